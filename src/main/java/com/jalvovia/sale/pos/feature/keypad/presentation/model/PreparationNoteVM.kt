/*
 * Preparation note option paired with its selection state.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

/**
 * The selected field defaults to false, so a new note starts unselected.
 */
data class PreparationNoteVM(
    val name : String,
    val selected : Boolean = false
)
