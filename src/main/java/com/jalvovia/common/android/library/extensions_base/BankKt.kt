/*
 * Checks and formats account numbers by the bank, by checking or saving account type, by national
 * or foreign account and by CCI or plain number. Each private list below holds pairs of regexes
 * for one such case. getPatterns picks the list for a case. validator joins the strict `pattern`
 * regexes with "|" and needs the whole input to match one of them. formatter joins the loose
 * `formatter` regexes, whose groups allow zero digits so partial input still matches, and rebuilds
 * a match as its non-blank groups joined with dashes. An empty list means there is no rule for
 * that case: validator accepts any input and formatter returns the input unchanged.
 */
package com.jalvovia.common.android.library.extensions_base

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum

/**
 * Bcp checking, national: 13 digits, split 3, 7, a fixed 0, then 2. The formatter has the same
 * widths but each group allows zero digits, so a number typed part way still formats, for example
 * "12345" gives "123-45". The fixed digit gets its own group without being checked. Full example:
 * "1234567890012" gives "123-4567890-0-12".
 */
private val Bcp_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{7})0([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,7})([0-9]{0,1})([0-9]{0,2})$"
  )
)
/**
 * Bcp checking CCI, national: 20 digits, made of "002", 3 digits, "00", 7 digits, a fixed 0 and 4
 * digits. The formatter splits the same 20 digits as 3-3-2-7-1-2-2, so the fixed prefix and fixed
 * digits show as their own segments. For example "00212300456789001234" gives
 * "002-123-00-4567890-0-12-34".
 */
private val Bcp_CheckingAccount_Cci_National = listOf(
  BankPattern(
    pattern = "^002([0-9]{3})00([0-9]{7})0([0-9]{4})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,7})([0-9]{0,1})([0-9]{0,2})([0-9]{0,2})$"
  )
)
/**
 * Differs from the national list only by the fixed 1 as the 11th digit, so any 13-digit number
 * passes the validator for at most one of the two lists. The formatter is the same, so formatting
 * cannot tell them apart.
 */
private val Bcp_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{7})1([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,7})([0-9]{0,1})([0-9]{0,2})$"
  )
)
/**
 * Same layout as the national CCI list, except that the 18th digit must be 1 instead of 0.
 */
private val Bcp_CheckingAccount_Cci_Foreign = listOf(
  BankPattern(
    pattern = "^002([0-9]{3})00([0-9]{7})1([0-9]{4})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,7})([0-9]{0,1})([0-9]{0,2})([0-9]{0,2})$"
  )
)
/**
 * Bcp saving, national: 14 digits, split 3, 8, a fixed 0, then 2. For example "12345678901012" is
 * valid and formats as "123-45678901-0-12".
 */
private val Bcp_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{8})0([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,8})([0-9]{0,1})([0-9]{0,2})$"
  )
)
/**
 * Bcp saving CCI: "002", 3 digits, a fixed 1 where checking CCI has "00", 8 digits, a fixed 0,
 * then 4 digits, for 20 digits in all. The formatter splits them as 3-3-1-8-1-2-2.
 */
private val Bcp_SavingAccount_Cci_National = listOf(
  BankPattern(
    pattern = "^002([0-9]{3})1([0-9]{8})0([0-9]{4})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})([0-9]{0,2})([0-9]{0,2})$"
  )
)
/**
 * Same as the national saving list, but the 12th digit must be 1.
 */
private val Bcp_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{8})1([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,8})([0-9]{0,1})([0-9]{0,2})$"
  )
)
/**
 * Same as the national saving CCI list, but the 16th digit must be 1 instead of 0.
 */
private val Bcp_SavingAccount_Cci_Foreign = listOf(
  BankPattern(
    pattern = "^002([0-9]{3})1([0-9]{8})1([0-9]{4})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})([0-9]{0,2})([0-9]{0,2})$"
  )
)
/**
 * Ibk: 13 digits split 3-9-1, with no fixed digit. So this list and the foreign and saving plain
 * lists below accept exactly the same numbers. For example "1234567890123" gives
 * "123-456789012-3".
 */
private val Ibk_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{9})([0-9]{1})$",
    formatter = "^([0-9]{0,3})([0-9]{0,9})([0-9]{0,1})$"
  )
)
/**
 * Ibk checking CCI: "003", 3 digits, "00", 9 digits, 1 digit, then 2 digits, for 20 in all. The
 * formatter splits them as 3-3-2-9-1-2, so "003" and "00" appear as segments of their own.
 */
