/*
 * Copies a cash register balance entity into the view model for the closing screen, field by
 * field. When the entity is missing, it returns an empty view model instead. map does all the
 * copying. mapOrEmpty only checks for null, then either builds a default CashRegisterClosingVM or
 * hands the entity to map.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterClosingVM

class CashRegisterClosingVMMapper : Mapper<CashRegisterBalanceEntity, CashRegisterClosingVM> {

    /**
     * Each value passes through unchanged, with no rounding or currency conversion. The only
     * difference is naming: the entity spells QR in capitals and the view model spells it Qr.
     */
    override fun map(origin: CashRegisterBalanceEntity): CashRegisterClosingVM {
        return CashRegisterClosingVM(
            id = origin.id,
            currency = origin.currency,
            totalSale = origin.totalSale,
            totalSaleCash = origin.totalSaleCash,
            totalSaleCard = origin.totalSaleCard,
            totalSaleQr = origin.totalSaleQR,
            totalSaleThirdParty = origin.totalSaleThirdParty,
            totalSaleBankTransaction = origin.totalSaleBankTransaction,
            totalSaleCreditNote = origin.totalSaleCreditNote,
            totalSaleCredit = origin.totalSaleCredit,
            totalSaleVoidCash = origin.totalSaleVoidCash,
            totalSaleVoidCard = origin.totalSaleVoidCard,
            totalSaleVoidQr = origin.totalSaleVoidQR,
            totalSaleVoidThirdParty = origin.totalSaleVoidThirdParty,
            totalSaleVoidBankTransaction = origin.totalSaleVoidBankTransaction,
            totalSaleVoidCreditNote = origin.totalSaleVoidCreditNote,
            totalSaleVoidCredit = origin.totalSaleVoidCredit,
            cashRegisterOpen = origin.cashRegisterOpen,
            cashRegisterClose = origin.cashRegisterClose,
            cashRegisterIncome = origin.cashRegisterIncome,
            cashRegisterOutflow = origin.cashRegisterOutflow,
            cashRegisterVoid = origin.cashRegisterVoid,
            cashRegisterIncomeSale = origin.cashRegisterIncomeSale,
        )
    }

    override fun mapOrEmpty(origin: CashRegisterBalanceEntity?): CashRegisterClosingVM {
        // A null entity gives a CashRegisterClosingVM built entirely from its constructor
        // defaults. Callers therefore always receive a view model, never null.
        return if (origin.isNull())
            CashRegisterClosingVM()
        else
            map(origin)
    }

}
