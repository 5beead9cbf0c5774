package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's cash-flow-service (cash movements of a device: opening, income,
 * outflow, sales, closing; one by one or in bulk) and cash-register-service (the balance of a
 * cash-register session, upserted by id as the app recomputes it). The device's open/closed state
 * and current cash are kept by DeviceService. A device's open session comes back in the company
 * database (CashFlow and CashRegisterBalance tables), so a reinstalled terminal finds it.
 */

import com.jalvovia.common.android.library.enums.CashFlowTypeEnum

class CashFlowRecord(
    val id: String,
    val groupId: String,
    val deviceId: String,
    val created: Long,
    val currency: String,
    val type: String,
    val conceptType: String,
    val amount: Double,
    val note: String?,
    val userId: String,
    val userFirstName: String,
    val userLastName: String,
    val bankAccountId: String?,
    val bankId: String?,
    val bankAccountTypeId: String?,
    val bankAccountNumber: String?,
    val bankAccountNumberCci: String?,
)

internal class CashService(private val store: Store) {

    private val flows get() = store.table<CashFlowRecord>("cashFlow")
    private val balances get() = store.table<JsonMap>("cashRegisterBalance")

    fun install(r: Router) {
        r.post("cash-flow-service/api/cash-flow/simple") { call ->
            store.company(call)
            add(call.bodyTree())
            done()
        }
        r.post("cash-flow-service/api/cash-flow/bulk") { call ->
            store.company(call)
            call.bodyTree().objs("items").forEach { add(it) }
            done()
        }
        r.put("cash-register-service/api/cash-register/balance") { call ->
            store.company(call)
            val b = call.bodyTree()
            val id = b.str("id") ?: throw Fail(400, "id")
            store.devices[b.str("deviceId") ?: ""] ?: throw Fail(404, "device not found")
            // Kept under the column names of the company database's CashRegisterBalance table.
            val row: JsonMap = linkedMapOf(
                "id" to id,
                "idDevice" to b.str("deviceId"),
                "deviceName" to b.str("deviceName"),
                "idEstablishment" to b.str("localId"),
                "establishmentName" to b.str("localName"),
                "idCurrency" to b.str("currency"),
                "openDate" to b.dbl("openDate")?.toLong(),
                "closeDate" to b.dbl("closeDate")?.toLong(),
                "totalSaleCreditNote" to (b.dbl("totalSaleOther") ?: 0.0),
                "totalSaleVoidCreditNote" to (b.dbl("totalSaleVoidOther") ?: 0.0),
                "completed" to (b.bool("isCompleted") ?: false),
            )
            listOf(
                "totalSale", "totalSaleCash", "totalSaleCard", "totalSaleQr", "totalSaleThirdParty", "totalSaleBankTransaction",
                "totalSaleCredit", "totalSaleVoidCash", "totalSaleVoidCard", "totalSaleVoidQr", "totalSaleVoidThirdParty",
                "totalSaleVoidBankTransaction", "totalSaleVoidCredit", "cashRegisterOpen", "cashRegisterClose",
                "cashRegisterIncome", "cashRegisterOutflow", "cashRegisterVoid", "cashRegisterIncomeSale",
            ).forEach { row[it] = b.dbl(it) ?: 0.0 }
            balances[id] = row
            done()
        }
    }

    private fun add(f: Map<String, Any?>) {
        val id = f.str("id") ?: throw Fail(400, "id")
        if (flows[id] != null) return
        val deviceId = f.str("deviceId") ?: throw Fail(400, "deviceId")
        store.devices[deviceId] ?: throw Fail(404, "device not found")
        val bank = f.obj("bankAccount")
        flows[id] = CashFlowRecord(
            id = id,
            groupId = f.str("cashFlowId") ?: throw Fail(400, "cashFlowId"),
            deviceId = deviceId,
            created = f.dbl("date")?.toLong() ?: System.currentTimeMillis(),
            currency = f.str("currency") ?: "PEN",
            type = f.str("type") ?: throw Fail(400, "type"),
            conceptType = f.str("conceptType") ?: throw Fail(400, "conceptType"),
            amount = f.dbl("amount") ?: throw Fail(400, "amount"),
            note = f.str("note"),
            userId = f.str("userId") ?: "",
            userFirstName = f.str("userFirstname") ?: "",
            userLastName = f.str("userLastname") ?: "",
            bankAccountId = bank?.str("id"),
            bankId = bank?.str("bank"),
            bankAccountTypeId = bank?.str("accountType"),
            bankAccountNumber = bank?.str("accountNumber"),
            bankAccountNumberCci = bank?.str("ciiAccountNumber"),
        )
    }

    companion object {
        /** The cash of one movement group (a session in one currency), from its movements. */
        fun total(store: Store, groupId: String): Double = store.table<CashFlowRecord>("cashFlow").all()
            .filter { it.groupId == groupId }
            .sumOf { f ->
                when (f.type) {
                    CashFlowTypeEnum.Open.id, CashFlowTypeEnum.In.id -> f.amount
                    CashFlowTypeEnum.Out.id -> -f.amount
                    else -> 0.0
                }
            }
    }
}
