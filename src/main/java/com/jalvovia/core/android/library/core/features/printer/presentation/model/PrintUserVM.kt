/*
 * Holds a person's full name for printing, defaulting to String.empty.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class PrintUserVM(
    val fullName: String = String.empty
)
