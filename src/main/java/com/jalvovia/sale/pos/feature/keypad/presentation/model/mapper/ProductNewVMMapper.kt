/*
 * Builds keypad product view models straight from product entities, producing the same
 * KeypadProductVM shape that keypad product entries yield. The fields match that mapping except
 * that id and idProduct both hold the product id. The sale price is computed by TaxUtils.addTaxes
 * with the surcharge settings fixed at construction. Each tax goes through an owned TaxVMMapper. A
 * null product maps to a placeholder with empty ids, zero prices and fixed enum defaults.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper

import androidx.compose.ui.graphics.Color
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper

/**
 * Every TaxUtils.addTaxes call from this instance uses these settings.
 */
class ProductNewVMMapper(
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double,
) : Mapper<ProductEntity, KeypadProductVM> {

    private val taxVMMapper = TaxVMMapper()

    /**
     * With no keypad entry to take an id from, id repeats the product id, so id and idProduct are
     * always equal here.
     */
    override fun map(origin: ProductEntity): KeypadProductVM = KeypadProductVM(
        id = origin.id,
        idProduct = origin.id,
        idProductParent = origin.idParent,
        name = origin.name,
        photo = origin.photo,
        color = origin.categoryProduct.color.toColor(),
        price = origin.price,
        salePrice = TaxUtils.addTaxes(
            product = origin,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargePercent = consumptionSurchargePercent
        ),
        currency = origin.currency,
        productType = origin.productType,
        unitMeasurementType = origin.unitMeasurementType,
        idGlobalAreaOfPreparationArea = origin.globalPreparationArea?.id,
        available = origin.available,
        supportLicensePlate = origin.supportLicensePlate,
        taxes = origin.taxes.map { taxVMMapper.map(it) },
        taxOperationType = origin.taxOperationType,
    )

    /**
     * A null product gives a placeholder that is unavailable, priced at zero and has no taxes. It
     * uses Pen currency, Simple type, Unit measurement, Taxed operation and green color.
     */
    override fun mapOrEmpty(origin: ProductEntity?): KeypadProductVM = if(origin.isNull()){
        KeypadProductVM(
            id = String.empty,
            idProduct = String.empty,
            idProductParent = String.empty,
            name = String.empty,
            photo = null,
            color = Color.Green,
            price = Double.zero,
            salePrice = Double.zero,
            currency = CurrencyEnum.Pen,
            productType = ProductTypeEnum.Simple,
            unitMeasurementType = UnitMeasurementTypeEnum.Unit,
            idGlobalAreaOfPreparationArea = null,
            available = false,
            supportLicensePlate = false,
            taxes = listOf(),
            taxOperationType = TaxOperationTypeEnum.Taxed,
        )
    } else {
        map(origin)
    }

}
