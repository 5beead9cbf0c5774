/*
 * Collects a transaction's company, merchant, terminal, establishment, amount and currency data,
 * plus an optional sub payment method, app version and location, for Moshi to serialize under the
 * key given in each Json annotation.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property names differ from the wire names (for example, idMerchant is sent as commerceCode).
 * Changing a Json name changes the JSON contract, while renaming a property does not.
 */
@JsonClass(generateAdapter = true)
data class TransactionQrGenerateRequest(
    @Json(name = "operationId") val idTransaction: String,
    @Json(name = "companyId") val idCompany: String,
    @Json(name = "companyCommercialName") val commercialName: String,
    @Json(name = "companyBusinessName") val businessName: String,
    @Json(name = "acquireType") val acquirerType: AcquirerTypeEnum,
    @Json(name = "commerceCode") val idMerchant: String,
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "amount") val amount: Double,
    @Json(name = "deviceId" ) val idDevice: String,
    @Json(name = "terminalId" ) val idTerminal: String,
    @Json(name = "localId") val idEstablishment: String,
    @Json(name = "localAddress") val establishmentAddress: String,
    @Json(name = "mcc") val mcc: String,
    @Json(name = "subPaymentType") val subPaymentMethod: SubPaymentMethodEnum?,
    @Json(name = "appVersion") val appVersion: String?,
    @Json(name = "location") val location: LocationRequest?,
)
