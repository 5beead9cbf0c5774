/*
 * Fetches the multi-keypad entities through an interactor that takes no parameters, then maps them
 * to MultiKeypadVM models for this view model.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegistrySaleViewModel.loadMultiKeypads(): List<MultiKeypadVM> {
    return multiKeypadListInteractor.execute(Interactor.None).let { listEntities ->
        withContext(Dispatchers.Default) {
            // The mapping runs on Dispatchers.Default, off the caller's dispatcher.
            mapMultiKeypads(this@loadMultiKeypads, listEntities)
        }
    }
}
