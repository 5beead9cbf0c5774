/*
 * Holds the whole state of a plan-purchase form as one immutable value, covering buyer identity,
 * address, card data, the chosen plan, amounts and screen flags. Because it is a data class, each
 * change yields a new instance through copy, with the old one left unchanged. Two nested sealed
 * types say which bottom sheet or snackbar, if any, is showing.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.choose_plan

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * A fresh instance starts with loading true, actionEnabled and complete false, and no sheet or
 * snackbar, so the screen opens in its loading state.
 */
data class HomeChoosePlanCardVS(
    val loading: Boolean = true,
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
    val pan: String = String.empty,
    val cardBrandType: CardBrandTypeEnum = CardBrandTypeEnum.None,
    val cvv: String = String.empty,
    val month: String = String.empty,
    val year: String = String.empty,
    val termsAndConditions: Boolean = false,
    val subscriptionPlan: SubscriptionPlanEnum = SubscriptionPlanEnum.Retail,
    val total: Double = Double.zero,
    val amount: Double = Double.zero,
    val firstDayOfMonth: Boolean = false,
    val actionEnabled: Boolean = false,
    val complete: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * One field holds this value, so at most one sheet is active at a time, and None means no
     * sheet is showing.
     */
    sealed interface BottomSheetType {

        data object None : BottomSheetType
        data object Subscription : BottomSheetType
        data object TypeDocumentIdentity : BottomSheetType
        data object DocumentIdentityNumber : BottomSheetType
        data object Pan : BottomSheetType
        data object ExpirationDate : BottomSheetType
        data object Cvv : BottomSheetType
        data object NoTokenizer : BottomSheetType
        data object NoBuy : BottomSheetType

    }

    /**
     * Every subtype shown calls the constructor without an argument, so colorStatusDefault is null
     * for all of them.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {

        data object None : SnackbarType()

        /**
         * Two PaymentDeclined values are equal only when their message strings match.
         */
        data class PaymentDeclined(val message: String) : SnackbarType()

        data object NoPayment : SnackbarType()

        data object Network : SnackbarType()

    }

}
