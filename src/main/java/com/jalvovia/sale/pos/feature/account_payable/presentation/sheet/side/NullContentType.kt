/*
 * Gives every item a null content type, whatever its value.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
