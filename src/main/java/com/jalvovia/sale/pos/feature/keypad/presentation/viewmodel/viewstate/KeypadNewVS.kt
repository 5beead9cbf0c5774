/*
 * Holds the keypad screen's view state as one immutable value: keypad and group data, the chosen
 * size, a page of product results with the entered text, and consumption surcharge settings.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM

/**
 * Every field has a default, so the no-argument constructor gives a non-loading state with empty
 * lists, no group, Normal size, page zero and surcharge off at zero percent; as a data class, it
 * is changed through copy and compared field by field.
 */
data class KeypadNewVS(
    val loading: Boolean = false,
    val multiKeypad: MultiKeypadVM = MultiKeypadVM(),
    val keypads: List<KeypadVM> = emptyList(),
    val keypadGroup: KeypadGroupVM? = null,
    val keypadSize: KeypadSizeEnum = KeypadSizeEnum.Normal,
    val keypadResults: List<KeypadProductVM> = emptyList(),
    val keypadResultsPage: Int = Int.zero,
    val text: String = String.empty,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero
)
