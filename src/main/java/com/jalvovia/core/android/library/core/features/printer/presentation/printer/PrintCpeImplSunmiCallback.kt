/*
 * Receives printer results through InnerResultCallback, and the internal constructor limits
 * creation to this module. Only onPrintResult acts, logging the code and message at debug level
 * under the tag printer.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.sunmi.peripheral.printer.InnerResultCallback

import timber.log.Timber

class PrintCpeImplSunmiCallback internal constructor() : InnerResultCallback() {

    override fun onRunResult(isSuccess: Boolean) {

    }

    override fun onReturnString(result: String?) {

    }

    override fun onRaiseException(code: Int, msg: String?) {

    }

    override fun onPrintResult(code: Int, msg: String?) {
        Timber.tag("printer")
            .d("onPrintResult(code: $code, msg: $msg")
    }
}
