/*
 * Immutable display model of one user for the authorization feature; AuthorizeVS holds a list of
 * these plus one selected entry.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.model

import androidx.compose.ui.graphics.Color

import com.jalvovia.common.android.library.extensions_base.empty

data class AuthorizeUserVM(
	val id: String = String.empty,
	val firstName: String = String.empty,
	val lastName: String = String.empty,
	val photo: String? = null,
	val email: String = String.empty,
	val color: Color = Color.Unspecified,
	val pin: Boolean = false,
)
