/*
 * Immutable state for a form that collects a bank, account type and account number plus two
 * consent flags, along with whether the action is enabled, which bottom sheet or snackbar is
 * shown, and whether the flow is complete.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.acquirer_information

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Defaults describe an untouched form: no bank or account type, an empty account number, both
 * consents false and the action disabled.
 */
data class HomeAcquirerInformationIziPayVS(
    val loading: Boolean = false,
    //Bank
    val bank: BankEnum? = null,
    val bankAccountType: BankAccountTypeEnum? = null,
    val accountNumber: String = String.empty,
    //Other fields
    val termsAndConditions: Boolean = false,
    val usePersonalInformation: Boolean = false,
    //Action button enabler
    val actionEnabled: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val complete: Boolean = false
) {
    /**
     * Only None passes a colour (Neutral); every other snackbar kind leaves it null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        data object Error : SnackbarType()
        data object BlackList : SnackbarType()
        data object Network : SnackbarType()
        data object AcquirerError : SnackbarType()
    }

    sealed interface BottomSheetType {
        data object Bank : BottomSheetType
        data object AccountType : BottomSheetType
        data object AccountNumber : BottomSheetType
        /**
         * None means no sheet is open and is the state's default.
         */
        data object None : BottomSheetType
    }
}
