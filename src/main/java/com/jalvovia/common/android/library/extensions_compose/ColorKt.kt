/*
 * Formats a Compose Color as a "#"-prefixed hex string, either alpha first (ARGB) or colour
 * channels only (RGB). Each channel goes through toRgbFraction and then Integer.toHexString, which
 * gives lowercase digits without leading zeros. A one-character result is padded with "0" so that
 * every channel takes two characters.
 */
package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toRgbFraction

/**
 * Alpha comes before red here; if toRgbFraction yields 255, 16, 0 and 10 for alpha, red, green and
 * blue, the result is "#ff10000a".
 */
fun Color.toHexArgb(): String {
    val alphaHex = Integer.toHexString(alpha.toRgbFraction()) .let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    val redHex = Integer.toHexString(red.toRgbFraction()) .let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    val greenHex = Integer.toHexString(green.toRgbFraction()) .let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    val blueHex = Integer.toHexString(blue.toRgbFraction()).let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    return "#$alphaHex$redHex$greenHex$blueHex"
}

fun Color.toHexRgb(): String {
    val redHex = Integer.toHexString(red.toRgbFraction()) .let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    val greenHex = Integer.toHexString(green.toRgbFraction()) .let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    val blueHex = Integer.toHexString(blue.toRgbFraction()).let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    return "#$redHex$greenHex$blueHex"
}

@Deprecated("Use toHexRgb")
fun Color.toHex(): String {
    val redHex = Integer.toHexString(red.toRgbFraction()) .let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    val greenHex = Integer.toHexString(green.toRgbFraction()) .let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    val blueHex = Integer.toHexString(blue.toRgbFraction()).let {
        if(it.length.equal(Int.one))
            "0$it"
        else it
    }

    return "#$redHex$greenHex$blueHex"
}
