/*
 * Prints the sale locally, the express command first when the state enables it and then the CPE,
 * and may also start a remote CPE send.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintExpressCommandVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CheckoutViewModel.printCommands(
    scope: CoroutineScope,
    printExpressCommand: PrintExpressCommandVM,
    printCpe: PrintCpeVM,
    remote: Boolean,
) {
    // Short pause after the express command before the receipt is printed
    if (state.value.expressCommand)
        printer.expressCommand(printExpressCommand = printExpressCommand).also {
            delay(400L)
        }

    printer.cpe(printCpe = printCpe)

    if (remote)
        // This is launched and not awaited, so printCommands returns once local printing ends
        // while the remote send keeps running in the given scope.
        scope.launch {
            sendCpeToPrinter()
        }
}
