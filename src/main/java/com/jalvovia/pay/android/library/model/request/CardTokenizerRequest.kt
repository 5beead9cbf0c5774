/*
 * Holds the card, customer and billing-address data for tokenizing a card in one currency, with
 * each part as a nested data class.
 */
package com.jalvovia.pay.android.library.model.request

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum

data class CardTokenizerRequest(
    val currency : CurrencyEnum,
    val card: Card,
    val customer: Customer,
    val billingAddress: BillingAddress,
) {
    /**
     * Expiry month and year are strings, so this type checks no format or range.
     */
    data class Card(val pan: String, val month: String, val year: String, val cvv: String)

    data class Customer(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: PhoneEntity,
        val documentIdentity: DocumentIdentityEntity
    )

    /**
     * Country is an enum, while the other address fields are free strings with no checks.
     */
    data class BillingAddress(
        val address: String,
        val district: String,
        val department: String,
        val country: CountryEnum,
        val postalCode: String
    )

}
