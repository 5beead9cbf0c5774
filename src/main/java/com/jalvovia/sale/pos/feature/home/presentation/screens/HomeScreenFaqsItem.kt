/*
 * Wraps HomeFaqs in a lazy-item lambda that leaves its LazyItemScope receiver unused.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val HomeScreenFaqsItem: @Composable LazyItemScope.() -> Unit =
    { HomeFaqs() }
