/*
 * Copies the locally loaded settings snapshot into SharedPreferences. It gets company,
 * establishment, device and cash register data from SettingsRepository.loadLocal, then writes each
 * value through a single SharedPreferences editor. The add calls are resolved with SettingsCore
 * and the editor both in scope as receivers. All the writes go out together in one apply at the
 * end.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class LoadSettingsLocalInteractor(private val settingsRepository: SettingsRepository, private val sharedPreferences: SharedPreferences) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) {
        // The load finishes before edit() is called, so if loadLocal throws, the stored
        // preferences stay exactly as they were.
        val settingsLocalEntity = settingsRepository.loadLocal()
        // The outer with puts SettingsCore in scope and the inner with puts the editor in scope,
        // so each add call can use both without naming either receiver.
        with(SettingsCore) {
            with(sharedPreferences.edit()) {
                //Company
                addCompanyId(settingsLocalEntity.company.id)
                addCompanyBusinessName(settingsLocalEntity.company.businessName)
                addCompanyCommercialName(settingsLocalEntity.company.commercialName)
                addCompanyTypeDocumentIdentity(settingsLocalEntity.company.documentIdentity.type)
                addCompanyDocumentIdentityNumber(settingsLocalEntity.company.documentIdentity.number)
                addCompanyCurrencyNational(settingsLocalEntity.company.currencyNational)
                addCompanyCurrencyForeign(settingsLocalEntity.company.currencyForeign)
                addCompanySlogan(settingsLocalEntity.company.slogan)
                addCompanyLogoLcdUrl(settingsLocalEntity.company.logoLcd)
                addCompanyLogoLargeUrl(settingsLocalEntity.company.logoLarge)
                addCompanyLogoMediumUrl(settingsLocalEntity.company.logoMedium)
                addCompanyLogoSmallUrl(settingsLocalEntity.company.logoSmall)
                addCompanyCoverUrl(settingsLocalEntity.company.cover)
                addCompanyLogoPrinter80Url(settingsLocalEntity.company.logoPrinter80)
                addCompanyLogoPrinter58Url(settingsLocalEntity.company.logoPrinter58)
                addCompanyTakePreparationOrderServerType(settingsLocalEntity.company.takePreparationOrderServerType)
                addCompanyCountry(settingsLocalEntity.company.country)
                addCompanySubscriptionMode(settingsLocalEntity.company.subscriptionMode)
                addCompanySubscriptionTrialEnd(settingsLocalEntity.company.subscriptionTrialEnd)

                //Establishment
                addEstablishmentId(settingsLocalEntity.establishment.id)
                addEstablishmentName(settingsLocalEntity.establishment.name)
                addEstablishmentLocalServerIp(settingsLocalEntity.establishment.localServerIP)
                addEstablishmentAddress(settingsLocalEntity.establishment.address)

                //Device
                addDeviceId(settingsLocalEntity.device.id)
                addDeviceName(settingsLocalEntity.device.name)
                // Warehouse is nullable, so a device without a warehouse passes null to
                // addDeviceWarehouseId instead of throwing.
                addDeviceWarehouseId(settingsLocalEntity.device.warehouse?.id)

                //CashRegister
                addCashRegisterOpen(settingsLocalEntity.cashRegister.open)
                addCashRegisterCashBalanceNationalId(settingsLocalEntity.cashRegister.idCashFlowCurrentGroupNational)
                addCashRegisterCashBalanceForeignId(settingsLocalEntity.cashRegister.idCashFlowCurrentGroupForeign)
                // Edits only take effect here. If an earlier add throws, apply is never reached
                // and the changes already staged in this editor are dropped. apply updates the
                // in-memory preferences at once and writes to disk in the background, so it does
                // not report whether saving succeeded.
                apply()
            }
        }
    }
}
