/*
 * Holds one supplier detraction bank account read from a REST response, mapping the server's JSON
 * keys to local property names. Every property is non-null, so a missing or null key fails
 * parsing.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the companion
 * SupplierXDetractionAccountGetResponseJsonAdapter class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class SupplierXDetractionAccountGetResponse(
    @Json(name = "id")  val id:String,
    @Json(name = "bank")  val bank:BankEnum,
    @Json(name = "accountType")  val bankAccountType:BankAccountTypeEnum,
    @Json(name = "currency")  val currency: CurrencyEnum,
    @Json(name = "accountNumber")  val number:String,
    @Json(name = "ciiAccountNumber")  val numberCCI:String,
    @Json(name = "isActive")  val active:Boolean,
    @Json(name = "isMain")  val main:Boolean,
)
