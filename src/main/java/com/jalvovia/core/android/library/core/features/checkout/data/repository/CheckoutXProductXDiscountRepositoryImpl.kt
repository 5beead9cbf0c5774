/*
 * Stores and deletes the discount rows of checkout lines in the company database. add maps each
 * entity to a DTO with the same field names and writes them all in one DAO call. The two delete
 * methods go straight to the DAO, limited either to one checkout line or to a whole checkout.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXDiscountDto
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductXDiscountRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXDiscountEntity

class CheckoutXProductXDiscountRepositoryImpl(
    private val companyDatabase: CompanyDatabase
): CheckoutXProductXDiscountRepository {
    override suspend fun add(checkoutXProductXDiscounts: Array<CheckoutXProductXDiscountEntity>) {
        // The converted array is passed as a single argument rather than spread, unlike the vararg
        // call in the line repository; an empty input gives an empty array.
        companyDatabase.checkoutXProductXDiscountDao().add(checkoutXProductXDiscounts.map { checkoutXProductXDiscount ->
            entityToDto(checkoutXProductXDiscount = checkoutXProductXDiscount)
        }.toTypedArray())
    }

    override suspend fun deleteByIdCheckoutXProduct(idCheckoutXProduct: String) {
        // Removes only the discounts tied to one checkout line and leaves the other lines of the
        // same checkout untouched.
        companyDatabase.checkoutXProductXDiscountDao().deleteByIdCheckoutXProduct(idCheckoutXProduct)
    }

    override suspend fun deleteByIdCheckout(idCheckout: String) {
        // Wider than the line-level delete: it clears every discount of the checkout in one call,
        // which is how the product line repository removes them.
        companyDatabase.checkoutXProductXDiscountDao().deleteByIdCheckout(idCheckout)
    }

    /**
     * A one-to-one field copy in which nothing is derived or defaulted, so each row holds exactly
     * the entity's values.
     */
    private fun entityToDto(checkoutXProductXDiscount: CheckoutXProductXDiscountEntity) = CheckoutXProductXDiscountDto(
        id = checkoutXProductXDiscount.id,
        idCheckout = checkoutXProductXDiscount.idCheckout,
        idCheckoutXProduct = checkoutXProductXDiscount.idCheckoutXProduct,
        idDiscount = checkoutXProductXDiscount.idDiscount,
        discountType = checkoutXProductXDiscount.discountType,
        name = checkoutXProductXDiscount.name,
        value = checkoutXProductXDiscount.value,
        percent = checkoutXProductXDiscount.percent,
        amount = checkoutXProductXDiscount.amount,
        couponCode = checkoutXProductXDiscount.couponCode,
        canBeStacked = checkoutXProductXDiscount.canBeStacked,
        discountApplyType = checkoutXProductXDiscount.discountApplyType
        )

}
