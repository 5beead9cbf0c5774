/*
 * Asks SupplierRepository to verify the bank account and document of several suppliers at once, in
 * one currency. execute returns the SupplierEntity list that the repository gives back.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierRepository
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

class SupplierVerifyBankAccountAndDocumentInteractor(
    private val supplierRepository: SupplierRepository
): Interactor<SupplierVerifyBankAccountAndDocumentInteractor.Params, List<SupplierEntity>> {

    /**
     * The id list is forwarded as given, so an empty list or repeated ids are not rejected here.
     * The single currency applies to every id in the list.
     */
    data class Params(
        val idSuppliers: List<String>,
        val currency: CurrencyEnum,
    )

    override suspend fun execute(params: Params): List<SupplierEntity> {
        return supplierRepository.verifyBankAccountAndDocument(
            idSuppliers = params.idSuppliers,
            currency = params.currency
        )
    }
}
