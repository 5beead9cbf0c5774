package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's company services: company-self-affiliation-service (a user registers
 * a company from its tax number and gets it with a local and this terminal linked as its device),
 * company-service census look-ups (the tax and identity registries: here the census entries a run
 * seeds with BackendStandIn.seedCensus), mcc-service (merchant category codes, reference data),
 * walkthrough-service (walk-throughs a user finished) and onboarding-service (the company's
 * onboarding steps: business information, tax authority, e-billing, acquirer commerce code).
 */

import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.request.CompanySelfServiceCreateRequest
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetLegalRepresentativeByDocumentIdentityResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanySelfServiceCreateResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanySelfServiceSearchDocumentIdentityResponse
import com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.response.MccListResponse
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.response.OnBoardingGetStatusResponse
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.request.WalkThroughXUserCreateRequest
import java.util.Date

/** A company's onboarding steps. */
class OnBoardingRecord(
    var businessInformation: JsonMap? = null,
    var taxAuthorityUser: String? = null,
    var taxAuthorityPhotoKey: String? = null,
    var pseConfiguration: JsonMap? = null,
    var commerceCodeRequest: JsonMap? = null,
)

class WalkThroughRecord(val userId: String, val appId: String, val moduleId: String)

internal class CompanyService(private val store: Store) {

    private val onBoardings get() = store.table<OnBoardingRecord>("onBoarding")
    private val walkThroughs get() = store.table<WalkThroughRecord>("walkThrough")

