/*
 * Forwards to material3 Text. The default colour and style are read from the composition locals at
 * the call site, so text placed inside a provider of LocalContentColor or LocalTextStyle takes
 * those values unless the caller passes its own.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Text in the current content colour and text style unless given.
 */
@Composable
fun AriText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null
) {
    // fontWeight and textAlign go to Text apart from style. When one is null, the value in style
    // is used, and when it is given, it overrides that field of style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = style
    )
}
