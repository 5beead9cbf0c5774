/*
 * Turns one REST ranking response into a domain `RankingEntity`, filling defaults for the optional
 * fields. `position` falls back to `Int.getOne()`, `unitMeasurementType` falls back to `Unit`, and
 * `description` and `sku` go through `ifNullEmpty()`. Required fields are copied unchanged.
 * `mapOrEmpty` returns a default `RankingEntity()` for a null input.
 */
package com.jalvovia.sale.pos.feature.ranking.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.getOne
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.response.RankingGetRankingResponse
import com.jalvovia.sale.pos.feature.ranking.domain.model.RankingEntity

class RankingRestDataMapper : Mapper<RankingGetRankingResponse, RankingEntity> {

    override fun map(origin: RankingGetRankingResponse): RankingEntity {
        return RankingEntity(
            position = origin.position ?: Int.getOne(),
            photo = origin.photo,
            name = origin.name,
            description = origin.description.ifNullEmpty(),
            quantity = origin.quantity,
            saleCount = origin.saleCount,
            amount = origin.amount,
            unitMeasurementType = origin.unitMeasurementType ?: UnitMeasurementTypeEnum.Unit,
            currency = origin.currency,
            sku = origin.sku.ifNullEmpty()
        )
    }

    /**
     * The `isNull()` check guards the `!!`. A null origin never reaches `map` and yields an entity
     * built from the constructor's own defaults.
     */
    override fun mapOrEmpty(origin: RankingGetRankingResponse?): RankingEntity {
        return if (origin.isNull()) RankingEntity() else map(origin!!)
    }

}
