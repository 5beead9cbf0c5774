/*
 * Converts the full supplier detail response from the REST layer into a SupplierEntity, including
 * its nested contacts, bank accounts and detraction account. map copies the scalar fields directly
 * and hands document identity and phone to the two shared mappers held as fields. Each nested item
 * goes through a private helper. mapOrEmpty puts a null check in front of map.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.DocumentIdentityFromRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.PhoneFromRestMapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.contact.data.datasource.rest.response.ContactResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierGetResponse
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity
import com.jalvovia.core.android.library.core_model.contact.ContactEntity
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

class SupplierGetResponseRestDataMapper: Mapper<SupplierGetResponse, SupplierEntity> {

    /**
     * Created once per instance and used by both map and mapContact, so the supplier's document
     * and each contact's document go through the same conversion.
     */
    private val documentIdentityFromRestMapper = DocumentIdentityFromRestMapper()
    private val phoneFromRestMapper = PhoneFromRestMapper()

    /**
     * Contacts and bank accounts are converted item by item in their original order. For example,
     * a response with 2 contacts and no bank accounts gives an entity with 2 ContactEntity items
     * and an empty bankAccounts list. The detraction account is converted only when it is present;
     * otherwise the entity gets null.
     */
    override fun map(origin: SupplierGetResponse): SupplierEntity {
        return SupplierEntity(
            id = origin.id,
            type = origin.type,
            documentIdentity = documentIdentityFromRestMapper.mapOrNull(origin.documentIdentity),
            firstName = origin.firstName,
            lastName = origin.lastName,
            businessName = origin.businessName,
            commercialName = origin.commercialName,
            phone = phoneFromRestMapper.mapOrNull(origin.phone),
            email = origin.email,
            idEntity = origin.idEntity,
            contacts = origin.contacts.map { mapContact(it) },
            bankAccounts = origin.bankAccounts.map { mapBankAccount(it) },
            detractionAccount = if (origin.detractionAccount.isNull()) null else mapDetractionAccount(origin.detractionAccount)
        )
    }

    /**
     * Builds one ContactEntity, reusing the same phone and document identity mappers as the parent
     * supplier so that contacts and suppliers share one representation.
     */
    private fun mapContact(origin: ContactResponse): ContactEntity {
        return ContactEntity(
            id = origin.id,
            firstName = origin.firstName,
            lastName = origin.lastName,
            type = origin.type,
            email = origin.email,
            phone = phoneFromRestMapper.mapOrNull(origin.phone),
            documentIdentity = documentIdentityFromRestMapper.mapOrNull(origin.documentIdentity)
        )
    }

    /**
     * Copies the fields one by one. The active and main flags are passed through as received, with
     * no check that only one account is main.
     */
    private fun mapBankAccount(origin: SupplierGetResponse.BankAccountResponse): BankAccountEntity {
        return BankAccountEntity(
            id = origin.id,
            bank = origin.bank,
            currency = origin.currency,
            bankAccountType = origin.bankAccountType,
            number = origin.number,
            numberCCI = origin.numberCCI,
            active = origin.active,
            main = origin.main
        )
    }

    /**
     * Only the account number and its CCI number are carried over to the entity.
     */
    private fun mapDetractionAccount(origin: SupplierGetResponse.DetractionAccountResponse): DetractionAccountEntity {
        return DetractionAccountEntity(
            number = origin.number,
            numberCCI = origin.numberCCI
        )
    }

    /**
     * A null response becomes a default-constructed SupplierEntity instead of null, so callers
     * always receive an entity.
     */
    override fun mapOrEmpty(origin: SupplierGetResponse?): SupplierEntity {
        return if (origin.isNull()) SupplierEntity() else map(origin)
    }
}
