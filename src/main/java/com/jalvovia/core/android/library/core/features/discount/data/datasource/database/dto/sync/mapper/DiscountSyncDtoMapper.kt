/*
 * Builds a DiscountDto from the current row of an Android Cursor that holds synced discount data.
 * Column positions are looked up by name against the cursor passed to the constructor, then
 * cached. map reads each column of the row at its cached position and turns type id strings into
 * enum constants. mapOrEmpty wraps map so that a null cursor yields a default DiscountDto and no
 * row is read.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountMinimumPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDateOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDateValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountDto

/**
 * One instance is bound to one cursor. The cached indices are right only for rows whose column
 * layout matches that cursor, so create a new mapper for each query result and pass rows of that
 * same cursor to map.
 */
class DiscountSyncDtoMapper(
    private val cursor: Cursor
) : Mapper<Cursor, DiscountDto> {
    /**
     * Each index is resolved through getColumnIndex on its first read, which happens inside the
     * first map call, and is reused for every later row. A column absent from the query gives -1,
     * and that value is passed unchanged to the read helpers.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex("id") }
    private val INDEX_NAME by lazy { cursor.getColumnIndex("name") }

    private val INDEX_ID_DISCOUNT_TYPE by lazy { cursor.getColumnIndex("idDiscountType") }
    private val INDEX_AMOUNT by lazy { cursor.getColumnIndex("amount") }
    private val INDEX_IS_PERCENT by lazy { cursor.getColumnIndex("isPercent") }
    private val INDEX_ID_CURRENCY by lazy { cursor.getColumnIndex("idCurrency") }
    private val INDEX_ID_DISCOUNT_APPLY_TYPE by lazy { cursor.getColumnIndex("idDiscountApplyType") }
    private val INDEX_CAN_BE_STACKABLE by lazy { cursor.getColumnIndex("canBeStackable") }
    private val INDEX_APPLY_ALL_DAYS by lazy { cursor.getColumnIndex("applyAllDays") }
    private val INDEX_APPLY_TO_ASSOCIATED_CLIENT by lazy { cursor.getColumnIndex("applyToAssociatedClient") }
    private val INDEX_APPLY_TO_NEW_CLIENT by lazy { cursor.getColumnIndex("applyToNewClient") }
    /**
     * The columns named with Client feed the DTO fields named with Customer, so a rename on either
     * side must keep this pairing.
     */
    private val INDEX_APPLY_TO_ALL_CUSTOMERS by lazy { cursor.getColumnIndex("applyToAllClients") }
    private val INDEX_ID_DISCOUNT_MINIMUM_PURCHASE_TYPE by lazy { cursor.getColumnIndex("idDiscountMinimumPurchaseType") }
    private val INDEX_MINIMUM_PURCHASE_VALUE by lazy { cursor.getColumnIndex("minimumPurchaseValue") }
    private val INDEX_DATE_TIME_START by lazy { cursor.getColumnIndex("dateTimeStart") }
    private val INDEX_DATE_TIME_END by lazy { cursor.getColumnIndex("dateTimeEnd") }
    private val INDEX_MAXIMUM_SCOPE_ENABLE by lazy { cursor.getColumnIndex("maximumScopeEnable") }
    private val INDEX_MAXIMUM_USE_BY_PERSON_ENABLE by lazy { cursor.getColumnIndex("maximumUseByPersonEnable") }
    private val INDEX_MAXIMUM_AMOUNT_ENABLE by lazy { cursor.getColumnIndex("maximumAmountEnable") }
    private val INDEX_MAXIMUM_AMOUNT by lazy { cursor.getColumnIndex("maximumAmount") }
    private val INDEX_ID_DISCOUNT_PURCHASE_TYPE by lazy { cursor.getColumnIndex("idDiscountPurchaseType") }
    private val INDEX_PURCHASE_VALUE by lazy { cursor.getColumnIndex("purchaseValue") }
    private val INDEX_RECEIVE_QUANTITY by lazy { cursor.getColumnIndex("receiveQuantity") }
    private val INDEX_RECEIVE_DISCOUNT by lazy { cursor.getColumnIndex("receiveDiscount") }
    private val INDEX_RECEIVE_IS_PERCENT by lazy { cursor.getColumnIndex("receiveIsPercent") }

    /**
     * Reads the row the cursor currently points at, so the caller must move the cursor onto a row
     * first, because this method makes no move call. Amounts come from double reads and flags from
     * boolean reads. Each type id string goes to the enum's find together with a second constant,
     * for example DiscountTypeEnum.Global for the discount type or CurrencyEnum.Pen for the
     * currency.
     */
    override fun map(origin: Cursor): DiscountDto {
        // isPercent, applyAllDays, applyToAllClients and receiveIsPercent pass true as a second
        // argument to the boolean read, while the other flags pass only the index. dateTimeEnd
        // goes through the OrNull date read, unlike dateTimeStart, so the end date is the one date
        // here that may come back null.
        return DiscountDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            name = origin.getStringValidateIndex(INDEX_NAME),
            discountType = DiscountTypeEnum.find(
                origin.getStringValidateIndex(INDEX_ID_DISCOUNT_TYPE),
                DiscountTypeEnum.Global
            ),
            amount = origin.getDoubleValidateIndex(INDEX_AMOUNT),
            percent = origin.getBooleanValidateIndex(INDEX_IS_PERCENT, true),
            currency = CurrencyEnum.find(
                origin.getStringValidateIndex(INDEX_ID_CURRENCY),
                CurrencyEnum.Pen
            ),
            discountApplyType = DiscountApplyTypeEnum.find(
                origin.getStringValidateIndex(INDEX_ID_DISCOUNT_APPLY_TYPE),
                DiscountApplyTypeEnum.Automatic
            ),
            canBeStackable = origin.getBooleanValidateIndex(INDEX_CAN_BE_STACKABLE),
            applyAllDays = origin.getBooleanValidateIndex(INDEX_APPLY_ALL_DAYS, true),
            applyToAssociatedCustomer = origin.getBooleanValidateIndex(INDEX_APPLY_TO_ASSOCIATED_CLIENT),
            applyToNewCustomer = origin.getBooleanValidateIndex(INDEX_APPLY_TO_NEW_CLIENT),
            applyToAllCustomers = origin.getBooleanValidateIndex(INDEX_APPLY_TO_ALL_CUSTOMERS, true),
            discountMinimumPurchaseType = DiscountMinimumPurchaseTypeEnum.find(
                origin.getStringValidateIndex(INDEX_ID_DISCOUNT_MINIMUM_PURCHASE_TYPE),
                DiscountMinimumPurchaseTypeEnum.None
            ),
            minimumPurchaseValue = origin.getDoubleValidateIndex(INDEX_MINIMUM_PURCHASE_VALUE),
            dateTimeStart = origin.getDateValidateIndex(INDEX_DATE_TIME_START),
            dateTimeEnd = origin.getDateOrNullValidateIndex(INDEX_DATE_TIME_END),
            maximumScopeEnable = origin.getBooleanValidateIndex(INDEX_MAXIMUM_SCOPE_ENABLE),
            maximumUseByPersonEnable = origin.getBooleanValidateIndex(INDEX_MAXIMUM_USE_BY_PERSON_ENABLE),
            maximumAmountEnable = origin.getBooleanValidateIndex(INDEX_MAXIMUM_AMOUNT_ENABLE),
            maximumAmount = origin.getDoubleValidateIndex(INDEX_MAXIMUM_AMOUNT),
            purchaseTypeEnum = DiscountPurchaseTypeEnum.find(
                origin.getStringValidateIndex(INDEX_ID_DISCOUNT_PURCHASE_TYPE),
                DiscountPurchaseTypeEnum.Quantity
            ),
            purchaseValue = origin.getDoubleValidateIndex(INDEX_PURCHASE_VALUE),
            receiveQuantity = origin.getDoubleValidateIndex(INDEX_RECEIVE_QUANTITY),
            receiveDiscount = origin.getDoubleValidateIndex(INDEX_RECEIVE_DISCOUNT),
            receivePercent = origin.getBooleanValidateIndex(INDEX_RECEIVE_IS_PERCENT, true)
        )
    }

    /**
     * A null cursor yields the no-argument DiscountDto, so no column is read and the lazy indices
     * stay unresolved. Any other cursor goes to map.
     */
    override fun mapOrEmpty(origin: Cursor?): DiscountDto =
        if (origin.isNull()) {
            DiscountDto()
        } else {
            map(origin)
        }
}
