/*
 * Names a multi-keypad and flags it as default, editable or search.
 */
package com.jalvovia.core.android.library.core_model.keypad

data class MultiKeypadEntity(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val isEditable: Boolean,
    val isSearchMultiKeypad: Boolean
)
