/*
 * Formats amounts held as Long hundredths or typed into an EditText. setConfig fills shared state:
 * the digit cap prepareInput reads and the locale the text watcher installs as JVM default before
 * formatting. setFormatAmount attaches a watcher that runs each edit through prepareInput, renders
 * the digits as an integer part plus two decimals, writes the text back with the cursor at the end
 * and reports it to the listener. parseAmount turns such text back into a Long.
 */
package com.alnolix.utils

import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import com.alnolix.utils.listener.IOnAmountChanged
import java.text.DecimalFormat
import java.util.Locale

object UtilsFormatInput {
    private var maxDigitLength = 50
    internal var localeAmountSeparator: Locale = Locale.US
    private var currencySymbol = "$"

    fun setConfig(maxLength: Int, localeAmountSeparator: Locale, currencySymbols: String) {
        // A space is appended to the symbol here.
        this.currencySymbol = "$currencySymbols "
        this.maxDigitLength = maxLength
        this.localeAmountSeparator = localeAmountSeparator
    }

    fun getFormattedAmount(amount: Long, numDecimals: Int, currencySymbol: String): String {
        var output = ""

        // The amount is in hundredths; with 0 decimals the remainder is dropped, and any other
        // numDecimals prints two decimals: 123456 with "$" gives "$ 1,234.56".
        if (numDecimals == 0) {
            output =
                    currencySymbol + " " + DecimalFormat("#,###").format(amount.div(100))
        } else {
            val integerAsText = DecimalFormat("#,###").format(amount.div(100))

            val decimalAsText = amount.rem(100).toString().padStart(2, '0')

            output =
                    "$currencySymbol $integerAsText.$decimalAsText"
        }

        return output
    }


    /**
     * Drops a trailing non-digit, then strips every other non-digit. "0.123" becomes "0123". If the
     * digits after leading zeros exceed maxDigitLength or what a Long can hold, the newest digit is
     * dropped.
     */
    fun prepareInput(s: CharSequence): String {
        var amountEditText =
                if (s.isNotEmpty() && Character.isDigit(s.last())) s.toString() else s.dropLast(1)
                        .toString()

        amountEditText = amountEditText.filter { Character.isDigit(it) }

        // Long.MAX_VALUE has 19 digits, so at most 18 significant digits are kept whatever
        // maxDigitLength is; only one character is removed per call.
        if (amountEditText.trimStart('0').length >
                minOf(maxDigitLength, Long.MAX_VALUE.toString().length - 1)) {
            amountEditText = amountEditText.dropLast(1)
        }
        return amountEditText
    }

    fun setFormatAmount(
            editText: EditText, numDecimals: Int, listener: IOnAmountChanged? = null
    ) {
        editText.setRawInputType(InputType.TYPE_CLASS_PHONE)

        var baseAmount = if (numDecimals == 0) "0" else "0.00"

        if (editText.text.isEmpty()) {
            editText.setText(baseAmount)
            Selection.setSelection(editText.text, baseAmount.length)
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // DecimalFormat takes its grouping separator from the default locale, set here on
                // every edit.
                Locale.setDefault(localeAmountSeparator)

                var amountEditText = prepareInput(s)
                amountEditText = if (amountEditText.isNotEmpty()) {
                    amountEditText
                } else {
                    "0"
                }

                // Digits are read as hundredths: typing 5 after "0.00" gives "0.005", digits
                // "0005", shown "0.05"; deleting from "0.55" leaves "0.5", digits "05", shown
                // "0.05". Empty input becomes "0", shown "0.00".
                val output: String =
                        if (numDecimals == 0) {
                            DecimalFormat("#,###").format(
                                    amountEditText.toLong()
                            )
                        } else {
                            val integerAsText =
                                    DecimalFormat("#,###").format(amountEditText.toLong().div(100))
                            val decimalAsText = amountEditText.toLong().rem(100).
                                    toString().padStart(2, '0')
                            Locale.setDefault(localeAmountSeparator)
                            "$integerAsText.$decimalAsText"
                        }

                // Detach while rewriting the text so this watcher is not re-entered
                editText.removeTextChangedListener(this)
                editText.setText(output)
                Selection.setSelection(editText.text, output.length)
                editText.addTextChangedListener(this)
                listener?.amountChanged(output)
            }



            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }

    fun parseAmount(amountStr: String): Long {
        // A non-digit third from the end marks two decimals already in hundredths: "1,234.56"
        // gives 123456, while "1,234" gives 123400. Empty text or text with a currency symbol
        // makes toLong throw.
        val multipliedBy = if (amountStr.length >= 3 &&
                !Character.isDigit(amountStr[amountStr.length - 3])) 1 else 100
        return amountStr
                .replace(".", "")
                .replace(",", "")
                .toLong() * multipliedBy
    }
}
