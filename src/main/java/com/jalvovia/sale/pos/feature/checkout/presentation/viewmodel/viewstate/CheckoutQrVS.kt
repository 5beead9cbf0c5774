/*
 * Immutable view state for the QR checkout screen. A fresh instance starts loading, with no QR
 * bitmap, a Pending state and no bottom sheet; as a data class, it is changed by copying.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate

import android.graphics.Bitmap
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import java.util.Calendar
import java.util.Date

data class CheckoutQrVS(
    val loading: Boolean = true,
    val qr: Bitmap? = null,
    val idTransaction: String = String.empty,
    val subPaymentMethod: SubPaymentMethodEnum = SubPaymentMethodEnum.Yape,
    val cardVoucherCustomer: String? = null,
    val issueDate: Date = Calendar.getInstance().time,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val idQRVoid: String = String.empty,
    val state: State = State.Pending,
    val email: String? = null,
    val acquirerType: AcquirerTypeEnum = AcquirerTypeEnum.IziPay,
    val bottomSheetType: BottomSheetType = BottomSheetType.None
) {
    /**
     * Only Pending and Success exist, and new states start Pending.
     */
    sealed interface State {
        data object Pending : State
        data object Success : State
    }

    /**
     * Defaults to None, so a new state shows no sheet.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object NotFound : BottomSheetType
        data object GenerateError : BottomSheetType
    }
}