private val Ibk_CheckingAccount_Cci_National = listOf(
  BankPattern(
    pattern = "^003([0-9]{3})00([0-9]{9})([0-9]{1})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,9})([0-9]{0,1})([0-9]{0,2})$"
  )
)
private val Ibk_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{9})([0-9]{1})$",
    formatter = "^([0-9]{0,3})([0-9]{0,9})([0-9]{0,1})$"
  )
)
private val Ibk_CheckingAccount_Cci_Foreign = listOf(
  BankPattern(
    pattern = "^003([0-9]{3})00([0-9]{9})([0-9]{1})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,9})([0-9]{0,1})([0-9]{0,2})$"
  )
)
private val Ibk_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{9})([0-9]{1})$",
    formatter = "^([0-9]{0,3})([0-9]{0,9})([0-9]{0,1})$"
  )
)
/**
 * Ibk saving CCI uses "01" where the checking CCI pattern uses "00". A CCI number is therefore
 * valid for only one of the two account types.
 */
private val Ibk_SavingAccount_Cci_National = listOf(
  BankPattern(
    pattern = "^003([0-9]{3})01([0-9]{9})([0-9]{1})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,9})([0-9]{0,1})([0-9]{0,2})$"
  )
)
private val Ibk_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{9})([0-9]{1})$",
    formatter = "^([0-9]{0,3})([0-9]{0,9})([0-9]{0,1})$"
  )
)
private val Ibk_SavingAccount_Cci_Foreign = listOf(
  BankPattern(
    pattern = "^003([0-9]{3})01([0-9]{9})([0-9]{1})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,9})([0-9]{0,1})([0-9]{0,2})$"
  )
)
/**
 * 20 digits split 9-3-3-2-3, the same in all four lists for this bank. There is no CCI list here:
 * getPatterns returns an empty list for cci, which makes any CCI input valid and leaves it
 * unformatted.
 */
private val CajaMunicipalArequipa_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{9})([0-9]{3})([0-9]{3})([0-9]{2})([0-9]{3})$",
    formatter = "^([0-9]{0,9})([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,3})$"
  )
)
private val CajaMunicipalArequipa_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{9})([0-9]{3})([0-9]{3})([0-9]{2})([0-9]{3})$",
    formatter = "^([0-9]{0,9})([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,3})$"
  )
)
private val CajaMunicipalArequipa_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{9})([0-9]{3})([0-9]{3})([0-9]{2})([0-9]{3})$",
    formatter = "^([0-9]{0,9})([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,3})$"
  )
)
private val CajaMunicipalArequipa_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{9})([0-9]{3})([0-9]{3})([0-9]{2})([0-9]{3})$",
    formatter = "^([0-9]{0,9})([0-9]{0,3})([0-9]{0,3})([0-9]{0,2})([0-9]{0,3})$"
  )
)
/**
 * 7 digits split 4-1-2 in all four lists. For example "1234567" gives "1234-5-67".
 */
private val CitiBank_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{1})([0-9]{2})$",
    formatter = "^([0-9]{0,4})([0-9]{0,1})([0-9]{0,2})$"
  )
)
private val CitiBank_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{1})([0-9]{2})$",
    formatter = "^([0-9]{0,4})([0-9]{0,1})([0-9]{0,2})$"
  )
)
private val CitiBank_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{1})([0-9]{2})$",
    formatter = "^([0-9]{0,4})([0-9]{0,1})([0-9]{0,2})$"
  )
)
private val CitiBank_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{1})([0-9]{2})$",
    formatter = "^([0-9]{0,4})([0-9]{0,1})([0-9]{0,2})$"
  )
)
/**
 * Two alternatives: 16 digits split 4-10-2, or 18 digits split 4-4-10. In the joined formatter
 * regex the first alternative accepts up to 16 digits, so it wins for those. Only 17 or 18 digits
 * fall through to the second. For example "123456789012345678" gives "1234-5678-9012345678".
 */
