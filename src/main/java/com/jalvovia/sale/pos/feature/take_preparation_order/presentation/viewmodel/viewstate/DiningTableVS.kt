/*
 * Holds one immutable screen state for a dining table's preparation order, defaulting to zero
 * counts, empty text and no bottom sheet.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Every field has a default, so DiningTableVS() is the starting state; as a data class it is
 * changed through copy.
 */
data class DiningTableVS(
    val loading: Boolean = false,
    val idPreparationOrder: String = String.empty,
    val paxMen: Int = Int.zero,
    val paxWomen: Int = Int.zero,
    val paxChildren: Int = Int.zero,
    val paxOther: Int = Int.zero,
    val pax: Int = Int.zero,
    val customerReference: String = String.empty,
    val idDiningTable: String = String.empty,
    val diningTableName: String = String.empty,
    val idAttentionArea: String = String.empty,
    val attentionAreaName: String = String.empty,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val created: Boolean = false,
    val updated: Boolean = false
) {

    /**
     * Sealed, so a when over these five cases needs no else branch; None is the default sheet
     * value.
     */
    sealed interface BottomSheetType {
        data object PaxOther : BottomSheetType

        data object CreatePreparationOrder : BottomSheetType

        data object GetPreparationOrder : BottomSheetType

        data object UpdatePreparationOrder : BottomSheetType

        data object None : BottomSheetType
    }
}
