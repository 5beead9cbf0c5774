/*
 * Turns one bundle item line of a preparation order into a printer product command. The map method
 * reads identity, name, type, unit and quantity from the nested bundle item product, and only the
 * note from the outer line. The mapOrEmpty method wraps map and returns a placeholder command when
 * the input is null.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.utils

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterProductCommandEntity

/**
 * A mapper class for converting PreparationOrderXProductXBundleItemProductEntity to PrinterProductCommandEntity
 */
class PreparationOrderXProductXBundleItemProductToPrinterProductCommandMapper :
    Mapper<PreparationOrderXProductXBundleItemProductEntity, PrinterProductCommandEntity> {
    /**
     * Maps a PreparationOrderXProductXBundleItemProductEntity to PrinterProductCommandEntity
     *
     * @param origin PreparationOrderXProductXBundleItemProductEntity to be mapped
     * @return PrinterProductCommandEntity mapped from PreparationOrderXProductXBundleItemProductEntity
     */
    override fun map(origin: PreparationOrderXProductXBundleItemProductEntity) : PrinterProductCommandEntity {
        // Quantity comes from the bundle item, not from the outer line, and the serial number is
        // always null. A product with no global preparation area gets an empty area id instead of
        // null.
        return PrinterProductCommandEntity(
            id = origin.bundleItemProduct.product.id,
            idGlobalPreparationArea = origin.bundleItemProduct.product.globalPreparationArea?.id
                ?: String.empty,
            name = origin.bundleItemProduct.product.name,
            quantity = origin.bundleItemProduct.quantity,
            note = origin.note,
            serialNumber = null,
            productType = origin.bundleItemProduct.product.productType,
            unitMeasurementType = origin.bundleItemProduct.product.unitMeasurementType,
        )
    }

    /**
     * Maps a PreparationOrderXProductXBundleItemProductEntity to PrinterProductCommandEntity or returns an empty PrinterProductCommandEntity
     *
     * @param origin PreparationOrderXProductXBundleItemProductEntity to be mapped
     * @return PrinterProductCommandEntity mapped from PreparationOrderXProductXBundleItemProductEntity.
     */
    override fun mapOrEmpty(origin: PreparationOrderXProductXBundleItemProductEntity?) : PrinterProductCommandEntity {
        // A null input yields a placeholder with empty strings, zero quantity and the Simple
        // product type. The serial number and unit measurement type are not passed here, so they
        // take whatever defaults the PrinterProductCommandEntity constructor declares.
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
