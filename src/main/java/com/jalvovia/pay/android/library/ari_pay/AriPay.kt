/*
 * Acts as the entry point of the payment library. It exposes the physical card, virtual card, QR,
 * transaction and voucher features, which are resolved lazily from Koin. It also starts the card
 * reverse queue service and runs the public key check, either in the background or awaited by the
 * caller. Its setters write environment, channel, device, token and company settings into
 * SharedPreferences through SettingsPay, and each setter does its writes inside one edit block.
 */
package com.jalvovia.pay.android.library.ari_pay

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.pay.android.library.ari_pay.card.physical.CardPhysical
import com.jalvovia.pay.android.library.ari_pay.card.virtual.CardVirtual
import com.jalvovia.pay.android.library.ari_pay.qr.Qr
import com.jalvovia.pay.android.library.ari_pay.transaction.Transaction
import com.jalvovia.pay.android.library.ari_pay.voucher.Voucher
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.features.card.presentation.services.CardReverseQueueService
import com.jalvovia.pay.android.library.core.features.crypto.domain.interactor.CryptoCheckPublicKeyInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class AriPay(
    private val cryptoCheckPublicKeyInteractor: CryptoCheckPublicKeyInteractor,
    private val sharedPreferences: SharedPreferences
) : KoinComponent {

    /**
     * Each feature is resolved from Koin on first access and then reused, so the first read must
     * happen after the Koin modules are loaded.
     */
    val cardPhysical: CardPhysical by inject()
    val cardVirtual: CardVirtual by inject()
    val qr: Qr by inject()
    val transaction: Transaction by inject()
    val voucher: Voucher by inject()

    fun startCardReverseQueueService() {
        // The Context is fetched from Koin at call time, not stored as a field.
        val context: Context = get()
        // Calling this again sends another start request to the running service instead of
        // creating a second instance.
        context.startService(
            Intent(
                context,
                CardReverseQueueService::class.java
            )
        )
    }

    fun checkPublicKey() {
        // Launches on a new IO scope and returns at once, so the caller can neither await nor
        // cancel the check; use checkPublicKeyAndWait when later steps depend on it.
        CoroutineScope(Dispatchers.IO).launch {
            cryptoCheckPublicKeyInteractor.execute(Interactor.None)
        }
    }

    /**
     * Runs the same interactor in the caller's coroutine and suspends until it finishes.
     */
    suspend fun checkPublicKeyAndWait() {
        cryptoCheckPublicKeyInteractor.execute(Interactor.None)
    }

    fun setAppEnvironment(
        appEnvironment: AppEnvironmentEnum,
        mock: Boolean
    ) {
        // Both values go in one edit and are applied together; core-ktx edit uses apply() by
        // default, so memory updates at once and the disk write is asynchronous.
        sharedPreferences.edit {
            SettingsPay.addPayAppEnvironment(
                this,
                appEnvironment
            )
            SettingsPay.addPayMock(
                this,
                mock
            )
        }
    }

    fun setChannel(channel: ChannelEnum) {
        sharedPreferences.edit {
            SettingsPay.addPayChannel(
                this,
                channel
            )
        }
    }

    fun setDeviceId(idDevice: String) {
        sharedPreferences.edit {
            SettingsPay.addPayDeviceId(
                this,
                idDevice
            )
        }
    }

    // Stores the token with a "Bearer " prefix unless it already has one.
    fun setUserToken(token: String) {
        sharedPreferences.edit {
            // The check ignores case and needs no space, so "bearer abc" and "BearerXYZ" are
            // stored as given, while "abc" is stored as "Bearer abc".
            if (token.lowercase().startsWith("bearer")) {
                SettingsPay.addPayUserToken(
                    this,
                    token
                )
            } else {
                SettingsPay.addPayUserToken(
                    this,
                    "Bearer $token"
                )
            }
        }
    }

    fun setCompany(
        company: CompanyEntity,
        establishment: EstablishmentEntity
    ) {
        // All nine company and establishment values are put in one editor and applied together, so
        // readers never see one call's company fields mixed with another call's establishment
        // fields.
        sharedPreferences.edit {
            SettingsPay.addPayCompanyId(
                this,
                company.id
            )
            SettingsPay.addPayCompanyBusinessName(
                this,
                company.businessName
            )
            SettingsPay.addPayCompanyCommercialName(
                this,
                company.commercialName
            )
            SettingsPay.addPayCompanyTypeDocumentIdentity(
                this,
                company.documentIdentity.type
            )
            SettingsPay.addPayCompanyDocumentIdentityNumber(
                this,
                company.documentIdentity.number
            )
            SettingsPay.addPayCompanyMcc(
                this,
                company.mcc
            )
            SettingsPay.addPayEstablishmentId(
                this,
                establishment.id
            )
            SettingsPay.addPayEstablishmentName(
                this,
                establishment.name
            )
            SettingsPay.addPayEstablishmentAddress(
                this,
                establishment.address
            )
        }
    }
}
