/*
 * Stores the fourteen arguments of a ProductSectionsScreen call without menu or onMenu, and
 * replays them unchanged whenever it runs as a Function2 of Composer and Int.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

// Recomposition callback that re-invokes ProductSectionsScreen with the captured arguments.
class ProductSectionsScreenLambda8(val flag: Boolean, val vm: ProductVM, val name: String, val bundleVm: BundleProductVM, val onBundle: (() -> Unit), val onSelect: ((BundleSectionVM?) -> Unit), val onEdit: ((BundleSectionVM?) -> Unit), val onDelete: ((BundleSectionVM?) -> Unit), val onAdd: ((BundleSectionVM?) -> Unit), val onMove: ((BundleSectionVM?) -> Unit), val onToggle: ((BundleSectionVM?) -> Unit), val count: Int, val minCount: Int, val maxCount: Int) : Function2<Composer, Int, Unit> {
  /**
   * Each run uses the supplied composer and changed value, and the fields are read-only, so
   * repeated runs pass identical arguments.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Unlike the sixteen-argument call, menu and onMenu are absent, so flag is followed directly
    // by vm.
    ProductSectionsScreen(flag,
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
