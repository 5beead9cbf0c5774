/*
 * Writes and deletes the tax rows attached to internal control product lines, turning each tax
 * entity into a flat DTO before handing it to the tax DAO.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductXTaxDto
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlXProductXTaxRepository
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductXTaxEntity

class InternalControlXProductXTaxRepositoryImpl(
    private val companyDatabase: CompanyDatabase

) : InternalControlXProductXTaxRepository {


    /**
     * Converts every entity and inserts them all in one DAO call; the product repository sends the
     * taxes of all its lines here at once.
     */
    override suspend fun add(vararg internalControlXProductXTaxes: InternalControlXProductXTaxEntity) {
        companyDatabase.internalControlXProductXTaxDao().add(
            *internalControlXProductXTaxes.map { entityToDto(it) }.toTypedArray()
        )
    }

    /**
     * Removes all tax rows of one product line by the line id; the product repository calls this
     * once per line when it deletes a whole control.
     */
    override suspend fun deleteByIdInternalControlXProduct(idInternalControlXProduct: String) {
        companyDatabase.internalControlXProductXTaxDao()
            .deleteByIdInternalControlXProduct(idInternalControlXProduct)
    }

    /**
     * Copies the tax definition's id, name, main and percent flags, value and code fields onto the
     * row beside the line id, and keeps the line's own price and discount next to them.
     */
    private fun entityToDto(internalControlXProductXTax: InternalControlXProductXTaxEntity): InternalControlXProductXTaxDto {
        return InternalControlXProductXTaxDto(
            idInternalControlXProduct = internalControlXProductXTax.idInternalControlXProduct,
            idTax = internalControlXProductXTax.tax.id,
            name = internalControlXProductXTax.tax.name,
            isMain = internalControlXProductXTax.tax.main,
            isPercent = internalControlXProductXTax.tax.percent,
            value = internalControlXProductXTax.tax.value,
            price = internalControlXProductXTax.price,
            discount = internalControlXProductXTax.discount,
            taxCodeType = internalControlXProductXTax.tax.taxCodeType,
            taxInternationalCode = internalControlXProductXTax.tax.taxInternationalCode
        )
    }
}
