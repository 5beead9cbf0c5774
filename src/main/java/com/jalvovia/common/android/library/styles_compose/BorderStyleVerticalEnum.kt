/*
 * Lists vertical border placements: top, center, bottom, or both.
 */
package com.jalvovia.common.android.library.styles_compose

enum class BorderStyleVerticalEnum {
    Top, Center, Bottom, TopBottom
}
