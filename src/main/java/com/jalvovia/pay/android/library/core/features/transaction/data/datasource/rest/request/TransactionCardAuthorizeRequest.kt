/*
 * Describes the JSON body of a card payment authorization request, serialized through Moshi. Each
 * Kotlin property is mapped with an explicit wire key, so properties can be renamed without
 * changing the JSON, for example idMerchant is sent as "commerceCode" and creditDays as
 * "gracePeriod". Card data arrives already in encrypted or masked form (track2Enc, pinBlockEnc,
 * emvEnc, panEnc, panMask), and this class only carries those strings. Nullable fields cover data
 * that is not always available, such as PIN data, EMV data or location.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, so every key above must match what the server
 * expects. idExternalTransaction defaults to a new ObjectId hex string. Each instance built
 * without that argument gets its own id, and copy() keeps the existing one unless it is passed in.
 */
@JsonClass(generateAdapter = true)
data class TransactionCardAuthorizeRequest(
    @Json(name = "operationId")
    val idTransaction: String,
    @Json(name = "companyId")
    val idCompany: String,
    @Json(name = "companyCommercialName")
    val commercialName: String?,
    @Json(name = "companyBusinessName")
    val businessName: String,
    @Json(name = "acquireType")
    val idAcquirerType: Int,
    @Json(name = "commerceCode")
    val idMerchant: String,
    @Json(name = "terminalId")
    val idTerminal: String,
    @Json(name = "captureType")
    val captureType: String,
    @Json(name = "installment")
    val installments: Int,
    @Json(name = "currency")
    val idCurrency: String,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "track2Enc")
    val track2Enc: String,
    @Json(name = "pinBlockEnc")
    val pinBlockEnc: String?,
    @Json(name = "ksnDukptPIN")
    val ksnDukptPIN: String?,
    @Json(name = "ksnDukptTrack2")
    val ksnDukptTrack2: String?,
    @Json(name = "emvEnc")
    val emvEnc: String?,
    @Json(name = "PANMask")
    val panMask: String?,
    @Json(name = "deviceId")
    val idDevice: String,
    @Json(name = "deviceModel")
    val deviceModel: String,
    @Json(name = "localId")
    val idEstablishment: String,
    @Json(name = "localAddress")
    val establishmentAddress: String,
    @Json(name = "gracePeriod")
    val creditDays: Int,
    @Json(name = "tip")
    val tip: Double,
    @Json(name = "mcc")
    val mcc: String,
    @Json(name = "brand")
    val brand: String,
    @Json(name = "paymentType")
    val idPaymentMethod: String,
    @Json(name = "subPaymentType")
    val idSubPaymentMethod: String,
    @Json(name = "externalTransactionId")
    val idExternalTransaction: String = ObjectId().toHexString(),
    @Json(name = "isQuickPayment")
    val isQuickPayment: Boolean,
    @Json(name = "aid")
    val aid: String?,
    @Json(name = "appLabel")
    val appLabel: String?,
    @Json(name = "appVersion")
    val appVersion: String?,
    @Json(name = "bank")
    val bank: String?,
    @Json(name = "paymentCardType")
    val idPaymentCardType: String,
    @Json(name = "panEnc")
    val panEnc: String?,
    @Json(name = "expirationDateEnc")
    val expirationDateEnc: String?,
    @Json(name = "location")
    val location: LocationRequest?
)
