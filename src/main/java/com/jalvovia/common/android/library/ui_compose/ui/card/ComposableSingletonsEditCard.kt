/*
 * Provides one composable lambda that stacks six EditCard calls in a column, each with a different
 * mix of label, prefix, value and placeholder. Labels and placeholders are passed either as plain
 * strings or as annotated strings built with buildAnnotatedString, so both parameter forms are
 * used. The window size argument is ignored, and spacing comes from the padding scheme rather than
 * from the size.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * Static composable singletons for EditCard component
 *
 * Holds the composable lambda that lays out sample EditCard variants in a column.
 */
@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsEditCard {
    /**
     * This is a reassignable var. The column keeps a fixed 16 dp outer padding and puts the
     * padding scheme's three step between cards.
     */
    internal var `lambda-1`: @Composable (WindowSizeEnum) -> Unit =
        { _ ->
            val color = MaterialTheme.ariPaddingScheme
            Column (
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(color.three),
                horizontalAlignment = Alignment.Start
            ) {
                // Shows a placeholder with no value, required and enabled.
                EditCard(
                    onClick = {},
                    label = "label",
                    modifier = Modifier,
                    placeholder = "placeholder",
                    required = true,
                    enabled = true,
                    leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                )
                // This card matches the previous one with a prefix added, so the two differ only
                // in that argument.
                EditCard(
                    onClick = {},
                    prefix = "prefix",
                    label = "label",
                    modifier = Modifier,
                    placeholder = "placeholder",
                    required = true,
                    enabled = true,
                    leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                )
                // This card passes a value instead of a placeholder, making it the filled
                // counterpart of the first card.
                EditCard(
                    onClick = {},
                    label = "label",
                    value = "value",
                    modifier = Modifier,
                    required = true,
                    enabled = true,
                    leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                )
                // Both the label and the placeholder are annotated strings, each holding the same
                // text as the plain-string cards.
                EditCard(
                    onClick = {},
                    label = buildAnnotatedString {
                        append("label")
                    },
                    placeholder = buildAnnotatedString {
                        append("placeholder")
                    },
                    modifier = Modifier,
                    required = true,
                    enabled = true,
                    leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                )
                // This card mixes an annotated label with a plain String placeholder, a
                // combination no other card here uses.
                EditCard(
                    onClick = {},
                    label = buildAnnotatedString {
                        append("label")
                    },
                    modifier = Modifier,
                    placeholder = "placeholder",
                    required = true,
                    enabled = true,
                    leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                )
                // Casting null to String? gives the null argument a type, so the call resolves to
                // the String label parameter. Every argument except the click handler and
                // placeholder is left at its default.
                EditCard(
                    onClick = {},
                    label = null as String?,
                    placeholder = "placeholder",
                )
            }
        }
}
