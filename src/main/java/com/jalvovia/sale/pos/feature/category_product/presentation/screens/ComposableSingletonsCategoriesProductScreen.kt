/*
 * Holds the composable lambdas for the categories product screen as fixed values in one object: a
 * top bar title, panels for when nothing is listed, and a renderer for each row. Each lambda reads
 * its text through stringResource when it composes, so the wording follows the current resources
 * and is not fixed when the object is created.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM

object ComposableSingletonsCategoriesProductScreen {
  
  /**
   * Passes the categories title string to TopAppBarTitle as its only argument.
   */
  internal val lambda_1: @Composable () -> Unit =
      @Composable { TopAppBarTitle(stringResource(id = R.string.categories_product_title)) }
  
  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        EmptyPanel(
            title = stringResource(R.string.categories_product_empty_title),
            message = stringResource(R.string.categories_product_empty_message)
        )
      }
  
  /**
   * Shown when a search finds nothing rather than when the list is empty; lambda_4 renders the
   * same title and message.
   */
  internal val lambda_3: @Composable () -> Unit =
      @Composable {
        EmptyPanel(
            title = stringResource(R.string.categories_product_empty_search_title),
            message = stringResource(R.string.categories_product_empty_search_message)
        )
      }
  
  internal val lambda_4: @Composable () -> Unit =
      @Composable {
        EmptyPanel(
            title = stringResource(R.string.categories_product_empty_search_title),
            message = stringResource(R.string.categories_product_empty_search_message)
        )
      }
  
  /**
   * Takes each CategoryProductVM with ColumnScope as receiver, so the caller can run it inside a
   * column, and hands it unchanged to CategoriesProductItem, as lambda_6 does.
   */
  internal val lambda_5: @Composable ColumnScope.(CategoryProductVM) -> Unit =
      @Composable { categoryProduct -> CategoriesProductItem(categoryProduct) }
  
  internal val lambda_6: @Composable ColumnScope.(CategoryProductVM) -> Unit =
      @Composable { categoryProduct -> CategoriesProductItem(categoryProduct) }
}
