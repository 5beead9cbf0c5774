/*
 * Renders one order product as a swipeable row inside a lazy list. Swiping reveals a delete
 * action, which requests cancelling the product. Tapping the row requests a discount change. Both
 * actions only pass the product to callbacks supplied by the caller.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.common.android.library.ui_compose.ui.rememberSwipeState
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

class SwipeableProductItem(
	private val product: PreparationOrderXProductVM,
	private val uiState: TakePreparationOrderVS,
	private val onCancelPreparationOrderXProductRequest: (PreparationOrderXProductVM) -> Unit,
	private val onChangeDiscountPreparationOrderXProductRequest: (PreparationOrderXProductVM) -> Unit,
) {
	@Composable
	fun LazyItemScope.invoke() {
		// The swipe state is remembered across recompositions so the delete action can close the
		// row right after it sends the cancel request.
		val swipeState = rememberSwipeState()
		// Swiping works only for products that are not Canceled, and only while the screen is not
		// loading or this product is the one loading.
		SwipeToAction(
			SwipeDefaults.actionDelete({ onCancelPreparationOrderXProductRequest(product); swipeState.changeOpen(false) }),
			modifier = Modifier.padding(
				start = 0.dp,
				end = 0.dp,
				top = MaterialTheme.ariPaddingScheme.three,
				bottom = 0.dp
			),
			state = swipeState,
			loading = product.loading,
			enabled = (uiState.loading == TakePreparationOrderVS.LoadingType.None || product.loading) &&
					product.state != StatePreparationOrderEnum.Canceled,
		) {
			// Canceled products get a null onClick, so tapping them sends no discount request.
			PreparationOrderFireSentItem(
				product = product,
				start = MaterialTheme.ariPaddingScheme.three,
                onClick = if(product.state == StatePreparationOrderEnum.Canceled){
                    null
                }else{
                    { onChangeDiscountPreparationOrderXProductRequest(product) } })
		}
	}
}
