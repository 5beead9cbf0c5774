package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color

// Keeps the arguments of the vertical list and hands them back when it is composed again.
public class GridListPanelSyntheticLambda11 public constructor(
  private val `$items`: List<GridListPanelVM>,
  private val `$listState`: LazyListState,
  private val `$onRefresh`: () -> Unit,
  private val `$enabled`: Boolean,
  private val `$borderColor`: @Composable() ((GridListPanelVM) -> Color)?,
  private val `$onClick`: (GridListPanelVM) -> Unit,
  private val `$onClickCondition`: (GridListPanelVM) -> Boolean,
  private val `$headerContent`: @Composable() (() -> Unit)?,
  private val `$loadingContent`: @Composable() (() -> Unit)?,
  private val `$focusManager`: FocusManager,
  private val `$content`: @Composable() (ColumnScope.(GridListPanelVM) -> Unit),
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int,
) : Function2<Composer, Int, Any?> {
  // The vertical list composed again with the stored arguments.
  private val restart: @Composable () -> Unit = {
    LazyVerticalList(`$items`, `$listState`, `$onRefresh`, `$enabled`,
        `$borderColor`, `$onClick`, `$onClickCondition`, `$loadingContent`, `$headerContent`,
        `$focusManager`, `$content`)
  }

  /**
   * p1 and p2 come from the caller and go to the held composable lambda.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Composer, p2: Int): Any? {
    return (restart as ComposableLambda).invoke(p1, p2)
  }
}
