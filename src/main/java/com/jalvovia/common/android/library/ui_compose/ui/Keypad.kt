/*
 * Draws a numeric keypad in Compose: three rows of three digit keys, then a bottom row holding an
 * optional back key, the last digit and an action slot. KeypadBackAndClear, KeypadBackAndAction
 * and the public Keypad all forward to the private Keypad, differing only in the icons, callbacks
 * and the withClear and withAction flags they pass. The private Keypad remembers the digit order
 * once, shuffled in secure mode, and each key reports the digit stored at its position through
 * onValueClick. Three KeypadButton overloads draw a spinner placeholder, a text key and an icon
 * key, and buttonSize gives every key its dimensions from the window size class.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.seven
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.ninetySix
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting.backspace
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * Preset with a backspace back key and a "C" clear key in the action slot: it passes a null action
 * icon with withClear true, which the private Keypad turns into a text key wired to onClearClick.
 * actionEnabled is not passed, so the clear key follows only enabled and loading.
 */
@Composable
fun KeypadBackAndClear(
    onValueClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    small: Boolean = true,
    enabled: Boolean = true,
    onBackClick: () -> Unit,
    onClearClick: () -> Unit,
    loading: Boolean = false,
    secure: Boolean = false
) {
    Keypad(
        onValueClick = onValueClick,
        modifier = modifier,
        small = small,
        onBackClick = onBackClick,
        onActionClick = onClearClick,
        backIcon = AriIcons.Icons.Outlined.TextFormatting.backspace,
        actionIcon = null,
        withClear = true,
        withAction = false,
        enabled = enabled,
        loading = loading,
        secure = secure
    )
}

/**
 * Preset with a backspace back key and a caller-supplied action icon. It passes withAction true,
 * so the action key is drawn filled with the secondary colour and is also gated by actionEnabled.
 * hapticFeedbackEnabled is accepted but not forwarded.
 */
@Composable
fun KeypadBackAndAction(
    onValueClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    small: Boolean = true,
    enabled: Boolean = true,
    actionEnabled: Boolean = true,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    iconAction: ImageVector,
    hapticFeedbackEnabled: Boolean = true,
    loading: Boolean = false,
    secure: Boolean = false
) {
    Keypad(
        onValueClick = onValueClick,
        modifier = modifier,
        small = small,
        onBackClick = onBackClick,
        onActionClick = onActionClick,
        backIcon = AriIcons.Icons.Outlined.TextFormatting.backspace,
        actionIcon = iconAction,
        actionEnabled = actionEnabled,
        withAction = true,
        enabled = enabled,
        loading = loading,
        secure = secure
    )
}

/**
 * Public entry that always passes withClear false. With a null actionIcon the action slot is
 * therefore a blank spacer, never a "C" key, even when onActionClick is set.
 */
@Composable
fun Keypad(
    onValueClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    small: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    backIcon: ImageVector? = null,
    actionIcon: ImageVector? = null,
    withAction: Boolean = true,
    enabled: Boolean = true,
    actionEnabled: Boolean = true,
    loading: Boolean = false,
    secure: Boolean = false
) {
    Keypad(
        onValueClick = onValueClick,
        modifier = modifier,
        small = small,
        onBackClick = onBackClick,
        onActionClick = onActionClick,
        backIcon = backIcon,
        actionIcon = actionIcon,
        withAction = withAction,
        withClear = false,
        enabled = enabled,
        actionEnabled = actionEnabled,
        loading = loading,
        secure = secure
    )
}

/**
 * Builds the grid. Every digit and back key is enabled only when enabled is true and loading is
 * false. The action key also needs actionEnabled. All keys share the same secure flag, so secure
 * mode hides press feedback on every key, not just the digits.
 */
