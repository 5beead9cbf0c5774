/*
 * Draws a pill-shaped stepper: a minus button, the current value as text and a plus button in one
 * circular-outlined row. The caller owns the value and changes it in onReduceClick and onAddClick.
 * The Double overload with an explicit decimals count does all the drawing. The currency,
 * unit-of-measure and Int overloads work out a decimals count and forward every other argument to
 * it. The decimals count is used both to format the text and in every comparison against min and
 * max.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.forty
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minus
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton

/**
 * The value shown is the value passed in, so the buttons only report taps and the caller must
 * recompose with the new value. Each button's enabled state depends on the value, decimals and
 * bounds.
 */
@Composable
fun Quantity(
    value: Double,
    decimals: Int,
    onReduceClick: () -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRemoveClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    min: Double = Double.one,
    max: Double = Double.MAX_VALUE,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.ariColorScheme.surface,
) {
    // The caller's modifier comes first in the chain. clip comes before background so the fill is
    // cut to the circle. border comes before background so its stroke is drawn over the fill
    // rather than hidden under it.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .border(
                width = Dp.one,
                color = MaterialTheme.ariColorScheme.outline,
                shape = CircleShape
            )
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The remember keys are plain parameters, so a changed value rebuilds this derived state.
        // For example, going from 3.0 to 2.0 creates a new derivedStateOf rather than updating the
        // old one.
        val isEnabledMin by remember(enabled, value, min) {
            derivedStateOf {
                // Passing decimals to isGtRound makes the minimum check use the same precision as
                // the displayed text.
                enabled && value.isGtRound(min, decimals)
            }
        }
        val isEnabledMax by remember(enabled, value, max) {
            // With the default max of Double.MAX_VALUE, the plus button is in practice limited
            // only by enabled.
            derivedStateOf { enabled && value.isLtRound(max, decimals) }
        }
        // At or below the minimum the reduce button turns into a remove button, if one is given
        val isRemoveAction by remember(enabled, onRemoveClick, value, min) {
            derivedStateOf {
                // This does not check enabled. When disabled at the minimum, the row still shows
                // the trash button, only greyed out.
                onRemoveClick.isNotNull && value.isLteRound(min, decimals)
            }
        }

        // Animates the swap between the minus and trash buttons whenever isRemoveAction flips. The
        // label names the transition for tooling.
        AnimatedContent(
            targetState = isRemoveAction,
            label = "quantity_min_value",
        ) { isRemove ->
            if (isRemove) {
                // The trash button uses enabled rather than isEnabledMin, so it stays tappable at
                // the minimum, where the minus button would be off.
                IconButton(
                    onClick = onRemoveClick!!,
                    icon = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
                    enabled = enabled,
                    tint = MaterialTheme.ariColorScheme.primary,
                )
            } else {
                // Below or at min, isEnabledMin is false, so with no onRemoveClick the minus
                // button stays visible but disabled.
                IconButton(
                    onClick = onReduceClick,
                    icon = AriIcons.Icons.Outlined.EssentionalUI.minus,
                    enabled = isEnabledMin,
                    tint = MaterialTheme.ariColorScheme.primary,
                )
            }
        }

        // Gives clickable a non-null no-op lambda when onClick is absent. In that case clickable
        // is disabled, so the lambda is never invoked.
        val onClickValue = onClick ?: remember { {} }
        // The value area has its own circular clip, so its click ripple stays round inside the
        // row.
        Box(
            modifier = Modifier
                .height(Dp.Companion.forty)
                .clip(CircleShape)
                .clickable(enabled = onClick.isNotNull && enabled, onClick = onClickValue),
            contentAlignment = Alignment.Center
        ) {
            // The text is formatted with the same decimals used for the bound checks.
            // defaultMinSize keeps short values such as 1 from shrinking the centre gap.
            Text(
                text = value.toStringDecimals(decimals),
                modifier = Modifier.defaultMinSize(minWidth = Dp.twentyFour),
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // The plus button has no remove-style alternative. It is only enabled or disabled through
        // isEnabledMax.
        IconButton(
            onClick = onAddClick,
            icon = AriIcons.Icons.Outlined.EssentionalUI.add,
            enabled = isEnabledMax,
            tint = MaterialTheme.ariColorScheme.primary,
        )
    }
}

@Composable
fun Quantity(
    value: Double,
    currency: CurrencyEnum,
    onReduceClick: () -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRemoveClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    min: Double = Double.one,
    max: Double = Double.MAX_VALUE,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.ariColorScheme.surface,
) {
    // Takes the decimals count from the currency's decimals property and passes everything else
    // through unchanged.
    Quantity(
        value = value,
        decimals = currency.decimals,
        onReduceClick = onReduceClick,
        onAddClick = onAddClick,
        modifier = modifier,
        onRemoveClick = onRemoveClick,
        onClick = onClick,
        min = min,
        max = max,
        enabled = enabled,
        backgroundColor = backgroundColor,
    )
}

@Composable
fun Quantity(
    value: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    onReduceClick: () -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRemoveClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    min: Double = Double.one,
    max: Double = Double.MAX_VALUE,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.ariColorScheme.surface,
) {
    // Same forwarding as the currency overload, with decimals taken from the unit-of-measure type.
    Quantity(
        value = value,
        decimals = unitMeasurementType.decimals,
        onReduceClick = onReduceClick,
        onAddClick = onAddClick,
        modifier = modifier,
        onRemoveClick = onRemoveClick,
        onClick = onClick,
        min = min,
        max = max,
        enabled = enabled,
        backgroundColor = backgroundColor,
    )
}

@Composable
fun Quantity(
    value: Int,
    onReduceClick: () -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onRemoveClick: (() -> Unit)? = null,
    min: Int = Int.one,
    max: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.ariColorScheme.surface,
) {
    // Whole numbers are widened to Double with zero decimals. Int.MAX_VALUE becomes 2147483647.0
    // exactly, because a Double can hold every Int without loss.
    Quantity(
        value = value.toDouble(),
        decimals = Int.zero,
        onReduceClick = onReduceClick,
        onAddClick = onAddClick,
        modifier = modifier,
        onRemoveClick = onRemoveClick,
        onClick = onClick,
        min = min.toDouble(),
        max = max.toDouble(),
        enabled = enabled,
        backgroundColor = backgroundColor,
    )
}

@Preview
@Composable
fun Quantity_Preview() {

    // The preview holds its own state, because the component never changes the value by itself.
    var quantity by remember { mutableDoubleStateOf(Double.one) }
    // Starts enabled. Tapping the value flips this to false, which disables all three controls in
    // the same recomposition.
    var enabled by remember { mutableStateOf(true) }

    // The preview starts at one, the default min, with an empty onRemoveClick. This should show
    // the trash button first. One add then shows 2 and swaps back to the minus button. The plus
    // button stops at the max of one thousand.
    Quantity(
        value = quantity,
        decimals = Int.zero,
        onReduceClick = {
            quantity -= Double.one
        },
        onAddClick = {
            quantity += Double.one
        },
        onRemoveClick = {
        },
        onClick = {
            enabled = false
        },
        max = Double.thousand,
        enabled = enabled,
    )
}
