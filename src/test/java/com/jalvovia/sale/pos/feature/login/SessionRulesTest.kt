/*
 * Checks form rules directly on three view models taken from Koin, with no screen and no backend.
 * The sign-in action needs a well-formed e-mail and a password of eight or more characters. PIN
 * creation goes back to its first step when the confirmation differs. The new-password action
 * needs all character classes and two equal entries. Each view model is fed step by step, and its
 * state is read right after each change.
 */
package com.jalvovia.sale.pos.feature.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPasswordCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** The form rules the sign-in and first-login jobs rest on, on the app's own view models. */
@RunWith(AndroidJUnit4::class)
class SessionRulesTest {
    /**
     * Only Koin is stopped, because no setUp starts BackendStandIn here.
     */
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun signInPinAndPasswordFormsAcceptOnlyWhatTheRulesAllow() {
        // GlobalContext.get() only works once Koin has been started, so this graph comes from the
        // application's own start.
        val koin = GlobalContext.get()
        // Sign-in: a well-formed e-mail and a password of at least 8 characters.
        val login = koin.get<LoginViewModel>()
        login.changeEmail("ana@example.com")
        // "secreto" has 7 characters, one short of the minimum, while "secreto1" has 8.
        login.changePassword("secreto")
        assertFalse(login.state.value.actionEnabled)
        login.changePassword("secreto1")
        assertTrue(login.state.value.actionEnabled)
        // Breaking the e-mail disables the action even with a valid password, so both rules are
        // checked on every change.
        login.changeEmail("ana@")
        assertFalse(login.state.value.actionEnabled)

        // PIN creation: a repeated PIN that differs restarts from the first PIN.
        val pin = koin.get<AccountPinCreateViewModel>()
        pin.changePin("123456")
        assertEquals(AccountPinCreateVS.Step.Confirm, pin.state.value.step)
        // A differing second PIN sends the step back to Pin, clears the typed PIN, shows the
        // Invalid snackbar and leaves created false.
        pin.changePin("654321")
        with(pin.state.value) {
            assertEquals(listOf(AccountPinCreateVS.Step.Pin, "", AccountPinCreateVS.SnackbarType.Invalid, false), listOf(step, this.pin, snackbarType, created))
        }

        // New password: 8+ characters with lower and upper case, a number and a symbol, typed twice alike.
        val password = koin.get<AccountPasswordCreateViewModel>()
        // Sets both fields on the same view model and returns whether the action is enabled. Each
        // case overwrites the previous one.
        fun accepts(new: String, confirm: String = new): Boolean {
            password.changePasswordNew(new); password.changePasswordConfirm(confirm); return password.state.value.actionEnabled
        }
        assertTrue(accepts("Nueva#2024"))
        // "Nu#2024" has 7 characters, "nueva#2024" has no upper case, "Nueva2024" has no symbol,
        // and the last pair meets the rules but differs between its two entries.
        assertFalse(accepts("Nu#2024"))
        assertFalse(accepts("nueva#2024"))
        assertFalse(accepts("Nueva2024"))
        assertFalse(accepts("Nueva#2024", "Nueva#2025"))
    }
}
