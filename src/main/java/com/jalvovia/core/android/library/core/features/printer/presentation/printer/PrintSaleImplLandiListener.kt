/*
 * Receives print finish and error callbacks as an OnPrintListener binder stub, created only within
 * this module.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.brirara.apiservice.aidl.printer.OnPrintListener

class PrintSaleImplLandiListener internal constructor() : OnPrintListener.Stub() {
    override fun onFinish() {

    }

    override fun onError(error: Int) {

    }
}
