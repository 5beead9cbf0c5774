/*
 * Runs the brand create, list and edit view models in that order against the BackendStandIn store.
 * The id produced by creation is carried into the list and edit steps. brandName reads the stored
 * record directly, so the assertions check what reached the backend and not only view-model state.
 */
package com.jalvovia.sale.pos.feature.brand

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandCreateViewModel
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandEditViewModel
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandsViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** A brand created and renamed from the brand screens reaches the backend and the brand list. */
@RunWith(AndroidJUnit4::class)
class BrandJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun createAndRenameABrand() {
        signIn(app)
        val koin = GlobalContext.get()

        val create = koin.get<BrandCreateViewModel>()
        // A name of only spaces counts as blank and leaves the action disabled.
        create.changeName("   ")
        assertFalse("a blank name is refused", create.state.value.actionEnabled)
        create.changeName("Gloria")
        assertTrue(create.state.value.actionEnabled)
        create.create()
        // The id stays empty until the backend answers, so a non-empty id means creation finished.
        assertTrue("created", settleUntil { create.state.value.id.isNotEmpty() })
        val id = create.state.value.id
        assertEquals("Gloria", brandName(id))

        val brands = koin.get<BrandsViewModel>()
        // clean = true reloads the list from the start, so the new brand has to appear.
        brands.list(clean = true)
        assertTrue("listed", settleUntil { brands.state.value.brands.any { it.id == id && it.name == "Gloria" } })

        val edit = koin.get<BrandEditViewModel>()
        // The edit view model is given the brand exactly as listed, so this step needs the list
        // step to have finished.
        edit.setParams(brands.state.value.brands.first { it.id == id })
        edit.changeName("Gloria Perú")
        edit.edit()
        // Editing is asynchronous, so the stored name is polled until it changes.
        assertTrue("renamed on the backend", settleUntil { brandName(id) == "Gloria Perú" })
    }

    /**
     * Returns null when no record with that id exists.
     */
    private fun brandName(id: String): String? =
        BackendStandIn.store.table<com.jalvovia.stub.backend.BrandRecord>("brand")[id]?.name
}
