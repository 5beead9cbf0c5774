/*
 * Maps the leading digits of a card number to a payment brand, either as a SubPaymentMethodEnum or
 * as a lowercase brand string for Niubiz. Both lookups trim the input and reject it when it is
 * shorter than Int.getSix(). They then test prefixes and numeric ranges in a fixed order, and the
 * first match wins. getNiubizBrandBySubPaymentMethod turns an enum value into a brand string of
 * the same kind, so a caller can go from card to enum to string.
 */
package com.jalvovia.common.android.library.utils

import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.getEmpty
import com.jalvovia.common.android.library.extensions_base.getSix
import com.jalvovia.common.android.library.extensions_base.isLt

object Card {
    /**
     * Returns null when the input is too short or when no prefix or range matches. Each branch
     * trims the input again, so leading or trailing spaces never affect the match.
     */
    fun getSubPaymentMethodOrNull(card: String): SubPaymentMethodEnum? {
        return when {
            card.trim().length.isLt(Int.getSix()) -> null
            // Order matters here: when stops at the first true branch, so a prefix tested earlier
            // takes precedence over any later branch that would also match the same number.
            card.trim().startsWith("4") -> SubPaymentMethodEnum.Visa
            card.trim().startsWith("4026") -> SubPaymentMethodEnum.Visa
            card.trim().startsWith("417500") -> SubPaymentMethodEnum.Visa
            card.trim().startsWith("4508") -> SubPaymentMethodEnum.Visa
            card.trim().startsWith("4844") -> SubPaymentMethodEnum.Visa
            card.trim().startsWith("4913") -> SubPaymentMethodEnum.Visa
            card.trim().startsWith("4917") -> SubPaymentMethodEnum.Visa
            card.trim().startsWith("34") -> SubPaymentMethodEnum.Amex
            card.trim().startsWith("37") -> SubPaymentMethodEnum.Amex
            card.trim().startsWith("36") -> SubPaymentMethodEnum.DinersClub
            card.trim().startsWith("54") -> SubPaymentMethodEnum.DinersClub
            card.trim().startsWith("2014") -> SubPaymentMethodEnum.DinersClub
            card.trim().startsWith("2149") -> SubPaymentMethodEnum.DinersClub
            card.trim().startsWith("38") -> SubPaymentMethodEnum.DinersClub
            card.trim().startsWith("39") -> SubPaymentMethodEnum.DinersClub
            (300..305).contains(card.trim().substring(0, 3).toIntOrNull()) -> SubPaymentMethodEnum.DinersClub
            // The range tests parse the leading digits with toIntOrNull, so a non-digit among them
            // matches no range. For example, "3041234" takes "304", which lies in 300..305, so it
            // maps to DinersClub.
            card.trim().startsWith("6759") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("676770") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("676774") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("5018") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("5020") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("5038") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("5893") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("6304") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("6759") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("6761") -> SubPaymentMethodEnum.Maestro
            card.trim().startsWith("6762") -> SubPaymentMethodEnum.Maestro
            // Numbers that no prefix above claims fall through to the MasterCard ranges. For
            // example, "2500123456" gives 2500, which lies in 2221..2720, and "5312345678" gives
            // 53, which lies in 51..55.
            card.trim().startsWith("6763") -> SubPaymentMethodEnum.Maestro
            (2221..2720).contains(card.trim().substring(0, 4).toIntOrNull()) -> SubPaymentMethodEnum.MasterCard
            (51..55).contains(card.trim().substring(0, 2).toIntOrNull()) -> SubPaymentMethodEnum.MasterCard
            else -> null
        }
    }

    /**
     * Tests the same prefixes and ranges in the same order as getSubPaymentMethodOrNull. It
     * returns a brand string, and an empty string where the other returns null. Each prefix group
     * has its own string here: for example, 6761 gives "dinners" and 36 gives "mastercard".
     */
    fun getNiubizBrandByBin(card: String): String {
        return when {
            card.trim().length.isLt(Int.getSix()) -> String.getEmpty()
            card.trim().startsWith("4") -> "visa"
            card.trim().startsWith("4026") -> "visa"
            card.trim().startsWith("417500") -> "visa"
            card.trim().startsWith("4508") -> "visa"
            card.trim().startsWith("4844") -> "visa"
            card.trim().startsWith("4913") -> "visa"
            card.trim().startsWith("4917") -> "visa"
            card.trim().startsWith("34") -> "amex"
            card.trim().startsWith("37") -> "amex"
            card.trim().startsWith("36") -> "mastercard"
            card.trim().startsWith("54") -> "mastercard"
            card.trim().startsWith("2014") -> "mastercard"
            card.trim().startsWith("2149") -> "mastercard"
            card.trim().startsWith("38") -> "mastercard"
            card.trim().startsWith("39") -> "mastercard"
            (300..305).contains(card.trim().substring(0, 3).toIntOrNull()) -> "mastercard"
            card.trim().startsWith("6759") -> "dinners"
            card.trim().startsWith("676770") -> "dinners"
            card.trim().startsWith("676774") -> "dinners"
            card.trim().startsWith("5018") -> "dinners"
            card.trim().startsWith("5020") -> "dinners"
            card.trim().startsWith("5038") -> "dinners"
            card.trim().startsWith("5893") -> "dinners"
            card.trim().startsWith("6304") -> "dinners"
            card.trim().startsWith("6759") -> "dinners"
            card.trim().startsWith("6761") -> "dinners"
            card.trim().startsWith("6762") -> "dinners"
            card.trim().startsWith("6763") -> "dinners"
            (2221..2720).contains(card.trim().substring(0, 4).toIntOrNull()) -> "mastercard"
            (51..55).contains(card.trim().substring(0, 2).toIntOrNull()) -> "mastercard"
            else -> String.getEmpty()
        }
    }

    /**
     * Maestro maps to "mastercard" and DinersClub maps to "dinners". Null, and any enum value
     * without a branch of its own, return an empty string.
     */
    fun getNiubizBrandBySubPaymentMethod(subPaymentMethod: SubPaymentMethodEnum?): String {
        return when(subPaymentMethod){
            null -> String.getEmpty()
            SubPaymentMethodEnum.Visa -> "visa"
            SubPaymentMethodEnum.Amex -> "amex"
            SubPaymentMethodEnum.Maestro -> "mastercard"
            SubPaymentMethodEnum.DinersClub -> "dinners"
            SubPaymentMethodEnum.MasterCard -> "mastercard"
            else -> String.getEmpty()
        }
    }
}
