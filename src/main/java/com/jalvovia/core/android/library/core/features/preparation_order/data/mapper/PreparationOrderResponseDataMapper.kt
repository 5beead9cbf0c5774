/*
 * Builds a PreparationOrderEntity from a REST PreparationOrderResponse, including nested products,
 * courses, fires and authorize actions, each converted by its own child mapper. The child mappers
 * sit in lazy properties, so each is created at most once per instance and reused by later map
 * calls. Unlike the database mapper, timestamps arrive as epoch milliseconds and become Date
 * values, and nullable flags and names get fallbacks. mapOrEmpty returns a placeholder on null and
 * otherwise delegates to map.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderResponse
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar

internal class PreparationOrderResponseDataMapper :
    Mapper<PreparationOrderResponse, PreparationOrderEntity> {

    /**
     * Each child mapper is created on first access and kept for the life of this mapper. The
     * product, course and fire mappers are bound on every map call, even for empty lists. The
     * authorize action mapper is touched only when authorizeActions is non-null.
     */
    private val preparationOrderXFireResponseDataMapper by lazy {
        PreparationOrderXFireResponseDataMapper()
    }

    private val preparationOrderXProductResponseDataMapper by lazy {
        PreparationOrderXProductResponseDataMapper()
    }

    private val preparationOrderXCourseResponseDataMapper by lazy {
        PreparationOrderXCourseResponseDataMapper()
    }

    private val preparationOrderXAuthorizeActionResponseDataMapper by lazy {
        PreparationOrderXAuthorizeActionResponseDataMapper()
    }

    /**
     * isFreeAccount falls back to false when the response leaves it null. A DiningTableEntity
     * exists only when idDiningTable is non-null, and its name is passed through ifNullEmpty. Each
     * mapped list keeps the element order of the response.
     */
    override fun map(origin: PreparationOrderResponse): PreparationOrderEntity {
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
            customerPremium = origin.customerPremium,
            customerReference = origin.customerReference,
            diningTable = if (origin.idDiningTable != null) DiningTableEntity(
                id = origin.idDiningTable,
                name = origin.diningTableName.ifNullEmpty()
            ) else null,
            attentionArea = AttentionAreaEntity(
                id = origin.idAttentionArea
            ),
            note = origin.note,
            discount = origin.discount,
            percentDiscount = origin.isPercentDiscount,
            orderNumber = origin.orderNumber,
            statePreparationOrder = origin.statePreparationOrder,
            isFreeAccount = origin.isFreeAccount ?: false,
            createdAt = Calendar.getInstance().apply {
                // createdAt and updatedAt are epoch milliseconds. Each is set on a fresh Calendar
                // and read back as a Date, which marks the same instant whatever the default time
                // zone; for example 1000 gives a Date one second after the epoch.
                timeInMillis = origin.createdAt
            }.time,
            updatedAt = Calendar.getInstance().apply {
                timeInMillis = origin.updatedAt
            }.time,
            products = origin.products.map(
                transform = preparationOrderXProductResponseDataMapper::map
            ),
            courses = origin.courses.map(
                transform = preparationOrderXCourseResponseDataMapper::map
            ),
            fires = origin.fires.map(
                transform = preparationOrderXFireResponseDataMapper::map
            ),
            authorizeActions = origin.authorizeActions?.run {
                // authorizeActions may be null. In that case run skips the mapping, and the let
                // that follows replaces the null with an empty list, so the entity always receives
                // a list. A non-null list is mapped element by element.
                map(transform = preparationOrderXAuthorizeActionResponseDataMapper::map)
            }.let { if (it.isNull()) emptyList() else it }
        )
    }

    override fun mapOrEmpty(origin: PreparationOrderResponse?): PreparationOrderEntity {
        // This placeholder matches the one in PreparationOrderDtoDataMapper. It passes no
        // products, courses, fires or authorize actions, and it reads its two timestamps from the
        // clock separately.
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
