/*
 * Keypad size options keyed by one-letter codes, each with a label resource; find defaults to
 * Normal when nothing else matches.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class KeypadSizeEnum(
    val id: String,
    @StringRes val baseName: Int
) {
    Normal("N", R.string.keypad_size_normal),
    /**
     * Compact uses the keypad_size_small label resource.
     */
    Compact("C", R.string.keypad_size_small);

    companion object {
        fun find(id: String, kse: KeypadSizeEnum? = null) = entries.firstOrNull { it.id == id } ?: kse ?: Normal
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
