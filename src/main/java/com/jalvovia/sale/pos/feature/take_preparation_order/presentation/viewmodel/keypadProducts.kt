/*
 * Loads the product keys under a keypad group of a multi-keypad and maps them to view models for
 * display. The interactor is queried by multi-keypad id, with the group's id as parent. Only the
 * surviving entries reach keypadProductVMMapper.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM

suspend fun TakePreparationOrderNewViewModel.keypadProducts(
    multiKeypad: MultiKeypadVM,
    keypadGroup: KeypadGroupVM
): List<KeypadProductVM> {
    // size is Int.MAX_VALUE, so there is no practical page limit. The filter checks the Product
    // type again and also requires a non-null product, so any other entry is dropped before
    // mapping.
    return keypadListByIdMultiKeypadInteractor.execute(
        KeypadListByIdMultiKeypadInteractor.Params(
            idMultiKeypad = multiKeypad.id,
            idParent = keypadGroup.id,
            keypadType = KeypadTypeEnum.Product,
            size = Int.MAX_VALUE
        )
    )
        .filter { it.keypadType == KeypadTypeEnum.Product && it.product.isNotNull() }
        .map { keypadProductVMMapper.map(it) }
}
