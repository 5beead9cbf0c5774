/*
 * Describes the JSON body of the payment-methods settings as Moshi-parsed data classes. Boolean
 * flags cover each payment kind, and nested objects hold the integrated pinpad, the external
 * pinpad and a list of QR entries. Where a Kotlin property name differs from the wire key, @Json
 * sets the key; for example "acceptCreditNotes" fills receiveCreditNotePayments.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsGetPaymentMethodsResponse(
    val receiveCashPayments: Boolean,
    val receiveCardPayments: Boolean,
    @Json(name = "receiveQrPayments") val receiveQRPayments: Boolean,
    @Json(name = "acceptCreditNotes") val receiveCreditNotePayments: Boolean,
    @Json(name = "receiveThirdPartyPayments") val receiveThirdPartyPayments: Boolean,
    @Json(name = "receiveBankTransactionsPayments") val receiveBankTransactionPayments: Boolean,
    @Json(name = "integratedPinpad") val integratedPinpad: IntegratedPinpadResponse,
    @Json(name = "externalPinpad") val externalPinpad: ExternalPinpadResponse,
    @Json(name = "qr") val qr: List<QRResponse>
) {

  @JsonClass(generateAdapter = true)
  data class IntegratedPinpadResponse(
    @Json(name = "commerceCodeNational") val idMerchantCurrencyNational: String?,
    @Json(name = "commerceCodeForeign") val idMerchantCurrencyForeign: String?,
    @Json(name = "type") val idAcquirerType: Int,
    @Json(name = "isActive") val isActive: Boolean
  )

  @JsonClass(generateAdapter = true)
  data class ExternalPinpadResponse(
      @Json(name = "types") val idsAcquirerType: IntArray,
      @Json(name = "isActive") val isActive: Boolean
  )

  /**
   * In this class the acquirer type is read from the "id" key, while IntegratedPinpadResponse
   * reads it from "type". The "pass" key fills password.
   */
  @JsonClass(generateAdapter = true)
  data class QRResponse(
      @Json(name = "commerceCodeNational") val idMerchantCurrencyNational: String?,
      @Json(name = "commerceCodeForeign") val idMerchantCurrencyForeign: String?,
      @Json(name = "user") val user: String?,
      @Json(name = "pass") val password: String?,
      @Json(name = "id") val idAcquirerType: Int,
      @Json(name = "isActive") val active: Boolean
  )

}
