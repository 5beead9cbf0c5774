package com.jalvovia.sale.pos.feature.home

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeTaxCollectorSunatActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.OnBoardingRecord
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The company registers its SUNAT (SOL) access. */
@RunWith(AndroidJUnit4::class)
class HomeTaxCollectorSunatJobTest : ScreenJobTestBase() {

    /**
     * Returns the default company's onBoarding record; !! fails the test if there is none.
     */
    private fun onBoarding(): OnBoardingRecord =
        BackendStandIn.store.table<OnBoardingRecord>("onBoarding")[BackendStandIn.defaultCompany().id]!!

    /** On the SOL screen the user types the SOL user and password and continues; the summary is shown. */
    @Test
    fun sunatSolCredentialsAreRegistered() {
        signIn(app)
        ActivityScenario.launch<HomeTaxCollectorSunatActivity>(HomeTaxCollectorSunatActivity.newInstance(app, false))
        // Typing waits until the Usuario label is on screen.
        assertTrue(compose.settle { compose.shows("Usuario") })
        // hasSetTextAction narrows the match to an editable field showing this text, so a plain
        // label does not match; onNode needs exactly one node.
        compose.onNode(hasSetTextAction() and hasText("Usuario")).performTextInput("MODDATOS")
        compose.onNode(hasSetTextAction() and hasText("Contraseña")).performTextInput("moddatos")
        compose.tap("Continuar")
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("¡Listo! Hemos registrado") })
        // Only the user is checked; the password is not read back.
        assertEquals("MODDATOS", onBoarding().taxAuthorityUser)
    }
}
