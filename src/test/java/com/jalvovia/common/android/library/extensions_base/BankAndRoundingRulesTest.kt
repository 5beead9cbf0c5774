/*
 * Checks how BCP national checking-account numbers are grouped and accepted, and how Double.round
 * rounds the stored binary value to a number of places, two unless given.
 */
package com.jalvovia.common.android.library.extensions_base

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BankAndRoundingRulesTest {
    @Test
    fun bcpNationalCheckingAccountIsSplitAndValidated() {
        val type = BankAccountTypeEnum.CheckingAccount
        // Digits are grouped 3-7-1-2 as they arrive, so a partial five-digit entry shows only the
        // first break.
        assertEquals("193-12", BankEnum.Bcp.formatter("19312", type, national = true))
        assertEquals("193-1234567-0-01", BankEnum.Bcp.formatter("1931234567001", type, national = true))
        assertTrue(BankEnum.Bcp.validator("1931234567001", type, national = true))
        // the fixed 0 before the last two digits is required, a prefix or a dashed number is not valid
        assertFalse(BankEnum.Bcp.validator("1931234567101", type, national = true))
        assertFalse(BankEnum.Bcp.validator("19312", type, national = true))
        assertFalse(BankEnum.Bcp.validator("193-1234567-0-01", type, national = true))
    }

    @Test
    fun roundingUsesTheExactBinaryValueAndTwoPlacesByDefault() {
        assertEquals(2.68, 2.675000001.round(2), 0.0)
        // 2.675 is stored just below 2.675 in binary, so it rounds down.
        assertEquals(2.67, 2.675.round(2), 0.0)
        // A negative place count leaves the value as it is.
        assertEquals(1.2345, 1.2345.round(-1), 0.0)
        // With no places given it rounds to two; 10.125 is exact in binary and rounds up to 10.13.
        assertEquals(10.13, 10.125.round(), 0.0)
    }
}
