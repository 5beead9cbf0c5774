/*
 * Turns the group keypads of a multi keypad into view-model objects: one large interactor request
 * fetches the entities, then a filter and the view model's group mapper convert them.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM

internal suspend fun TakePreparationOrderNewViewModel.loadKeypadGroups(
    multiKeypad: MultiKeypadVM,
): List<KeypadGroupVM> {
    // Requests every group keypad of the multi keypad in a single page
    val keypadGroupEntities =
        keypadListByIdMultiKeypadInteractor.execute(
            KeypadListByIdMultiKeypadInteractor.Params(
                multiKeypad.id,
                null,
                KeypadTypeEnum.Group,
                size = Int.MAX_VALUE,
            ),
        )

    // Only entities typed Group pass, even though Group was already requested. For example, three
    // returned entities with one of another type yield two view models.
    return keypadGroupEntities
        .filter { it.keypadType == KeypadTypeEnum.Group }
        .map { keypadGroupVMMapper.map(it) }
}
