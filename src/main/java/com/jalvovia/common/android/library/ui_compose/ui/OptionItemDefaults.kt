/*
 * Builds an OptionItemColors in which every slot defaults to a role of the theme's ariColorScheme,
 * letting callers override any subset by name. It is composable because the defaults read
 * MaterialTheme during composition, so each call reflects the theme in effect at that point. The
 * 24 arguments are passed on by position, so their order must match the OptionItemColors
 * constructor exactly. Because every argument is a Color, a swap would still compile and would
 * only show up as wrong colors on screen.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

object OptionItemDefaults {
    /**
     * Several defaults repeat. Both disabled container variants use surfaceDisabled, and every
     * disabled label, icon and badge-content variant uses disabled, so by default a disabled item
     * looks the same whether it is selected or not. The badge also looks identical when selected
     * and unselected, since it uses primaryContainer and onPrimaryContainer in both states. For
     * example, overriding only labelSelectedColor leaves the other 23 slots on their theme values.
     */
    @Composable
    fun optionItemColors(
        containerColor: Color = MaterialTheme.ariColorScheme.surface,
        disabledContainerColor: Color = MaterialTheme.ariColorScheme.surfaceDisabled,
        containerSelectedColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        disabledContainerSelectedColor: Color = MaterialTheme.ariColorScheme.surfaceDisabled,
        labelColor: Color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        disabledLabelColor: Color = MaterialTheme.ariColorScheme.disabled,
        labelSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledLabelSelectedColor: Color = MaterialTheme.ariColorScheme.disabled,
        leadingColor: Color = MaterialTheme.ariColorScheme.primary,
        disabledLeadingColor: Color = MaterialTheme.ariColorScheme.disabled,
        leadingSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledLeadingSelectedColor: Color = MaterialTheme.ariColorScheme.disabled,
        trailingColor: Color = MaterialTheme.ariColorScheme.primary,
        disabledTrailingColor: Color = MaterialTheme.ariColorScheme.disabled,
        trailingSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledTrailingSelectedColor: Color = MaterialTheme.ariColorScheme.disabled,
        badgeContainerColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        disabledBadgeContainerColor: Color = MaterialTheme.ariColorScheme.surfaceDisabled,
        badgeContainerSelectedColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        disabledBadgeContainerSelectedColor: Color = MaterialTheme.ariColorScheme.surfaceDisabled,
        badgeContentColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledBadgeContentColor: Color = MaterialTheme.ariColorScheme.disabled,
        badgeContentSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledBadgeContentSelectedColor: Color = MaterialTheme.ariColorScheme.disabled,
    ): OptionItemColors = OptionItemColors(
        containerColor,
        disabledContainerColor,
        containerSelectedColor,
        disabledContainerSelectedColor,
        labelColor,
        disabledLabelColor,
        labelSelectedColor,
        disabledLabelSelectedColor,
        leadingColor,
        disabledLeadingColor,
        leadingSelectedColor,
        disabledLeadingSelectedColor,
        trailingColor,
        disabledTrailingColor,
        trailingSelectedColor,
        disabledTrailingSelectedColor,
        badgeContainerColor,
        disabledBadgeContainerColor,
        badgeContainerSelectedColor,
        disabledBadgeContainerSelectedColor,
        badgeContentColor,
        disabledBadgeContentColor,
        badgeContentSelectedColor,
        disabledBadgeContentSelectedColor,
    )
}
