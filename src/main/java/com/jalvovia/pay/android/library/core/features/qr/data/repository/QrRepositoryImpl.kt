/*
 * Builds QR generate and void requests for the transaction REST data store and returns one field
 * of each response. Both public methods first read the device's last known location, then map
 * their inputs into a request, call the data store and return the result. Generation also adds
 * merchant, establishment and device settings read from SharedPreferences. When no location is
 * known, the request is still sent, with a null location.
 */
package com.jalvovia.pay.android.library.core.features.qr.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.features.qr.domain.model.QrGenerateEntity
import com.jalvovia.pay.android.library.core.features.qr.domain.repository.QrRepository
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.TransactionRestDataStore
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionQrGenerateRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionQrVoidRequest

/**
 * Keeps no state beyond the three injected collaborators, so calls do not depend on one another or
 * on call order.
 */
internal class QrRepositoryImpl(
    private val transactionRestDataStore: TransactionRestDataStore,
    private val sharedPreferences: SharedPreferences,
    private val locationUtil: LocationUtil
) : QrRepository {

    override suspend fun generate(qrGenerate: QrGenerateEntity): String {
        // A null location is passed along and becomes a null request location; it does not stop
        // generation.
        val location = locationUtil.getLastKnowLocation()
        // The request is built by qrGenerateEntityToRequest: for example, a 15-character device id
        // yields an idTerminal of its last 9 characters, while a 9-character id is sent unchanged.
        // Only the qr field of the response is returned.
        return transactionRestDataStore.qrGenerate(
            qrGenerateEntityToRequest(
                qrGenerate = qrGenerate,
                location = location
            )
        ).qr
    }

    override suspend fun void(idTransaction: String, acquirerType: AcquirerTypeEnum): String {
        // Read on every void call, as in generate, so a void may carry a different position than
        // the original generation.
        val location = locationUtil.getLastKnowLocation()
        // Returns the idTransaction reported in the void response, not the argument passed in.
        return transactionRestDataStore.qrVoid(qrVoidEntityToRequest(
            idTransaction = idTransaction,
            acquirerType = acquirerType,
            location = location
        )).idTransaction
    }

    /**
     * Merchant, establishment and device data are read from SharedPreferences on every call, so
     * changed settings apply to the next request. qrGenerate.idMerchant is sent as idMerchant
     * (commerce code), while idCompany comes from stored settings. For idTerminal, a
     * 12-character device id keeps its last 9 characters, and an id of 9 or fewer is sent whole.
     */
    private fun qrGenerateEntityToRequest(
        qrGenerate: QrGenerateEntity,
        location: LocationEntity?
    ) = TransactionQrGenerateRequest(
        idTransaction = qrGenerate.idTransaction,
        idCompany = SettingsPay.getPayCompanyId(sharedPreferences),
        commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences),
        businessName = SettingsPay.getPayCompanyBusinessName(sharedPreferences),
        acquirerType = qrGenerate.acquirerType,
        idMerchant = qrGenerate.idMerchant,
        currency = qrGenerate.currency,
        amount = qrGenerate.amount,
        idDevice = SettingsPay.getPayDeviceId(sharedPreferences),
        // Device id cut down to its last nine characters
        idTerminal = if (SettingsPay.getPayDeviceId(sharedPreferences).length.isLte(Int.nine))
            SettingsPay.getPayDeviceId(sharedPreferences) else SettingsPay.getPayDeviceId(sharedPreferences)
                                .takeLast(Int.nine),
        idEstablishment = SettingsPay.getPayEstablishmentId(sharedPreferences),
        establishmentAddress = SettingsPay.getPayEstablishmentAddress(sharedPreferences),
        mcc = SettingsPay.getPayCompanyMcc(sharedPreferences),
        subPaymentMethod = qrGenerate.subPaymentMethod,
        appVersion = qrGenerate.appVersion,
        location = location?.let {
            // Built from the captured location instead of the lambda parameter; inside let both
            // refer to the same non-null value, and only latitude and longitude are copied.
            LocationRequest(
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    )

    /**
     * The transaction id is sent as operationId.
     */
    private fun qrVoidEntityToRequest(
        idTransaction: String,
        acquirerType: AcquirerTypeEnum,
        location: LocationEntity?
    ) = TransactionQrVoidRequest(
        idTransaction = idTransaction,
        acquirerType = acquirerType,
        location = location?.let {
            // Same conversion as in generation: a null location produces no LocationRequest.
            LocationRequest(
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    )

}
