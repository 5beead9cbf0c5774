/*
 * Holds a personal-information screen's state. Loading starts true, with a default user, unset
 * update and action flags, and no bottom sheet open.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class AccountPersonalInformationVS(
    val loading: Boolean = true,
    val updated: Boolean = false,
    val user: UserVM = UserVM(),
    val actionEnabled: Boolean = false,

    val bottomSheetType: BottomSheetType = BottomSheetType.None
) {
    /**
     * None means no sheet is open. The other four objects are the sheets that can be selected.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType

        data object Birthday : BottomSheetType
        data object TypeDocumentIdentity : BottomSheetType
        data object DocumentIdentityNumber : BottomSheetType
        data object Phone : BottomSheetType
    }

    /**
     * Only None exists, with the Neutral status color.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault
    ) {
        data object None : SnackbarType(ColorStatusDefault.Neutral)
    }
}
