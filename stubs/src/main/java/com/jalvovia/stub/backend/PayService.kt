/*
 * Keeps payment state in two Store tables. One holds saved cards per owner (the company id, the
 * user id, or the user/company pair), where the first card of an owner becomes its default. The
 * other holds transactions keyed by operationId. Card tokenizing and the plan and device purchases
 * answer 409 unless store.billingPaid is set. Card authorizations answer 409 while
 * store.acquirerApproves is off or the amount is not positive. Authorization, reference and trace
 * numbers are random digits, and repeating an operationId answers the stored authorization. A void
 * marks the original voided and stores a copy as an ANNULATION under a new id, so voiding the same
 * transaction again gets 409.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's payment side (ServerPay's merchant gateway and the AD purchase
 * calls): tokenizer-service (cards kept for the company or the user), the plan and extra-device
 * purchases (account-service buy-subscription / buy-new-device), transaction-service (card
 * authorizations, reversals, voids, QR charges, vouchers) and payment-transaction-service (the
 * list of a local's transactions).
 *
 * The app's own licence billing stays in force: card tokenization, plan purchase and device
 * purchase answer unpaid (declined) unless a run sets Store.billingPaid. Card and QR charges for a
 * sale are authorized while Store.acquirerApproves holds (a run can turn it off to see declines);
 * a card charge keeps its masked PAN and chip data (cardEmv, hex TLV) decrypted.
 */

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.response.CardTokenResponse
import java.security.SecureRandom

class CardTokenRecord(val token: String, val scope: String, val owner: String, val mask: String, val expiration: String, val brand: String, var isDefault: Boolean)

internal class PayService(private val store: Store) {

    private val cards get() = store.table<CardTokenRecord>("cardToken")
    private val transactions get() = store.table<JsonMap>("payTransaction")

    fun install(r: Router) {
        // region tokenizer-service
        for ((scope, path) in listOf("company" to "company", "user" to "user", "userCompany" to "user-and-company")) {
            r.get("tokenizer-service/api/tokenizer/$path-find-tokenized-cards") { call -> ok(cardsOf(call, scope).map { it.response() }) }
            r.get("tokenizer-service/api/tokenizer/$path-default-card") { call ->
                val card = cardsOf(call, scope).firstOrNull { it.isDefault } ?: return@get Reply.Empty(204)
                ok(card.response())
            }
            r.post("tokenizer-service/api/tokenizer/$path-tokenizer") { call ->
                val body = call.bodyTree()
                val card = body.obj("card") ?: throw Fail(400, "card")
                val pan = decryptCard(card.str("pan"))
                if (!store.billingPaid) throw Fail(409, "Tarjeta rechazada")
                val owner = owner(call, scope)
                val record = CardTokenRecord(
                    token = newId(), scope = scope, owner = owner,
                    mask = pan.take(6) + "*".repeat((pan.length - 10).coerceAtLeast(0)) + pan.takeLast(4),
                    expiration = "${decryptCard(card.str("expirationMonth"))}/${decryptCard(card.str("expirationYear"))}",
                    brand = when (pan.firstOrNull()) { '4' -> "VS"; '5' -> "MC"; '3' -> "AE"; else -> "" },
                    isDefault = cards.all().none { it.scope == scope && it.owner == owner },
                )
                cards[record.token] = record
                ok(record.response())
            }
            r.delete("tokenizer-service/api/tokenizer/{token}/$path-delete") { call ->
                val card = cardsOf(call, scope).firstOrNull { it.token == call.p("token") } ?: throw Fail(404, "card not found")
                cards.remove(card.token)
                if (card.isDefault) cardsOf(call, scope).firstOrNull()?.isDefault = true
                done()
            }
            r.put("tokenizer-service/api/tokenizer/{token}/$path-make-default") { call ->
                val list = cardsOf(call, scope)
                list.firstOrNull { it.token == call.p("token") } ?: throw Fail(404, "card not found")
                list.forEach { it.isDefault = it.token == call.p("token") }
                done()
            }
        }
        // endregion

        // region purchases (AD)
        r.post("account-service/v2/api/account/buy-subscription") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            charge(call, body.str("cardToken"))
            company.subscriptionMode = SubscriptionModeEnum.Paid
            done()
        }
        r.post("account-service/v2/api/account/buy-new-device") { call ->
            val company = store.company(call)
            val body = call.bodyTree()
            charge(call, body.str("cardToken"))
            val local = store.establishment(call, body.str("localId"))
            if (local.companyId != company.id) throw Fail(404, "local not found")
            val device = Device(
                companyId = company.id, establishmentId = local.id, name = body.str("deviceName") ?: "Caja",
                type = DeviceTypeEnum.entries.firstOrNull { it.id == body.str("deviceType") } ?: DeviceTypeEnum.PdvPublic,
            )
            store.devices[device.id] = device
            ok(mapOf("deviceId" to device.id))
        }
        // endregion

