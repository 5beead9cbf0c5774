package com.jalvovia.sale.pos.feature.device_linking

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** At device linking, an administrator buys an extra device licence with a company card and links this terminal to it. */
@RunWith(AndroidJUnit4::class)
class DeviceLinkingBuyDeviceJobTest {
    /**
     * A getter, so each use asks ApplicationProvider for the context again; nothing is cached
     * between tests.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    /**
     * stopKoin discards the global Koin context, so view models got in one test are not reused by
     * the next.
     */
    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun anExtraDeviceIsBoughtWithACardAndLinked() {
        BackendStandIn.seedUser("ana@example.com", "secreto123", pin = "1234")
        val koin = GlobalContext.get()
        // The resolved instance is discarded; only creating it before networkUp(app) matters here.
        koin.get<ConnectionUtil>()
        networkUp(app)
        val login = koin.get<LoginViewModel>()
        login.changeEmail("ana@example.com")
        login.changePassword("secreto123")
        login.loginWithEmailAndPassword()
        assertTrue("sign-in", settleUntil { login.state.value.step == LoginVS.Step.ActivateDeviceAdmin })

        // The licence purchase is billed: this run's card is accepted by the gateway.
        BackendStandIn.store.billingPaid = true
        val cards = koin.get<DeviceLinkingBuyDeviceCardsViewModel>()
        // Waits until the profile has loaded, shown by the seeded e-mail appearing in the card
        // state.
        assertTrue("profile", settleUntil { cards.state.value.email == "ana@example.com" })
        // The gateway's public key, fetched in the background at sign-in, is stored by the time a user has typed a card.
        assertTrue("key", settleUntil { SettingsPay.getPayPublicKey(PreferenceManager.getDefaultSharedPreferences(app)).isNotBlank() })
        cards.changePan("4111111111111111", CardBrandTypeEnum.Visa)
        cards.changeExpirationDate("30", "12")
        cards.changeCvv("123")
        cards.changeTypeDocumentIdentity(TypeDocumentIdentityEnum.Dni)
        cards.changeDocumentIdentityNumber("45678912")
        cards.changeTermsAndConditions(true)
        cards.tokenizer()
        // A non-blank token means tokenizer() has finished; the buy step below needs that token.
        assertTrue("card", settleUntil { cards.state.value.cardToken.token.isNotBlank() })

        val buy = koin.get<DeviceLinkingBuyDeviceViewModel>()
        assertTrue("locals", settleUntil { buy.state.value.establishments.isNotEmpty() })
        buy.changeEstablishment(buy.state.value.establishments.first())
        buy.changeCardToken(cards.state.value.cardToken)
        buy.changeName("Caja 2")
        // Checks that an establishment, a card token and a name together enable the purchase
        // action.
        assertTrue(buy.state.value.actionEnabled)
        buy.buyAndLink()
        assertTrue("linked", settleUntil { buy.state.value.linked })

        // single fails unless exactly one stored device has this name, so a duplicate purchase
        // also fails the test.
        val bought = BackendStandIn.store.devices.all().single { it.name == "Caja 2" }
        assertTrue(bought.linkedHash != null)
        // The device id saved on this terminal must be the bought device's id, which shows the
        // link reached local settings.
        assertEquals(bought.id, SettingsCore.getDeviceId(PreferenceManager.getDefaultSharedPreferences(app)))
    }
}
