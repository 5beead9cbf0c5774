package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's client-service: a company's customers (people and companies),
 * created, listed, searched, fetched with their billing data, and the identity check of a
 * document number against the national registries (the census entries a run seeds, see
 * CompanyService). A customer is kept in CustomerGetResponse's wire form and answered through the
 * app's adapters.
 */

import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerCreateResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerGetResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerListResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerSearchByDocumentResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerValidateDocumentIdentityResponse

/** A customer of one company, in CustomerGetResponse's wire form. */
class CustomerRecord(val id: String, val companyId: String, val json: JsonMap)

internal class CustomerService(private val store: Store) {

    private val customers get() = store.table<CustomerRecord>("customer")

    fun install(r: Router) {
        r.put("client-service/api/clients") { call ->
            val company = store.company(call)
            val b = call.bodyTree()
            val id = b.str("id")?.takeIf { it.isNotBlank() } ?: newId()
            val existing = customers[id]?.takeIf { it.companyId == company.id }
            val json = existing?.json ?: linkedMapOf<String, Any?>("clientId" to id, "billingData" to mutableListOf<Any?>())
            json["type"] = b.str("clientType") ?: if (b.str("documentIdentityType") == "RUC") "C" else "P"
            json["documentType"] = b.str("documentIdentityType")
            json["documentNumber"] = b.str("documentNumber")
            json["businessName"] = b.str("businessName")
            json["commercialName"] = b.str("commercialName")
            json["firstname"] = b.str("firstname")
            json["lastname"] = b.str("lastname")
            json["phonePrefix"] = b.str("phonePrefix")
            json["phoneNumber"] = b.str("phoneNumber")
            json["email"] = b.str("email")
            json["gender"] = b.str("gender")
            json["entityId"] = json["entityId"] ?: census(b.str("documentIdentityType"), b.str("documentNumber"))?.str("id")
            customers[id] = CustomerRecord(id, company.id, json)
            ok(CustomerCreateResponse(id, json.str("entityId")))
        }
        r.post("client-service/api/clients/company") { call -> create(call, "C") }
        r.post("client-service/api/clients/person") { call -> create(call, "P") }
        r.get("client-service/api/clients/v2") { call ->
            val company = store.company(call)
            val type = call.q("type")
            val term = call.q("term")
            val list = customers.all()
                .filter { it.companyId == company.id }
                .filter { type == null || it.json.str("type") == type }
                .filter { term == null || matches(it.json, term) }
                .map {
                    val j = it.json
                    fromJsonTree<CustomerListResponse>(
                        mapOf(
                            "clientId" to it.id, "clientType" to j["type"], "businessName" to j["businessName"],
                            "commercialName" to j["commercialName"], "firstname" to j["firstname"], "lastname" to j["lastname"],
                            "phonePrefix" to j["phonePrefix"], "phoneNumber" to j["phoneNumber"], "email" to j["email"],
                            "documentNumber" to j["documentNumber"], "documentType" to j["documentType"],
                        )
                    )
                }
            ok(call.page(list))
        }
        r.get("client-service/api/clients/v2/{id}") { call -> ok(fromJsonTree<CustomerGetResponse>(customer(call, call.p("id")).json)) }
        r.get("client-service/api/clients/search-by-document") { call ->
            val company = store.company(call)
            val type = call.q("documentIdentityType")
            val number = call.q("documentNumber") ?: throw Fail(400, "documentNumber")
            val c = customers.all().firstOrNull {
                it.companyId == company.id && it.json.str("documentNumber") == number && (type == null || it.json.str("documentType") == type)
            } ?: throw Fail(404, "customer not found")
            val address = c.json.objs("billingData").firstOrNull()?.str("completeAddress")
            ok(
                fromJsonTree<CustomerSearchByDocumentResponse>(
                    mapOf(
                        "id" to c.id, "documentType" to c.json["documentType"], "documentNumber" to number,
                        "businessName" to c.json["businessName"], "firstname" to c.json["firstname"], "lastname" to c.json["lastname"],
                        "fiscalAddress" to address, "email" to c.json["email"],
                    )
                )
            )
        }
        r.get("client-service/api/clients/validate-identification") { call ->
            val entry = census(call.q("documentType"), call.q("documentNumber")) ?: throw Fail(404, "document not found")
            ok(
                fromJsonTree<CustomerValidateDocumentIdentityResponse>(
                    mapOf(
                        "entityId" to entry.str("id"), "documentType" to entry["documentType"], "documentNumber" to entry["documentNumber"],
                        "businessName" to entry["businessName"], "firstname" to entry["firstname"], "lastname" to entry["lastname"],
                        "completeAddress" to entry["fiscalAddress"], "phonePrefix" to entry["phonePrefix"], "phoneNumber" to entry["phoneNumber"],
                        "email" to entry["email"],
                    )
                )
            )
        }
        r.post("client-service/api/clients/{idCustomer}/billing-data") { call ->
            val c = customer(call, call.p("idCustomer"))
            val b = call.bodyTree()
            @Suppress("UNCHECKED_CAST")
            val billing = (c.json["billingData"] as? MutableList<Any?>) ?: mutableListOf<Any?>().also { c.json["billingData"] = it }
            billing.removeIf { (it as? Map<*, *>)?.get("id") == b.str("id") }
            billing += linkedMapOf(
                "id" to (b.str("id") ?: newId()), "businessName" to b["businessName"], "documentType" to b["documentType"],
                "documentNumber" to b["documentNumber"], "invoiceType" to b["invoiceType"], "completeAddress" to b["completeAddress"],
                "email" to b["email"], "phonePrefix" to b["phonePrefix"], "phoneNumber" to b["phoneNumber"],
            )
            done()
        }
        r.post("client-service/api/clients/{idCustomer}/shipping-data") { call ->
            val c = customer(call, call.p("idCustomer"))
            @Suppress("UNCHECKED_CAST")
            val shipping = (c.json["shippingData"] as? MutableList<Any?>) ?: mutableListOf<Any?>().also { c.json["shippingData"] = it }
            shipping += call.bodyTree()
            done()
        }
    }

