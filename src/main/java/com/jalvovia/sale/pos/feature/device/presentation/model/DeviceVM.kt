package com.jalvovia.sale.pos.feature.device.presentation.model

import androidx.compose.runtime.Stable
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM

@Stable
data class DeviceVM(
    val quickSaleIsAvailable: Boolean = false,
    val pinpad: AcquirerVM = AcquirerVM(),
    val public:Boolean = false,
    // True once the device holds a link hash.
    val isActivated: Boolean = false
)
