/*
 * Carries establishment data for printing: a name, an address, an annexed code and two flags.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * isRegisterInSunat and canBilling are false unless passed, so a default instance has both flags
 * off.
 */
data class PrintEstablishmentVM(
    val name: String = String.empty,
    val address: String = String.empty,
    val isRegisterInSunat: Boolean = false,
    val annexedCode: String = String.empty,
    val canBilling: Boolean = false
)
