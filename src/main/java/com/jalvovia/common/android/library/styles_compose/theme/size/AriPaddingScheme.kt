/*
 * An immutable holder for one padding scale whose derived sizes are getters over the stored steps.
 * They are worked out on each read, so they always follow the values passed in. For example, with
 * one = 4.dp and two = 8.dp, oneAndHalf gives (4 + 8) / 2 = 6.dp.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * One padding scale, zero to fifteen plus card, as built in Padding.kt from the compact, medium
 * and expanded sys tokens. Step names count rank in the scale, not dp.
 */
@Immutable
class AriPaddingScheme(
    val zero: Dp,
    val one: Dp,
    val two: Dp,
    val three: Dp,
    val four: Dp,
    val five: Dp,
    val six: Dp,
    val seven: Dp,
    val eight: Dp,
    val nine: Dp,
    val ten: Dp,
    val eleven: Dp,
    val twelve: Dp,
    val thirteen: Dp,
    val fourteen: Dp,
    val fifteen: Dp,
    val card: Dp,
) {
    /**
     * Half way between steps one and two.
     */
    val oneAndHalf: Dp get() = (one + two) / 2

    /**
     * Named sizes over the numbered steps: small is step three, normal step five and large step
     * six.
     */
    val small: Dp get() = three
    /**
     * These return the stored step as it is, so changing step five or six of a scheme moves normal
     * or large with it.
     */
    val normal: Dp get() = five
    val large: Dp get() = six
}
