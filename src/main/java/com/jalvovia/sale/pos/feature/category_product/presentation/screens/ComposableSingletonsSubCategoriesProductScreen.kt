/*
 * Keeps the composable lambdas for the subcategories product screen in one object, so each is
 * built once and reused. They cover a title for the top app bar, two kinds of empty panel and a
 * renderer for SubCategoryProductVM rows. Strings are looked up with stringResource at composition
 * time, so each call reflects the active configuration.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM

object ComposableSingletonsSubCategoriesProductScreen {
  
  /**
   * Passes the subcategories title through the named title parameter of TopAppBarTitle.
   */
  internal val lambda_1: @Composable () -> Unit =
      @Composable { TopAppBarTitle(title = stringResource(id = R.string.subcategories_product_title)) }
  
  /**
   * Empty state for a list with no subcategories, using the non-search title and message pair.
   */
  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        EmptyPanel(
            title = stringResource(R.string.subcategories_product_empty_title),
            message = stringResource(R.string.subcategories_product_empty_message)
        )
      }
  
  /**
   * Search variant of the empty panel; lambda_4 shows exactly the same pair of strings.
   */
  internal val lambda_3: @Composable () -> Unit =
      @Composable {
        EmptyPanel(
            title = stringResource(R.string.subcategories_product_empty_search_title),
            message = stringResource(R.string.subcategories_product_empty_search_message)
        )
      }
  
  internal val lambda_4: @Composable () -> Unit =
      @Composable {
        EmptyPanel(
            title = stringResource(R.string.subcategories_product_empty_search_title),
            message = stringResource(R.string.subcategories_product_empty_search_message)
        )
      }
  
  /**
   * The ColumnScope receiver lets the caller invoke it inside a column for each subcategory, and
   * the value is passed unchanged to SubCategoriesProductItem, as in lambda_6.
   */
  internal val lambda_5: @Composable ColumnScope.(SubCategoryProductVM) -> Unit =
      @Composable { subCategoryProduct -> SubCategoriesProductItem(subCategoryProduct) }
  
  internal val lambda_6: @Composable ColumnScope.(SubCategoryProductVM) -> Unit =
      @Composable { subCategoryProduct -> SubCategoriesProductItem(subCategoryProduct) }
}
