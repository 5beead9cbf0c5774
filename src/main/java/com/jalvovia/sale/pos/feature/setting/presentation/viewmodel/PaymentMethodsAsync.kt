/*
 * Loads the payment-method settings on the IO dispatcher and maps them into a PaymentMethodsVM. If
 * the interactor or the mapper throws, the caller gets a newly constructed PaymentMethodsVM
 * instead of an error.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.setting.presentation.model.PaymentMethodsVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.paymentMethodsAsync() = withContext(Dispatchers.IO) {
    try {
        // Interactor.None is passed because this query takes no parameters.
        val paymentMethods = getSettingsPaymentMethodsInteractor.execute(Interactor.None)
        paymentMethodsVMMapper.map(paymentMethods)

    } catch (ex: Exception) {
        // Fall back to the default payment methods when loading fails
        PaymentMethodsVM()
    }
}