        // region transaction-service
        r.post("transaction-service/api/transactions/pos-authorization") { call ->
            store.user(call)
            val b = call.bodyTree()
            val amount = b.dbl("amount") ?: throw Fail(400, "amount")
            if (!store.acquirerApproves || amount <= 0.0) throw Fail(409, "Transacción denegada")
            val id = b.str("operationId") ?: newId()
            transactions[id]?.let { return@post ok(authorizeResponse(it)) }
            // The masked PAN and the chip data come encrypted with the key of the call's x-crypto-id.
            val panMask = b.str("PANMask")?.let { store.decrypt(call, it) }
            val t = transaction(id, b, "PURCHASE")
            t["authorizationCode"] = digits(6)
            t["retrievalReferenceNumber"] = digits(12)
            t["systemTraceAuditNumber"] = digits(6)
            t["PAN"] = panMask
            t["BIN"] = panMask?.take(6)
            t["cardEmv"] = b.str("emvEnc")?.let { store.decrypt(call, it) }
            t["BRAND"] = b.str("brand")
            t["installment"] = b.int("installment")
            t["captureType"] = b.str("captureType") ?: "chip"
            t["paymentCardType"] = b.str("paymentCardType")
            t["aid"] = b.str("aid"); t["appLabel"] = b.str("appLabel"); t["appVersion"] = b.str("appVersion")
            t["transactionMethod"] = "CARD"
            transactions[id] = t
            ok(authorizeResponse(t))
        }
        r.post("transaction-service/api/transactions/reversal") { call ->
            val b = call.bodyTree()
            val t = transactions[b.str("operationId") ?: ""] ?: throw Fail(404, "transaction not found")
            t["status"] = "FAILED"
            ok(mapOf("transactionId" to t.str("transactionId"), "retrievalReferenceNumber" to t.str("retrievalReferenceNumber"), "systemTraceAuditNumber" to t.str("systemTraceAuditNumber")))
        }
        r.post("transaction-service/api/transactions/annulation") { call ->
            val b = call.bodyTree()
            val t = transactions[b.str("operationId") ?: ""] ?: throw Fail(404, "transaction not found")
            val voidId = voidTransaction(store, t.str("transactionId"), null) ?: throw Fail(409, "La transacción ya fue anulada")
            ok(mapOf("transactionId" to voidId, "retrievalReferenceNumber" to t.str("retrievalReferenceNumber"), "systemTraceAuditNumber" to digits(6)))
        }
        r.post("transaction-service/api/transactions/generate-qr") { call ->
            val b = call.bodyTree()
            val amount = b.dbl("amount") ?: throw Fail(400, "amount")
            if (amount <= 0.0) throw Fail(409, "Monto inválido")
            val id = b.str("operationId") ?: newId()
            val t = transaction(id, b, "PURCHASE")
            t["captureType"] = "qr"
            t["transactionMethod"] = "QR"
            t["subPaymentType"] = b.str("subPaymentType")
            // The wallet pays when the stand-in's acquirer approves; until then it stays pending.
            t["status"] = if (store.acquirerApproves) "SUCCESSFUL" else "PENDING"
            t["authorizationCode"] = digits(6)
            transactions[id] = t
            // The wallet payload, answered as the QR image the terminal shows: hex of the PNG for IziPay, a Base64 data URL for Niubiz.
            val png = qrPng("000201010212${b.str("commerceCode") ?: ""}54${"%.2f".format(java.util.Locale.US, amount)}62${id}6304")
            val acquirer = b["acquireType"]?.toString()?.removeSuffix(".0")
            val qr = if (acquirer == AcquirerTypeEnum.Niubiz.id.toString() || acquirer.equals(AcquirerTypeEnum.Niubiz.name, true)) {
                "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png)
            } else png.joinToString("") { "%02x".format(it) }
            ok(mapOf("transactionId" to id, "qr" to qr))
        }
        r.post("transaction-service/api/transactions/annul-qr") { call ->
            val b = call.bodyTree()
            val t = transactions[b.str("operationId") ?: ""] ?: throw Fail(404, "transaction not found")
            val voidId = voidTransaction(store, t.str("transactionId"), null) ?: throw Fail(409, "La transacción ya fue anulada")
            ok(mapOf("transactionId" to voidId, "transactionDate" to System.currentTimeMillis()))
        }
        r.get("transaction-service/api/transactions/{idTransaction}/check") { call ->
            val t = transactions[call.p("idTransaction")] ?: throw Fail(404, "transaction not found")
            ok<Map<String, Any?>>(t.filterKeys { it !in setOf("companyId", "localId", "deviceId", "transactionMethod", "voucher", "cardEmv") })
        }
        r.put("transaction-service/api/transactions/voucher/generate") { call ->
            val b = call.bodyTree()
            val t = transactions[b.str("operationId") ?: ""] ?: throw Fail(404, "transaction not found")
            t["voucher"] = b
            b.str("email")?.takeIf { it.isNotBlank() }?.let { store.outbox += SentCode(it, "voucher", t.str("transactionId")!!) }
            done()
        }
        r.put("transaction-service/api/transactions/voucher") { call ->
            val b = call.bodyTree()
            val t = transactions[b.str("operationId") ?: ""] ?: throw Fail(404, "transaction not found")
            store.outbox += SentCode(b.str("email") ?: throw Fail(400, "email"), "voucher", t.str("transactionId")!!)
            done()
        }
        r.get("payment-transaction-service/api/transactions") { call ->
            val company = store.company(call)
            val start = call.q("startDatetime")?.toLongOrNull() ?: 0L
            val end = call.q("endDatetime")?.toLongOrNull() ?: Long.MAX_VALUE
            val list = transactions.all()
                .filter { it.str("companyId") == company.id }
                .filter { call.q("localId") == null || it.str("localId") == call.q("localId") }
                .filter { call.q("deviceId") == null || it.str("deviceId") == call.q("deviceId") }
                .filter { (it.dbl("transactionDate")?.toLong() ?: 0L) in start..end }
                .sortedByDescending { it.dbl("transactionDate") ?: 0.0 }
                .map {
                    mapOf(
                        "transactionId" to it["transactionId"], "transactionDate" to it["transactionDate"], "transactionType" to it["transactionType"],
                        "transactionStatus" to it["status"], "transactionMethod" to it["transactionMethod"], "amount" to it["amount"],
                        "tip" to (it["tip"] ?: 0.0), "authorizationCode" to it["authorizationCode"], "cardMask" to it["PAN"], "currency" to it["currency"],
                    )
                }
            ok(call.page(list))
        }
        // endregion
    }

    /** The QR code of [content] as a PNG image. */
    private fun qrPng(content: String): ByteArray {
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240)
        val image = java.awt.image.BufferedImage(matrix.width, matrix.height, java.awt.image.BufferedImage.TYPE_BYTE_BINARY)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun CardTokenRecord.response() =
        fromJsonTree<CardTokenResponse>(mapOf("token" to token, "mask" to mask, "expirationDate" to expiration, "brand" to brand))

    private fun owner(call: Call, scope: String): String = when (scope) {
        "company" -> store.company(call).id
        "user" -> store.user(call).id
        else -> store.user(call).id + "/" + store.company(call).id
    }

    private fun cardsOf(call: Call, scope: String): List<CardTokenRecord> {
        val owner = owner(call, scope)
        return cards.all().filter { it.scope == scope && it.owner == owner }
    }

    /** Card data comes RSA-encrypted with the public key of get-public-key; plain values pass as they are. */
    private fun decryptCard(value: String?): String {
        val v = value ?: throw Fail(400, "card")
        return try { CryptoService.rsaDecrypt(v) } catch (e: Exception) { v }
    }

    /** Charges a saved card of the company for a purchase; declined (unpaid) unless the run set billingPaid. */
    private fun charge(call: Call, token: String?) {
        val company = store.company(call)
        val card = cards[token ?: ""]
        if (card == null || !(card.owner == company.id || card.owner.endsWith("/" + company.id) || card.owner == store.user(call).id)) {
            throw Fail(409, "Tarjeta no encontrada")
        }
        if (!store.billingPaid) throw Fail(409, "Pago rechazado")
    }

    private fun transaction(id: String, b: Map<String, Any?>, type: String): JsonMap = linkedMapOf(
        "transactionId" to id, "status" to "SUCCESSFUL", "tip" to (b.dbl("tip") ?: 0.0), "isQuickPayment" to (b.bool("isQuickPayment") ?: false),
        "transactionDate" to System.currentTimeMillis(), "transactionType" to type, "commercialName" to b.str("companyCommercialName"),
        "commerceCode" to b.str("commerceCode"), "localAddress" to b.str("localAddress"), "terminalId" to b.str("terminalId"),
        "currency" to (b.str("currency") ?: "PEN"), "amount" to (b.dbl("amount") ?: 0.0),
        "companyId" to b.str("companyId"), "localId" to b.str("localId"), "deviceId" to b.str("deviceId"),
    )

    private fun authorizeResponse(t: Map<String, Any?>) = mapOf(
        "transactionId" to t["transactionId"], "transactionDate" to t["transactionDate"], "authorizationCode" to t["authorizationCode"],
        "PAN" to t["PAN"], "BIN" to t["BIN"], "emv" to "", "retrievalReferenceNumber" to t["retrievalReferenceNumber"],
        "installmentAmount" to (t.dbl("amount") ?: 0.0) / ((t.int("installment") ?: 1).coerceAtLeast(1)), "NII" to "003",
        "systemTraceAuditNumber" to t["systemTraceAuditNumber"],
    )

    companion object {
        private val random = SecureRandom()

        fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")

        /**
         * Voids a successful transaction (found by id or retrieval reference number): records the
         * void as its own transaction and returns its id; null when there is none to void.
         */
        fun voidTransaction(store: Store, id: String?, rrn: String?): String? {
            val transactions = store.table<JsonMap>("payTransaction")
            val t = transactions.all().firstOrNull { (id != null && it.str("transactionId") == id) || (rrn != null && it.str("retrievalReferenceNumber") == rrn) }
                ?: return null
            if (t.bool("voided") == true || t.str("status") != "SUCCESSFUL") return null
            t["voided"] = true
            val voidId = newId()
            transactions[voidId] = LinkedHashMap(t).apply {
                put("transactionId", voidId); put("transactionType", "ANNULATION"); put("transactionDate", System.currentTimeMillis()); remove("voided")
            }
            return voidId
        }
    }
}
