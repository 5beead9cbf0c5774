/*
 * Declares one suspend function that prints an internal control; @Throws also lists
 * RemoteException and IOException in its Java signature.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.os.RemoteException

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintInternalControlVM

import java.io.IOException

interface PrintInternalControl {

    @Throws(RemoteException::class, IOException::class)
    suspend fun internalControl(printInternalControl: PrintInternalControlVM)
}
