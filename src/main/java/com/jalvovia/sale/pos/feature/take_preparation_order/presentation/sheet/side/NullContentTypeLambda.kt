/*
 * A single shared function object that gives every item a null content type.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

private object NullContentTypeLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