private val Bbva_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{10})([0-9]{2})$",
    formatter = "^([0-9]{0,4})([0-9]{0,10})([0-9]{0,2})$"
  ),
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{4})([0-9]{10})$",
    formatter = "^([0-9]{0,4})([0-9]{0,4})([0-9]{0,10})$"
  )
)
private val Bbva_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{10})([0-9]{2})$",
    formatter = "^([0-9]{0,4})([0-9]{0,10})([0-9]{0,2})$"
  ),
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{4})([0-9]{10})$",
    formatter = "^([0-9]{0,4})([0-9]{0,4})([0-9]{0,10})$"
  )
)
private val Bbva_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{10})([0-9]{2})$",
    formatter = "^([0-9]{0,4})([0-9]{0,10})([0-9]{0,2})$"
  ),
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{4})([0-9]{10})$",
    formatter = "^([0-9]{0,4})([0-9]{0,4})([0-9]{0,10})$"
  )
)
/**
 * Only saving accounts have a CCI list for this bank: "011", 3 digits, 12 digits, then 2 digits,
 * for 20 in all. The formatter splits them 3-3-12-2.
 */
private val Bbva_SavingAccount_Cci_National = listOf(
  BankPattern(
    pattern = "^011([0-9]{3})([0-9]{12})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,12})([0-9]{0,2})$"
  )
)
private val Bbva_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{10})([0-9]{2})$",
    formatter = "^([0-9]{0,4})([0-9]{0,10})([0-9]{0,2})$"
  ),
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{4})([0-9]{10})$",
    formatter = "^([0-9]{0,4})([0-9]{0,4})([0-9]{0,10})$"
  )
)
private val Bbva_SavingAccount_Cci_Foreign = listOf(
  BankPattern(
    pattern = "^011([0-9]{3})([0-9]{12})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,12})([0-9]{0,2})$"
  )
)
/**
 * Three accepted lengths: 7 digits with no dash, 10 digits split 3-7, and 14 digits split
 * 2-3-3-4-2. While digits are typed, the layout changes as the count passes 7 and 10. For example
 * "12345678" gives "123-45678", and "12345678901234" gives "12-345-678-9012-34".
 */
private val Scotiabank_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{7})$",
    formatter = "^([0-9]{0,7})$"
  ),
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{7})$",
    formatter = "^([0-9]{0,3})([0-9]{0,7})$"
  ),
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,3})([0-9]{0,4})([0-9]{0,2})$"
  )
)
private val Scotiabank_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{7})$",
    formatter = "^([0-9]{0,7})$"
  ),
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{7})$",
    formatter = "^([0-9]{0,3})([0-9]{0,7})$"
  ),
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,3})([0-9]{0,4})([0-9]{0,2})$"
  )
)
private val Scotiabank_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{7})$",
    formatter = "^([0-9]{0,7})$"
  ),
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{7})$",
    formatter = "^([0-9]{0,3})([0-9]{0,7})$"
  ),
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,3})([0-9]{0,4})([0-9]{0,2})$"
  )
)
private val Scotiabank_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{7})$",
    formatter = "^([0-9]{0,7})$"
  ),
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{7})$",
    formatter = "^([0-9]{0,3})([0-9]{0,7})$"
  ),
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,3})([0-9]{0,4})([0-9]{0,2})$"
  )
)
/**
 * 10 digits split 4-6, or 11 digits split 2-3-6. Up to 10 digits the first formatter alternative
 * matches. An 11th digit moves the input to the second, so "12345678901" gives "12-345-678901".
 */
private val BancoDeLaNacion_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{6})$",
    formatter = "^([0-9]{0,4})([0-9]{0,6})$"
  ),
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{6})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,6})$"
  )
)
private val BancoDeLaNacion_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{6})$",
    formatter = "^([0-9]{0,4})([0-9]{0,6})$"
  ),
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{6})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,6})$"
  )
)
private val BancoDeLaNacion_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{6})$",
    formatter = "^([0-9]{0,4})([0-9]{0,6})$"
  ),
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{6})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,6})$"
  )
)
private val BancoDeLaNacion_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{4})([0-9]{6})$",
    formatter = "^([0-9]{0,4})([0-9]{0,6})$"
  ),
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{6})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,6})$"
  )
)
/**
 * 12 digits split 3-3-4-2 in all four lists. For example "123456789012" gives "123-456-7890-12".
 */
