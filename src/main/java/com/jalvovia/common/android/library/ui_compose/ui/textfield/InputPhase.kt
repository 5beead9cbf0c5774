/*
 * Three states separating focus from whether unfocused input holds text.
 */
package com.jalvovia.common.android.library.ui_compose.ui.textfield

internal enum class InputPhase {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
