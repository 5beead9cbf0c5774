/*
 * Draws a two-state pill switch whose label and thumb icon change with the checked state, and
 * which turns into a round progress spinner while loading. The public overload measures both
 * labels to size the track and the thumb's travel, then drives the thumb's horizontal pixel offset
 * with an Animatable. It hands that value as a State to the private BoxScope overload, which draws
 * the border, track, label and thumb. Colors come from SwitchButtonColors for each enabled/checked
 * pair. The caller owns the checked value, and a tap only reports the new value through
 * onCheckedChange.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrowsaction.ReciveTwiceSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrowsaction.SendSquare
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * Stateless: the switch shows whatever checked the caller passes and never flips it itself. The
 * same interactionSource feeds both toggleable, which has no indication, and the thumb's ripple,
 * so a press anywhere on the switch ripples only on the thumb.
 */
@SuppressLint("ComposableModifierFactory", "StateFlowValueCalledInComposition")
@Composable
fun SwitchButton(
    checked: Boolean,
    textChecked: String,
    textUnchecked: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    iconChecked: ImageVector = AriIcons.Icons.Outlined.ArrowsAction.SendSquare,
    iconUnchecked: ImageVector = AriIcons.Icons.Outlined.ArrowsAction.ReciveTwiceSquare,
    enabled: Boolean = true,
    colors: SwitchButtonColors = SwitchButtonDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    loading: Boolean = false,
) {
    AnimatedContent(
        targetState = loading,
        modifier = modifier,
        label = "swtich_button_loading"
    ) { isLoading ->
        if (isLoading) {
            // The loading placeholder is a circle as tall as the switch, filled with the thumb
            // color, with a spinner in the track color inside it.
            Box(
                modifier = Modifier
                    .size(SwitchButtonDefaults.switchButtonHeight)
                    .background(
                        colors.thumbColor(enabled, checked).value,
                        CircleShape
                    )
                , contentAlignment = Alignment.Center
            ) {
                CircularProgressInfinite(
                    color = colors.trackColor(enabled, checked).value
                )
            }
        }else{
            val density = LocalDensity.current
            val two = MaterialTheme.ariPaddingScheme.two
            val four = MaterialTheme.ariPaddingScheme.four

            // Both labels are measured with the same style and single-line limit as the Text drawn
            // later, so the measured pixel widths match what is rendered.
            val measurer = rememberTextMeasurer()

            val textCheckedResult = measurer.measure(
                text = textChecked,
                style = MaterialTheme.typography.labelLarge,
                maxLines = Int.one,
            )
            val textUncheckedResult = measurer.measure(
                text = textUnchecked,
                style = MaterialTheme.typography.labelLarge,
                maxLines = Int.one,
            )
            // The wider label sizes the track in both states, so the switch keeps one width when
            // it toggles.
            val maxWidthTextResult = max(textCheckedResult.size.width, textUncheckedResult.size.width)

            // The checked thumb offset is text + three + four, and the track width is text + two +
            // three + thumb + four. The checked thumb's right edge therefore lands at text + three
            // + four + thumb, leaving exactly two at the end, which mirrors the two of start
            // padding in the unchecked position.
            val customSwitchWidthChecked =
                (with(density) { maxWidthTextResult.toDp() }) + MaterialTheme.ariPaddingScheme.three + four
            val customSwitchWidthUnChecked =
                (with(density) {  maxWidthTextResult.toDp() }) + MaterialTheme.ariPaddingScheme.two + MaterialTheme.ariPaddingScheme.three + SwitchButtonDefaults.thumbDiameter + four

            // These become pixels because the Animatable holds a Float and the offset modifier
            // takes an IntOffset in pixels.
            val customSwitchWidthPaddingStartPx = with(density) { two.toPx() }
            val customSwitchWidthCheckedPx = with(density) { customSwitchWidthChecked.toPx() }
            // Thumb offset in px: past the text when checked, at the start padding otherwise
            val updateValueThumb = { checked: Boolean ->
                if (checked) customSwitchWidthCheckedPx else customSwitchWidthPaddingStartPx
            }
            val valueAnimate = updateValueThumb(checked)
            // Without keys, the Animatable is created once with the first position; later
            // positions reach it only through the effect below.
            val thumbValuePx = remember { Animatable(valueAnimate) }
            val scope = rememberCoroutineScope()

            // This runs after every successful composition and keeps the thumb from going below
            // the start padding, because Animatable clamps its value to its bounds.
            SideEffect { thumbValuePx.updateBounds(lowerBound = customSwitchWidthPaddingStartPx) }

            // This runs on the first composition and again whenever checked changes. The target
            // check skips the first run, where the thumb already starts at its value. animateTo
            // cancels any animation of this Animatable that is still running, so quick toggles
            // retarget smoothly. Nothing needs releasing, so onDispose is empty.
            DisposableEffect(checked) {
                if (thumbValuePx.targetValue != valueAnimate) {
                    scope.launch {
                        thumbValuePx.animateTo(valueAnimate, animationSpec = SwitchButtonDefaults.animationSpec)
                    }
                }
                onDispose { }
            }
            // The minimum width equals the switch height, so the clickable area is never narrower
            // than it is tall.
            val modifierMeasured = Modifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange
            )
                .wrapContentSize(Alignment.Center)
                .defaultMinSize(
                    minWidth = SwitchButtonDefaults.switchButtonHeight,
                )
            Box(
                modifier = modifierMeasured,
                contentAlignment = Alignment.TopStart
            ) {
                // The thumb is passed as a State rather than a Float so that the inner overload
                // can read it inside the offset lambda during placement.
                SwitchButton(
                    checked = checked,
                    textChecked = textChecked,
                    textUnchecked = textUnchecked,
                    iconChecked = iconChecked,
                    iconUnchecked = iconUnchecked,
                    width = customSwitchWidthUnChecked,
                    enabled = enabled,
                    colors = colors,
                    thumbValue = thumbValuePx.asState(),
                    interactionSource = interactionSource,
                    thumbDiameter = SwitchButtonDefaults.thumbDiameter,
                    thumbPadding = two,
                    textPadding = four,
                )
            }
        }
    }
}

