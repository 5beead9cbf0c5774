/*
 * Group entry implementing KeypadVM by overriding its id, name, nullable photo and color.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import androidx.compose.ui.graphics.Color

data class KeypadGroupVM(
    override val id: String,
    override val name: String,
    override val photo: String?,
    override val color: Color,
) : KeypadVM
