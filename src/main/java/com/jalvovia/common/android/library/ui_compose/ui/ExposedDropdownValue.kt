/*
 * Pairs a dropdown entry's display text with the value it stands for.
 */
package com.jalvovia.common.android.library.ui_compose.ui

data class ExposedDropdownValue<out T>(
    val text: String,
    val item: T,
)
