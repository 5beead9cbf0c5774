/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

internal object NullItemType : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?) = null
}
