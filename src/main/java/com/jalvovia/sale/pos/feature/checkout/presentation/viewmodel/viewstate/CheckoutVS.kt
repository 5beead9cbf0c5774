/*
 * Holds the whole immutable state of the checkout screen. It covers loading and coupon flags, the
 * checkout and cash-express models, print payloads and the receipt entity. It also records which
 * modal, snackbar or side sheet is open, the enabled payment channels and pinpad kinds, the two
 * currencies and three tip percentages. As a data class it is replaced through copy rather than
 * mutated. Each overlay kind is a single sealed-typed field whose None member means nothing of
 * that kind is shown, so at most one modal, one snackbar and one side sheet are active at once.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintExpressCommandVM
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CashExpressVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM

/**
 * Defaults start with loading true and every permission and payment flag false. Lists are empty,
 * Pen is national and Usd foreign, and tips are zero, so nothing is offered until real values are
 * copied in. The print command default passes its last two arguments positionally, so they must
 * follow the constructor's parameter order.
 */
data class CheckoutVS(
    val loading: Boolean = true,
    val allowCoupons: Boolean = false,
    val checkout: CheckoutVM = CheckoutVM(),
    val cashExpress: CashExpressVM = CashExpressVM(),
    val printCpe: PrintCpeVM = PrintCpeVM(),
    val printExpressCommand: PrintExpressCommandVM = PrintExpressCommandVM(
        customer = PrintExpressCommandVM.Customer(),
        emptyList(),
        String.empty
    ),
    val cpe: CpeEntity = CpeEntity(
        id = String.empty,
        currency = CurrencyEnum.Pen,
        company = CompanyEntity(),
        device = DeviceEntity(),
        user = UserEntity(),
        establishment = EstablishmentEntity(),
        exchangeRate = ExchangeRateEntity()
    ),
    val modalType: ModalType = ModalType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,

    val expressCommand: Boolean = false,
    val canBilling: Boolean = false,
    val canApplyExternalBilling: Boolean = false,
    val receiveCashPayments: Boolean = false,
    val receiveCardPayments: Boolean = false,
    val receiveQrPayments: Boolean = false,
    val receiveBankTransactionPayments: Boolean = false,
    val receiveThirdPartyPayments: Boolean = false,
    val pinpadExternal: Boolean = false,
    val pinpadOther: Boolean = false,
    val pinpadPhysical: Boolean = false,
    val pinpad: AcquirerVM = AcquirerVM(),
    val qr: List<AcquirerVM> = emptyList(),
    val bankAccounts: List<BankAccountVM> = emptyList(),
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    val currencyForeign: CurrencyEnum = CurrencyEnum.Usd,
    val tipFirstPercent: Double = Double.zero,
    val tipSecondPercent: Double = Double.zero,
    val tipThirdPercent: Double = Double.zero,
    val canApplyTip: Boolean = false,
    val canChangeWayToPay: Boolean = false,
) {
    // Choosing a new value replaces whatever sheet was open, and None closes it.
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Products : SideSheetType
        data object Payments : SideSheetType
        data object CustomerSearch : SideSheetType
        data object CustomerDetail : SideSheetType
        data object CustomerBillingInformation : SideSheetType

        data object CouponAndDiscount : SideSheetType
    }

    sealed interface ModalType {
        data object None : ModalType
        /**
         * OutStock compares by its product text, so two states naming the same product are equal.
         */
        data class OutStock(
            val product: String,
        ) : ModalType

        /**
         * CashChange is a plain class, so two instances with the same change text are never equal.
         */
        class CashChange(
            val change: String,
        ) : ModalType
    }

    // Each snackbar kind fixes its color status through the constructor argument. None keeps the
    // Neutral default while every other kind passes Success.
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()
        data object Print : SnackbarType(ColorStatusDefault.Success)
        data object CustomerUpdated : SnackbarType(ColorStatusDefault.Success)
        /**
         * Email carries the address to show and compares by it.
         */
        data class Email(
            val email: String,
        ) : SnackbarType(ColorStatusDefault.Success)

        /**
         * NewPayment, like Print and CustomerUpdated, is a singleton with no payload.
         */
        data object NewPayment : SnackbarType(ColorStatusDefault.Success)
    }
}
