/*
 * Draws the header bar of the preparation-order screen. It lays out an optional back button, a
 * dining-table label and a menu button in one row. The label switches between a shimmer
 * placeholder and text depending on the loading flag. PreparationOrderHeaderScreen owns the row
 * and passes taps out through its callbacks. DiningTableScreen runs as a RowScope extension so it
 * can take the width the buttons leave free. Three previews render the same sample data at
 * compact, medium and expanded sizes.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.add
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixtyFour
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.hamburgerMenu
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.sale.pos.feature.take_preparation_order.R

/**
 * Holds no state of its own: everything it shows arrives as parameters, and the two buttons only
 * invoke the lambdas they are given.
 */
@Composable
internal fun PreparationOrderHeaderScreen(
    isLoading : Boolean,
    attentionName : String,
    customerReference : String,
    pax : Int,
    onNavigationBackRequest : () -> Unit,
    onMenuRequest : () -> Unit
) {
    // Padding combines the horizontal system-bar insets with every side of the display cutout. Top
    // and bottom system-bar insets are not applied to this fixed 64 dp row.
    Row(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal).add(WindowInsets.displayCutout))
            .fillMaxWidth()
            .height(Dp.sixtyFour),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The back button is shown only for a Compact window. At Medium or Expanded sizes the row
        // starts with the label, and onNavigationBackRequest cannot be triggered from here.
        if(MaterialTheme.windowSize == WindowSizeEnum.Compact) {
            NavigationBackIconButton(onClick = onNavigationBackRequest)
        }

        // Called inside the Row's scope because its weight modifier needs RowScope. The weight
        // lets it absorb all width not used by the buttons.
        DiningTableScreen(
            isLoading = isLoading,
            attentionName = attentionName,
            customerReference = customerReference,
            pax = pax
        )

        // The menu button is always shown. It stays at the row's end because the weighted label
        // before it takes up the leftover space.
        TopAppBarIconButton(
            onClick = onMenuRequest,
            icon = AriIcons.Icons.Outlined.EssentionalUI.hamburgerMenu,
            color = MaterialTheme.ariColorScheme.primary
        )
    }
}

/**
 * Can only be called inside a Row, since it is an extension on RowScope.
 */
@Composable
private fun RowScope.DiningTableScreen(
    isLoading : Boolean,
    attentionName : String,
    customerReference : String,
    pax : Int
) {
    // Each change of isLoading animates between the placeholder and the label. The fixed height of
    // iconButtonSize keeps both states in the same box, so the row does not jump.
    AnimatedContent(
        targetState = isLoading,
        modifier = Modifier
            .weight(Float.one)
            .height(MaterialTheme.ariDefaultSize.iconButtonSize),
        label = "animated_content_header"
    ) {
        // The lambda receives the target state, so true selects the shimmer placeholder.
        if(it) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .shimmerEffect(MaterialTheme.shapes.medium)
            )
        } else {
            // Background and border are drawn with the medium shape before clip and padding. As a
            // result, the padding insets only the text, while the surface fills the whole rounded
            // box.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = MaterialTheme.ariColorScheme.surface,
                        shape = MaterialTheme.shapes.medium
                    )
                    .border(
                        width = Dp.one,
                        color = MaterialTheme.ariColorScheme.outline,
                        shape = MaterialTheme.shapes.medium
                    )
                    .clip(MaterialTheme.shapes.medium)
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.card
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // A non-blank reference takes precedence over the head count. With "Jamie" and
                // "Mesa 25" the label reads "Jamie - Mesa 25" and pax is not shown. A reference
                // made only of spaces counts as blank and falls through to the plural text.
                val text = if(customerReference.isNotBlank()) {
                    "$attentionName - $customerReference"
                } else {
                    // pax appears twice. The first use is the quantity that selects the plural
                    // form; the second, together with attentionName, is a format argument, in that
                    // order.
                    pluralStringResource(
                        id = R.plurals.preparation_order_header_title,
                        pax,
                        attentionName,
                        pax
                    )
                }

                // Limited to a single line so a long label cannot push the content beyond the 64
                // dp row; extra text is cut off.
                Text(
                    text = text,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    maxLines = Int.one,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

/**
 * Every preview passes a non-blank reference with isLoading false, so all three show the joined
 * "Jamie - Mesa 25" label.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun PreparationOrderHeaderScreen_Compact_Preview() {
    PreviewCompactScreen {
        PreparationOrderHeaderScreen(
            isLoading = false,
            attentionName = "Jamie",
            customerReference = "Mesa 25",
            pax = 3,
            onNavigationBackRequest = {},
            onMenuRequest = {}
        )
    }
}

/**
 * Same inputs as the compact preview, wrapped for the medium preview configuration.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun PreparationOrderHeaderScreen_Medium_Preview() {
    PreviewMediumScreen {
        PreparationOrderHeaderScreen(
            isLoading = false,
            attentionName = "Jamie",
            customerReference = "Mesa 25",
            pax = 3,
            onNavigationBackRequest = {},
            onMenuRequest = {}
        )
    }
}

/**
 * Same inputs again, rendered with the expanded, landscape preview configuration.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun PreparationOrderHeaderScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        PreparationOrderHeaderScreen(
            isLoading = false,
            attentionName = "Jamie",
            customerReference = "Mesa 25",
            pax = 3,
            onNavigationBackRequest = {},
            onMenuRequest = {}
        )
    }
}
