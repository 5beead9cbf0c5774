/*
 * Builds one generic cart line from a typed name and price, saves it through the view model's
 * create interactor, and returns the matching view model for the screen. It reads the cart id,
 * currency, discount percent flag and raw discount from the view model's current state, so that
 * state must already hold the active cart before invoke runs. When the cart's raw discount is
 * above zero, the saved entity and the returned model each get one global discount entry with the
 * same generated id. Otherwise both get an empty list.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductGenericVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

/**
 * The price goes into the saved product. The salePrice is used only in the returned view model and
 * is never written to the entity.
 */
class AddProductGenericShoppingCartXProduct(
    private val viewModel: RegistrySaleViewModel,
    private val productGeneric: ProductGenericVM,
    private val name: String,
    private val price: Double,
    private val salePrice: Double
) {

    /**
     * Suspends until the create interactor finishes and ignores its result. If execute throws, the
     * exception leaves invoke and no view model is returned. The returned model copies the
     * entity's fields and fixes the line discount and sale discount at 0.0.
     */
    suspend fun invoke(): ShoppingCartXProductNewVM {

        // A fresh line id is made on every call, so adding the same generic product twice gives
        // two separate cart lines.
        val shoppingCartXProductId: String = ObjectId().toHexString()
        // This id is generated even when no discount entry is built. When an entry is built, the
        // saved discount row and the DiscountVM both use it, which keeps them matched.
        val shoppingCartXProductXDiscountId: String = ObjectId().toHexString()

        // The product id comes from productGeneric, so repeated generic lines share one product
        // id. The product is always marked generic, Simple and Unit, with quantity 1.0. For
        // example, rawDiscount 10.0 with percent true adds one global entry with discount 10.0 and
        // percent true. A rawDiscount of 0.0 or less adds none.
        val shoppingCartXProductEntity = ShoppingCartXProductEntity(

            // shopping cart x product entity
            id = shoppingCartXProductId,
            quantity = 1.0,
            discount = 0.0,
            percentDiscount = false,
            note = String.empty,
            preparationNotes = String.empty,
            serialNumber = null,

            // relations

            // shopping cart entity
            licensePlate = null,
            idShoppingCart = viewModel.state.value.shoppingCart.id,

            // product entity
            product = ProductEntity(
                id = productGeneric.id,
                name = name,
                photo = null,
                price = price,
                currency = viewModel.state.value.shoppingCart.currency,
                productType = ProductTypeEnum.Simple,
                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                generic = true
            ),

            // shopping cart x product x discount entity
            discounts = if (viewModel.state.value.shoppingCart.rawDiscount > 0.0) listOf(
                ShoppingCartXProductXDiscountEntity(
                    id = shoppingCartXProductXDiscountId,
                    idShoppingCart = viewModel.state.value.shoppingCart.id,
                    idShoppingCartXProduct = shoppingCartXProductId,
                    idDiscount = null,
                    percentDiscount = viewModel.state.value.shoppingCart.percent,
                    discount = viewModel.state.value.shoppingCart.rawDiscount,
                    globalDiscount = true
                )
            ) else emptyList()
        )

        // The save must finish before the view model is built, so the screen never shows a line
        // that was not stored.
        viewModel.shoppingCartXProductCreateInteractor
            .execute(
                ShoppingCartXProductCreateInteractor.Params(shoppingCartXProductEntity)
            )

        // vm

        return ShoppingCartXProductNewVM(
            id = shoppingCartXProductEntity.id,
            idProduct = shoppingCartXProductEntity.product.id,
            idProductParent = null,
            name = shoppingCartXProductEntity.product.name,
            price = shoppingCartXProductEntity.product.price,
            salePrice = salePrice,
            discount = 0.0,
            saleDiscount = 0.0,
            currency = shoppingCartXProductEntity.product.currency,
            quantity = shoppingCartXProductEntity.quantity,
            unitMeasurementType = shoppingCartXProductEntity.product.unitMeasurementType,
            productType = shoppingCartXProductEntity.product.productType,
            photo = shoppingCartXProductEntity.product.photo,
            note = shoppingCartXProductEntity.note,
            bundle = String.empty,
            discounts = if (viewModel.state.value.shoppingCart.rawDiscount > 0.0) listOf(
                DiscountVM(
                    id = shoppingCartXProductXDiscountId,
                    name = String.empty,
                    percent = viewModel.state.value.shoppingCart.percent,
                    discount = viewModel.state.value.shoppingCart.rawDiscount,
                    global = true
                )
            ) else emptyList(),
            withAnimate = true
        )
    }

}
