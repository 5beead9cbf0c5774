package com.jalvovia.pay.android.library.core.features.transaction.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.transaction.domain.model.TransactionEntity
import com.jalvovia.pay.android.library.core.features.transaction.domain.repository.TransactionRepository

/**
 * Interactor de domínio responsável por consultar os dados de uma transação específica
 * através do seu identificador.
 *
 * Delega a execução para o repositório.
 *
 * @param transactionRepository implementação do [TransactionRepository] para acesso aos dados da transação.
 */
class TransactionGetInteractor(
    private val transactionRepository: TransactionRepository
) : Interactor<TransactionGetInteractor.Params, TransactionEntity> {

    /**
     * Executa a consulta dos dados de uma transação com base no ID informado.
     *
     * @param param objeto contendo o [Params.idTransaction] da transação a ser recuperada.
     * @return [TransactionEntity] correspondente ao ID informado.
     */
    override suspend fun execute(param: Params): TransactionEntity {
        // The id goes to the repository unchanged, with no blank or format check here, so an empty
        // or unknown id reaches it as-is. Nothing is caught, so a not-found result or any failure
        // is whatever the repository returns or throws.
        return transactionRepository.get(param.idTransaction)
    }

    /**
     * Parâmetros necessários para execução da consulta de transação.
     *
     * @param idTransaction identificador da transação a ser buscada.
     */
    data class Params(
        val idTransaction: String
    )
}
