/*
 * Turns a SupplierEntity into the SupplierVM used for a single supplier, copying plain fields as
 * they are and handing document identity, phone, contacts and bank accounts to their own mappers.
 * The detraction account is not sent through BankAccountVMMapper; instead it is rebuilt inline,
 * one field at a time. mapOrEmpty is the entry point that accepts null, and it delegates to map
 * for any non-null entity.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper.BankAccountVMMapper
import com.jalvovia.core.android.library.core.features.contact.presentation.model.mapper.ContactVMMapper
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM

class SupplierVMMapper : Mapper<SupplierEntity, SupplierVM> {
    private val documentVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper = PhoneVMMapper()
    private val bankAccountVMMapper = BankAccountVMMapper()
    private val contactVMMapper = ContactVMMapper()

    /**
     * The detraction account stays null when the entity has none. Otherwise it becomes a
     * BankAccountVM whose numberCci comes from the entity's numberCCI, the only one of its five
     * copied fields whose name differs between the two types.
     */
    override fun map(origin: SupplierEntity): SupplierVM {
        return SupplierVM(
            id = origin.id,
            firstName = origin.firstName,
            lastName = origin.lastName,
            businessName = origin.businessName,
            commercialName = origin.commercialName,
            type = origin.type,
            documentIdentity = documentVMMapper.mapOrNull(origin = origin.documentIdentity),
            phone = phoneVMMapper.mapOrNull(origin = origin.phone),
            email = origin.email,
            idEntity = origin.idEntity,
            contacts = contactVMMapper.map(origin = origin.contacts),
            bankAccounts = bankAccountVMMapper.map(origin = origin.bankAccounts),
            detractionAccount = origin.detractionAccount?.let { detractionAccount ->
                BankAccountVM(
                    bank = detractionAccount.bank,
                    currency = detractionAccount.currency,
                    bankAccountType = detractionAccount.bankAccountType,
                    number = detractionAccount.number,
                    numberCci = detractionAccount.numberCCI
                )
            }
        )
    }

    /**
     * A null origin yields a default SupplierVM() instead of reaching map, and every other input
     * is mapped normally.
     */
    override fun mapOrEmpty(origin: SupplierEntity?): SupplierVM {
        return when {
            origin.isNull() -> SupplierVM()
            else -> map(origin)
        }
    }
}
