/*
 * Adapts the ICardDetection binder to the CardDetection interface by forwarding each call to the
 * remote side. searchCard converts the parcelable reply into a DetectionResult and turns binder
 * failures into an UNKNOWN_ERROR result instead of throwing. stopSearch only logs a failure.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import android.os.RemoteException
import com.alnolix.ingp.emv.CardDetection
import com.alnolix.ingp.emv.DetectionError
import com.alnolix.ingp.emv.DetectionResult
import com.alnolix.ingp.secure.api.ICardDetection
import com.alnolix.ingp.secure.api.PDetectionResult
import com.alnolix.ingp.secure.client.lib.common.LogUtils

class RemoteCardDetection(private val cardDetectionBinder: ICardDetection) : CardDetection {

    override suspend fun searchCard(
        iccInterface: Boolean, clessInteface: Boolean, swipeInterface: Boolean, timeoutMs: Int
    ): DetectionResult {
        return try {
            cardDetectionBinder.searchCard(iccInterface, clessInteface, swipeInterface, timeoutMs).toDetectionResult()
        } catch (re: RemoteException) {
            // A RemoteException and an IllegalStateException give the same result, so callers
            // cannot tell them apart by the error code. The exception appears only in the log.
            LogUtils.e("startTransaction [RemoteException] $re")
            DetectionResult(
                error = DetectionError.UNKNOWN_ERROR, errorMessage = DetectionError.UNKNOWN_ERROR.name
            )
        } catch (ise: IllegalStateException) {
            LogUtils.e("startTransaction [IllegalStateException] $ise")
            DetectionResult(
                error = DetectionError.UNKNOWN_ERROR, errorMessage = DetectionError.UNKNOWN_ERROR.name
            )
        }
    }

    /**
     * Only RemoteException is caught here, unlike in searchCard, so an IllegalStateException still
     * reaches the caller.
     */
    override fun stopSearch() {
        try {
            cardDetectionBinder.stopSearch()
        } catch (re: RemoteException) {
            LogUtils.e("stopSearch [RemoteException] $re")
        }
    }
}

private fun PDetectionResult.toDetectionResult() =
    DetectionResult(cardDetectedOn, magStripeData, clessCardType, error, errorMessage)
