package com.jalvovia.pay.android.library.core.features.transaction.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.transaction.domain.repository.TransactionRepository

/**
 * Interactor de domínio responsável por executar o cancelamento (void)
 * de uma transação, conforme o adquirente informado.
 *
 * Delega a execução ao repositório.
 *
 * @property transactionRepository implementação do [TransactionRepository] para acesso aos dados da transação.
 */
class TransactionVoidInteractor(
    private val transactionRepository: TransactionRepository
) : Interactor<TransactionVoidInteractor.Params, String> {

    /**
     * Executa a operação de cancelamento (void) de uma transação.
     *
     * @param param objeto contendo:
     * - [Params.idTransaction] → identificador da transação a ser cancelada;
     * - [Params.acquirerType] → tipo do adquirente responsável pela transação.
     *
     * @return [String] retornada pelo repositório para o void.
     */
    override suspend fun execute(param: Params): String {
        // Both values are forwarded unchanged. Nothing here checks that acquirerType matches the
        // transaction's acquirer, so the caller must pair them. Repeated calls are not
        // deduplicated, and each one reaches the repository. The returned String and any exception
        // come straight from the repository.
        return transactionRepository.void(param.idTransaction, param.acquirerType)
    }

    /**
     * Parâmetros necessários para execução do cancelamento da transação.
     *
     * @param idTransaction identificador da transação.
     * @param acquirerType tipo do adquirente associado à transação.
     */
    data class Params(
        val idTransaction: String,
        val acquirerType: AcquirerTypeEnum
    )
}
