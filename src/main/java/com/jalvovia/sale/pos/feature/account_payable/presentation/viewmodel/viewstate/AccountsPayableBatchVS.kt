/*
 * Immutable screen state for accounts payable batches: a loading flag, the batch list, one
 * selected batch, a change flag, and which bottom sheet, side sheet or snackbar is open, each
 * defaulting to its None object; updates are made by copying with new values.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableBatchVM

data class AccountsPayableBatchVS(
    val loading: Boolean = true,
    val accountPayableBatches: List<AccountPayableBatchVM> = emptyList(),
    val accountPayableBatch: AccountPayableBatchVM = AccountPayableBatchVM(),
    val batchesChanged: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        
        data object None : SnackbarType()
    }
    
    interface SideSheetType {
        
        data object None : SideSheetType
    }
    
    interface BottomSheetType {
        
        data object None : BottomSheetType
        
        data object Operation : BottomSheetType
        
        data object PaymentDate : BottomSheetType
        
        /**
         * Carries its own batch, which need not be the same as the selected accountPayableBatch
         * field.
         */
        data class DeleteBatch(val accountPayableBatch: AccountPayableBatchVM) : BottomSheetType
    }
}
