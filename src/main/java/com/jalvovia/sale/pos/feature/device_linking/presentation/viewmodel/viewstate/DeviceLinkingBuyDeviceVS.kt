/*
 * Holds the immutable UI state of the device-linking buy-device screen as one data class, whose
 * defaults describe the first render: loading, nothing selected, no sheet or snackbar open, and
 * zero amounts in Pen currency. Each nested sealed type allows exactly one active value, so the
 * screen shows at most one side sheet, one bottom sheet and one snackbar at a time, and the None
 * object closes each.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM

data class DeviceLinkingBuyDeviceVS(
    val loading: Boolean = true,
    val establishment: EstablishmentVM = EstablishmentVM(),
    val establishments: List<EstablishmentVM> = emptyList(),
    val name: String = String.empty,
    val cardToken: CardTokenResponse = CardTokenResponse(),
    val sideSheetType: SideSheetType = SideSheetType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val total: Double = Double.zero,
    val amount: Double = Double.zero,
    val firstDayOfMonth: Boolean = true,
    val linked: Boolean = false,
    val actionEnabled: Boolean = false
) {

    /**
     * The Cards value opens the side sheet and None closes it.
     */
    sealed interface SideSheetType {

        data object Cards : SideSheetType

        data object None : SideSheetType
    }

    sealed interface BottomSheetType {

        data object Establishments : BottomSheetType

        data object None : BottomSheetType
    }



    /**
     * [SnackbarType] es una sealed class que define tipos específicos de notificaciones
     * basadas en Snackbar para varios propósitos en la aplicación.
     *
     * @param colorStatusDefault Color de estado opcional para el Snackbar.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {

        /**
         * Every case calls the base constructor with no argument, so colorStatusDefault is always
         * null for these snackbars.
         */
        data object Network : SnackbarType()

        data object Subscription : SnackbarType()

        data object Establishment : SnackbarType()

        data object Buy : SnackbarType()

        data object NoPayment : SnackbarType()

        /**
         * This is the only case that carries data, so two declined payments are equal only when
         * their message text matches.
         */
        data class PaymentDeclined(
            val message: String
        ) : SnackbarType()

        data object None : SnackbarType()
    }
}
