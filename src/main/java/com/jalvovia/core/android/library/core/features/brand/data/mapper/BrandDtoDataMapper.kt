/*
 * Converts a brand row read from the database into the domain brand entity through the shared
 * Mapper contract. map builds the entity directly, and mapOrEmpty sends any non-null input to map.
 */
package com.jalvovia.core.android.library.core.features.brand.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core_model.brand.BrandEntity

/**
 * Copies id and name field for field from the database DTO to the domain entity.
 */
internal class BrandDtoDataMapper : Mapper<BrandDto, BrandEntity> {

    override fun map(origin: BrandDto): BrandEntity {
        // Inside with(origin), id and name resolve to the DTO's own properties, so each named
        // argument reads from origin.
        with(origin) {
            return BrandEntity(
                id = id,
                name = name
            )
        }
    }

    /**
     * Null input gives a default BrandEntity instead of an exception.
     */
    override fun mapOrEmpty(origin: BrandDto?): BrandEntity =
        if (origin.isNull()) BrandEntity()
        else map(origin = origin)
}
