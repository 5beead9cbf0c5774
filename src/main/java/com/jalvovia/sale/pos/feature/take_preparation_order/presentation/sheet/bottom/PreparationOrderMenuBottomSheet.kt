/*
 * Shows the preparation order actions as a menu in a bottom sheet: seven options, each forwarding
 * a click to its caller-supplied callback. Every option hands its callback to the dismissOnAction
 * function that MenuBottomSheet passes into the content lambda, instead of calling it directly.
 * Three options can be turned off by caller flags, and on any window size other than Compact one
 * argument-less item is added at the end.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.bottom

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.pictograms.R as PictogramsR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.ui_compose.ui.MenuBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.MenuOptionItem
import com.jalvovia.sale.pos.feature.take_preparation_order.R

/**
 * The three flags default to true, so a caller that omits them gets every option enabled. Edit
 * table, global discount, change table and release table have no flag and are never disabled here.
 */
@Composable
fun PreparationOrderMenuBottomSheet(
	onDismissRequest: () -> Unit,
	onEditDiningTableRequest: () -> Unit,
	onOnTheHouseRequest: () -> Unit,
	onGlobalDiscountRequest: () -> Unit,
	onChangeDiningTableRequest: () -> Unit,
	onCancelProductsRequest: () -> Unit,
	onReleaseDiningTableRequest: () -> Unit,
	onProductsDiscountRequest: () -> Unit,
	canOnTheHouse: Boolean = true,
	canAnnulProducts: Boolean = true,
	canDiscountProducts: Boolean = true,
) {

	// onDismissRequest goes only to the sheet itself. Option clicks reach their callbacks through
	// dismissOnAction, so how each action runs relative to the sheet closing is left to
	// MenuBottomSheet.
	MenuBottomSheet(
		onDismissRequest = onDismissRequest
	) { dismissOnAction ->

		// Edit dining table option.
		MenuOptionItem(
			icon = painterResource(
				id = PictogramsR.drawable.pic_dining_table
			),
			title = stringResource(
				id = R.string.preparation_order_menu_edit_dining_table_title
			),
			message = stringResource(
				id = R.string.preparation_order_menu_edit_dining_table_message
			)
		) {
			// Wrapping the callback keeps every option on the same closing path as the others.
			dismissOnAction(onEditDiningTableRequest)
		}

		// On the house option.
		MenuOptionItem(
			icon = painterResource(
				id = PictogramsR.drawable.pic_gift
			),
			title = stringResource(
				id = R.string.preparation_order_menu_on_the_house_title
			),
			message = stringResource(
				id = R.string.preparation_order_menu_on_the_house_message
			),
			enabled = canOnTheHouse
		) {
			// The enabled state comes straight from canOnTheHouse, with no other checks in this
			// function.
			dismissOnAction(onOnTheHouseRequest)
		}

		// Global discount option.
		MenuOptionItem(
			icon = painterResource(
				id = PictogramsR.drawable.pic_discount
			),
			title = stringResource(
				id = R.string.preparation_order_menu_global_discount_title
			),
			message = stringResource(
				id = R.string.preparation_order_menu_global_discount_message
			)
		) {
			dismissOnAction(onGlobalDiscountRequest)
		}

		// Change dining table option.
		MenuOptionItem(
			icon = painterResource(
				id = PictogramsR.drawable.pic_change_table
			),
			title = stringResource(
				id = R.string.preparation_order_menu_change_dining_table_title
			),
			message = stringResource(
				id = R.string.preparation_order_menu_change_dining_table_message
			)
		) {
			dismissOnAction(onChangeDiningTableRequest)
		}

		// Cancel products option.
		MenuOptionItem(
			icon = painterResource(
				id = PictogramsR.drawable.pic_trash
			),
			title = stringResource(
				id = R.string.preparation_order_menu_cancel_products_title
			),
			message = stringResource(
				id = R.string.preparation_order_menu_cancel_products_message
			),
			enabled = canAnnulProducts
		) {
			// The option reads "cancel" but is gated by the canAnnulProducts flag.
			dismissOnAction(onCancelProductsRequest)
		}

		// Products discount option.
		MenuOptionItem(
			icon = painterResource(
				id = PictogramsR.drawable.pic_product_discount
			),
			title = stringResource(
				id = R.string.preparation_order_menu_products_discount_title
			),
			message = stringResource(
				id = R.string.preparation_order_menu_products_discount_message
			),
			enabled = canDiscountProducts
		) {
			// Options appear in call order, not parameter order, so products discount comes before
			// release table even though its parameter is declared later.
			dismissOnAction(onProductsDiscountRequest)
		}

		// Release dining table option.
		MenuOptionItem(
			icon = painterResource(
				id = PictogramsR.drawable.pic_dining_table_stars
			),
			title = stringResource(
				id = R.string.preparation_order_menu_release_dining_table_title
			),
			message = stringResource(
				id = R.string.preparation_order_menu_release_dining_table_message
			)
		) {
			dismissOnAction(onReleaseDiningTableRequest)
		}

		// Non-compact windows get an extra empty item.
		if (MaterialTheme.getWindowSize() != WindowSizeEnum.Compact) {
			// No icon, title, message or click callback is passed, so this item depends entirely
			// on MenuOptionItem's defaults.
			MenuOptionItem()
		}
	}
}
