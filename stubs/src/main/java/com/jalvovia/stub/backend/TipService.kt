package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's order-tip-service: the tips of each sale, owed to its seller,
 * computed from the sales the store holds (an annulled sale annuls its tip), with the summary a
 * user sees, the list of a user's tips and their reassignment to another member.
 */

import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response.TipGetSummaryByIdUserResponse
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response.TipListByIdUserResponse

/** A tip moved to another user: who had it and when. */
class TipReassignment(val tipId: String, val userId: String, val previousUserId: String, val date: Long)

internal class TipService(private val store: Store) {

    private val reassignments get() = store.table<TipReassignment>("tipReassignment")

    private class Tip(val id: String, val sale: CheckoutRecord, val owner: String, val amount: Double, val reassignment: TipReassignment?)

    fun install(r: Router) {
        r.get("order-tip-service/api/order-tips/user-summary/{idUser}") { call ->
            val tips = tips(call).filter { it.owner == call.p("idUser") && !it.sale.voided }
            ok(fromJsonTree<TipGetSummaryByIdUserResponse>(
                mapOf("currency" to store.company(call).currencyNational.id, "pendingAmount" to tips.sumOf { it.amount }, "tipsCount" to tips.size)
            ))
        }
        r.get("order-tip-service/api/order-tips/user-summary/{idUser}/individual-tips") { call ->
            val start = call.q("startDate")?.toLongOrNull() ?: 0L
            val end = call.q("endDate")?.toLongOrNull() ?: Long.MAX_VALUE
            val user = call.p("idUser")
            val list = tips(call)
                .filter { it.owner == user || it.reassignment?.previousUserId == user }
                .filter { it.sale.issueDate in start..end }
                .map { t ->
                    val state = when {
                        t.sale.voided -> "ANNULED"
                        t.owner != user -> "REASSIGNED"
                        else -> "PENDING"
                    }
                    if (call.q("state") != null && call.q("state") != state) return@map null
                    fun userOf(id: String) = store.users[id]?.let { mapOf("id" to it.id, "firstname" to it.firstName, "lastname" to it.lastName, "color" to it.color) }
                    fromJsonTree<TipListByIdUserResponse>(
                        mapOf(
                            "id" to t.id, "issueDate" to t.sale.issueDate, "concept" to "FROM_SALE", "state" to state,
                            "currency" to (t.sale.data.str("currency") ?: "PEN"), "orderSerial" to t.sale.json.str("orderSerial"),
                            "orderNumber" to t.sale.json.str("orderNumber"), "checkoutId" to t.sale.id, "tipAmount" to t.amount,
                            "retentionAmount" to 0.0, "grossAmount" to t.amount, "paidDate" to null,
                            "annuledDate" to (if (t.sale.voided) t.sale.voidDate else null), "reassignedDate" to t.reassignment?.date,
                            "reassignedUser" to t.reassignment?.let { userOf(it.userId) }, "previousOwnerUser" to t.reassignment?.let { userOf(it.previousUserId) },
                        )
                    )
                }.filterNotNull()
            ok(call.page(list))
        }
        r.post("order-tip-service/api/order-tips/reassign") { call ->
            val company = store.company(call)
            val b = call.bodyTree()
            val user = b.str("newUserId") ?: throw Fail(400, "newUserId")
            if (!company.members.containsKey(user)) throw Fail(404, "user not in company")
            val tip = tips(call).firstOrNull { it.id == b.str("individualTipId") } ?: throw Fail(404, "tip not found")
            if (tip.sale.voided) throw Fail(409, "La propina fue anulada")
            reassignments[tip.id] = TipReassignment(tip.id, user, tip.owner, System.currentTimeMillis())
            done()
        }
    }

    /** One tip per sale with a tip, owed to its seller unless reassigned. */
    private fun tips(call: Call): List<Tip> {
        val company = store.company(call)
        return store.table<CheckoutRecord>("checkout").all().filter { it.companyId == company.id }.mapNotNull { c ->
            val amount = (c.data.dbl("tip") ?: 0.0).takeIf { it > 0 } ?: c.payments.sumOf { it.dbl("tip") ?: 0.0 }
            if (amount <= 0.0) return@mapNotNull null
            val id = "tip-" + c.id
            val moved = reassignments[id]
            Tip(id, c, moved?.userId ?: c.json.obj("seller")?.str("userId") ?: "", amount, moved)
        }
    }
}
