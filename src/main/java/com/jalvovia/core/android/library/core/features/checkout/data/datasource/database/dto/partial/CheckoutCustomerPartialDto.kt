/*
 * Carries a checkout's customer fields as one record, keyed by id.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.partial

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum

/**
 * Since every field except id defaults to null, CheckoutCustomerPartialDto(id) is valid and holds
 * no customer data. Business-name and first/last-name fields can both be set, because nothing here
 * checks them against customerType.
 */
data class CheckoutCustomerPartialDto(
    val id: String,
    val idCustomer: String? = null,
    val customerType: EntityTypeEnum? = null,
    val customerBusinessName: String? = null,
    val customerCommercialName: String? = null,
    val customerFirstName: String? = null,
    val customerLastName: String? = null,
    val customerTypeDocumentIdentity: TypeDocumentIdentityEnum? = null,
    val customerDocumentIdentityNumber: String? = null,
    val customerPhonePrefix: String? = null,
    val customerPhoneNumber: String? = null,
    val customerEmail: String? = null,
    val customerGender: GenderEnum? = null
)
