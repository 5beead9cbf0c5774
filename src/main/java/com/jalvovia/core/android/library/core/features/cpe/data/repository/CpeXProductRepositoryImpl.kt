/*
 * Saves and removes the product lines of a CPE in the company database, together with each line's
 * taxes. add maps every line entity to a flat row, inserts all rows in one DAO call, and then
 * passes every line's taxes to the tax repository. deleteByIdCpe goes the other way: it deletes
 * each line's taxes first and only then deletes the lines. The tax repository is not a constructor
 * argument; Koin supplies it.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXProductRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXProductXTaxRepository
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CpeXProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
) : CpeXProductRepository, KoinComponent {

    /**
     * Resolved lazily through Koin on first use. A CpeXProductXTaxRepository must be registered in
     * the Koin container before add or deleteByIdCpe runs.
     */
    private val cpeXProductXTaxRepository: CpeXProductXTaxRepository by inject()

    /**
     * Lines are inserted before their taxes. All taxes go in one batch: for two lines with 2 and 3
     * taxes, the tax repository receives a single array of 5. An empty input still makes both
     * calls, each with no rows.
     */
    override suspend fun add(cpeXProducts: Array<CpeXProductEntity>) {
        with(companyDatabase.cpeXProductDao()) {
            this.add(*cpeXProducts.map(::entityToDto).toTypedArray())
        }
        cpeXProductXTaxRepository.add(cpeXProducts.flatMap { it.taxes }.toTypedArray())
    }

    /**
     * Tax rows are found through line ids, so they must be removed while the lines can still be
     * listed. If the lines were deleted first, listByIdCpe would return nothing and their tax rows
     * would stay behind.
     */
    override suspend fun deleteByIdCpe(idCpe: String) {
        with(companyDatabase.cpeXProductDao()) {
            this.listByIdCpe(idCpe).forEach {
                cpeXProductXTaxRepository.deleteByIdCpeXProduct(it.id)
            }
            this.deleteByIdCpe(idCpe)
        }
    }

    /**
     * Product fields are copied into the row alongside the line's own values. Taxes are not part
     * of this row and are stored separately by add. idGlobalPreparationArea is null when the product has no
     * global preparation area.
     */
    private fun entityToDto(cpeXProduct: CpeXProductEntity): CpeXProductDto {
        // Inside with, bare names such as id, quantity and note read the line's own fields, while
        // product.* and consumptionSurcharge.* read its nested objects.
        return with(cpeXProduct) {
            CpeXProductDto(
                id = id,
                idCpe = idCpe,
                idProduct = product.id,
                idBatch = idBatch,
                batchName = batchName,
                productType = product.productType,
                unitMeasurementType = product.unitMeasurementType,
                name = product.name,
                price = product.price,
                quantity = quantity,
                discountValue = discountValue,
                discountPercent = discountPercent,
                note = note,
                description = description,
                serialNumber = serialNumber,
                sku = product.sku,
                idGlobalPreparationArea = product.globalPreparationArea?.id,
                applyConsumptionSurcharge = applyConsumptionSurcharge,
                consumptionSurchargeValuePrice = consumptionSurcharge.price,
                consumptionSurchargeValueDiscount = consumptionSurcharge.discount,
                consumptionSurchargePercent = consumptionSurcharge.percent,
                productTaxOperationType = product.taxOperationType,
                saleTaxOperationType = saleTaxOperationType,
                taxExemptionReasonCode = taxExemptionReasonCode,
                idUNSPSC = product.idUNSPSC,
                supportLicensePlate = product.supportLicensePlate,
                licensePlate = licensePlate,
                discountIndicator = discountIndicator
            )
        }
    }
}
