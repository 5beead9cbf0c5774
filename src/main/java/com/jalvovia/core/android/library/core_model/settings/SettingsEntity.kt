/*
 * Groups the company, establishment, device, cash register, bank and detraction accounts, exchange
 * rates and flow records into one immutable value, so callers can pass a single object.
 */
package com.jalvovia.core.android.library.core_model.settings

import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.flow.FlowEntity

/**
 * Only the two lists may be empty; every other field is non-null, so each of those records must
 * exist before an instance can be built.
 */
data class SettingsEntity(

        val company: CompanyEntity,
        val establishment: EstablishmentEntity,
        val device: DeviceEntity,
        val cashRegister: CashRegisterEntity,
        val bankAccounts: List<BankAccountEntity>,
        val detractionAccount: DetractionAccountEntity,
        val exchangeRates: List<ExchangeRateEntity>,
        val flow: FlowEntity

)
