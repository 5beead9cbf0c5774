package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's sales services: checkout-service (sales: created once per checkoutId,
 * listed with their filters, fetched, annulled with restocking, payments voided, amounts by
 * payment method, copies sent by e-mail), cpe-service (electronic receipts: tickets and invoices
 * numbered by the device's serials, credit notes, exchanges, a PDF of each), discount-application
 * (automatic discounts and coupons a run seeds), nps-service (customer ratings) and
 * internal-control-service (non-fiscal notes). A sale is kept as the JSON the app sent and
 * answered through CheckoutGetResponse's adapter; totals, payment states and stock come from what
 * is stored.
 */

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetKpisResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutListResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutPaymentVoidResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeChangeResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeCreateCreditNoteByIdCpeResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeCreateResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeGetByIdResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeListResponse
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response.DiscountValidateCouponResponse
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response.DiscountValidateDiscountsResponse
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/** A sale, as CheckoutCreateRequest's wire form ("data", "payments", "products", ...). */
class CheckoutRecord(
    val id: String,
    val companyId: String,
    val json: JsonMap,
    var voided: Boolean = false,
    var voidUser: User? = null,
    var voidDate: Long? = null,
    var voidReason: String? = null,
    val created: Long = System.currentTimeMillis(),
) {
    val data: JsonMap get() = json.obj("data") ?: LinkedHashMap()
    val total: Double get() = data.dbl("total") ?: 0.0
    val issueDate: Long get() = data.dbl("issueDate")?.toLong() ?: created
    val payments: List<JsonMap> get() = json.objs("payments")
    val products: List<JsonMap> get() = json.objs("products")

    /** What was paid and not voided. */
    val paid: Double get() = payments.filter { it.bool("isAnulled") != true }.sumOf { (it.dbl("amount") ?: 0.0) }

    /** PaymentStateEnum id: 1 paid, 2 partially paid, 3 unpaid. */
    val paymentState: Int get() = when {
        paid + 0.005 >= total -> 1
        paid > 0.0 -> 2
        else -> 3
    }
}

/** An electronic receipt (ticket, invoice, credit note), as CpeCreateRequest's wire form. */
class CpeRecord(
    val id: String,
    val companyId: String,
    val json: JsonMap,
    var status: String,
    var hasCreditNote: Boolean = false,
)

/** A coupon a run seeds: the discount it gives and how often it can be used. */
class CouponRecord(val code: String, val companyId: String, val discountId: String, val name: String, var usesLeft: Int = Int.MAX_VALUE)

internal class CheckoutService(private val store: Store) {

    private val checkouts get() = store.table<CheckoutRecord>("checkout")
    private val cpes get() = store.table<CpeRecord>("cpe")
    private val coupons get() = store.table<CouponRecord>("coupon")
    private val npsQualifies get() = store.table<JsonMap>("npsQualify")
    private val internalControls get() = store.table<JsonMap>("internalControl")

    fun install(r: Router) {
        // region checkout-service
        r.post("checkout-service/api/checkout") { call ->
            val company = store.company(call)
            val data = call.bodyTree().obj("data") ?: throw Fail(400, "data")
            val id = data.str("checkoutId") ?: throw Fail(400, "checkoutId")
            if (checkouts[id] != null) throw Fail(409, "Ya existe un pedido con id $id")
            val record = CheckoutRecord(id, company.id, data)
            checkouts[id] = record
            // Stock leaves the local's warehouse for every product that tracks it.
            val local = record.data.str("localId")
            record.products.forEach { p ->
                val product = store.table<ProductRecord>("product")[p.str("productId") ?: ""] ?: return@forEach
                if (!product.stockTracking) return@forEach
                CatalogService.stockOf(store, product.id, local)?.let { s ->
                    val quantity = p.dbl("quantity") ?: 0.0
                    s.stock -= quantity
                    s.movements += "-$quantity sale=$id"
                }
            }
            data.obj("device")?.str("deviceId")?.let { store.devices[it] }?.let { d ->
                data.str("orderNumber")?.toIntOrNull()?.let { if (it >= d.orderSequence) d.orderSequence = it + 1 }
            }
            done()
        }
        r.head("checkout-service/api/checkout/exists") { call ->
            val company = store.company(call)
            checkouts[call.q("checkoutId") ?: ""]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "not found")
            Reply.Empty(200)
        }
        r.get("checkout-service/api/checkout/v2") { call ->
            val list = filtered(call).sortedByDescending { it.issueDate }.map { listItem(it) }
            ok(call.page(list))
        }
        r.get("checkout-service/api/checkout/amount-kpis") { call ->
            var cash = 0.0; var card = 0.0; var qr = 0.0; var thirdParty = 0.0; var bank = 0.0; var other = 0.0
            var credit = 0.0; var pending = 0.0
            filtered(call).filter { !it.voided }.forEach { c ->
                c.payments.filter { it.bool("isAnulled") != true }.forEach { p ->
                    val amount = p.dbl("amount") ?: 0.0
                    when (p.str("paymentType")) {
                        "CASH" -> cash += amount
                        "CARD" -> card += amount
                        "QR" -> qr += amount
                        "THIRD_PARTY" -> thirdParty += amount
                        "BANK_TRANSACTION" -> bank += amount
                        else -> other += amount
                    }
                }
                val due = (c.total - c.paid).coerceAtLeast(0.0)
                if (c.data.int("wayToPay") == 2) credit += due else pending += due
            }
            ok(CheckoutGetKpisResponse(cash, card, qr, thirdParty, bank, other, credit, pending))
        }
        r.get("checkout-service/api/checkout/v2/{idCheckout}") { call -> ok(fromJsonTree<CheckoutGetResponse>(tree(checkout(call, call.p("idCheckout"))))) }
        r.put("checkout-service/api/checkout/{idCheckout}/annul") { call ->
            val c = checkout(call, call.p("idCheckout"))
            if (c.voided) throw Fail(409, "La venta ya fue anulada")
            val body = call.bodyTree()
            c.voided = true
            c.voidUser = store.userOrNull(call)
            c.voidDate = System.currentTimeMillis()
            c.voidReason = body.str("reason") ?: body.str("reasonType")
            val local = body.str("localId") ?: c.data.str("localId")
            body.objs("productsToRestore").forEach { p ->
                val line = c.products.firstOrNull { it.str("checkoutProductId") == p.str("id") } ?: return@forEach
                CatalogService.stockOf(store, line.str("productId") ?: "", local)?.let { s ->
                    val quantity = p.dbl("quantity") ?: 0.0
                    s.stock += quantity
                    s.movements += "+$quantity void=${c.id}"
                }
            }
            done()
        }
        r.put("checkout-service/api/checkout/{idCheckout}/payments/{idCheckoutXPayment}/cancel") { call ->
            val c = checkout(call, call.p("idCheckout"))
            val payment = c.payments.firstOrNull { it.str("paymentId") == call.p("idCheckoutXPayment") } ?: throw Fail(404, "payment not found")
            if (payment.bool("isAnulled") == true) throw Fail(409, "El pago ya fue anulado")
            var cardTransaction: String? = null
            var qrTransaction: String? = null
            if (call.qBool("force") != true) {
                when (payment.str("paymentType")) {
                    "CARD" -> cardTransaction = PayService.voidTransaction(store, payment.str("cardReferenceCode"), payment.str("retrievalReferenceNumber"))
                    "QR" -> qrTransaction = PayService.voidTransaction(store, payment.str("idQR"), null)
                }
            }
            payment["isAnulled"] = true
            payment["anulledDate"] = System.currentTimeMillis().toDouble()
            ok(
                CheckoutPaymentVoidResponse(
                    cardTransaction?.let { CheckoutPaymentVoidResponse.CardResponse(it) },
                    qrTransaction?.let { CheckoutPaymentVoidResponse.QrResponse(it) },
                )
            )
        }
        r.post("checkout-service/api/checkout/send-resume") { call ->
            val body = call.bodyTree()
            val c = checkout(call, body.str("checkoutId") ?: throw Fail(400, "checkoutId"))
            store.outbox += SentCode(body.str("email") ?: throw Fail(400, "email"), "checkout", c.id)
            done()
        }
        // endregion

        // region cpe-service
        r.post("cpe-service/api/cpe") { call ->
            val company = store.company(call)
            val data = call.bodyTree().obj("data") ?: throw Fail(400, "data")
            val id = data.str("cpeId") ?: throw Fail(400, "cpeId")
            cpes[id]?.let { existing -> return@post ok(CpeCreateResponse(existing.id, existing.json.str("sequence")!!, existing.json.str("serial")!!, pdfUrl(call, existing))) }
            val device = store.devices[data.obj("device")?.str("id") ?: ""]
            val type = data.str("invoiceTypeId") ?: "B"
            if (data.str("serial").isNullOrBlank() || data.str("sequence").isNullOrBlank()) {
                val (serial, sequence) = nextNumber(device, type)
                data["serial"] = serial
                data["sequence"] = sequence
            } else {
                device?.let { bump(it, type, data.str("sequence")!!.toIntOrNull() ?: 0) }
            }
            val record = CpeRecord(id, company.id, data, validate(data))
            cpes[id] = record
            ok(CpeCreateResponse(id, data.str("sequence")!!, data.str("serial")!!, pdfUrl(call, record)))
        }
        r.head("cpe-service/api/cpe/exists") { call ->
            val company = store.company(call)
            cpes[call.q("cpeId") ?: ""]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "not found")
            Reply.Empty(200)
        }
        r.get("cpe-service/api/cpe/{id}") { call -> ok(fromJsonTree<CpeGetByIdResponse>(cpeTree(call, cpe(call, call.p("id"))))) }
        r.get("cpe-service/files/{name}") { call ->
            val record = cpes[call.p("name").removeSuffix(".pdf").removeSuffix(".xml")] ?: throw Fail(404, "not found")
            if (call.p("name").endsWith(".xml")) bytes(xml(record).toByteArray(), "application/xml")
            else bytes(pdf(lines(record)), "application/pdf")
        }
        r.post("cpe-service/v2/api/cpe/list") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            val type = body.str("invoiceType")
            val term = body.str("term")
            val start = body.dbl("startDate")?.toLong() ?: 0L
            val end = body.dbl("endDate")?.toLong() ?: Long.MAX_VALUE
            val size = (body.int("pageSize") ?: 20).coerceAtLeast(1)
            val page = (body.int("pageNumber") ?: 1).coerceAtLeast(1)
            val list = cpes.all().filter { it.companyId == company.id }
                .filter { type == null || it.json.str("invoiceTypeId") == type }
                .filter { (it.json.dbl("issueDate")?.toLong() ?: 0L) in start..end }
                .filter { term == null || "${it.json.str("serial")}-${it.json.str("sequence")} ${it.json.obj("client")?.str("businessName")}".contains(term, true) }
                .sortedByDescending { it.json.dbl("issueDate") ?: 0.0 }
                .map { cpeListItem(it) }
            val from = ((page - 1) * size).coerceAtMost(list.size)
            ok(com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse(list.size, list.subList(from, (from + size).coerceAtMost(list.size)), null, null))
        }
        r.post("cpe-service/api/cpe/generate-credit-note") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            val parent = cpe(call, body.str("cpeId") ?: throw Fail(400, "cpeId"))
            if (parent.hasCreditNote) throw Fail(409, "El comprobante ya tiene nota de crédito")
            val device = store.devices[body.obj("device")?.str("id") ?: parent.json.obj("device")?.str("id") ?: ""]
            val noteType = "NC"
            val json = copyJson(parent.json).asJsonMap()!!
            val id = newId()
            json["cpeId"] = id
            json["parentId"] = parent.id
            json["invoiceTypeId"] = noteType
            json["issueDate"] = System.currentTimeMillis().toDouble()
            body.obj("user")?.let { json["user"] = it }
            val serial = body.str("serial")?.takeIf { it.isNotBlank() }
            val sequence = body.str("sequence")?.takeIf { it.isNotBlank() }
            if (serial == null || sequence == null) {
                val (s, n) = nextNumber(device, noteType, parent.json.str("invoiceTypeId"))
                json["serial"] = s
                json["sequence"] = n
            } else {
                json["serial"] = serial
                json["sequence"] = sequence
                device?.let { bump(it, noteType, sequence.toIntOrNull() ?: 0, parent.json.str("invoiceTypeId")) }
            }
            val note = CpeRecord(id, company.id, json, "ACCEPTED")
            cpes[id] = note
            parent.hasCreditNote = true
            if (body.bool("automaticallyReplenishInventory") == true) {
                val local = parent.json.obj("establishment")?.str("establishmentId")
                parent.json.objs("detail").forEach { p ->
                    CatalogService.stockOf(store, p.str("productId") ?: "", local)?.let { s ->
                        val quantity = p.dbl("quantity") ?: 0.0
                        s.stock += quantity
                        s.movements += "+$quantity creditNote=$id"
                    }
                }
            }
            ok(CpeCreateCreditNoteByIdCpeResponse(id, json.str("sequence")!!, json.str("serial")!!, pdfUrl(call, note)))
        }
        r.post("cpe-service/api/cpe/{id}/change") { call ->
            val company = store.company(call)
            val parent = cpe(call, call.p("id"))
            val body = call.bodyTree()
            val device = store.devices[body.str("deviceId") ?: ""]
            // The old receipt is cancelled by a credit note and a new one is issued to the new customer.
            val creditNote = copyJson(parent.json).asJsonMap()!!
            creditNote["cpeId"] = newId()
            creditNote["parentId"] = parent.id
            creditNote["invoiceTypeId"] = "NC"
            creditNote["serial"] = body.obj("creditNote")?.str("serial")
            creditNote["sequence"] = body.obj("creditNote")?.str("sequence")
            creditNote["issueDate"] = System.currentTimeMillis().toDouble()
            cpes[creditNote.str("cpeId")!!] = CpeRecord(creditNote.str("cpeId")!!, company.id, creditNote, "ACCEPTED")
            parent.hasCreditNote = true
            val fresh = copyJson(parent.json).asJsonMap()!!
            val id = newId()
            fresh["cpeId"] = id
            fresh["invoiceTypeId"] = body.obj("newCpe")?.str("invoiceTypeId") ?: parent.json.str("invoiceTypeId")
            fresh["serial"] = body.obj("newCpe")?.str("serial")
            fresh["sequence"] = body.obj("newCpe")?.str("sequence")
            fresh["client"] = body.obj("client")
            fresh["issueDate"] = System.currentTimeMillis().toDouble()
            device?.let { d ->
                fresh.str("sequence")?.toIntOrNull()?.let { bump(d, fresh.str("invoiceTypeId")!!, it) }
                creditNote.str("sequence")?.toIntOrNull()?.let { bump(d, "NC", it, parent.json.str("invoiceTypeId")) }
            }
            cpes[id] = CpeRecord(id, company.id, fresh, validate(fresh))
            ok(CpeChangeResponse(id))
        }
        r.post("cpe-service/api/cpe/send-resume") { call ->
            val body = call.bodyTree()
            val record = cpe(call, body.str("cpeId") ?: throw Fail(400, "cpeId"))
            store.outbox += SentCode(body.str("email") ?: throw Fail(400, "email"), "cpe", record.id)
            done()
        }
        // endregion

        // region discount-application-service, nps-service, internal-control-service
        r.post("discount-application-service/api/discount-application/validate-coupon") { call ->
            val company = store.company(call)
            val code = call.bodyTree().str("couponCode") ?: throw Fail(400, "couponCode")
            val coupon = coupons[code]?.takeIf { it.companyId == company.id && it.usesLeft > 0 } ?: throw Fail(404, "Cupón no válido")
            if (!discountActive(company, coupon.discountId)) throw Fail(409, "Cupón vencido")
            coupon.usesLeft--
            ok(DiscountValidateCouponResponse(coupon.discountId, coupon.name))
        }
        r.post("discount-application-service/api/discount-application/validate-automatics") { call ->
            val company = store.company(call)
            val ids = (call.bodyTree()["discountIds"] as? List<*>)?.map { it.toString() }.orEmpty()
            ok(ids.map { DiscountValidateDiscountsResponse(it, discountActive(company, it)) })
        }
        r.post("nps-service/api/nps/qualify") { call ->
            val body = call.bodyTree()
            npsQualifies[body.str("npsId") ?: throw Fail(400, "npsId")] = body
            done()
        }
        r.put("nps-service/api/nps/{idNpsQualify}/score") { call ->
            val q = npsQualifies[call.p("idNpsQualify")] ?: throw Fail(404, "not found")
            val body = call.bodyTree()
            q["score"] = body["score"]
            q["qualificationOrigin"] = body["qualificationOrigin"]
            done()
        }
        r.put("nps-service/api/nps/{idNpsQualify}/feedback") { call ->
            val q = npsQualifies[call.p("idNpsQualify")] ?: throw Fail(404, "not found")
            q["feedback"] = call.bodyTree()
            done()
        }
        r.post("internal-control-service/api/internal-control") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            val id = body.str("internalControlId") ?: throw Fail(400, "internalControlId")
            if (internalControls[id] != null) throw Fail(409, "E11000 duplicate key error collection: internalControl index: _id_ dup key: { _id: \"$id\" }")
            body["companyId"] = company.id
            internalControls[id] = body
            body.obj("device")?.let { d -> store.devices[d.str("deviceId") ?: d.str("id") ?: ""] }?.let { d ->
                body.str("internalControlNumber")?.toIntOrNull()?.let { if (it >= d.internalControlSequence) d.internalControlSequence = it + 1 }
            }
            done()
        }
        r.head("internal-control-service/api/internal-control/exists") { call ->
            internalControls[call.q("internalControlId") ?: ""] ?: throw Fail(404, "not found")
            Reply.Empty(200)
        }
        // endregion
    }

    private fun checkout(call: Call, id: String): CheckoutRecord {
        val company = store.company(call)
        return checkouts[id]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "sale not found")
    }

    private fun cpe(call: Call, id: String): CpeRecord {
        val company = store.company(call)
        return cpes[id]?.takeIf { it.companyId == company.id } ?: throw Fail(404, "cpe not found")
    }

    /** The company's sales that match the list / KPI filters of the call. */
    private fun filtered(call: Call): List<CheckoutRecord> {
        val company = store.company(call)
        val start = call.q("startDate")?.toLongOrNull() ?: 0L
        val end = call.q("endDate")?.toLongOrNull() ?: Long.MAX_VALUE
        val term = call.q("term")
        val paymentTypes = call.qList("paymentTypes")
        val invoiceTypes = call.qList("invoiceTypes")
        return checkouts.all().filter { c ->
            c.companyId == company.id &&
                c.issueDate in start..end &&
                (call.q("localId") == null || c.data.str("localId") == call.q("localId")) &&
                (call.q("currency") == null || c.data.str("currency") == call.q("currency")) &&
                (paymentTypes.isEmpty() || c.payments.any { it.str("paymentType") in paymentTypes }) &&
                (call.q("subPaymentType") == null || c.payments.any { it.str("subPaymentType") == call.q("subPaymentType") }) &&
                (call.qInt("wayToPay") == null || c.data.int("wayToPay") == call.qInt("wayToPay")) &&
                (call.qInt("creditType") == null || c.data.int("creditType") == call.qInt("creditType")) &&
                (invoiceTypes.isEmpty() || c.data.str("invoiceType") in invoiceTypes) &&
                (call.qInt("salePaymentState") == null || c.paymentState == call.qInt("salePaymentState")) &&
                (call.q("state") == null || state(c) == call.q("state")) &&
                (call.qBool("hasAuthorizationActions") == null || c.json.objs("authorizationActions").isNotEmpty() == call.qBool("hasAuthorizationActions")) &&
                (call.qBool("hasDiscountedProducts") == null || c.products.any { (it.dbl("discount") ?: 0.0) > 0 } == call.qBool("hasDiscountedProducts")) &&
                (term == null || "${c.json.str("orderSerial")}-${c.json.str("orderNumber")} ${customerName(c.json.obj("client"))}".contains(term, true))
        }
    }

    private fun state(c: CheckoutRecord) = if (c.voided) "ANNULLED" else c.json.str("state") ?: "COMPLETED"

    private fun customerName(c: Map<String, Any?>?): String =
        c?.let { it.str("businessName") ?: listOfNotNull(it.str("firstname"), it.str("lastname")).joinToString(" ") } ?: ""

    private fun customer(c: Map<String, Any?>?): Map<String, Any?>? = c?.let {
        mapOf(
            "clientId" to it["clientId"], "documentIdentityType" to it["documentIdentityType"], "documentNumber" to it["documentNumber"],
            "businessName" to it["businessName"], "commercialName" to it["commercialName"], "firstname" to it["firstname"],
            "lastname" to it["lastname"], "email" to it["email"], "cellphone" to it["cellphone"],
        )
    }

    private fun listItem(c: CheckoutRecord): CheckoutListResponse = fromJsonTree(
        mapOf(
            "id" to c.id, "channelId" to c.data["channelId"], "orderSerial" to (c.json.str("orderSerial") ?: ""),
            "orderNumber" to (c.json.str("orderNumber") ?: ""), "issueDate" to c.issueDate, "amount" to c.total,
            "status" to c.json["saleStateCurrent"], "state" to state(c), "paymentState" to c.paymentState,
            "currency" to c.data["currency"], "localId" to c.data["localId"],
            "localName" to (c.data.str("localName") ?: store.establishments[c.data.str("localId") ?: ""]?.name ?: ""),
            "invoiceType" to c.data["invoiceType"], "applyExternalBilling" to (c.data.bool("applyExternalBilling") ?: false),
            "completeClient" to customer(c.json.obj("client")), "wayToPay" to c.data["wayToPay"],
            "hasAuthorizationActions" to c.json.objs("authorizationActions").isNotEmpty(),
        )
    )

    private fun user(u: Map<String, Any?>?): Map<String, Any?>? =
        u?.let { mapOf("id" to it["userId"], "firstname" to it["userFirstname"], "lastname" to it["userLastname"]) }

    /** The sale in CheckoutGetResponse's wire form. */
    private fun tree(c: CheckoutRecord): Map<String, Any?> {
        val d = c.json
        val data = c.data
        val taxOf = { t: Map<String, Any?> ->
            mapOf("id" to t["taxId"], "name" to t["name"], "isMain" to t["isMain"], "isPercent" to t["isPercent"], "value" to t["value"],
                "price" to t["price"], "discount" to t["discount"], "taxType" to t["taxType"], "internationalCode" to t["internationalCode"])
        }
        return mapOf(
            "id" to c.id, "issueDate" to c.issueDate, "orderStartTime" to data["orderStartTime"], "orderEndTime" to data["orderEndTime"],
            "localId" to data["localId"], "localName" to (data.str("localName") ?: store.establishments[data.str("localId") ?: ""]?.name ?: ""),
            "warehouseId" to data["warehouseId"], "warehouseName" to data["warehouseName"],
            "orderNumber" to (d.str("orderNumber") ?: ""), "orderSerial" to (d.str("orderSerial") ?: ""),
            "shippingType" to data["shippingType"], "invoiceType" to data["invoiceType"], "wayToPay" to data["wayToPay"],
            "creditType" to data["creditType"], "creditDays" to (data.int("creditDays") ?: 0), "origin" to data["origin"],
            "channelId" to data["channelId"], "currency" to data["currency"],
            "cpes" to cpes.all().filter { it.json.str("checkoutId") == c.id }.map { cpe ->
                mapOf("id" to cpe.id, "serial" to cpe.json.str("serial"), "sequence" to cpe.json.str("sequence"),
                    "invoiceType" to cpe.json["invoiceTypeId"], "billingStatus" to cpe.status, "hasCreditNote" to cpe.hasCreditNote,
                    "total" to (cpe.json.obj("footer")?.dbl("total") ?: 0.0))
            },
            "client" to customer(d.obj("client")),
            "billingInformation" to d.obj("billingInformation")?.let {
                mapOf("documentIdentityType" to it["documentIdentityType"], "documentNumber" to it["documentNumber"],
                    "businessName" to it["businessName"], "fiscalAddress" to it["fiscalAddress"], "email" to it["email"], "cellphone" to it["cellphone"])
            },
            "paymentState" to c.paymentState,
            "detail" to c.products.map { p ->
                val product = store.table<ProductRecord>("product")[p.str("productId") ?: ""]
                mapOf(
                    "id" to p["checkoutProductId"], "parentId" to p["checkoutProductParentId"], "productId" to p["productId"],
                    "quantity" to p["quantity"], "type" to p["productType"], "measurementUnit" to p["measurementUnit"],
                    "photoUrl" to p["photoUrl"], "stockTracking" to (product?.stockTracking ?: false), "name" to p["name"],
                    "description" to p["description"], "sku" to (p.str("sku") ?: ""), "price" to p["price"],
                    "productTaxOperationType" to (p["productTaxOperationType"] ?: "S"), "saleTaxOperationType" to (p["saleTaxOperationType"] ?: "S"),
                    "taxCategory" to p["taxCategory"], "unspsc" to p["unspsc"], "consumptionSurcharge" to p["consumptionSurcharge"],
                    "grossPrice" to (p.dbl("price") ?: 0.0), "discount" to (p.dbl("discount") ?: 0.0),
                    "isPercentDiscount" to (p.bool("isPercentDiscount") ?: false), "discountIndicator" to p["discountIndicator"],
                    "supportLicensePlate" to p["supportLicensePlate"], "licensePlate" to p["licensePlate"],
                    "productSaleState" to p["productSaleState"],
                    "taxes" to p.objs("taxes").map { t ->
                        mapOf("id" to t["taxId"], "isMain" to t["isMain"], "isPercent" to t["isPercent"], "name" to t["name"],
                            "value" to t["value"], "price" to t["price"], "discount" to t["discount"])
                    },
                )
            },
            "currentState" to d["saleStateCurrent"], "state" to state(c),
            "subTotal" to (data.dbl("subTotal") ?: 0.0), "discount" to (data.dbl("discount") ?: 0.0), "total" to c.total,
            "taxedOperation" to (data.dbl("taxedOperation") ?: 0.0), "exoneratedOperation" to (data.dbl("exoneratedOperation") ?: 0.0),
            "inactiveOperations" to (data.dbl("inactiveOperations") ?: 0.0), "freeOperations" to (data.dbl("freeOperations") ?: 0.0),
            "mainTax" to (data.dbl("mainTax") ?: 0.0), "globalDiscount" to (data.dbl("globalDiscount") ?: 0.0),
            "globalDiscountPercent" to (data.dbl("globalDiscountPercent") ?: 0.0),
            "globalDiscountConsumptionSurcharge" to (data.dbl("globalDiscountConsumptionSurcharge") ?: 0.0),
            "isCanceled" to c.voided, "cashier" to user(d.obj("cashier")), "seller" to user(d.obj("seller")),
            "annulUser" to c.voidUser?.let { mapOf("id" to it.id, "firstname" to it.firstName, "lastname" to it.lastName) },
            "annulDate" to c.voidDate, "note" to data["note"], "consumptionSurcharge" to data["consumptionSurcharge"],
            "applyExternalBilling" to data["applyExternalBilling"], "tip" to data["tip"], "location" to null,
            "pax" to (data.int("pax") ?: 0), "paxMen" to data["paxMen"], "paxWomen" to data["paxWomen"], "paxChild" to data["paxChild"],
            "paxOther" to data["paxOther"],
            "deviceId" to (d.obj("device")?.str("deviceId") ?: ""), "deviceName" to (d.obj("device")?.str("deviceName") ?: ""),
            "attentionAreaId" to d.obj("attentionArea")?.get("attentionAreaId"), "attentionAreaName" to d.obj("attentionArea")?.get("attentionAreaName"),
            "diningTableId" to d.obj("diningTable")?.get("diningTableId"), "diningTableName" to d.obj("diningTable")?.get("diningTableName"),
            "payments" to c.payments.map { p -> LinkedHashMap(p).apply { remove("cpeId"); remove("cardTokenId"); put("location", null) } },
            "nps" to null, "warehouseOrders" to emptyList<Any>(), "npsConfiguration" to d["nps"], "appInfo" to null,
            "taxes" to data.objs("taxes").map(taxOf),
            "authorizationActions" to d["authorizationActions"],
        )
    }

    private fun cpeListItem(cpe: CpeRecord): CpeListResponse {
        val j = cpe.json
        return fromJsonTree(
            mapOf(
                "id" to cpe.id, "serial" to j.str("serial"), "sequence" to j.str("sequence"), "invoiceType" to j["invoiceTypeId"],
                "clientName" to (j.obj("client")?.str("businessName") ?: ""), "clientDocumentIdentityType" to (j.obj("client")?.get("documentIdentityType") ?: "DNI"),
                "clientDocumentNumber" to (j.obj("client")?.str("documentNumber") ?: ""), "issueDate" to (j.dbl("issueDate")?.toLong() ?: 0L),
                "paymentTypes" to j.objs("payments").mapNotNull { it["paymentType"] }.distinct(),
                "amount" to (j.obj("footer")?.dbl("total") ?: 0.0), "currency" to (j["currency"] ?: "PEN"),
                "creditNote" to cpe.hasCreditNote, "wayToPay" to j["wayToPay"],
            )
        )
    }

    /** The receipt in CpeGetByIdResponse's wire form. */
    private fun cpeTree(call: Call, cpe: CpeRecord): Map<String, Any?> {
        val j = cpe.json
        val checkout = checkouts[j.str("checkoutId") ?: ""]
        val footer = j.obj("footer") ?: LinkedHashMap()
        val company = j.obj("company") ?: LinkedHashMap()
        val client = j.obj("client") ?: LinkedHashMap()
        val user = j.obj("user")
        val taxOf = { t: Map<String, Any?> ->
            mapOf("id" to t["taxId"], "name" to t["name"], "isMain" to t["isMain"], "isPercent" to t["isPercent"], "value" to t["value"],
                "price" to t["price"], "discount" to t["discount"], "taxType" to t["taxType"], "internationalCode" to t["internationalCode"])
        }
        return mapOf(
            "header" to mapOf(
                "company" to mapOf(
                    "id" to company["companyId"], "businessName" to company["businessName"], "fiscalAddress" to company["fiscalAddress"],
                    "district" to company["district"], "province" to company["province"], "department" to company["department"],
                    "ubigeo" to company["ubigeo"], "documentIdentityType" to company["documentIdentityType"],
                    "documentNumber" to company["documentNumber"], "email" to company["email"], "phone" to company["phone"],
                ),
                "establishment" to j["establishment"],
                "client" to mapOf(
                    "id" to client["clientId"], "businessName" to client["businessName"], "address" to client["address"],
                    "documentIdentityType" to client["documentIdentityType"], "documentNumber" to client["documentNumber"],
                    "email" to client["email"], "cellphone" to client["cellphone"],
                ),
                "serial" to j.str("serial"), "sequence" to j.str("sequence"), "dateOfIssueTimestamp" to j["issueDate"],
                "cashier" to listOfNotNull(user?.str("firstname"), user?.str("lastname")).joinToString(" "),
                "cashRegister" to (j.obj("device")?.str("name") ?: ""), "invoiceType" to j["invoiceTypeId"], "currency" to j["currency"],
                "note" to j["note"], "billingStatus" to cpe.status, "wayToPay" to j["wayToPay"], "creditType" to j["creditType"],
                "creditDays" to j["creditDays"], "installments" to j["installments"], "paymentState" to j["paymentState"],
                "npsConfiguration" to j["nps"],
            ),
            "checkoutId" to j.str("checkoutId"), "orderSerial" to checkout?.json?.str("orderSerial"),
            "orderNumber" to checkout?.json?.str("orderNumber"), "parentId" to j["parentId"], "hasCreditNote" to cpe.hasCreditNote,
            "detail" to j.objs("detail").map { p ->
                val price = p.dbl("price") ?: 0.0
                val quantity = p.dbl("quantity") ?: 0.0
                mapOf(
                    "id" to p["detailId"], "productId" to p["productId"], "productType" to (p["productType"] ?: "SIMPLE"),
                    "quantity" to quantity, "unit" to p["measurementUnit"], "name" to p["name"], "description" to p["description"],
                    "unitValue" to price, "totalValue" to price * quantity - (p.obj("discount")?.dbl("value") ?: 0.0),
                    "discount" to (p.obj("discount")?.dbl("value") ?: 0.0), "discountPercent" to (p.obj("discount")?.dbl("percent") ?: 0.0),
                    "note" to p["note"], "sku" to p["sku"], "serialNumber" to p["serialNumber"],
                    "taxes" to p.objs("taxes").map(taxOf), "consumptionSurcharge" to p["consumptionSurcharge"],
                    "productTaxOperationType" to p["productTaxOperationType"], "saleTaxOperationType" to p["saleTaxOperationType"],
                    "taxCategory" to p["taxCategory"], "unspsc" to p["unspsc"], "supportLicensePlate" to p["supportLicensePlate"],
                    "licensePlate" to p["licensePlate"], "discountIndicator" to p["discountIndicator"],
                )
            },
            "footer" to mapOf(
                "taxes" to footer.objs("taxes").map(taxOf), "subTotal" to (footer.dbl("subTotal") ?: 0.0), "total" to (footer.dbl("total") ?: 0.0),
                "tip" to footer["tip"], "discount" to (footer.obj("discount")?.dbl("value") ?: 0.0),
                "taxedOperations" to (footer.dbl("taxedOperations") ?: 0.0), "exoneratedOperations" to (footer.dbl("exoneratedOperations") ?: 0.0),
                "freeOperations" to (footer.dbl("freeOperations") ?: 0.0), "inactiveOperations" to (footer.dbl("inactiveOperations") ?: 0.0),
                "mainTax" to (footer.dbl("mainTax") ?: 0.0), "operationSubjectToDetraction" to if (footer.obj("detraction") != null) "1" else "0",
                "round" to (footer.obj("round")?.dbl("value") ?: 0.0), "globalDiscount" to (footer.obj("globalDiscount")?.dbl("value") ?: 0.0),
                "globalDiscountConsumptionSurcharge" to footer["globalDiscountConsumptionSurcharge"],
                "payment" to (footer.obj("payment") ?: mapOf("cash" to 0.0, "card" to 0.0, "qr" to 0.0, "change" to 0.0, "thirdParty" to 0.0, "bankTransaction" to 0.0, "creditNote" to 0.0)),
                "exchangeRate" to (j.obj("exchangeRate") ?: mapOf("sale" to 0.0, "purchase" to 0.0)),
                "consumptionSurcharge" to footer.obj("consumptionSurcharge")?.let { mapOf("valuePrice" to it["valuePrice"], "valueDiscount" to it["valueDiscount"], "percent" to it["percent"]) },
            ),
            "payments" to j.objs("payments").map { p -> LinkedHashMap(p).apply { put("id", p["paymentId"]); remove("paymentId"); remove("cpeId"); remove("cardTokenId") } },
            "pdfUrl" to pdfUrl(call, cpe), "xmlUrl" to call.baseUrl + "cpe-service/files/${cpe.id}.xml", "appInfo" to null,
        )
    }

    /**
     * What the tax authority would answer: an invoice needs a customer with a RUC, and the
     * receipt's total must match its lines.
     */
    private fun validate(j: Map<String, Any?>): String {
        if (j.str("invoiceTypeId") == "F" && j.obj("client")?.str("documentIdentityType") != "RUC") return "REJECTED"
        val footer = j.obj("footer") ?: return "REJECTED"
        val total = footer.dbl("total") ?: return "REJECTED"
        val lines = j.objs("detail").sumOf { (it.dbl("price") ?: 0.0) * (it.dbl("quantity") ?: 0.0) - (it.obj("discount")?.dbl("value") ?: 0.0) }
        val adjustments = (footer.dbl("tip") ?: 0.0) + (footer.dbl("deliveryCost") ?: 0.0) -
            (footer.obj("globalDiscount")?.dbl("value") ?: 0.0) + (footer.obj("round")?.dbl("value") ?: 0.0)
        val tax = footer.dbl("mainTax") ?: 0.0
        // Prices may or may not include the tax; either way the lines must add up to the total.
        val matches = listOf(lines, lines + tax).any { kotlin.math.abs(it + adjustments - total) <= 0.2 }
        return if (matches) "ACCEPTED" else "PENDING_SENDING"
    }

    /** The next serial and number of the device for a receipt type ("B", "F", "NC", "ND"); each sequence is the next number to use. */
    private fun nextNumber(device: Device?, type: String, parentType: String? = null): Pair<String, String> {
        val d = device ?: return Pair(type + "001", "1")
        return when (type) {
            "F" -> d.invoiceSerial to (d.invoiceSequence++).toString()
            "NC" -> if (parentType == "F") d.invoiceCreditNoteSerial to (d.invoiceCreditNoteSequence++).toString()
            else d.ticketCreditNoteSerial to (d.ticketCreditNoteSequence++).toString()
            "ND" -> if (parentType == "F") d.invoiceDebitNoteSerial to (d.invoiceDebitNoteSequence++).toString()
            else d.ticketDebitNoteSerial to (d.ticketDebitNoteSequence++).toString()
            else -> d.ticketSerial to (d.ticketSequence++).toString()
        }
    }

    /** Keeps the device's next number above a number the app used. */
    private fun bump(d: Device, type: String, n: Int, parentType: String? = null) {
        when (type) {
            "F" -> d.invoiceSequence = maxOf(d.invoiceSequence, n + 1)
            "NC" -> if (parentType == "F") d.invoiceCreditNoteSequence = maxOf(d.invoiceCreditNoteSequence, n + 1)
            else d.ticketCreditNoteSequence = maxOf(d.ticketCreditNoteSequence, n + 1)
            "ND" -> if (parentType == "F") d.invoiceDebitNoteSequence = maxOf(d.invoiceDebitNoteSequence, n + 1)
            else d.ticketDebitNoteSequence = maxOf(d.ticketDebitNoteSequence, n + 1)
            else -> d.ticketSequence = maxOf(d.ticketSequence, n + 1)
        }
    }

    private fun discountActive(company: Company, id: String): Boolean {
        val row = SqliteService.seededRows(store)[company.id]?.get("Discount")?.firstOrNull { it["id"] == id } ?: return false
        val now = System.currentTimeMillis()
        val start = (row["dateTimeStart"] as? Number)?.toLong() ?: 0L
        val end = (row["dateTimeEnd"] as? Number)?.toLong() ?: Long.MAX_VALUE
        return now in start..end
    }

    private fun pdfUrl(call: Call, cpe: CpeRecord) = call.baseUrl + "cpe-service/files/${cpe.id}.pdf"

    private fun lines(cpe: CpeRecord): List<String> {
        val j = cpe.json
        val date = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(java.util.Date(j.dbl("issueDate")?.toLong() ?: 0L))
        val out = mutableListOf(
            j.obj("company")?.str("businessName") ?: "",
            "RUC ${j.obj("company")?.str("documentNumber") ?: ""}",
            "${j.str("serial")}-${j.str("sequence")}   $date",
            "Cliente: ${j.obj("client")?.str("businessName") ?: ""} ${j.obj("client")?.str("documentNumber") ?: ""}",
        )
        j.objs("detail").forEach { p -> out += "%.2f x %s  %.2f".format(Locale.US, p.dbl("quantity") ?: 0.0, p.str("name") ?: "", p.dbl("price") ?: 0.0) }
        out += "TOTAL %s %.2f".format(Locale.US, j.str("currency") ?: "", j.obj("footer")?.dbl("total") ?: 0.0)
        out += "Estado: ${cpe.status}"
        return out
    }

    private fun xml(cpe: CpeRecord): String =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Invoice><ID>${cpe.json.str("serial")}-${cpe.json.str("sequence")}</ID>" +
            "<Total>${cpe.json.obj("footer")?.dbl("total") ?: 0.0}</Total><Status>${cpe.status}</Status></Invoice>"

    companion object {
        /** A one-page PDF (Helvetica) holding [lines]. */
        fun pdf(lines: List<String>): ByteArray {
            fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").filter { it.code in 32..126 }
            val text = StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n")
            lines.forEach { text.append("(").append(esc(it)).append(") Tj T*\n") }
            text.append("ET")
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            )
            val out = ByteArrayOutputStream()
            val offsets = mutableListOf<Int>()
            out.write("%PDF-1.4\n".toByteArray())
            objects.forEachIndexed { i, o ->
                offsets += out.size()
                out.write("${i + 1} 0 obj\n$o\nendobj\n".toByteArray())
            }
            val xref = out.size()
            out.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
            offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray()) }
            out.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
            return out.toByteArray()
        }
    }
}
