/*
 * Lists the product entries under one keypad group of a given multi keypad and turns each into a
 * KeypadProductVM. Both ids come from the constructor arguments, while the interactor and mapper
 * come from the view model. invoke chains the request, the filter and the mapping in a single
 * suspend call.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM

internal class LoadKeypadProducts(
    private val viewModel: TakePreparationOrderNewViewModel,
    private val multiKeypad: MultiKeypadVM,
    private val keypadGroup: KeypadGroupVM,
) {

    /**
     * An entry is kept only when its type is Product and it carries a product. This means the
     * mapper never receives a product-typed entry whose product is missing.
     */
    suspend operator fun invoke(): List<KeypadProductVM> =
        viewModel.keypadListByIdMultiKeypadInteractor.execute(
            KeypadListByIdMultiKeypadInteractor.Params(
                idMultiKeypad = multiKeypad.id,
                idParent = keypadGroup.id,
                keypadType = KeypadTypeEnum.Product,
                size = Int.MAX_VALUE
            )
        ).filter { it.keypadType == KeypadTypeEnum.Product && it.product.isNotNull() }
            .map { viewModel.keypadProductVMMapper.map(it) }
}
