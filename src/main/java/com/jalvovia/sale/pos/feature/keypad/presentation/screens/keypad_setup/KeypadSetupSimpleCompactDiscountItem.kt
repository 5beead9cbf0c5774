/*
 * Wraps KeypadSetupGlobalDiscount as a lazy-list item and binds its remove request to one
 * discount's id.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM

@Composable
internal fun LazyItemScope.KeypadSetupSimpleCompactDiscountItem(
    loading: Boolean,
    onRemoveDiscountRequest: (String) -> Unit,
    discount: DiscountVM
) {
    // Only discount.id is used; capturing it turns the child's parameterless callback into
    // onRemoveDiscountRequest(id).
    KeypadSetupGlobalDiscount(
        loading = loading,
        onRemoveDiscountRequest = { onRemoveDiscountRequest(discount.id) }
    )
}
