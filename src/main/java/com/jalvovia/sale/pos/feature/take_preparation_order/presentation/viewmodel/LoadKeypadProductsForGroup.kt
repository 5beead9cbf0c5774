/*
 * Lists the product entries under one keypad group, as LoadKeypadProducts does. Here, though, the
 * multi keypad id is read from the view model's current state rather than passed in, so the result
 * follows whatever multi keypad that state holds when invoke runs.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

internal class LoadKeypadProductsForGroup(
    private val viewModel: TakePreparationOrderNewViewModel,
    private val keypadGroup: KeypadGroupVM,
) {

    /**
     * The cast requires state.value to be a TakePreparationOrderNewVS at call time. Any other
     * value throws ClassCastException before the interactor is called. Entries that are not typed
     * Product, or that lack a product, are dropped before mapping.
     */
    suspend operator fun invoke(): List<KeypadProductVM> =
        viewModel.keypadListByIdMultiKeypadInteractor.execute(
            KeypadListByIdMultiKeypadInteractor.Params(
                idMultiKeypad = (viewModel.state.value as TakePreparationOrderNewVS).multiKeypad.id,
                idParent = keypadGroup.id,
                keypadType = KeypadTypeEnum.Product,
                size = Int.MAX_VALUE
            )
        ).filter { it.keypadType == KeypadTypeEnum.Product && it.product.isNotNull() }
            .map { viewModel.keypadProductVMMapper.map(it) }
}
