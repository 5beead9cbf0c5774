/*
 * Describes the whole authorization screen as one immutable snapshot: loading flag, current step,
 * user list and selected user, typed password and PIN text, outcome, and which sheet or snackbar
 * is showing.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM

data class AuthorizeVS(
	val loading: Boolean = false,
	val step: Step = Step.List,
	val users: List<AuthorizeUserVM> = emptyList(),
	val user: AuthorizeUserVM = AuthorizeUserVM(),
	val password: String = String.empty,
	val pin: String = String.empty,
	val authorized: Boolean = false,
	val bottomSheetType: BottomSheetType = BottomSheetType.None,
	val sideSheetType: SideSheetType = SideSheetType.None,
	val snackbarType: SnackbarType = SnackbarType.None,
) {

	/**
	 * The entry steps the screen can be on; a freshly built state starts at List.
	 */
	sealed interface Step {
		data object List : Step
		data object Password : Step
		data object Pin : Step
	}

	sealed interface BottomSheetType {
		data object None : BottomSheetType
	}

	sealed interface SideSheetType {
		data object None : SideSheetType
	}

	/**
	 * Only SnackbarType carries data, an optional status color, which each of the four cases here
	 * leaves null.
	 */
	sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
		data object None : SnackbarType()
		data object Network : SnackbarType()
		data object WrongPassword : SnackbarType()
		data object WrongPin : SnackbarType()
	}
}
