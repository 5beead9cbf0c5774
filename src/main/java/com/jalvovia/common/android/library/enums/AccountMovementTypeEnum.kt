package com.jalvovia.common.android.library.enums

/** Tipo:
 * [Charge]
 * [Deposit]
 */
enum class AccountMovementTypeEnum(val id: String) {
    /** Id:
     * *"CHARGE"* */
    Charge("CHARGE"),

    /** Id:
     * *"DEPOSIT"* */
    Deposit("DEPOSIT");

    /**
     * find never returns null: an unknown id gives amte, else Charge. findOrNull also accepts a
     * null id, which matches no entry.
     */
    companion object {
        /** Buscar:
         * [id]
         * [amte] */
        fun find(id: String, amte: AccountMovementTypeEnum? = null): AccountMovementTypeEnum =
            AccountMovementTypeEnum.entries.firstOrNull { it.id == id }
                ?: amte
                ?: Charge

        /** Buscar o *null*:
         * [id] */
        fun findOrNull(id: String?): AccountMovementTypeEnum? =
            AccountMovementTypeEnum.entries.firstOrNull { it.id == id }
    }
}