private val BancoDeComercio_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,4})([0-9]{0,2})$"
  )
)
private val BancoDeComercio_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,4})([0-9]{0,2})$"
  )
)
private val BancoDeComercio_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,4})([0-9]{0,2})$"
  )
)
private val BancoDeComercio_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{3})([0-9]{4})([0-9]{2})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,4})([0-9]{0,2})$"
  )
)
/**
 * 12 digits split 3-3-6, or 15 digits split 3-12. Up to 12 digits the formatter uses 3-3-6. From
 * the 13th digit the first alternative no longer fits, so the layout switches to 3-12.
 */
private val BancoPichincha_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{3})([0-9]{6})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,6})$"
  ),
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{12})$",
    formatter = "^([0-9]{0,3})([0-9]{0,12})$"
  )
)
private val BancoPichincha_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{3})([0-9]{6})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,6})$"
  ),
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{12})$",
    formatter = "^([0-9]{0,3})([0-9]{0,12})$"
  )
)
private val BancoPichincha_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{3})([0-9]{6})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,6})$"
  ),
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{12})$",
    formatter = "^([0-9]{0,3})([0-9]{0,12})$"
  )
)
private val BancoPichincha_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{3})([0-9]{6})$",
    formatter = "^([0-9]{0,3})([0-9]{0,3})([0-9]{0,6})$"
  ),
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{12})$",
    formatter = "^([0-9]{0,3})([0-9]{0,12})$"
  )
)
/**
 * One group of 12 digits. The formatter output is just that one group with nothing to join, so it
 * equals the input and never gets a dash.
 */
private val BancoInteramericanoDeFinanzas_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{12})$",
    formatter = "^([0-9]{0,12})$"
  )
)
private val BancoInteramericanoDeFinanzas_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{12})$",
    formatter = "^([0-9]{0,12})$"
  )
)
private val BancoInteramericanoDeFinanzas_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{12})$",
    formatter = "^([0-9]{0,12})$"
  )
)
private val BancoInteramericanoDeFinanzas_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{12})$",
    formatter = "^([0-9]{0,12})$"
  )
)
/**
 * 10 or 12 digits, each as one group, so formatting never adds a dash. An 11-digit input still
 * matches the second formatter alternative and stays as it is. The validator rejects it.
 */
private val MiBanco_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  ),
  BankPattern(
    pattern = "^([0-9]{12})$",
    formatter = "^([0-9]{0,12})$"
  )
)
private val MiBanco_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  ),
  BankPattern(
    pattern = "^([0-9]{12})$",
    formatter = "^([0-9]{0,12})$"
  )
)
private val MiBanco_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  ),
  BankPattern(
    pattern = "^([0-9]{12})$",
    formatter = "^([0-9]{0,12})$"
  )
)
private val MiBanco_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  ),
  BankPattern(
    pattern = "^([0-9]{12})$",
    formatter = "^([0-9]{0,12})$"
  )
)
/**
 * One group of 10 digits for checking accounts, so formatted output equals the input.
 */
private val BancoGNB_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  )
)
private val BancoGNB_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  )
)
/**
 * Saving accounts also accept 18 digits whose last three are zeros. The formatter allows any 18
 * digits, so only the validator checks the zeros. "123456789012345000" passes and
 * "123456789012345001" fails.
 */
private val BancoGNB_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  ),
  BankPattern(
    pattern = "^([0-9]{15}[0]{3})$",
    formatter = "^([0-9]{0,18})$"
  )
)
private val BancoGNB_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  ),
  BankPattern(
    pattern = "^([0-9]{15}[0]{3})$",
    formatter = "^([0-9]{0,18})$"
  )
)
/**
 * National: 10 digits split 3-1-6. For example "1234567890" gives "123-4-567890".
 */
private val CajaSullana_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{1})([0-9]{6})$",
    formatter = "^([0-9]{0,3})([0-9]{0,1})([0-9]{0,6})$"
  )
)
/**
 * Foreign: 9 digits split 3-1-5. A 10-digit number fails this validator, and the formatter returns
 * it unchanged because no group layout here reaches 10 digits.
 */
private val CajaSullana_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{1})([0-9]{5})$",
    formatter = "^([0-9]{0,3})([0-9]{0,1})([0-9]{0,5})$"
  )
)
private val CajaSullana_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{1})([0-9]{6})$",
    formatter = "^([0-9]{0,3})([0-9]{0,1})([0-9]{0,6})$"
  )
)
private val CajaSullana_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{1})([0-9]{5})$",
    formatter = "^([0-9]{0,3})([0-9]{0,1})([0-9]{0,5})$"
  )
)
/**
 * 15 digits split 2-3-1-8-1 in all four lists. For example "123456789012345" gives
 * "12-345-6-78901234-5".
 */
