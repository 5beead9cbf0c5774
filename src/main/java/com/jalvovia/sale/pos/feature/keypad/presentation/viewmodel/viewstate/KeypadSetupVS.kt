/*
 * Holds the screen state for setting up a keypad product as one immutable data class. It carries
 * loading and upserting flags, the edited products, the source and attention-area ids, surcharge
 * and tax values, and which bottom sheet or modal is open. Because it is a data class, a changed
 * state can be built with copy and compared by value.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * A state built with no arguments starts with loading and registrySale set to true, and with every
 * other flag false.
 */
data class KeypadSetupVS(
    val loading: Boolean = true,
    val upserting: Boolean = false,
    val editMode: Boolean = false,
    val product: ProductVM = ProductVM(),
    val productChild: ProductVM = ProductVM(),
    val idSource: String = String.empty,
    val idAttentionArea: String = String.empty,
    val keypadProductSetupNew: KeypadProductSetupNewVM = KeypadProductSetupNewVM(),
    val actionButtonEnable: Boolean = false,
    val updated: Boolean = false,
    val tare: Boolean = false,
    val manualScale: Boolean = false,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val modalType: ModalType = ModalType.None,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val registrySale: Boolean = true,
    val icbper: Double = Double.zero
) {

    /**
     * One field holds this value, so at most one bottom sheet is chosen at a time, and None means
     * no sheet.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object CantLoadProduct : BottomSheetType
        data object ChangeQuantityRequest : BottomSheetType
        data object ChangePriceRequest : BottomSheetType
        data object ChangeDiscountRequest : BottomSheetType
    }

    /**
     * This is kept apart from bottomSheetType, so a modal and a bottom sheet can both be non-None
     * at once.
     */
    sealed interface ModalType {
        data object None : ModalType
        data object ChangeName : ModalType
        data object ChangeNote : ModalType
        data object ChangeLicensePlate : ModalType
    }

}
