/*
 * Pins the exact output of the common library's helpers for formatting, parsing, cards, banks,
 * hashing, enums and cursors. It runs under Robolectric, so Android classes such as MatrixCursor
 * and Base64 work in a JVM test. setUp forces the locale and time zone before each test, and
 * tearDown restores the values captured when the instance was built, so the expected strings do
 * not depend on the machine. Each test calls the helpers directly and compares literal strings or
 * values, so any change to a pattern, grouping or fallback makes it fail.
 */
package com.jalvovia.common.android.library.extensions_base

import android.database.MatrixCursor
import android.util.Base64
import androidx.compose.ui.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.adapter.EnumsMoshiAdapter
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.common.android.library.extensions_android.encrypt
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDateOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.common.android.library.utils.Card
import com.squareup.moshi.Moshi
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The common library's rules the jobs rest on, on a Peruvian device (es-PE, America/Lima). */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class FormattingAndValidationRulesTest {
    /**
     * These values are captured when JUnit builds the instance, which happens before setUp for
     * every test, so tearDown restores the machine's defaults rather than the forced ones.
     */
    private val locale = Locale.getDefault()
    private val zone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale("es", "PE"))
        // Parsing and the start and end of each day, week and month are computed in the default
        // zone, so forcing it keeps the date test stable on any machine.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Lima"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        java.util.TimeZone.setDefault(zone)
    }

    @Test
    fun amountsPrintWithCurrencyPercentAndUnitAndCompareAtTheirDecimals() {
        // Amounts get the symbol, a space, thousands grouping and two decimals, so 1234.5 prints
        // as 1,234.50.
        assertEquals("S/ 1,234.50", 1234.5.toStringCurrencyWithSymbol(CurrencyEnum.Pen))
        // A null amount prints as zero instead of failing.
        assertEquals("S/ 0.00", (null as Double?).toStringCurrencyWithSymbol(CurrencyEnum.Pen))
        assertEquals("$ 12.00", 12.toStringCurrencyWithSymbol(CurrencyEnum.Usd))
        // The edit form drops the symbol and the grouping but keeps two decimals.
        assertEquals("1234.50", 1234.5.toEditCurrency(CurrencyEnum.Pen))
        assertEquals("12.50%", 12.5.toStringPercentWithSymbol())
        // whole quantities drop their decimals only when asked
        assertEquals("5 kg", 5.0.toStringUnitMeasurementWithSymbol(UnitMeasurementTypeEnum.Kilogram, ignoreDecimals = true))
        // 5.25 is not a whole number, so ignoreDecimals has no effect and the kilogram amount
        // keeps three decimals.
        assertEquals("5.250 kg", 5.25.toStringUnitMeasurementWithSymbol(UnitMeasurementTypeEnum.Kilogram, ignoreDecimals = true))
        assertEquals("3 un", 3.0.toStringUnitMeasurementWithSymbol(UnitMeasurementTypeEnum.Unit))
        // Comparisons first round to the currency's decimals: 0.004 becomes 0.00, so it is not
        // above zero, and 10.001 equals 10.0.
        assertFalse(0.004.isGtZero(CurrencyEnum.Pen))
        assertTrue(10.001.equal(10.0, CurrencyEnum.Pen))
        // Kilograms compare at three decimals: 1.0004 rounds to 1.000 and is not greater than 1.0,
        // while 1.0006 rounds to 1.001 and is.
        assertFalse(1.0004.isGtRound(1.0, UnitMeasurementTypeEnum.Kilogram))
        assertTrue(1.0006.isGtRound(1.0, UnitMeasurementTypeEnum.Kilogram))
        // list pages are one-based
        assertEquals(1, 0.toPage(20))
        // An offset of exactly one page size moves to page 2.
        assertEquals(2, 20.toPage(20))
    }

    @Test
    fun datesReadAndPrintInDeviceTimeAndCalendarRangesClose() {
        // The year-first text is parsed as local time in the forced zone.
        val date = "2024-03-10 10:15:30".toDateInFormat()
        // The default print pattern is day/month/year followed by the time with seconds.
        assertEquals("10/03/2024 10:15:30", date.toStringInFormat())
        assertEquals("2024-03-10", date.toStringDateInFormat())
        // Each check below clones the calendar, so a helper that changes its receiver, as
        // toEndOfDay does, cannot shift the next check.
        val calendar = Calendar.getInstance().apply { time = date }
        // a Sunday belongs to the week that started the Monday before
        assertEquals("04/03/2024 00:00:00", (calendar.clone() as Calendar).toStartOfDay().toStartOfWeek().time.toStringInFormat())
        // For a Sunday, the end of the week is that same day.
        assertEquals("10/03/2024", (calendar.clone() as Calendar).toEndOfWeek().time.toStringDateInFormat("dd/MM/yyyy"))
        // One month back from 10 March 2024 is 10 February, and that leap-year month ends on the
        // 29th.
        assertEquals("29/02/2024", (calendar.clone() as Calendar).apply { add(Calendar.MONTH, -1) }.toEndOfMonth().time.toStringDateInFormat("dd/MM/yyyy"))
        // The result of toEndOfDay is discarded inside apply, so the call must move the calendar
        // itself, here to the last millisecond of the day.
        assertEquals("10/03/2024 23:59:59.999", (calendar.clone() as Calendar).apply { toEndOfDay() }.time.toStringInFormat("dd/MM/yyyy HH:mm:ss.SSS"))
    }

    @Test
    fun cardNumbersPassLuhnGetTheirBrandAndAreGrouped() {
        assertTrue("4111111111111111".luhnAlgorithm())
        // Changing only the last digit breaks the Luhn check.
        assertFalse("4111111111111112".luhnAlgorithm())
        assertFalse("41111111111".luhnAlgorithm())
        assertEquals(CardBrandTypeEnum.MasterCard, "5500000000000004".cardBrandType)
        // A number in the 2223 range gets the same brand as the 55 prefix above.
        assertEquals(CardBrandTypeEnum.MasterCard, "2223000048400011".cardBrandType)
        assertEquals(CardBrandTypeEnum.DinersClub, "36700102000000".cardBrandType)
        assertEquals(SubPaymentMethodEnum.Amex, "378282246310005".subPaymentMethodByCardBrandType)
        // A prefix with no known brand yields None rather than null.
        assertEquals(CardBrandTypeEnum.None, "6011000990139424".cardBrandType)
        // A 15-digit number is grouped 4-6-5, and a partial 9-digit number is grouped 4-4-1 as it
        // is typed.
        assertEquals("3782-822463-10005", CardBrandTypeEnum.Amex.formatter("378282246310005"))
        assertEquals("4111-1111-1", CardBrandTypeEnum.Visa.formatter("411111111"))
        // a masked or grouped number with no brand's digits up front has no brand
        assertNull(Card.getSubPaymentMethodOrNull("************1234"))
        assertNull(Card.getSubPaymentMethodOrNull("12-3456"))
        // The lookup by BIN returns an empty string, not null, when no brand matches.
        assertEquals("", Card.getNiubizBrandByBin("12-3456"))
    }

    @Test
    fun bankLayoutsWithSeveralFormsAndCciNumbers() {
        val checking = BankAccountTypeEnum.CheckingAccount
        val saving = BankAccountTypeEnum.SavingAccount
        // BBVA takes 16 (4-10-2) or 18 (4-4-10) digits
        assertEquals("0011-0123456789-01", BankEnum.BBVA.formatter("0011012345678901", checking, national = true))
        assertEquals("0011-0123-4567890123", BankEnum.BBVA.formatter("001101234567890123", checking, national = true))
        // Validation accepts the 18-digit form and rejects 17 digits, which fits neither layout.
        assertTrue(BankEnum.BBVA.validator("001101234567890123", checking, national = true))
        assertFalse(BankEnum.BBVA.validator("00110123456789012", checking, national = true))
        // CCI: 20 digits with the bank's prefix, grouped while typed
        assertEquals("002-193-1-12345678-0-12-34", BankEnum.Bcp.formatter("00219311234567801234", saving, national = true, cci = true))
        assertTrue(BankEnum.Bcp.validator("00219311234567801234", saving, national = true, cci = true))
        // Changing one digit of the valid 20-digit CCI makes the validator fail, so it checks more
        // than the length and the prefix.
        assertFalse(BankEnum.Bcp.validator("00219311234567811234", saving, national = true, cci = true))
        assertEquals("011-123", BankEnum.BBVA.formatter("011123", saving, national = true, cci = true))
        // With national set to false, the same bank groups its CCI as 3-3-12-2 instead.
        assertEquals("011-123-456789012345-67", BankEnum.BBVA.formatter("01112345678901234567", saving, national = false, cci = true))
        // a bank without CCI layouts leaves the number as typed and accepts it
        assertEquals("123456", BankEnum.CitiBank.formatter("123456", checking, national = true, cci = true))
        assertTrue(BankEnum.CitiBank.validator("123456", checking, national = true, cci = true))
    }

    @Test
    fun pinHashAndCardDataEncryption() {
        // the offline PIN sign-in compares the stored bcrypt hash with the PIN's sha256
        assertEquals("03ac674216f3e15c761ee1a5e255f067953623c8b388b4459e13f978d7c846f4", "1234".sha256)
        val stored = "1234".bCryptHash
        // The stored hash matches the digest of the right PIN and rejects the digest of a
        // different one, so callers must pass the digest, not the raw PIN.
        assertTrue(stored.bCryptCompare("1234".sha256))
        assertFalse(stored.bCryptCompare("1235".sha256))
        // card data goes out AES-CBC encrypted with the hex key and iv the backend hands out
        val key = "000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f"
        val iv = "0f0e0d0c0b0a09080706050403020100"
        // The card string is encrypted with the hex key and iv, and the result is Base64 without
        // line breaks, as the decode below expects.
        val encrypted = "4111111111111111=2512".encrypt(key, iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A standard JCE AES/CBC/PKCS5Padding cipher decrypts the result, so any receiver using
        // that scheme with the same key and iv can read it back.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.hexToByteArray(), "AES"), IvParameterSpec(iv.hexToByteArray()))
        assertEquals("4111111111111111=2512", String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP))))
        // hexToByteArray skips the space, and toHex prints uppercase.
        assertEquals("0CFF", "0c ff".hexToByteArray().toHex())
    }

    @Test
    fun textRulesForSkusEmailsAndColors() {
        // After trimming, toSku drops accents and lowercases the text. The inner space becomes a
        // hyphen, and so does the trailing exclamation mark.
        assertEquals("cafe-ole-", "  Café Olé! ".toSku())
        // With toLower set to false the text is uppercased instead, and a double space gives a
        // single hyphen.
        assertEquals("CAFE-CON-LECHE", "café con  leche".toSku(toLower = false))
        assertTrue("ventas@tienda.pe".isValidEmail())
        assertFalse("ventas@".isValidEmail())
        // Six hex digits without a hash sign are read as an opaque color.
        assertEquals(Color(0xFFFF0000), "ff0000".toColor())
        // A name that is not hex falls back to a fixed color rather than failing.
        assertEquals(Color(red = 76, green = 205, blue = 129), "rojo".toColor())
    }

    @Test
    fun enumsTravelAsTheirIdsAndUnknownIdsFallBack() {
        // as the REST clients build Moshi
        val moshi = Moshi.Builder().add(EnumsMoshiAdapter()).build()
        val documentType = moshi.adapter(TypeDocumentIdentityEnum::class.java)
        assertEquals("\"RUC\"", documentType.toJson(TypeDocumentIdentityEnum.Ruc))
        assertEquals(TypeDocumentIdentityEnum.Ce, documentType.fromJson("\"CE\""))
        // LE decodes to Dni, so an id that is not a member's own still maps to a member instead of
        // failing.
        assertEquals(TypeDocumentIdentityEnum.Dni, documentType.fromJson("\"LE\""))
        assertEquals(CurrencyEnum.Usd, moshi.adapter(CurrencyEnum::class.java).fromJson("\"USD\""))
        // Ids keep their own case: this bank's id is lowercase, while the document id above is
        // uppercase.
        assertEquals("\"bbva\"", moshi.adapter(BankEnum::class.java).toJson(BankEnum.BBVA))
        // and as Room stores them
        val converter = EnumsTypeConverter()
        assertEquals(TypeDocumentIdentityEnum.Ruc, converter.toTypeDocumentIdentityEnum(converter.fromTypeDocumentIdentityEnum(TypeDocumentIdentityEnum.Ruc)))
        // An unknown stored currency id falls back to Pen rather than to null or an exception.
        assertEquals(CurrencyEnum.Pen, converter.toCurrencyEnum("XYZ"))
        // a DNI has 8 digits, a RUC 11
        assertEquals(8..8, TypeDocumentIdentityEnum.Dni.minLength..TypeDocumentIdentityEnum.Dni.maxLength)
        assertEquals(11..11, TypeDocumentIdentityEnum.Ruc.minLength..TypeDocumentIdentityEnum.Ruc.maxLength)
    }

    @Test
    fun syncCursorReadersGiveDefaultsForAbsentColumnsAndNullCells() {
        // The absent columns code and cost get index -1 from getColumnIndex, which the readers
        // must handle.
        MatrixCursor(arrayOf("id", "name", "active", "price", "createdAt")).use { cursor ->
            cursor.addRow(arrayOf<Any?>("6e58411fbc4dc2c7e414321d", null, 1, 12.5, 1_700_000_000_000L))
            cursor.moveToFirst()
            assertEquals("6e58411fbc4dc2c7e414321d", cursor.getStringValidateIndex(cursor.getColumnIndex("id")))
            // A null cell reads as an empty string by default.
            assertEquals("", cursor.getStringValidateIndex(cursor.getColumnIndex("name")))
            // An absent column returns the default passed in.
            assertEquals("-", cursor.getStringValidateIndex(cursor.getColumnIndex("code"), "-"))
            // The Int 1 reads as true.
            assertTrue(cursor.getBooleanValidateIndex(cursor.getColumnIndex("active")))
            assertEquals(12.5, cursor.getDoubleValidateIndex(cursor.getColumnIndex("price")), 0.0)
            // An absent Double column reads as 0.0.
            assertEquals(0.0, cursor.getDoubleValidateIndex(cursor.getColumnIndex("cost")), 0.0)
            // A Long cell is taken as epoch milliseconds for the Date.
            assertEquals(Date(1_700_000_000_000L), cursor.getDateOrNullValidateIndex(cursor.getColumnIndex("createdAt")))
        }
    }
}
