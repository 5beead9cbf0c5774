/*
 * Holds one tip record as an immutable data class: its amounts, currency, concept and state, its
 * issue and update dates, optional checkout and order references, and optional reassigned and
 * previous users.
 */
package com.jalvovia.core.android.library.core_model.tip

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TipConceptEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date

data class TipEntity(
    val id: String,
    val issueDate: Date,
    val tipConcept: TipConceptEnum,
    val tipState: TipStateEnum,
    val currency: CurrencyEnum,
    val idCheckout: String?,
    val orderSerial: String?,
    val orderSequence: String?,
    val tipAmount: Double,
    val retentionAmount: Double,
    val totalAmount: Double,
    val updatedDate: Date,
    val reassignedUser: UserEntity?,
    val previousUser: UserEntity?
)
