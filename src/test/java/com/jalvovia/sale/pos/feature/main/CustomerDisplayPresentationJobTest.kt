package com.jalvovia.sale.pos.feature.main

import android.app.Presentation
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.StandByPresentation
import com.jalvovia.sale.pos.feature.checkout.viewTexts
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.presentation.ShoppingCartNewPresentation
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.settle
import com.jalvovia.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager

/** With a customer-facing display attached, the main screen shows its presentations there. */
@RunWith(AndroidJUnit4::class)
class CustomerDisplayPresentationJobTest : ScreenJobTestBase() {
    @Test
    fun theMainScreenShowsTheStandByAndCartPresentationsOnTheCustomerDisplay() {
        // A customer-facing screen: an external display that takes presentations.
        val displayId = ShadowDisplayManager.addDisplay("w480dp-h800dp", Display.TYPE_EXTERNAL)
        // Robolectric adds the display without presentation flags, and only with FLAG_PRESENTATION
        // does Android treat it as a display that can host a Presentation.
        shadowOf(app.getSystemService(DisplayManager::class.java)!!.getDisplay(displayId)).setFlags(Display.FLAG_PRESENTATION)
        // The company's slogan, as the back office sets it; the sign-in downloads it with the settings.
        BackendStandIn.defaultCompany().slogan = "Bienvenido a Bodega Demo"
        signIn(app)

        ActivityScenario.launch(MainActivity::class.java)
        // CoreActivity's stand-by screen and the registry sale's cart (empty, so stand-by too).
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<Presentation>().filter { it.isShowing } }
        // shown() queries the shown dialogs afresh on each call, so settle can poll it. The list
        // is the failure message, so a wrong count shows which presentations appeared.
        assertTrue(shown().toString(), compose.settle { shown().size == 2 })
        // Comparing the class set together with the count of two means each class appears exactly
        // once; two stand-by presentations would fail here.
        assertEquals(setOf(StandByPresentation::class, ShoppingCartNewPresentation::class), shown().map { it::class }.toSet())
        assertTrue(shown().all { it.display.displayId == displayId })
        // Each presentation's own window draws the stand-by screen with the company's slogan.
        assertTrue(compose.settle { shown().all { "Bienvenido a Bodega Demo" in viewTexts(it.window!!.decorView) } })
    }
}
