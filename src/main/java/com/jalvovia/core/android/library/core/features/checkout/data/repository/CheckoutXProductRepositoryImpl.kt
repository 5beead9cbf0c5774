/*
 * Saves a checkout's product lines to the company database with their tax and discount rows, and
 * removes them again for a whole checkout. add turns each entity into a flat DTO and stores the
 * lines. It then passes the taxes and the discounts of all lines, each gathered into one array, to
 * the tax and discount repositories. deleteByIdCheckout runs in the other direction: it reads the
 * lines first so their ids can drive the tax deletion, then clears the discounts and finally the
 * lines.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductDto
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductXDiscountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductXTaxRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements KoinComponent so that the two child repositories below can be obtained with inject(),
 * while the database comes in through the constructor.
 */
class CheckoutXProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase
): CheckoutXProductRepository, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a missing binding fails at the first add or
     * delete call rather than when the object is built.
     */
    private val checkoutXProductXDiscountRepository: CheckoutXProductXDiscountRepository by inject()
    /**
     * Resolved the same lazy way and used for tax rows in both add and delete.
     */
    private val checkoutXProductXTaxRepository: CheckoutXProductXTaxRepository by inject()

    /**
     * Child rows are collected across all lines at once: two lines with 2 and 1 taxes give one tax
     * array of 3. An empty input still makes all three calls, each with an empty array.
     */
    override suspend fun add(checkoutXProducts: Array<CheckoutXProductEntity>) {
        // The spread passes the mapped DTO array as the DAO's vararg, and the lines are stored
        // before any of their child rows.
        companyDatabase.checkoutXProductDao().add(*checkoutXProducts.map { checkoutXProduct ->
            entityToDto(checkoutXProduct = checkoutXProduct)
        }.toTypedArray())

        checkoutXProductXTaxRepository.add(
            checkoutXProducts.flatMap { it.taxes }.toTypedArray()
        )

        checkoutXProductXDiscountRepository.add(
            checkoutXProducts.flatMap { it.discounts }.toTypedArray()
        )
    }

    override suspend fun deleteByIdCheckout(idCheckout: String) {

        // The lines must be read before the final delete removes them, because tax rows are
        // deleted only by line id. In the reverse order the lookup would find no lines and their
        // taxes would stay behind.
        companyDatabase.checkoutXProductDao().listByIdCheckout(idCheckout).forEach {
            // Makes one repository call per line, one after another inside this suspend function.
            checkoutXProductXTaxRepository.deleteByIdCheckoutXProduct(it.id)
        }

        // Discount rows are removed by checkout id, so one call clears them for every line without
        // the per-line loop.
        checkoutXProductXDiscountRepository.deleteByIdCheckout(idCheckout)
        // The lines are deleted last so that the id lookup above still sees them.
        companyDatabase.checkoutXProductDao().deleteByIdCheckout(idCheckout)
    }

    /**
     * Flattens the nested product, category, sub-category and consumption surcharge into flat DTO
     * columns. A missing sub-category or preparation area leaves those columns null.
     */
    private fun entityToDto(
        checkoutXProduct: CheckoutXProductEntity,
    ) = CheckoutXProductDto(
        id = checkoutXProduct.id,
        idCheckout = checkoutXProduct.idCheckout,
        idProduct = checkoutXProduct.product.id,
        idBundleItem = checkoutXProduct.idBundleItem,
        currency = checkoutXProduct.product.currency,
        productType = checkoutXProduct.product.productType,
        idCategoryProduct = checkoutXProduct.product.categoryProduct.id,
        categoryProductName = checkoutXProduct.product.categoryProduct.name,
        categoryProductCode = checkoutXProduct.product.categoryProduct.code,
        idSubCategoryProduct = checkoutXProduct.product.subCategoryProduct?.id,
        subCategoryProductName = checkoutXProduct.product.subCategoryProduct?.name,
        subCategoryProductCode = checkoutXProduct.product.subCategoryProduct?.code,
        idBatch = checkoutXProduct.idBatch,
        batchName = checkoutXProduct.batchName,
        photo = checkoutXProduct.product.photo,
        name = checkoutXProduct.product.name,
        description = checkoutXProduct.product.description,
        price = checkoutXProduct.product.price,
        quantity = checkoutXProduct.quantity,
        discount = checkoutXProduct.discount,
        isPercentDiscount = checkoutXProduct.percentDiscount,
        note = checkoutXProduct.note,
        serialNumber = checkoutXProduct.serialNumber,
        idCheckoutXProductParent = checkoutXProduct.idCheckoutXProductParent,
        unitMeasurementType = checkoutXProduct.product.unitMeasurementType,
        sku = checkoutXProduct.product.sku,
        idGlobalPreparationArea = checkoutXProduct.product.globalPreparationArea?.id,
        applyConsumptionSurcharge = checkoutXProduct.applyConsumptionSurcharge,
        consumptionSurchargeValuePrice = checkoutXProduct.consumptionSurcharge.price,
        consumptionSurchargeValueDiscount = checkoutXProduct.consumptionSurcharge.discount,
        consumptionSurchargePercent = checkoutXProduct.consumptionSurcharge.percent,
        productTaxOperationType = checkoutXProduct.product.taxOperationType,
        saleTaxOperationType = checkoutXProduct.saleTaxOperationType,
        taxExemptionReasonCode = checkoutXProduct.taxExemptionReasonCode,
        idUNSPSC = checkoutXProduct.product.idUNSPSC,
        isGeneric = checkoutXProduct.product.generic,
        supportLicensePlate = checkoutXProduct.product.supportLicensePlate,
        licensePlate = checkoutXProduct.licensePlate,
        productSaleState= checkoutXProduct.productSaleState,
        discountIndicator= checkoutXProduct.discountIndicator,
    )

}
