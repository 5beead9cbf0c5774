/*
 * Gives the two bank account types, keyed by an uppercase code, each with a full and a short
 * string resource for display.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/** Tipo de cuenta bancaria:
 * [SavingAccount] cuenta de ahorros (CAH)
 * [CheckingAccount] cuenta corriente (CCT)
 */
enum class BankAccountTypeEnum(
    val id: String,
    @param:StringRes val baseName: Int,
    @param:StringRes val shortName: Int,
) {
    /**
     * This entry is also what find returns for any code it does not know.
     */
    SavingAccount(
        id = "CAH",
        baseName = R.string.bank_account_type_cah_name,
        shortName = R.string.bank_account_type_cah_short,
    ),
    CheckingAccount(
        id = "CCT",
        baseName = R.string.bank_account_type_cct_name,
        shortName = R.string.bank_account_type_cct_short,
    );

    /**
     * Codes match case-sensitively, so find("cah") gives SavingAccount only through the fallback,
     * and findOrNull("cah") gives null.
     */
    companion object {
        /** Buscar:
         * [id]
         * [default] */
        fun find(id: String, default: BankAccountTypeEnum? = null): BankAccountTypeEnum =
            entries.firstOrNull { it.id == id }
                ?: default
                ?: SavingAccount

        /** Buscar o *null*:
         * [id] */
        fun findOrNull(id: String?): BankAccountTypeEnum? =
            entries.firstOrNull { it.id == id }
    }
}
