/*
 * Stores the product lines of an internal control in the company database and keeps their tax rows
 * in step through a second repository. Adding writes the line rows through the product DAO, then
 * hands every tax of every line to the tax repository in one call. Deleting first lists the lines
 * of a control, clears the taxes of each line by its id, and only then removes the lines
 * themselves. The database comes in through the constructor, while the tax repository is resolved
 * from Koin.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductDto
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlXProductRepository
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlXProductXTaxRepository
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InternalControlXProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase

) : InternalControlXProductRepository, KoinComponent {

    /**
     * Resolved through Koin on first use rather than passed in; both add and
     * deleteByIdInternalControl rely on it.
     */
    private val internalControlXProductXTaxRepository: InternalControlXProductXTaxRepository by inject()

    /**
     * Each entity is flattened to a DTO and all are inserted in one DAO call; with no arguments
     * both the line call and the tax call still run, each with an empty array.
     */
    override suspend fun add(vararg internalControlXProducts: InternalControlXProductEntity) {
        companyDatabase.internalControlXProductDao().add(
            *internalControlXProducts.map { internalControlXProduct ->
                entityToDto(internalControlXProduct)
            }.toTypedArray()
        )

        // Taxes from all lines are merged into one list, so two lines holding two and one taxes
        // give a single call with three tax entities; the line rows are written before this call.
        internalControlXProductXTaxRepository.add(*internalControlXProducts.flatMap {
            it.taxes
        }.toTypedArray())
    }

    override suspend fun deleteByIdInternalControl(idInternalControl: String) {
        // Read before anything is deleted, since the stored line ids found here drive the tax
        // deletes that follow.
        val internalControlXProducts =
            companyDatabase.internalControlXProductDao().listByIdInternalControl(idInternalControl)

        // One tax delete call per stored line; if the control has no lines, no tax calls are made,
        // but the line delete below still runs.
        internalControlXProducts.forEach {
            internalControlXProductXTaxRepository.deleteByIdInternalControlXProduct(it.id)
        }

        companyDatabase.internalControlXProductDao().deleteByIdInternalControl(idInternalControl)
    }

    /**
     * Flattens the nested product, its category and the consumption surcharge into one row,
     * copying product fields such as name, price, photo and SKU next to the product id, beside the
     * line's own quantity, discount, batch and note. idGlobalPreparationArea is null when the
     * product has no global preparation area, and percentDiscount and generic go into the
     * isPercentDiscount and isGeneric columns.
     */
    private fun entityToDto(internalControlXProduct: InternalControlXProductEntity): InternalControlXProductDto {
        return InternalControlXProductDto(
            id = internalControlXProduct.id,
            idInternalControl = internalControlXProduct.idInternalControl,
            idProduct = internalControlXProduct.product.id,
            idBundleItem = internalControlXProduct.idBundleItem,
            currency = internalControlXProduct.product.currency,
            productType = internalControlXProduct.product.productType,
            idCategoryProduct = internalControlXProduct.product.categoryProduct.id,
            idBatch = internalControlXProduct.idBatch,
            batchName = internalControlXProduct.batchName,
            photo = internalControlXProduct.product.photo,
            name = internalControlXProduct.product.name,
            description = internalControlXProduct.product.description,
            categoryProductName = internalControlXProduct.product.categoryProduct.name,
            price = internalControlXProduct.product.price,
            quantity = internalControlXProduct.quantity,
            discount = internalControlXProduct.discount,
            isPercentDiscount = internalControlXProduct.percentDiscount,
            note = internalControlXProduct.note,
            serialNumber = internalControlXProduct.serialNumber,
            idInternalControlXProductParent = internalControlXProduct.idInternalControlXProductParent,
            unitMeasurementType = internalControlXProduct.product.unitMeasurementType,
            sku = internalControlXProduct.product.sku,
            idGlobalPreparationArea = internalControlXProduct.product.globalPreparationArea?.id,
            applyConsumptionSurcharge = internalControlXProduct.applyConsumptionSurcharge,
            consumptionSurchargeValuePrice = internalControlXProduct.consumptionSurcharge.price,
            consumptionSurchargeValueDiscount = internalControlXProduct.consumptionSurcharge.discount,
            consumptionSurchargePercent = internalControlXProduct.consumptionSurcharge.percent,
            productTaxOperationType = internalControlXProduct.product.taxOperationType,
            saleTaxOperationType = internalControlXProduct.saleTaxOperationType,
            taxExemptionReasonCode = internalControlXProduct.taxExemptionReasonCode,
            idUNSPSC = internalControlXProduct.product.idUNSPSC,
            isGeneric = internalControlXProduct.product.generic,
            supportLicensePlate = internalControlXProduct.product.supportLicensePlate,
            licensePlate = internalControlXProduct.licensePlate,
            productSaleState = internalControlXProduct.productSaleState,
            discountIndicator = internalControlXProduct.discountIndicator
        )
    }

}
