package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductVM

// Footer of the side sheet: the quantity editor, the add or update button and an
// animated section below them.
@Composable
private fun Footer(
    onChangeQuantity: (Double) -> Unit,
    onQuantityClick: () -> Unit,
    onButtonClick: () -> Unit,
    isBusy: Boolean,
    isValid: Boolean,
    product: ProductVM,
    quantity: Double,
    isVisible: Boolean,
    isUpdate: Boolean,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        // The items keep a fixed gap between them, and the pair is centred as a group instead of
        // being spread across the width.
        Row(
            modifier =
                Modifier
                    .padding(
                        vertical = MaterialTheme.ariPaddingScheme.three,
                    )
                    .fillMaxWidth(),
            horizontalArrangement =
                Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.three,
                    Alignment.CenterHorizontally,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The step lambdas are remembered with quantity as a key, so a new quantity rebuilds
            // them. Without that key they would keep the first captured value, and each tap would
            // step from that stale number.
            Quantity(
                quantity = quantity,
                onMinusClick = remember(onChangeQuantity, quantity) { { onChangeQuantity(quantity - Int.one) } },
                onPlusClick = remember(onChangeQuantity, quantity) { { onChangeQuantity(quantity + Int.one) } },
                onClick = onQuantityClick,
                unitMeasurementType = product.unitMeasurementType,
                isPlusEnabled = !isBusy,
            )
            // The button is enabled only when the input is valid and nothing is busy. While busy
            // it stays disabled and shows its busy state, so it cannot be tapped again until that
            // finishes.
            Button(
                text =
                    if (isUpdate) {
                        stringResource(R.string.update)
                    } else {
                        stringResource(R.string.add)
                    },
                isEnabled = isValid && !isBusy,
                isBusy = isBusy,
                onClick = onButtonClick,
            )
        }
        AnimatedVisibility(
            visible = isVisible,
        ) {
        }
    }
}
