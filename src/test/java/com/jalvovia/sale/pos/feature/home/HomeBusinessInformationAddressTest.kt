/*
 * Checks fiscal-address handling in the business-information step with two Koin view models. A
 * census record is seeded for the default company's RUC, and after sign-in
 * HomeBusinessInformationCompanyViewModel must turn its place names into ubigeo ids.
 * HomeBusinessInformationFiscalAddressViewModel exposes the department tree, and picking a new
 * department clears the chosen district. A second form that is given a whole address at once must
 * be ready to continue.
 */
package com.jalvovia.sale.pos.feature.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel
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

@RunWith(AndroidJUnit4::class)
class HomeBusinessInformationAddressTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /**
     * The address lists come from the ubigeo asset (department and province codes from their first
     * district's ubigeo); the census address is matched to them by name; the fiscal address form
     * opens only once a district, a road and a number are chosen, and a new department clears it.
     */
    @Test
    fun addressListsLoadAndAreMatchedAndPicked() {
        // The census is seeded under the same RUC the default company has, so the company view
        // model finds it.
        val ruc = BackendStandIn.defaultCompany().documentNumber
        BackendStandIn.seedCensus(
            "RUC", ruc, businessName = "Bodega Demo S.A.C.",
            more = mapOf("department" to "LIMA", "province" to "LIMA", "district" to "MIRAFLORES", "fiscalAddress" to "Av. Larco 123"),
        )
        signIn(app)
        val koin = GlobalContext.get()

        val company = koin.get<HomeBusinessInformationCompanyViewModel>()
        assertTrue("census", settleUntil { company.state.value.businessName == "Bodega Demo S.A.C." })
        val census = company.state.value.fiscalAddress
        // MIRAFLORES resolves to 150122, and the department and province ids are its first two and
        // four digits, 15 and 1501.
        assertEquals(listOf("15", "1501", "150122"), listOf(census.department.id, census.province.id, census.district.id))

        val form = koin.get<HomeBusinessInformationFiscalAddressViewModel>()
        // An exact list, so the asset is expected to hold just these three departments in this
        // order.
        assertEquals(listOf("04" to "AREQUIPA", "07" to "CALLAO", "15" to "LIMA"), form.departments.map { it.id to it.name })
        val lima = form.departments.single { it.name == "LIMA" }
        // single asserts that Lima has exactly one province in the asset.
        val province = lima.provinces.single()
        assertEquals(listOf("LINCE", "MIRAFLORES", "SAN ISIDRO"), province.districts.map { it.name })
        form.changeDepartment(lima)
        form.changeProvince(province)
        form.changeRoadType(RoadTypeEnum.Avenue)
        form.changeRoadName("Larco")
        form.changeRoadNumber("123")
        // Province, road type, road name and number are all set, yet the missing district keeps
        // the action off.
        assertFalse("no district yet", form.state.value.actionEnabled)
        form.changeDistrict(province.districts.single { it.id == "150131" })
        assertTrue(form.state.value.actionEnabled)
        // Switching to department 07 drops the district, so its id goes back to empty.
        form.changeDepartment(form.departments.single { it.id == "07" })
        assertFalse(form.state.value.actionEnabled)
        assertEquals("", form.state.value.district.id)

        // A complete address handed back to the form (the step reopened) lets the user continue at once.
        val reopened = koin.get<HomeBusinessInformationFiscalAddressViewModel>()
        // One call sets every field, skipping the change methods used above.
        reopened.updateFiscalAddress(
            AddressVM(
                department = lima, province = province, district = province.districts.single { it.id == "150131" },
                roadType = RoadTypeEnum.Avenue, roadName = "Larco", roadNumber = "123",
            )
        )
        assertTrue(reopened.state.value.actionEnabled)
    }
}
