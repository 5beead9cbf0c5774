/*
 * Builds themed card containers in Jetpack Compose and passes state-dependent colors down to their
 * content. ColoredCard and the first OutlinedCard overload only choose defaults and forward to
 * Card. Card reduces its status flags to four inputs, looks up colors from CardColors and
 * elevation from CardElevation, and animates container color, border color and border width. It
 * draws them with the private surface modifier and supplies the resolved colors to content through
 * composition locals. The icon OutlinedCard overload lays out a leading icon, content and a
 * trailing icon or loading slot, and animateElevation picks a tween or a snap for elevation
 * changes caused by interactions.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.two
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriContainerColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriPrimaryColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriRequiredColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton

/**
 * Cubic Bezier curve with control points (0.4, 0) and (0.6, 1), mirrored about its midpoint,
 * shared by both outgoing elevation specs below.
 */
private val OutgoingSpecEasing = CubicBezierEasing(
    0.4f,
    0f,
    0.6f,
    1f
)

/**
 * Tween of 120 ms with FastOutSlowInEasing; internal visibility makes it reachable from the rest
 * of the module.
 */
internal val DefaultIncomingSpec = TweenSpec<Dp>(
    durationMillis = 120,
    easing = FastOutSlowInEasing
)

/**
 * Tween of 150 ms on the shared outgoing curve, 30 ms longer than the incoming one.
 */
internal val DefaultOutgoingSpec = TweenSpec<Dp>(
    durationMillis = 150,
    easing = OutgoingSpecEasing
)

/**
 * Same curve as DefaultOutgoingSpec, shortened to 120 ms.
 */
internal val HoveredOutgoingSpec = TweenSpec<Dp>(
    durationMillis = 120,
    easing = OutgoingSpecEasing
)

/**
 * Defaults to coloredCardColors and to a raised card; elevated=false switches the default to
 * outlinedCardElevation, but only while no elevation is passed. fullWidth is not forwarded, so
 * Card always receives false here.
 */
@Composable
fun ColoredCard(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(MaterialTheme.ariPaddingScheme.card),
    contentPadding: PaddingValues = padding,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isSuccess: Boolean = false,
    selected: Boolean = false,
    highlighted: Boolean = false,
    elevated: Boolean = true,
    shape: Shape = AriCardDefaults.shape,
    colors: CardColors = AriCardDefaults.coloredCardColors(),
    elevation: CardElevation = if (elevated) AriCardDefaults.cardElevation() else AriCardDefaults.outlinedCardElevation(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        padding = padding,
        contentPadding = contentPadding,
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        isError = isError,
        isSuccess = isSuccess,
        selected = selected,
        highlighted = highlighted,
        shape = shape,
        colors = colors,
        elevation = elevation,
        interactionSource = interactionSource,
        verticalArrangement = verticalArrangement,
        content = content,
    )
}

/**
 * Mirrors ColoredCard with outlinedCardColors and elevated defaulting to false, so the default
 * elevation is outlinedCardElevation.
 */
@Composable
fun OutlinedCard(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(MaterialTheme.ariPaddingScheme.card),
    contentPadding: PaddingValues = padding,
    onClick: (() -> Unit)? = null,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isSuccess: Boolean = false,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    elevated: Boolean = false,
    shape: Shape = AriCardDefaults.shape,
    colors: CardColors = AriCardDefaults.outlinedCardColors(),
    elevation: CardElevation = if (elevated) AriCardDefaults.cardElevation() else AriCardDefaults.outlinedCardElevation(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        padding = padding,
        contentPadding = contentPadding,
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        isError = isError,
        isSuccess = isSuccess,
        selected = selected,
        highlighted = highlighted,
        shape = shape,
        colors = colors,
        elevation = elevation,
        interactionSource = interactionSource,
        verticalArrangement = verticalArrangement,
        content = content,
    )
}

/**
 * The six state flags collapse to four positional arguments for every CardColors lookup: enabled,
 * isSuccess or highlighted, isLoading or selected, and isError. For example, selected=true with
 * isSuccess=false passes (true, false, true, false), so selected and isLoading give the same
 * colors. Border width is the only value that still tells these flags apart.
 */
