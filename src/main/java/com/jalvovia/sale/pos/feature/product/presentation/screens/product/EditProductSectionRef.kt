/*
 * Wraps a ProductViewModel as a (BundleProductVM?) -> Unit function.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class EditProductSectionRef(private val receiver: ProductViewModel) : (BundleProductVM?) -> Unit {
    override fun invoke(section: BundleProductVM?) {
        // A null section is passed through to editProductSection, and this wrapper does no check
        // of its own.
        receiver.editProductSection(section)
    }
}
