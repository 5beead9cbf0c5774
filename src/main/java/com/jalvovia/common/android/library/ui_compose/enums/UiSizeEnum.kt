/*
 * Three size options, Small, Medium and Large, with ordinals in that order.
 */
package com.jalvovia.common.android.library.ui_compose.enums

enum class UiSizeEnum {
    Small,
    Medium,
    Large,
}
