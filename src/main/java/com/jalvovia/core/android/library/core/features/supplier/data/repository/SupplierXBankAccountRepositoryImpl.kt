/*
 * Connects the supplier bank-account domain repository to its REST data store. Each suspend method
 * passes the supplier id on and, for writes, a request built from a BankAccountEntity. It returns
 * either nothing or the mapped list. Only the create request carries the account id; on update the
 * id goes to the data store as its own argument, which is why there are two request builders. No
 * state is kept besides the data store, and its errors are not caught here, so they reach the
 * caller.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.repository

import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.SupplierXBankAccountRestDataStore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXBankAccountCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXBankAccountUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXBankAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class SupplierXBankAccountRepositoryImpl(
    private val supplierXBankAccountRestDataStore: SupplierXBankAccountRestDataStore,
) : SupplierXBankAccountRepository {
    override suspend fun create(
        idSupplier: String,
        bankAccount: BankAccountEntity
    ) {
        supplierXBankAccountRestDataStore.create(
            idSupplier,
            entityToCreateRequest(bankAccount),
        )
    }

    override suspend fun deleteByIdSupplierAndId(idSupplier: String, id: String) {
        supplierXBankAccountRestDataStore.delete(
            idSupplier,
            id,
        )
    }

    /**
     * Each response item becomes one entity, field for field, so the list keeps the data store's
     * order and size, and an empty response gives an empty list.
     */
    override suspend fun listByIdSupplier(idSupplier: String): List<BankAccountEntity> {
        return supplierXBankAccountRestDataStore.list(
            idSupplier,
        ).map {
            BankAccountEntity(
                it.id,
                it.bank,
                it.currency,
                it.bankAccountType,
                it.number,
                it.numberCCI,
                it.active,
                it.main,
            )
        }
    }

    /**
     * The entity must already hold an id, because bankAccount.id selects the record to change
     * while the other fields form the body.
     */
    override suspend fun update(
        idSupplier: String,
        bankAccount: BankAccountEntity
    ) {
        supplierXBankAccountRestDataStore.update(
            idSupplier,
            bankAccount.id,
            entityToUpdateRequest(bankAccount),
        )
    }

    /**
     * Arguments are positional, and this request takes bankAccountType before currency while the
     * entity constructor above takes currency first, so each call must follow its own
     * constructor's order.
     */
    private fun entityToCreateRequest(
        entity: BankAccountEntity,
    ): SupplierXBankAccountCreateRequest {
        return SupplierXBankAccountCreateRequest(
            entity.id,
            entity.bank,
            entity.bankAccountType,
            entity.currency,
            entity.number,
            entity.numberCCI,
            entity.active,
            entity.main,
        )
    }

    private fun entityToUpdateRequest(
        entity: BankAccountEntity,
    ): SupplierXBankAccountUpdateRequest {
        return SupplierXBankAccountUpdateRequest(
            entity.bank,
            entity.bankAccountType,
            entity.currency,
            entity.number,
            entity.numberCCI,
            entity.active,
            entity.main,
        )
    }
}
