/*
 * Turns a keypad selection into a pending preparation-order line and stores it. The stored line is
 * also mapped into a view model for the screen. The entity takes the order id, the selected course
 * and the shipping type from the view-model state, and the waiter from the user settings in shared
 * preferences. The replace interactor must finish before the view model is built, so the returned
 * view model always reflects a line that has already been handed to persistence.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

import java.util.Calendar

/**
 * Display fields such as name, prices, currency, taxes and measurement come from the keypad
 * product rather than from the entity.
 */
suspend fun TakePreparationOrderViewModel.buildPreparationOrderXProduct(keypadProduct: KeypadProductVM): PreparationOrderXProductVM {
    // A blank selected course becomes null on the entity, while the view model below turns a null
    // course into an empty string. Each new line starts with quantity 1, no discount and an empty
    // note. The two timestamps are taken by separate calls, so they can differ by a few
    // milliseconds.
    return PreparationOrderXProductEntity(
        id = ObjectId().toHexString(),
        idPreparationOrder = state.value.id,
        idPreparationOrderXCourse = state.value.idPreparationOrderXCourse?.ifBlankNull(),
        quantity = 1.0,
        discount = 0.0,
        note = String.empty,
        statePreparationOrder = StatePreparationOrderEnum.Pending,
        waiter = UserEntity(
            id = SettingsCore.getUserId(sharedPreferences),
            firstName = SettingsCore.getUserFirstName(sharedPreferences),
            lastName = SettingsCore.getUserLastName(sharedPreferences),
        ),
        createdAt = Calendar.getInstance().time,
        updatedAt = Calendar.getInstance().time,
        shippingType = state.value.shippingType,
        product = ProductEntity(
            id = keypadProduct.idProduct,
            productType = keypadProduct.productType,
            globalPreparationArea = keypadProduct.idGlobalAreaOfPreparationArea?.let {
                // A preparation area is attached only when the keypad product carries its global
                // area id; otherwise the product has none.
                GlobalPreparationAreaEntity(
                    id = it,
                )
            },
        ),
    )
        .also {
            // Storing is keyed by the attention area in the current state as well as by the line
            // itself.
            preparationOrderXProductReplaceInteractor.execute(
                PreparationOrderXProductReplaceInteractor.Params(
                    idAttentionArea = state.value.attentionArea.id,
                    preparationOrderXProduct = it,
                )
            )
        }
        .let { order ->
            PreparationOrderXProductVM(
                id = order.id,
                idProduct = order.product.id,
                idProductParent = keypadProduct.idProductParent,
                idPreparationOrderXCourse = state.value.idPreparationOrderXCourse.ifNullEmpty(),
                name = keypadProduct.name,
                price = keypadProduct.price,
                salePrice = keypadProduct.salePrice,
                quantity = order.quantity,
                currency = keypadProduct.currency,
                note = order.note,
                state = order.statePreparationOrder,
                shippingType = order.shippingType,
                taxOperationType = keypadProduct.taxOperationType,
                unitMeasurementType = keypadProduct.unitMeasurementType,
                taxes = keypadProduct.taxes,
                bundle = if (order.bundleItemProducts.isEmpty()) String.empty
                else order.bundleItemProducts.joinToString(separator = "\n", prefix = "- ") {
                    // Each bundle item renders as its quantity, a dash and then its product name.
                    // The "- " prefix is added once to the whole joined text, so only the first
                    // line starts with a dash, and an empty bundle list gives an empty string.
                    it.run { "${bundleItemProduct.quantity} - ${bundleItemProduct.product.name}" }
                },
            )
        }
}