private val CajaManyas_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{1})([0-9]{8})([0-9]{1})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})$"
  )
)
private val CajaManyas_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{1})([0-9]{8})([0-9]{1})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})$"
  )
)
private val CajaManyas_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{1})([0-9]{8})([0-9]{1})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})$"
  )
)
private val CajaManyas_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{2})([0-9]{3})([0-9]{1})([0-9]{8})([0-9]{1})$",
    formatter = "^([0-9]{0,2})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})$"
  )
)
/**
 * 15 or 18 digits, each as a single group with no dashes. The formatter accepts any length up to
 * 18; the validator accepts only these two.
 */
private val CajaHuancayo_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{15})$",
    formatter = "^([0-9]{0,15})$"
  ),
  BankPattern(
    pattern = "^([0-9]{18})$",
    formatter = "^([0-9]{0,18})$"
  )
)
private val CajaHuancayo_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{15})$",
    formatter = "^([0-9]{0,15})$"
  ),
  BankPattern(
    pattern = "^([0-9]{18})$",
    formatter = "^([0-9]{0,18})$"
  )
)
private val CajaHuancayo_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{15})$",
    formatter = "^([0-9]{0,15})$"
  ),
  BankPattern(
    pattern = "^([0-9]{18})$",
    formatter = "^([0-9]{0,18})$"
  )
)
private val CajaHuancayo_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{15})$",
    formatter = "^([0-9]{0,15})$"
  ),
  BankPattern(
    pattern = "^([0-9]{18})$",
    formatter = "^([0-9]{0,18})$"
  )
)
/**
 * National: 18 digits, made of 3, 2 and 3 digits, a fixed 1, 8 digits, then 1 digit. The formatter
 * captures the fixed digit as a one-digit group of its own. For example "123456781123456789" gives
 * "123-45-678-1-12345678-9".
 */
private val CajaMetropolitanaDeLima_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{2})([0-9]{3})1([0-9]{8})([0-9]{1})$",
    formatter = "^([0-9]{0,3})([0-9]{0,2})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})$"
  )
)
/**
 * Foreign has the same layout with a fixed 2 as the 9th digit. So one number passes the validator
 * for national or for foreign, never both.
 */
private val CajaMetropolitanaDeLima_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{2})([0-9]{3})2([0-9]{8})([0-9]{1})$",
    formatter = "^([0-9]{0,3})([0-9]{0,2})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})$"
  )
)
private val CajaMetropolitanaDeLima_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{2})([0-9]{3})1([0-9]{8})([0-9]{1})$",
    formatter = "^([0-9]{0,3})([0-9]{0,2})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})$"
  )
)
private val CajaMetropolitanaDeLima_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{3})([0-9]{2})([0-9]{3})2([0-9]{8})([0-9]{1})$",
    formatter = "^([0-9]{0,3})([0-9]{0,2})([0-9]{0,3})([0-9]{0,1})([0-9]{0,8})([0-9]{0,1})$"
  )
)
/**
 * One group of 10 digits in all four lists, so formatting leaves a valid number unchanged.
 */
private val BancoSantander_CheckingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  )
)
private val BancoSantander_CheckingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  )
)
private val BancoSantander_SavingAccount_National = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  )
)
private val BancoSantander_SavingAccount_Foreign = listOf(
  BankPattern(
    pattern = "^([0-9]{10})$",
    formatter = "^([0-9]{0,10})$"
  )
)

/**
 * Finds the list for this bank and case, then rewrites a match of any of its formatter regexes as
 * dash-separated groups. Input that matches no alternative, such as a string with dashes already
 * in it or one that is too long, comes back unchanged. So does any input when the list is empty.
 * An empty string matches every formatter here and comes back empty.
 */
