/*
 * Turns a locally stored preparation order DTO into the shared PreparationOrderEntity through the
 * Mapper contract. map regroups flat columns into nested objects: the waiter id and names become a
 * UserEntity, the table id and name an optional DiningTableEntity, and the area id an
 * AttentionAreaEntity. mapOrEmpty takes a nullable DTO and returns either a fixed placeholder
 * order or the result of map. The class holds no state, so one instance can serve any number of
 * calls.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderDto
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar

internal class PreparationOrderDtoDataMapper :
    Mapper<PreparationOrderDto, PreparationOrderEntity> {

    /**
     * Scalars are copied one to one, with freeAccount renamed to isFreeAccount, and createdAt and
     * updatedAt are passed through as they are, unlike the millisecond conversion in
     * PreparationOrderResponseDataMapper. A DiningTableEntity is built only when idDiningTable is
     * non-null, so an order without a table yields diningTable = null. An AttentionAreaEntity is
     * built from idAttentionArea in every case. Products, courses, fires and authorize actions are
     * not passed here.
     */
    override fun map(origin: PreparationOrderDto): PreparationOrderEntity {
        return PreparationOrderEntity(
            id = origin.id,
            idCheckout = origin.idCheckout,
            waiter = UserEntity(
                id = origin.idWaiter,
                firstName = origin.waiterFirstName,
                lastName = origin.waiterLastName
            ),
            currency = origin.currency,
            paxMen = origin.paxMen,
            paxWomen = origin.paxWomen,
            paxChild = origin.paxChild,
            paxOther = origin.paxOther,
            fireSequence = origin.fireSequence,
            note = origin.note,
            customerPremium = origin.customerPremium,
            customerReference = origin.customerReference,
            diningTable = if (origin.idDiningTable != null) DiningTableEntity(
                id = origin.idDiningTable,
                name = origin.diningTableName
            ) else null,
            attentionArea = AttentionAreaEntity(
                id = origin.idAttentionArea
            ),
            discount = origin.discount,
            percentDiscount = origin.percentDiscount,
            statePreparationOrder = origin.statePreparationOrder,
            orderNumber = origin.orderNumber,
            isFreeAccount = origin.freeAccount,
            createdAt = origin.createdAt,
            updatedAt = origin.updatedAt
        )
    }

    /**
     * On null input this returns a placeholder order with currency Pen, state Pending, the zero
     * extensions for counters and discount, and no table, note or order number. Both timestamps
     * come from two separate Calendar calls, so they can differ by a few milliseconds. Any
     * non-null DTO goes straight to map.
     */
    override fun mapOrEmpty(origin: PreparationOrderDto?): PreparationOrderEntity {
        return if (origin.isNull()) PreparationOrderEntity(
            id = String.empty,
            idCheckout = null,
            waiter = UserEntity(),
            currency = CurrencyEnum.Pen,
            paxMen = Int.zero,
            paxWomen = Int.zero,
            paxChild = Int.zero,
            paxOther = Int.zero,
            fireSequence = Int.zero,
            customerPremium = false,
            customerReference = String.empty,
            diningTable = null,
            attentionArea = AttentionAreaEntity(),
            note = null,
            discount = Double.zero,
            percentDiscount = false,
            statePreparationOrder = StatePreparationOrderEnum.Pending,
            orderNumber = null,
            isFreeAccount = false,
            createdAt = Calendar.getInstance().time,
            updatedAt = Calendar.getInstance().time,
        ) else map(origin)
    }
}
