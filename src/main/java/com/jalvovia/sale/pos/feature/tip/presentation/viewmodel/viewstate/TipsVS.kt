/*
 * Holds the state of the tips screen: a loading flag that starts true, a summary, a separate count
 * and list of tips, the selected tip state and display mode, and which side sheet is open.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipSummaryVM
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipVM

data class TipsVS(
    val loading: Boolean = true,
    val tipSummary: TipSummaryVM = TipSummaryVM(),
    val tipsCount: Int = Int.zero,
    val tips: List<TipVM> = emptyList(),
    val tipState: TipStateEnum = TipStateEnum.Pending,
    val displayMode: DisplayModeEnum = DisplayModeEnum.List,
    val sideSheetType: SideSheetType = SideSheetType.None
){
    /**
     * None means no side sheet is shown; Reassign carries the tip the sheet acts on.
     */
    sealed interface SideSheetType{
        data object None : SideSheetType
        data class Reassign(val tip: TipVM) : SideSheetType
    }
}
