/*
 * Picks a terminal-specific ICardPay from Koin by matching the device's brand and model, then
 * forwards each CardPhysical call to it. Whichever of kioskMode, initialize or initializeSettings
 * first matches the device stores the instance in cardPay, and later calls reuse it. The
 * authorization-related calls first require non-blank company, establishment and user-token
 * settings in SharedPreferences and an already chosen cardPay, throwing otherwise. Contactless
 * setup is kept apart in contactlessPay.
 */
package com.jalvovia.pay.android.library.ari_pay.card.physical

import android.app.Activity
import android.os.Build
import android.os.RemoteException
import android.content.SharedPreferences
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.contactless.ContactlessPay
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.landi.LandiPay
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.pax.PaxPay
import com.jalvovia.pay.android.library.sunmi_pay.SunmiPay
import org.koin.java.KoinJavaComponent.get

class CardPhysicalImpl(
    private val sharedPreferences: SharedPreferences
): CardPhysical {

    /**
     * Once set, it is never reassigned here, so the first backend chosen stays for the object's
     * life.
     */
    private lateinit var cardPay: ICardPay
    private var contactlessPay: ContactlessPay? = null

    @Throws(RemoteException::class)
    override fun kioskMode(enable: Boolean) {
        // Only Sunmi and Landi are matched here, so on a PAX or unknown device nothing is chosen.
        if (!::cardPay.isInitialized) {
            val brand = Build.BRAND.uppercase()
            val model = Build.MODEL.uppercase()
            // For example, brand "sunmi" and model "p2" become "SUNMI" and "P2" and match, while
            // model "V2" does not.
            if (brand.uppercase().contains("SUNMI") && model.startsWith("P")) {
                cardPay = get(SunmiPay::class.java)
            } else if (brand.uppercase().contains("LANDI") && model.startsWith("DX8000")) {
                cardPay = get(LandiPay::class.java)
            }
        }
        // Needed because an unmatched device leaves cardPay unset, and reading it would throw
        // UninitializedPropertyAccessException.
        if (::cardPay.isInitialized) cardPay.kioskMode(enable)

    }

    override fun contactlessInitialize(activity: Activity) {
        // Each call replaces any earlier ContactlessPay with a new one bound to this activity.
        contactlessPay = ContactlessPay(activity)
        contactlessPay?.initialize(activity)
    }

    /**
     * On a device matching no branch, the callback is never called and cardPay stays unset.
     */
    override fun initialize(cardInitializeCallback: CardInitializeCallback) {
        val brand = Build.BRAND.uppercase()
        val model = Build.MODEL.uppercase()
        if (brand.uppercase().contains("SUNMI") && model.startsWith("P")) {
            //sunmi
            if (!::cardPay.isInitialized)
                cardPay = get(SunmiPay::class.java)
            cardPay.cardInitialize(cardInitializeCallback)
        } else if (brand.uppercase().contains("LANDI") && model.startsWith("DX8000")) {
            //landi
            if (!::cardPay.isInitialized)
                cardPay = get(LandiPay::class.java)
            cardPay.cardInitialize(cardInitializeCallback)
        } else if (brand.uppercase().contains("PAX")) {
            //pax
            if (!::cardPay.isInitialized)
                // PAX devices match on brand alone, with no model check.
                cardPay = get(PaxPay::class.java)
            cardPay.cardInitialize(cardInitializeCallback)
        }
    }

    /**
     * Uses the same device matching as initialize, so either method can be the one that chooses
     * the backend.
     */
    override fun initializeSettings() {
        val brand = Build.BRAND.uppercase()
        val model = Build.MODEL.uppercase()
        if (brand.uppercase().contains("SUNMI") && model.startsWith("P")) {
            //sunmi
            if (!::cardPay.isInitialized)
                cardPay = get(SunmiPay::class.java)
            cardPay.cardInitializeSettings()
        } else if (brand.uppercase().contains("LANDI") && model.startsWith("DX8000")) {
            //landi
            if (!::cardPay.isInitialized)
                cardPay = get(LandiPay::class.java)
            cardPay.cardInitializeSettings()
        } else if (brand.uppercase().contains("PAX")) {
            //pax
            if (!::cardPay.isInitialized)
                cardPay = get(PaxPay::class.java)
            cardPay.cardInitializeSettings()
        }
    }

    override fun authorize(
        authorizeRequest: AuthorizeRequest,
        cardAuthorizeCallback: CardAuthorizeCallback
    ) {
        // Settings are checked before the backend, so with missing settings the settings error is
        // raised even when cardPay is unset.
        validSettings()
        validCardPay()
        cardPay.authorize(authorizeRequest, cardAuthorizeCallback)
    }

    override fun cancelAuthorize() {
        validSettings()
        validCardPay()
        cardPay.cancelAuthorize()
    }

    @Throws(RemoteException::class)
    override fun selectApplication(cardApplication: CardApplication) {
        validSettings()
        validCardPay()
        cardPay.selectApplication(cardApplication)
    }

    /**
     * The count is passed on unchanged, with no range check here.
     */
    override fun setInstallments(installments: Int) {
        validSettings()
        validCardPay()
        cardPay.setInstallments(installments)
    }

    override fun retryReadCard(withBand: Boolean) {
        validSettings()
        validCardPay()
        cardPay.retryReadCard(withBand)
    }

    /**
     * Checks run in a fixed order, and the first blank value throws with its message; blank covers
     * both empty and whitespace-only values.
     */
    private fun validSettings(){
        if (SettingsPay.getPayCompanyId(sharedPreferences).isBlank()) {
            throw Exception("Company is not set")
        }

        if (SettingsPay.getPayEstablishmentId(sharedPreferences).isBlank()) {
            throw Exception("Establishment is not set")
        }

        if (SettingsPay.getPayUserToken(sharedPreferences).isBlank()) {
            throw Exception("Authorization token is not set")
        }
    }

    private fun validCardPay(){
        // Thrown when none of the device-matching methods has chosen a backend, for example on an
        // unsupported device.
        if (!::cardPay.isInitialized) throw Exception("Card Payment Is Not Initialized")
    }
}