fun BankEnum.formatter(
  accountNumber: String,
  bankAccountType: BankAccountTypeEnum,
  national: Boolean,
  cci: Boolean = false
): String {
  val patterns = getPatterns(
    bank = this,
    bankAccountType = bankAccountType,
    national = national,
    cci = cci
  )
  // Each alternative has its own ^ and $ anchors, so the joined regex can match only the whole
  // string. At most one match exists, at the start, and the leftmost alternative that fits is
  // used.
  val pattern = patterns.map { it.formatter }.joinToString("|")
  // Joins the non-blank captured groups of the match with dashes
  return if (patterns.isNotEmpty()) Regex(pattern).replace(accountNumber) {
    // groupValues first holds the whole match, then the groups of every alternative in order.
    // Groups of alternatives that took no part, and groups still empty on partial input, are empty
    // strings, and the blank filter removes them before joining.
    it.groupValues.drop(Int.one).filter { groupValue -> groupValue.isNotBlank() }.joinToString("-")
  } else accountNumber
}

/**
 * Returns whether the whole accountNumber matches one of the strict patterns for the case. An
 * empty list gives true, so a case with no rule accepts any string. The patterns hold only digits,
 * so a dashed string from formatter never passes; callers must validate the raw digits.
 */
fun BankEnum.validator(
  accountNumber: String,
  bankAccountType: BankAccountTypeEnum,
  national: Boolean,
  cci: Boolean = false
): Boolean {
  val patterns = getPatterns(
    bank = this,
    bankAccountType = bankAccountType,
    national = national,
    cci = cci
  )
  // Alternatives are joined as in formatter. Because matches() needs the entire input to match, a
  // 13-digit Bcp number with a 14th digit appended is rejected.
  val pattern = patterns.map { it.pattern }.joinToString("|")
  return if (patterns.isEmpty()) true else Regex(pattern).matches(accountNumber)
}

/**
 * Chooses the list for a bank, account type, national flag and cci flag. This `when` is used as a
 * value and has no else branch, so Kotlin needs a branch for every BankEnum and
 * BankAccountTypeEnum entry: a new entry does not compile until it is handled here. Cases with no
 * list return an empty list.
 */
