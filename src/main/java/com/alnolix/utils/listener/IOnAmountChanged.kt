package com.alnolix.utils.listener

/**
 * The IOnAmountChanged is a simple listener that notifies when the
 * amount is changed.
 */

interface IOnAmountChanged
{
    /**
     * The method notifies that the amount has been changed.
     * @param formattedAmount
     * The amount that has been changed and it is
     * formatted.
     */
    fun amountChanged(formattedAmount: String)
}
