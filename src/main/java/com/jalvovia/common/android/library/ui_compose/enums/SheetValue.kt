/*
 * Two-state sheet position: Hidden or Expanded, with nothing in between.
 */
package com.jalvovia.common.android.library.ui_compose.enums

enum class SheetValue {
    Hidden,
    Expanded
}
