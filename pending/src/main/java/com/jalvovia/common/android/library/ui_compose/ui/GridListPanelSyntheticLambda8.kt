/*
 * Holds every argument of one grid/list panel call as a two-argument function of a Composer and an
 * Int, so the call can be stored and run again later. Each run passes the same captured values to
 * gridListPanelRestart, followed by the three Int fields `$changed`, `$changed1` and `$default`,
 * and then the composer and Int it was handed. The fields are never changed after construction, so
 * every run repeats the same arguments.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum

// Keeps the arguments of the grid/list panel and hands them back when it is composed again.
public class GridListPanelSyntheticLambda8 public constructor(
  private val `$items`: List<GridListPanelVM>,
  private val `$listState`: LazyListState,
  private val `$gridState`: LazyGridState,
  private val `$onRefresh`: () -> Unit,
  private val `$threshold`: Float,
  private val `$enabled`: Boolean,
  private val `$searchMode`: SearchModeEnum,
  private val `$displayMode`: DisplayModeEnum,
  private val `$searchBar`: @Composable() (() -> Unit)?,
  private val `$toolbar`: @Composable() (() -> Unit)?,
  private val `$filters`: @Composable() (() -> Unit)?,
  private val `$borderColor`: @Composable() ((GridListPanelVM) -> Color)?,
  private val `$onClick`: (GridListPanelVM) -> Unit,
  private val `$onClickCondition`: (GridListPanelVM) -> Boolean,
  private val `$stickyHeader`: @Composable() (() -> Unit)?,
  private val `$loadingContent`: @Composable() (() -> Unit)?,
  private val `$emptyContent`: @Composable() (() -> Unit)?,
  private val `$footer`: @Composable() (() -> Unit)?,
  private val `$content`: @Composable() (ColumnScope.(GridListPanelVM) -> Unit),
  private val `$placeholderItem`: @Composable() (ColumnScope.(GridListPanelVM) -> Unit),
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int,
) : Function2<Composer, Int, Any?> {
  /**
   * p1 is the composer for this run and p2 is passed on as the last argument; the result is
   * whatever gridListPanelRestart returns.
   */
  override fun invoke(p1: Composer, p2: Int): Any? {
    // Arguments are positional, so their order must match gridListPanelRestart's parameters
    // exactly: many slots share a type (`$searchBar`, `$toolbar`, `$footer` and others), so a swap
    // would still compile.
    return gridListPanelRestart(`$items`,
        `$listState`, `$gridState`, `$onRefresh`, `$threshold`, `$enabled`, `$searchMode`,
        `$displayMode`, `$searchBar`, `$toolbar`, `$filters`, `$borderColor`, `$onClick`,
        `$onClickCondition`, `$stickyHeader`, `$loadingContent`, `$emptyContent`, `$footer`,
        `$content`, `$placeholderItem`, `$changed`, `$changed1`, `$default`, p1, p2)
  }
}
