/*
 * Immutable state for a multi-step company creation screen, held in one data class whose defaults
 * describe the initial screen. Nested sealed types name the current step and which bottom sheet,
 * side sheet or snackbar is shown, each having a None case where it can be hidden.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.account.presentation.model.MccVM

internal data class AccountCreateCompanyVS(
    val loading: Boolean = false,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(TypeDocumentIdentityEnum.Ruc),
    val businessName: String = String.empty,
    val commercialName: String = String.empty,
    val step: Step = Step.DocumentIdentity,
    val mcc: MccVM = MccVM(),
    val mccsTop: List<MccVM> = emptyList(),
    val mccs: List<MccVM> = emptyList(),
    val terms: String? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    /**
     * The default step is DocumentIdentity, followed in declaration order by Category and Finish.
     */
    sealed interface Step {
        data object DocumentIdentity : Step
        data object Category : Step
        data object Finish : Step
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DocumentIdentity : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
        data object SearchCategory : SideSheetType
    }

    /**
     * The color defaults to null, so only None carries a color (Neutral), and every error case
     * leaves it null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        data object Other : SnackbarType()
        data object Network : SnackbarType()
        data object CompanyExists : SnackbarType()
        data object CompanyUnavailable : SnackbarType()
        data object DocumentNotFound : SnackbarType()
        data object ManyIncomplete : SnackbarType()
    }
}
