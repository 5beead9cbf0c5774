/*
 * Immutable screen state for setting a new password during recovery. It holds the email, code,
 * both password entries, six boolean check flags (minLength through match), and flags for loading,
 * action-enabled and completion, plus the snackbar to show. All fields are val, so updates need
 * copy to make a new instance.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class ForgotPasswordCreatePasswordVS(
	val loading: Boolean = false,
	val email: String = String.empty,
	val code: String = String.empty,
	val password: String = String.empty,
	val passwordConfirm: String = String.empty,
	val minLength: Boolean = false,
	val lowerCase: Boolean = false,
	val upperCase: Boolean = false,
	val number: Boolean = false,
	val symbol: Boolean = false,
	val match: Boolean = false,
	val actionEnabled: Boolean = false,
	val complete: Boolean = false,
	val snackbarType: SnackbarType = SnackbarType.None
) {
	/**
	 * Each snackbar kind fixes its status colour through the constructor: None keeps the Neutral
	 * default, while Error, WrongCode and Network all pass Error.
	 */
	sealed class SnackbarType(
		val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral
	) {
		data object None : SnackbarType()

		data object Error : SnackbarType(
			colorStatusDefault = ColorStatusDefault.Error
		)

		data object WrongCode : SnackbarType(
			colorStatusDefault = ColorStatusDefault.Error
		)

		data object Network : SnackbarType(
			colorStatusDefault = ColorStatusDefault.Error
		)
	}
}