@Composable
@Suppress("UnusedPrivateMember", "UnusedParameter")
fun Card(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(MaterialTheme.ariPaddingScheme.card),
    contentPadding: PaddingValues = padding,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isSuccess: Boolean = false,
    selected: Boolean = false,
    highlighted: Boolean = false,
    fullWidth: Boolean = false,
    shape: Shape = AriCardDefaults.shape,
    colors: CardColors = AriCardDefaults.cardColors(),
    elevation: CardElevation = AriCardDefaults.cardElevation(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit
) {
    // animateColorAsState tweens from the previous target whenever a flag changes the looked-up
    // container color.
    val containerColor by animateColorAsState(
        targetValue = colors.containerColor(
            enabled,
            isSuccess || highlighted,
            isLoading || selected,
            isError
        ).value,
        label = "card_background_color"
    )
    // The border color follows the same four inputs and animates independently of the background.
    val borderColor by animateColorAsState(
        targetValue = colors.borderColor(
            enabled,
            isSuccess || highlighted,
            isLoading || selected,
            isError
        ).value,
        label = "card_border_color"
    )
    // The border is 2dp while loading, selected, highlighted or after success and 1dp otherwise.
    // isError alone keeps the 1dp width and changes only the color.
    val borderWidth by animateDpAsState(
        targetValue = if (isLoading || isSuccess || selected || highlighted) {
            Dp.two
        } else {
            Dp.one
        },
        label = "card_border_width"
    )
    // The same interactionSource goes to clickable below, so press and hover interactions from the
    // click handling reach the elevation lookup.
    val absoluteElevation = elevation.shadowElevation(
        enabled = enabled,
        interactionSource = interactionSource
    ).value

    // fillMaxWidth is appended after the caller's modifier. surface then draws the shadow, border
    // and background, and clickable comes after the clip, which keeps the ripple inside the shape.
    Box(
        modifier = (if (fullWidth) modifier.fillMaxWidth() else modifier)
            .surface(
                shape = shape,
                backgroundColor = containerColor,
                border = BorderStroke(
                    width = borderWidth,
                    color = borderColor
                ),
                shadowElevation = absoluteElevation
            )
            .then(
                if (onClick.isNull()) {
                    Modifier
                } else {
                    // enabled=false leaves the ripple and the click handler inactive, while the
                    // disabled colors and elevation come from the lookups above.
                    Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            enabled = enabled,
                            onClick = onClick,
                        )
                }
            ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        // contentPadding is applied inside the surface, so the background and border enclose the
        // padded area.
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start
        ) {
            // These locals take the looked-up colors directly, not the animated ones. Text and
            // icons therefore switch at once while the container and border fade, and
            // LocalAriContainerColor carries the target color, not the color currently drawn.
            CompositionLocalProvider(
                LocalAriContainerColor provides colors.containerColor(
                    enabled,
                    isSuccess || highlighted,
                    isLoading || selected,
                    isError
                ).value,
                LocalContentColor provides colors.contentColor(
                    enabled,
                    isSuccess || highlighted,
                    isLoading || selected,
                    isError
                ).value,
                LocalAriTextColor provides colors.textColor(
                    enabled,
                    isSuccess || highlighted,
                    isLoading || selected,
                    isError
                ).value,
                LocalAriLabelColor provides colors.labelColor(
                    enabled,
                    isSuccess || highlighted,
                    isLoading || selected,
                    isError
                ).value,
                LocalAriValueColor provides colors.valueColor(
                    enabled,
                    isSuccess || highlighted,
                    isLoading || selected,
                    isError
                ).value,
                LocalAriRequiredColor provides colors.requiredColor(
                    enabled,
                    isSuccess || highlighted,
                    isLoading || selected,
                    isError
                ).value,
                LocalAriIconColor provides colors.iconColor(
                    enabled,
                    isSuccess || highlighted,
                    isLoading || selected,
                    isError
                ).value,
                LocalAriPrimaryColor provides colors.primaryColor(
                    enabled,
                    isSuccess || highlighted,
                    isLoading || selected,
                    isError
                ).value
            ) {
                // Content runs in the Column's scope, inside the provided locals, so its default
                // colors come from this card's state.
                content()
            }
        }
    }
}

/**
 * Wraps the row in the first OutlinedCard overload without onClick, so only the two icons react to
 * taps. selected and highlighted keep their defaults, and the default padding comes from
 * ariPaddingScheme.three rather than the card padding.
 */
