package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import org.koin.core.component.KoinComponent

/**
 * Among other things, converts checkout product entities, with their taxes,
 * discounts and nested products, into the product requests used when creating
 * a checkout.
 */
class CheckoutRepositoryImpl : CheckoutRepository, KoinComponent {

    /**
     * Flattens a product tree into one list in depth-first pre-order: each product is followed by
     * all of its nested products before its next sibling. For example, A with children B (which
     * has child C) and D gives [A, B, C, D]. An empty input gives an empty list.
     */
    private fun entityProductToCreateProductRequest(products: List<CheckoutXProductEntity>): MutableList<CheckoutCreateRequest.ProductRequest> {
        // Each recursive call builds its own list, which the caller then appends to its own.
        val productRequestList: MutableList<CheckoutCreateRequest.ProductRequest> =
            mutableListOf()
        // The surcharge is sent only when applyConsumptionSurcharge is set. Otherwise it is null,
        // even if the entity holds surcharge values.
        products.map { prod ->
            productRequestList.add(
                CheckoutCreateRequest.ProductRequest(
                    id = prod.id,
                    idProduct = prod.product.id,
                    idBatch = prod.idBatch,
                    photo = prod.product.photo,
                    name = prod.product.name,
                    price = prod.product.price,
                    description = prod.product.description,
                    quantity = prod.quantity,
                    discount = prod.discount,
                    percentDiscount = prod.percentDiscount,
                    note = prod.note,
                    serialNumber = prod.serialNumber,
                    idCheckoutXProductParent = prod.idCheckoutXProductParent,
                    currency = prod.product.currency,
                    sku = prod.product.sku,
                    idCategoryProduct = prod.product.categoryProduct.id,
                    productCategory = prod.product.categoryProduct.name,
                    productCategoryCode = prod.product.categoryProduct.code,
                    idSubCategoryProduct = prod.product.subCategoryProduct?.id,
                    productSubCategory = prod.product.subCategoryProduct?.name,
                    productSubCategoryCode = prod.product.subCategoryProduct?.code,
                    productType = prod.product.productType,
                    unitMeasurementType = prod.product.unitMeasurementType,
                    consumptionSurcharge = if (prod.applyConsumptionSurcharge) CheckoutCreateRequest.ConsumptionSurchargeRequest(
                        price = prod.consumptionSurcharge.price,
                        discount = prod.consumptionSurcharge.discount,
                        percent = prod.consumptionSurcharge.percent
                    ) else null,
                    taxes = prod.taxes.map { tax ->
                        CheckoutCreateRequest.ProductRequest.TaxRequest(
                            id = tax.tax.id,
                            name = tax.tax.name,
                            main = tax.tax.main,
                            percent = tax.tax.percent,
                            value = tax.tax.value,
                            amount = tax.price,
                            discount = tax.discount,
                            taxCodeType = tax.tax.taxCodeType,
                            taxInternationalCode = tax.tax.taxInternationalCode
                        )
                    },
                    idUNSPSC = prod.product.idUNSPSC,
                    saleTaxOperationType = prod.saleTaxOperationType,
                    taxExemptionReasonCode = prod.taxExemptionReasonCode,
                    productTaxOperationType = prod.product.taxOperationType,
                    generic = prod.product.generic,
                    supportLicensePlate = prod.product.supportLicensePlate,
                    licensePlate = prod.licensePlate,
                    productSaleState = prod.productSaleState,
                    discountIndicator = prod.discountIndicator,
                    discounts = prod.discounts.map { discount ->
                        CheckoutCreateRequest.ProductRequest.DiscountRequest(
                            id = discount.id,
                            idDiscount = discount.idDiscount,
                            discountType = discount.discountType,
                            name = discount.name,
                            value = discount.value,
                            percent = discount.percent,
                            amount = discount.amount,
                            couponCode = discount.couponCode
                        )
                    }
                )
            )
            // The children are added right after their parent's request, so each parent comes
            // before its descendants. The parent link is copied from idCheckoutXProductParent, not
            // derived from this nesting. Recursion goes as deep as the nesting.
            productRequestList.addAll(
                entityProductToCreateProductRequest(prod.products)
            )
        }
        // The list is mutable and freshly built, so callers may extend it.
        return productRequestList
    }



}
