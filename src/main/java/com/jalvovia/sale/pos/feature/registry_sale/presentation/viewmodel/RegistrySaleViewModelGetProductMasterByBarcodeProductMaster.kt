/*
 * Fetches the product master record for a barcode through the product master interactor and
 * returns its product entity to the caller.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetProductMasterByBarcodeInteractor
import com.jalvovia.core.android.library.core_model.product.ProductEntity

internal suspend fun RegistrySaleViewModel.fetchProductMaster(
  barcode: String,
): ProductEntity {
  // Any result or exception from the interactor passes through unchanged.
  return productGetProductMasterByBarcodeInteractor.execute(
    params = ProductGetProductMasterByBarcodeInteractor.Params(
      barcode = barcode
    )
  )
}
