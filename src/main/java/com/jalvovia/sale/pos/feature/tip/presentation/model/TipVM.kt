/*
 * Represents one tip as an immutable row usable wherever a GridListPanelVM is expected, carrying
 * its concept and state, checkout and order references, amounts, dates and optional reassigned and
 * previous users.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TipConceptEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

import java.util.Calendar
import java.util.Date

/**
 * Each default date comes from a fresh Calendar when the constructor runs, and copy() keeps
 * existing dates. The totalAmount field is stored as passed, not derived from tipAmount or
 * retentionAmount.
 */
data class TipVM(
    val id: String = String.empty,
    val issueDate: Date = Calendar.getInstance().time,
    val tipConcept: TipConceptEnum = TipConceptEnum.FromSale,
    val tipState: TipStateEnum = TipStateEnum.Pending,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val idCheckout: String = String.empty,
    val orderNumber: String = String.empty,
    val tipAmount: Double = Double.zero,
    val retentionAmount: Double = Double.zero,
    val totalAmount: Double = Double.zero,
    val updateDate: Date = Calendar.getInstance().time,
    val reassignedUser: UserVM? = null,
    val previousUser: UserVM? = null,
) : GridListPanelVM {
    /**
     * Getter without a backing field that returns id on each access, so copy(id = ...) also
     * changes the key.
     */
    override val idKey: String get() = id
}
