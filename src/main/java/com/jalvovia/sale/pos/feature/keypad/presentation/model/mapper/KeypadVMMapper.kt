/*
 * Turns keypad entities into view models for the sale keypad, picking the view model by the
 * entry's keypadType. Group entries keep their own id, name, photo and color. Every other entry is
 * rebuilt from its nested product. For those, the sale price comes from TaxUtils.addTaxes, using
 * the two surcharge settings given at construction, and each tax is converted through one
 * TaxVMMapper that the instance owns. mapOrEmpty stands in a green, empty group entry when the
 * input is null.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper

import androidx.compose.ui.graphics.Color
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadVM
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper

/**
 * Both values go unchanged into every TaxUtils.addTaxes call, so one instance always prices with
 * the same surcharge settings.
 */
class KeypadVMMapper(
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double,
) : Mapper<KeypadEntity, KeypadVM> {

    private val taxVMMapper = TaxVMMapper()

    /**
     * Only Group gets the group view model; every other keypadType goes to mapProduct, which needs
     * origin.product to be set.
     */
    override fun map(origin: KeypadEntity): KeypadVM = if(origin.keypadType == KeypadTypeEnum.Group){
        mapGroup(origin)
    } else {
        mapProduct(origin)
    }

    private fun mapGroup(
        origin: KeypadEntity
    ): KeypadGroupVM = KeypadGroupVM(
        id = origin.id,
        name = origin.name,
        photo = origin.photo,
        color = origin.color.toColor(),
    )

    /**
     * Every product field is read through origin.product!!, so an entry without a product throws
     * NullPointerException here. id stays the keypad entry's id, while idProduct carries the
     * product's own id. The color comes from the product's category rather than from the entry.
     */
    fun mapProduct(
        origin: KeypadEntity
    ): KeypadProductVM = KeypadProductVM(
        id =  origin.id,
        name = origin.product!!.name,
        photo = origin.product!!.photo,
        color = origin.product!!.categoryProduct.color.toColor(),
        idProduct = origin.product!!.id,
        idProductParent = origin.product!!.idParent,
        price = origin.product!!.price,
        salePrice = TaxUtils.addTaxes(
            product = origin.product!!,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargePercent = consumptionSurchargePercent
        ),
        currency = origin.product!!.currency,
        productType = origin.product!!.productType,
        unitMeasurementType = origin.product!!.unitMeasurementType,
        idGlobalAreaOfPreparationArea = origin.product!!.globalPreparationArea?.id,
        available = origin.product!!.available,
        supportLicensePlate = origin.product!!.supportLicensePlate,
        taxes = origin.product!!.taxes.map { taxVMMapper.map(it) },
        taxOperationType = origin.product!!.taxOperationType,
    )

    /**
     * A null input yields a group entry with empty id and name, no photo and Color.Green, rather
     * than a product entry.
     */
    override fun mapOrEmpty(origin: KeypadEntity?): KeypadVM = if(origin.isNull()){
        KeypadGroupVM(
            id = String.empty,
            name = String.empty,
            photo = null,
            color = Color.Green
        )
    } else {
        map(origin)
    }

}
