/*
 * Defines the JSON body posted by the tokenizer calls. Moshi's generated adapters write currency,
 * card, customer and billing address as nested objects, and the @Json names set the wire keys
 * where they differ from the Kotlin properties.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTokenizerRequest(
  @Json(name = "currency") val currency: CurrencyEnum,
  @Json(name = "card") val card: CardRequest,
  @Json(name = "client") val customer: CustomerRequest,
  @Json(name = "billingAddress") val billingAddress: BillingAddressRequest
) {
  /**
   * Written under the key "client". All fields are non-null, so the full customer, including phone
   * and identity document, must be known before tokenizing.
   */
  @JsonClass(generateAdapter = true)
  data class CustomerRequest(
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "phone") val phone: PhoneRequest,
    @Json(name = "documentIdentification") val documentIdentity: DocumentIdentityRequest
  )

  /**
   * Country is written through Moshi's enum handling, while the other fields are free text that
   * this class does not check.
   */
  @JsonClass(generateAdapter = true)
  data class BillingAddressRequest(
    @Json(name = "address") val address: String,
    @Json(name = "district") val district: String,
    @Json(name = "department") val department: String,
    @Json(name = "country") val country: CountryEnum,
    @Json(name = "postalCode") val postalCode: String
  )

  /**
   * Month and year are strings, so padding such as "03" is sent exactly as passed in, and pan and
   * cvv are not formatted here.
   */
  @JsonClass(generateAdapter = true)
  data class CardRequest(
    @Json(name = "pan") val pan: String,
    @Json(name = "expirationMonth") val month: String,
    @Json(name = "expirationYear") val year: String,
    @Json(name = "cvv") val cvv: String
  )
}
