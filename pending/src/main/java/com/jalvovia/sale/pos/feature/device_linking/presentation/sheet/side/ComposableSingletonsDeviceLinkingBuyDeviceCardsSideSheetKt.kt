package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS

/**
 * Holds two composables with fixed sample data; both ignore their WindowSizeEnum argument and all
 * callbacks are no-ops, so taps change nothing. The card list reuses the first card's id as
 * cardId, so that card shows as selected. Both ids come from ObjectId on every composition, so
 * they are not stable across recompositions. The create form gets an empty view state, zero
 * padding and a remembered scroll state.
 */
internal object `ComposableSingletons$DeviceLinkingBuyDeviceCardsSideSheetKt` {

    // Card list with two sample cards, the first one selected
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {

        val cardId = ObjectId().toHexString()

        val cards = listOf(
            CardTokenResponse(
                id = cardId,
                track2Data = "4412********1234",
                expireMonth = "12",
                expireYear = "25",
                brand = CardBrandTypeEnum.Visa,
            ),
            CardTokenResponse(
                id = ObjectId().toHexString(),
                track2Data = "5512********1234",
                expireMonth = "12",
                expireYear = "25",
                brand = CardBrandTypeEnum.MasterCard,
            ),
        )

        val viewState = DeviceLinkingBuyDeviceCardsVS(
            cards = cards,
        )

        CardListScreen(
            viewState = viewState,
            cardId = cardId,
            onCardSelectionBack = {},
            onCardSelected = {},
        )

    }

    // Card creation form with an empty view state
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {

        val padding = Dp.zero
        val scrollState = rememberScrollState()

        val viewState = DeviceLinkingBuyDeviceCardsVS()

        CardCreateScreen(
            padding = padding,
            scrollState = scrollState,
            viewState = viewState,
            onAddClick = {},
            onFullNameChange = {},
            onNumberChange = {},
            onExpChange = {},
            onCVVChange = {},
            onChangeVisibility = {},
            onConfirmClick = {},
            onIsActiveChange = {},
        )

    }
}
