/*
 * Declares one suspend function that prints a PrintCpeVM model.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM

interface PrintCpe {

    suspend fun cpe(printCpe: PrintCpeVM)
}
