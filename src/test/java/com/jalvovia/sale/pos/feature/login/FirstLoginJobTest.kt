/*
 * Walks a newly seeded user's first sign-in through the real screens. A terminal is signed in and
 * logged out, the app is started at the splash, and the login activity is launched from the intent
 * the splash recorded. Text fields and buttons are driven through the Compose rule from
 * ScreenJobTestBase. The personal-data fields, however, are set on the screen's own view model,
 * read from the running activity. After each screen the seeded user record is checked, since it
 * changes as the app saves: isNew is cleared, the document number and birthday are stored, and
 * then the new password and a PIN hash appear.
 */
package com.jalvovia.sale.pos.feature.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel
import com.jalvovia.sale.pos.feature.login.presentation.activities.LoginActivity
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class FirstLoginJobTest : ScreenJobTestBase() {
    /**
     * Finds the editable node whose text matches label and types into it. onNode fails if no node
     * or more than one node matches.
     */
    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /**
     * On a terminal Ana linked, a new user's first sign-in on the login screen: he completes his personal data,
     * replaces his temporary password, creates his PIN on the PIN screen, and the main screen opens.
     */
    @Test
    fun aNewUserCompletesPersonalDataSetsAPasswordAndCreatesAPin() {
        // Signing in and then logging out leaves a terminal with no active user, the state a new
        // user meets.
        signIn(app)
        val main = GlobalContext.get().get<MainViewModel>()
        main.logOut()
        assertTrue("logged out", compose.settle { main.state.value.logout })
        // The user is seeded as new with a temporary password, the state this first-login flow
        // starts from.
        val luis = BackendStandIn.seedUser("luis@example.com", "Temporal1", firstName = "Luis", lastName = "Núñez", role = RoleEnum.Cashier, isNew = true)
        ActivityScenario.launch(SplashActivity::class.java)
        // Omitir skips the onboarding pages. Robolectric only records the activity the splash then
        // starts, so it is launched by hand from that intent.
        compose.tap("Omitir")
        compose.settle { shadowOf(app).peekNextStartedActivity() != null }
        val login = ActivityScenario.launch<LoginActivity>(shadowOf(app).nextStartedActivity)
        type("Correo electrónico", "luis@example.com")
        type("Contraseña", "Temporal1")
        compose.tap("Iniciar sesión")

        // Personal data: the document number, phone and birthday sheets hand their values to the screen's view model.
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("Completa tus datos personales") })
        var info: AccountPersonalInformationViewModel? = null
        // The view model is read from the activity on every poll until the instance found has
        // loaded the seeded user's id.
        compose.settle { login.onActivity { info = screenViewModel(it) }; info?.state?.value?.user?.id == luis.id }
        // The surname is kept as stored, accent and all.
        assertEquals("Núñez", info!!.state.value.user.lastName)
        info!!.changeDocumentIdentityNumber("45678912")
        info!!.changePhone("987654321")
        // The birthday is given as day-month-year and checked below as year-month-day, so the
        // conversion happens on the way to the backend.
        info!!.changeBirthDay("25-12-1990")
        info!!.changeGender(GenderEnum.Male)
        compose.tap("Aceptar")
        assertTrue(compose.settle { compose.shows("Crea tu contraseña") })
        // Reaching the password screen shows that the personal data was saved, with isNew now
        // false.
        assertEquals(listOf(false, "45678912", "1990-12-25"), listOf(luis.isNew, luis.documentNumber, luis.birthDate))

        // The temporary password is typed again, and the new one twice. The new one meets the
        // rules that SessionRulesTest checks.
        type("Contraseña temporal", "Temporal1")
        type("Nueva contraseña", "Nueva#2024")
        type("Confirmar contraseña", "Nueva#2024")
        compose.tap("Aceptar")

        // The PIN screen: six digits, then the same six to confirm.
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("Crea tu PIN de 6 dígitos") })
        // The password is checked only once the PIN screen shows, because reaching that screen
        // follows the save triggered by Aceptar.
        assertEquals("Nueva#2024", luis.password)
        "654321".forEach { compose.tap("$it") }
        // Each digit is tapped as its own key text. After six digits the screen moves to
        // confirmation without a separate submit.
        assertTrue(compose.settle { compose.shows("Confirma tu PIN") })
        "654321".forEach { compose.tap("$it") }
        // The MainActivity intent is only inspected, not launched.
        assertTrue(compose.settle { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        // A non-null pinHash shows that the PIN was stored. Its value is never compared.
        assertNotNull(luis.pinHash)
    }
}
