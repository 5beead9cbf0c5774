/*
 * Shared steps for checkout job tests: a Sunmi terminal base class, taps and checks on the Compose
 * screen, opening a cart in CheckoutActivity, and reaching the customer display.
 * checkoutTheRegistersCart rings up the cart, restarts through the launcher and opens checkout.
 * checkoutOf then pulls the activity's CheckoutViewModel out of its ViewModelStore so tests can
 * read its state. Presentations on the external display live in their own windows, which the
 * compose rule does not see, so customerDisplay and tapOnCustomerDisplay walk those windows'
 * semantics trees by hand. attachCustomerDisplay must run before checkout for any presentation to
 * appear.
 */
package com.jalvovia.sale.pos.feature.checkout

import android.app.Activity
import android.app.Application
import android.app.Presentation
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.activities.CheckoutActivity
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.settle
import com.jalvovia.testing.startThroughLauncher
import com.jalvovia.testing.texts
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager

/**
 * The Sunmi terminal ([model]) a checkout job runs on, its printer stand-in emptied, after the set-up of
 * [ScreenJobTestBase].
 */
abstract class CheckoutJobTestBase(private val model: String = "T2") : ScreenJobTestBase() {
    @Before
    fun onASunmiTerminal() { StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel(model) }
}

/** Taps the back arrow of the top bar (an icon button without text, the top one on screen). */
internal fun ComposeTestRule.tapBack() {
    val icons = onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
    // Picks the matching node with the smallest top bound; minBy throws if no textless clickable
    // node is on screen.
    icons[icons.fetchSemanticsNodes().withIndex().minBy { it.value.boundsInRoot.top }.index].performClick()
}

/** Whether the top bar shows a back arrow (an icon button without text, as [tapBack] taps). */
internal fun ComposeTestRule.showsBack() =
    onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).fetchSemanticsNodes().isNotEmpty()

/**
 * The checkout of the register's cart [idCart] as the register's "Cobrar" opens it (CheckoutActivity for a
 * sale); waits until the checkout screen has loaded it.
 */
internal fun ComposeTestRule.openCheckout(app: Application, idCart: String): ActivityScenario<CheckoutActivity> {
    val checkout = ActivityScenario.launchActivityForResult<CheckoutActivity>(CheckoutActivity.newInstance(app, idCart, CheckoutFromEnum.MakeSale))
    // Waits until the activity's view model has a non-blank checkout id; the failure message lists
    // the screen's texts.
    assertTrue(texts().toString(), settle { checkoutOf(checkout)?.state?.value?.checkout?.id?.isNotBlank() == true })
    return checkout
}

/**
 * The register's cart (1 × Agua at 2.95, 3 × Galleta at 1.416) rung up, the app started again through the launcher,
 * and the cart opened in checkout ([openCheckout]); returns the checkout screen's view model.
 */
internal fun ComposeTestRule.checkoutTheRegistersCart(app: Application): CheckoutViewModel {
    // The cart id is read before the restart so it can be handed to openCheckout; 1 × 2.95 + 3 ×
    // 1.416 = 7.198, which the tests see as S/ 7.20.
    val cart = ringUp(app).state.value.shoppingCart.id
    startThroughLauncher(app)
    // !! fails if the activity holds no CheckoutViewModel.
    return checkoutOf(openCheckout(app, cart))!!
}

/**
 * Waits until the sale [id] completed on the receipt screen is on the backend with its e-receipt, the last
 * calls the receipt screen makes (the test then ends with no request in flight).
 */
internal fun ComposeTestRule.awaitSaleSent(id: String): CheckoutRecord {
    assertTrue("sent", settle { BackendStandIn.store.table<CheckoutRecord>("checkout")[id] != null })
    // Any POST to the e-receipt path answered 200 counts, not only the one for this sale.
    assertTrue("e-receipt sent", settle { BackendStandIn.store.calls.any { it.method == "POST" && it.path == "cpe-service/api/cpe" && it.status == 200 } })
    return BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!
}

/** The CheckoutViewModel the checkout screen uses. */
internal fun checkoutOf(scenario: ActivityScenario<out Activity>): CheckoutViewModel? {
    var model: CheckoutViewModel? = null
    // onActivity runs the block on the main thread before returning, so model is set by the time
    // it is returned. The first CheckoutViewModel among the store's entries wins, and the cast
    // fails for an activity that is not a ComponentActivity.
    scenario.onActivity { a -> model = (a as androidx.activity.ComponentActivity).viewModelStore.let { s -> s.keys().map { s[it] } }.filterIsInstance<CheckoutViewModel>().firstOrNull() }
    return model
}

/** The texts drawn by the Compose content under [view] (a presentation's window is not a root the compose rule sees). */
internal fun viewTexts(view: View): List<String> = when (view) {
    is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
        level.flatMap { it.children }.ifEmpty { null }
    }.flatten().flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }.toList()
    is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The presentations shown on the customer display, with the texts each draws. */
internal fun customerDisplay(): Map<String, List<String>> = ShadowDialog.getShownDialogs().filterIsInstance<Presentation>()
    .filter { it.isShowing }.associate { it::class.java.simpleName to viewTexts(it.window!!.decorView) }

/** A customer-facing screen attached to the terminal: an external display that takes presentations. */
internal fun attachCustomerDisplay(app: Application) {
    // Adds an external display of 480 × 800 dp through Robolectric's display manager shadow.
    val displayId = ShadowDisplayManager.addDisplay("w480dp-h800dp", Display.TYPE_EXTERNAL)
    // The presentation flag puts the display in the presentation category that apps query for a
    // second screen.
    shadowOf(app.getSystemService(DisplayManager::class.java)!!.getDisplay(displayId)).setFlags(Display.FLAG_PRESENTATION)
}

/** Taps the control showing [text] in the presentation [name] on the customer display (its window is not a root the compose rule sees). */
internal fun tapOnCustomerDisplay(name: String, text: String) {
    // Flattens the merged semantics tree level by level, so a clickable node carries its
    // children's text and can be matched by it.
    fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
    // single fails unless exactly one showing presentation has this simple class name.
    val presentation = ShadowDialog.getShownDialogs().filterIsInstance<Presentation>().single { it.isShowing && it::class.java.simpleName == name }
    // first fails if no node both shows the text and has a click action.
    val node = nodes(presentation.window!!.decorView).first { text in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } && SemanticsActions.OnClick in it.config }
    // The click action is invoked directly, since performClick needs a node the compose rule can
    // reach.
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
