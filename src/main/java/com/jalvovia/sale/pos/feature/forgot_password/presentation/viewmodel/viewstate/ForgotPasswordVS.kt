/*
 * Immutable state for the recovery step that takes an email and code, holding loading and
 * action-enabled flags plus the snackbar to show.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class ForgotPasswordVS(
	val loading: Boolean = false,
	val email: String = String.empty,
	val code: String = String.empty,
	val actionEnabled: Boolean = false,
	val snackbarType: SnackbarType = SnackbarType.None
) {
	/**
	 * None falls back to the Neutral colour default, while EmailNotFound and Network both override
	 * it with Error.
	 */
	sealed class SnackbarType(
		val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral
	) {
		data object None : SnackbarType()

		data object EmailNotFound : SnackbarType(
			colorStatusDefault = ColorStatusDefault.Error
		)

		data object Network : SnackbarType(
			colorStatusDefault = ColorStatusDefault.Error
		)
	}
}
