/*
 * Lays out a full-size, top-aligned column panel that either applies its own vertical padding,
 * keyboard padding and scrolling or hands the vertical padding to the caller's content. SetPanel
 * nests a Column inside a Box. The Box owns size, keyboard inset and scrolling. The Column owns
 * vertical padding, horizontal padding and the optional width cap. The Column passes a
 * PaddingValues to content, so callers that turn off withPadding can apply the same top and bottom
 * spacing themselves. Three previews render the panel on compact, medium and expanded screens.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_compose.eightHundred
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait

/**
 * Width cap used only when constrainWidth is true; it is private, so callers only toggle the flag.
 */
private val SetPanelWidthMax: Dp = Dp.eightHundred

/**
 * Public content width limit for callers; SetPanel itself does not read it.
 */
val SetPanelContentMaxWidth: Dp = 400.dp

/**
 * Both properties would otherwise compile to a JVM getter named getSetPanelContentMaxWidth, so
 * JvmName renames this one's getter to avoid the clash; it just returns the uppercase value.
 */
@get:JvmName("getSetPanelContentMaxWidthLower")
val setPanelContentMaxWidth: Dp get() = SetPanelContentMaxWidth

/**
 * Full-size panel that lays out [content] in a column.
 * @param noTopPadding - no extra top padding.
 * @param hasDisplayCutout - add the display cutout to the top padding.
 * @param withPadding - pad the column itself and enable IME padding and scrolling;
 * otherwise the paddings are handed to [content].
 * @param scrollEnabled - If scroll is enabled.
 * @param constrainWidth - maxWidth limit of [SetPanelWidthMax].
 */
@Composable
fun SetPanel(
    noTopPadding: Boolean = true,
    hasDisplayCutout: Boolean = true,
    withPadding: Boolean = true,
    scrollEnabled: Boolean = true,
    scrollState: ScrollState = rememberScrollState(),
    constrainWidth: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    imeBottomPadding: Dp = Dp.zero,
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) {
    // The Box fills the screen and centers its column at the top. With withPadding, imePadding
    // comes before fillMaxSize so the filled area takes the keyboard padding into account.
    // verticalScroll comes after fillMaxSize, so the Box keeps the viewport size while the column
    // can measure taller and scroll. scrollEnabled only toggles user scrolling; scrollState stays
    // attached either way. Without withPadding, neither modifier is applied.
    Box(
        modifier = Modifier
            .then(
                if (withPadding)
                    Modifier.imePadding(bottomPadding = imeBottomPadding)
                else Modifier
            )
            .fillMaxSize()
            .then(
                if (withPadding)
                    Modifier.verticalScroll(scrollState, scrollEnabled)
                else Modifier
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // Top example with withPadding: if noTopPadding is false and hasDisplayCutout is true, top
        // is the cutout's top inset plus the scheme's eight; if hasDisplayCutout is false, top is
        // eight alone; if noTopPadding is true (the default), top is the scheme's zero. Horizontal
        // padding comes before widthIn, so with constrainWidth the column is capped at
        // SetPanelWidthMax inside three padding per side. Without constrainWidth there is no cap,
        // and padding is three on Compact windows and seven otherwise. Content receives zero
        // padding when the column padded itself, or else the same top value and six at the bottom,
        // so the spacing is applied once.
        Column(
            modifier = Modifier
                .padding(
                    top = if (withPadding)
                        if (noTopPadding)
                            MaterialTheme.ariPaddingScheme.zero
                        else
                            (
                                if (hasDisplayCutout)
                                    WindowInsets.displayCutout.asPaddingValues()
                                        .calculateTopPadding()
                                else Dp.zero
                            ).plus(MaterialTheme.ariPaddingScheme.eight)
                    else Dp.zero,
                    bottom = if (withPadding)
                        MaterialTheme.ariPaddingScheme.six
                    else Dp.zero
                )
                .then(
                    if (constrainWidth)
                        Modifier
                            .padding(
                                horizontal =
                                MaterialTheme.ariPaddingScheme.three
                            )
                            .widthIn(max = SetPanelWidthMax)
                    else
                        if (MaterialTheme.windowSize == WindowSizeEnum.Compact)
                            Modifier.padding(
                                horizontal =
                                MaterialTheme.ariPaddingScheme.three
                            )
                        else
                            Modifier.padding(
                                horizontal =
                                MaterialTheme.ariPaddingScheme.seven
                            )
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
            content = {
                val contentPaddingValues = if (withPadding)
                    PaddingValues(Dp.zero)
                else
                    PaddingValues(
                        top = if (noTopPadding) MaterialTheme.ariPaddingScheme.zero
                        else (
                            if (hasDisplayCutout)
                                WindowInsets.displayCutout.asPaddingValues()
                                    .calculateTopPadding()
                            else Dp.zero
                        ).plus(MaterialTheme.ariPaddingScheme.eight),
                        bottom = MaterialTheme.ariPaddingScheme.six
                    )

                content(contentPaddingValues)
            })
    }
}

/**
 * Uses all defaults: no extra top padding, and a padded, scrollable, width-capped column.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun SetPanel_AppBar_Compact_Preview() {
    PreviewCompactScreen({
        Text("SetPanel")
    }) {
        SetPanel {
            Text("SetPanel")
        }
    }
}

/**
 * scrollEnabled = true matches the default, so only the screen size differs from the compact
 * preview.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun SetPanel_AppBar_Medium_Preview() {
    PreviewMediumScreen({
        Text("SetPanel")
    }) {
        SetPanel(scrollEnabled = true) {
            Text("SetPanel")
        }
    }
}

/**
 * constrainWidth false removes the width cap, so horizontal padding follows windowSize, and
 * Alignment.Start aligns children to the start edge.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun SetPanel_AppBar_Expanded_Preview() {
    PreviewExpandedScreen({
        Text("SetPanel")
    }) {
        SetPanel(
            constrainWidth = false, scrollEnabled = true,
            horizontalAlignment = Alignment.Start
        ) {
            // Two texts show children stacking downward from the top of the column.
            Text("SetPanel")
            Text("SetPanel")
        }
    }
}
