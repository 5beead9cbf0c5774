/*
 * Draws a footer bar with an optional cancel button (outlined) and an optional accept button
 * (filled) on the theme's surface colour. The ScrollableState overload turns the value of its
 * dividerState() into a showDivider flag and hands every other argument unchanged to the
 * flag-based overload, which does all the layout. That overload stacks full-width buttons in a
 * column for portrait Compact or Totem windows and centres them in a row otherwise. Under both
 * layouts it can also fade in a divider and a bottom spacer. The private previews show the footer
 * under several window-size setups.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.dividerState
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Reads the current value of dividerState() on each recomposition, so the divider follows the
 * scroll state without the caller holding the flag itself.
 */
@Composable
fun Footer(
    scrollableState: ScrollableState,
    eliminateDivider: Boolean = false,
    cancelText: String = stringResource(id = R.string.cancel),
    acceptText: String = stringResource(id = R.string.accept),
    cancelEnabled: Boolean = true,
    acceptEnabled: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onAccept: (() -> Unit)? = null,
    acceptButtonState: Boolean = false,
    cancelButtonState: Boolean = false
) = Footer(
    scrollableState.dividerState().value,
    eliminateDivider,
    cancelText,
    acceptText,
    cancelEnabled,
    acceptEnabled,
    onCancel,
    onAccept,
    acceptButtonState,
    cancelButtonState
)

/**
 * The two button-state flags are passed as each button's loading argument, and the two enabled
 * flags as its enabled argument. When both callbacks are null, nothing is emitted at all.
 */
@Composable
fun Footer(
    showDivider: Boolean = false,
    eliminateDivider: Boolean = false,
    cancelText: String = stringResource(id = R.string.cancel),
    acceptText: String = stringResource(id = R.string.accept),
    cancelEnabled: Boolean = true,
    acceptEnabled: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onAccept: (() -> Unit)? = null,
    acceptButtonState: Boolean = false,
    cancelButtonState: Boolean = false
) {
    // Nothing to show when there is no action at all
    if (onCancel.isNull() && onAccept.isNull()) return

    // The surface background sits on the outer Box, so both layout branches below get the same
    // backing colour.
    Box(
        modifier = Modifier
            .background(MaterialTheme.ariColorScheme.surface)
    ) {
        val configuration = LocalConfiguration.current
        // Only a portrait window whose size is Compact or Totem is stacked. Any landscape window,
        // and any portrait window of another size such as Medium or Expanded, takes the row
        // branch. For example, a Compact phone turned to landscape falls through to the row.
        when {
            configuration.orientation == Configuration.ORIENTATION_PORTRAIT &&
                    (MaterialTheme.windowSize == WindowSizeEnum.Compact ||
                            MaterialTheme.windowSize == WindowSizeEnum.Totem) -> {
                // Cancel is placed above accept, and each button fills the padded width, with
                // padding three between them.
                Column(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.three)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (onCancel.isNotNull()) {
                        OutlinedButton(
                            text = cancelText,
                            onClick = onCancel,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = cancelEnabled,
                            loading = cancelButtonState
                        )
                    }
                    if (onAccept.isNotNull()) {
                        Button(
                            text = acceptText,
                            onClick = onAccept,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = acceptEnabled,
                            loading = acceptButtonState
                        )
                    }
                }
                // showDivider and eliminateDivider are independent, so the divider and the extra
                // spacer can both be visible at once. Each one animates in and out with
                // AnimatedVisibility's default transition.
                AnimatedVisibility(showDivider) {
                    HorizontalDivider()
                }
                AnimatedVisibility(eliminateDivider) {
                    Spacer(
                        modifier = Modifier.height(MaterialTheme.ariPaddingScheme.five)
                    )
                }
            }
            else -> {
                // The vertical padding matches the stacked layout's padding three. Only the
                // horizontal padding depends on window size.
                val verticalPadding = MaterialTheme.ariPaddingScheme.three
                // Expanded gets padding four and every other size gets five. For example, the
                // landscape Compact phone above ends up with five on both sides.
                val horizontalPadding = when (MaterialTheme.windowSize) {
                    WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.four
                    else -> MaterialTheme.ariPaddingScheme.five
                }

                // Unlike the column, the buttons here keep their natural width and are centred as
                // a group.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = horizontalPadding,
                            vertical = verticalPadding
                        ),
                ) {
                    if (onCancel.isNotNull()) {
                        OutlinedButton(
                            text = cancelText,
                            onClick = onCancel,
                            enabled = cancelEnabled,
                            loading = cancelButtonState
                        )
                        // The gap is added only when both buttons are present, so a lone cancel
                        // button has no trailing space and stays centred. Its width follows the
                        // same Expanded/other rule as the horizontal padding.
                        if (onAccept.isNotNull()) {
                            Spacer(
                                modifier = Modifier.width(
                                    when (MaterialTheme.windowSize) {
                                        WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.four
                                        else -> MaterialTheme.ariPaddingScheme.five
                                    },
                                )
                            )
                        }
                    }
                    // With only onAccept set, this is the row's single child and is centred by the
                    // row's arrangement.
                    if (onAccept.isNotNull()) {
                        Button(
                            text = acceptText,
                            onClick = onAccept,
                            enabled = acceptEnabled,
                            loading = acceptButtonState
                        )
                    }
                }
                AnimatedVisibility(showDivider) {
                    HorizontalDivider()
                }
                AnimatedVisibility(eliminateDivider) {
                    Spacer(
                        modifier = Modifier.height(MaterialTheme.ariPaddingScheme.five)
                    )
                }
            }
        }
    }
}

/**
 * Shows both buttons with the divider visible, on a compact screen.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun Footer_Compact_Preview() {
    PreviewCompactScreen {
        Footer(
            showDivider = true,
            onCancel = {},
            onAccept = {},
        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun Footer_Medium_Preview() {
    // The layout is still chosen from the theme's windowSize and the configuration orientation
    // inside Footer, not from this wrapper's name.
    PreviewCompactScreen {
        Footer(
            showDivider = true,
            onCancel = {},
            onAccept = {},
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun Footer_Expanded_Preview() {
    // Leaves showDivider at its default of false, so only the row of buttons is drawn.
    PreviewExpandedScreen {
        Footer(
            onCancel = {},
            onAccept = {},
        )
    }
}

@Composable
private fun Footer_Totem_Preview() {
    // Sets the theme's window size to Totem, so MaterialTheme.windowSize reads Totem. In portrait
    // this takes the stacked branch, the same as Compact.
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Totem,
    ) {
        Footer(
            onCancel = {},
            onAccept = {},
        )
    }
}
