/*
 * Maps card schemes to application identifiers that are tried in declaration order when a payment
 * application is selected. Only aidsBytes survives construction, because name and regex are plain
 * constructor parameters rather than properties, so each constant's enum name stays its
 * identifier.
 */
package com.jalvovia.pay.android.library.contactless

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hexToByteArray

internal enum class AidEnum(name: String, regex: Regex, aids: List<String>) {

    /**
     * The regex accepts 34 or 37 followed by at least five digits, so at least seven digits in
     * total.
     */
    Amex(
        name = "American express",
        regex = "^3[47][0-9]{5,}$".toRegex(),
        aids = listOf(
            "A0 00 00 00 25"
        )
    ),

    MasterCard(
        name = "Master card",
        regex = "^5[1-5][0-9]{5,}$".toRegex(),
        aids = listOf(
            "A0 00 00 00 04",
            "A0 00 00 00 05"
        )
    ),

    Visa(
        name = "Visa",
        regex = "^4[0-9]{6,}$".toRegex(),
        aids = listOf(
            "A0 00 00 00 03",
            "A0 00 00 00 03 10 10",
            "A0 00 00 00 98 08 48"
        )
    );

    /**
     * Spaces are removed before hex decoding, so "A0 00 00 00 25" becomes five bytes.
     */
    internal val aidsBytes: List<ByteArray> = aids.map { aid ->
        aid.replace("\\s+".toRegex(), String.empty)
            .hexToByteArray()
    }
}
