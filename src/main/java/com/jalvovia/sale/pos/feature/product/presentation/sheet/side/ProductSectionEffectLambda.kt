/*
 * Acts as a DisposableEffect body. When it runs, it pushes the captured product, terms, bundle
 * products and surcharge settings into ProductSectionViewModel. It then logs the creation and
 * returns a dispose handle that calls clean() on the same model. All values are fixed at
 * construction.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductSectionViewModel
import timber.log.Timber

private class ProductSectionEffectLambda(
    private val model: ProductSectionViewModel,
    private val vm: ProductVM,
    private val terms: String,
    private val products: List<BundleProductVM>,
    private val enabled: Boolean,
    private val amount: Double
) : (DisposableEffectScope) -> DisposableEffectResult {
    // The side sheet's DisposableEffect: seeds the model with the captured values and clears it
    // when the effect leaves the composition.
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // terms is passed as the bundle section id, and enabled and amount become the consumption
        // surcharge flag and percent.
        model.updateBundleSections(
            product = vm,
            idBundleSection = terms,
            bundleProducts = products,
            applyConsumptionSurcharge = enabled,
            consumptionSurchargePercent = amount
        )
        Timber.tag("pspsh").d("DisposableEffect - Create")
        // This handle must be the return value, because Compose runs it on disposal; each
        // updateBundleSections is therefore paired with exactly one clean().
        return scope.onDispose { model.clean() }
    }
}
