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
 * callbacks are no-ops, so taps change nothing. The card list reuses the first card's token as
 * the selected token, so that card shows as selected. Both ids come from ObjectId on every composition, so
 * they are not stable across recompositions. The create form gets an empty view state, zero
 * padding and a remembered scroll state.
 */
internal object `ComposableSingletons$DeviceLinkingBuyDeviceCardsSideSheetKt` {

    // Card list with two sample cards, the first one selected
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {

        val cardId = ObjectId().toHexString()

        val cards = listOf(
            CardTokenResponse(
                token = cardId,
                mask = "4412********1234",
                month = "12",
                year = "25",
                cardBrandType = CardBrandTypeEnum.Visa,
            ),
            CardTokenResponse(
                token = ObjectId().toHexString(),
                mask = "5512********1234",
                month = "12",
                year = "25",
                cardBrandType = CardBrandTypeEnum.MasterCard,
            ),
        )

        val viewState = DeviceLinkingBuyDeviceCardsVS(
            cardTokens = cards,
        )

        CardListScreen(
            vs = viewState,
            token = cardId,
            onChangeStepRequest = {},
            onChangeCardToken = {},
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
            vs = viewState,
            onChangePanRequest = {},
            onChangeFirstName = {},
            onChangeLastName = {},
            onChangeExpirationDateRequest = {},
            onChangeCvvRequest = {},
            onChangeTypeDocumentIdentityRequest = {},
            onChangeDocumentIdentityNumberRequest = {},
            onChangeTermsAndConditions = {},
        )

    }
}
