/*
 * Records one cash flow movement: an amount in a currency, with flow and concept types, tied to a
 * user and optionally a bank account; currency, both types and amount have no default.
 */
package com.jalvovia.core.android.library.core_model.cash_flow

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar
import java.util.Date

/**
 * Defaults run at each construction: id takes a new ObjectId hex string and created takes the
 * current time, while copy keeps the existing values.
 */
data class CashFlowEntity(
    val id: String = ObjectId().toHexString(),
    val idDevice: String = String.empty,
    val idCashFlowGroup: String = String.empty,
    val currency: CurrencyEnum,
    val cashFlowType: CashFlowTypeEnum,
    val cashFlowConceptType: CashFlowConceptTypeEnum,
    val user: UserEntity = UserEntity(),
    val note: String? = null,
    val amount: Double,
    val created: Date = Calendar.getInstance().time,
    val bankAccount: BankAccountEntity? = null,
)
