package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.six
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * The Badge component is a small shape that communicates dynamic information.
 * They can indicate status, a counter, or an area of interest.
 * There are three types of badges:
 * - Dots
 * - Number counters
 * - Labels
 *
 * @param colorStatusDefault [ColorStatusDefault] to apply
 * @param modifier Modifier to apply to this layout
 * @param enabled The visual color based on whether the component is enabled or disabled - see [ColorStatusDefault]
 *
 */
@Composable
fun Badge(
    colorStatusDefault: ColorStatusDefault,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Converts the default status into a ColorStatus, so the dot is drawn only by the ColorStatus
    // overload.
    Badge(
        colorStatus = colorStatusDefault.colorStatus(),
        modifier = modifier,
        enabled = enabled
    )
}

/**
 * The Badge component is a small shape that communicates dynamic information.
 * They can indicate status, a counter, or an area of interest.
 * There are three types of badges:
 * - Dots
 * - Number counters
 * - Labels
 *
 * @param colorStatus [ColorStatus] to apply
 * @param modifier Modifier to apply to this layout
 * @param enabled The visual color based on whether the component is enabled or disabled - see [ColorStatus]
 *
 */
@Composable
fun Badge(
    colorStatus: ColorStatus,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // When disabled, colorStatus is ignored entirely. The fill becomes surfaceDisabled and an
    // outline stroke is always added.
    val containerColor = if (enabled) colorStatus.stateContainerColor().value else MaterialTheme.ariColorScheme.surfaceDisabled
    val border = if (enabled) {
        // Color.Unspecified marks "no border", so the check must compare against that exact value.
        // Any other colour, even a transparent one, draws a one-dp stroke.
        if (colorStatus.stateBorderColor().value == Color.Unspecified) null
        else BorderStroke(width = Dp.one, color = colorStatus.stateBorderColor().value)
    } else BorderStroke(width = Dp.one, color = MaterialTheme.ariColorScheme.outline)

    // Dot diameter depends on window size, from 6 dp on Compact to 24 dp on Totem. The when is
    // exhaustive, so adding a WindowSizeEnum entry will not compile until it is handled here.
    val size = when(MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> Dp.six
        WindowSizeEnum.Medium -> Dp.eight
        WindowSizeEnum.Expanded -> Dp.twelve
        WindowSizeEnum.Totem -> Dp.twentyFour
    }
    // The caller's modifier comes before .size, so a size the caller sets constrains the box first
    // and wins over the window-size diameter. drawCircle fills the box with a circle of radius
    // half its smaller side, and the border is drawn on top with the same CircleShape.
    Box(
        modifier = modifier
            .size(size)
            .drawBehind { drawCircle(color = containerColor) }
            .then(if (border == null) {
                Modifier
            } else Modifier.border(
                border = border,
                shape = CircleShape
            ))
    )
}

/**
 * The Badge component is a small shape that communicates dynamic information.
 * They can indicate status, a counter, or an area of interest.
 * There are three types of badges:
 * - Dots
 * - Number counters
 * - Labels
 *
 * @param count The count to be displayed - is an integer
 * @param colorStatusDefault [ColorStatusDefault] to apply
 * @param modifier Modifier to apply to this layout
 * @param exactCount If [count] is >= 100 and this parameter is false, show +99. otherwise show the real count
 * @param enabled The visual color based on whether the component is enabled or disabled - see [ColorStatusDefault]
 */
@Composable
fun Badge(
    count: Int,
    colorStatusDefault: ColorStatusDefault,
    modifier: Modifier = Modifier,
    exactCount: Boolean = true,
    enabled: Boolean = true
) {
    // Keeps exactCount and enabled unchanged while converting the status.
    Badge(
        count = count,
        colorStatus = colorStatusDefault.colorStatus(),
        modifier = modifier,
        exactCount = exactCount,
        enabled = enabled
    )
}

/**
 * The Badge component is a small shape that communicates dynamic information.
 * They can indicate status, a counter, or an area of interest.
 * There are three types of badges:
 * - Dots
 * - Number counters
 * - Labels
 *
 * @param count The count to be displayed - is an integer
 * @param colorStatus [ColorStatus] to apply
 * @param modifier Modifier to apply to this layout
 * @param exactCount If [count] is >= 100 and this parameter is false, show +99. otherwise show the real count
 * @param enabled The visual color based on whether the component is enabled or disabled - see [ColorStatus]
 */
