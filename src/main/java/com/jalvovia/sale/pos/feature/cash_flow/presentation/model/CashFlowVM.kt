/*
 * Holds one cash flow movement as flat fields ready for a grid list: the user is split into first
 * and last name, and the bank account is reduced to its bank and a formatted number.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.model

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

import java.util.Calendar
import java.util.Date

/**
 * Every field has a default, so a no-argument instance is an empty row; created takes the current
 * time when the instance is built.
 */
data class CashFlowVM(
  val id: String = String.empty,
  val currency: CurrencyEnum = CurrencyEnum.Pen,
  val cashFlowType: CashFlowTypeEnum = CashFlowTypeEnum.Open,
  val cashFlowConceptType: CashFlowConceptTypeEnum = CashFlowConceptTypeEnum.Open,
  val userFirstName: String = String.empty,
  val userLastName: String = String.empty,
  val note: String? = null,
  val amount: Double = Double.zero,
  val created: Date = Calendar.getInstance().time,
  val bank: BankEnum? = null,
  val accountNumber: String? = null,
) : GridListPanelVM {

  /**
   * Gives the grid list panel its key, so all default instances share the same empty key.
   */
  override val idKey: String
    get() = id

}
