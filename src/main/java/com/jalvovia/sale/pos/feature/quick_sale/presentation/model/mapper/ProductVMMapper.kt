/*
 * Turns a product entity into the quick-sale ProductVM. It copies the id, tax operation type and
 * currency, and converts each tax through a TaxVMMapper.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.ProductVM

class ProductVMMapper : Mapper<ProductEntity, ProductVM> {

    /**
     * Created on first use, then reused for every tax of every product this mapper handles.
     */
    private val taxVMMapper by lazy {
        TaxVMMapper()
    }

    override fun map(origin: ProductEntity): ProductVM {
        return origin.run {
            ProductVM(
                id = id,
                taxOperationType = taxOperationType,
                taxes = taxes.map { taxVMMapper.map(it) },
                currency = currency
            )
        }
    }

    /**
     * A null entity gives a ProductVM with its constructor defaults.
     */
    override fun mapOrEmpty(origin: ProductEntity?): ProductVM {
        return if (origin == null)
            ProductVM()
        else
            map(origin)
    }

}
