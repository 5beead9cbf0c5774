/*
 * Renders KeypadSetupBundleSection alone in a plain ComponentActivity, using a combo with a
 * single-choice section and a multiple-choice section. The setup holds one product from each
 * section. After layout settles, the window is drawn into a bitmap, and the pixels in each
 * product's row that exactly match the theme's primary colour are counted. Native graphics mode
 * makes the drawing produce real pixels. The rule order matters: the host activity must be
 * registered before the compose rule launches it.
 */
package com.jalvovia.sale.pos.feature.keypad

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup.KeypadSetupBundleSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bundle sections of the item setup, drawn alone: the products the setup holds show as chosen. */
@Config(application = android.app.Application::class, qualifiers = "w400dp-h1000dp")
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeypadSetupBundleScreenTest {
    // The compose rule hosts its content in a plain ComponentActivity, which the app's manifest lacks.
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        // Runs before the compose rule, so the launch does not fail on an unknown activity.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Order 1 makes this rule start after the registration rule.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Only id, name and section vary, and included is always false, so a product shows as chosen
     * only through the setup.
     */
    private fun bundleProduct(id: String, name: String, section: String) = BundleProductVM(
        id = id, name = name, quantity = 1.0, photo = null, idBundleSection = section, salePrice = 0.0, price = 0.0,
        included = false, currency = CurrencyEnum.Pen, unitMeasurementType = UnitMeasurementTypeEnum.Unit,
        available = true, idGlobalAreaOfPreparationArea = null,
    )

    @Test
    fun theChosenProductsShowChecked() {
        val gaseosa = bundleProduct("p1", "Gaseosa", "s1")
        val jugo = bundleProduct("p2", "Jugo", "s1")
        val papas = bundleProduct("p3", "Papas", "s2")
        val camote = bundleProduct("p4", "Camote", "s2")
        val product = ProductVM(
            id = "combo", name = "Combo",
            sections = listOf(
                BundleSectionVM("s1", "Bebida", false, ChoiceTypeEnum.Single, 1, 0, expanded = true, products = listOf(gaseosa, jugo)),
                BundleSectionVM("s2", "Acompañamiento", false, ChoiceTypeEnum.Multiple, 2, 0, expanded = true, products = listOf(papas, camote)),
            ),
        )
        // The setup holds Jugo (single choice) and Papas (multiple choice).
        val setup = KeypadProductSetupNewVM(idProduct = "combo", products = listOf(jugo, papas))
        // Captured inside composition, so it stays Unspecified until the content has composed.
        var primary = Color.Unspecified
        compose.setContent {
            AriTheme {
                primary = MaterialTheme.ariColorScheme.primary
                KeypadSetupBundleSection(
                    compact = true, loading = false, product = product, keypadProductSetupNew = setup,
                    onClickSection = {}, onClickProduct = { _, _ -> },
                )
            }
        }
        // Composition and layout must finish before the view is drawn into the bitmap.
        compose.waitForIdle()
        // A chosen product's radio button or checkbox is drawn in the primary colour; an unchosen one is not.
        val view = compose.activity.window.decorView
        // The bitmap matches the decor view's size, so window bounds map straight onto bitmap
        // pixels.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing runs on the UI thread, where the view hierarchy lives.
        compose.runOnUiThread { view.draw(Canvas(screen)) }
        // Counts exact ARGB matches inside the row's window bounds, clamped to the bitmap: a row
        // spanning x from -4 to 500 on a 400 px bitmap is scanned over 0 to 399. Anti-aliased
        // pixels that only blend toward the primary colour are not counted.
        fun primaryPixels(name: String): Int = compose.onNodeWithText(name).fetchSemanticsNode().boundsInWindow.let { row ->
            (row.left.toInt().coerceAtLeast(0) until row.right.toInt().coerceAtMost(screen.width)).sumOf { x ->
                (row.top.toInt().coerceAtLeast(0) until row.bottom.toInt().coerceAtMost(screen.height)).count { y -> screen.getPixel(x, y) == primary.toArgb() }
            }
        }
        // Any single exact primary pixel in a row is taken to mean that product is chosen.
        val chosen = listOf("Gaseosa", "Jugo", "Papas", "Camote").associateWith { primaryPixels(it) > 0 }
        // Jugo comes from the single-choice section and Papas from the multiple-choice one;
        // Gaseosa and Camote are not in the setup.
        assertEquals(mapOf("Gaseosa" to false, "Jugo" to true, "Papas" to true, "Camote" to false), chosen)
        // Confirms the primary colour was really read, so the comparison above used a real colour.
        assertTrue(primary != Color.Unspecified)
    }
}
