/*
 * Immutable Compose screen state that holds a loading flag, a search terms string, a list of
 * CiiuVM items and which snackbar to show; the defaults describe an idle, empty screen with no
 * snackbar.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information

import androidx.compose.runtime.Stable
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.home.presentation.model.CiiuVM

@Stable
data class HomeBusinessInformationCompanyCiiuVS(
    val loading : Boolean = false,
    val terms: String = String.empty,
    val ciius: List<CiiuVM> = listOf(),
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * The color is optional: None passes Neutral, while Network leaves it null, so readers of
     * colorStatusDefault must handle a missing value.
     */
    @Stable
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null){
        @Stable
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        @Stable
        data object Network : SnackbarType()
    }

}
