/*
 * Supplies a factory for MasterItemColors in which every color defaults to a role of the theme's
 * color scheme, so callers override only the colors they need. By default each disabled color
 * equals its enabled counterpart, so enabled changes nothing unless disabled colors are passed.
 * With the defaults, selected moves the container, label, leading and trailing colors to the
 * primary container roles.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * Stateless holder; the factory below is its only member.
 */
object MasterItemDefaults {

    @Composable
    fun masterItemColors(
        containerColor: Color = MaterialTheme.ariColorScheme.surface,
        disabledContainerColor: Color = MaterialTheme.ariColorScheme.surface,
        containerSelectedColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        disabledContainerSelectedColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        labelColor: Color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        disabledLabelColor: Color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        labelSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledLabelSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        leadingColor: Color = MaterialTheme.ariColorScheme.primary,
        disabledLeadingColor: Color = MaterialTheme.ariColorScheme.primary,
        leadingSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledLeadingSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        trailingColor: Color = MaterialTheme.ariColorScheme.primary,
        disabledTrailingColor: Color = MaterialTheme.ariColorScheme.primary,
        trailingSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledTrailingSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        badgeContainerColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        disabledBadgeContainerColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        badgeContainerSelectedColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        disabledBadgeContainerSelectedColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
        badgeContentColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledBadgeContentColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        badgeContentSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledBadgeContentSelectedColor: Color = MaterialTheme.ariColorScheme.onPrimaryContainer,
    ): MasterItemColors {
        // Arguments are passed by position and are all Color, so their order must match the
        // MasterItemColors constructor exactly; a swap would still compile but show another part's
        // color.
        return MasterItemColors(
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
            disabledBadgeContentSelectedColor
        )
    }
}
