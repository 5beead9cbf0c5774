/*
 * Draws one lazy grid cell: it looks up the item at the cell's index, picks its border color and
 * passes the item, color and click handlers to LazyVerticalGridItem on the cell's scope.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

internal class GridListPanelGridItemsContent(
  private val items: List<GridListPanelVM>,
  private val borderColor: @Composable() ((GridListPanelVM) -> Color)?,
  private val onClick: Function1<GridListPanelVM, Unit>,
  private val onClickCondition: Function1<GridListPanelVM, Boolean>,
  private val content: @Composable() (ColumnScope.(GridListPanelVM) -> Unit),
) {
  @Composable
  public operator fun invoke(scope: LazyGridItemScope, index: Int): Unit {
    // index must be within items' indices, or the lookup throws.
    val vm = items[index]
    // The theme's outline color is used only when no borderColor lambda was given; a given
    // lambda's result is always used.
    val itemBorderColor = borderColor?.invoke(vm) ?: MaterialTheme.ariColorScheme.outline
    scope.LazyVerticalGridItem(item = vm, borderColor = itemBorderColor, onClick =
        onClick, onClickCondition = onClickCondition, content = content)
  }
}