    fun install(r: Router) {
        r.get("company-self-affiliation-service/api/company-self-affiliation/search-identity-document") { call ->
            val entry = findCensus(store, call.q("documentIdentityType"), call.q("documentIdentityNumber"))
            ok(
                fromJsonTree<CompanySelfServiceSearchDocumentIdentityResponse>(
                    mapOf(
                        "documentIdentityNumber" to entry["documentNumber"], "documentIdentityType" to entry["documentType"],
                        "businessName" to (entry.str("businessName") ?: listOfNotNull(entry.str("firstname"), entry.str("lastname")).joinToString(" ")),
                    )
                )
            )
        }
        r.post("company-self-affiliation-service/api/company-self-affiliation") { call ->
            val user = store.user(call)
            val req = call.body<CompanySelfServiceCreateRequest>()
            if (store.companies.all().any { it.documentNumber == req.documentIdentityNumber }) {
                throw Fail(409, "La empresa ya está registrada")
            }
            val entry = census(store).firstOrNull { it.str("documentNumber") == req.documentIdentityNumber }
            val company = Company(
                businessName = entry?.str("businessName") ?: req.commercialName,
                commercialName = req.commercialName,
                documentType = req.typeDocumentIdentity,
                documentNumber = req.documentIdentityNumber,
                fiscalAddress = entry?.str("fiscalAddress") ?: "",
                mcc = req.idMcc,
                ownerId = user.id,
                // A new company starts on the free trial; a plan is bought separately.
                subscriptionMode = SubscriptionModeEnum.FreeTrial,
                subscriptionTrialEnd = Date(System.currentTimeMillis() + 30L * 86_400_000L),
            )
            company.members[user.id] = RoleEnum.Administrator
            store.companies[company.id] = company
            val local = Establishment(companyId = company.id, name = "Local Principal", isMain = true, address = company.fiscalAddress)
            store.establishments[local.id] = local
            val device = Device(companyId = company.id, establishmentId = local.id, name = "Caja 1", type = DeviceTypeEnum.PdvPublic)
            device.linkedHash = newId()
            device.linkedUserId = user.id
            store.devices[device.id] = device
            user.currentCompanyId = company.id
            ok(CompanySelfServiceCreateResponse(company.id, device.id, device.linkedHash!!))
        }
        r.get("company-service/api/company/{idCompany}/search-census-information") { call ->
            store.user(call)
            val e = findCensus(store, call.q("documentIdentityType"), call.q("documentIdentityNumber"))
            val legal = e.str("legalRepresentativeDocumentNumber")?.let { n -> census(store).firstOrNull { it.str("documentNumber") == n } }
            ok(
                fromJsonTree<CompanyGetCurrentFromCensusByDocumentIdentityResponse>(
                    mapOf(
                        "id" to e.str("id"), "businessName" to e.str("businessName"), "commercialName" to e.str("commercialName"),
                        "documentIdentityType" to e["documentType"], "documentNumber" to e.str("documentNumber"),
                        "fiscalAddress" to mapOf(
                            "department" to (e.str("department") ?: ""), "province" to (e.str("province") ?: ""),
                            "district" to (e.str("district") ?: ""), "ubigeo" to e.str("ubigeo"), "streetName" to e.str("fiscalAddress"),
                        ),
                        "phone" to mapOf("phonePrefix" to e.str("phonePrefix"), "phoneNumber" to e.str("phoneNumber")),
                        "legalRepresentant" to legal?.let { person(it) },
                        "ciiuPrimary" to e.str("ciiuCode")?.let { mapOf("code" to it, "name" to (e.str("ciiuName") ?: "")) },
                    )
                )
            )
        }
        r.get("company-service/api/company/{idCompany}/search-legal-representative-census-information") { call ->
            store.user(call)
            val e = findCensus(store, call.q("documentIdentityType"), call.q("documentIdentityNumber"))
            ok(fromJsonTree<CompanyGetLegalRepresentativeByDocumentIdentityResponse>(person(e)))
        }
        r.get("mcc-service/api/mcc") { call ->
            val term = call.q("term")
            ok(call.page(mccs().filter { term == null || it.name.contains(term, true) || it.id.contains(term) }))
        }
        r.get("mcc-service/api/mcc/top-10") { call -> ok(call.page(mccs().take(10))) }
        r.post("walkthrough-service/api/walkthrough") { call ->
            val req = call.body<WalkThroughXUserCreateRequest>()
            walkThroughs["${req.idUser}/${req.idApp}/${req.idModule}"] = WalkThroughRecord(req.idUser, req.idApp, req.idModule)
            store.devices.all().filter { it.linkedUserId == req.idUser }.forEach { d ->
                if (req.idModule !in d.walkThroughsDone) d.walkThroughsDone += req.idModule
            }
            done()
        }

        r.get("onboarding-service/v2/api/onboarding/status") { call ->
            val company = store.company(call)
            val o = onBoarding(company)
            ok(
                OnBoardingGetStatusResponse(
                    businessInformation = o.businessInformation != null,
                    canApplyBilling = o.taxAuthorityUser != null || o.taxAuthorityPhotoKey != null,
                    ebillingSetup = o.pseConfiguration != null,
                    canApplyMcc = company.mcc != null,
                    acquirerInformation = false,
                    acquirerWaiting = o.commerceCodeRequest != null,
                )
            )
        }
        r.post("onboarding-service/v2/api/onboarding/manage-business-information") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            onBoarding(company).businessInformation = body
            body.obj("taxAuthorityCredentials")?.str("username")?.let { onBoarding(company).taxAuthorityUser = it }
            body.str("commercialName")?.let { company.commercialName = it }
            done()
        }
        r.put("onboarding-service/v2/api/onboarding/tax-authority-with-credentials") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            store.decrypt(call, body.str("password") ?: throw Fail(400, "password"))
            onBoarding(company).taxAuthorityUser = body.str("username") ?: throw Fail(400, "username")
            done()
        }
        r.put("onboarding-service/v2/api/onboarding/tax-authority") { call ->
            val company = store.company(call)
            onBoarding(company).taxAuthorityPhotoKey = call.bodyTree().str("s3Key") ?: throw Fail(400, "s3Key")
            done()
        }
        r.post("onboarding-service/v2/api/onboarding/pse-configuration") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            onBoarding(company).pseConfiguration = body
            body.obj("device")?.let { d ->
                store.devices[d.str("deviceId") ?: ""]?.takeIf { it.companyId == company.id }?.let { device ->
                    d.str("invoiceSerial")?.let { device.invoiceSerial = it }
                    d.int("invoiceSequence")?.let { device.invoiceSequence = it }
                    d.str("ticketSerial")?.let { device.ticketSerial = it }
                    d.int("ticketSequence")?.let { device.ticketSequence = it }
                    d.str("invoiceCreditNoteSerial")?.let { device.invoiceCreditNoteSerial = it }
                    d.str("ticketCreditNoteSerial")?.let { device.ticketCreditNoteSerial = it }
                }
            }
            done()
        }
        r.post("onboarding-service/v2/api/onboarding/generate-commerce-code") { call ->
            val company = store.company(call)
            onBoarding(company).commerceCodeRequest = call.bodyTree()
            done()
        }
    }

    private fun onBoarding(company: Company) = onBoardings[company.id] ?: OnBoardingRecord().also { onBoardings[company.id] = it }

    private fun person(e: Map<String, Any?>) = mapOf(
        "firstname" to e.str("firstname"), "lastname" to e.str("lastname"), "paternalLastname" to e.str("paternalLastname"),
        "maternalLastname" to e.str("maternalLastname"), "documentType" to e["documentType"], "documentNumber" to e.str("documentNumber"),
        "email" to e.str("email"), "businessName" to e.str("businessName"), "birthdate" to e["birthdate"],
        "phone" to mapOf("phonePrefix" to e.str("phonePrefix"), "phoneNumber" to e.str("phoneNumber")),
    )

    /** Merchant category codes (reference data of the card networks). */
    private fun mccs(): List<MccListResponse> = listOf(
        "5812" to "Restaurantes", "5814" to "Comida rápida", "5411" to "Supermercados y bodegas", "5912" to "Farmacias",
        "5651" to "Tiendas de ropa", "5999" to "Comercio minorista", "5462" to "Panaderías", "5813" to "Bares y discotecas",
        "5311" to "Tiendas por departamento", "5941" to "Artículos deportivos", "7230" to "Peluquerías y salones de belleza",
        "5251" to "Ferreterías",
    ).map { (id, name) -> MccListResponse(id, name) }

    companion object {
        /** The tax / identity registry entries a run seeded (wire names: documentType, documentNumber, ...). */
        fun census(store: Store): List<JsonMap> = store.table<JsonMap>("census").all()

        fun findCensus(store: Store, type: String?, number: String?): JsonMap =
            census(store).firstOrNull { it.str("documentNumber") == number && (type == null || it.str("documentType") == type) }
                ?: throw Fail(404, "document not found")
    }
}
