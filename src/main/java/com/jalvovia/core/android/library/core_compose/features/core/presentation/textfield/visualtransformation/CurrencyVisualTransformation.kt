/*
 * Formats a string of raw digits as a currency amount in a text field. It reuses formatDigits and
 * EndOffsetMapping from the decimal transformation, so the cursor always stays at the end.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.textfield.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.jalvovia.common.android.library.enums.CurrencyEnum

/**
 * Shows raw digits (minor units of the currency) as an amount with the currency symbol, e.g.
 * "12345" in soles shows "S/ 123.45". An empty value stays empty so the placeholder can show.
 */
class CurrencyVisualTransformation(private val currency: CurrencyEnum) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        if (digits.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        // Example: digits "7" with two decimals format as "0.07". For a currency whose symbol is
        // "S/", the field shows "S/ 0.07".
        val formatted = "${currency.symbol} ${formatDigits(digits, currency.decimals)}"
        return TransformedText(AnnotatedString(formatted), EndOffsetMapping(digits.length, formatted.length))
    }

    /**
     * Equality by currency means a new instance for the same currency compares equal to the
     * previous one, so the transformation is seen as unchanged.
     */
    override fun equals(other: Any?): Boolean =
        other is CurrencyVisualTransformation && other.currency == currency

    override fun hashCode(): Int = currency.hashCode()
}
