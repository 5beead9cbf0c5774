/*
 * Turns one stock REST response into a domain StockEntity, copying product, stock-level and status
 * fields across. Numeric type codes become enum values by matching each entry's id, with a default
 * chosen when nothing matches. A null isActive becomes false, and mapOrEmpty returns a
 * default-built StockEntity in place of a null response.
 */
package com.jalvovia.sale.pos.feature.stock.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.response.StocksResponse
import com.jalvovia.sale.pos.feature.stock.domain.model.StockEntity

class StockRestDataMapper: Mapper<StocksResponse, StockEntity> {
    override fun map(origin: StocksResponse): StockEntity {
        return StockEntity(
            id = origin.id,
            idProduct = origin.idProduct,
            name = origin.productName,
            sku = origin.productSku,
            photo =origin.productPhoto,
            productType = ProductTypeEnum.entries.firstOrNull{
                it.id == origin.productType
            }?: ProductTypeEnum.Simple,
            stock = origin.stock,
            stockMedium = origin.stockMedium,
            stockLow = origin.stockLow,
            unitMeasurementType = UnitMeasurementTypeEnum.entries.firstOrNull {
                it.id == origin.unitMeasurementType
            }?: UnitMeasurementTypeEnum.Unit,
            isSerialNumberTracking = origin.isSerialnumberTracking,
            isActive = origin.isActive?:false
        )
    }

    override fun mapOrEmpty(origin: StocksResponse?): StockEntity {
        // A null response is not an error here: the caller gets StockEntity() with its default
        // values, so callers cannot tell a missing record from an empty one.
        return if (origin.isNull()){
            StockEntity()
        }else {
            map(origin)
        }
    }
}
