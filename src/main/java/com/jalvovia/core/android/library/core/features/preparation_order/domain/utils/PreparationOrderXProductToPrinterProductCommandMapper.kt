package com.jalvovia.core.android.library.core.features.preparation_order.domain.utils

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterProductCommandEntity

/**
 * A mapper class for converting PreparationOrderXProductEntity to PrinterProductCommandEntity
 */
class PreparationOrderXProductToPrinterProductCommandMapper :
    Mapper<PreparationOrderXProductEntity, PrinterProductCommandEntity> {
    /**
     * Maps a PreparationOrderXProductEntity to PrinterProductCommandEntity
     *
     * @param origin PreparationOrderXProductEntity to be mapped
     * @return PrinterProductCommandEntity mapped from PreparationOrderXProductEntity
     */
    override fun map(origin: PreparationOrderXProductEntity) : PrinterProductCommandEntity {
        // Quantity, note and serial number come from the order line. Id, name, type and
        // measurement come from the product. A product without a global preparation area gets an
        // empty uuid instead of null, so all such products share that one value.
        return PrinterProductCommandEntity(
            id = origin.product.id,
            idGlobalPreparationArea = origin.product.globalPreparationArea?.id ?: String.empty,
            name = origin.product.name,
            quantity = origin.quantity,
            note = origin.note,
            serialNumber = origin.serialNumber,
            productType = origin.product.productType,
            unitMeasurementType = origin.product.unitMeasurementType,
        )
    }

    /**
     * Maps a PreparationOrderXProductEntity to PrinterProductCommandEntity or returns an empty PrinterProductCommandEntity
     *
     * @param origin PreparationOrderXProductEntity to be mapped
     * @return PrinterProductCommandEntity mapped from PreparationOrderXProductEntity.
     */
    override fun mapOrEmpty(origin: PreparationOrderXProductEntity?) : PrinterProductCommandEntity {
        // The placeholder has zero quantity and the Simple type. Serial number and measurement
        // type are omitted, so they take the constructor defaults.
        return if (origin.isNull()) PrinterProductCommandEntity(
            id = String.empty,
            idGlobalPreparationArea = String.empty,
            name = String.empty,
            quantity = Double.zero,
            note = String.empty,
            productType = ProductTypeEnum.Simple,
        ) else map(origin)
    }
}
