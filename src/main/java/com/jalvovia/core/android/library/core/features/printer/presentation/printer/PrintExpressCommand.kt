/*
 * Declares one suspend function that prints an express command from its view model.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintExpressCommandVM

interface PrintExpressCommand {

    suspend fun expressCommand(printExpressCommand: PrintExpressCommandVM)
}
