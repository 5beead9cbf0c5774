/*
 * Maps the general settings REST response to a SettingsGeneralEntity. Keypad size comes from an id
 * lookup, every bank account passes through one nested mapper, and the optional detraction account
 * passes through another. Any enum id that matches no entry falls back to a fixed default rather
 * than failing. A null detraction account or a null response yields default entities, so map and
 * mapOrEmpty both return an entity. The nested mappers are created lazily on first use and kept
 * for the life of this mapper.
 */
package com.jalvovia.core.android.library.core.features.settings.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetGeneralResponse
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity
import com.jalvovia.core.android.library.core_model.settings.SettingsGeneralEntity

class SettingsGeneralRestDataMapper : Mapper<SettingsGetGeneralResponse, SettingsGeneralEntity> {
    
    private val bankAccountRestDataMapper: BankAccountRestDataMapper by lazy { BankAccountRestDataMapper() }
    private val detractionAccountRestDataMapper: DetractionAccountRestDataMapper by lazy { DetractionAccountRestDataMapper() }
    
    override fun map(origin: SettingsGetGeneralResponse): SettingsGeneralEntity {
        return SettingsGeneralEntity(
            keypadSize = KeypadSizeEnum.entries.firstOrNull { it.id == origin.idKeypadSize } ?: KeypadSizeEnum.Normal,
            bankAccounts = origin.bankAccounts.map { bankAccountRestDataMapper.map(it) },
            detractionAccount = origin.detractionAccount?.let { detractionAccountRestDataMapper.map(it) } ?: DetractionAccountEntity()
        )
    }
    
    /**
     * A null response gives the Normal keypad, no bank accounts and a default detraction account,
     * the same defaults map uses when those parts are absent.
     */
    override fun mapOrEmpty(origin: SettingsGetGeneralResponse?): SettingsGeneralEntity {
        return if (origin.isNull()) {
            SettingsGeneralEntity(
                keypadSize = KeypadSizeEnum.Normal,
                bankAccounts = emptyList(),
                detractionAccount = DetractionAccountEntity()
            )
        } else map(origin!!)
    }
    
    /**
     * Each enum falls back on its own: an unknown idBank gives BancoDeLaNacion, an unknown
     * idCurrency gives Pen, and an unknown idTypeBankAccount gives SavingAccount. The id, both
     * numbers and the active flag are copied unchanged.
     */
    private class BankAccountRestDataMapper : Mapper<SettingsGetGeneralResponse.BankAccountResponse, BankAccountEntity> {
        
        override fun map(origin: SettingsGetGeneralResponse.BankAccountResponse): BankAccountEntity {
            return BankAccountEntity(
                id = origin.id,
                bank = BankEnum.entries.firstOrNull { it.id == origin.idBank } ?: BankEnum.BancoDeLaNacion,
                currency = CurrencyEnum.entries.firstOrNull { it.id == origin.idCurrency } ?: CurrencyEnum.Pen,
                bankAccountType = BankAccountTypeEnum.entries.firstOrNull{ it.id == origin.idTypeBankAccount } ?: BankAccountTypeEnum.SavingAccount,
                number = origin.accountNumber,
                numberCCI = origin.accountNumberCCI,
                active = origin.isActive
            )
        }
        
        override fun mapOrEmpty(origin: SettingsGetGeneralResponse.BankAccountResponse?): BankAccountEntity {
            return if (origin.isNull()) BankAccountEntity() else map(origin!!)
        }
    }
    
    private class DetractionAccountRestDataMapper : Mapper<SettingsGetGeneralResponse.DetractionAccountResponse, DetractionAccountEntity> {
        
        /**
         * Bank, currency and account type are fixed values here whatever the response holds; only
         * the two account numbers come from it.
         */
        override fun map(origin: SettingsGetGeneralResponse.DetractionAccountResponse): DetractionAccountEntity {
            return DetractionAccountEntity(
                bank = BankEnum.BancoDeLaNacion,
                currency = CurrencyEnum.Pen,
                bankAccountType = BankAccountTypeEnum.SavingAccount,
                number = origin.accountNumber ?: String.empty,
                numberCCI = origin.accountNumberCCI ?: String.empty,
            )
        }
        
        /**
         * A null input gives a default DetractionAccountEntity, the same value map's caller uses
         * when the account is absent.
         */
        override fun mapOrEmpty(origin: SettingsGetGeneralResponse.DetractionAccountResponse?): DetractionAccountEntity {
            return if (origin.isNull()) DetractionAccountEntity() else map(origin!!)
        }
    }
}
