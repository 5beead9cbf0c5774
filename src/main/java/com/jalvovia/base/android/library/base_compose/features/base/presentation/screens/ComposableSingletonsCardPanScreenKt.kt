package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsCardPanScreenKt
{
    // lambda1 holds the same value as CardPanScreenCardNumberHeader, not a new lambda.
    internal val lambda1: @Composable ColumnScope.() -> Unit = CardPanScreenCardNumberHeader
}
