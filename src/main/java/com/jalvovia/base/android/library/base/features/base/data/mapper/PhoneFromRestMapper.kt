/*
 * Turns phone data from REST into PhoneEntity, either from a PhoneResponse or from separate prefix
 * and number strings. Most paths replace a missing or blank prefix with
 * CountryEnum.Peru.phonePrefix. map(origin) and the non-null branch of mapOrEmpty(origin) copy the
 * prefix unchanged.
 */
package com.jalvovia.base.android.library.base.features.base.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.PhoneResponse
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull

class PhoneFromRestMapper : Mapper<PhoneResponse, PhoneEntity> {
    override fun map(origin: PhoneResponse): PhoneEntity =
        PhoneEntity(
            prefix = origin.prefix,
            number = origin.number
        )

    override fun mapOrEmpty(origin: PhoneResponse?): PhoneEntity =
        if (origin.isNull()) PhoneEntity(
            CountryEnum.Peru.phonePrefix,
            String.empty
        ) else map(origin)

    /**
     * The checks run in order. A null response or a blank number gives null. Next, a blank prefix,
     * for example prefix "" with number "999", becomes the Peru prefix with "999". Otherwise map
     * copies both fields.
     */
    override fun mapOrNull(origin: PhoneResponse?): PhoneEntity? =
        if (origin.isNull() || origin.number.isBlank()) null else if (origin.prefix.isBlank()) PhoneEntity(
            CountryEnum.Peru.phonePrefix,
            origin.number
        ) else map(origin)

    fun map(prefix: String, number: String): PhoneEntity =
        PhoneEntity(prefix.ifBlank { CountryEnum.Peru.phonePrefix }, number)

    fun mapOrEmpty(prefix: String?, number: String?): PhoneEntity =
        if (number.isNull()) PhoneEntity(if (prefix.isNullOrBlank()) CountryEnum.Peru.phonePrefix else prefix) else PhoneEntity(
            if (prefix.isNullOrBlank()) CountryEnum.Peru.phonePrefix else prefix,
            number
        )

    /**
     * Only a null number yields null here; unlike mapOrNull(origin), a blank number still builds
     * an entity.
     */
    fun mapOrNull(prefix: String?, number: String?): PhoneEntity? =
        if (number.isNull()) null else PhoneEntity(
            if (prefix.isNullOrBlank()) CountryEnum.Peru.phonePrefix else prefix,
            number
        )
}