@Composable
@Suppress("UnusedPrivateMember", "UnusedParameter")
fun OutlinedCard(
    onLeadingIconClick: () -> Unit,
    leadingIcon: ImageVector,
    onTrailingIconClick: () -> Unit,
    trailingIcon: ImageVector,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(MaterialTheme.ariPaddingScheme.three),
    isLoading: Boolean = false,
    isError: Boolean = false,
    isSuccess: Boolean = false,
    enabled: Boolean = true,
    leadingIconEnabled: Boolean = true,
    trailingIconEnabled: Boolean = true,
    leadingIconTint: Color? = null,
    trailingIconTint: Color? = null,
    trailingLoading: Boolean = false,
    trailingLoadingContent: (@Composable () -> Unit)? = null,
    shape: Shape = AriCardDefaults.shape,
    colors: CardColors = AriCardDefaults.outlinedCardColors(),
    elevation: CardElevation = AriCardDefaults.outlinedCardElevation(),
    content: @Composable RowScope.() -> Unit
) {
    // contentPadding is not passed, so it falls back to padding inside the forwarded call.
    OutlinedCard(
        modifier = modifier,
        padding = padding,
        isLoading = isLoading,
        isError = isError,
        isSuccess = isSuccess,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        // SpaceBetween puts any spare row width between the leading icon, the content and the
        // trailing slot.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is active only when both the card and leadingIconEnabled are true. With no
            // tint it uses LocalContentColor.current, which here is the content color Card
            // provided.
            IconButton(
                onClick = onLeadingIconClick,
                icon = leadingIcon,
                enabled = enabled && leadingIconEnabled,
                contentColor = leadingIconTint ?: LocalContentColor.current,
            )
            content()
            // Both conditions are needed: trailingLoading=true with no trailingLoadingContent
            // still shows the trailing IconButton.
            if (trailingLoadingContent.isNotNull() && trailingLoading) {
                // Minimum and maximum are both iconButtonSize, so the slot has the same footprint
                // as the trailing button, and switching between them does not shift the row.
                Box(
                    modifier = Modifier.sizeIn(
                        minHeight = MaterialTheme.ariDefaultSize.iconButtonSize,
                        minWidth = MaterialTheme.ariDefaultSize.iconButtonSize,
                        maxHeight = MaterialTheme.ariDefaultSize.iconButtonSize,
                        maxWidth = MaterialTheme.ariDefaultSize.iconButtonSize
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    trailingLoadingContent()
                }
            } else {
                IconButton(
                    onClick = onTrailingIconClick,
                    icon = trailingIcon,
                    enabled = enabled && trailingIconEnabled,
                    contentColor = trailingIconTint ?: LocalContentColor.current
                )
            }
        }
    }
}

/**
 * Modifier order sets both draw order and clipping. shadow uses clip=false so the shadow stays
 * visible outside the shape. border draws over the background, since border draws its content
 * first. The final clip applies to everything added after this modifier, including the ripple and
 * the content.
 */
@Stable
private fun Modifier.surface(
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke,
    shadowElevation: Dp
) = shadow(
    elevation = shadowElevation,
    shape = shape,
    clip = false
).border(
    border = border,
    shape = shape
).background(
    color = backgroundColor,
    shape = shape,
)
    .clip(shape)

/**
 * Suspends until the animation ends or is cancelled, so it must run in a coroutine. A non-null
 * `to` selects the incoming spec for that interaction. If only `from` is set, the outgoing spec
 * for `from` is used, as when a press ends with from=press and to=null. With both null, or no spec
 * returned, the value snaps straight to targetElevation.
 */
internal suspend fun Animatable<Dp, androidx.compose.animation.core.AnimationVector1D>.animateElevation(
    targetElevation: Dp,
    from: Interaction? = null,
    to: Interaction? = null
) {
    val spec = when (to) {
        null -> when (from) {
            null -> null
            else -> ElevationDefaults.outgoingAnimationSpecForInteraction(from)
        }

        else -> ElevationDefaults.incomingAnimationSpecForInteraction(to)
    }
    if (spec != null) {
        animateTo(targetElevation, spec)
    } else {
        snapTo(targetElevation)
    }
}

/**
 * Renders only a Spacer inside PreviewCompactScreen, with its width set by the
 * WeightDefaults.Spacer fraction and its height by ariDefaultSize.patch.
 */
@Preview
@Composable
private fun Card_Preview() {
    PreviewCompactScreen {
        Spacer(
            modifier = Modifier.fillMaxWidth(WeightDefaults.Spacer).height(MaterialTheme.ariDefaultSize.patch),
        )
    }
}
