/*
 * Shared steps for the register tests: seeding two products, signing in, launching MainActivity,
 * opening the cash register through its own activity, and ringing up a fixed cart. The launched
 * MainActivity's ActivityScenario is kept in the file-level register. reopenRegister closes it and
 * ComposeTestRule.ringUp moves it to CREATED, so launchMain must run before either. Every wait
 * goes through a settle function that takes a condition. The default is settleUntil, and callers
 * that hold a compose rule pass the rule's settle instead.
 */
package com.jalvovia.sale.pos.feature.registry_sale

import android.app.Application
import android.content.Intent
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.sale.pos.feature.cash_register.presentation.activities.CashRegisterOpenActivity
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.testing.screenTexts
import com.jalvovia.testing.settle
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tapText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The register as a user opens it on a signed-in terminal with two products (Agua at 2.50 and
 * Galleta at 1.20 net, 2.95 and 1.416 with IGV): MainActivity starts on the register, whose
 * cash register is closed; the drawer footer's "Abrir caja" opens it with 100 ([openCashRegister]);
 * the register screen's own view models (its keypad loaded, an empty cart) are returned.
 */
internal fun openRegister(app: Application, settle: (() -> Boolean) -> Boolean = { settleUntil(done = it) }): Pair<RegistrySaleViewModel, List<KeypadProductVM>> {
    val company = BackendStandIn.defaultCompany()
    BackendStandIn.seedProduct(company, "Agua 625 ml", 2.50)
    BackendStandIn.seedProduct(company, "Galleta soda", 1.20)
    signIn(app)
    val main = launchMain()
    // The register starts with its cash register closed, and this text must be on screen before
    // the drawer step is tried.
    assertTrue("closed", settle { "La caja está cerrada" in screenTexts(main) })
    openCashRegister(main, settle = settle)

    val registry = screenViewModel<RegistrySaleViewModel>(main)!!
    // A non-blank id means the empty cart exists. At least two keypad entries means both seeded
    // products have keys, though only the KeypadProductVM entries are returned.
    assertTrue("cart", settle { registry.state.value.shoppingCart.id.isNotBlank() })
    val keypad = screenViewModel<KeypadViewModel>(main)!!
    assertTrue("keypad", settle { keypad.state.value.keypads.size >= 2 })
    return registry to keypad.state.value.keypads.filterIsInstance<KeypadProductVM>()
}

/** MainActivity started as the launcher's chain starts it on a signed-in terminal. */
internal fun launchMain(): MainActivity {
    // Set inside onActivity, which runs its block before returning, so main is assigned by the
    // time it is returned.
    lateinit var main: MainActivity
    // The scenario is kept so reopenRegister and ComposeTestRule.ringUp can later close or stop
    // this activity.
    register = ActivityScenario.launch(MainActivity::class.java).onActivity { main = it }
    return main
}
/**
 * lateinit: reading it before launchMain has run throws.
 */
private lateinit var register: ActivityScenario<MainActivity>

/** The register the app's next start opens ([intent], the MainActivity the splash started), in place of the one a test opened. */
internal fun reopenRegister(intent: Intent): MainActivity {
    // The earlier MainActivity is closed first so that only the relaunched one is resumed, which
    // registerScreen's single() requires.
    register.close()
    lateinit var main: MainActivity
    register = ActivityScenario.launch<MainActivity>(intent).onActivity { main = it }
    return main
}

/**
 * The drawer footer's "Abrir caja": CashRegisterOpenActivity (started for result) opens the cash
 * register with [amount] (given to the view model as its amount keypad gives it), "Aceptar",
 * "Abrir" and "Continuar" on its screen; its result goes back to MainActivity, whose drawer then
 * offers "Cerrar caja".
 */
internal fun openCashRegister(main: MainActivity, amount: Double = 100.0, settle: (() -> Boolean) -> Boolean = { settleUntil(done = it) }) {
    tapText(main, "Abrir caja", last = true) // the drawer's footer (the register's own button comes first)
    // With Robolectric the tap only records the start, so the intent is taken here and launched by
    // hand.
    val started = shadowOf(main).nextStartedActivityForResult
    val scenario = ActivityScenario.launchActivityForResult<CashRegisterOpenActivity>(started.intent)
    lateinit var activity: CashRegisterOpenActivity
    scenario.onActivity { activity = it }
    val open = screenViewModel<CashRegisterOpenViewModel>(activity)!!
    // The amount is set only once the screen's currency list has loaded.
    assertTrue(settle { open.state.value.moneyNational.isNotEmpty() })
    open.amountUpdate(amount)
    // Each button is tapped only after its text shows, and always in this order.
    for (text in listOf("Aceptar", "Abrir", "Continuar")) {
        assertTrue(text, settle { text in screenTexts(activity) })
        tapText(activity, text)
    }
    assertTrue("opened", settle { activity.isFinishing })
    // The finished activity's result is handed to MainActivity as the answer to the start recorded
    // above.
    shadowOf(main).receiveResult(started.intent, scenario.result.resultCode, scenario.result.resultData)
    scenario.close()
    // The drawer offering "Cerrar caja" marks the cash register as open.
    assertTrue("drawer", settle { "Cerrar caja" in screenTexts(main) })
}

/** The register's MainActivity a test opened (the resumed one). */
internal fun registerScreen(): MainActivity =
    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()

/** [openRegister], then 1 × Agua and 3 × Galleta rung up: both keys tapped, Galleta's quantity raised by 2. */
internal fun ringUp(app: Application, settle: (() -> Boolean) -> Boolean = { settleUntil(done = it) }): RegistrySaleViewModel {
    val (registry, _) = openRegister(app, settle)
    // Each key tap adds one line with quantity 1, so the count goes to 1 and then 2.
    tapText(registerScreen(), "Agua 625 ml")
    assertTrue(settle { registry.state.value.shoppingCart.count == 1 })
    tapText(registerScreen(), "Galleta soda")
    assertTrue(settle { registry.state.value.shoppingCart.count == 2 })
    val galleta = registry.state.value.shoppingCartXProducts.first { it.name == "Galleta soda" }
    // The given 2.0 is added to the line's quantity: 1 + 2 = 3.
    registry.updateQuantityShoppingCartItem(galleta.id, 2.0)
    assertTrue(settle { registry.state.value.shoppingCartXProducts.first { it.name == "Galleta soda" }.quantity == 3.0 })
    return registry
}

/** [ringUp] with the screens' frames run under this compose rule; the register then stopped, as the checkout its "Cobrar" opens covers it. */
internal fun ComposeTestRule.ringUp(app: Application): RegistrySaleViewModel =
    ringUp(app) { settle(done = it) }.also { register.moveToState(Lifecycle.State.CREATED) }
