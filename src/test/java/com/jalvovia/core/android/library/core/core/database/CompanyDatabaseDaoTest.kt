/*
 * Exercises CompanyDatabase's DAOs against an in-memory Room database that is built per test
 * instance and closed after each test. The first test passes cash register balances, a product
 * with its taxes, and a checkout with a discount through inserts, targeted updates and the queries
 * that read them back. It compares whole DTOs, so a column written or read wrongly shows up as an
 * inequality. The second test checks that deleting by shopping cart id touches only that cart's
 * rows. The third applies ProductXAdditionalDto's 8-to-9 migration to the live database and reads
 * SQLite's foreign key list for the table.
 */
package com.jalvovia.core.android.library.core.core.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXDiscountDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXAdditionalDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.Date

/** What the hand-written Room *_Impl classes of the company database store and give back. */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class CompanyDatabaseDaoTest {
    /**
     * JUnit 4 creates a new test class instance for each test method, so each test starts from its
     * own empty database held in memory.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), CompanyDatabase::class.java).build()

    /**
     * Closing after each test releases the connection of that instance's database.
     */
    @After fun tearDown() = db.close()

    @Test
    fun balancesProductsAndCheckoutsRoundTripThroughTheirQueries() = runBlocking {
        // Cash register balances: the open one of a device and currency, updates, sync flags.
        val balances = db.cashRegisterBalanceDao()
        // There are three rows for device d1: two in Pen that differ in completed, and one in Usd.
        // Each lookup below therefore has one intended match.
        val open = CashRegisterBalanceDto(id = "b1", idDevice = "d1", currency = CurrencyEnum.Pen, openDate = Date(1_700_000_000_000), totalSale = 10.5, cashRegisterOpen = 100.0)
        val closed = CashRegisterBalanceDto(id = "b0", idDevice = "d1", currency = CurrencyEnum.Pen, completed = true, synced = true)
        val usd = CashRegisterBalanceDto(id = "b2", idDevice = "d1", currency = CurrencyEnum.Usd)
        // All three DTOs are passed to add in a single call.
        balances.add(closed, open, usd)
        // The completed flag alone decides between b1 and b0, which share device and currency.
        assertEquals(open, balances.getByIdDeviceAndCurrencyAndCompleted("d1", CurrencyEnum.Pen, false))
        assertEquals(closed, balances.getByIdDeviceAndCurrencyAndCompleted("d1", CurrencyEnum.Pen, true))
        // A device with no rows yields null rather than an exception.
        assertNull(balances.getByIdDeviceAndCurrencyAndCompleted("d2", CurrencyEnum.Pen, false))
        // copy keeps id b1, so update rewrites that row. closeDate is 360 000 ms, that is six
        // minutes, after openDate.
        val shut = open.copy(totalSale = 20.0, cashRegisterClose = 95.5, closeDate = Date(1_700_000_360_000), completed = true)
        balances.update(shut)
        assertEquals(shut, balances.getById("b1"))
        balances.updateSynced("b1", true)
        // b0 was stored already synced and b1 was just flagged, so both match. The ids are sorted
        // because the query's row order is not part of the check.
        assertEquals(listOf("b0", "b1"), balances.listBySynced(true).map { it.id }.sorted())
        assertEquals(listOf(usd), balances.listByCurrency(CurrencyEnum.Usd))
        balances.deleteById("b0")
        // Deleting b0 leaves b1 and b2; the ids are sorted for the same reason as above.
        assertEquals(listOf("b1", "b2"), balances.list().map { it.id }.sorted())

        // A product with its taxes: the product's own value of a modifiable tax wins over the tax's.
        db.taxDao().add(TaxDto(id = "igv", value = 18.0, main = true), TaxDto(id = "isc", value = 10.0, canModify = true, taxCodeType = TaxCodeTypeEnum.Isc))
        val pisco = ProductDto(id = "p1", name = "Pisco", sku = "P1", price = 50.0, currency = CurrencyEnum.Usd, stockTracking = true, stock = 3.0)
        db.productDao().add(pisco)
        // The null value on igv means the product keeps the tax's own value, while isc gets a
        // product value of 12.0 against the tax's 10.0.
        db.productXTaxDao().add(ProductXTaxDto("p1", "igv", null), ProductXTaxDto("p1", "isc", 12.0))
        val detail = db.productDao().getById("p1")!!
        assertEquals(pisco, detail.product)
        // The effective value is taken as the product's value when present, else the tax's: igv
        // gives null, so 18.0; isc gives 12.0, so 12.0 wins.
        assertEquals(setOf("igv" to 18.0, "isc" to 12.0), detail.taxes.map { it.tax!!.id to (it.productTax.value ?: it.tax!!.value) }.toSet())
        // An unknown product id gives null.
        assertNull(db.productDao().getById("p2"))

        // A checkout with its discount; payment terms, completion and sync change only their columns.
        val checkout = CheckoutDto(id = "k1", currency = CurrencyEnum.Usd, subTotal = 100.0, total = 118.0, issueDate = Date(1_700_000_000_000),
            latitude = -12.05, longitude = -77.04, idDiningTable = null, diningTableName = null, idAttentionArea = null, attentionAreaName = null,
            idNpsQualify = null, npsRatingStyle = null, app = null, appVersion = "2.2.11")
        db.checkoutDao().add(checkout)
        val discount = CheckoutXDiscountDto("x1", "k1", "disc1", DiscountTypeEnum.Global, "Promo", 10.0, true, 11.8, null, false, DiscountApplyTypeEnum.Automatic)
        db.checkoutXDiscountDao().add(discount)
        // The expected row below shows which columns this sets: wayToPay Credit, creditType
        // Installments, creditDays 30 and installments 3.
        db.checkoutDao().updateWayToPay("k1", WayToPayEnum.Credit, CreditTypeEnum.Installments, 30, 3)
        // The expected row below shows that this sets completed and replaces issueDate with the
        // given date, 500 000 ms after the original.
        db.checkoutDao().updateCompleted("k1", true, Date(1_700_000_500_000))
        // Once completed but not yet synced, k1 is listed as pending sync.
        assertEquals(listOf("k1"), db.checkoutDao().listWithDetailPendingSync().map { it.checkout.id })
        db.checkoutDao().updateSynced("k1", true)
        val stored = db.checkoutDao().getWithDetailById("k1")!!
        // Comparing the whole row against a copy with only the updated fields changed proves every
        // other column kept its inserted value.
        assertEquals(
            checkout.copy(wayToPay = WayToPayEnum.Credit, creditType = CreditTypeEnum.Installments, creditDays = 30, installments = 3,
                completed = true, issueDate = Date(1_700_000_500_000), synced = true),
            stored.checkout
        )
        assertEquals(listOf(discount), stored.checkoutXDiscounts)
        // After updateSynced, k1 no longer appears as pending.
        assertEquals(emptyList<Any>(), db.checkoutDao().listWithDetailPendingSync())
    }

    @Test
    fun deletingACartsItemsRemovesOnlyThatCartsRows() = runBlocking {
        val items = db.shoppingCartXProductDao()
        // Rows built here differ only in id and cart id; every other argument is fixed.
        fun item(id: String, cart: String) = ShoppingCartXProductDto(id, cart, "p1", 1.0, 0.0, false, "", "", null, "Pisco", 50.0, null)
        items.add(item("i1", "c1"), item("i2", "c1"), item("i3", "c2"))
        // Deleting cart c1 should remove i1 and i2 and keep i3, which belongs to c2.
        items.deleteByIdShoppingCart("c1")
        assertEquals(emptyList<Any>(), items.listByIdShoppingCart("c1"))
        assertEquals(listOf("i3"), items.list().map { it.id })
    }

    @Test
    fun productAdditionalsMigratedTo9KeepTheEntitysForeignKeys() {
        // This is the SupportSQLiteDatabase under Room, so the migration runs on the schema Room
        // has already created.
        val sqlite = db.openHelper.writableDatabase
        ProductXAdditionalDto.migrationFrom8To9(sqlite)
        sqlite.query("PRAGMA foreign_key_list(ProductXAdditional)").use { cursor ->
            val keys = mutableSetOf<String>()
            // The names are collected into a set, so the comparison fails on any missing or extra
            // key column, while a key listed twice counts once.
            while (cursor.moveToNext()) keys += cursor.getString(cursor.getColumnIndexOrThrow("from"))
            assertEquals(setOf("idProduct", "idProductAdditional"), keys)
        }
    }
}
