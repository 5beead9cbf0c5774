/*
 * Converts general settings into their view model, copying the keypad size and turning each bank
 * account entity into its view model through one BankAccountVMMapper.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper.BankAccountVMMapper
import com.jalvovia.core.android.library.core_model.settings.SettingsGeneralEntity
import com.jalvovia.sale.pos.feature.setting.presentation.model.GeneralVM

class GeneralVMMapper: Mapper<SettingsGeneralEntity, GeneralVM> {
    /**
     * Built once per GeneralVMMapper and reused for every bank account that map converts.
     */
    private val bankAccountVMMapper = BankAccountVMMapper()
    override fun mapOrEmpty(origin: SettingsGeneralEntity?): GeneralVM {
        // Null input gives a default GeneralVM instead of mapping.
        return if (origin.isNull()) GeneralVM() else map(origin)
    }

    override fun map(origin: SettingsGeneralEntity): GeneralVM {
        return GeneralVM(
            keypadSize = origin.keypadSize,
            bankAccounts = origin.bankAccounts.map { bankAccountVMMapper.map(it) }
        )
    }
}
