/*
 * Turns one account-payable list response from the REST layer into an AccountPayableEntity for the
 * domain layer. The supplier goes through a SupplierResponseRestDataMapper, and each schedule goes
 * through this class's own schedule overload. A missing payment date on the account or on any
 * schedule becomes the current time. mapOrEmpty returns a default-built entity when the response
 * itself is null.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.mapper.SupplierResponseRestDataMapper
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity

import java.util.Date

class AccountPayableListResponseRestDataMapper : Mapper<AccountPayableListResponse, AccountPayableEntity> {

    /**
     * Built on first use by lazy, then reused for every later map call on this mapper instance.
     */
    private val supplierResponseRestDataMapper: SupplierResponseRestDataMapper by lazy {
        SupplierResponseRestDataMapper()
    }

    /**
     * Copies the fields across one to one. Only the supplier, the schedules and a null payment
     * date are transformed.
     */
    override fun map(origin: AccountPayableListResponse): AccountPayableEntity {
        val paymentDate = origin.paymentDate
        return AccountPayableEntity(
            id = origin.id,
            sequence = origin.sequence,
            issueDate = origin.issueDate,
            supplier = supplierResponseRestDataMapper.map(origin.supplier),
            currency = origin.currency,
            paymentDate = if (paymentDate.isNull()) Date() else paymentDate,
            dueDate = origin.dueDate,
            amountToPay = origin.amountToPay,
            amountExpired = origin.amountExpired,
            amountToExpired = origin.amountToExpired,
            paymentState = origin.paymentState,
            schedules = origin.schedules.map {
                // Calls the schedule overload below, which is picked by the element type of
                // schedules, so each schedule gets the same null-date handling.
                map(it)
            },
            annulled = origin.annulled
        )
    }

    /**
     * A null origin yields AccountPayableEntity() with its default values instead of null. A
     * non-null origin goes through map unchanged.
     */
    override fun mapOrEmpty(origin: AccountPayableListResponse?): AccountPayableEntity {
        return origin?.let {
            map(it)
        } ?: AccountPayableEntity()
    }

    /**
     * Date() is read at the moment each schedule is mapped, so schedules with null dates in one
     * response can get times a few milliseconds apart.
     */
    fun map(origin: AccountPayableListResponse.ScheduleResponse): AccountPayableXScheduleEntity {
        val paymentDate = origin.paymentDate
        return AccountPayableXScheduleEntity(
            id = origin.id,
            amount = origin.amount,
            idBatch = origin.idBatch,
            paymentState = origin.paymentState,
            paymentDate = if (paymentDate.isNull()) Date() else paymentDate,
            dueDate = origin.dueDate,
            paid = origin.paid,
            sequence = origin.sequence
        )
    }

}
