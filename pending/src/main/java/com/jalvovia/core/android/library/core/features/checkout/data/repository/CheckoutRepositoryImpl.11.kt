package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.ConsumptionSurchargeRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.ProductRequest
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import org.koin.core.component.KoinComponent

/**
 * Maps checkout lines into create-checkout product requests. Repositories are reached through the
 * getter helpers rather than constructor parameters.
 */
class CheckoutRepositoryImpl : CheckoutRepository, KoinComponent {

    // ── Request mapping helpers ────────────────────────────────────────────────

    private suspend fun entityProductToCreateProductInforestRequest(
        company: CompanyEntity,
        checkoutXProduct: CheckoutXProductEntity
    ): ProductRequest {
        // Bundles are priced from a fresh repository read with the company's surcharge settings,
        // not from the checkout line's stored amounts. Every other product type goes through the
        // stored-amount mapper.
        if (checkoutXProduct.product.productType == ProductTypeEnum.Bundle) {
            val product = this.getProductRepository().getById(checkoutXProduct.product.id)
            return mapEntityProductToCreateProductInforestRequest(
                checkoutXProduct,
                TaxUtils.addTaxes(
                    product,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
            )
        }

        return mapEntityProductToCreateProductInforestRequest(checkoutXProduct)
    }

    /**
     * Prices a single item inside a bundle, looked up by both bundle item id and product id. The
     * caller supplies the taxes to apply, so they need not match the line's stored taxes.
     */
    private suspend fun entityProductToCreateProductInforestRequest(
        company: CompanyEntity,
        checkoutXProduct: CheckoutXProductEntity,
        isSumOfProducts: Boolean,
        taxes: List<TaxEntity>
    ): ProductRequest {
        val product = this.getBundleItemProductRepository().getByIdBundleItemAndIdProduct(
            checkoutXProduct.idBundleItem, checkoutXProduct.product.id
        )
        // When isSumOfProducts is true the bundle item's own price is used, otherwise the
        // underlying product's list price.
        val price = if (isSumOfProducts) {
            product.price
        } else {
            product.product.price
        }
        return mapEntityProductToCreateProductInforestRequest(
            checkoutXProduct,
            TaxUtils.addTaxes(
                price,
                checkoutXProduct.saleTaxOperationType ?: checkoutXProduct.product.taxOperationType,
                taxes,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge
            )
        )
    }

    /**
     * Builds a request with a caller-computed price, which is rounded here. Apart from the price,
     * its fields match the stored-price overload below, so field changes belong in both.
     */
    private fun mapEntityProductToCreateProductInforestRequest(
        checkoutXProduct: CheckoutXProductEntity,
        price: Double
    ): ProductRequest {
        return ProductRequest(
            id = checkoutXProduct.id,
            idProduct = checkoutXProduct.product.id,
            type = checkoutXProduct.product.productType,
            idBatch = checkoutXProduct.idBatch,
            photo = checkoutXProduct.product.photo,
            name = checkoutXProduct.product.name,
            description = checkoutXProduct.product.description,
            price = price.round(),
            quantity = checkoutXProduct.quantity,
            discount = checkoutXProduct.discount,
            percentDiscount = checkoutXProduct.percentDiscount,
            note = checkoutXProduct.note,
            currency = checkoutXProduct.product.currency,
            idCategory = checkoutXProduct.product.categoryProduct.id,
            nameCategory = checkoutXProduct.product.categoryProduct.name,
            codeCategory = checkoutXProduct.product.categoryProduct.code,
            idSubCategory = checkoutXProduct.product.subCategoryProduct?.id,
            nameSubCategory = checkoutXProduct.product.subCategoryProduct?.name,
            codeSubCategory = checkoutXProduct.product.subCategoryProduct?.code,
            serialNumber = checkoutXProduct.serialNumber,
            taxes = checkoutXProduct.taxes.map {
                // The tax lines always come from the checkout line's stored taxes, even when the
                // unit price was computed from other taxes.
                ProductRequest.TaxRequest(
                    id = it.tax.id,
                    name = it.tax.name,
                    main = it.tax.main,
                    percent = it.tax.percent,
                    value = it.tax.value,
                    price = it.price,
                    discount = it.discount,
                    code = it.tax.taxCodeType,
                    taxCodeInternationalType = it.tax.taxInternationalCode
                )
            },
            idInventory = checkoutXProduct.idCheckoutXProductParent,
            taxOperationType = checkoutXProduct.product.taxOperationType,
            saleTaxOperationType = checkoutXProduct.saleTaxOperationType,
            taxExemptionReasonCode = checkoutXProduct.taxExemptionReasonCode,
            unitMeasurementType = checkoutXProduct.product.unitMeasurementType,
            sku = checkoutXProduct.product.sku,
            uNSPSC = checkoutXProduct.product.idUNSPSC,
            isGeneric = checkoutXProduct.product.generic,
            consumptionSurcharge = if (checkoutXProduct.applyConsumptionSurcharge) {
                // A surcharge block is sent only when the line applies the consumption surcharge.
                // Otherwise the field is null, not zeroed.
                ConsumptionSurchargeRequest(
                    checkoutXProduct.consumptionSurcharge.price,
                    checkoutXProduct.consumptionSurcharge.discount,
                    checkoutXProduct.consumptionSurcharge.percent
                )
            } else {
                null
            },
            supportLicensePlate = checkoutXProduct.product.supportLicensePlate,
            licensePlate = checkoutXProduct.licensePlate,
            saleState = checkoutXProduct.productSaleState,
            discountIndicator = checkoutXProduct.discountIndicator
        )
    }

    /**
     * Used for non-bundle lines, where the price is rebuilt from amounts already stored on the
     * checkout line.
     */
    private fun mapEntityProductToCreateProductInforestRequest(
        checkoutXProduct: CheckoutXProductEntity
    ): ProductRequest {
        return ProductRequest(
            id = checkoutXProduct.id,
            idProduct = checkoutXProduct.product.id,
            type = checkoutXProduct.product.productType,
            idBatch = checkoutXProduct.idBatch,
            photo = checkoutXProduct.product.photo,
            name = checkoutXProduct.product.name,
            description = checkoutXProduct.product.description,
            price = (checkoutXProduct.product.price + checkoutXProduct.consumptionSurcharge.price
                    + checkoutXProduct.taxes.sumOf { it.price }).round(),
            quantity = checkoutXProduct.quantity,
            discount = checkoutXProduct.discount,
            percentDiscount = checkoutXProduct.percentDiscount,
            note = checkoutXProduct.note,
            currency = checkoutXProduct.product.currency,
            idCategory = checkoutXProduct.product.categoryProduct.id,
            nameCategory = checkoutXProduct.product.categoryProduct.name,
            codeCategory = checkoutXProduct.product.categoryProduct.code,
            idSubCategory = checkoutXProduct.product.subCategoryProduct?.id,
            nameSubCategory = checkoutXProduct.product.subCategoryProduct?.name,
            codeSubCategory = checkoutXProduct.product.subCategoryProduct?.code,
            serialNumber = checkoutXProduct.serialNumber,
            taxes = checkoutXProduct.taxes.map {
                ProductRequest.TaxRequest(
                    id = it.tax.id,
                    name = it.tax.name,
                    main = it.tax.main,
                    percent = it.tax.percent,
                    value = it.tax.value,
                    price = it.price,
                    discount = it.discount,
                    code = it.tax.taxCodeType,
                    taxCodeInternationalType = it.tax.taxInternationalCode
                )
            },
            idInventory = checkoutXProduct.idCheckoutXProductParent,
            taxOperationType = checkoutXProduct.product.taxOperationType,
            saleTaxOperationType = checkoutXProduct.saleTaxOperationType,
            taxExemptionReasonCode = checkoutXProduct.taxExemptionReasonCode,
            unitMeasurementType = checkoutXProduct.product.unitMeasurementType,
            sku = checkoutXProduct.product.sku,
            uNSPSC = checkoutXProduct.product.idUNSPSC,
            isGeneric = checkoutXProduct.product.generic,
            consumptionSurcharge = if (checkoutXProduct.applyConsumptionSurcharge) {
                ConsumptionSurchargeRequest(
                    checkoutXProduct.consumptionSurcharge.price,
                    checkoutXProduct.consumptionSurcharge.discount,
                    checkoutXProduct.consumptionSurcharge.percent
                )
            } else {
                null
            },
            supportLicensePlate = checkoutXProduct.product.supportLicensePlate,
            licensePlate = checkoutXProduct.licensePlate,
            saleState = checkoutXProduct.productSaleState,
            discountIndicator = checkoutXProduct.discountIndicator
        )
    }

}
