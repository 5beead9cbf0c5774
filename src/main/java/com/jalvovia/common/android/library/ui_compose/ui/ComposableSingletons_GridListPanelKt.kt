/*
 * Provides three cached composable lambdas for the grid list panel: one wraps
 * GridListPanelEmptyContent with no leading argument, and two take a ColumnScope and a
 * GridListPanelVM item.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletons_GridListPanelKt {
  internal val lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1136297892, false, GridListPanelEmptyContent)
      as Function2<Composer, Int, Unit>

  /**
   * Both item lambdas wrap blocks that emit nothing, so passing either one gives an empty slot for
   * each item.
   */
  internal val lambda_2: Function4<ColumnScope, GridListPanelVM, Composer, Int, Unit> =
    composableLambdaInstance(-1869594831, false, ComposableSingletons_GridListPanelKt_2)
      as Function4<ColumnScope, GridListPanelVM, Composer, Int, Unit>

  internal val lambda_3: Function4<ColumnScope, GridListPanelVM, Composer, Int, Unit> =
    composableLambdaInstance(-560185639, false, ComposableSingletons_GridListPanelKt_3)
      as Function4<ColumnScope, GridListPanelVM, Composer, Int, Unit>
}
