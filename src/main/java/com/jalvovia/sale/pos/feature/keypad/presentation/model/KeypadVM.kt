/*
 * Sealed contract for the display fields that every keypad entry exposes.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import androidx.compose.ui.graphics.Color

/**
 * Direct implementations must sit in this module and package, so a when over KeypadVM can be
 * exhaustive.
 */
sealed interface KeypadVM {
    val id : String
    val name : String
    val photo : String?
    val color : Color
}
