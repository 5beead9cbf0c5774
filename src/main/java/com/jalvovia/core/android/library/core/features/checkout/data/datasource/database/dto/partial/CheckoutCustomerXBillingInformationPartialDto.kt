/*
 * Holds one record of billing information linked to a checkout customer: only id is required, and
 * the document type, document number, business name, address, phone prefix, phone number and email
 * all default to null.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.partial

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum

/**
 * As a data class, equality, hashCode and copy cover all nine properties, so two records with the
 * same id but different fields are unequal.
 */
data class CheckoutCustomerXBillingInformationPartialDto(
    val id: String,
    val idCustomerBillingInformation: String? = null,
    val customerBillingInformationTypeDocumentIdentity: TypeDocumentIdentityEnum? = null,
    val customerBillingInformationDocumentIdentityNumber: String? = null,
    val customerBillingInformationBusinessName: String? = null,
    val customerBillingInformationAddress: String? = null,
    val customerBillingInformationPhonePrefix: String? = null,
    val customerBillingInformationPhoneNumber: String? = null,
    val customerBillingInformationEmail: String? = null
)
