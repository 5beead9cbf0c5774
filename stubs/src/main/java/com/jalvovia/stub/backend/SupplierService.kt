/*
 * Registers supplier routes on a Router through install(). Each supplier is a JSON map in the
 * store's "supplier" table, tagged with the calling company. Every lookup goes through supplier(),
 * which gives 404 for ids that belong to another company. Creating a supplier rejects a document
 * number already used in that company. Create and update copy only the header fields, so children
 * can't be set through them. Contacts and bank accounts share one generic handler, child(), which
 * edits the list kept under its key. Adding a child marked isMain clears isMain on that child's
 * siblings.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's supplier-service: a company's suppliers with their contacts, bank
 * accounts and detraction account (always at Banco de la Nación), listed, fetched, updated and
 * deleted, and the check before paying them that each has a document and an active account in the
 * currency of the payment. Kept in SupplierGetResponse's wire form.
 */

import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierCreateResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierGetResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierXBankAccountListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierXContactListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierXDetractionAccountGetResponse

/** A supplier of one company, in SupplierGetResponse's wire form. */
class SupplierRecord(val id: String, val companyId: String, val json: JsonMap)

internal class SupplierService(private val store: Store) {

    private val suppliers get() = store.table<SupplierRecord>("supplier")

    fun install(r: Router) {
        val base = "supplier-service/api/supplier"
        r.post(base) { call ->
            val company = store.company(call)
            val b = call.bodyTree()
            val number = b.obj("documentIdentification")?.str("documentNumber")
            if (number != null && suppliers.all().any { it.companyId == company.id && it.json.obj("documentIdentification")?.str("documentNumber") == number }) {
                throw Fail(409, "El proveedor ya existe")
            }
            val id = b.str("id")?.takeIf { it.isNotBlank() && suppliers[it] == null } ?: newId()
            val json = header(b)
            json["id"] = id
            json["contacts"] = mutableListOf<Any?>()
            json["bankAccounts"] = mutableListOf<Any?>()
            json["detractionAccount"] = null
            suppliers[id] = SupplierRecord(id, company.id, json)
            ok(SupplierCreateResponse(id))
        }
        r.get("$base/v2") { call ->
            val company = store.company(call)
            val term = call.q("term")
            val list = suppliers.all().filter { it.companyId == company.id }
                .filter { call.q("type") == null || it.json.str("type") == call.q("type") }
                .filter { term == null || listOf("businessName", "commercialName", "firstname", "lastname", "email").any { k -> it.json.str(k)?.contains(term, true) == true } ||
                    it.json.obj("documentIdentification")?.str("documentNumber")?.contains(term) == true }
                .map { fromJsonTree<SupplierListResponse>(header(it.json).apply { put("id", it.id) }) }
            ok(call.page(list))
        }
        r.get("$base/{id}/v2") { call -> ok(fromJsonTree<SupplierGetResponse>(supplier(call, call.p("id")).json)) }
        r.put("$base/{id}") { call ->
            val s = supplier(call, call.p("id"))
            s.json.putAll(header(call.bodyTree()))
            done()
        }
        r.delete("$base/{id}") { call ->
            suppliers.remove(supplier(call, call.p("id")).id)
            done()
        }
        r.post("$base/verify-bank-account-and-document-identification") { call ->
            val b = call.bodyTree()
            val currency = b.str("currency")
            val ids = (b["supplierIds"] as? List<*>)?.map { it.toString() }.orEmpty()
            // The suppliers that can't be paid: no document, or no active account in the currency.
            val failing = ids.map { supplier(call, it) }.filter { s ->
                s.json.obj("documentIdentification")?.str("documentNumber").isNullOrBlank() ||
                    s.json.objs("bankAccounts").none { it.bool("isActive") == true && it.str("currency") == currency }
            }
            ok(failing.map { fromJsonTree<SupplierResponse>(header(it.json).apply { put("id", it.id) }) })
        }
        child(r, "$base/{idSupplier}/bank-account", "bankAccounts") { call, items ->
            ok(call.page(items.map { fromJsonTree<SupplierXBankAccountListResponse>(it) }))
        }
        child(r, "$base/{idSupplier}/contact", "contacts") { call, items ->
            ok(call.page(items.filter { call.q("type") == null || it.str("type") == call.q("type") }.map { fromJsonTree<SupplierXContactListResponse>(it) }))
        }
        r.get("$base/{idSupplier}/detraction-account") { call ->
            val account = supplier(call, call.p("idSupplier")).json.obj("detractionAccount") ?: throw Fail(404, "no detraction account")
            ok(fromJsonTree<SupplierXDetractionAccountGetResponse>(account))
        }
        r.put("$base/{idSupplier}/detraction-account") { call ->
            val s = supplier(call, call.p("idSupplier"))
            val b = call.bodyTree()
            s.json["detractionAccount"] = linkedMapOf(
                "id" to (s.json.obj("detractionAccount")?.str("id") ?: newId()), "bank" to "banco_de_la_nacion", "accountType" to "CTE",
                "currency" to "PEN", "accountNumber" to b.str("accountNumber"), "ciiAccountNumber" to b.str("ciiAccountNumber"),
                "isActive" to true, "isMain" to true,
            )
            done()
        }
        r.delete("$base/{idSupplier}/detraction-account") { call ->
            supplier(call, call.p("idSupplier")).json["detractionAccount"] = null
            done()
        }
    }

    /** list / create / update / delete of one kind of a supplier's children (kept in [key]). */
    private fun child(r: Router, path: String, key: String, list: (Call, List<JsonMap>) -> Reply) {
        r.get("$path/v2") { call ->
            val s = supplier(call, call.p("idSupplier"))
            val term = call.q("term")
            list(call, s.json.objs(key).filter { term == null || it.values.any { v -> v?.toString()?.contains(term, true) == true } })
        }
        r.post("$path/v2") { call ->
            val s = supplier(call, call.p("idSupplier"))
            val b = call.bodyTree()
            if (b.str("id").isNullOrBlank()) b["id"] = newId()
            @Suppress("UNCHECKED_CAST")
            val list = (s.json[key] as? MutableList<Any?>) ?: mutableListOf<Any?>().also { s.json[key] = it }
            if (b.bool("isMain") == true) list.forEach { (it as? MutableMap<String, Any?>)?.put("isMain", false) }
            list += b
            done()
        }
        r.put("$path/{id}/v2") { call ->
            val s = supplier(call, call.p("idSupplier"))
            val item = s.json.objs(key).firstOrNull { it.str("id") == call.p("id") } ?: throw Fail(404, "not found")
            item.putAll(call.bodyTree().apply { remove("id") })
            done()
        }
        r.delete("$path/{id}") { call ->
            val s = supplier(call, call.p("idSupplier"))
            @Suppress("UNCHECKED_CAST")
            val list = s.json[key] as? MutableList<Any?> ?: throw Fail(404, "not found")
            if (!list.removeIf { (it as? Map<*, *>)?.get("id") == call.p("id") }) throw Fail(404, "not found")
            done()
        }
    }

    private fun header(b: Map<String, Any?>): JsonMap = linkedMapOf(
        "type" to b["type"], "documentIdentification" to b["documentIdentification"], "firstname" to b["firstname"],
        "lastname" to b["lastname"], "businessName" to b["businessName"], "commercialName" to b["commercialName"],
        "phone" to b["phone"], "email" to b["email"], "entityId" to b["entityId"],
    )

    private fun supplier(call: Call, id: String): SupplierRecord {
        val company = store.company(call)
        return suppliers[id]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "supplier not found")
    }
}
