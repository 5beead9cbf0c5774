/*
 * Builds the shopping-cart options menu as a bottom sheet with seven fixed entries, each taking
 * its title and message from the matching ShoppingCartMenuEnum constant and its icon from the
 * pictogram library. A tap passes a block to the dismissOnAction function supplied by
 * MenuBottomSheet, and that block reports the chosen constant to the caller through onClick. The
 * compact flag only decides whether a blank eighth item is appended after Clear.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.pictograms.R as pictogramsR
import com.jalvovia.common.android.library.ui_compose.ui.MenuBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.MenuOptionItem
import com.jalvovia.sale.pos.feature.shopping_cart.R
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.enums.ShoppingCartMenuEnum

/**
 * Keeps no state: onDismissRequest goes straight to MenuBottomSheet and onClick is called only
 * from item taps, so the caller owns both the sheet's visibility and the reaction to each option.
 */
@Composable
fun ShoppingCartMenuSheet(
	compact: Boolean,
	onDismissRequest: () -> Unit,
	onClick: (ShoppingCartMenuEnum) -> Unit,
) {

	// Items are emitted in source order, so moving one of the blocks below reorders the visible
	// menu.
	MenuBottomSheet(
		onDismissRequest = onDismissRequest,
		title = stringResource(R.string.shopping_cart_menu_title),
	) { dismissOnAction ->

		this@MenuBottomSheet.MenuOptionItem(
			title = stringResource(ShoppingCartMenuEnum.Save.title),
			message = stringResource(ShoppingCartMenuEnum.Save.message),
			painter = painterResource(pictogramsR.drawable.pic_save_shopping_cart),
			onClick = {
				dismissOnAction {
					// The constant is reported only inside the block given to dismissOnAction, so
					// the sheet's own handling of the tap wraps the caller's callback.
					onClick.invoke(ShoppingCartMenuEnum.Save)
				}
			}
		)

		this@MenuBottomSheet.MenuOptionItem(
			title = stringResource(ShoppingCartMenuEnum.Open.title),
			message = stringResource(ShoppingCartMenuEnum.Open.message),
			painter = painterResource(pictogramsR.drawable.pic_open_shopping_cart),
			onClick = {
				dismissOnAction {
					onClick.invoke(ShoppingCartMenuEnum.Open)
				}
			})

		this@MenuBottomSheet.MenuOptionItem(
			title = stringResource(ShoppingCartMenuEnum.Print.title),
			message = stringResource(ShoppingCartMenuEnum.Print.message),
			painter = painterResource(pictogramsR.drawable.pic_print_bill),
			onClick = {
				dismissOnAction {
					onClick.invoke(ShoppingCartMenuEnum.Print)
				}
			})

		this@MenuBottomSheet.MenuOptionItem(
			title = stringResource(ShoppingCartMenuEnum.Discount.title),
			message = stringResource(ShoppingCartMenuEnum.Discount.message),
			painter = painterResource(pictogramsR.drawable.pic_discount),
			onClick = {
				dismissOnAction {
					onClick.invoke(ShoppingCartMenuEnum.Discount)
				}
			})

		this@MenuBottomSheet.MenuOptionItem(
			title = stringResource(ShoppingCartMenuEnum.Note.title),
			message = stringResource(ShoppingCartMenuEnum.Note.message),
			painter = painterResource(pictogramsR.drawable.pic_add_note),
			onClick = {
				dismissOnAction {
					onClick.invoke(ShoppingCartMenuEnum.Note)
				}
			})

		this@MenuBottomSheet.MenuOptionItem(
			title = stringResource(ShoppingCartMenuEnum.InternalControl.title),
			message = stringResource(ShoppingCartMenuEnum.InternalControl.message),
			painter = painterResource(pictogramsR.drawable.pic_internal_control),
			onClick = {
				dismissOnAction {
					onClick.invoke(ShoppingCartMenuEnum.InternalControl)
				}
			})

		this@MenuBottomSheet.MenuOptionItem(
			title = stringResource(ShoppingCartMenuEnum.Clear.title),
			message = stringResource(ShoppingCartMenuEnum.Clear.message),
			painter = painterResource(pictogramsR.drawable.pic_clean_shopping_cart),
			onClick = {
				dismissOnAction {
					// Clear is the last real entry, and nothing here asks for confirmation, so any
					// check before clearing belongs in the onClick handler.
					onClick.invoke(ShoppingCartMenuEnum.Clear)
				}
			})

		// In the non-compact layout an empty item fills the remaining slot of the row
		if (compact.not()) {
			// Called with no arguments, so it relies entirely on MenuOptionItem's defaults and
			// passes no onClick that could report a ShoppingCartMenuEnum.
			this@MenuBottomSheet.MenuOptionItem()
		}
	}
}
