/*
 * Holds a supplier's identity, contact, phone, email and banking data as an immutable value and
 * derives display names from it. fullName joins a person's first and last name, and name prefers
 * that result, falling back to businessName otherwise. Suppliers whose type is not Person never
 * get a fullName, so their name always comes from businessName.
 */
package com.jalvovia.core.android.library.core_model.supplier

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity
import com.jalvovia.core.android.library.core_model.contact.ContactEntity

data class SupplierEntity(

    val id: String = String.empty,

    val type: EntityTypeEnum = EntityTypeEnum.Person,

    val documentIdentity: DocumentIdentityEntity? = DocumentIdentityEntity(),

    val firstName: String? = null,
    val lastName: String? = null,
    val businessName: String? = null,
    val commercialName: String? = null,

    val phone: PhoneEntity? = null,

    val email: String? = null,

    val idEntity: String? = null,

    val contacts: List<ContactEntity> = listOf(),

    val bankAccounts: List<BankAccountEntity> = listOf(),

    val detractionAccount: DetractionAccountEntity? = null

) {

    /**
     * Returns null instead of an empty string when nothing usable was appended, for example a
     * Person whose names are both blank.
     */
    val fullName: String?
        get() {
            val textFullName = StringBuilder()
            if (type == EntityTypeEnum.Person) {
                if (!firstName.isNullOrBlank()) {
                    textFullName.append(firstName)
                }
                if (!lastName.isNullOrBlank()) {
                    // The space is added only after a first name, so a null firstName with
                    // lastName "Diaz" yields "Diaz" with no leading space.
                    if (textFullName.isNotBlank()) {
                        textFullName.append(" ")
                    }
                    textFullName.append(lastName)
                }
            }

            return when {
                textFullName.isBlank() -> null
                else -> textFullName.toString()
            }
        }

    val name: String?
        get() {
            // A blank fullName is discarded here, so name falls back to businessName passed
            // through ifNullEmpty.
            return fullName.takeIf { !it.isNullOrBlank() }
                ?: businessName.ifNullEmpty()
        }

}
