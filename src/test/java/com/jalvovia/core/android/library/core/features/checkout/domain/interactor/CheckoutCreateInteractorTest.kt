/*
 * Drives CheckoutCreateInteractor end to end against the app's real Koin modules and database,
 * turning a shopping cart or a preparation order into a checkout. seed writes the company,
 * establishment and device ids into SharedPreferences, stores the related rows, two taxes and a
 * small catalogue, and then creates the cart. sell runs the interactor for that cart. Each test
 * checks how product and whole-cart discounts become per-line percentages and amounts, how taxes
 * and totals are derived, and how bundle items are stored. The worked numbers in the comments are
 * the expected arithmetic, and each figure is rounded to cents before it is compared.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.app.Application
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addCompanyId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addDeviceId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addEstablishmentId
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductXDiscountRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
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
import java.util.Date

// The app's own Koin lists (core with the AccountManager the app binds), without its Application.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class CheckoutCreateInteractorTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before fun setUp() { startKoin { androidContext(app); modules(modules) } }
    @After fun tearDown() { stopKoin() }

    /**
     * Every call resolves from GlobalContext, so it works only between setUp's startKoin and
     * tearDown's stopKoin, and each call returns whatever Koin hands out for that type.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * The single drink option of the combo's bundle item. It is shared by the catalogue in seed
     * and by the cart line in the bundle test, so both refer to the same item. Its 0.0 is why the
     * drink later shows a price of 0.
     */
    private val drink = BundleItemProductEntity("bi1", 1.0, true, 0.0, ProductEntity(id = "pB"))

    /**
     * Builds a cart line from a line id, quantity and discount; percent decides whether discount
     * is a percentage of the line or a fixed amount. The product is only a bare id, and its price
     * and taxes are resolved from the catalogue that seed stores.
     */
    private fun line(cart: String, id: String, product: String, quantity: Double, discount: Double, percent: Boolean) =
        ShoppingCartXProductEntity(id, cart, quantity, discount, percent, "", id, null, null, ProductEntity(id = product))

    /** The company, shop, till, cashier and catalogue (A: 100 + IGV, B: 50 + IGV + ICBPER, a combo of 20 + IGV with B) a sale needs. */
    private fun seed(cart: String, vararg lines: ShoppingCartXProductEntity) = runBlocking {
        // commit writes synchronously, so the company, establishment and device ids are in
        // preferences before any repository or the interactor reads them.
        get<SharedPreferences>().edit().addCompanyId("c1").addEstablishmentId("e1").addDeviceId("d1").commit()
        get<CompanyRepository>().update(CompanyEntity(id = "c1", businessName = "Bodega"))
        get<EstablishmentRepository>().add(EstablishmentEntity(id = "e1", name = "Central"))
        get<DeviceRepository>().add(DeviceEntity(id = "d1", name = "Caja 1"))
        get<AccountRepository>().create(UserEntity(id = "u1", firstName = "Ana", lastName = "Ruiz"))
        // IGV is the main tax at 18 percent. ICBPER is a fixed 0.5 per unit (percent = false) and
        // is not main, so it is added on top and kept apart from the taxed base.
        get<CompanyDatabase>().taxDao().add(
            TaxDto(id = "igv", value = 18.0, main = true),
            TaxDto(id = "icbper", value = 0.5, percent = false, main = false, taxCodeType = TaxCodeTypeEnum.Icbper)
        )
        // Products reference taxes by id only; the rates used in the sums come from the two rows
        // stored through taxDao just above.
        val igv = TaxEntity(id = "igv")
        get<ProductRepository>().add(
            ProductEntity(id = "pA", name = "Arroz", sku = "A", price = 100.0, taxes = listOf(igv)),
            ProductEntity(id = "pB", name = "Bolsa", sku = "B", price = 50.0, taxes = listOf(igv, TaxEntity(id = "icbper"))),
            ProductEntity(id = "combo", name = "Combo", sku = "C", price = 20.0, productType = ProductTypeEnum.Bundle, taxes = listOf(igv),
                bundleItems = listOf(BundleItemEntity("bi1", "combo", "Bebida", true, ChoiceTypeEnum.Single, 1, 1, listOf(drink)))),
        )
        // The cart takes the lines passed to seed; a call with no lines, as in the order test,
        // still seeds the catalogue and leaves an empty cart.
        get<ShoppingCartRepository>().create(ShoppingCartEntity(
            cart, "Mesa", CurrencyEnum.Pen, Date(), Date(), UserEntity(id = "u1"), null, 0.0, false, false, null, lines.toList()
        ))
    }

    /**
     * Always uses CheckoutFromEnum.MakeSale, so it sells a shopping cart; the order test calls the
     * interactor directly with TakeOrder instead.
     */
    private fun sell(cart: String) = runBlocking {
        get<CheckoutCreateInteractor>().execute(CheckoutCreateInteractor.Params(cart, CheckoutFromEnum.MakeSale))
    }

    @Test
    fun cartWithProductDiscountsAndGlobalPercentGivesLineDiscountsTaxesAndTotal() = runBlocking {
        seed("s1", line("s1", "l1", "pA", 2.0, 10.0, true), line("s1", "l2", "pB", 1.0, 5.0, false))
        // The cart has 2 of A with 10% off and 1 of B with a fixed 5 off.
        val carts = get<ShoppingCartRepository>()
        // 10% over the whole cart, as the cart screen sets it (one global row per line).
        carts.updateDiscount("s1", 10.0, true)

        // Both discount kinds must be set on the cart before the sale, because the interactor
        // reads them from the stored cart rows.
        val checkout = sell("s1")

        // Line A: 100 + 18% = 118; 10% off = 11.8; 10% global on the rest 106.2 = 10.62 (per unit).
        // Line B: 50 + 18% + ICBPER 0.5; fixed 5 over 50 = 10% of 59 = 5.9; global 10% of 53.1 = 5.31.
        val (a, b) = checkout.products.sortedBy { it.product.id }
        // Rounds each amount to cents, for example 10.620000000000001 to 10.62, so binary floating
        // point error cannot break the list equality.
        fun amounts(l: com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity) =
            l.discounts.map { it.discountType to Math.round(it.amount * 100) / 100.0 }
        assertEquals(listOf(DiscountTypeEnum.ManualProduct to 11.8, DiscountTypeEnum.ManualGlobal to 10.62), amounts(a))
        assertEquals(listOf(DiscountTypeEnum.ManualProduct to 5.9, DiscountTypeEnum.ManualGlobal to 5.31), amounts(b))
        // All four discount values are percentages of 10: B's fixed 5 over its price of 50 is
        // stored as 10, like the other three.
        assertEquals(listOf(10.0, 10.0, 10.0, 10.0), (a.discounts + b.discounts).map { Math.round(it.value * 100) / 100.0 })
        // 19% off each line: sub total 250, discount 47.5, taxed 202.5, IGV 36.45, ICBPER 0.5 (never discounted).
        assertEquals(
            listOf(250.0, 47.5, 202.5, 36.45, 0.5, 26.55, 239.45),
            with(checkout) { listOf(subTotal, discount, taxedOperations, mainTax, icbperTax, globalDiscount, total) }
        )
        // No customer document is set on the cart, and the sale comes out as a ticket.
        assertEquals(TypeInvoiceEnum.Ticket, checkout.typeInvoice)
        // The cashier comes from the account created in seed, which the cart's user id points to.
        assertEquals("Ana", checkout.cashier?.firstName)
        // Reading the checkout back by id confirms that execute also saved it, with the same
        // total.
        assertEquals(239.45, get<CheckoutRepository>().getById(checkout.id)!!.total, 1e-9)
    }

    @Test
    fun fixedAmountsBecomePercentagesCappedAtTheLineAndTheGlobalOneSharesOnlyWhatIsLeft() = runBlocking {
        // One line of A with 150 off (more than its price: it is free), one without; 11.8 off the cart.
        seed("s2", line("s2", "l1", "pA", 1.0, 150.0, false), line("s2", "l2", "pA", 1.0, 0.0, false))
        // A fixed 11.8 off the whole cart; it is turned into a percentage of what the lines still
        // cost with tax.
        get<ShoppingCartRepository>().updateDiscount("s2", 11.8, false)

        val checkout = sell("s2")

        // The free line leaves the global base (118 from the other line), so 11.8 is 10% of it.
        val (free, paid) = checkout.products.sortedBy { it.note }
        // The 150 is stored as a value of 100, a full percentage, rather than as 150.
        assertEquals(listOf(DiscountTypeEnum.ManualProduct to 100.0), free.discounts.map { it.discountType to it.value })
        // The free line takes no share of the global discount; all 11.8 falls on the paid line's
        // 118, which is 10%.
        assertEquals(listOf(DiscountTypeEnum.ManualGlobal to 10.0), paid.discounts.map { it.discountType to Math.round(it.value * 100) / 100.0 })
        // The discount without tax is 100 + 10 = 110, leaving 200 - 110 = 90. With 18% tax that is
        // 90 × 1.18 = 106.2, and 11.8 is the global part with tax.
        assertEquals(listOf(200.0, 110.0, 11.8, 106.2), with(checkout) { listOf(subTotal, discount, globalDiscount, total) })
    }

    @Test
    fun aBundleLineIsStoredWithItsPackItemUnderIt() = runBlocking {
        // The combo line has no discount (0.0 as a percentage); the pack item is attached on the
        // next line through copy.
        val combo = line("s3", "l1", "combo", 1.0, 0.0, true)
        // The pack item row names l1 as its line and carries the same drink object the catalogue
        // holds.
        seed("s3", combo.copy(bundleItemProducts = listOf(ShoppingCartXProductXBundleItemProductEntity("l1", true, bundleItemProduct = drink))))

        val checkout = sell("s3")

        // single() also proves the drink was not turned into a separate top-level line.
        val line = checkout.products.single()
        // The drink is nested under the combo, with its parent id set to the new checkout line's
        // id rather than the cart line's id.
        assertEquals(listOf("pB" to line.id), line.products.map { it.product.id to it.idCheckoutXProductParent })
        // 20 + 18% = 23.6; the drink adds nothing because its item price is 0.0.
        assertEquals(23.6, checkout.total, 1e-9)
        // Stored, the combo line keeps its own row and price, with the drink beside it.
        val stored = get<CheckoutRepository>().getById(checkout.id)!!
        assertEquals(
            setOf("combo" to 20.0, "pB" to 0.0),
            stored.products.flatMap { listOf(it) + it.products }.map { it.product.id to it.product.price }.toSet()
        )
    }

    @Test
    fun aDiscountOnTheWholeCartKeepsTheDiscountOfEachProduct() = runBlocking {
        // A line with no discount, so the only discount row on it is the product-level one added
        // next.
        seed("s4", line("s4", "l1", "pA", 1.0, 0.0, false))
        val rows = get<ShoppingCartXProductXDiscountRepository>()
        // A product-level discount row (not global) for line l1 with a fixed 5, referring to
        // discount disc1.
        rows.add(ShoppingCartXProductXDiscountEntity("x1", "s4", "l1", "disc1", true, 5.0, false))

        // The whole-cart discount goes through updateDiscount, which writes its own global row per
        // line.
        get<ShoppingCartRepository>().updateDiscount("s4", 10.0, true)

        // After it, l1 holds both rows: the product row with its disc1 id, and a new global row
        // with no discount id. The product discount was not replaced.
        assertEquals(setOf("disc1" to false, null to true), rows.listByIdShoppingCartXProduct("l1").map { it.idDiscount to it.globalDiscount }.toSet())
    }

    @Test
    fun aCanceledPackItemOfAnOrderAddsNothingToItsLineOrTheTotal() = runBlocking {
        // Only the catalogue and the account are needed; the sale comes from a preparation order,
        // so the s4 cart stays empty.
        seed("s4")
        // Two options of bundle item bi2, each with an extra price of 5; the Multiple choice
        // allows between 1 and 2 of them.
        val menu = BundleItemProductEntity("bi2", 1.0, true, 5.0, ProductEntity(id = "pA"))
        val soda = BundleItemProductEntity("bi2", 1.0, true, 5.0, ProductEntity(id = "pB"))
        get<ProductRepository>().add(ProductEntity(id = "menu", name = "Menu", sku = "M", price = 20.0, productType = ProductTypeEnum.Bundle,
            taxes = listOf(TaxEntity(id = "igv")), bundleItems = listOf(BundleItemEntity("bi2", "menu", "Extra", true, ChoiceTypeEnum.Multiple, 1, 2, listOf(menu, soda)))))
        // Builds a pack item under order line op1 of order o1 and fire f1, in the given
        // preparation state.
        fun item(it: BundleItemProductEntity, state: StatePreparationOrderEnum) =
            PreparationOrderXProductXBundleItemProductEntity("op1", "o1", null, "f1", true, "", 1, state, Date(), Date(), bundleItemProduct = it)
        // The order line fires the menu with both extras chosen, but the soda extra is canceled.
        get<PreparationOrderRepository>().add(PreparationOrderEntity(
            "o1", null, UserEntity(id = "u1"), CurrencyEnum.Pen, 1, 0, 0, 0, 1, false, "", null, AttentionAreaEntity(), null, 0.0, false,
            StatePreparationOrderEnum.InProgress, null, false, Date(), Date(),
            products = listOf(PreparationOrderXProductEntity(id = "op1", idPreparationOrder = "o1", idPreparationOrderXFire = "f1",
                statePreparationOrder = StatePreparationOrderEnum.Fire, product = ProductEntity(id = "menu"),
                bundleItemProducts = listOf(item(menu, StatePreparationOrderEnum.Fire), item(soda, StatePreparationOrderEnum.Canceled))))
        ))

        // The id passed is the order's, not a cart's; TakeOrder makes the interactor read it from
        // the preparation orders.
        val checkout = get<CheckoutCreateInteractor>().execute(CheckoutCreateInteractor.Params("o1", CheckoutFromEnum.TakeOrder))

        // The menu (20) with its served extra (5), plus IGV: the canceled soda is not charged.
        assertEquals(25.0, checkout.products.single().product.price, 1e-9)
        // 25 + 18% IGV = 29.5.
        assertEquals(29.5, checkout.total, 1e-9)
    }
}
