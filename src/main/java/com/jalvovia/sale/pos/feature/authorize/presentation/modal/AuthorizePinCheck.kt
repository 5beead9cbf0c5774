/*
 * Calls onAuthorizeRequest only when pin.length.equal(Int.six) holds; for any other length it
 * returns without calling anything, so incomplete entries never trigger it.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.six

private fun checkAuthorizePin(
    pin: String,
    onAuthorizeRequest: () -> Unit
) {
    val maxCounts = Int.six
    if (pin.length.equal(maxCounts)) {
        onAuthorizeRequest()
    }
}
