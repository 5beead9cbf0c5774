package com.jalvovia.sale.pos.feature.setting

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.SettingsViewModel
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

/** Company and device settings — add a bank account, take bank transfers instead of cash on this device (cash alone may not be switched off). */
@RunWith(AndroidJUnit4::class)
class SettingsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun addABankAccountAndStopTakingCash() {
        signIn(app)
        val koin = GlobalContext.get()
        val settings = koin.get<SettingsViewModel>()
        settings.getSettings()
        // Also waits for cash to be on, since the refusal below relies on cash being the only
        // enabled method.
        assertTrue("loaded", settleUntil { !settings.state.value.loading && settings.state.value.paymentMethods.receiveCashPayments })

        settings.createBankAccount(BankEnum.Bcp, CurrencyEnum.Pen, BankAccountTypeEnum.CheckingAccount, "1912345678012", "00219100123456780123")
        assertTrue("bank account", settleUntil { settings.state.value.general.bankAccounts.any { it.number == "1912345678012" } })
        // listOf(200) proves there was exactly one POST to the bank-account path, and that it
        // succeeded.
        assertEquals(listOf(200), BackendStandIn.store.calls.filter { it.method == "POST" && it.path.endsWith("settings/general/bank-account") }.map { it.status })

        // cash is the only way this device takes money: switching it off is refused
        settings.updatePaymentMethodEnabled(PaymentMethodEnum.Cash, false)
        // Checked right after the call, with no wait, so the refusal is set at once in the view
        // state.
        assertEquals(SettingsVS.ErrorEnum.OnePaymentMethod, settings.state.value.error)
        // Clears the error so it cannot be mistaken for an outcome of the next toggles.
        settings.clearError()
        settings.updatePaymentMethodEnabled(PaymentMethodEnum.BankTransaction, true)
        settings.updatePaymentMethodEnabled(PaymentMethodEnum.Cash, false)
        // The backend's device record is keyed by the device id kept in shared preferences; !!
        // fails if sign-in registered no device.
        val device = BackendStandIn.store.devices[SettingsCore.getDeviceId(koin.get<SharedPreferences>())]!!
        // Waits on the backend record itself, so the change is known to have been sent and not
        // only shown.
        assertTrue("cash off", settleUntil { !device.receiveCashPayments && device.receiveBankTransactionPayments })
        assertEquals(false, settings.state.value.paymentMethods.receiveCashPayments)
    }
}
