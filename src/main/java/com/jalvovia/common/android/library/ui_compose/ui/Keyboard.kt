/*
 * Draws an on-screen keyboard of outlined buttons: a QWERTY layout with an Ñ key, an optional
 * number row, a wide space key and a backspace key. Keyboard builds each row and hands every key
 * to one of four private button composables, which report taps through the caller's callbacks.
 * Letters and space go through onLetterClick, digits through onNumberClick and backspace through
 * onBack. Key size, padding and corner radius all come from MaterialTheme.windowSize through the
 * two modifier helpers and rounderCorner, so every key resizes together when the theme's window
 * size changes. No text state is kept here; the caller owns whatever the taps build.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.seven
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.forty
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.sixtyFour
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting.backspace
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Keys are emitted in a fixed order and hold no state, so each tap only forwards a value.
 * onNumberClick defaults to a no-op and can fire only when showNumbers is true, because otherwise
 * the number row is not composed at all. tint colours only the backspace icon; every other key
 * takes its colours from the theme.
 */
@Composable
fun Keyboard(
    onLetterClick: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onNumberClick: (Int) -> Unit = {},
    showNumbers: Boolean = false,
    tint: Color = MaterialTheme.colorScheme.primary
) {
    // background is chained after the caller's modifier, so any padding the caller passes sits
    // outside the painted background.
    Column(
        modifier = modifier.background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showNumbers) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The row emits the values named one through nine, then zero last; each button
                // passes its own Int to onNumberClick.
                KeyboardUIButtonNumberValue(Int.one, onNumberClick)
                KeyboardUIButtonNumberValue(Int.two, onNumberClick)
                KeyboardUIButtonNumberValue(Int.three, onNumberClick)
                KeyboardUIButtonNumberValue(Int.four, onNumberClick)
                KeyboardUIButtonNumberValue(Int.five, onNumberClick)
                KeyboardUIButtonNumberValue(Int.six, onNumberClick)
                KeyboardUIButtonNumberValue(Int.seven, onNumberClick)
                KeyboardUIButtonNumberValue(Int.eight, onNumberClick)
                KeyboardUIButtonNumberValue(Int.nine, onNumberClick)
                KeyboardUIButtonNumberValue(Int.zero, onNumberClick)
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            KeyboardUIButtonLetterValue("Q", onLetterClick)
            KeyboardUIButtonLetterValue("W", onLetterClick)
            KeyboardUIButtonLetterValue("E", onLetterClick)
            KeyboardUIButtonLetterValue("R", onLetterClick)
            KeyboardUIButtonLetterValue("T", onLetterClick)
            KeyboardUIButtonLetterValue("Y", onLetterClick)
            KeyboardUIButtonLetterValue("U", onLetterClick)
            KeyboardUIButtonLetterValue("I", onLetterClick)
            KeyboardUIButtonLetterValue("O", onLetterClick)
            KeyboardUIButtonLetterValue("P", onLetterClick)
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            KeyboardUIButtonLetterValue("A", onLetterClick)
            KeyboardUIButtonLetterValue("S", onLetterClick)
            KeyboardUIButtonLetterValue("D", onLetterClick)
            KeyboardUIButtonLetterValue("F", onLetterClick)
            KeyboardUIButtonLetterValue("G", onLetterClick)
            KeyboardUIButtonLetterValue("H", onLetterClick)
            KeyboardUIButtonLetterValue("J", onLetterClick)
            KeyboardUIButtonLetterValue("K", onLetterClick)
            KeyboardUIButtonLetterValue("L", onLetterClick)
            // Ñ fills the tenth slot of this row, so it has as many keys as the row above it.
            KeyboardUIButtonLetterValue("Ñ", onLetterClick)
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            KeyboardUIButtonLetterValue("Z", onLetterClick)
            KeyboardUIButtonLetterValue("X", onLetterClick)
            KeyboardUIButtonLetterValue("C", onLetterClick)
            KeyboardUIButtonLetterValue("V", onLetterClick)
            // The space key sits between V and B and sends a single space through onLetterClick,
            // so the caller receives it like any other letter string.
            KeyboardUIButtonSpaceValue(onLetterClick)
            KeyboardUIButtonLetterValue("B", onLetterClick)
            KeyboardUIButtonLetterValue("N", onLetterClick)
            KeyboardUIButtonLetterValue("M", onLetterClick)
            // Backspace ends the bottom row and is the only key that uses tint and onBack.
            KeyboardUIButtonBack(onBack, tint)
        }
    }
}

