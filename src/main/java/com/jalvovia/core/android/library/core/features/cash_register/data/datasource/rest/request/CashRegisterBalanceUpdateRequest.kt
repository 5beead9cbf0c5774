/*
 * Describes one cash register session as a Moshi JSON request body. It carries the session id,
 * optional open and close timestamps, the device and establishment, the currency, and sale totals
 * split by payment method. It also holds voided totals per payment method, cash drawer movements,
 * and a completion flag. Moshi's code-generated adapter maps each property to the key in its @Json
 * annotation.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several properties are named differently from their JSON keys: idDevice maps to deviceId,
 * idEstablishment to localId, establishmentName to localName, and the two CreditNote totals to
 * totalSaleOther and totalSaleVoidOther. Amounts with a default fall back to Double.zero when left
 * out of the constructor. totalSale, totalSaleCredit, totalSaleVoidCredit, isCompleted and the
 * identity fields have no default, so callers must always pass them.
 */
@JsonClass(generateAdapter = true)
data class CashRegisterBalanceUpdateRequest(
    @Json(name = "id")
    val id: String,
    @Json(name = "openDate")
    val openDate: Long? = null,
    @Json(name = "closeDate")
    val closeDate: Long? = null,
    @Json(name = "deviceId")
    val idDevice: String,
    @Json(name = "deviceName")
    val deviceName: String,
    @Json(name = "localId")
    val idEstablishment: String,
    @Json(name = "localName")
    val establishmentName: String,
    @Json(name = "currency")
    val currency: CurrencyEnum,
    @Json(name = "totalSale")
    val totalSale: Double,
    @Json(name = "totalSaleCash")
    val totalSaleCash: Double = Double.zero,
    @Json(name = "totalSaleCard")
    val totalSaleCard: Double = Double.zero,
    @Json(name = "totalSaleQr")
    val totalSaleQR: Double = Double.zero,
    @Json(name = "totalSaleThirdParty")
    val totalSaleThirdParty: Double = Double.zero,
    @Json(name = "totalSaleBankTransaction")
    val totalSaleBankTransaction: Double = Double.zero,
    @Json(name = "totalSaleOther")
    val totalSaleCreditNote: Double = Double.zero,
    @Json(name = "totalSaleCredit")
    val totalSaleCredit: Double,
    @Json(name = "totalSaleVoidCash")
    val totalSaleVoidCash: Double = Double.zero,
    @Json(name = "totalSaleVoidCard")
    val totalSaleVoidCard: Double = Double.zero,
    @Json(name = "totalSaleVoidQr")
    val totalSaleVoidQR: Double = Double.zero,
    @Json(name = "totalSaleVoidThirdParty")
    val totalSaleVoidThirdParty: Double = Double.zero,
    @Json(name = "totalSaleVoidBankTransaction")
    val totalSaleVoidBankTransaction: Double = Double.zero,
    @Json(name = "totalSaleVoidOther")
    val totalSaleVoidCreditNote: Double = Double.zero,
    @Json(name = "totalSaleVoidCredit")
    val totalSaleVoidCredit: Double,
    @Json(name = "cashRegisterOpen")
    val cashRegisterOpen: Double = Double.zero,
    @Json(name = "cashRegisterClose")
    val cashRegisterClose: Double = Double.zero,
    @Json(name = "cashRegisterIncome")
    val cashRegisterIncome: Double = Double.zero,
    @Json(name = "cashRegisterOutflow")
    val cashRegisterOutflow: Double = Double.zero,
    @Json(name = "cashRegisterVoid")
    val cashRegisterVoid: Double = Double.zero,
    @Json(name = "cashRegisterIncomeSale")
    val cashRegisterIncomeSale: Double = Double.zero,
    @Json(name = "isCompleted")
    val isCompleted: Boolean
)
