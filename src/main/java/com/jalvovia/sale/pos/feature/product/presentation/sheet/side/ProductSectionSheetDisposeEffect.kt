/*
 * Holds a DisposableEffectResult whose dispose() logs the dismissal and then resets the view model
 * with clean().
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductSectionViewModel

import timber.log.Timber

private class ProductSectionSheetDisposeEffect(
    private val productSectionViewModel: ProductSectionViewModel
) : DisposableEffectResult
{
    override fun dispose() {
        // The log uses the same "pspsh" tag as the creation log in ProductSectionEffectLambda, so
        // create and dismiss entries can be matched.
        Timber.tag("pspsh").d("DisposableEffect - Dismiss")
        productSectionViewModel.clean()
    }
}
