/*
 * Provides one composable lambda that stacks two DropdownCard calls in a column: one passes only a
 * click handler and a label, and the other also passes a modifier, an empty placeholder, a leading
 * icon and the enabled flag. The window size argument is ignored, so the layout is the same for
 * every size.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowDown
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * Static composable singletons for DropdownCard component
 *
 * Holds the composable lambda that lays out sample DropdownCard variants in a column.
 */
@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsDropdownCard {
    /**
     * This is a mutable var, so other code can swap the content. Spacing between cards comes from
     * the padding scheme's three step, while the outer padding is a fixed 16 dp.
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
                // This minimal call leaves every parameter except the click handler and label at
                // its default.
                DropdownCard(
                    onClick = {},
                    label = "label"
                )
                DropdownCard(
                    onClick = {},
                    label = "label",
                    modifier = Modifier,
                    placeholder = "",
                    leadingIcon = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                    enabled = true
                )
            }
        }
}
