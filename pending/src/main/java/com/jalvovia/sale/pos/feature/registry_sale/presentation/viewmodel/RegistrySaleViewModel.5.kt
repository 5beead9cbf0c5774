package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class RegistrySaleViewModel(
    private val shoppingCartXProductCreateInteractor: ShoppingCartXProductCreateInteractor
) : CoreViewModel() {

    private val _state = MutableStateFlow(RegistrySaleVS())

    companion object {
        const val TAG = "rsvm"
    }

    private suspend fun addProduct(keypadProductVM: KeypadProductVM) {
        // Debug log of the entry point as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG).d("$className.$methodName()")

        val shoppingCart = withContext(Dispatchers.IO) {
            // Both ids are generated up front so the discount row can point at its product line
            // and the view model's DiscountVM can reuse the same discount id.
            val shoppingCartXProductId = ObjectId().toHexString()
            val shoppingCartXProductXDiscountId = ObjectId().toHexString()
            val shoppingCartXProductEntity = ShoppingCartXProductEntity(
                shoppingCartXProductId,
                state.value.shoppingCart.id,
                Double.one,
                Double.zero,
                false,
                String.empty,
                String.empty,
                null,
                null,
                product = ProductEntity(
                    keypadProductVM.idProduct,
                    name = keypadProductVM.name,
                    currency = keypadProductVM.currency,
                    price = keypadProductVM.price,
                    productType = keypadProductVM.productType,
                    unitMeasurementType = keypadProductVM.unitMeasurementType,
                    photo = keypadProductVM.photo
                ),
                discounts = if (state.value.shoppingCart.rawDiscount.isGtZero) {
                    // A positive cart-level raw discount is copied onto the new line as a global
                    // discount, with the cart's percent and raw values.
                    listOf(
                        ShoppingCartXProductXDiscountEntity(
                            shoppingCartXProductXDiscountId,
                            state.value.shoppingCart.id,
                            shoppingCartXProductId,
                            null,
                            state.value.shoppingCart.percent,
                            state.value.shoppingCart.rawDiscount,
                            true
                        )
                    )
                } else {
                    listOf()
                }
            )
            // The line is stored before the state is touched, so a failing insert leaves the
            // visible cart unchanged.
            shoppingCartXProductCreateInteractor.execute(
                ShoppingCartXProductCreateInteractor.Params(shoppingCartXProduct = shoppingCartXProductEntity)
            )
            // The view model is built from the stored entity, so it starts with quantity 1 and
            // zero amount and item discount.
            ShoppingCartXProductNewVM(
                id = shoppingCartXProductEntity.id,
                idProduct = shoppingCartXProductEntity.product.id,
                null,
                name = shoppingCartXProductEntity.product.name,
                price = shoppingCartXProductEntity.product.price,
                salePrice = keypadProductVM.salePrice,
                amount = Double.zero,
                itemDiscount = Double.zero,
                currency = shoppingCartXProductEntity.product.currency,
                quantity = shoppingCartXProductEntity.quantity,
                unitMeasurementType = shoppingCartXProductEntity.product.unitMeasurementType,
                productType = shoppingCartXProductEntity.product.productType,
                photo = shoppingCartXProductEntity.product.photo,
                note = shoppingCartXProductEntity.note,
                String.empty,
                discounts = if (state.value.shoppingCart.rawDiscount.isGtZero) {
                    listOf(
                        DiscountVM(
                            shoppingCartXProductXDiscountId,
                            String.empty,
                            percent = state.value.shoppingCart.percent,
                            state.value.shoppingCart.rawDiscount,
                            isGlobal = true,
                        )
                    )
                } else {
                    listOf()
                },
                isNew = true
            )
        }

        // Expanded rows are collapsed and lose their new and selected flags, so the appended line
        // is the only expanded-free new entry shown.
        val newList = state.value.shoppingCartXProducts.map { shoppingCartXProduct ->
            if (shoppingCartXProduct.isExpanded) {
                shoppingCartXProduct.copy(isNew = false, isExpanded = false, isSelected = false)
            } else {
                shoppingCartXProduct
            }
        }
            .toMutableList()
            .apply {
                // Adding at index size appends, keeping the newest line last.
                add(size, shoppingCart)
            }
        val subTotalWithGlobal = calculateSubTotalWithGlobal(newList)
        // The global discount is derived only from the subtotal of lines that carry the global
        // discount.
        val globalDiscount = calculateGlobalDiscount(subTotalWithGlobal)
        val subTotalWithoutGlobal = calculateSubTotalWithoutGlobal(newList)
        _state.update {
            it.copy(
                shoppingCart = it.shoppingCart.copy(
                    quantity = newList.size,
                    total = subTotalWithGlobal + subTotalWithoutGlobal,
                    discount = globalDiscount,
                ),
                shoppingCartXProducts = newList,
                shoppingCartNoteNumberProducts = newList.lastIndex.let { itProducts ->
                    val itNote = if (it.shoppingCart.note.isNotBlank()) 1 else 0
                    // The list just gained an item, so lastIndex is at least 0; with 3 lines and a
                    // non-blank cart note this is 2 + 1 = 3.
                    itProducts + itNote
                }
            )
        }
        Timber.tag(TAG).d("fun: ${object {}.javaClass.enclosingMethod?.name} finish")
    }
}
