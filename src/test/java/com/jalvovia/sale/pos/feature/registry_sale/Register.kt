package com.jalvovia.sale.pos.feature.registry_sale

import android.app.Application
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext

/**
 * The register as its screen opens it on a signed-in terminal with two products (Agua at 2.50 and
 * Galleta at 1.20 net, 2.95 and 1.416 with IGV): the cash register opened with 100 through
 * CashRegisterOpenViewModel, the keypad of the active multi-keypad loaded, an empty cart.
 */
internal fun openRegister(app: Application): Pair<RegistrySaleViewModel, List<KeypadProductVM>> {
    val company = BackendStandIn.defaultCompany()
    BackendStandIn.seedProduct(company, "Agua 625 ml", 2.50)
    BackendStandIn.seedProduct(company, "Galleta soda", 1.20)
    signIn(app)
    val koin = GlobalContext.get()
    val open = koin.get<CashRegisterOpenViewModel>()
    assertTrue(settleUntil { open.state.value.moneyNational.isNotEmpty() })
    open.amountUpdate(100.0)
    open.open()
    assertTrue("register open", settleUntil { open.state.value.bottomSheetType is CashRegisterOpenVS.BottomSheetType.Maladjustment })

    val registry = koin.get<RegistrySaleViewModel>()
    assertTrue("multi-keypad", settleUntil { registry.state.value.multiKeypad.id.isNotBlank() })
    val keypad = koin.get<KeypadViewModel>()
    keypad.changeMultiKeypad(registry.state.value.multiKeypad)
    assertTrue("keypad", settleUntil { keypad.state.value.keypads.size >= 2 })
    registry.changeCashRegisterClose(false)
    assertTrue("cart", settleUntil { registry.state.value.shoppingCart.id.isNotBlank() })
    return registry to keypad.state.value.keypads.filterIsInstance<KeypadProductVM>()
}

/** [openRegister], then 1 × Agua and 3 × Galleta rung up from the keypad. */
internal fun ringUp(app: Application): RegistrySaleViewModel {
    val (registry, keys) = openRegister(app)
    registry.addOrSetupProduct(keys.first { it.name == "Agua 625 ml" })
    assertTrue(settleUntil { registry.state.value.shoppingCart.count == 1 })
    registry.addOrSetupProduct(keys.first { it.name == "Galleta soda" })
    assertTrue(settleUntil { registry.state.value.shoppingCart.count == 2 })
    val galleta = registry.state.value.shoppingCartXProducts.first { it.name == "Galleta soda" }
    registry.updateQuantityShoppingCartItem(galleta.id, 2.0)
    assertTrue(settleUntil { registry.state.value.shoppingCartXProducts.first { it.name == "Galleta soda" }.quantity == 3.0 })
    return registry
}
