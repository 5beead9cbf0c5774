/*
 * Provides a second BoxScope slot that accepts a Dp and renders nothing, same as
 * emptyScaffoldSlot.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal val emptyScaffoldSlotSecond: @Composable BoxScope.(Dp) -> Unit = {}
