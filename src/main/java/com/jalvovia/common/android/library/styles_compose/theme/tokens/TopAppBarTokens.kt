/*
 * Fixes the top app bar container height using the shared sixtyFour Dp value.
 */
package com.jalvovia.common.android.library.styles_compose.theme.tokens

import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.sixtyFour

object TopAppBarTokens {
    val ContainerHeight: Dp = Dp.sixtyFour
}
