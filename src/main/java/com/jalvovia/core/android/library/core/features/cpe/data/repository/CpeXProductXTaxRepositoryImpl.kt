/*
 * Saves and removes the tax rows attached to CPE product lines. Each entity is mapped to a flat
 * row that copies the tax's definition plus the line's price and discount, and all rows are
 * inserted in one DAO call. Deletion works by the owning line's id; the product-line repository
 * calls it for each line before deleting the lines.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductXTaxDto
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXProductXTaxRepository
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductXTaxEntity

class CpeXProductXTaxRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : CpeXProductXTaxRepository {

    /**
     * The mapped rows are spread into the DAO's vararg add. An empty array makes a call with no
     * rows.
     */
    override suspend fun add(cpeXProductXTax: Array<CpeXProductXTaxEntity>) {
        with(companyDatabase.cpeXProductXTaxDao()) {
            this.add(*cpeXProductXTax.map(::entityToDto).toTypedArray())
        }
    }

    override suspend fun deleteByIdCpeXProduct(idCpeXProduct: String) {
        // Removes every tax row whose idCpeXProduct matches, that is, all taxes of one product
        // line.
        companyDatabase.cpeXProductXTaxDao().deleteByIdCpeXProduct(idCpeXProduct)
    }

    /**
     * Tax definition fields are copied into the row. price and discount come from the line
     * entity, not from the tax.
     */
    private fun entityToDto(cpeXProductXTax: CpeXProductXTaxEntity): CpeXProductXTaxDto {
        // Inside with, idCpeXProduct, price and discount come from the entity itself, and the
        // tax.* fields come from its tax definition.
        return with(cpeXProductXTax) {
            CpeXProductXTaxDto(
                idCpeXProduct = idCpeXProduct,
                idTax = tax.id,
                name = tax.name,
                isMain = tax.main,
                isPercent = tax.percent,
                value = tax.value,
                price = price,
                discount = discount,
                taxCodeType = tax.taxCodeType,
                taxInternationalCode = tax.taxInternationalCode,
            )
        }
    }
}
