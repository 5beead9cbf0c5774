/*
 * Formats a card number as dash-separated digit groups by card brand. The brand picks its
 * patterns, which are joined with | into one regex, and each match is replaced by its non-blank
 * captured groups joined with dashes.
 */
package com.jalvovia.common.android.library.extensions_base

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum

private val Amex = listOf("^([0-9]{0,4})([0-9]{0,6})([0-9]{0,5})$")
private val MasterCard = listOf("^([0-9]{0,4})([0-9]{0,4})([0-9]{0,4})([0-9]{0,4})$")
private val DinersClub = listOf("^([0-9]{0,4})([0-9]{0,6})([0-9]{0,4})$")

private val Visa = listOf("^([0-9]{0,4})([0-9]{0,4})([0-9]{0,4})([0-9]{0,4})([0-9]{0,3})$")

fun CardBrandTypeEnum.formatter(pan: String): String {
    val patterns = getPatterns(this).joinToString("|")
    // For Visa, 1234567812345678 fills four 4-digit groups and leaves the fifth empty, giving
    // 1234-5678-1234-5678. Input with non-digits fails the anchored pattern and stays unchanged.
    return Regex(patterns).replace(pan, {
        it.groupValues.drop(Int.one)
            .filter { v -> v.isNotBlank() }
            .joinToString("-")
    })
}

private fun getPatterns(cardBrandType: CardBrandTypeEnum): List<String> = when (cardBrandType) {
    CardBrandTypeEnum.None -> listOf()
    CardBrandTypeEnum.Amex -> Amex
    CardBrandTypeEnum.MasterCard -> MasterCard
    CardBrandTypeEnum.DinersClub -> DinersClub
    CardBrandTypeEnum.Visa -> Visa
}
