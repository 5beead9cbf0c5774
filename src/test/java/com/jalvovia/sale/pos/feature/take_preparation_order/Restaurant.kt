package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.DiningTableViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext

// The restaurant the table-service job tests start from (each job test is its own class: the app's
// sign-in keeps process-wide state that a second Application in one JVM does not get).

/** Orders kept by the backend stand-in's order server. */
internal val standInOrders get() = BackendStandIn.store.table<JsonMap>("preparationOrder")

/** Two attention areas with tables in the downloaded database; orders on the cloud order server. */
internal fun signedInRestaurant(app: Application) {
    // The rows are seeded before signIn, so they belong to the company database that the sign-in
    // downloads.
    val company = BackendStandIn.defaultCompany()
    BackendStandIn.seedCompanyDatabaseRows(company, "AttentionArea", mapOf("id" to "a1", "name" to "Salón"), mapOf("id" to "a2", "name" to "Terraza"))
    // All three tables are seeded the same way: free, enabled, four seats. t1 and t2 are in area
    // a1 and t3 is in a2.
    BackendStandIn.seedCompanyDatabaseRows(
        company, "DiningTable",
        diningTable("t1", "Mesa 1", "a1", "Salón"), diningTable("t2", "Mesa 2", "a1", "Salón"), diningTable("t3", "Mesa 3", "a2", "Terraza"),
    )
    signIn(app)
}

/**
 * Every table starts free (isAvailable 1), and TablesBoardJobTest relies on this when it expects
 * all three to be available.
 */
private fun diningTable(id: String, name: String, area: String, areaName: String) = mapOf(
    "id" to id, "name" to name, "idShape" to "SQUARE", "idAttentionArea" to area, "attentionAreaName" to areaName,
    "pax" to 4, "isAvailable" to 1, "isEnable" to 1,
)

/** Opens [table] of area a1 for guests through DiningTableViewModel, as DiningTableScreen does; the order's id. */
internal fun openTable(table: String, name: String, men: Int, women: Int, reference: String = ""): String {
    // Resolved from the global Koin context, so a sign-in must already have started Koin.
    val vm = GlobalContext.get().get<DiningTableViewModel>()
    // The area is always a1 here, so this helper only fits the tables seeded in that area.
    vm.setParams("", table, name, "a1", "Salón")
    // Men and women are set separately, and the board later reports their sum as the table's pax,
    // for example 1 + 2 = 3.
    vm.changePaxMen(men)
    vm.changePaxWomen(women)
    vm.changeCustomerReference(reference)
    vm.createOrUpdate()
    // createOrUpdate finishes asynchronously, so the order id is read only after the state reports
    // created.
    assertTrue("order created", settleUntil { vm.state.value.created })
    return vm.state.value.idPreparationOrder
}

/** The order screen's view model with [id] loaded, as TakePreparationOrderActivity opens it. */
internal fun takeOrder(id: String): TakePreparationOrderViewModel {
    val order = GlobalContext.get().get<TakePreparationOrderViewModel>()
    order.getPreparationOrder(id, refresh = false)
    // Waits for both a matching id and loading back at None, so a state from an earlier load is
    // not taken as finished.
    assertTrue("order", settleUntil { order.state.value.id == id && order.state.value.loading == TakePreparationOrderVS.LoadingType.None })
    return order
}

/** The products on the order's keypad, as KeypadTakePreparationOrderScreen shows them. */
internal fun keypadProducts(order: TakePreparationOrderViewModel, count: Int): List<KeypadProductVM> {
    val keypad = GlobalContext.get().get<KeypadViewModel>()
    // The keypad shows whatever multiKeypad the loaded order carries, so takeOrder must have
    // settled before this call.
    keypad.changeMultiKeypad(order.state.value.multiKeypad)
    // count is a minimum. Other key types are left out, and every product key is returned, which
    // may be more than count.
    assertTrue("keypad", settleUntil { keypad.state.value.keypads.count { it is KeypadProductVM } >= count })
    return keypad.state.value.keypads.filterIsInstance<KeypadProductVM>()
}
