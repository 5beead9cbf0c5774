/*
 * Hosts the quick-sale screen by collecting the view model's state and passing it, with the view
 * model's actions, to QuickSaleScreen. When the state carries a shopping cart id, checkout starts
 * in CheckoutActivity, launched for a result. That result feeds back into the view model, clearing
 * the items on success and deleting the cart otherwise.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.routes

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.activities.CheckoutActivity
import com.jalvovia.sale.pos.feature.quick_sale.presentation.screens.QuickSaleScreen
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.QuickSaleViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun QuickSaleRoute(
    internetState: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    cashRegisterOpen: Boolean,
    model: QuickSaleViewModel = koinViewModel()
) {

    // Reading uiState.value below makes this composable recompose whenever the state emits.
    val uiState = model.state.collectAsState()

    // Any result code other than RESULT_OK, including the user backing out, deletes the cart
    // instead of clearing the items.
    val activityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            model.removeAll()
        } else {
            model.deleteShoppingCart()
        }
    }

    val context = LocalContext.current

    // Efecto para manejar el lanzamiento de la actividad cuando `idShoppingCart` cambia
    LaunchedEffect(key1 = uiState.value.idShoppingCart) {
        // The effect restarts only when the id changes, and a blank id is skipped. So an empty
        // state never opens checkout, and the same id does not relaunch it.
        if (uiState.value.idShoppingCart.isNotBlank()) {
            val intent = CheckoutActivity.newInstance(
                context = context,
                idSource = uiState.value.idShoppingCart,
                checkoutFrom = CheckoutFromEnum.QuickSale
            )
            activityLauncher.launch(intent)
        }
    }

    QuickSaleScreen(
        internet = internetState,
        uiState = uiState.value,
        cashRegisterOpen = cashRegisterOpen,
        onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
        addOrUpdateItem = { model.addOrUpdateItem(it) },
        removeItem = model::removeItem,
        removeAll = model::removeAll,
        updateCounter = model::updateCounter,
        updateItemDescription = model::updateItemDescription,
        collect = model::createShoppingCart,
        goToPinpad = model::goToPinpad,
        goToItemsList = model::goToItemsList
    )

}
