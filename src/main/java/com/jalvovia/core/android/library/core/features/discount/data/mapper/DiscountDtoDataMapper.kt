/*
 * Converts a DiscountDto into the domain DiscountEntity field by field, with no validation or
 * computation. Most fields keep their names, but applyAllDays becomes allDays and purchaseTypeEnum
 * becomes discountPurchaseType. mapOrEmpty lets callers pass a nullable DTO and still get a
 * non-null entity.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountDto
import com.jalvovia.core.android.library.core_model.discount.DiscountEntity

class DiscountDtoDataMapper : Mapper<DiscountDto, DiscountEntity> {

    /**
     * Each value is copied unchanged, so a field added to DiscountEntity without a line here keeps
     * the constructor default.
     */
    override fun map(origin: DiscountDto): DiscountEntity = DiscountEntity(
        id = origin.id,
        name = origin.name,
        discountType = origin.discountType,
        amount = origin.amount,
        percent = origin.percent,
        currency = origin.currency,
        discountApplyType = origin.discountApplyType,
        canBeStackable = origin.canBeStackable,
        allDays = origin.applyAllDays,
        applyToAssociatedCustomer = origin.applyToAssociatedCustomer,
        applyToNewCustomer = origin.applyToNewCustomer,
        applyToAllCustomers = origin.applyToAllCustomers,
        discountMinimumPurchaseType = origin.discountMinimumPurchaseType,
        minimumPurchaseValue = origin.minimumPurchaseValue,
        dateTimeStart = origin.dateTimeStart,
        dateTimeEnd = origin.dateTimeEnd,
        maximumScopeEnable = origin.maximumScopeEnable,
        maximumUseByPersonEnable = origin.maximumUseByPersonEnable,
        maximumAmountEnable = origin.maximumAmountEnable,
        maximumAmount = origin.maximumAmount,
        discountPurchaseType = origin.purchaseTypeEnum,
        purchaseValue = origin.purchaseValue,
        receiveQuantity = origin.receiveQuantity,
        receiveDiscount = origin.receiveDiscount,
        receivePercent = origin.receivePercent
    )

    /**
     * For a null input this returns a DiscountEntity built only from its constructor defaults;
     * otherwise it delegates to map.
     */
    override fun mapOrEmpty(origin: DiscountDto?): DiscountEntity = if (origin.isNull()) DiscountEntity() else map(origin)
}
