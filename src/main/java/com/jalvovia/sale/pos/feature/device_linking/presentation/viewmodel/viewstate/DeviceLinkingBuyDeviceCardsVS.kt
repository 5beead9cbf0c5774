/*
 * Immutable view state for a screen that either lists saved card tokens or collects a new card's
 * holder, address and card details. A single instance describes the whole screen, so changes are
 * made by building a new copy rather than by mutating fields. Stage picks between the list and the
 * entry form, while the bottomSheetType and snackbarType fields each hold at most one active
 * overlay.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse

/**
 * Defaults describe an empty form: country Peru, currency Pen and postal code "15023" are preset.
 * Terms and the action flag both start false, and no card token is selected.
 */
data class DeviceLinkingBuyDeviceCardsVS(
    val loading: Boolean = false,
    // STAGE
    val stage: Stage = Stage.List,
    // CARD INFORMATION
    val cardNumber: String = String.empty,
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val email: String = String.empty,
    val phone: PhoneVM = PhoneVM(),
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val address: String = String.empty,
    val district: String = String.empty,
    val department: String = String.empty,
    val country: CountryEnum = CountryEnum.Peru,
    val postalCode: String = "15023",
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    // CARD
    val pan: String = String.empty,
    val cardBrandType: CardBrandTypeEnum = CardBrandTypeEnum.None,
    val cvv: String = String.empty,
    val month: String = String.empty,
    val year: String = String.empty,
    // OTHER INFORMATION
    val termsAndConditions: Boolean = false,
    val actionEnabled: Boolean = false,
    // COMPONENTS
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    // OBJECTS
    val cardToken: CardTokenResponse = CardTokenResponse(),
    // LISTS
    val cardTokens: List<CardTokenResponse> = listOf(),
) {
    /**
     * Only two stages exist and the state starts on List, so any consumer branching on it has
     * exactly these two cases.
     */
    sealed interface Stage {
        data object List: Stage
        data object Create: Stage
    }

    /**
     * Neither shown subtype passes a color, so colorStatusDefault is null for both Tokenizer and
     * None.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object Tokenizer: SnackbarType()
        data object None: SnackbarType()
    }

    /**
     * One field holds the sheet type, so opening one sheet replaces any other. None means no sheet
     * is shown.
     */
    sealed interface BottomSheetType {
        data object Pan: BottomSheetType
        data object TypeDocumentIdentity: BottomSheetType
        data object DocumentIdentityNumber: BottomSheetType
        data object ExpirationDate: BottomSheetType
        data object Cvv: BottomSheetType
        data object None: BottomSheetType
    }
}
