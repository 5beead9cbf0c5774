/*
 * Creates a category and then one of its sub-categories on their create view models, checking each
 * one in the backend's tables and in the list view models. It then renders the category's screen
 * in a bare ComponentActivity and taps through to the sub-category create sheet. Each asynchronous
 * step is awaited with settleUntil before its result is read, and the final check reads the
 * screen's view model rather than the sheet's text.
 */
package com.jalvovia.sale.pos.feature.category_product

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.sale.pos.feature.category_product.presentation.screens.category_product.CategoryProductScreen
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoriesProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoryProductCreateViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoryProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.SubCategoriesProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.SubCategoryProductCreateViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoryProductVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CategoryRecord
import com.jalvovia.stub.backend.SubCategoryRecord
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.screenTexts
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A category and a sub-category created from their screens reach the backend and the lists. */
@RunWith(AndroidJUnit4::class)
class CategoryProductJobsTest {
    /**
     * A getter, so each use reads the current application context.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Starts the backend before each test and grants the permissions the app asks for.
     */
    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    /**
     * Stopping Koin and resetting the backend keeps state from leaking into the next test.
     */
    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun createACategoryWithASubCategory() {
        signIn(app)
        val koin = GlobalContext.get()

        val create = koin.get<CategoryProductCreateViewModel>()
        // The trailing space is deliberate: the stored name is expected to be "Bebidas", so it
        // must be trimmed on the way.
        create.changeName("Bebidas ")
        assertFalse("a category needs a colour", create.state.value.actionEnabled)
        // A name alone leaves the action disabled, and only adding a colour enables it.
        create.changeColor(Color(0xFF90CAF9))
        assertTrue(create.state.value.actionEnabled)
        create.create()
        assertTrue("created", settleUntil { create.state.value.created })
        val id = create.state.value.id
        // The record is found under the id the view model holds after creation.
        val category = BackendStandIn.store.table<CategoryRecord>("category")[id]
        assertEquals("Bebidas", category?.name)

        val categories = koin.get<CategoriesProductViewModel>()
        categories.list(clean = true)
        assertTrue("listed", settleUntil { categories.state.value.categoriesProduct.any { it.id == id } })

        val createSub = koin.get<SubCategoryProductCreateViewModel>()
        // setParams ties the new sub-category to the category just created.
        createSub.setParams(id)
        createSub.changeName("Gaseosas")
        createSub.create()
        assertTrue("sub-category created", settleUntil { createSub.state.value.created })
        // single fails if the category has no sub-category, or more than one.
        val sub = BackendStandIn.store.table<SubCategoryRecord>("subCategory").all().single { it.categoryId == id }
        assertEquals("Gaseosas", sub.name)

        val subs = koin.get<SubCategoriesProductViewModel>()
        // setParams also starts the listing, which is then awaited.
        subs.setParams(id)
        assertTrue("sub-category listed", settleUntil { subs.state.value.subCategoriesProduct.any { it.name == "Gaseosas" } })

        // on the category's screen the sub-categories section's add opens the create sheet
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        // The activity is registered before buildActivity runs, and setup takes it through its
        // lifecycle so content can be set.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { AriTheme { CategoryProductScreen(id = id, onClickNavigation = {}) } }
        // Waits until the category's name is among the texts rendered on the screen.
        assertTrue("category shown", settleUntil { "Bebidas" in screenTexts(screen) })
        tapText(screen, "Subcategorías")
        assertTrue("add shown", settleUntil { "Agregar" in screenTexts(screen) })
        tapText(screen, "Agregar")
        assertTrue("create sheet", settleUntil {
            // The sheet is checked through the screen's own view model: its sideSheetType must be
            // the sub-category create sheet.
            screenViewModel<CategoryProductViewModel>(screen)?.state?.value?.sideSheetType is CategoryProductVS.SideSheetType.SubCategoryProductCreate
        })
    }
}
