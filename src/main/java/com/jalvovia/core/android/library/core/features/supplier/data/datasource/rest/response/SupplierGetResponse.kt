/*
 * Describes the JSON body of one supplier for Moshi to parse. The outer class holds identity, name
 * and contact fields. It nests two account shapes: a list of bank accounts and at most one
 * detraction account. These share the same fields but are separate types.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.DocumentIdentityResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.PhoneResponse
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.core.android.library.core.features.contact.data.datasource.rest.response.ContactResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter. Non-null properties such as id, type, contacts and
 * bankAccounts make parsing fail with JsonDataException when their key is missing or null, so a
 * supplier with no accounts must send []. Several Kotlin names differ from their JSON keys, for
 * example entityId maps to idEntity and documentIdentification to documentIdentity.
 */
@JsonClass(generateAdapter = true)
data class SupplierGetResponse(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: EntityTypeEnum,
    @Json(name = "documentIdentification") val documentIdentity: DocumentIdentityResponse?,
    @Json(name = "firstname") val firstName: String?,
    @Json(name = "lastname") val lastName: String?,
    @Json(name = "businessName") val businessName: String?,
    @Json(name = "commercialName") val commercialName: String?,
    @Json(name = "phone") val phone: PhoneResponse?,
    @Json(name = "email") val email: String?,

    @Json(name = "entityId") val idEntity: String?,

    @Json(name = "contacts") val contacts: List<ContactResponse>,
    @Json(name = "bankAccounts") val bankAccounts: List<BankAccountResponse>,
    @Json(name = "detractionAccount") val detractionAccount: DetractionAccountResponse?,
) {
  /**
   * One entry of bankAccounts, in which every field is required. The JSON keys isActive, isMain
   * and ciiAccountNumber map to active, main and numberCCI.
   */
  @JsonClass(generateAdapter = true)
  data class BankAccountResponse(
      @Json(name = "id") val id: String,
      @Json(name = "bank") val bank: BankEnum,
      @Json(name = "accountType") val bankAccountType: BankAccountTypeEnum,
      @Json(name = "currency") val currency: CurrencyEnum,
      @Json(name = "accountNumber") val number: String,
      @Json(name = "ciiAccountNumber") val numberCCI: String,
      @Json(name = "isActive") val active: Boolean,
      @Json(name = "isMain") val main: Boolean,
  )

  /**
   * Has the same fields and key mapping as BankAccountResponse but is a distinct type, so neither
   * can be passed where the other is expected. The parent declares detractionAccount nullable, so
   * the whole object may be absent.
   */
  @JsonClass(generateAdapter = true)
  data class DetractionAccountResponse(
      @Json(name = "id") val id: String,
      @Json(name = "bank") val bank: BankEnum,
      @Json(name = "accountType") val bankAccountType: BankAccountTypeEnum,
      @Json(name = "currency") val currency: CurrencyEnum,
      @Json(name = "accountNumber") val number: String,
      @Json(name = "ciiAccountNumber") val numberCCI: String,
      @Json(name = "isActive") val active: Boolean,
      @Json(name = "isMain") val main: Boolean,
  )
}
