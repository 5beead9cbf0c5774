/*
 * Holds one discount definition as an immutable value: its kind and amount, currency, how it is
 * applied and whether it stacks, which customers and days it covers, a minimum purchase, a start
 * and optional end time, optional maximum limits, and purchase and receive settings. Related
 * schedules and the products and categories on the purchase and receive sides come in as lists.
 */
package com.jalvovia.core.android.library.core_model.discount

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountMinimumPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date

/**
 * Every field has a default, so DiscountEntity() yields a Global, Automatic, stackable discount
 * with zero amounts, all customers, all days, empty lists, no end date and a start at the moment
 * of construction. copy() is shallow, so copies share the same mutable Date instances.
 */
data class DiscountEntity(
    val id : String = String.empty,
    val name : String = String.empty,
    val discountType: DiscountTypeEnum = DiscountTypeEnum.Global,
    val amount : Double = Double.zero,
    val percent : Boolean = true,
    val currency : CurrencyEnum = CurrencyEnum.Pen,
    val discountApplyType: DiscountApplyTypeEnum = DiscountApplyTypeEnum.Automatic,
    val canBeStackable : Boolean = true,

    val allDays : Boolean = true,

    val applyToAssociatedCustomer : Boolean = false,
    val applyToNewCustomer : Boolean = false,
    val applyToAllCustomers : Boolean = true,

    val discountMinimumPurchaseType: DiscountMinimumPurchaseTypeEnum = DiscountMinimumPurchaseTypeEnum.None,
    val minimumPurchaseValue : Double = Double.zero,

    val dateTimeStart : Date = Date(),
    val dateTimeEnd : Date? = null,

    val maximumScopeEnable : Boolean = false,
    val maximumUseByPersonEnable : Boolean = false,
    val maximumAmountEnable : Boolean = false,
    val maximumAmount : Double = Double.zero,

    val discountPurchaseType : DiscountPurchaseTypeEnum = DiscountPurchaseTypeEnum.Amount,
    val purchaseValue : Double = Double.zero,

    val receiveQuantity : Double = Double.zero,
    val receiveDiscount : Double = Double.zero,
    val receivePercent : Boolean = false,

    val discountSchedules : List<DiscountScheduleEntity> = emptyList(),

    val discountCategoryProducts : List<DiscountXCategoryProductEntity> = emptyList(),
    val discountCategoryProductsToReceive : List<DiscountXCategoryProductEntity> = emptyList(),

    val discountProducts : List<DiscountXProductEntity> = emptyList(),
    val discountProductsToReceive : List<DiscountXProductEntity> = emptyList()
)
