/*
 * Builds a single set of symbol sizes from AriSysSymbolSizeTokens and exposes, as MaterialTheme
 * extensions, the set provided through LocalAriSymbolSize.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.theme.size.AriSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.size.sys.AriSysSymbolSizeTokens

/**
 * Only one set is built, with six steps from extraSmall to extraLarge, each copied one to one from
 * the tokens.
 */
val SymbolSize = AriSymbolSize(
    extraSmall = AriSysSymbolSizeTokens.extraSmall,
    small = AriSysSymbolSizeTokens.small,
    standard = AriSysSymbolSizeTokens.standard,
    medium = AriSysSymbolSizeTokens.medium,
    large = AriSysSymbolSizeTokens.large,
    extraLarge = AriSysSymbolSizeTokens.extraLarge
)

/**
 * Yields what the nearest LocalAriSymbolSize provider supplies, or the local's default, which need
 * not be SymbolSize.
 */
val MaterialTheme.ariSymbolSize: AriSymbolSize
    @Composable
    get() = LocalAriSymbolSize.current

/**
 * Lower-case name under which AriTheme provides the symbol sizes.
 */
@get:JvmName("getSymbolSizeAlias")
val symbolSize: AriSymbolSize get() = SymbolSize

/**
 * Function form of MaterialTheme.ariSymbolSize.
 */
@Composable
@JvmName("getAriSymbolSizeFun")
fun MaterialTheme.getAriSymbolSize(): AriSymbolSize = ariSymbolSize
