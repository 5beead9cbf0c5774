/*
 * Drives the cash register interactors through the app's Koin graph. Settings and master rows are
 * seeded, the till is opened, cash flows and a credit sale are added, and then the per-currency
 * balances, the till's current cash and the close are checked. A second test feeds a credit
 * checkout partly paid in cash to CashRegisterBalanceUtils. Each step reads or writes the shared
 * preferences, the cash register row and the open balance rows that the earlier steps left, so the
 * order of calls matters.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.interactor

import android.app.Application
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addCompanyCurrencyForeign
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addCompanyCurrencyNational
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addDeviceId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addEstablishmentId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addUserId
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowCreateInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.CashRegisterBalanceUtils
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.di.modules
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config

// The app's own Koin lists and databases, without its Application.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class CashRegisterBalanceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Koin is started and stopped around each test, so no graph survives between them.
     */
    @Before fun setUp() { startKoin { androidContext(app); modules(modules) } }
    @After fun tearDown() { stopKoin() }

    /**
     * Resolves from the global Koin started in setUp; the type comes from the call site.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Test
    fun openSalesFlowsCreditAndCloseAddUpInTheBalanceOfEachCurrency() = runBlocking {
        // commit writes synchronously, so the interactors read the device, establishment, user and
        // both company currencies right away.
        get<SharedPreferences>().edit().addDeviceId("d1").addEstablishmentId("e1").addUserId("u1")
            .addCompanyCurrencyNational(CurrencyEnum.Pen).addCompanyCurrencyForeign(CurrencyEnum.Usd).commit()
        // These rows supply the device and establishment names the balance reports.
        get<EstablishmentRepository>().add(EstablishmentEntity(id = "e1", name = "Central"))
        get<DeviceRepository>().add(DeviceEntity(id = "d1", name = "Caja 1"))
        get<UserRepository>().add(UserEntity(id = "u1", firstName = "Ana"))
        // The till last closed with 100 soles in it.
        get<CashRegisterRepository>().add(CashRegisterEntity(idDevice = "d1", cashCurrentCurrencyNational = 100.0))

        // 120 counted at opening: 20 more than registered.
        val open = get<CashRegisterOpenInteractor>().execute(CashRegisterOpenInteractor.Params(120.0, 0.0))
        // The difference is counted minus registered: 120 − 100 = 20 soles, and 0 − 0 dollars.
        assertEquals(20.0 to 0.0, open.amountNational to open.amountForeign)
        // Each flow takes its type from its concept.
        fun flow(currency: CurrencyEnum, concept: CashFlowConceptTypeEnum, amount: Double) = runBlocking {
            get<CashFlowCreateInteractor>().execute(CashFlowCreateInteractor.Params(
                CashFlowEntity(currency = currency, cashFlowType = concept.cashFlowType, cashFlowConceptType = concept, amount = amount)
            ))
        }
        flow(CurrencyEnum.Pen, CashFlowConceptTypeEnum.Sale, 50.0)
        flow(CurrencyEnum.Pen, CashFlowConceptTypeEnum.Purchase, 30.0)
        flow(CurrencyEnum.Pen, CashFlowConceptTypeEnum.Void, 10.0)
        flow(CurrencyEnum.Usd, CashFlowConceptTypeEnum.DepositCashRegister, 5.0)
        // A credit sale counts in total sales and in credit but not in the till's cash.
        get<CashRegisterAddSaleCreditInteractor>().execute(CashRegisterAddSaleCreditInteractor.Params(15.0, CurrencyEnum.Pen))

        // Balances come back keyed by currency.
        val balances = get<CashRegisterBalanceGetInteractor>().execute(CashRegisterBalanceGetInteractor.Params())
        // cashRegisterOpen is the 100 registered, not the 120 counted; the 20 found goes in as
        // income, and the Sale flow counts both as cash income and as a cash sale.
        val pen = balances.getValue(CurrencyEnum.Pen)
        assertEquals(
            // open, income (the 20 found), cash sales, outflow, void; sales 50 − 10 + 15 on credit
            listOf(100.0, 20.0, 50.0, 30.0, 10.0, 55.0, 50.0, 10.0, 15.0),
            with(pen) { listOf(cashRegisterOpen, cashRegisterIncome, cashRegisterIncomeSale, cashRegisterOutflow, cashRegisterVoid,
                totalSale, totalSaleCash, totalSaleVoidCash, totalSaleCredit) }
        )
        assertEquals(listOf("Caja 1", "Central"), listOf(pen.deviceName, pen.establishmentName))
        // The dollar deposit is income only, with no sale.
        assertEquals(5.0 to 0.0, balances.getValue(CurrencyEnum.Usd).let { it.cashRegisterIncome to it.totalSale })
        // Cash in the till: 100 + 20 + 50 − 30 − 10 soles and 5 dollars.
        assertEquals(130.0 to 5.0, get<CashRegisterRepository>().getByIdDevice("d1").let { it.cashCurrentCurrencyNational to it.cashCurrentCurrencyForeign })

        // Closes with 128 soles and 5 dollars counted.
        get<CashRegisterCloseInteractor>().execute(CashRegisterCloseInteractor.Params(128.0, 5.0))
        val closed = get<CashRegisterBalanceGetByIdInteractor>().execute(CashRegisterBalanceGetByIdInteractor.Params(pen.id))
        // The balance is completed and keeps the counted 128 as its close, 2 short of the 130
        // expected, while its sales stay at 55.
        assertEquals(Triple(true, 128.0, 55.0), Triple(closed.completed, closed.cashRegisterClose, closed.totalSale))
        // Closing also marks the device's cash register as no longer open.
        assertEquals(false, get<CashRegisterRepository>().getByIdDevice("d1").open)
    }

    @Test
    fun aCreditSalePartlyPaidInCashAddsTheUnpaidRestToCredit() = runBlocking {
        get<SharedPreferences>().edit().addDeviceId("d1").addEstablishmentId("e1").addUserId("u1")
            .addCompanyCurrencyNational(CurrencyEnum.Pen).addCompanyCurrencyForeign(CurrencyEnum.Usd).commit()
        get<EstablishmentRepository>().add(EstablishmentEntity(id = "e1", name = "Central"))
        get<DeviceRepository>().add(DeviceEntity(id = "d1", name = "Caja 1"))
        get<UserRepository>().add(UserEntity(id = "u1", firstName = "Ana"))
        // A register with no amounts, opened with nothing counted, so the balance starts at zero.
        get<CashRegisterRepository>().add(CashRegisterEntity(idDevice = "d1"))
        get<CashRegisterOpenInteractor>().execute(CashRegisterOpenInteractor.Params(0.0, 0.0))

        // A sale of 100 on credit, 30 of it paid in cash at once: 70 is owed.
        CashRegisterBalanceUtils(get()).updateBalance(CheckoutEntity(
            device = DeviceEntity(id = "d1"), currency = CurrencyEnum.Pen, total = 100.0, wayToPay = WayToPayEnum.Credit,
            payments = listOf(CheckoutXPaymentEntity(paymentMethod = PaymentMethodEnum.Cash, amount = 30.0))
        ))
        // The unpaid rest lands in the open Pen balance of d1 that the opening created.
        assertEquals(70.0, get<CashRegisterBalanceRepository>().getCurrentByIdDeviceAndCurrency("d1", CurrencyEnum.Pen).totalSaleCredit, 0.001)
    }
}
