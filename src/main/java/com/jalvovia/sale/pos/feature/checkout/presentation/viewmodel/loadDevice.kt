/*
 * Suspending extension on CheckoutViewModel that fetches the device through its interactor,
 * running the call on the IO dispatcher.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---- Carga de entidades desde Interactors ----
internal suspend fun CheckoutViewModel.loadDevice(): DeviceEntity = withContext(Dispatchers.IO) {
    // The !! turns a null result into a NullPointerException, which escapes withContext to the
    // calling coroutine.
    deviceGetByIdInteractor.execute(DeviceGetByIdInteractor.Params())!!
}
