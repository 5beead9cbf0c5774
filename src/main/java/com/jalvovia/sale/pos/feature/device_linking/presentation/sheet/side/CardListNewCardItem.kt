/*
 * Renders a filled tonal button with an add icon and a localized label as a lazy-list item;
 * pressing it only calls onChangeStepRequest, so the caller decides what the next step is.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.styles_compose.ui.button.FilledTonalButton

/**
 * Item to add a new card
 */
@Composable
internal fun LazyItemScope.CardListNewCardItem(
    onChangeStepRequest: () -> Unit
) {

    // stringResource reads the label for the current configuration, so it follows the device
    // locale.
    FilledTonalButton(
        text = stringResource(com.jalvovia.sale.pos.feature.device_linking.R.string.device_linking_buy_device_cards_side_sheet_list_new_card),
        onClick = onChangeStepRequest,
        icon = AriIcons.Icons.Outlined.EssentionalUI.add
    )

}
