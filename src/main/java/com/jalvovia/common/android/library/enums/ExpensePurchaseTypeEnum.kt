/*
 * Pairs each expense or purchase kind with a string code and a label string resource, and resolves
 * codes back to entries.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class ExpensePurchaseTypeEnum(
    val id: String,
    @StringRes val baseName: Int,
) {
    Expense("EXPENSE", R.string.expense_purchase_type_expense),
    Purchase("PURCHASE", R.string.expense_purchase_type_purchase);

    companion object {
        /**
         * Unmatched codes fall back to epte, then to Expense.
         */
        fun find(id: String, epte: ExpensePurchaseTypeEnum? = null) = entries.firstOrNull { it.id == id } ?: epte ?: Expense
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
