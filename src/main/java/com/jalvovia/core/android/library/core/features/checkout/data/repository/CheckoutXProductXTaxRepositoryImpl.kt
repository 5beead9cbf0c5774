/*
 * Stores and removes the per-line tax rows of a checkout through the company database's tax DAO.
 * Adding flattens each domain entity into a row that copies the tax's id, name, main flag,
 * percent, value and codes next to the line's price and discount. Deleting goes by checkout line
 * id.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXTaxDto
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductXTaxRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXTaxEntity

class CheckoutXProductXTaxRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : CheckoutXProductXTaxRepository {

    /**
     * The array is converted element by element and handed to the DAO in a single call, so one
     * call covers every tax of a line.
     */
    override suspend fun add(checkoutXProductXTaxes: Array<CheckoutXProductXTaxEntity>) {
        return companyDatabase.checkoutXProductXTaxDao()
            .add(checkoutXProductXTaxes.map { it.entityToDto() }.toTypedArray())
    }

    /**
     * Only the line id is passed on; which rows go is decided by the DAO's query for that id.
     */
    override suspend fun deleteByIdCheckoutXProduct(idCheckoutXProduct: String) {
        return companyDatabase.checkoutXProductXTaxDao()
            .deleteByIdCheckoutXProduct(idCheckoutXProduct)
    }

    /**
     * Copies the tax's own fields into the row next to the line's price and discount.
     */
    private fun CheckoutXProductXTaxEntity.entityToDto() = CheckoutXProductXTaxDto(
        idCheckoutXProduct = this.idCheckoutXProduct,
        idTax = this.tax.id,
        name = this.tax.name,
        main = this.tax.main,
        percent = this.tax.percent,
        value = this.tax.value,
        price = this.price,
        discount = this.discount,
        taxCodeType = this.tax.taxCodeType,
        taxInternationalCode = this.tax.taxInternationalCode
    )
}
