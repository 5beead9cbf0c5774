/*
 * Lists the group entries of one multi keypad, requested with no parent id, and turns each into a
 * KeypadGroupVM using the interactor and mapper that the view model holds.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM

internal class LoadKeypadGroups(
    private val viewModel: TakePreparationOrderNewViewModel,
    private val multiKeypad: MultiKeypadVM,
) {

    /**
     * Size Int.MAX_VALUE asks for all entries in one call. The type filter then drops any returned
     * entry that is not a group, even though the request already names that type.
     */
    suspend operator fun invoke(): List<KeypadGroupVM> =
        viewModel.keypadListByIdMultiKeypadInteractor.execute(
            KeypadListByIdMultiKeypadInteractor.Params(
                idMultiKeypad = multiKeypad.id,
                idParent = null,
                keypadType = KeypadTypeEnum.Group,
                size = Int.MAX_VALUE
            )
        ).filter { it.keypadType == KeypadTypeEnum.Group }
            .map { viewModel.keypadGroupVMMapper.map(it) }
}
