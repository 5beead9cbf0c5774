package com.jalvovia.sale.pos.feature.checkout

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.BankAccount
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J40 (bank transfer path): a sale paid by transfer into the company's account, as the transfer collect screen records it. */
@RunWith(AndroidJUnit4::class)
class CheckoutBankTransferJobTest : SaleJobTestBase() {
    @Test
    fun j40_aSalePaidByBankTransferIsRecordedWithItsAccount() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().first { it.companyId == company.id }.receiveBankTransactionPayments = true
        company.bankAccounts += BankAccount(bank = BankEnum.Bcp, currency = CurrencyEnum.Pen, accountType = BankAccountTypeEnum.SavingAccount,
            accountNumber = "1912345678", accountNumberCci = "00219100123456789012")
        company.bankAccounts += BankAccount(bank = BankEnum.Bcp, currency = CurrencyEnum.Usd, accountType = BankAccountTypeEnum.SavingAccount,
            accountNumber = "1919999999", accountNumberCci = "00219100999999999912")
        signInAndOpenCheckout()

        // The screen offers the sale currency's accounts only and fills in the first one.
        val state = checkout.state.value
        assertTrue(state.receiveBankTransactionPayments)
        val account = state.bankAccounts.single()
        assertEquals("1912345678", account.number)
        checkout.addPayment(CheckoutXPaymentVM(idCheckout = state.checkout.id, currency = state.checkout.currency,
            paymentMethod = PaymentMethodEnum.BankTransaction, subPaymentMethod = SubPaymentMethodEnum.BankTransfer,
            amount = state.checkout.total - state.checkout.paid, cardReferenceCode = "OP-778899", idBankAccount = account.id,
            bank = account.bank, bankAccountType = account.bankAccountType, bankAccountNumber = account.number, bankAccountNumberCCI = account.numberCci))
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        val id = completeSale()

        val payment = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!.payments.single()
        assertEquals(listOf("BANK_TRANSACTION", "BANK_TRANSFER", "OP-778899"), listOf(payment.str("paymentType"), payment.str("subPaymentType"), payment.str("cardReferenceCode")))
        @Suppress("UNCHECKED_CAST") val into = payment["bankAccount"] as Map<String, Any?>
        assertEquals(listOf("bcp", "1912345678", "00219100123456789012"), listOf(into.str("bankAccount"), into.str("bankAccountNumber"), into.str("bankCiiAccountNumber")))
        assertEquals(23.6, payment.dbl("amount")!!, 1e-9)
    }
}