/**
 * Needs the BoxScope receiver so it can align the track, label and thumb inside the outer box. The
 * track is drawn at the given width, and the thumb moves along it using thumbValue.
 */
@Composable
private fun BoxScope.SwitchButton(
    checked: Boolean,
    textChecked: String,
    textUnchecked: String,
    iconChecked: ImageVector,
    iconUnchecked: ImageVector,
    width: Dp,
    enabled: Boolean,
    colors: SwitchButtonColors,
    thumbValue: State<Float>,
    interactionSource: InteractionSource,
    thumbDiameter: Dp,
    thumbPadding: Dp,
    textPadding: Dp
) {
    // Track and thumb colors fade to their new values when checked or enabled changes, instead of
    // switching at once.
    val trackColor = animateColorAsState(
        targetValue = colors.trackColor(enabled, checked).value,
        label = "trackColor",
    )
    val thumbColor = animateColorAsState(
        targetValue = colors.thumbColor(enabled, checked).value,
        label = "trackColor",
    )
    // CircleShape on a box wider than it is tall gives rounded ends, and the 1 dp border is drawn
    // in the same shape as the track background.
    val modifierMeasured = Modifier
        .align(Alignment.Center)
        .width(width)
        .height(SwitchButtonDefaults.switchButtonHeight)
        .border(
            Dp.one,
            colors.borderColor(enabled, checked).value,
            CircleShape
        )
        .background(trackColor.value, CircleShape)
    Box(
        modifier = modifierMeasured,
        contentAlignment = Alignment.TopStart,
    ) {
        // The label crossfades between the two texts. Its padding reserves thumb + thumbPadding +
        // three on whichever side the thumb sits in that state.
        AnimatedContent(
            targetState = checked,
            modifier = Modifier
                .align(Alignment.CenterStart),
            label = "text_content",
        ) { isChecked ->
            val text = if (isChecked) textChecked else textUnchecked
            val modifier = when(isChecked){
                // Checked: four + text + thumb + two + three adds up to the track width computed
                // outside, so the centered text fills exactly the space beside the thumb. The
                // unchecked case swaps the two sides.
                true -> Modifier.padding(start = textPadding, end = thumbDiameter + thumbPadding + MaterialTheme.ariPaddingScheme.three)
                false -> Modifier.padding(start = thumbDiameter + thumbPadding + MaterialTheme.ariPaddingScheme.three, end = textPadding)
            }
            Text(
                text = text,
                modifier = modifier.fillMaxWidth(),
                color = colors.textColor(enabled,isChecked).value,
                textAlign = TextAlign.Center,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // The offset comes first so the ripple, the fixed size and the fill all move with it.
        // requiredSize keeps the thumb at thumbDiameter whatever constraints it gets, and the
        // unbounded ripple with half that radius matches the circle.
        val thumbModifier = Modifier
            .align(Alignment.CenterStart)
            .offset {
                // The pixel offset is rounded to whole pixels for IntOffset, and y stays zero
                // because CenterStart alignment already centers the thumb vertically.
                IntOffset(thumbValue.value.roundToInt(), Int.zero)
            }
            .indication(
                interactionSource,
                ripple(bounded = false, radius = thumbDiameter / Int.two)
            )
            .requiredSize(thumbDiameter)
            .background(thumbColor.value, CircleShape)
        Box(
            modifier = thumbModifier,
            contentAlignment = Alignment.Center
        ) {
            // The thumb icon and its tint switch with checked and are animated like the label.
            AnimatedContent(
                targetState = checked,
                label = "icon_content",
            ) { isChecked ->
                Icon(
                    imageVector = if(isChecked) iconChecked else iconUnchecked,
                    tint = colors.iconColor(enabled,isChecked).value
                )
            }
        }
    }
}

/**
 * Both previews share one checked state; the second is in the loading state, so it shows only the
 * spinner and cannot be toggled.
 */
@ThemePreviews
@Composable
private fun SwitchButton_Preview() {
    AriTheme {
        var checked by remember { mutableStateOf(false) }
        Column(modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.three)) {
            SwitchButton(
                checked = checked,
                textChecked = "Inviato",
                textUnchecked = "Ricevuto",
                onCheckedChange = {
                    checked = it
                }
            )
            SwitchButton(
                checked = checked,
                textChecked = "Loading...",
                textUnchecked = "Loading...",
                onCheckedChange = {
                    checked = it
                },
                loading = true
            )
        }
    }
}
