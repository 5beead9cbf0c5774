/*
 * Fetches the device through the interactor with default Params; the !! throws if the interactor
 * returns null.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor

internal suspend fun CashRegisterCloseSummaryViewModel.loadDevice() = deviceGetByIdInteractor.execute(
    DeviceGetByIdInteractor.Params()
)!!
