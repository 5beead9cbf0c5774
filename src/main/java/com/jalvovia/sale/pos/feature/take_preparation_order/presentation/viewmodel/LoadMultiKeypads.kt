/*
 * Loads the multi keypads through the interactor and maps them into view models.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TakePreparationOrderViewModel.loadMultiKeypads(): List<MultiKeypadVM> {
    val multiKeypads = multiKeypadListInteractor.execute(Interactor.None)
    // Only the mapping moves to the Default dispatcher, and the interactor call runs in the
    // caller's context.
    return withContext(context = Dispatchers.Default) {
        multiKeypadVMMapper.map(multiKeypads)
    }
}
