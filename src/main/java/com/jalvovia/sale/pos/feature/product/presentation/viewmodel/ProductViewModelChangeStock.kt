/*
 * Applies the product's stock settings to the screen state. When stock tracking is off, low,
 * medium and stock all become zero; when it is on, low is capped at medium. Child products flagged
 * new take the parent's tracking flag and thresholds, while other children stay as they are. The
 * result replaces the product in the view model's state in a single update.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun ProductViewModel.productChangeStock(product: ProductVM) {
    // Stock low is capped at stock medium
    val stockLow =
        if (product.stockTracking) {
            // The check compares the two values using the product's unit measurement type. For
            // example, low 10 with medium 5 gives low 5, and low 3 with medium 5 keeps 3.
            if (product.stockLow.isGtRound(product.stockMedium, product.unitMeasurementType)) {
                product.stockMedium
            } else {
                product.stockLow
            }
        } else Double.zero
    val stockMedium = if (product.stockTracking) product.stockMedium else Double.zero
    val stock = if (product.stockTracking) product.stock else Double.zero

    // The children are mapped on the Default dispatcher, and execution then resumes in the
    // caller's context before the state update.
    val products = withContext(Dispatchers.Default) {
        product.products.map { productVariant ->
            when {
                // A new child keeps its own stock when tracking is on. Only the thresholds are
                // copied from the parent.
                productVariant.new -> {
                    productVariant.copy(
                        stockTracking = product.stockTracking,
                        stockLow = stockLow,
                        stockMedium = stockMedium,
                        stock = if (product.stockTracking) productVariant.stock else Double.zero
                    )
                }

                else -> {
                    productVariant
                }
            }
        }
    }

    // The parent's values and the mapped children are written together, so observers never see
    // them out of sync.
    _state.update { state ->
        state.copy(
            product = product.copy(
                stockLow = stockLow,
                stockMedium = stockMedium,
                stock = stock,
                products = products
            )
        )
    }
}
