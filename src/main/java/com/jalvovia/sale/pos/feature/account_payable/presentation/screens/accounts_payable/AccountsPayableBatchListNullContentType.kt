/*
 * Gives every list item the same null content type, so the list treats all rows as one kind.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import kotlin.jvm.internal.Lambda

/**
 * Maps every item to null, whatever its value.
 */
object AccountsPayableBatchListNullContentType : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
  override fun invoke(it: Any?): Nothing? = null
}
