/*
 * Turns a shopping cart into a preparation order for the given device and customer. It first
 * builds the order header with a new id. Each cart product then becomes an order line that points
 * at that header id, and each bundle item becomes a bundle line that points at its product line.
 * Preparation areas are looked up in the repository by the product's global preparation area. The
 * first area that serves the device's attention area is used, and any failed lookup leaves the
 * area null.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.utils

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import java.util.Calendar

/**
 * class to transform objects
 * to preparation order entity
 * */
class ShoppingCartUtils(
    private val preparationAreaRepository: PreparationAreaRepository
) {
    /**
     * Suspends because the preparation-area lookups go through the repository. Returns the header
     * copied with its product lines; the header itself starts with empty lists.
     */
    suspend fun shoppingCartToPreparationOrder(
        shoppingCart: ShoppingCartEntity,
        device: DeviceEntity,
        customer: CustomerEntity,
        idCheckout: String,
        orderNumber: String
    ): PreparationOrderEntity {
        // When fullName is null, the customer's businessName is used as the waiter name instead.
        val fullName = customer.fullName
        // device.attentionArea must be non-null or this constructor call throws. The header is
        // created as Finished, while every line and bundle item below starts as Pending.
        val preparationOrder = PreparationOrderEntity(
            ObjectId().toHexString(),
            idCheckout,
            shoppingCart.seller,
            shoppingCart.currency,
            Int.zero,
            Int.zero,
            Int.zero,
            Int.one,
            Int.zero,
            false,
            if (fullName.isNull()) customer.businessName.ifNullEmpty() else fullName,
            null,
            device.attentionArea!!,
            shoppingCart.note,
            shoppingCart.discount,
            shoppingCart.percentDiscount,
            StatePreparationOrderEnum.Finished,
            orderNumber,
            false,
            Calendar.getInstance().time,
            Calendar.getInstance().time,
            emptyList(),
            emptyList(),
            emptyList()
        )

        // The header has to exist before the lines are mapped, because each line copies its id and
        // waiter. The lines are attached through copy, not built into the first construction.
        return preparationOrder.copy(
            products = shoppingCart.products.map { product ->
                val preparationOrderXProduct = PreparationOrderXProductEntity(
                    ObjectId().toHexString(),
                    preparationOrder.id,
                    null,
                    null,
                    product.quantity,
                    product.discount,
                    product.percentDiscount,
                    false,
                    product.note,
                    product.serialNumber,
                    StatePreparationOrderEnum.Pending,
                    preparationOrder.waiter,
                    Calendar.getInstance().time,
                    Calendar.getInstance().time,
                    ShippingTypeEnum.PickUp,
                    product.product
                )

                // Each bundle line takes its id and order id from the enclosing product line. It
                // starts with a null preparation area, which is replaced only if the lookup below
                // succeeds.
                val bundleItemProducts = product.bundleItemProducts.map { bundleItem ->
                    var preparationBundleItem = PreparationOrderXProductXBundleItemProductEntity(
                        preparationOrderXProduct.id,
                        preparationOrderXProduct.idPreparationOrder,
                        null,
                        null,
                        bundleItem.included,
                        bundleItem.note,
                        bundleItem.pickTimes,
                        StatePreparationOrderEnum.Pending,
                        Calendar.getInstance().time,
                        Calendar.getInstance().time,
                        ShippingTypeEnum.PickUp,
                        bundleItemProduct = bundleItem.bundleItemProduct
                    )
                    // A lookup runs only when the bundled product has a global preparation area;
                    // otherwise the area stays null.
                    if (!bundleItem.bundleItemProduct.product.globalPreparationArea.isNull()) {
                        try {
                            // first preparation area serving the device's attention area
                            preparationBundleItem = preparationBundleItem.copy(
                                preparationArea = preparationAreaRepository.listByIdGlobalPreparationArea(
                                    bundleItem.bundleItemProduct.product.globalPreparationArea!!.id
                                ).first { preparationArea ->
                                    preparationArea.attentionAreas.any { it.id == device.attentionArea?.id }
                                }
                            )
                        } catch (e: Exception) {
                            // Reached when the repository throws or when first finds no area whose
                            // attentionAreas contain the device's attention area id. The bundle
                            // line then keeps its null area.
                            e.printStackTrace()
                        }
                    }
                    // The bundle line, with or without an area, is what the mapping returns for
                    // this item.
                    preparationBundleItem
                }

                // Uses the same lookup rule as the bundle items. The repository is queried again
                // for every product and every bundle item, with no reuse of earlier results.
                val preparationArea = if (preparationOrderXProduct.product.globalPreparationArea == null) {
                    null
                } else {
                    try {
                        // first preparation area serving the device's attention area
                        preparationAreaRepository.listByIdGlobalPreparationArea(
                            preparationOrderXProduct.product.globalPreparationArea!!.id
                        ).first { area ->
                            area.attentionAreas.any { it.id == device.attentionArea?.id }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed lookup or no match gives the product line no preparation area,
                        // and the order is still built.
                        null
                    }
                }

                // The line's own area and its bundle lines are set only here, after both lookups
                // have finished.
                preparationOrderXProduct.copy(
                    preparationArea = preparationArea,
                    bundleItemProducts = bundleItemProducts
                )
            }
        )
    }
}
