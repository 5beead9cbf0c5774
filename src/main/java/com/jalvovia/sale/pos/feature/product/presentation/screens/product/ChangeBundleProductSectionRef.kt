/*
 * Adapts a ProductViewModel into a (BundleProductVM) -> Unit function that forwards each call
 * unchanged.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class ChangeBundleProductSectionRef(private val receiver: ProductViewModel) : (BundleProductVM) -> Unit {
    override fun invoke(section: BundleProductVM) {
        // The argument's static type is BundleProductVM, so the call reaches the
        // changeProductSection that accepts that type.
        receiver.changeProductSection(section)
    }
}
