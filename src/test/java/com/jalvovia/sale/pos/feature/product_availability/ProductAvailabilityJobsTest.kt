package com.jalvovia.sale.pos.feature.product_availability

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.sale.pos.feature.product_availability.presentation.viewmodel.ProductsAvailabilityViewModel
import com.jalvovia.stub.backend.BackendStandIn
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

/** A product switched off on one channel, then everywhere, is so on the backend and in the list. */
@RunWith(AndroidJUnit4::class)
class ProductAvailabilityJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun switchAProductOffPerChannelAndEverywhere() {
        val product = BackendStandIn.seedProduct(BackendStandIn.defaultCompany(), "Ceviche", 28.0)
        signIn(app)
        val vm = GlobalContext.get().get<ProductsAvailabilityViewModel>()
        vm.list(clean = true)
        assertTrue("listed", settleUntil { vm.state.value.productsAvailability.any { it.idProduct == product.id } })
        fun shown() = vm.state.value.productsAvailability.first { it.idProduct == product.id }
        // A freshly seeded product starts available on that channel.
        assertTrue(shown().pointOfSaleMobileAvailability)

        vm.changeProductChannelAvailability(product.id, false, ChannelEnum.PointOfSaleMobile)
        assertTrue("channel off", settleUntil { !shown().pointOfSaleMobileAvailability && !vm.state.value.loading })
        // One channel off while the product stays on elsewhere makes it partially available.
        assertEquals(ProductAvailabilityEnum.PartiallyAvailable, shown().productAvailability)
        assertTrue(product.unavailableChannels.single().endsWith("/" + ChannelEnum.PointOfSaleMobile.id))

        vm.changeProductAvailability(product.id, false)
        assertTrue("off everywhere", settleUntil { !shown().available && !vm.state.value.loading })
        // Switching the product off everywhere adds exactly one entry to unavailableAt.
        assertEquals(1, product.unavailableAt.size)

        vm.updateProductAvailabilityFilter(true)
        // With the filter set to true only available products are listed, so this one drops out.
        assertTrue("gone from the available filter", settleUntil { !vm.state.value.loading && vm.state.value.productsAvailability.none { it.idProduct == product.id } })
    }
}
