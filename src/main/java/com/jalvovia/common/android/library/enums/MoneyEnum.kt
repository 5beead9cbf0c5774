/*
 * Catalogues the coins and bills of two currencies. Each entry carries its currency, a string
 * resource for its unit name, a face value with the fraction that value is counted in, whether it
 * is a coin, and a drawable. Entries are declared per currency in ascending face value, so their
 * ordinal order and the order of entries follow that sequence.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * Coin entries point at 48x48 drawables and bill entries at 104x56 ones, so isCoin and baseIcon
 * have to be kept in step by hand.
 */
enum class MoneyEnum(
    val currency: CurrencyEnum,
    @StringRes val baseName: Int,
    val value: Int,
    val fraction: Double,
    val isCoin: Boolean,
    @DrawableRes val baseIcon: Int
) {
    /**
     * Cent entries carry fraction 100.0 and whole-unit entries carry 1.0. value is stated in the
     * entry's own unit, so PEN_FIFTY_CENTS and PEN_FIFTY_SOLES both hold 50 and differ in
     * fraction, isCoin and icon.
     */
    PEN_TEN_CENT(CurrencyEnum.Pen, R.string.money_cents, 10, 100.0, true, R.drawable.ic_money_colored_colored_48x48),
    PEN_TWENTY_CENTS(CurrencyEnum.Pen, R.string.money_cents, 20, 100.0, true, R.drawable.ic_money_colored_colored_48x48),
    PEN_FIFTY_CENTS(CurrencyEnum.Pen, R.string.money_cents, 50, 100.0, true, R.drawable.ic_money_dark_balance_48x48),
    /**
     * baseName switches to the singular resource only where value is 1: money_sol here, and
     * money_cent and money_dollar below.
     */
    PEN_ONE_SOL(CurrencyEnum.Pen, R.string.money_sol, 1, 1.0, true, R.drawable.ic_money_dark_balance_48x48),
    PEN_TWO_SOLES(CurrencyEnum.Pen, R.string.money_soles, 2, 1.0, true, R.drawable.ic_money_dark_balance_48x48),
    PEN_FIVE_SOLES(CurrencyEnum.Pen, R.string.money_soles, 5, 1.0, true, R.drawable.ic_money_dark_balance_48x48),
    PEN_TEN_SOLES(CurrencyEnum.Pen, R.string.money_soles, 10, 1.0, false, R.drawable.ic_money_bill_pen_ten_104x56),
    PEN_TWENTY_SOLES(CurrencyEnum.Pen, R.string.money_soles, 20, 1.0, false, R.drawable.ic_money_bill_pen_twenty_104x56),
    PEN_FIFTY_SOLES(CurrencyEnum.Pen, R.string.money_soles, 50, 1.0, false, R.drawable.ic_money_bill_pen_fifty_104x56),
    PEN_ONE_HUNDRED_SOLES(
        CurrencyEnum.Pen,
        R.string.money_soles,
        100,
        1.0,
        false,
        R.drawable.ic_money_bill_pen_one_hundred_104x56
    ),
    PEN_TWO_HUNDRED_SOLES(
        CurrencyEnum.Pen,
        R.string.money_soles,
        200,
        1.0,
        false,
        R.drawable.ic_money_bill_pen_two_hundred_104x56
    ),

    USD_ONE_CENT(CurrencyEnum.Usd, R.string.money_cent, 1, 100.0, true, R.drawable.ic_money_colored_colored_48x48),
    USD_FIVE_CENT(CurrencyEnum.Usd, R.string.money_cents, 5, 100.0, true, R.drawable.ic_money_dark_balance_48x48),
    USD_TEN_CENT(CurrencyEnum.Usd, R.string.money_cents, 10, 100.0, true, R.drawable.ic_money_dark_balance_48x48),
    USD_TWENTY_FIVE_CENTS(CurrencyEnum.Usd, R.string.money_cents, 25, 100.0, true, R.drawable.ic_money_dark_balance_48x48),
    USD_FIFTY_CENTS(CurrencyEnum.Usd, R.string.money_cents, 50, 100.0, true, R.drawable.ic_money_dark_balance_48x48),

    /**
     * These two entries share currency, value and fraction and differ only in isCoin and icon, so
     * a lookup by value alone cannot tell them apart.
     */
    USD_ONE_C_DOLLAR(CurrencyEnum.Usd, R.string.money_dollar, 1, 1.0, true, R.drawable.ic_money_colored_colored_48x48),
    USD_ONE_B_DOLLAR(CurrencyEnum.Usd, R.string.money_dollar, 1, 1.0, false, R.drawable.ic_money_bill_dollar_one_104x56),
    USD_FIVE_DOLLARS(CurrencyEnum.Usd, R.string.money_dollars, 5, 1.0, false, R.drawable.ic_money_bill_dollar_five_104x56),
    USD_TEN_SOLES(CurrencyEnum.Usd, R.string.money_dollars, 10, 1.0, false, R.drawable.ic_money_bill_dollar_ten_104x56),
    USD_TWENTY_SOLES(CurrencyEnum.Usd, R.string.money_dollars, 20, 1.0, false, R.drawable.ic_money_bill_dollar_twenty_104x56),
    USD_FIFTY_SOLES(CurrencyEnum.Usd, R.string.money_dollars, 50, 1.0, false, R.drawable.ic_money_bill_dollar_fifty_104x56),
    USD_ONE_HUNDRED_SOLES(CurrencyEnum.Usd, R.string.money_dollars, 100, 1.0, false, R.drawable.ic_money_bill_dollar_one_hundred_104x56)
}
