/*
 * Packages a call to takePreparationOrderScreenBody together with its whole argument set as an
 * object of type (Composer, Int) -> Unit, so the screen body can be handed over and run later by
 * code that only supplies a composer and a changed value. The constructor fixes the layout
 * padding, the system UI controller, the view state, the screen's user-action callbacks, the
 * composable content slot and three integer flag values. invoke adds nothing of its own and
 * forwards everything in one call.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Every property is immutable, so each invocation sees the same state and callbacks; showing new
 * state on the screen needs a new instance.
 */
class TakePreparationOrderScreenLambda(
    private val bottomPadding: Float,
    private val systemUiController: SystemUiController,
    private val uiState: TakePreparationOrderVS,
    private val onNavigationBackRequest: () -> Unit,
    private val onChangeMultiKeypadRequest: () -> Unit,
    private val onBarcodeRequest: () -> Unit,
    private val onSearchRequest: (Boolean) -> Unit,
    private val onKeypadProductRequest: (KeypadProductVM) -> Unit,
    private val onChangeShippingType: (ShippingTypeEnum) -> Unit,
    private val onPrintRequest: () -> Unit,
    private val onDiningTableSelected: (DiningTableNewVM) -> Unit,
    private val onCancelRequest: () -> Unit,
    private val onSaveRequest: () -> Unit,
    private val onPayRequest: () -> Unit,
    private val onDiscardRequest: () -> Unit,
    private val onSendRequest: () -> Unit,
    private val onRefreshRequest: () -> Unit,
    private val onMultiKeypadSelected: (MultiKeypadVM) -> Unit,
    private val onDiningTableChange: (DiningTableNewVM) -> Unit,
    private val onCancelOrderRequest: (UserVM) -> Unit,
    private val onConfirmRequest: (UserVM, AuthorizeActionReasonVM) -> Unit,
    private val onFilterRequest: (List<ScreenFilterTypeEnum>) -> Unit,
    private val onSortRequest: (SortTypeEnum) -> Unit,
    private val content: @Composable AnimatedContentScope.(isSearching: Boolean) -> Unit,
    private val onCloseRequest: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {
  // composer and changed come from the caller on each call, while changedFlags, changedFlags1 and
  // changedFlags2 stay as they were set at construction.
  override operator fun invoke(composer: Composer, changed: Int) {
    // Order matters here: the captured values go first in constructor order, then the three stored
    // flags, and last the per-call composer and changed.
    takePreparationOrderScreenBody(bottomPadding, systemUiController, uiState, onNavigationBackRequest, onChangeMultiKeypadRequest, onBarcodeRequest, onSearchRequest, onKeypadProductRequest, onChangeShippingType, onPrintRequest, onDiningTableSelected, onCancelRequest, onSaveRequest, onPayRequest, onDiscardRequest, onSendRequest, onRefreshRequest, onMultiKeypadSelected, onDiningTableChange, onCancelOrderRequest, onConfirmRequest, onFilterRequest, onSortRequest, content, onCloseRequest, changedFlags, changedFlags1, changedFlags2, composer, changed)
  }
}