/**
 * composed lets this non-composable modifier factory read MaterialTheme.windowSize during
 * composition. padding comes before size, so the padding adds outside the fixed key size: an
 * Expanded key takes 58.dp plus its padding on each side. The when is used as an expression and
 * must cover every WindowSizeEnum value, so a new value needs a branch here, in
 * keyboardUISpaceModifier and in rounderCorner.
 */
private fun Modifier.keyboardUIButtonModifier() = composed {
    when (MaterialTheme.windowSize) {
        // Compact is the only size here whose horizontal and vertical padding differ; the other
        // sizes pad all sides equally.
        WindowSizeEnum.Compact -> padding(horizontal = Dp.one, vertical = 3.dp)
            .size(Dp.thirtyTwo)
        WindowSizeEnum.Medium -> padding(Dp.four)
            .size(Dp.forty)
        WindowSizeEnum.Expanded -> padding(Dp.eight)
            .size(58.dp)
        WindowSizeEnum.Totem -> padding(Dp.eight)
            .size(Dp.sixtyFour)
    }
}

/**
 * Space-key widths change per window size while heights reuse the letter-key size of the same
 * branch: Compact is 66.dp wide, Medium 88.dp, Expanded 132.dp and Totem 144.dp, each with the
 * same height as a letter key at that size.
 */
private fun Modifier.keyboardUISpaceModifier() = composed {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> padding(horizontal = Dp.one, vertical = Dp.four)
            .size(width = 66.dp, height = Dp.thirtyTwo)
        WindowSizeEnum.Medium -> padding(Dp.four)
            .size(width = 88.dp, height = Dp.forty)
        WindowSizeEnum.Expanded -> padding(Dp.eight)
            .size(width = 132.dp, height = 58.dp)
        WindowSizeEnum.Totem -> padding(Dp.eight)
            .size(width = 144.dp, height = Dp.sixtyFour)
    }
}

/**
 * Corner radius shared by every key. Expanded and Totem return the same value, and because it is
 * read during composition, the shape follows any change of window size in the theme.
 */
@Composable
private fun rounderCorner() = when (MaterialTheme.windowSize) {
    WindowSizeEnum.Compact -> Dp.eight
    WindowSizeEnum.Medium -> Dp.twelve
    WindowSizeEnum.Expanded -> Dp.sixteen
    WindowSizeEnum.Totem -> Dp.sixteen
}

/**
 * A contentPadding of zero lets the label use the whole small key area. The label colour is set on
 * Text itself, so it stays onSurface even if contentColor in colors is changed.
 */
