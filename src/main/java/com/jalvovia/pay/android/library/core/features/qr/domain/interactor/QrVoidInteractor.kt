/*
 * Voids a QR transaction by passing the id and acquirer type from Params straight to
 * QrRepository.void and returning its String unchanged.
 */
package com.jalvovia.pay.android.library.core.features.qr.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.qr.domain.repository.QrRepository

class QrVoidInteractor constructor(
    private val qrRepository: QrRepository,
) : Interactor<QrVoidInteractor.Params, String> {

    data class Params(
        val idTransaction: String,
        val acquirerType: AcquirerTypeEnum,
    )

    /**
     * This is a suspend function, so callers must run it in a coroutine, and any exception the
     * repository throws reaches them directly.
     */
    override suspend fun execute(params: Params): String =
        qrRepository.void(
            params.idTransaction,
            params.acquirerType
        )
}
