/*
 * Converts a stored cash register balance record into the domain balance entity by copying each
 * total, opening, closing and flow figure field by field, with no arithmetic. Callers use map when
 * a record is certain to exist and mapOrEmpty when the lookup may yield null.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity

/**
 * Implements the shared Mapper contract, so it can be passed wherever a Mapper of these two types
 * is expected.
 */
class CashRegisterBalanceDtoDataMapper : Mapper<CashRegisterBalanceDto, CashRegisterBalanceEntity>{
    /**
     * This is a pure field copy: the QR totals read from the Qr-cased record fields, and the
     * completed and synced flags pass through unchanged, so a balance keeps its sync state through
     * the mapping.
     */
    override fun map(origin: CashRegisterBalanceDto) =
        CashRegisterBalanceEntity(
            id = origin.id,
            currency = origin.currency,
            idDevice = origin.idDevice,
            deviceName = origin.deviceName,
            idEstablishment =origin.idEstablishment,
            establishmentName = origin.establishmentName,
            openDate = origin.openDate,
            closeDate = origin.closeDate,
            totalSale = origin.totalSale,
            totalSaleCash = origin.totalSaleCash,
            totalSaleCard = origin.totalSaleCard,
            totalSaleQR =origin.totalSaleQr,
            totalSaleThirdParty = origin.totalSaleThirdParty,
            totalSaleBankTransaction = origin.totalSaleBankTransaction,
            totalSaleCreditNote = origin.totalSaleCreditNote,
            totalSaleCredit = origin.totalSaleCredit,
            totalSaleVoidCash =origin.totalSaleVoidCash,
            totalSaleVoidCard =origin.totalSaleVoidCard,
            totalSaleVoidQR =origin.totalSaleVoidQr,
            totalSaleVoidThirdParty = origin.totalSaleVoidThirdParty,
            totalSaleVoidBankTransaction =origin.totalSaleVoidBankTransaction,
            totalSaleVoidCreditNote = origin.totalSaleVoidCreditNote,
            totalSaleVoidCredit =origin.totalSaleVoidCredit,
            cashRegisterOpen =origin.cashRegisterOpen,
            cashRegisterClose =origin.cashRegisterClose,
            cashRegisterIncome =origin.cashRegisterIncome,
            cashRegisterOutflow =origin.cashRegisterOutflow,
            cashRegisterVoid =origin.cashRegisterVoid,
            cashRegisterIncomeSale =origin.cashRegisterIncomeSale,
            completed =origin.completed,
            synced =origin.synced,
        )

    override fun mapOrEmpty(origin: CashRegisterBalanceDto?): CashRegisterBalanceEntity {
        // On null, returns a fresh entity whose currency is fixed to CurrencyEnum.Pen and whose
        // other fields take the entity's defaults. The non-null assertion is reached only after
        // isNull has returned false.
        return if(origin.isNull()) return CashRegisterBalanceEntity(currency = CurrencyEnum.Pen) else map(origin!!)
    }
}
