package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

/**
 * Represents the lookup function for fetching product information by barcode.
 *
 * @param viewModel The RegistrySaleViewModel used for fetching product information.
 */
internal class ProductBarcodeLookup(
    private val viewModel: RegistrySaleViewModel
) : (String) -> Unit {

    /**
     * Invokes the product barcode lookup function, fetching product information using the provided barcode.
     *
     * @param barcode The barcode string used for fetching product information.
     */
    override fun invoke(barcode: String) {
        // The barcode is passed on exactly as received, so an empty or partly scanned value still
        // triggers a lookup. The outcome is handled by the view model.
        viewModel.getProductByBarcode(barcode)
    }
}
