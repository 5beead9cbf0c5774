/*
 * Holds a customer for the presentation layer and derives display text from its optional fields
 * without storing any extra state. name chooses between a person's full name and a company name by
 * entity type, and header falls back from name to the identity document, then email, then phone,
 * so a label exists even without names.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash

data class CustomerVM(
    val id: String = String.empty,
    val type: EntityTypeEnum = EntityTypeEnum.Person,
    val businessName: String? = null,
    val commercialName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: PhoneVM? = null,
    val documentIdentity: DocumentIdentityVM? = null,
    val gender: GenderEnum? = null,
    val idEntity: String? = null,
    val billingInformation: List<CustomerXBillingInformationVM> = listOf()
) {
    private val fullName: String get() = "${firstName.ifNullEmpty()} ${lastName.ifNullEmpty()}".trim()
    /**
     * Uses commercialName unless it is null or blank, then businessName; the smart cast makes the
     * else branch non-null.
     */
    private val companyName: String get() = if (commercialName.isNullOrBlank()) businessName.ifNullEmpty() else commercialName

    /**
     * Persons prefer the full name and fall back to the company name; other types do the reverse,
     * e.g. a Person with blank names and commercialName "Shop" yields "Shop".
     */
    val name: String get() {
        return if (type == EntityTypeEnum.Person) {
            when {
                fullName.isNotBlank() -> fullName
                else -> companyName
            }
        } else {
            when {
                companyName.isNotBlank() -> companyName
                else -> fullName
            }
        }
    }

    /**
     * When name is blank, uses the document number, or generic if that number is empty; without a
     * document it uses the email if not blank, otherwise the phone's full number.
     */
    val header: String? get() {
        return when {
            name.isBlank() -> {
                when {
                    documentIdentity == null -> if (!email.isNullOrBlank()) email else phone?.fullNumber.ifNullOrBlankDash()
                    else -> if (documentIdentity.document.isEmpty()) documentIdentity.generic else documentIdentity.document
                }
            }
            else -> name
        }
    }
}
