/*
 * Turns a stored tax row of a checkout product into a domain entity that holds a nested tax
 * object. The price and discount stay on the outer entity, and the tax columns are grouped into
 * that nested object.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXTaxDto
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXTaxEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity

internal class CheckoutXProductXTaxDtoDataMapper : Mapper<CheckoutXProductXTaxDto, CheckoutXProductXTaxEntity> {

    /**
     * The DTO keeps the tax columns flat beside price and discount, so this step splits them off
     * into their own object.
     */
    override fun map(origin: CheckoutXProductXTaxDto): CheckoutXProductXTaxEntity = origin.run {
        CheckoutXProductXTaxEntity(
            idCheckoutXProduct = idCheckoutXProduct,
            price = price,
            discount = discount,
            tax = TaxEntity(
                id = idTax,
                name = name,
                main = main,
                value = value,
                percent = percent,
                canModify = false,
                taxCodeType = taxCodeType,
                taxInternationalCode = taxInternationalCode
            )
        )
    }

    /**
     * With null input this returns a default-constructed entity instead of mapping, so callers
     * never get null.
     */
    override fun mapOrEmpty(origin: CheckoutXProductXTaxDto?): CheckoutXProductXTaxEntity = if (origin.isNull()) CheckoutXProductXTaxEntity() else map(origin = origin)

}
