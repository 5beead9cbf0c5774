/*
 * Builds PhoneRequest payloads from PhoneEntity in the same way as PhoneFromRestMapper. map copies
 * prefix and number, and mapOrEmpty turns null into the Peru prefix with String.empty.
 */
package com.jalvovia.base.android.library.base.features.base.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull

class PhoneToRestMapper : Mapper<PhoneEntity, PhoneRequest> {
    override fun map(origin: PhoneEntity): PhoneRequest =
        PhoneRequest(
            prefix = origin.prefix,
            number = origin.number
        )

    override fun mapOrEmpty(origin: PhoneEntity?): PhoneRequest =
        if (origin.isNull()) PhoneRequest(
            CountryEnum.Peru.phonePrefix,
            String.empty
        ) else map(origin)

    /**
     * A null entity or a blank number gives null. A blank prefix is replaced by
     * CountryEnum.Peru.phonePrefix and the number is kept. All other entities go through map.
     */
    override fun mapOrNull(origin: PhoneEntity?): PhoneRequest? =
        if (origin.isNull() || origin.number.isBlank()) null else if (origin.prefix.isBlank()) PhoneRequest(
            CountryEnum.Peru.phonePrefix,
            origin.number
        ) else map(origin)
}
