/*
 * Loads the settings from the repository, hands each company, establishment, device and
 * cash-register field to a SettingsCore helper together with one shared preferences editor, and
 * then, when online, downloads the company images in the background. execute first waits for
 * settingsRepository.load, fills that editor and applies it, so the preference writes are queued
 * before any download starts. The downloads run in a detached IO coroutine, one async task for
 * each image URL that is not null, and execute returns without waiting for them.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Interactor taking no parameters and producing Unit; its only work is execute, and its effects
 * are the preference writes and the image files saved through Logo.
 */
class LoadSettingsInteractor(
    private val context: Context,
    private val connectionUtil: ConnectionUtil,
    private val settingsRepository: SettingsRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<Interactor.None, Unit> {

    /**
     * If load throws, the exception reaches the caller before the editor is opened, so no
     * preference is touched and no download starts.
     */
    override suspend fun execute(params: Interactor.None) {
        val settings = settingsRepository.load()

        // Every helper below receives this same editor as `this`, so nothing becomes visible to
        // readers of the preferences until apply runs at the end of the block.
        with(sharedPreferences.edit()) {

            // Company.
            SettingsCore.addCompanyId(
                this,
                settings.company.id
            )
            // Each helper is passed the raw field value, and a null value is passed through
            // unchanged; how nulls are stored is left to SettingsCore.
            SettingsCore.addCompanyBusinessName(
                this,
                settings.company.businessName
            )
            SettingsCore.addCompanyCommercialName(
                this,
                settings.company.commercialName
            )
            SettingsCore.addCompanyTypeDocumentIdentity(
                this,
                settings.company.documentIdentity.type
            )
            SettingsCore.addCompanyDocumentIdentityNumber(
                this,
                settings.company.documentIdentity.number
            )
            SettingsCore.addCompanyCurrencyNational(
                this,
                settings.company.currencyNational
            )
            SettingsCore.addCompanyCurrencyForeign(
                this,
                settings.company.currencyForeign
            )
            SettingsCore.addCompanySlogan(
                this,
                settings.company.slogan
            )
            SettingsCore.addCompanyLogoLcdUrl(
                this,
                settings.company.logoLcd
            )
            SettingsCore.addCompanyLogoLargeUrl(
                this,
                settings.company.logoLarge
            )
            SettingsCore.addCompanyLogoMediumUrl(
                this,
                settings.company.logoMedium
            )
            SettingsCore.addCompanyLogoSmallUrl(
                this,
                settings.company.logoSmall
            )
            SettingsCore.addCompanyCoverUrl(
                this,
                settings.company.cover
            )
            SettingsCore.addCompanyLogoPrinter80Url(
                this,
                settings.company.logoPrinter80
            )
            SettingsCore.addCompanyLogoPrinter58Url(
                this,
                settings.company.logoPrinter58
            )
            SettingsCore.addCompanyTakePreparationOrderServerType(
                this,
                settings.company.takePreparationOrderServerType
            )
            SettingsCore.addCompanyCountry(
                this,
                settings.company.country
            )
            SettingsCore.addCompanySubscriptionMode(
                this,
                settings.company.subscriptionMode
            )
            SettingsCore.addCompanySubscriptionTrialEnd(
                this,
                settings.company.subscriptionTrialEnd
            )

            // Establishment.
            SettingsCore.addEstablishmentId(
                this,
                settings.establishment.id
            )
            SettingsCore.addEstablishmentName(
                this,
                settings.establishment.name
            )
            SettingsCore.addEstablishmentLocalServerIp(
                this,
                settings.establishment.localServerIP
            )
            SettingsCore.addEstablishmentAddress(
                this,
                settings.establishment.address
            )

            // Device.
            SettingsCore.addDeviceId(
                this,
                settings.device.id
            )
            SettingsCore.addDeviceName(
                this,
                settings.device.name
            )
            // A device without a warehouse yields null here through the safe call instead of
            // failing.
            SettingsCore.addDeviceWarehouseId(
                this,
                settings.device.warehouse?.id
            )

            // Cash register.
            SettingsCore.addCashRegisterOpen(
                this,
                settings.cashRegister.open
            )
            SettingsCore.addCashRegisterCashBalanceNationalId(
                this,
                settings.cashRegister.idCashFlowCurrentGroupNational
            )
            SettingsCore.addCashRegisterCashBalanceForeignId(
                this,
                settings.cashRegister.idCashFlowCurrentGroupForeign
            )

            // apply updates the in-memory preferences at once and writes to disk in the
            // background; it reports no result, so a failed disk write is not seen here.
            apply()
        }

        /**
         * Download the company's images.
         */
        if (connectionUtil.getInternet()) {
            // The new scope is not tied to the caller, so cancelling the caller does not cancel
            // the downloads. The empty handler drops any uncaught exception, so a download failure
            // never reaches execute or its caller.
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {

                // The async tasks are children of the launched job, so they run concurrently on
                // the IO dispatcher. If one fails, the parent job is cancelled together with the
                // other downloads. With no image URLs, the list stays empty and awaitAll returns
                // at once.
                mutableListOf<Deferred<Any?>>().apply {

                    // Each image is queued only when its URL is not null, and the non-null
                    // assertion inside relies on that check made just before.
                    if (settings.company.cover != null) add(
                        async {
                            Logo.saveLogo(
                                context,
                                settings.company.cover!!
                            )
                        }
                    )
                    if (settings.company.logoLarge != null) add(
                        async {
                            Logo.saveLogo(
                                context,
                                settings.company.logoLarge!!
                            )
                        }
                    )
                    if (settings.company.logoMedium != null) add(
                        async {
                            Logo.saveLogo(
                                context,
                                settings.company.logoMedium!!
                            )
                        }
                    )
                    if (settings.company.logoSmall != null) add(
                        async {
                            Logo.saveLogo(
                                context,
                                settings.company.logoSmall!!
                            )
                        }
                    )
                    if (settings.company.logoLcd != null) add(
                        async {
                            Logo.saveLogo(
                                context,
                                settings.company.logoLcd!!
                            )
                        }
                    )
                    // The two printer logos go through the same Logo.saveLogo call as the display
                    // images, one task for each size.
                    if (settings.company.logoPrinter80 != null) add(
                        async {
                            Logo.saveLogo(
                                context,
                                settings.company.logoPrinter80!!
                            )
                        }
                    )
                    // Seven URL fields are checked in all, so at most seven downloads run
                    // together. For example, with only cover and logoSmall set, two tasks are
                    // queued.
                    if (settings.company.logoPrinter58 != null) add(
                        async {
                            Logo.saveLogo(
                                context,
                                settings.company.logoPrinter58!!
                            )
                        }
                    )
                }.awaitAll()
            }
        }
    }


}
