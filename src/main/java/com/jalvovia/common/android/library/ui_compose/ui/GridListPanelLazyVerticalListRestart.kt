/*
 * Stores the vertical list's arguments and composes LazyVerticalList with them whenever it is
 * invoked with a composer and a change mask. Implementing Function2<Composer, Int, Any?> lets it
 * be handed to code expecting that shape. All fields are fixed at construction, so every
 * recomposition through one instance sees the same arguments.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color

// Keeps the arguments of the vertical list and hands them back when it is composed again.
public class GridListPanelLazyVerticalListRestart public constructor(
  private val items: List<GridListPanelVM>,
  private val lazyListState: LazyListState,
  private val loadMoreItems: () -> Unit,
  private val loading: Boolean,
  private val borderColor: @Composable() ((GridListPanelVM) -> Color)?,
  private val onClick: (GridListPanelVM) -> Unit,
  private val onClickCondition: (GridListPanelVM) -> Boolean,
  private val headerContent: @Composable() (() -> Unit)?,
  private val loadingContentList: @Composable() (() -> Unit)?,
  private val focusManager: FocusManager,
  private val contentList: @Composable() (ColumnScope.(GridListPanelVM) -> Unit),
  private val changed: Int,
  private val changed1: Int,
  private val default: Int,
) : Function2<Composer, Int, Any?> {
  // The vertical list composed again with the stored arguments.
  private val restart: @Composable () -> Unit = {
    LazyVerticalList(items, lazyListState, loadMoreItems, loading,
        borderColor, onClick, onClickCondition, loadingContentList, headerContent,
        focusManager, contentList)
  }

  /**
   * composer and changed come from the caller and go to the held composable lambda.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int): Any? {
    // Returns whatever the ComposableLambda call returns. The changed parameter here shadows the
    // changed field.
    return (restart as ComposableLambda).invoke(composer, changed)
  }
}
