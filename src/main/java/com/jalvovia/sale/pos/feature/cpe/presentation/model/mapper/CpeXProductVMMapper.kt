/*
 * Turns one voucher product line into its view model. It computes a unit gross price and a unit
 * discount, each including the line's taxes and consumption surcharge. Both are then multiplied by
 * quantity for the line total. The currency is not in the entity and comes from the constructor.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeXProductVM

/**
 * The currency is fixed per mapper instance, so the caller creates one mapper per voucher.
 */
class CpeXProductVMMapper(
    private val currency: CurrencyEnum
) : Mapper<CpeXProductEntity, CpeXProductVM> {

    override fun map(origin: CpeXProductEntity): CpeXProductVM {
        val grossPrice = origin.run {
            product.price + taxes.sumOf { it.price } + consumptionSurcharge.price
        }
        val discount = origin.run {
            discountValue + taxes.sumOf { it.discount } + consumptionSurcharge.discount
        }
        // Price and discount stay per unit, and only total scales by quantity. Take a product
        // price of 10, a tax of 1.8 and a surcharge of 1, so the gross price is 12.8. Discounts of
        // 1 and 0.18 make 1.18. With quantity 2 the total is (12.8 - 1.18) * 2 = 23.24.
        val salePrice = (grossPrice - discount) * origin.quantity
        return CpeXProductVM(
            id = origin.id,
            name = origin.product.name,
            price = grossPrice,
            discount = discount,
            total = salePrice,
            quantity = origin.quantity,
            description = origin.description.ifNullEmpty(),
            licencePlate = origin.licensePlate.ifNullEmpty(),
            unitMeasurementType = origin.product.unitMeasurementType,
            currency = currency
        )
    }

    override fun mapOrEmpty(origin: CpeXProductEntity?): CpeXProductVM =
        if (origin.isNull()) CpeXProductVM()
        else origin.run(::map)

}
