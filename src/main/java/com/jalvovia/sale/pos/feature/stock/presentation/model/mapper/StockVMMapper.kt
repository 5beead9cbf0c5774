/*
 * Turns a domain StockEntity into a StockVM by copying its fields straight across. Only the level
 * indicator is derived, from the entity's low and medium stock thresholds.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.LevelIndicatorEnum
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.stock.domain.model.StockEntity
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM

class StockVMMapper : Mapper<StockEntity, StockVM> {
    override fun map(origin: StockEntity): StockVM {
        return StockVM(
            id = origin.id,
            idProduct = origin.idProduct,
            name = origin.name,
            sku = origin.sku,
            photo = origin.photo,
            stock = origin.stock,
            levelIndicator = when {
                // Order matters because the low threshold is tested first. With stockLow 5 and
                // stockMedium 10, a stock of 3 is Low, 7 is Medium and 12 is High.
                origin.stock.isLte(origin.stockLow) -> LevelIndicatorEnum.Low
                origin.stock.isLte(origin.stockMedium) -> LevelIndicatorEnum.Medium
                else -> LevelIndicatorEnum.High
            },
            productType = origin.productType,
            unitMeasurementType = origin.unitMeasurementType,
            isSerialNumberTracking = origin.isSerialNumberTracking,
            isActive = origin.isActive
        )
    }

    override fun mapOrEmpty(origin: StockEntity?): StockVM {
        // A null entity yields a StockVM built from its default values instead of going through
        // map.
        return if (origin.isNull()) StockVM() else map(origin)
    }
}
