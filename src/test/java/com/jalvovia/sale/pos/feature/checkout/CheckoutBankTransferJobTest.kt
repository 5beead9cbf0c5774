/*
 * Drives a sale split between a bank transfer and cash on the transfer collect screen. It enables
 * transfer payments on a device, adds one savings account in soles and one in dollars, and checks
 * that only the sale-currency account is offered. The transfer amount is typed on the keypad with
 * a reference number. Once the payment notice has gone, the remainder is paid with the
 * cash-express button, and the stored transfer payment's type, account and reference are checked.
 */
package com.jalvovia.sale.pos.feature.checkout

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.BankAccount
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.confirmKeypad
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Bank transfer path: part of a sale paid by transfer into the company's account on the transfer collect screen, its
 * amount typed on "Monto a cobrar"; the rest is paid in cash.
 */
@RunWith(AndroidJUnit4::class)
class CheckoutBankTransferJobTest : CheckoutJobTestBase() {
    @Test
    fun partOfASalePaidByBankTransferIsRecordedWithItsAccount() {
        val company = BackendStandIn.defaultCompany()
        // Only the first device of the company is enabled here, which is enough because the
        // checkout reads the flag from the device the app runs as.
        BackendStandIn.store.devices.all().first { it.companyId == company.id }.receiveBankTransactionPayments = true
        // Two accounts at the same bank differ only in currency, so the currency filter is the
        // only thing that can hide the second one.
        company.bankAccounts += BankAccount(bank = BankEnum.Bcp, currency = CurrencyEnum.Pen, accountType = BankAccountTypeEnum.SavingAccount,
            accountNumber = "1912345678", accountNumberCci = "00219100123456789012")
        company.bankAccounts += BankAccount(bank = BankEnum.Bcp, currency = CurrencyEnum.Usd, accountType = BankAccountTypeEnum.SavingAccount,
            accountNumber = "1919999999", accountNumberCci = "00219100999999999912")
        val id = compose.checkoutTheRegistersCart(app).state.value.checkout.id

        // The screen offers the sale currency's account only.
        compose.tap("Operación bancaria")
        // Account numbers are displayed with a dash after the first three digits, so 1912345678
        // reads as 191-2345678; the dollar account must not appear.
        assertTrue(compose.texts().containsAll(listOf("BCP", "191-2345678")) && "191-9999999" !in compose.texts())
        compose.tap("Transferencia bancaria")
        compose.tap("Monto a cobrar")
        "500".forEach { compose.tap(it.toString()) }
        // The keypad enters cents, so tapping 5, 0, 0 yields 5.00, which is why the button then
        // reads S/ 5.00.
        compose.confirmKeypad()
        compose.onNode(hasSetTextAction() and hasText("Nº de referencia")).performTextInput("OP-778899")
        compose.tap("Cobrar (S/ 5.00)")
        // Back on the checkout, the rest is paid in cash once the payment's notice has gone.
        assertTrue(compose.settle { compose.shows("Se registró el pago") } && compose.settle { !compose.shows("Se registró el pago") })
        // 7.20 − 5.00 = 2.20 remains, so the cash-express button offers exactly S/ 2.20; tapping
        // it before the notice goes away could miss the checkout screen.
        compose.tap("S/ 2.20")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })

        // The sale has two payments, so the transfer is picked by its type instead of single().
        val payment = compose.awaitSaleSent(id).payments.first { it.str("paymentType") == "BANK_TRANSACTION" }
        assertEquals(listOf("BANK_TRANSACTION", "BANK_TRANSFER"), listOf(payment.str("paymentType"), payment.str("subPaymentType")))
        // The account is nested in the payment as its own map; the bank is sent lowercase and the
        // reference typed above is kept with the account.
        @Suppress("UNCHECKED_CAST") val into = payment["bankAccount"] as Map<String, Any?>
        assertEquals(listOf("bcp", "1912345678", "00219100123456789012", "OP-778899"),
            listOf(into.str("bankAccount"), into.str("bankAccountNumber"), into.str("bankCiiAccountNumber"), into.str("bankTransactionReferenceCode")))
        assertEquals(5.0, payment.dbl("amount")!!, 1e-9)
    }
}
