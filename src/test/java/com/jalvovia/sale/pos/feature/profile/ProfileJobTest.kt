package com.jalvovia.sale.pos.feature.profile

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePasswordChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfileViewModel
import com.jalvovia.stub.backend.AccountService
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.settle
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.shows
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The signed-in user sees the profile, changes the password and, on the profile's PIN screen, the PIN. */
@RunWith(AndroidJUnit4::class)
class ProfileJobTest : ScreenJobTestBase() {

    @Test
    fun theUserSeesTheProfileAndChangesPasswordAndPin() {
        val user = signIn(app, pin = "123456")
        val koin = GlobalContext.get()

        val profile = koin.get<ProfileViewModel>()
        profile.getProfile()
        assertTrue("profile", settleUntil { !profile.state.value.loading })
        assertEquals("ana@example.com", profile.state.value.user.email)
        assertEquals("Ana Pérez", profile.state.value.user.fullName)

        val password = koin.get<ProfilePasswordChangeViewModel>()
        password.changePasswordOld("secreto123")
        password.changePasswordNew("Otra#Clave9")
        password.changePasswordConfirm("Otra#Clave9")
        // With old, new and a matching confirmation set, the action becomes enabled.
        assertTrue(password.state.value.actionEnabled)
        password.changePassword()
        assertTrue("password", settleUntil { password.state.value.changed })
        assertEquals("Otra#Clave9", user.password)

        // The drawer's avatar opens the profile; its PIN card the PIN screen: the current PIN, the new one, the new one again.
        ActivityScenario.launch(MainActivity::class.java)
        // The cash-opening text shows the main screen has settled before the drawer is used.
        assertTrue(compose.settle { compose.shows("Abrir caja") })
        // The first node with the initials is the top-bar button, which opens the drawer; the next
        // tap hits the drawer's avatar, which carries the same initials.
        compose.onAllNodesWithText("AP").onFirst().performClick()
        compose.tap("AP")
        compose.tap("Actualiza el PIN con el que ingresas a la caja")
        "123456654321654321".forEach { compose.tap("$it") }
        // The taps were the current PIN, the new PIN and the new PIN again, six digits each; all
        // screen texts form the failure message.
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("Tu PIN se cambió correctamente") })
        assertTrue(AccountService.pinMatches(user, "654321"))
    }
}
