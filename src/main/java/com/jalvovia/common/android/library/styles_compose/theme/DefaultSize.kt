/*
 * Builds two AriDefaultSize values, one from the standard size tokens and one from the totem size
 * tokens, and reads the one in scope from LocalAriDefaultSize. The values come only from the token
 * objects and are copied field by field.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.theme.size.AriDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.size.sys.AriSysDefaultSizeTokens
import com.jalvovia.common.android.library.styles_compose.theme.size.sys.AriSysDefaultSizeTotemTokens

val DefaultSize =
    AriDefaultSize(
        buttonHeight = AriSysDefaultSizeTokens.buttonHeight,
        iconSize = AriSysDefaultSizeTokens.iconSize,
        iconButtonSize = AriSysDefaultSizeTokens.iconButtonSize,
        indicatorSize = AriSysDefaultSizeTokens.indicatorSize,
    )

/**
 * Has the same four fields as DefaultSize, taken from the totem tokens instead.
 */
val DefaultSizeTotem =
    AriDefaultSize(
        buttonHeight = AriSysDefaultSizeTotemTokens.buttonHeight,
        iconSize = AriSysDefaultSizeTotemTokens.iconSize,
        iconButtonSize = AriSysDefaultSizeTotemTokens.iconButtonSize,
        indicatorSize = AriSysDefaultSizeTotemTokens.indicatorSize,
    )

/**
 * Reads LocalAriDefaultSize, so it yields DefaultSize unless an ancestor provides another value.
 * The MaterialTheme receiver only scopes the name.
 */
val MaterialTheme.ariDefaultSize: AriDefaultSize @Composable get() = LocalAriDefaultSize.current

/**
 * Lower-case names under which AriTheme picks the default size for the window size.
 */
@get:JvmName("getDefaultSizeAlias")
val defaultSize: AriDefaultSize get() = DefaultSize

/**
 * Named explicitly because defaultSizeTotem and DefaultSizeTotem would both compile to
 * getDefaultSizeTotem.
 */
@get:JvmName("getDefaultSizeTotemAlias")
val defaultSizeTotem: AriDefaultSize get() = DefaultSizeTotem

/**
 * Function form of MaterialTheme.ariDefaultSize.
 */
@Composable
@JvmName("getAriDefaultSizeFun")
fun MaterialTheme.getAriDefaultSize(): AriDefaultSize = ariDefaultSize
