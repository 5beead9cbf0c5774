/*
 * Groups the input for tokenizing a card: a currency plus nested card, customer and billing
 * address records, all immutable data classes with no validation of their own.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.model

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum

data class CardTokenizerEntity (
    val currency : CurrencyEnum,
    val card: Card,
    val customer : Customer,
    val billingAddress : BillingAddress
){
    /**
     * Month, year and cvv are plain strings, so nothing here checks their range, length or format.
     */
    data class Card(
        val pan : String,
        val month : String,
        val year : String,
        val cvv : String
    )
    data class Customer (
        val firstName : String,
        val lastName  : String,
        val email : String,
        val phone : PhoneEntity,
        val documentIdentity : DocumentIdentityEntity
    )
    /**
     * Only country is an enum; the other address parts are free strings that may be empty.
     */
    data class BillingAddress(
        val address : String,
        val district : String,
        val department : String,
        val country : CountryEnum,
        val postalCode : String
    )
}