private fun getPatterns(
  bank: BankEnum,
  bankAccountType: BankAccountTypeEnum,
  national: Boolean,
  cci: Boolean
) = when (bank) {
  // Bcp is one of the banks here with a distinct list for each of the eight flag combinations.
  BankEnum.Bcp -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      // Each else binds to the nearest if. The inner if takes the first else, and the outer else
      // starts the foreign half. This reads as national-and-cci, national, foreign-and-cci, then
      // foreign.
      if (national) if (cci) Bcp_CheckingAccount_Cci_National
      else Bcp_CheckingAccount_National
      else if (cci) Bcp_CheckingAccount_Cci_Foreign
      else Bcp_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) Bcp_SavingAccount_Cci_National
      else Bcp_SavingAccount_National
      else if (cci) Bcp_SavingAccount_Cci_Foreign
      else Bcp_SavingAccount_Foreign
    }
  }
  // Ibk has CCI lists for both account types. Its plain national and foreign lists hold the same
  // pattern.
  BankEnum.Ibk -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) Ibk_CheckingAccount_Cci_National else Ibk_CheckingAccount_National
      else if (cci) Ibk_CheckingAccount_Cci_Foreign else Ibk_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) Ibk_SavingAccount_Cci_National else Ibk_SavingAccount_National
      else if (cci) Ibk_SavingAccount_Cci_Foreign else Ibk_SavingAccount_Foreign
    }
  }
  BankEnum.CajaMunicipalArequipa -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      // listOf() for cci makes validator accept any CCI input and formatter leave it as it is.
      // Most banks below follow this shape.
      if (national) if (cci) listOf() else CajaMunicipalArequipa_CheckingAccount_National
      else if (cci) listOf() else CajaMunicipalArequipa_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else CajaMunicipalArequipa_SavingAccount_National
      else if (cci) listOf() else CajaMunicipalArequipa_SavingAccount_Foreign
    }
  }
  BankEnum.CitiBank -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else CitiBank_CheckingAccount_National
      else if (cci) listOf() else CitiBank_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else CitiBank_SavingAccount_National
      else if (cci) listOf() else CitiBank_SavingAccount_Foreign
    }
  }
  // BBVA checking has no CCI list, so CCI numbers for a checking account get no checks.
  BankEnum.BBVA -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else Bbva_CheckingAccount_National
      else if (cci) listOf() else Bbva_CheckingAccount_Foreign
    }
    // BBVA saving is the only saving branch after Ibk that returns real CCI lists.
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) Bbva_SavingAccount_Cci_National else Bbva_SavingAccount_National
      else if (cci) Bbva_SavingAccount_Cci_Foreign else Bbva_SavingAccount_Foreign
    }
  }
  BankEnum.Scotiabank -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else Scotiabank_CheckingAccount_National
      else if (cci) listOf() else Scotiabank_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else Scotiabank_SavingAccount_National
      else if (cci) listOf() else Scotiabank_SavingAccount_Foreign
    }
  }
  BankEnum.BancoDeLaNacion -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else BancoDeLaNacion_CheckingAccount_National
      else if (cci) listOf() else BancoDeLaNacion_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else BancoDeLaNacion_SavingAccount_National
      else if (cci) listOf() else BancoDeLaNacion_SavingAccount_Foreign
    }
  }
  BankEnum.BancoDeComercio -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else BancoDeComercio_CheckingAccount_National
      else if (cci) listOf() else BancoDeComercio_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else BancoDeComercio_SavingAccount_National
      else if (cci) listOf() else BancoDeComercio_SavingAccount_Foreign
    }
  }
  BankEnum.BancoPichincha -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else BancoPichincha_CheckingAccount_National
      else if (cci) listOf() else BancoPichincha_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else BancoPichincha_SavingAccount_National
      else if (cci) listOf() else BancoPichincha_SavingAccount_Foreign
    }
  }
  BankEnum.BancoInteramericanoDeFinanzas -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else BancoInteramericanoDeFinanzas_CheckingAccount_National
      else if (cci) listOf() else BancoInteramericanoDeFinanzas_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else BancoInteramericanoDeFinanzas_SavingAccount_National
      else if (cci) listOf() else BancoInteramericanoDeFinanzas_SavingAccount_Foreign
    }
  }
  BankEnum.MiBanco -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else MiBanco_CheckingAccount_National
      else if (cci) listOf() else MiBanco_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else MiBanco_SavingAccount_National
      else if (cci) listOf() else MiBanco_SavingAccount_Foreign
    }
  }
  // Both BancoGNB account types return plain lists. Only the saving lists carry the 18-digit form.
  BankEnum.BancoGNB -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else BancoGNB_CheckingAccount_National
      else if (cci) listOf() else BancoGNB_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else BancoGNB_SavingAccount_National
      else if (cci) listOf() else BancoGNB_SavingAccount_Foreign
    }
  }
  // Here the national and foreign lists differ in length (10 against 9 digits), so passing the
  // wrong national flag fails validation.
  BankEnum.CajaSullana -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else CajaSullana_CheckingAccount_National
      else if (cci) listOf() else CajaSullana_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else CajaSullana_SavingAccount_National
      else if (cci) listOf() else CajaSullana_SavingAccount_Foreign
    }
  }
  BankEnum.CajaManyas -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else CajaManyas_CheckingAccount_National
      else if (cci) listOf() else CajaManyas_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else CajaManyas_SavingAccount_National
      else if (cci) listOf() else CajaManyas_SavingAccount_Foreign
    }
  }
  BankEnum.CajaHuancayo -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else CajaHuancayo_CheckingAccount_National
      else if (cci) listOf() else CajaHuancayo_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else CajaHuancayo_SavingAccount_National
      else if (cci) listOf() else CajaHuancayo_SavingAccount_Foreign
    }
  }
  // The national flag picks the list whose fixed 9th digit is 1 (national) or 2 (foreign).
  BankEnum.CajaMetropolitanaDeLima -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else CajaMetropolitanaDeLima_CheckingAccount_National
      else if (cci) listOf() else CajaMetropolitanaDeLima_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else CajaMetropolitanaDeLima_SavingAccount_National
      else if (cci) listOf() else CajaMetropolitanaDeLima_SavingAccount_Foreign
    }
  }
  // Last branch. A BankEnum entry added after this one still needs its own branch, or the when
  // expression stops compiling.
  BankEnum.BancoSantander -> when (bankAccountType) {
    BankAccountTypeEnum.CheckingAccount -> {
      if (national) if (cci) listOf() else BancoSantander_CheckingAccount_National
      else if (cci) listOf() else BancoSantander_CheckingAccount_Foreign
    }
    BankAccountTypeEnum.SavingAccount -> {
      if (national) if (cci) listOf() else BancoSantander_SavingAccount_National
      else if (cci) listOf() else BancoSantander_SavingAccount_Foreign
    }
  }
}