@Composable
fun Badge(
    count: Int,
    colorStatus: ColorStatus,
    modifier: Modifier = Modifier,
    exactCount: Boolean = true,
    enabled: Boolean = true
) {
    // Resolved status colours are passed as plain values. With enabled false, the label overload
    // replaces them with the theme's disabled colours.
    Badge(
        count = count,
        modifier = modifier,
        exactCount = exactCount,
        containerColor = colorStatus.stateContainerColor().value,
        contentColor = colorStatus.stateContentColor().value,
        borderColor = colorStatus.stateBorderColor().value,
        enabled = enabled
    )
}

/**
 * The Badge component is a small shape that communicates dynamic information.
 * They can indicate status, a counter, or an area of interest.
 * There are three types of badges:
 * - Dots
 * - Number counters
 * - Labels
 *
 * @param count The count to be displayed - is an integer
 * @param modifier Modifier to apply to this layout
 * @param exactCount If [count] is >= 100 and this parameter is false, show +99. otherwise show the real count
 * @param containerColor custom container color
 * @param contentColor custom content color
 * @param borderColor custom Border color
 * @param enabled The visual color based on whether the component is enabled or disabled - see [ColorStatusDefault]
 */
@Composable
fun Badge(
    count: Int,
    modifier: Modifier = Modifier,
    exactCount: Boolean = true,
    containerColor: Color = MaterialTheme.ariColorScheme.primary,
    contentColor: Color = MaterialTheme.ariColorScheme.onPrimary,
    borderColor: Color = Color.Unspecified,
    enabled: Boolean = true
) {
    // With exactCount false, any count that passes isGte(Int.hundred) collapses to the fixed text
    // "+99", so 100 and 5000 look the same. exactCount defaults to true, so 150 shows "150" unless
    // a caller opts out. Every other count, including zero and negatives, is shown through
    // toString().
    Badge(
        label = if (count.isGte(Int.hundred) && !exactCount) "+99" else count.toString(),
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        enabled = enabled
    )
}

/**
 * The Badge component is a small shape that communicates dynamic information.
 * They can indicate status, a counter, or an area of interest.
 * There are three types of badges:
 * - Dots
 * - Number counters
 * - Labels
 *
 * @param label The text content with a general word that is concise and to the point
 * @param colorStatusDefault [ColorStatusDefault] to apply
 * @param modifier Modifier to apply to this layout
 * @param enabled The visual color based on whether the component is enabled or disabled - see [ColorStatusDefault]
 */
@Composable
fun Badge(
    label: String,
    colorStatusDefault: ColorStatusDefault,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Resolves the default status, then follows the same path as a custom ColorStatus.
    Badge(
        label = label,
        colorStatus = colorStatusDefault.colorStatus(),
        modifier = modifier,
        enabled = enabled
    )
}

/**
 * The Badge component is a small shape that communicates dynamic information.
 * They can indicate status, a counter, or an area of interest.
 * There are three types of badges:
 * - Dots
 * - Number counters
 * - Labels
 *
 * @param label The text content with a general word that is concise and to the point
 * @param colorStatus [ColorStatus] to apply
 * @param modifier Modifier to apply to this layout
 * @param enabled The visual color based on whether the component is enabled or disabled - see [ColorStatus]
 */
@Composable
fun Badge(
    label: String,
    colorStatus: ColorStatus,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Same delegation as the count variant, so status and custom colours go through one rendering
    // path.
    Badge(
        label = label,
        modifier = modifier,
        containerColor = colorStatus.stateContainerColor().value,
        contentColor = colorStatus.stateContentColor().value,
        borderColor = colorStatus.stateBorderColor().value,
        enabled = enabled
    )
}

/**
 * The Badge component is a small shape that communicates dynamic information.
 * They can indicate status, a counter, or an area of interest.
 * There are three types of badges:
 * - Dots
 * - Number counters
 * - Labels
 *
 * @param label The text content with a general word that is concise and to the point
 * @param modifier Modifier to apply to this layout
 * @param containerColor custom container color
 * @param contentColor custom content color
 * @param borderColor custom Border color
 * @param enabled The visual color based on whether the component is enabled or disabled - see [ColorStatusDefault]
 */
