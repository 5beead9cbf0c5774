/*
 * Copies prefix and number from a PhoneEntity into a PhoneVM. mapOrEmpty returns a default PhoneVM
 * for a null entity rather than calling map.
 */
package com.jalvovia.base.android.library.base.features.base.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.extensions_base.isNull

class PhoneVMMapper: Mapper<PhoneEntity, PhoneVM> {

    /**
     * Fields are copied as they are, with none of the ifNullEmpty fallbacks that the other mappers
     * apply.
     */
    override fun map(origin: PhoneEntity) = PhoneVM(
        prefix = origin.prefix,
        number = origin.number
    )

    override fun mapOrEmpty(origin: PhoneEntity?) =
        if (origin.isNull()) PhoneVM() else map(origin)
}
