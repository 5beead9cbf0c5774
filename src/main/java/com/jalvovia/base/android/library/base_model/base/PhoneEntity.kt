/*
 * Joins a phone prefix and number into one display string.
 */
package com.jalvovia.base.android.library.base_model.base

import com.jalvovia.common.android.library.extensions_base.empty

data class PhoneEntity(
    val prefix: String = String.empty,
    val number: String = String.empty
) {
    /**
     * A blank number gives empty even when a prefix is set; trim drops the space when the prefix
     * is empty, so ("", "123") gives "123".
     */
    fun getFullNumber(): String = if (number.isBlank()) String.empty else "$prefix $number".trim()
}
