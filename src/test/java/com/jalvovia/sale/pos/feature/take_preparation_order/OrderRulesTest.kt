package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXCourseRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXFireResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXFireResponseDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import java.lang.reflect.Proxy

/** The rules an order at a table rests on: what may be fired, courses, states and totals. */
@RunWith(AndroidJUnit4::class)
class OrderRulesTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun anEmptyOrderOrAnEmptyCourseCannotBeFiredAndFiringTotalsWhatWasSent() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.seedProduct(company, "Anticuchos", 18.5)
        BackendStandIn.seedProduct(company, "Suspiro limeño", 12.0)
        signedInRestaurant(app)
        val id = openTable("t1", "Mesa 1", 2, 2)
        val order = takeOrder(id)
        val (anticuchos, suspiro) = keypadProducts(order, 2).sortedBy { it.name }
        val fires = { BackendStandIn.store.table<JsonMap>("preparationOrderXFire").all().filter { it["idPreparationOrder"] == id } }

        // An order with no products: nothing to fire, and the order server sends nothing.
        assertFalse(order.state.value.fireEnabled)
        order.firePreparationOrder()
        // The condition never holds, so settleUntil just waits out its time, giving a refused fire
        // the chance to reach the server before the count is checked.
        settleUntil(3_000) { false }
        assertEquals(0, fires().size)
        assertTrue(order.state.value.fires.isEmpty())

        // Courses: an empty course holds the order back; a product goes into the selected course.
        order.createPreparationOrderXCourse()
        assertTrue(settleUntil { order.state.value.courses.size == 1 })
        // A course with nothing in it keeps firing disabled.
        assertFalse(order.state.value.fireEnabled)
        // The product goes into the course just created, which is the one selected.
        order.createPreparationOrderXProduct(anticuchos)
        assertTrue(settleUntil { order.state.value.toFireCount == 1 })
        assertTrue(order.state.value.fireEnabled)
        assertEquals(listOf("Anticuchos"), order.state.value.courses.single().products.map { it.name })
        order.createPreparationOrderXCourse()
        assertTrue(settleUntil { order.state.value.courses.size == 2 })
        // The new empty course disables firing again, even though the first course holds a
        // product.
        assertFalse(order.state.value.fireEnabled)
        order.createPreparationOrderXProduct(suspiro)
        assertTrue(settleUntil { order.state.value.toFireCount == 2 })
        assertTrue(order.state.value.fireEnabled)
        // Both products went into courses, so the list of loose products is empty.
        assertTrue(order.state.value.products.isEmpty())

        // Firing sends both courses in one fire; the pending lists empty and the subtotal sums the fire.
        order.firePreparationOrder()
        assertTrue("fired", settleUntil { order.state.value.fires.isNotEmpty() })
        // One fire record covers both courses; the subtotal checked next is (18.50 + 12.00) × 1.18
        // = 35.99.
        assertEquals(1, fires().size)
        // 18.50 + 12.00, with IGV.
        assertEquals(35.99, order.state.value.subTotal, 0.001)
        assertEquals(0, order.state.value.toFireCount)
        assertTrue(order.state.value.courses.isEmpty() && !order.state.value.fireEnabled)
        val lines = order.state.value.fires.single().let { f -> f.products + f.courses.flatMap { it.products } }
        // Every line of the fire, loose or inside a course, is now in the Fire state.
        assertEquals(setOf(StatePreparationOrderEnum.Fire), lines.map { it.state }.toSet())

        // Reopened after a 10 % discount on the whole order was approved: the discount is taken from the subtotal.
        standInOrders[id]!!.putAll(mapOf("discount" to 10.0, "isPercentDiscount" to true))
        val again = takeOrder(id).also { it.getPreparationOrder(id, refresh = true) }
        assertTrue(settleUntil { again.state.value.fires.size == 1 })
        assertEquals(35.99, again.state.value.subTotal, 0.001)
        // 10 % of 35.99 is 3.599, which rounds to 3.60; the total 35.99 − 3.599 = 32.391 rounds to
        // 32.39.
        assertEquals(listOf(3.6, 32.39), listOf(again.state.value.discount, again.state.value.getTotal()).map { Math.round(it * 100) / 100.0 })

        // A loose product fired on its own leaves a course with a product, which may still be fired.
        val more = takeOrder(id)
        more.createPreparationOrderXCourse()
        assertTrue(settleUntil { more.state.value.courses.size == 1 })
        more.createPreparationOrderXProduct(anticuchos)
        assertTrue(settleUntil { more.state.value.toFireCount == 1 })
        // With no course selected, the next product goes to the loose list instead of a course.
        more.changePreparationOrderXCourseSelection(null)
        more.createPreparationOrderXProduct(suspiro)
        assertTrue(settleUntil { more.state.value.toFireCount == 2 })
        // Fires only the loose line; the anticuchos course stays pending, so the count drops to 1
        // and firing stays enabled.
        more.firePreparationOrderXProduct(more.state.value.products.single().id)
        assertTrue("fired", settleUntil { more.state.value.fires.size == 2 })
        assertEquals(1, more.state.value.toFireCount)
        assertTrue(more.state.value.fireEnabled)

        // The course left is fired on its own through the course client.
        val course = more.state.value.courses.single().id
        // Calls the course client directly with the server URL from ServerCore; a third fire
        // record for the order shows the call arrived.
        runBlocking { GlobalContext.get().get<PreparationOrderXCourseRestDataStore>().fire(ServerCore.ariServerUrlServer(AppEnvironmentEnum.Production), id, course) }
        assertEquals(3, fires().size)
    }

    /** A fire from the order server keeps its waiter; a line with no kitchen serving the area keeps its own kitchen. */
    @Test
    fun aFireKeepsItsWaiterAndALineKeepsItsKitchenWhenNoneServesTheArea() = runBlocking {
        val fire = PreparationOrderXFireResponse("f1", "o1", "w1", "Ana", "Quispe", "a1", null, "", null, null, 1,
            StatePreparationOrderEnum.Fire, 0L, 0L, emptyList(), emptyList())
        // The waiter id w1 given in the response must reach waiter.id after mapping.
        assertEquals("w1", PreparationOrderXFireResponseDataMapper().map(fire).waiter.id)

        val stored = mutableListOf<Any?>()
        // Returns an empty list for every call, so no preparation area serves area a2.
        val areas = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreparationAreaRepository::class.java)) { _, _, _ -> emptyList<PreparationAreaEntity>() } as PreparationAreaRepository
        // Records the elements of the first argument of each call, taken as an array, and returns
        // Unit.
        val lines = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreparationOrderXProductRepository::class.java)) { _, _, args -> stored.addAll(args[0] as Array<*>); Unit } as PreparationOrderXProductRepository
        val kitchen = PreparationAreaEntity(id = "k1", name = "Cocina")
        PreparationOrderXProductReplaceInteractor(areas, lines).execute(
            PreparationOrderXProductReplaceInteractor.Params("a2", PreparationOrderXProductEntity(id = "l1", preparationArea = kitchen))
        )
        // Exactly one line is stored, and it keeps the kitchen it came with.
        assertEquals(kitchen, (stored.single() as PreparationOrderXProductEntity).preparationArea)
    }
}
