package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.choose_plan.HomeChoosePlanCardVS

/**
 * Provides the card form as ColumnScope content. The scope and padding arguments are never used.
 */
internal class SetPanelContent(
    private val viewModel: HomeChoosePlanCardViewModel,
    private val uiState: State<HomeChoosePlanCardVS>,
    private val focusManager: FocusManager,
) : @Composable ColumnScope.(PaddingValues) -> Unit {
    /**
     * uiState.value is read here, so any view-state change recomposes the whole card.
     */
    @Composable
    override fun invoke(scope: ColumnScope, it: PaddingValues) {
        // Each field that opens a bottom sheet clears focus first, so a focused inline field such
        // as a name loses focus before the sheet opens. Only names and terms change state
        // directly.
        HomeChoosePlanCard(
            uiState.value,
            onClickSetPan = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.Pan)
            },
            changeFirstName = ChangeFirstName(viewModel),
            changeLastName = ChangeLastName(viewModel),
            onClickSetExpirationDate = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.ExpirationDate)
            },
            onClickSetCvv = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.Cvv)
            },
            onClickTypeDocumentIdentity = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.TypeDocumentIdentity)
            },
            onClickSetDocumentIdentityNumber = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.DocumentIdentityNumber)
            },
            setTermsAndConditions = ChangeTermsAndConditions(viewModel)
        )
    }
}
