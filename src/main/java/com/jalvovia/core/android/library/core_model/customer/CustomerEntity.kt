/*
 * Models a customer that is either a person or another entity type, with optional contact,
 * document and billing data. fullName builds a person's name from the first and last names, and
 * name falls back to businessName when that gives nothing. newCustomerGeneral returns a preset
 * customer built from CustomerGeneral constants.
 */
package com.jalvovia.core.android.library.core_model.customer

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.utils.CustomerGeneral

data class CustomerEntity(
    var id: String,
    var type: EntityTypeEnum = EntityTypeEnum.Person,
    var businessName: String? = null,
    var commercialName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    val email: String? = null,
    val phone: PhoneEntity? = null,
    var documentIdentity: DocumentIdentityEntity? = DocumentIdentityEntity(),
    val gender: GenderEnum? = null,
    val idEntity: String? = null,
    val billingInformation: List<CustomerXBillingInformationEntity> = listOf()
) {

    /**
     * Non-null only for a Person with a non-blank first or last name; for example, first "Ana" and
     * last "Ruiz" give "Ana Ruiz", and a last name alone gives "Ruiz".
     */
    val fullName: String?
        get() {
            val stringBuilder = StringBuilder()
            if (type == EntityTypeEnum.Person) {
                if (!firstName.isNullOrBlank()) stringBuilder.append(firstName)
                if (!lastName.isNullOrBlank()) {
                    // Adds the space only after an appended first name, so a lone last name gets
                    // no leading space.
                    if (!stringBuilder.isBlank()) stringBuilder.append(" ")
                    stringBuilder.append(lastName)
                }
            }
            return if (stringBuilder.isBlank()) null else stringBuilder.toString().trim()
        }

    val name: String
        get() {
            val fullNameResult = fullName
            // Non-persons always take businessName here, because fullName is null for them.
            return if (fullNameResult.isNullOrBlank()) businessName.ifNullEmpty() else fullNameResult
        }

    companion object {

        fun newCustomerGeneral(): CustomerEntity = CustomerEntity(
            id = CustomerGeneral.ID,
            type = CustomerGeneral.CUSTOMER_TYPE,
            businessName = "General",
            firstName = CustomerGeneral.FIRST_NAME,
            lastName = CustomerGeneral.LAST_NAME,
            documentIdentity = DocumentIdentityEntity(
                CustomerGeneral.TYPE_DOCUMENT_IDENTITY,
                CustomerGeneral.DOCUMENT_IDENTITY_NUMBER
            )
        )

    }

}
