package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/**
 * Each concept is tied to one CashFlowTypeEnum, which groups it under In, Out, Open or Close.
 */
enum class CashFlowConceptTypeEnum(
    val id: String,
    val cashFlowType: CashFlowTypeEnum,
    @StringRes val baseName: Int
) {

    /**
     * Open and Close are the only concepts of their flow types, so filter(Open) or filter(Close)
     * returns a single element.
     */
    Open("ed1e33353b804a1880003c2a90c9fd64", CashFlowTypeEnum.Open, R.string.cash_flow_concept_type_open),
    Close("0a1f132c39c84ca0a33b10db50530614", CashFlowTypeEnum.Close, R.string.cash_flow_concept_type_close),
    Sale("e7eee6fd97cf4fb8b3f6b3e3734371a2", CashFlowTypeEnum.In, R.string.cash_flow_concept_type_sale),
    MaladjustmentPositive("8c11f8dbb51347c7a21dcf0a8c16a38b", CashFlowTypeEnum.In, R.string.cash_flow_concept_type_maladjustment_positive),
    /**
     * DepositCashRegister is In, while DepositBankAccount and DepositSafe are Out.
     */
    DepositCashRegister("8fdda83a23c343f98a9c8127cdefbbe9", CashFlowTypeEnum.In, R.string.cash_flow_concept_type_deposit_cash_register),
    DepositBankAccount("678703200fbb48f8ae59ced5b98e2a29", CashFlowTypeEnum.Out, R.string.cash_flow_concept_type_deposit_bank_account),
    DepositSafe("f814df27c5c54a3ab605c7bd33762ff7", CashFlowTypeEnum.Out, R.string.cash_flow_concept_type_deposit_safe),
    MaladjustmentNegative("ae832fc138b74316b5346491c4d4b464",CashFlowTypeEnum.Out, R.string.cash_flow_concept_type_maladjustment_negative),
    PaymentSupplier("c5bdf87d74684f64aa1e455235ec0c7e", CashFlowTypeEnum.Out, R.string.cash_flow_concept_type_payment_supplier),
    Purchase("8ef08d15dfb74bf89395f9552a9f92ac", CashFlowTypeEnum.Out, R.string.cash_flow_concept_type_purchase),
    Mobility("a4aa5937fc114b1fb1b765c83fcc65f2", CashFlowTypeEnum.Out, R.string.cash_flow_concept_type_mobility),
    Refund("c19884236cf04b81b1319a5ee46492ee", CashFlowTypeEnum.Out, R.string.cash_flow_concept_type_refund),
    Void("4c55d86a445f44218a70c171c5b6fef9", CashFlowTypeEnum.Out, R.string.cash_flow_concept_type_void);

    /**
     * find falls back to Sale, an In concept, when the id is unknown and no default is given.
     * filter keeps declaration order, so reordering entries changes its results. For example,
     * filter(In) gives Sale, MaladjustmentPositive, DepositCashRegister.
     */
    companion object {

        /**
         * Search an element on the [entries] list by the provided [id] param. If the item is not found
         * the provided default element is returned, or [Sale] when no default is given.
         *
         * @param id value to look for.
         * @param cfcte default enum element.
         * @return found element or default one if not found.
         */
        fun find(id: String,
                 cfcte: CashFlowConceptTypeEnum? = null
        ): CashFlowConceptTypeEnum = entries.firstOrNull { it.id == id } ?: cfcte ?: Sale

        /**
         * Search an element on the [entries] list by the provided [id] param.
         *
         * @param id value to look for.
         * @return found element or null.
         */
        fun findOrNull(id: String?): CashFlowConceptTypeEnum? = entries.firstOrNull { it.id == id }

        /**
         * Search the elements on the [entries] list by the provided [cashFlowType] param.
         *
         * @param cashFlowType param to look for.
         * @return all the matching elements, or an empty list.
         */
        fun filter(cashFlowType: CashFlowTypeEnum): List<CashFlowConceptTypeEnum> =
            entries.filter { it.cashFlowType == cashFlowType }
    }
}
