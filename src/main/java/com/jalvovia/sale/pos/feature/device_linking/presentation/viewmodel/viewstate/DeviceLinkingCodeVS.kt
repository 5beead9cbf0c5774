/*
 * Immutable state for the device-linking code screen; a default instance is idle, with an empty
 * code that is not flagged invalid, not linked and no snackbar.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class DeviceLinkingCodeVS(
    val loading: Boolean = false,
    val code: String = String.empty,
    val invalidCode: Boolean = false,
    val linked: Boolean = false,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    /**
     * The color is nullable: None passes Neutral, while Network passes nothing and so keeps null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType(colorStatusDefault = ColorStatusDefault.Neutral)

        data object Network : SnackbarType()
    }
}