    private fun create(call: Call, type: String): Reply {
        val company = store.company(call)
        val b = call.bodyTree()
        val number = b.str("documentNumber")
        if (number != null && customers.all().any { it.companyId == company.id && it.json.str("documentNumber") == number && it.json.str("documentType") == b.str("documentType") }) {
            throw Fail(409, "El cliente ya existe")
        }
        val id = b.str("clientId")?.takeIf { it.isNotBlank() && customers[it] == null } ?: newId()
        val json = linkedMapOf<String, Any?>(
            "clientId" to id, "type" to type, "businessName" to b["businessName"], "commercialName" to b["commercialName"],
            "firstname" to b["firstname"], "lastname" to b["lastname"], "email" to b["email"], "phonePrefix" to b["phonePrefix"],
            "phoneNumber" to b["phoneNumber"], "gender" to b["gender"], "documentType" to b["documentType"], "documentNumber" to number,
            "entityId" to (b.str("entityId") ?: census(b.str("documentType"), number)?.str("id")),
            "billingData" to mutableListOf<Any?>(),
        )
        customers[id] = CustomerRecord(id, company.id, json)
        return ok(CustomerCreateResponse(id, json.str("entityId")))
    }

    private fun customer(call: Call, id: String): CustomerRecord {
        val company = store.company(call)
        return customers[id]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "customer not found")
    }

    private fun census(type: String?, number: String?): JsonMap? =
        number?.let { n -> CompanyService.census(store).firstOrNull { it.str("documentNumber") == n && (type == null || it.str("documentType") == type) } }

    private fun matches(j: Map<String, Any?>, term: String) = listOf("businessName", "commercialName", "firstname", "lastname", "documentNumber", "email")
        .any { j.str(it)?.contains(term.trim(), ignoreCase = true) == true }
}
