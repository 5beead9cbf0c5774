package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetHeaderByIdInteractor
import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a [KeypadProductSetupNewVM] for the product setup dialog.
 *
 * Three branches:
 *  - Branch 1 → existing line: loaded from the shopping cart or the preparation order
 *  - Branch 2 → new line outside a registry sale → fresh ID only
 *  - Branch 3 → new line in a registry sale → fresh ID plus the shopping cart's global discount
 */
internal class KeypadProductSetupNewLoader(
    private val idSourceXProduct: String?,
    private val registrySale: Boolean,
    private val idPreparationOrderXCourse: String?,
    private val viewModel: KeypadSetupViewModel,
    private val idSource: String?,
) {
    /**
     * Branch order matters. A non-blank idSourceXProduct wins even in a registry sale, so only new
     * lines reach the registry check below.
     */
    suspend operator fun invoke(): KeypadProductSetupNewVM = when {

        // Branch 1 — editing an existing line
        !idSourceXProduct.isNullOrBlank() -> {
            // In a registry sale the existing line is looked up by its id alone. Otherwise
            // idSource is passed along with it.
            if (registrySale) viewModel.getShoppingCartXProductById(id = idSourceXProduct)
            else              viewModel.getPreparationOrderXProductById(idSource = idSource, id = idSourceXProduct)
        }

        // Branch 2 — new line outside a registry sale
        !registrySale -> KeypadProductSetupNewVM(
            id                    = ObjectId().toHexString(),
            idPreparationOrderXCourse = idPreparationOrderXCourse,
        )

        // Branch 3 — new line in a registry sale
        else -> {
            // The header is read on Dispatchers.IO. A null idSource is passed as an empty id.
            val shoppingCart = withContext(Dispatchers.IO) {
                viewModel.shoppingCartGetHeaderByIdInteractor.execute(
                    params = ShoppingCartGetHeaderByIdInteractor.Params(id = idSource.orEmpty()),
                )
            }
            KeypadProductSetupNewVM(
                id                    = ObjectId().toHexString(),
                idPreparationOrderXCourse = idPreparationOrderXCourse,
                discounts             = when {
                    // The cart discount is copied only when greater than zero. It gets a fresh id
                    // and is marked global, so a zero cart discount leaves the list empty.
                    shoppingCart.discount.isGtZero() -> listOf(
                        DiscountVM(
                            id              = ObjectId().toHexString(),
                            idDiscount      = null,
                            percentDiscount = shoppingCart.percentDiscount,
                            discount        = shoppingCart.discount,
                            globalDiscount  = true,
                        )
                    )
                    else -> listOf()
                },
            )
        }
    }
}
