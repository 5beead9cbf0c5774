/*
 * Immutable state holding loading and completion flags plus the snackbar to show; defaults give an
 * idle, unfinished state with snackbar None.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

internal data class HomeBusinessInformationSummaryVS(
    val loading: Boolean = false,
    val complete: Boolean = false,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        /**
         * None is the only case that sets a colour, Neutral; every other case leaves
         * colorStatusDefault null.
         */
        data object None : SnackbarType(colorStatusDefault = ColorStatusDefault.Neutral)
        data object Network : SnackbarType()
        data object Error : SnackbarType()
        data object TaxAuthorityCredentials : SnackbarType()
        data object CompanyExists : SnackbarType()
        data object CompanyNotExists : SnackbarType()
    }
}
