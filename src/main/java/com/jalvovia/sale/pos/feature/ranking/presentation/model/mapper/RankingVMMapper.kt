/*
 * Converts a domain ranking entity into its presentation model, copying fields as they are and
 * formatting only the amount; mapOrEmpty covers null input.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.sale.pos.feature.ranking.domain.model.RankingEntity
import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM

/**
 * Represents a transformation class from the class [RankingEntity] to [RankingVM].
 *
 * @see RankingVM
 * @see RankingEntity
 * */
class RankingVMMapper : Mapper<RankingEntity, RankingVM> {

    /**
     * The amount becomes display text formatted with the entity's own currency.
     */
    override fun map(origin: RankingEntity) = RankingVM(
        position = origin.position,
        photo = origin.photo,
        name = origin.name,
        description = origin.description,
        quantity = origin.quantity,
        saleCount = origin.saleCount,
        amount = origin.amount.toStringCurrencyWithSymbol(origin.currency),
        sku = origin.sku,
        unitMeasurementType = origin.unitMeasurementType
    )

    /**
     * A null origin yields RankingVM() with default values; the !! runs only after the null check.
     */
    override fun mapOrEmpty(origin: RankingEntity?): RankingVM =
        if (origin.isNull()) RankingVM() else map(origin!!)
}
