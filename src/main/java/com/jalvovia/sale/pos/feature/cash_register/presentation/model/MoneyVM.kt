/*
 * Pairs a MoneyEnum value with a count.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.model

import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * quantity is var and part of equals and hashCode.
 */
data class MoneyVM(val money: MoneyEnum, var quantity: Int = Int.zero)
