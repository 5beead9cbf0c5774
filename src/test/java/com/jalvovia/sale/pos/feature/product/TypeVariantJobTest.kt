package com.jalvovia.sale.pos.feature.product

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.TypeVariantRecord
import com.jalvovia.stub.backend.VariantRecord
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** On a configurable product's screen a type variant with two variants is created on the backend and offered again. */
@RunWith(AndroidJUnit4::class)
class TypeVariantJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun createATypeVariantWithTwoVariants() {
        signIn(app)
        val koin = GlobalContext.get()
        fun open() = koin.get<ProductViewModel>().also { vm ->
            vm.setParams(null, ProductTypeEnum.Configurable)
            // Besides the Edit step, loading must be false, so the type variants the screen
            // fetches are in the state before the test reads them.
            assertTrue("loaded", settleUntil { vm.state.value.step == ProductVS.Step.Edit && !vm.state.value.loading })
        }
        val vm = open()
        vm.createTypeVariant("Talla")
        assertTrue("type variant", settleUntil { !vm.state.value.loading && vm.state.value.typeVariants.any { it.name == "Talla" } })
        // createTypeVariant leaves the new type's id in idTypeVariant, and the variants are
        // created under it.
        val idTypeVariant = vm.state.value.idTypeVariant!!
        listOf("S", "M").forEach { name ->
            vm.createVariant(idTypeVariant, name)
            assertTrue("variant $name", settleUntil {
                !vm.state.value.loading && vm.state.value.typeVariants.single { it.id == idTypeVariant }.variants.any { it.name == name }
            })
        }

        val stored = BackendStandIn.store.table<TypeVariantRecord>("typeVariant").all().single()
        // Exactly one type variant is stored, and its id is the one the view model holds.
        assertEquals(idTypeVariant to "Talla", stored.id to stored.name)
        val variants = BackendStandIn.store.table<VariantRecord>("variant").all().filter { it.typeVariantId == stored.id }
        // Sorted, so the order the store returns rows in does not matter.
        assertEquals(listOf("M", "S"), variants.map { it.name }.sorted())
        assertEquals(variants.map { it.id }.toSet(), vm.state.value.typeVariants.single().variants.map { it.id }.toSet())

        // A product screen opened afterwards offers the type variant with its variants.
        val again = open()
        // This screen loads from the backend; the names are compared unsorted, so M before S is
        // part of what is checked.
        assertEquals(listOf("M", "S"), again.state.value.typeVariants.single { it.id == idTypeVariant }.variants.map { it.name })
    }
}
