/*
 * Assembles one CheckoutEntity from a CheckoutWithDetailDto that bundles a checkout row with its
 * payments, product lines, authorize actions and discounts. Each part goes through its own mapper
 * held as a field. The mapped product lines are then scanned to total the ISC and ICBPER taxes.
 * The totals and the mapped lists are written onto a copy of the mapped checkout, so the products
 * must be mapped before the sums are taken.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.custom.CheckoutWithDetailDto
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity

@Suppress("DuplicatedCode")
class CheckoutWithDetailDtoDataMapper : Mapper<CheckoutWithDetailDto, CheckoutEntity> {
    /**
     * The child mappers are created once with this mapper and reused on every map call.
     */
    private val checkoutDtoDataMapper: CheckoutDtoDataMapper = CheckoutDtoDataMapper()
    private val checkoutXPaymentDtoDataMapper: CheckoutXPaymentDtoDataMapper = CheckoutXPaymentDtoDataMapper()
    private val checkoutXProductWithDetailDtoDataMapper: CheckoutXProductWithDetailDtoDataMapper = CheckoutXProductWithDetailDtoDataMapper()
    private val checkoutXAuthorizeActionDtoDataMapper: CheckoutXAuthorizeActionDtoDataMapper =
        CheckoutXAuthorizeActionDtoDataMapper()
    private val checkoutXDiscountDtoDataMapper: CheckoutXDiscountDtoDataMapper = CheckoutXDiscountDtoDataMapper()
    override fun map(origin: CheckoutWithDetailDto): CheckoutEntity {
        val checkoutEntity = checkoutDtoDataMapper.map(origin.checkout)
        val checkoutXPaymentsEntity = checkoutXPaymentDtoDataMapper.map(origin.checkoutXPayments)
        val checkoutXProductEntity = checkoutXProductWithDetailDtoDataMapper.map(origin.checkoutXProducts)
        val checkoutAuthorizeActionEntity = checkoutXAuthorizeActionDtoDataMapper.map(origin.checkoutXAuthorizeActions)
        val checkoutXDiscountsEntity = checkoutXDiscountDtoDataMapper.map(origin.checkoutXDiscounts)

        // Totals only count top-level products; child items are covered by their parent
        val totalIscTaxes =
            checkoutXProductEntity.filter { it.idCheckoutXProductParent.isNull() }.sumOf { productInBatch ->
                val itemBundleIscTaxTotalPrice = productInBatch.taxes.filter { it.tax.taxCodeType == TaxCodeTypeEnum.Isc }
                    .sumOf { productTax -> productTax.price - productTax.discount }
                // Each tax counts as its price less its discount, and the line's sum is scaled by
                // its quantity. ISC taxes of 2.0 with 0.5 off and 1.0 with none, on a quantity of
                // 3, give (1.5 + 1.0) * 3 = 7.5. A line with no ISC tax adds zero.
                itemBundleIscTaxTotalPrice * productInBatch.quantity
            }

        // This follows the same rule as the ISC total but filters on Icbper, so a line whose
        // parent id is set adds nothing here either.
        val totalIcbperTaxes =
            checkoutXProductEntity.filter { it.idCheckoutXProductParent.isNull() }.sumOf { productInBatch ->
                val itemBundleIcbperTaxTotalPrice =
                    productInBatch.taxes.filter { it.tax.taxCodeType == TaxCodeTypeEnum.Icbper }
                        .sumOf { productTax -> productTax.price - productTax.discount }
                itemBundleIcbperTaxTotalPrice * productInBatch.quantity
            }

        // copy keeps every other field from the mapped checkout row and replaces only these six.
        return checkoutEntity.copy(
            products = checkoutXProductEntity,
            payments = checkoutXPaymentsEntity,
            authorizeActions = checkoutAuthorizeActionEntity,
            iscTax = totalIscTaxes,
            icbperTax = totalIcbperTaxes,
            discounts = checkoutXDiscountsEntity
        )
    }

    override fun mapOrEmpty(origin: CheckoutWithDetailDto?): CheckoutEntity {
        // A null origin skips all child mappers and returns an entity built from String.empty,
        // with every other field at its default, so no tax totals are computed.
        return if (origin.isNull()) CheckoutEntity(String.empty) else map(origin)
    }
}
