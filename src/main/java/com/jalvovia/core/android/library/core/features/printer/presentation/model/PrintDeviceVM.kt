/*
 * Holds only the printing device's name, which defaults to String.empty.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class PrintDeviceVM(
    val name: String = String.empty,
)
