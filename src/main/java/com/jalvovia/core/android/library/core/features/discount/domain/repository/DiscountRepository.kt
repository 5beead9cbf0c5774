/*
 * Declares the suspend discount operations: syncing by company, listing discounts for a date, and
 * validating discount ids or a coupon code for an establishment, customer and currency.
 */
package com.jalvovia.core.android.library.core.features.discount.domain.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.core.android.library.core_model.discount.DiscountEntity
import java.util.Date

interface DiscountRepository {
    suspend fun sync(idCompany: String)
    /**
     * discountApplyType defaults to null, so callers may leave it out.
     */
    suspend fun listByDateAndDiscountApplyType(date: Date, discountApplyType: DiscountApplyTypeEnum? = null): List<DiscountEntity>
    suspend fun validateDiscounts(ids: List<String>, idEstablishment: String, idCustomer: String, currency: CurrencyEnum): List<String>
    suspend fun validateCoupon(couponCode: String, idEstablishment: String, idCustomer: String, currency: CurrencyEnum): String
}
