package com.jalvovia.sale.pos.feature.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.home.presentation.model.CiiuVM
import com.jalvovia.sale.pos.feature.home.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EstablishmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LegalRepresentativeVM
import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM
import com.jalvovia.sale.pos.feature.home.presentation.model.TaxAuthorityCredentialsVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.HomeViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationSummaryViewModel
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.OnBoardingRecord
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

/**
 * The company's business information (census data, legal representative, local, SUNAT user) is filled in and sent;
 * the onboarding dashboard then shows the step the company is on.
 */
@RunWith(AndroidJUnit4::class)
class HomeBusinessInformationJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun businessInformationIsFilledFromTheCensusAndSent() {
        val ruc = BackendStandIn.defaultCompany().documentNumber
        // Seeded before sign-in and before the company view model is got, which reads it by this
        // RUC.
        BackendStandIn.seedCensus("RUC", ruc, businessName = "Bodega Demo S.A.C.", more = mapOf("fiscalAddress" to "Av. Larco 123"))
        signIn(app)
        val koin = GlobalContext.get()

        val company = koin.get<HomeBusinessInformationCompanyViewModel>()
        assertTrue("census", settleUntil { company.state.value.businessName == "Bodega Demo S.A.C." })
        company.changeCommercialName("Bodega Demo")
        company.changePhoneNumber("987654321")
        company.changeCiiu(CiiuVM("4711", "Venta al por menor en comercios no especializados"))
        company.changeLegalRepresentative(
            LegalRepresentativeVM(
                id = "1", firstName = "Ana", fatherLastName = "Pérez", motherLastName = "Rojas", email = "ana@example.com",
                documentIdentity = DocumentIdentityVM(TypeDocumentIdentityEnum.Dni, "45678912"), phone = PhoneVM(number = "987654321"),
            )
        )
        // validateFields must accept the fields set above before the state is copied.
        assertTrue(company.validateFields())
        val c = company.state.value
        // The arguments are positional, so their order must follow CompanyVM's constructor.
        val companyVM = CompanyVM(c.id, c.businessName, c.commercialName, c.documentIdentity, c.phone, c.ciiu, c.legalRepresentative, c.fiscalAddress)

        val local = koin.get<HomeBusinessInformationEstablishmentViewModel>()
        // A non-empty id means the local has been loaded.
        assertTrue("local", settleUntil { local.state.value.id.isNotEmpty() })

        val summary = koin.get<HomeBusinessInformationSummaryViewModel>()
        // The local is given the company's fiscal address, and the SOL credentials are passed in
        // the same call.
        summary.updateCompany(companyVM, EstablishmentVM(local.state.value.id, local.state.value.name, c.fiscalAddress), TaxAuthorityCredentialsVM("MODDATOS", "moddatos"))
        // complete turning true means the summary has finished sending.
        assertTrue("sent", settleUntil { summary.state.value.complete })

        // businessInformation is kept as a map; both !! fail the test if the record or its payload
        // is missing.
        val sent = BackendStandIn.store.table<OnBoardingRecord>("onBoarding")[BackendStandIn.defaultCompany().id]!!.businessInformation!!
        assertEquals("MODDATOS", (sent["taxAuthorityCredentials"] as Map<*, *>)["username"])
        // legalRepresentant, documentIdentification and documentNumber are the payload's own key
        // names.
        assertEquals("45678912", ((sent["legalRepresentant"] as Map<*, *>)["documentIdentification"] as Map<*, *>)["documentNumber"])
        // The commercial name also lands on the company record itself.
        assertEquals("Bodega Demo", BackendStandIn.defaultCompany().commercialName)

        val home = koin.get<HomeViewModel>()
        // Waits for the step to leave BusinessInformation before comparing the whole value.
        assertTrue("status", settleUntil { home.state.value.onBoarding.step != OnBoardingVM.StepEnum.BusinessInformation })
        // Compared as a whole, so both numbers in the OnBoardingVM must match as well.
        assertEquals(OnBoardingVM(OnBoardingVM.StepEnum.EBillingSetup, 4, 1), home.state.value.onBoarding)
        assertEquals("Ana", home.state.value.firstName)
    }
}