@Composable
private fun Keypad(
    onValueClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    small: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    backIcon: ImageVector? = null,
    actionIcon: ImageVector? = null,
    withAction: Boolean = true,
    withClear: Boolean = false,
    enabled: Boolean = true,
    actionEnabled: Boolean = true,
    loading: Boolean = false,
    secure: Boolean = false
) {
    // The order is created once and kept across recompositions, so a shuffled layout stays put
    // while the user types. remember has no key here, so a later change of secure does not rebuild
    // or reshuffle the list.
    val numbers = remember {
        mutableListOf(
            Int.one, Int.two, Int.three, Int.four, Int.five,
            Int.six, Int.seven, Int.eight, Int.nine, Int.zero
        ).apply {
            // In secure mode the digits get a random layout
            if (secure) {
                shuffle()
            }
        }
    }
    // The Box aligns the grid to the top centre of whatever space the caller's modifier provides.
    // The Column and each Row space keys by the same padding value, so horizontal and vertical
    // gaps match.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {
                // Each digit key shows and reports the entry at a fixed list position rather than
                // a fixed digit. In secure mode the label and the value sent to onValueClick both
                // come from the shuffled list, so they always agree. For example, if shuffling put
                // 7 first, this key reads "7" and clicking it calls onValueClick(7).
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.zero].toString(),
                    onClick = { onValueClick(numbers[Int.zero]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.one].toString(),
                    onClick = { onValueClick(numbers[Int.one]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.two].toString(),
                    onClick = { onValueClick(numbers[Int.two]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.three].toString(),
                    onClick = { onValueClick(numbers[Int.three]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.four].toString(),
                    onClick = { onValueClick(numbers[Int.four]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.five].toString(),
                    onClick = { onValueClick(numbers[Int.five]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.six].toString(),
                    onClick = { onValueClick(numbers[Int.six]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.seven].toString(),
                    onClick = { onValueClick(numbers[Int.seven]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.eight].toString(),
                    onClick = { onValueClick(numbers[Int.eight]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {
                // A back key is drawn only when both an icon and a callback were given. Otherwise
                // a spacer of the same size fills the cell, so the remaining digit stays in the
                // middle column.
                if (backIcon.isNull().not() && onBackClick.isNull().not()) {
                    // The back key is never filled, so it uses the surface colour like a digit
                    // key.
                    KeypadButton(
                        modifier = buttonSize(small),
                        icon = backIcon!!,
                        filled = false,
                        onClick = onBackClick!!,
                        enabled = enabled && loading.not(),
                        secure = secure
                    )
                } else {
                    Spacer(buttonSize(small))
                }
                KeypadButton(
                    modifier = buttonSize(small),
                    value = numbers[Int.nine].toString(),
                    onClick = { onValueClick(numbers[Int.nine]) },
                    enabled = enabled && loading.not(),
                    secure = secure
                )
                // The action slot switches with an animation between a spinner, while loading, and
                // its normal content. It is given the key size so the cell keeps its footprint
                // during the transition.
                AnimatedContent(
                    targetState = loading,
                    modifier = buttonSize(small),
                    label = "animated_content_keypad_loading"
                ) { isLoading ->
                    if (isLoading) {
                        KeypadButton(
                            modifier = buttonSize(small)
                        )
                    } else {
                        // With no action callback the cell is left blank, whatever icon or clear
                        // flag was passed.
                        if (onActionClick.isNull()) {
                            Spacer(buttonSize(small))
                        } else {
                            // Without an icon the slot can only be the text clear key, and only
                            // when withClear is set. Traced through the presets:
                            // KeypadBackAndClear gets "C", while the public Keypad with a null
                            // icon gets a spacer.
                            if (actionIcon.isNull()) {
                                if (withClear) {
                                    // The clear key uses the text key overload, so it looks like a
                                    // digit key and shows "C". Its enabled state also honours
                                    // actionEnabled.
                                    KeypadButton(
                                        modifier = buttonSize(small),
                                        value = "C",
                                        onClick = onActionClick!!,
                                        enabled = enabled && actionEnabled && loading.not(),
                                        secure = secure
                                    )
                                } else {
                                    Spacer(buttonSize(small))
                                }
                            } else {
                                // The icon action key is filled only when withAction is true.
                                // KeypadBackAndAction always passes true, so its action key gets
                                // the secondary background. The public Keypad can pass false to
                                // get a surface-coloured icon key instead.
                                KeypadButton(
                                    modifier = buttonSize(small),
                                    icon = actionIcon!!,
                                    filled = withAction,
                                    onClick = onActionClick!!,
                                    enabled = enabled && actionEnabled && loading.not(),
                                    secure = secure
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview of the back-and-action preset on an expanded, landscape screen. It uses empty callbacks
 * and reuses the backspace icon as the action icon.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun Keypad_Expanded_Preview() {
    PreviewExpandedScreen(
        content = {
            KeypadBackAndAction(
                onValueClick = {},
                onBackClick = {},
                onActionClick = {},
                iconAction = AriIcons.Icons.Outlined.TextFormatting.backspace
            )
        }
    )
}

/**
 * Loading placeholder for the action slot. It has no click handling and no enabled state. It keeps
 * the same clipped shape, surface background and outline as a real key, with a spinner in the
 * primary colour at its centre.
 */
@Composable
private fun KeypadButton(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.ariColorScheme.surface)
            .border(
                width = Dp.one,
                color = MaterialTheme.ariColorScheme.outline,
                shape = MaterialTheme.shapes.medium
            ),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressInfinite(
            color = MaterialTheme.ariColorScheme.primary
        )
    }
}

/**
 * Text key used for digits and the clear key. Background and text colour switch to the disabled
 * variants when enabled is false. Clicks are blocked by clickable's enabled flag, so disabled keys
 * only look and act inert.
 */
@Composable
private fun KeypadButton(
    modifier: Modifier,
    value: String,
    onClick: () -> Unit,
    enabled: Boolean,
    secure: Boolean
) {
    // The modifier order matters: clipping comes before background and the click area, so both the
    // fill and the touch ripple stay inside the rounded shape. The border is drawn with the same
    // shape so it follows the clipped outline.
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = if (enabled) {
                    MaterialTheme.ariColorScheme.surface
                } else {
                    MaterialTheme.ariColorScheme.surfaceDisabled
                }
            )
            .border(
                width = Dp.one,
                color = MaterialTheme.ariColorScheme.outline,
                shape = MaterialTheme.shapes.medium
            )
            .then(
                if (secure) {
                    // Secure mode shows no press indication
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = enabled,
                        onClick = onClick
                    )
                } else {
                    // Outside secure mode the default clickable is used, so pressed keys show the
                    // theme's standard indication.
                    Modifier.clickable(
                        enabled = enabled,
                        onClick = onClick
                    )
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = value,
            color = if (enabled) {
                MaterialTheme.ariColorScheme.onSurface
            } else {
                MaterialTheme.ariColorScheme.disabled
            },
            style = MaterialTheme.typography.titleLarge
        )
    }
}

/**
 * Icon key used for the back key and the icon action key. It uses the same shape, border and
 * secure-mode click handling as the text key. When enabled, filled selects the secondary and
 * onSecondary colour pair instead of surface and onSurface.
 */
@Composable
private fun KeypadButton(
    modifier: Modifier,
    icon: ImageVector,
    filled: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    secure: Boolean
) {
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = if (enabled) {
                    // The background depends on two flags. Disabled always wins: a filled action
                    // key that is disabled shows surfaceDisabled, not the secondary colour.
                    if (filled) MaterialTheme.ariColorScheme.secondary else MaterialTheme.ariColorScheme.surface
                } else {
                    MaterialTheme.ariColorScheme.surfaceDisabled
                }
            )
            .border(
                width = Dp.one,
                color = MaterialTheme.ariColorScheme.outline,
                shape = MaterialTheme.shapes.medium
            )
            .then(
                if (secure) {
                    // In secure mode the click uses its own remembered interaction source with no
                    // indication, so a press leaves no visible highlight on the key.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = enabled,
                        onClick = onClick
                    )
                } else {
                    Modifier.clickable(
                        enabled = enabled,
                        onClick = onClick
                    )
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon tint follows the same enabled and filled choice as the background, so icon and
        // fill always stay in contrast.
        Icon(
            icon = icon,
            size = MaterialTheme.ariObjectSize.four,
            tint = if (enabled) {
                if (filled) MaterialTheme.ariColorScheme.onSecondary else MaterialTheme.ariColorScheme.onSurface
            } else {
                MaterialTheme.ariColorScheme.disabled
            }
        )
    }
}

/**
 * Gives every key its size, depending on the current window size class and the small flag. This is
 * a RowScope extension because the weight modifier is only available inside a Row.
 */
@Composable
private fun RowScope.buttonSize(small: Boolean): Modifier {
    // The when covers every window size the code handles, and each branch builds a fresh modifier.
    // The caller's modifier is never combined here.
    return when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> {
            // In the Compact, Medium and Expanded branches, weight with fill false gives each key
            // up to an equal share of the row, and fillMaxWidth then grows it to that share,
            // clamped by widthIn. For example, in Compact with small true, a 90 dp share gives a
            // 90 dp key, while a 150 dp share is capped at 96 dp.
            Modifier
                .height(if (small) MaterialTheme.ariObjectSize.seven else MaterialTheme.ariObjectSize.eight)
                .widthIn(
                    min = if (small) 56.dp else 64.dp,
                    max = if (small) 96.dp else 128.dp
                )
                .weight(1f, fill = false)
                .fillMaxWidth()
        }
        // Medium keeps the same minimum widths as Compact but allows wider keys, and taller ones
        // when small is false.
        WindowSizeEnum.Medium -> {
            Modifier
                .height(if (small) MaterialTheme.ariObjectSize.seven else MaterialTheme.ariObjectSize.nine)
                .widthIn(
                    min = if (small) 56.dp else 64.dp,
                    max = if (small) 104.dp else 180.dp
                )
                .weight(1f, fill = false)
                .fillMaxWidth()
        }
        // Expanded raises the minimum and maximum widths and the heights, so keys stay larger on
        // big screens.
        WindowSizeEnum.Expanded -> {
            Modifier
                .height(if (small) MaterialTheme.ariObjectSize.eight else MaterialTheme.ariObjectSize.ten)
                .widthIn(
                    min = if (small) 94.dp else 96.dp,
                    max = if (small) 128.dp else 240.dp
                )
                .weight(1f, fill = false)
                .fillMaxWidth()
        }
        // Totem ignores small and the row's width entirely. Every key gets one fixed width and
        // height, and weight is not applied.
        WindowSizeEnum.Totem -> {
            Modifier.size(
                width = 168.dp,
                height = Dp.ninetySix
            )
        }
    }
}
