/*
 * Holds the sixteen arguments of one ProductSectionsScreen call, including the menu state and its
 * onMenu handler, and replays them when run as a Function2 of Composer and Int.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

// Recomposition callback that re-invokes ProductSectionsScreen with the captured arguments.
class ProductSectionsScreenLambda5(val flag: Boolean, val menu: ProductVS.Menu?, val onMenu: ((ProductVS.Menu?) -> Unit), val vm: ProductVM, val name: String, val bundleVm: BundleProductVM, val onBundle: (() -> Unit), val onSelect: ((BundleSectionVM?) -> Unit), val onEdit: ((BundleSectionVM?) -> Unit), val onDelete: ((BundleSectionVM?) -> Unit), val onAdd: ((BundleSectionVM?) -> Unit), val onMove: ((BundleSectionVM?) -> Unit), val onToggle: ((BundleSectionVM?) -> Unit), val count: Int, val minCount: Int, val maxCount: Int) : Function2<Composer, Int, Unit> {
  /**
   * Takes the Composer and changed value from whoever runs this callback; the captured fields are
   * read-only, so each run repeats the same call.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Arguments go in declaration order, followed by composer and changed, passed through as
    // received.
    ProductSectionsScreen(flag,
        menu,
        onMenu,
        vm,
        name,
        bundleVm,
        onBundle,
        onSelect,
        onEdit,
        onDelete,
        onAdd,
        onMove,
        onToggle,
        count,
        minCount,
        maxCount,
        composer,
        changed)
  }
}
