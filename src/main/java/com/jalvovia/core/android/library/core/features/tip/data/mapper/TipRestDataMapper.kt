/*
 * Converts one tip item from the REST list response into a TipEntity domain model. Nullable
 * amounts fall back to zero. The updated date is chosen from the date field that matches the tip's
 * state. Nested user objects are copied into UserEntity instances. mapOrEmpty gives a placeholder
 * entity for null input and otherwise delegates to map.
 */
package com.jalvovia.core.android.library.core.features.tip.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TipConceptEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response.TipListByIdUserResponse
import com.jalvovia.core.android.library.core_model.tip.TipEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar

class TipRestDataMapper : Mapper<TipListByIdUserResponse, TipEntity> {

    override fun map(origin: TipListByIdUserResponse): TipEntity {
        val id = origin.id
        val issueDate = origin.issueDate
        val tipConcept = origin.tipConcept
        val tipState = origin.tipState
        val currency = origin.currency
        val idCheckout = origin.idCheckout
        val orderSerial = origin.orderSerial
        val orderSequence = origin.orderSequence
        // A null amount becomes 0.0 instead of failing; the retention and total amounts on the
        // next lines follow the same rule.
        val tipAmount = origin.tipAmount?.toDouble() ?: Double.zero
        val retentionAmount = origin.retentionAmount?.toDouble() ?: Double.zero
        val totalAmount = origin.totalAmount?.toDouble() ?: Double.zero
        // The movement date depends on the current state of the tip
        val updatedDate = when (origin.tipState) {
            // A pending tip has no later event, so its issue date serves as the updated date.
            TipStateEnum.Pending -> origin.issueDate
            // The !! makes each non-pending state require its matching date: a Paid item with a
            // null paidDate throws NullPointerException here. Because the when is used as a value
            // over the enum, it has no else branch, and adding a TipStateEnum constant will not
            // compile until a branch is added.
            TipStateEnum.Paid -> origin.paidDate!!
            TipStateEnum.Reassigned -> origin.reassignedDate!!
            TipStateEnum.Void -> origin.voidDate!!
        }
        // A missing reassigned user stays null; otherwise id, names and color are copied one to
        // one.
        val reassignedUser = origin.reassignedUser?.let { reassignedUser ->
            UserEntity(
                id = reassignedUser.id,
                firstName = reassignedUser.firstName,
                lastName = reassignedUser.lastName,
                color = reassignedUser.color,
            )
        }
        // The previous user is built the same way as the reassigned user, so both are null or
        // fully populated UserEntity instances.
        val previousUser = origin.previousUser?.let { previousUser ->
            UserEntity(
                id = previousUser.id,
                firstName = previousUser.firstName,
                lastName = previousUser.lastName,
                color = previousUser.color,
            )
        }

        return TipEntity(
            id = id,
            issueDate = issueDate,
            tipConcept = tipConcept,
            tipState = tipState,
            currency = currency,
            idCheckout = idCheckout,
            orderSerial = orderSerial,
            orderSequence = orderSequence,
            tipAmount = tipAmount,
            retentionAmount = retentionAmount,
            totalAmount = totalAmount,
            updatedDate = updatedDate,
            reassignedUser = reassignedUser,
            previousUser = previousUser,
        )
    }

    /**
     * Never returns null: null input yields a placeholder instead of going through map.
     */
    override fun mapOrEmpty(origin: TipListByIdUserResponse?): TipEntity {
        return if (origin.isNull()) {
            // The placeholder has an empty id, FromSale, Pending, Pen and zero amounts. Both dates
            // are taken from the clock at call time, so two placeholders made at different moments
            // will differ.
            TipEntity(
                id = String.empty,
                issueDate = Calendar.getInstance().time,
                tipConcept = TipConceptEnum.FromSale,
                tipState = TipStateEnum.Pending,
                currency = CurrencyEnum.Pen,
                idCheckout = null,
                orderSerial = null,
                orderSequence = null,
                tipAmount = Double.zero,
                retentionAmount = Double.zero,
                totalAmount = Double.zero,
                updatedDate = Calendar.getInstance().time,
                reassignedUser = null,
                previousUser = null,
            )
        } else map(origin)
    }
}
