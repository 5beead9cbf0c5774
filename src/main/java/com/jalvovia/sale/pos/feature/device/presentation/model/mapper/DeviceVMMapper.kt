/*
 * Converts a device entity into its presentation model, delegating the pinpad conversion to an
 * acquirer mapper and deriving the activation flag from the entity's hash.
 */
package com.jalvovia.sale.pos.feature.device.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.mapper.AcquirerVMMapper
import com.jalvovia.sale.pos.feature.device.presentation.model.DeviceVM

class DeviceVMMapper : Mapper<DeviceEntity, DeviceVM> {

    private val acquirerVMMapper = AcquirerVMMapper()

    /**
     * A device counts as activated only when its hash has non-whitespace content, so an empty or
     * all-space hash yields isActivated false.
     */
    override fun map(origin: DeviceEntity) = DeviceVM(
        quickSaleIsAvailable = origin.quickSaleIsAvailable,
        pinpad = acquirerVMMapper.map(origin.pinpad),
        isActivated = origin.hash.isNotBlank()
    )

    /**
     * A null entity yields a default-constructed DeviceVM instead of an exception; the non-null
     * assertion relies on isNull having ruled out null.
     */
    override fun mapOrEmpty(origin: DeviceEntity?) = if (origin.isNull()) DeviceVM() else map(origin!!)

}
