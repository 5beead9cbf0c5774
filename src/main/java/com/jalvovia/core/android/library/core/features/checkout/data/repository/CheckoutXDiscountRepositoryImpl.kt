/*
 * Stores checkout discount records in the local company database and deletes them by checkout id.
 * add converts each domain entity to a DTO through entityToDto and hands the whole batch to the
 * DAO in one vararg call. deleteByIdCheckout passes the id straight to the DAO. The mapping copies
 * fields one to one, with no nested objects to flatten.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXDiscountDto
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXDiscountRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXDiscountEntity

class CheckoutXDiscountRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : CheckoutXDiscountRepository {
    /**
     * Same batching as the other repositories: map, convert to an array, then spread it so the DAO
     * receives all DTOs in one add.
     */
    override suspend fun add(checkoutXDiscounts: Array<CheckoutXDiscountEntity>) {
        companyDatabase.checkoutXDiscountDao().add(
            *checkoutXDiscounts.map {
                entityToDto(it)
            }.toTypedArray()
        )
    }

    override suspend fun deleteByIdCheckout(idCheckout: String) {
        companyDatabase.checkoutXDiscountDao().deleteByIdCheckout(idCheckout)
    }

    /**
     * value, percent and amount are copied unchanged, so no discount arithmetic happens here.
     */
    private fun entityToDto(checkoutXDiscount: CheckoutXDiscountEntity): CheckoutXDiscountDto =
        CheckoutXDiscountDto(
            id = checkoutXDiscount.id,
            idCheckout = checkoutXDiscount.idCheckout,
            idDiscount = checkoutXDiscount.idDiscount,
            discountType = checkoutXDiscount.discountType,
            name = checkoutXDiscount.name,
            value = checkoutXDiscount.value,
            percent = checkoutXDiscount.percent,
            amount = checkoutXDiscount.amount,
            couponCode = checkoutXDiscount.couponCode,
            canBeStacked = checkoutXDiscount.canBeStacked,
            discountApplyType = checkoutXDiscount.discountApplyType
        )
}