@Composable
private fun KeyboardUIButtonNumberValue(value: Int, onNumberClick: (Int) -> Unit) {
    OutlinedButton(
        onClick = { onNumberClick(value) },
        modifier = Modifier.keyboardUIButtonModifier(),
        shape = RoundedCornerShape(rounderCorner()),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContentColor = MaterialTheme.ariColorScheme.disabled
        ),
        border = BorderStroke(ButtonDefaults.outlinedButtonBorder.width, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(Int.zero.dp)
    ) {
        // align is available because OutlinedButton's content lambda runs in a RowScope.
        androidx.compose.material3.Text(
            text = value.toString(),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Same look as the number key, but it sends its String unchanged, so the caller receives the
 * upper-case letters exactly as written in Keyboard, Ñ included.
 */
@Composable
private fun KeyboardUIButtonLetterValue(value: String, onLetterClick: (String) -> Unit) {
    OutlinedButton(
        onClick = { onLetterClick(value) },
        modifier = Modifier.keyboardUIButtonModifier(),
        shape = RoundedCornerShape(rounderCorner()),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContentColor = MaterialTheme.ariColorScheme.disabled
        ),
        border = BorderStroke(ButtonDefaults.outlinedButtonBorder.width, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(Int.zero.dp)
    ) {
        Text(
            text = value,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * The content lambda is empty, so the space key shows no label and is told apart only by its wider
 * size from keyboardUISpaceModifier.
 */
@Composable
private fun KeyboardUIButtonSpaceValue(onLetterClick: (String) -> Unit) {
    OutlinedButton(
        onClick = { onLetterClick(" ") },
        modifier = Modifier.keyboardUISpaceModifier(),
        shape = RoundedCornerShape(rounderCorner()),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContentColor = MaterialTheme.ariColorScheme.disabled
        ),
        border = BorderStroke(ButtonDefaults.outlinedButtonBorder.width, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(Int.zero.dp),
    ) {
    }
}

/**
 * onBack is called with no argument. The icon uses tint, while the button's outline and fill still
 * follow the theme like the other keys.
 */
@Composable
private fun KeyboardUIButtonBack(onBack: () -> Unit, tint: Color) {
    OutlinedButton(
        onClick = { onBack() },
        modifier = Modifier.keyboardUIButtonModifier(),
        shape = RoundedCornerShape(rounderCorner()),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContentColor = MaterialTheme.ariColorScheme.disabled
        ),
        border = BorderStroke(ButtonDefaults.outlinedButtonBorder.width, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(Int.zero.dp),
    ) {
        Icon(
            imageVector = AriIcons.Icons.Outlined.TextFormatting.backspace,
            contentDescription = null,
            tint = tint,
        )
    }
}

/**
 * Each preview wraps Keyboard in AriTheme with a fixed window size, because the key modifiers and
 * rounderCorner read that size from MaterialTheme. The previews come in pairs, with and without
 * the number row, one pair for each window size handled in the when branches.
 */
@Preview
@Composable
private fun KeyboardUI_Compact_Preview() {
    AriTheme(windowSize = WindowSizeEnum.Compact) {
        Keyboard(
            onLetterClick = { },
            onBack = { },
            showNumbers = true
        )
    }
}

/**
 * With showNumbers false the keyboard has only the three letter rows, so this preview shows the
 * shorter layout.
 */
@Preview
@Composable
private fun KeyboardUINoNumbers_Compact_Preview() {
    AriTheme(windowSize = WindowSizeEnum.Compact) {
        Keyboard(
            onLetterClick = { },
            onBack = { },
            showNumbers = false
        )
    }
}

@Preview
@Composable
private fun KeyboardUI_Medium_Preview() {
    // Medium switches to uniform padding on every side, which this pair of previews makes visible.
    AriTheme(windowSize = WindowSizeEnum.Medium) {
        Keyboard(
            onLetterClick = { },
            onBack = { },
            showNumbers = true
        )
    }
}

@Preview
@Composable
private fun KeyboardUINoNumbers_Medium_Preview() {
    AriTheme(windowSize = WindowSizeEnum.Medium) {
        Keyboard(
            onLetterClick = { },
            onBack = { },
            showNumbers = false
        )
    }
}

@Preview
@Composable
private fun KeyboardUI_Expanded_Preview() {
    // Expanded is the size whose key dimension is the literal 58.dp, giving a 132.dp space key.
    AriTheme(windowSize = WindowSizeEnum.Expanded) {
        Keyboard(
            onLetterClick = { },
            onBack = { },
            showNumbers = true
        )
    }
}

@Preview
@Composable
private fun KeyboardUINoNumbers_Expanded_Preview() {
    AriTheme(windowSize = WindowSizeEnum.Expanded) {
        Keyboard(
            onLetterClick = { },
            onBack = { },
            showNumbers = false
        )
    }
}

@Preview
@Composable
private fun KeyboardUI_Totem_Preview() {
    // Totem shares its padding and corner radius with Expanded but has its own key and space-key
    // sizes, which this pair of previews shows.
    AriTheme(windowSize = WindowSizeEnum.Totem) {
        Keyboard(
            onLetterClick = { },
            onBack = { },
            showNumbers = true
        )
    }
}

@Preview
@Composable
private fun KeyboardUINoNumbers_Totem_Preview() {
    AriTheme(windowSize = WindowSizeEnum.Totem) {
        Keyboard(
            onLetterClick = { },
            onBack = { },
            showNumbers = false
        )
    }
}
