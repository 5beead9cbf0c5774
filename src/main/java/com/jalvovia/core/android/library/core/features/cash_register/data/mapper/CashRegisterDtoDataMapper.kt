/*
 * Turns the stored cash register settings record into the domain entity, renaming the open flag
 * and filling in missing cash flow group ids; mapOrEmpty supplies a default entity when no record
 * exists.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterDto
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity

class CashRegisterDtoDataMapper : Mapper<CashRegisterDto, CashRegisterEntity>{
    /**
     * Null national or foreign cash flow group ids become String.empty, so the entity's id fields
     * never hold null, and cashRegisterOpen is exposed as open.
     */
    override fun map(origin: CashRegisterDto) =
        CashRegisterEntity(
            idDevice = origin.idDevice,
            cashCurrentCurrencyNational = origin.cashCurrentCurrencyNational,
            cashCurrentCurrencyForeign = origin.cashCurrentCurrencyForeign,
            open = origin.cashRegisterOpen,
            idCashFlowCurrentGroupNational = origin.idCashFlowCurrentGroupNational ?: String.empty,
            idCashFlowCurrentGroupForeign = origin.idCashFlowCurrentGroupForeign ?: String.empty,
            keypadSize = origin.keypadSize,
            addFastProduct = origin.addFastProduct,
            expressCommand = origin.expressCommand,
            showProductsNotAvailable = origin.showProductsNotAvailable
        )

    override fun mapOrEmpty(origin: CashRegisterDto?): CashRegisterEntity {
        // A null record yields CashRegisterEntity() with all of its constructor defaults instead
        // of an exception.
        return if(origin.isNull()) return CashRegisterEntity() else map(origin!!)
    }
}
