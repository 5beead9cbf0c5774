/*
 * Builds one checkout product entity from a database row joined with its tax and discount rows.
 * The product row goes through its own mapper, and the tax and discount mappers then fill in the
 * entity's two lists. The three mappers are created once, when this mapper is created, and are
 * reused on every call.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.custom.CheckoutXProductWithDetailDto
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity

internal class CheckoutXProductWithDetailDtoDataMapper : Mapper<CheckoutXProductWithDetailDto, CheckoutXProductEntity> {

    private val checkoutXProductDtoDataMapper = CheckoutXProductDtoDataMapper()
    private val checkoutXProductXTaxDtoDataMapper = CheckoutXProductXTaxDtoDataMapper()
    private val checkoutXProductXDiscountDtoDataMapper = CheckoutXProductXDiscountDtoDataMapper()

    /**
     * The base mapper runs first, then copy replaces its taxes and discounts with the ones mapped
     * from the joined rows, so any values the base mapper set for those two fields are
     * overwritten.
     */
    override fun map(origin: CheckoutXProductWithDetailDto): CheckoutXProductEntity = checkoutXProductDtoDataMapper.map(
        origin = origin.checkoutXProduct
    ).copy(
        taxes = checkoutXProductXTaxDtoDataMapper.map(origin.checkoutXProductXTaxes),
        discounts = checkoutXProductXDiscountDtoDataMapper.map(origin.checkoutXProductXDiscounts),
    )

    /**
     * A null detail gives a default-constructed entity rather than null, so callers always get an
     * object back.
     */
    override fun mapOrEmpty(origin: CheckoutXProductWithDetailDto?): CheckoutXProductEntity = if (origin.isNull()) CheckoutXProductEntity() else map(origin = origin)

}
