/*
 * Declares the two suspend operations the QR interactors depend on: generate from a
 * QrGenerateEntity, and void by transaction id and acquirer type. Both return a String.
 */
package com.jalvovia.pay.android.library.core.features.qr.domain.repository

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.qr.domain.model.QrGenerateEntity

interface QrRepository {

    suspend fun generate(qrGenerate: QrGenerateEntity): String

    suspend fun void(
        idTransaction: String,
        acquirerType: AcquirerTypeEnum,
    ): String
}
