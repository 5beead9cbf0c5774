/*
 * Wraps a ProductViewModel as a (BundleSectionVM) -> Unit function.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class ChangeProductSectionRef(private val receiver: ProductViewModel) : (BundleSectionVM) -> Unit {
    override fun invoke(section: BundleSectionVM) {
        // The name changeProductSection is also used by ChangeBundleProductSectionRef, and the
        // BundleSectionVM argument type decides which receiver method is called here.
        receiver.changeProductSection(section)
    }
}