@Composable
fun Badge(
    label: String,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.ariColorScheme.primary,
    contentColor: Color = MaterialTheme.ariColorScheme.onPrimary,
    borderColor: Color = Color.Unspecified,
    enabled: Boolean = true
) {
    // This uses the same border rule as the dot badge. Disabled always draws an outline, while
    // enabled draws one only when borderColor is specified.
    val border =
        if (enabled) {
            if (borderColor == Color.Unspecified) null
            else BorderStroke(width = Dp.one, color = borderColor)
        } else BorderStroke(width = Dp.one, color = MaterialTheme.ariColorScheme.outline)
    // The minimum width and height are equal, so a short label stays a circle. A longer label
    // widens the box, and CircleShape then draws a pill with fully rounded ends.
    Box(
        modifier = modifier
            .defaultMinSize(
                minWidth = when (MaterialTheme.windowSize) {
                    // 20 dp is written literally because Compact and Medium share this minimum.
                    WindowSizeEnum.Compact, WindowSizeEnum.Medium -> 20.dp
                    WindowSizeEnum.Expanded -> Dp.twentyFour
                    WindowSizeEnum.Totem -> Dp.thirtyTwo
                },
                minHeight = when (MaterialTheme.windowSize) {
                    // Keep these values equal to minWidth so the smallest badge remains a circle.
                    WindowSizeEnum.Compact, WindowSizeEnum.Medium -> 20.dp
                    WindowSizeEnum.Expanded -> Dp.twentyFour
                    WindowSizeEnum.Totem -> Dp.thirtyTwo
                }
            )
            .clip(CircleShape)
            .background(
                color = if (enabled) containerColor else MaterialTheme.ariColorScheme.surfaceDisabled,
                shape = CircleShape
            )
            .let {
                // The border is applied only when there is a stroke. An enabled badge whose border
                // colour is Color.Unspecified gets no outline at all.
                if (border == null) it else it.border(
                    border = border,
                    shape = CircleShape
                )
            }
            .padding(horizontal = Dp.six),
        contentAlignment = Alignment.Center
    ) {
        // AnimatedContent is keyed on the label text, so only a change of text runs the
        // transition. The content uses res rather than label, so the outgoing badge keeps its old
        // text while it animates out. The "animated_content_badge" string only names the animation
        // for tooling.
        AnimatedContent(label, label = "animated_content_badge") { res ->
            Text(
                text = res,
                color = if (enabled) contentColor else MaterialTheme.ariColorScheme.disabled,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

// region Preview

@Preview(showSystemUi = true, widthDp = 540, heightDp = 360)
@Composable
private fun Badge_Preview() {
    // The preview forces Totem, the largest dot and minimum sizes, so layout at full size can be
    // checked.
    AriTheme(
        windowSize = WindowSizeEnum.Totem
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(space = 16.dp, alignment = Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row (
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Badge(colorStatusDefault = ColorStatusDefault.Default)
                Badge(colorStatusDefault = ColorStatusDefault.Info)
                Badge(colorStatusDefault = ColorStatusDefault.Success)
                Badge(colorStatusDefault = ColorStatusDefault.Warning)
                Badge(colorStatusDefault = ColorStatusDefault.Error)
            }
            Row (
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Badge(count = 0, colorStatusDefault = ColorStatusDefault.Default)
                Badge(count = 1, colorStatusDefault = ColorStatusDefault.Info)
                Badge(count = 10, colorStatusDefault = ColorStatusDefault.Success)
                // 99 is below the threshold and shows as "99".
                Badge(count = 99, colorStatusDefault = ColorStatusDefault.Warning)
                // 100 with exactCount false shows "+99". With the default exactCount it would show
                // "100".
                Badge(count = 100, colorStatusDefault = ColorStatusDefault.Error, exactCount = false)
            }
            Row (
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The long word shows the badge widening past its minimum size into a pill.
                val word = "Wroooong!"
                Badge(label = word, colorStatusDefault = ColorStatusDefault.Default)
                Badge(label = word, colorStatusDefault = ColorStatusDefault.Info)
                Badge(label = word, colorStatusDefault = ColorStatusDefault.Success)
                Badge(label = word, colorStatusDefault = ColorStatusDefault.Warning)
                Badge(label = word, colorStatusDefault = ColorStatusDefault.Error)
            }
            Row (
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The disabled dot keeps a visible outline even though the status colours are
                // dropped.
                Badge(colorStatusDefault = ColorStatusDefault.Default, enabled = false)
                // Disabled styling does not change the label text, so this still reads "+99".
                Badge(count = 100, colorStatusDefault = ColorStatusDefault.Default, enabled = false, exactCount = false)
                // Passing label selects the text overload. This is the disabled pill.
                Badge(colorStatusDefault = ColorStatusDefault.Default, enabled = false, label = "Wroooong!")
            }
        }
    }
}

// endregion
