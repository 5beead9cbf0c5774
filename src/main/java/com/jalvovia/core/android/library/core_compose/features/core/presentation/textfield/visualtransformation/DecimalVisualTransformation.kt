/*
 * Turns typed digits into a fixed-point display string. formatDigits places the point,
 * EndOffsetMapping pins the cursor to the end, and equality on the place count makes instances
 * compare equal across recompositions.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.textfield.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows raw digits as a number with `decimal` places: the last `decimal` digits go after the
 * point and missing leading digits are shown as zeros, so "5" with two decimals shows "0.05" and
 * "123456" shows "1234.56". With zero decimals the digits are shown as typed. An empty value stays
 * empty so the placeholder can show.
 */
class DecimalVisualTransformation(private val decimal: Int) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        // The raw text is returned unchanged with the identity mapping, because an empty string
        // has no offsets to remap.
        if (digits.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val formatted = formatDigits(digits, decimal)
        return TransformedText(AnnotatedString(formatted), EndOffsetMapping(digits.length, formatted.length))
    }

    override fun equals(other: Any?): Boolean =
        other is DecimalVisualTransformation && other.decimal == decimal

    override fun hashCode(): Int = decimal
}

/**
 * Places the digits around a decimal point, `decimal` of them after it, dropping surplus leading
 * zeros of the integer part.
 */
internal fun formatDigits(digits: String, decimal: Int): String {
    // With no decimals, only the leading zeros are removed: "0042" shows "42", and "000" shows "0"
    // rather than nothing.
    if (decimal <= 0) return digits.trimStart('0').ifEmpty { "0" }
    // Padding to decimal + 1 digits guarantees at least one integer digit. For example, "5" with
    // two decimals becomes "005".
    val padded = digits.padStart(decimal + 1, '0')
    // From "005", the integer part "0" trims to empty and is put back as "0", then "05" follows
    // the point, giving "0.05". "00123" gives "1.23".
    val integerPart = padded.substring(0, padded.length - decimal).trimStart('0').ifEmpty { "0" }
    return integerPart + "." + padded.substring(padded.length - decimal)
}

/**
 * The field is typed from the end, so every cursor position maps to the end of the other text.
 */
internal class EndOffsetMapping(
    private val originalLength: Int,
    private val transformedLength: Int
) : OffsetMapping {
    /**
     * Every offset maps to the full length, so a tap inside the text still puts the cursor at the
     * end, where the next digit is appended.
     */
    override fun originalToTransformed(offset: Int): Int = transformedLength

    override fun transformedToOriginal(offset: Int): Int = originalLength
}
