package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * A versatile status chip composable that can display text and an optional leading icon with customizable colors and sizes.
 * This composable allows for more fine-grained control over the tag's appearance by manually setting the colors.
 *
 * @param label The text to display on the tag.
 * @param modifier Modifier to be applied to the tag layout.
 * @param icon An optional [ImageVector] to display as a leading icon.
 * @param containerColor The background color of the chip.
 * @param contentColor The color of the text.
 * @param iconTint The tint color of the leading icon.
 * @param borderColor The border color of the chip. Defaults to [Color.Unspecified], which means no border is drawn.
 * @param enabled Controls the enabled state of the chip.
 */
@Composable
fun Tag(
    label: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    containerColor: Color = MaterialTheme.ariColorScheme.success,
    contentColor: Color = MaterialTheme.ariColorScheme.onSuccess,
    iconTint: Color = MaterialTheme.ariColorScheme.onSuccess,
    borderColor: Color = Color.Unspecified,
    enabled: Boolean = true,
) {
    // Select disabled colors when the component is not enabled.
    val containerColorEnable = if (enabled) containerColor else MaterialTheme.ariColorScheme.surfaceDisabled
    val contentColorEnable = if (enabled) contentColor else MaterialTheme.ariColorScheme.disabled
    // Disabling always drops the border, even one the caller passed explicitly, because the core
    // layout skips the border for Color.Unspecified.
    val borderColorEnable = if (enabled) borderColor else Color.Unspecified

    // Define the optional icon as a composable lambda.
    val iconFrame: (@Composable () -> Unit)? = icon?.let {
        {
            // The tint stays the caller's iconTint even when disabled. Only the enabled flag is
            // passed through to Icon.
            Icon(
                imageVector = it,
                tint = iconTint,
                enabled = enabled,
            )
        }
    }

    // Call the core layout with the configured properties.
    Tag(
        modifier = modifier,
        label = label,
        containerColor = containerColorEnable,
        contentColor = contentColorEnable,
        borderColor = borderColorEnable,
        content = iconFrame,
    )
}

/**
 * A status chip composable that automatically derives its colors from a predefined [ColorStatusDefault].
 *
 * @param label The text to display on the tag.
 * @param colorStatusDefault The predefined status type that determines the color scheme.
 * @param modifier Modifier to be applied to the tag layout.
 * @param icon An optional [ImageVector] to display as a leading icon.
 * @param isState If true, uses the "state" color variants. If false, uses "alert" variants.
 * @param enabled Controls the enabled state of the chip.
 */
@Composable
fun Tag(
    label: String,
    colorStatusDefault: ColorStatusDefault,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    isState: Boolean = true,
    enabled: Boolean = true,
) {
    // Delegate to the main Tag composable using the colorStatus derived from the default.
    Tag(
        label = label,
        colorStatus = colorStatusDefault.colorStatus(),
        modifier = modifier,
        icon = icon,
        isState = isState,
        enabled = enabled,
    )
}

/**
 * A status chip composable that automatically derives its colors from a [ColorStatus] object.
 * This provides a convenient way to manage color and style variations for different alert states.
 *
 * @param label The text to display on the tag.
 * @param colorStatus The color scheme object that defines the container, content, and border colors for different states.
 * @param modifier Modifier to be applied to the tag layout.
 * @param icon An optional [ImageVector] to display as a leading icon.
 * @param isState If true, uses the "state" color variants. If false, uses "alert" variants.
 * @param enabled Controls the enabled state of the chip.
 */
@Composable
fun Tag(
    label: String,
    colorStatus: ColorStatus,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    isState: Boolean = true,
    enabled: Boolean = true,
) {
    // Resolve colors based on the enabled/isState combination.
    // Returns disabled colors if not enabled.
    val containerColor = if (enabled) {
        if (isState) {
            colorStatus.stateContainerColor().value
        } else {
            colorStatus.alertContainerColor().value
        }
    } else {
        // When disabled, the theme's surfaceDisabled is used whatever isState is.
        MaterialTheme.ariColorScheme.surfaceDisabled
    }
    val contentColor = if (enabled) {
        if (isState) {
            colorStatus.stateContentColor().value
        } else {
            colorStatus.alertContentColor().value
        }
    } else {
        // When disabled, the label takes the theme's disabled color regardless of isState.
        MaterialTheme.ariColorScheme.disabled
    }
    // A border appears only when colorStatus equals ColorStatusDefault.Outlined.colorStatus() by
    // ==. Every other status, and any disabled tag, gets Color.Unspecified, which the core layout
    // reads as no border.
    val borderColor = if (enabled) {
        // Only apply border for 'Outlined' status.
        if (colorStatus == ColorStatusDefault.Outlined.colorStatus()) {
            if (isState) {
                colorStatus.stateBorderColor().value
            } else {
                colorStatus.alertBorderColor().value
            }
        } else {
            Color.Unspecified
        }
    } else {
        Color.Unspecified
    }

    // Define the optional icon as a composable lambda.
    val iconFrame: (@Composable () -> Unit)? = icon?.let {
        {
            // Resolved inside the lambda, so the tint is read when the icon composes. It follows
            // isState but not enabled, unlike the label color.
            val iconTint =
                if (isState) colorStatus.stateContentColor().value else colorStatus.alertContentColor().value
            Icon(
                imageVector = it,
                tint = iconTint,
                enabled = enabled,
            )
        }
    }

    // Call the core layout with the configured properties.
    Tag(
        modifier = modifier,
        label = label,
        containerColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        content = iconFrame,
    )
}

