/*
 * Builds a quick-sale row view model from a shopping-cart line, taking the line's own id and
 * everything else from its product. Taxes go through a lazily created TaxVMMapper. salePrice is
 * the product price passed through TaxUtils.addTaxes with the product's tax operation type and its
 * raw tax entities.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

class QuickSaleXProductVMMapper : Mapper<ShoppingCartXProductEntity, QuickSaleXProductVM> {

    private val taxVMMapper by lazy {
        TaxVMMapper()
    }

    /**
     * id is the cart line's id while idProduct is the product's id. price keeps the untouched
     * product price, and salePrice never applies the consumption surcharge, because it is turned
     * off and its percent is zero.
     */
    override fun map(origin: ShoppingCartXProductEntity): QuickSaleXProductVM {

        return origin.run {
            QuickSaleXProductVM(
                id = id,
                idProduct = product.id,
                name = product.name,
                currency = product.currency,
                taxOperationType = product.taxOperationType,
                taxes = product.taxes.map { taxVMMapper.map(it) },
                price = product.price,
                salePrice = TaxUtils.addTaxes(
                    origin = product.price,
                    taxOperationType = product.taxOperationType,
                    taxes = product.taxes,
                    applyConsumptionSurcharge = false,
                    consumptionSurchargePercent = Double.zero
                )
            )
        }

    }

    /**
     * For null, both ids are empty strings and currency is fixed to CurrencyEnum.Pen, while every
     * other field keeps its constructor default.
     */
    override fun mapOrEmpty(origin: ShoppingCartXProductEntity?): QuickSaleXProductVM {
        return if (origin == null)
            QuickSaleXProductVM(
                id = String.empty,
                idProduct = String.empty,
                currency = CurrencyEnum.Pen
            )
        else
            map(origin)
    }

}
