/*
 * Four argument-free notifications giving success or error outcomes for a QR request step and a QR
 * verification step.
 */
package com.jalvovia.pay.android.library.callback

interface QrCallback {

    fun onQRRequestSuccess()

    fun onQRRequestError()

    fun onQRVerifySuccess()

    fun onQRVerifyError()
}
