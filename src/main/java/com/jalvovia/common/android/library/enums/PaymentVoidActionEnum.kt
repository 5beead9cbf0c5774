/*
 * Enumerates three actions, each carrying only a display-name string resource. Unlike the other
 * enums here, it has no id field and no companion lookup.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
enum class PaymentVoidActionEnum(@StringRes val baseName: Int) {
    Retry(baseName = R.string.payment_void_action_retry),
    Cashback(baseName = R.string.payment_void_action_cashback),
    ManualReturn(baseName = R.string.payment_void_action_manual_return)
}
