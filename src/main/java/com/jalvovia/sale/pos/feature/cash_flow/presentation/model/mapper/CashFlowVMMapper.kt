/*
 * Turns a stored cash flow entity into its view model, copying fields one to one and flattening
 * the nested user and optional bank account; mapOrEmpty wraps map so that a null entity yields a
 * default, empty view model.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.formatter
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.sale.pos.feature.cash_flow.presentation.model.CashFlowVM

class CashFlowVMMapper : Mapper<CashFlowEntity, CashFlowVM> {

  /**
   * A function responsible for transform origin to destination object
   */
  override fun map(origin: CashFlowEntity): CashFlowVM {
    return CashFlowVM(
      id = origin.id,
      currency = origin.currency,
      cashFlowType = origin.cashFlowType,
      cashFlowConceptType = origin.cashFlowConceptType,
      userFirstName = origin.user.firstName,
      userLastName = origin.user.lastName,
      note = origin.note,
      amount = origin.amount,
      created = origin.created,
      bank = origin.bankAccount?.bank,
      accountNumber = origin.bankAccount?.let {
        // With no bank account, both bank and accountNumber stay null; otherwise the bank's
        // formatter builds the string from the account number and account type.
        with(it) { bank.formatter(number, bankAccountType, true) }
      },
    )
  }

  override fun mapOrEmpty(origin: CashFlowEntity?): CashFlowVM {
    return if (origin.isNull()) CashFlowVM() else map(origin)
  }

}
