/*
 * A function object that ignores its argument and always returns null.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

public object NullKey : (Any?) -> Nothing? {
  override fun invoke(p1: Any?): Nothing? {
    return null
  }
}