/**
 * A status chip composable that derives its colors from a [ColorStatus] object and shows
 * a caller-provided leading slot instead of an icon.
 *
 * @param label The text to display on the tag.
 * @param colorStatus The color scheme object that defines the container, content, and border colors for different states.
 * @param content An optional composable shown before the label.
 * @param modifier Modifier to be applied to the tag layout.
 * @param isState If true, uses the "state" color variants. If false, uses "alert" variants.
 * @param enabled Controls the enabled state of the chip.
 */
@Composable
fun Tag(
    label: String,
    colorStatus: ColorStatus,
    content: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    isState: Boolean = true,
    enabled: Boolean = true,
) {
    // 这里的逻辑和上一个 Tag 函数完全一样
    val containerColor = if (enabled) {
        // This color resolution must stay in step with the icon overload above so both give the
        // same colors for the same colorStatus, isState and enabled.
        if (isState) {
            colorStatus.stateContainerColor().value
        } else {
            colorStatus.alertContainerColor().value
        }
    } else {
        MaterialTheme.ariColorScheme.surfaceDisabled
    }

    val contentColor = if (enabled) {
        if (isState) {
            colorStatus.stateContentColor().value
        } else {
            colorStatus.alertContentColor().value
        }
    } else {
        MaterialTheme.ariColorScheme.disabled
    }

    val borderColor = if (enabled) {
        // This is the same Outlined equality test as the icon overload. Both overloads must change
        // together, or the same status will render with and without a border depending on the
        // call.
        if (colorStatus == ColorStatusDefault.Outlined.colorStatus()) {
            if (isState) {
                colorStatus.stateBorderColor().value
            } else {
                colorStatus.alertBorderColor().value
            }
        } else {
            Color.Unspecified
        }
    } else {
        Color.Unspecified
    }

    // 直接调用 Tag，把计算好的颜色和你传进来的 content 传进去
    Tag(
        modifier = modifier,
        label = label,
        containerColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        content = content
    )
}

/**
 * The foundational layout composable for the Tag component.
 * It is responsible for the pure rendering logic and layout structure based on the final resolved state.
 */
@Composable
fun Tag(
    modifier: Modifier,
    label: String,
    containerColor: Color,
    contentColor: Color,
    borderColor: Color,
    content: (@Composable () -> Unit)? = null,
) {
    // Determine the chip's height based on the window size class.
    val poSize = MaterialTheme.windowSize
    // The when is exhaustive over WindowSizeEnum, so a new window size will not compile until it
    // gets a height here. Heights run 28, 30, 32 and 44 dp from Compact to Totem.
    val heightPath = when (poSize) {
        WindowSizeEnum.Compact -> 28.dp
        WindowSizeEnum.Medium -> 30.dp
        WindowSizeEnum.Expanded -> Dp.thirtyTwo
        WindowSizeEnum.Totem -> 44.dp
    }

    // Apply size, shape, background, and border modifiers.
    val frameModifier = modifier
        .height(heightPath)
        .background(color = containerColor, shape = CircleShape)
        .then(
            if (borderColor == Color.Unspecified) {
                // Color.Unspecified adds nothing to the chain, so no border is drawn.
                Modifier
            } else {
                // The border comes after the background, so it is drawn over the fill with the
                // same CircleShape. The padding that follows insets only the row content. Start is
                // 10.dp with leading content and 14.dp without; end is 14.dp. For example, a 20.dp
                // icon slot plus a 4.dp spacer sits 10.dp from the left edge.
                Modifier.border(width = Dp.one, color = borderColor, shape = CircleShape)
            },
        )
        .padding(start = if (content != null) 10.dp else 14.dp, end = 14.dp)//icon left
        .wrapContentWidth()

    // The main row container.
    Row(
        modifier = frameModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Call the private content composable to render the inner UI.
        TagContent(
            label = label,
            contentColor = contentColor,
            content = content,
        )
    }
}

/**
 * The internal composable responsible for rendering the icon and text content of the Tag.
 */
@Composable
private fun TagContent(
    label: String,
    contentColor: Color,
    content: @Composable (() -> Unit)? = null,
) {
    // Render the icon only when it is provided.
    content?.let {
        // The slot is fixed at the theme's iconSize, and the padding is inside that size, so the
        // caller's content gets the iconSize less the padding on each side. It is not sized by the
        // content itself.
        Box(
            modifier = Modifier
                .size(MaterialTheme.ariDefaultSize.iconSize)
                .padding(MaterialTheme.ariPaddingScheme.one),
            contentAlignment = Alignment.TopStart,
        ) {
            // The caller's content is composed as given. Any tint or enabled handling is up to
            // that content.
            it()
        }

        // Add a small spacer between the icon and the text.
        Spacer(modifier = Modifier.width(Dp.four))
    }

    // Render the text label.
    Text(
        text = label,
        color = contentColor,
        maxLines = Int.one,
        style = MaterialTheme.typography.labelMedium,
    )
}

@ScreenPreviews
@Composable
private fun Tag_Preview() {
    AriTheme {
    }
}
