package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrinterPreparationOrderVMMapper
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

// View model of the take preparation order screen.
// Holds the lazily created mappers, the state flow, and the functions that update
// individual parts of the screen state through atomic copies.
class TakePreparationOrderViewModel : CoreViewModel() {

    /**
     * Built on first access; lazy's default mode is synchronized, so only one instance is created.
     */
    private val authorizeActionReasonVMMapper by lazy {
        AuthorizeActionReasonVMMapper()
    }

    private val printerPreparationOrderVMMapper by lazy {
        PrinterPreparationOrderVMMapper()
    }

    private val _state = MutableStateFlow(TakePreparationOrderVS())

    /**
     * Read-only view; the screen state changes only through the change functions below.
     */
    val state: StateFlow<TakePreparationOrderVS>
        get() = _state

    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderVS.BottomSheetType) {
        // update reapplies the copy to the latest value until it sticks, so concurrent calls that
        // set different fields keep each other's changes.
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSideSheetType(sideSheetType: TakePreparationOrderVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeModalType(modalType: TakePreparationOrderVS.ModalType) {
        _state.update { it.copy(modalType = modalType) }
    }

    fun changeSnackbarType(snackbarType: TakePreparationOrderVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changeSearch(search: Boolean) {
        _state.update { it.copy(search = search) }
    }

    fun changeMultiKeypad(multiKeypad: MultiKeypadVM) {
        Timber.tag("rsvm").d("changeMultiKeypad")
        // Only the id is compared, so a keypad with the same id as the current one is ignored even
        // if its other fields differ.
        if(multiKeypad.id == state.value.multiKeypad.id) return
        _state.update { it.copy(multiKeypad = multiKeypad) }
    }

    fun changeToFire(toFire: Boolean) {
        _state.update { it.copy(toFire = toFire) }
    }

    fun changeShippingType(shippingType: ShippingTypeEnum) {
        _state.update { it.copy(shippingType = shippingType) }
    }

}
