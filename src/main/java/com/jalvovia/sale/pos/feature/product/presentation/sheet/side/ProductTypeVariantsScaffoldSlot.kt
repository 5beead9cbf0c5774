/*
 * Provides a BoxScope content slot that accepts a Dp and draws nothing.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal val emptyScaffoldSlot: @Composable BoxScope.(Dp) -> Unit = {}
