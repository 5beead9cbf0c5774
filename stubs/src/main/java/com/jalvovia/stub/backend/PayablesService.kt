/*
 * Registers routes whose handlers read and rewrite four Store tables, each row tagged with a
 * company id, so lists and lookups are limited to the company the call resolves to, and payable()
 * and batch() answer 404 for another company's row. Lists are filtered in memory from query
 * parameters and then paged by call.page. Every payment route goes through pay, which walks a
 * debt's schedules by sequence, caps each part at what that schedule still owes and at the running
 * total, then derives states, amountToPay and any payment's excess from the result. Creating or
 * deleting a batch only sets or clears idBatch through mark, and a schedule that already holds one
 * is refused with 409.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's accounts-payable-service, purchase-order-service and
 * expense-purchase-service: a company's debts to its suppliers (each split into schedules), its
 * purchase orders and its expenses and purchases, listed and filtered as the request asks. Paying
 * (one debt, or several at once) spreads the amount over the schedules named, oldest first, and
 * lowers what is owed. A bank payment batch holds the schedules and amounts it was made with (each
 * marked with its id) until it is deleted or paid, which pays them as one bank payment per debt.
 * Debts, orders and expenses are not created by the app, so a run seeds them with the
 * BackendStandIn.seed* functions at the bottom, owed to the supplier of that name that the app
 * created on supplier-service where there is one. Kept as the app's own response classes.
 */

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableCreateBatchRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterBatchPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterBulkPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableCreateBatchResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetKpisResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableListBatchResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableListResponse
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterResponse
import com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.response.ExpensePurchaseListResponse
import com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.response.PurchaseOrderListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import java.util.Date

class AccountPayableRecord(val companyId: String, var value: AccountPayableGetResponse)
/** A bank payment batch: [request] is what the app sent (debts, schedules and amounts, bank account). */
class AccountPayableBatchRecord(val companyId: String, val value: AccountPayableListBatchResponse, val request: AccountPayableCreateBatchRequest)
class PurchaseOrderRecord(val companyId: String, val value: PurchaseOrderListResponse)
class ExpensePurchaseRecord(val companyId: String, val type: ExpensePurchaseTypeEnum, val value: ExpensePurchaseListResponse)

internal class PayablesService(private val store: Store) {

    private val payables get() = store.table<AccountPayableRecord>("accountPayable")
    private val orders get() = store.table<PurchaseOrderRecord>("purchaseOrder")
    private val expenses get() = store.table<ExpensePurchaseRecord>("expensePurchase")
    private val batches get() = store.table<AccountPayableBatchRecord>("accountPayableBatch")

    fun install(r: Router) {
        val base = "accounts-payable-service/api/accounts-payable"
        r.get("$base/kpis") { call ->
            val open = mine(call).filter { it.currency.id == call.q("currency") && it.annulled != true }
            val now = Date()
            ok(
                AccountPayableGetKpisResponse(
                    open.sumOf { a -> a.schedules.filter { it.dueDate.before(now) }.sumOf { it.amount - it.paid } },
                    open.sumOf { a -> a.schedules.filter { !it.dueDate.before(now) }.sumOf { it.amount - it.paid } },
                    batches.all().count { it.companyId == store.company(call).id && it.value.currency.id == call.q("currency") },
                )
            )
        }
        r.get(base) { call ->
            val state = call.qInt("paymentState")?.let { PaymentStateEnum.findOrNull(it) }
            val now = Date()
            val list = mine(call)
                .filter { it.currency.id == call.q("currency") }
                // UnPaid is the screen's "pending": whatever is not paid in full yet.
                .filter { state == null || it.paymentState == state || (state == PaymentStateEnum.UnPaid && it.paymentState != PaymentStateEnum.Paid) }
                .filter { call.qBool("isAnnulled") == null || (it.annulled == true) == call.qBool("isAnnulled") }
                .filter { a -> call.q("kpiState") == null || a.schedules.any { it.paid < it.amount && it.dueDate.before(now) == (call.q("kpiState") == "EXPIRED") } }
                .filter { call.q("startDate") == null || it.dueDate.time >= call.q("startDate")!!.toLong() }
                .filter { call.q("endDate") == null || it.dueDate.time <= call.q("endDate")!!.toLong() }
                .filter { a -> call.q("term").let { t -> t == null || a.sequence.toString() == t || name(a.supplier).contains(t, true) } }
                .map { a ->
                    AccountPayableListResponse(
                        a.id, a.sequence, a.issueDate, a.supplier, a.currency, a.dueDate, a.paymentDate, a.amount,
                        a.schedules.filter { it.dueDate.before(now) }.sumOf { it.amount - it.paid },
                        a.schedules.filter { !it.dueDate.before(now) }.sumOf { it.amount - it.paid },
                        a.annulled == true, a.paymentState,
                        a.schedules.map { AccountPayableListResponse.ScheduleResponse(it.id, it.amount, it.paid, it.paymentState, it.paymentDate, it.dueDate, it.idBatch, it.sequence) },
                    )
                }
            ok(call.page(list))
        }
        r.get("$base/massive-payment-batch") { call -> ok(call.page(batches.all().filter { it.companyId == store.company(call).id }.map { it.value })) }
        r.post("$base/massive-payment-batch") { call ->
            val b = call.body<AccountPayableCreateBatchRequest>()
            val records = b.accountsPayable.map { payable(call, it.id) }
            records.zip(b.accountsPayable).forEach { (record, a) ->
                if (a.schedules.any { s -> record.value.schedules.none { it.id == s.id && it.idBatch == null } }) throw Fail(409, "schedule not found or already in a batch")
            }
            val companyId = store.company(call).id
            val id = newId()
            val value = AccountPayableListBatchResponse(
                id, batches.all().count { it.companyId == companyId } + 1, "https://stand-in.invalid/batches/$id.txt", b.bank,
                b.accountsPayable.sumOf { a -> a.schedules.sumOf { it.amount } }, b.accountsPayable.size, b.currency,
            )
            batches[id] = AccountPayableBatchRecord(companyId, value, b)
            records.zip(b.accountsPayable).forEach { (record, a) -> mark(record, a.schedules.map { it.id }, id) }
            ok(AccountPayableCreateBatchResponse(id, value.url))
        }
        r.delete("$base/massive-payment-batch/{id}") { call ->
            val batch = batch(call, call.p("id"))
            batches.remove(batch.value.id)
            batch.request.accountsPayable.forEach { a -> payables[a.id]?.let { mark(it, a.schedules.map { s -> s.id }, null) } }
            done()
        }
        r.put("$base/register-payment-batch/{id}") { call ->
            val batch = batch(call, call.p("id"))
            val b = call.body<AccountPayableRegisterBatchPaymentRequest>()
            val account = batch.request.bankAccount
            batch.request.accountsPayable.forEach { a ->
                val total = a.schedules.sumOf { it.amount }
                val payment = AccountPayableGetResponse.PaymentResponse(
                    newId(), total, PaymentMethodEnum.BankTransaction, null, b.paymentDate, false, null, a.schedules.firstNotNullOfOrNull { it.amountExcessType }, 0.0, null,
                    AccountPayableGetResponse.PaymentResponse.BankAccountResponse(b.operation, batch.value.bank, account.bankAccountType, account.number, account.numberCCI),
                )
                pay(payable(call, a.id), a.schedules.associate { it.id to it.amount }, total, b.paymentDate, payment)
            }
            batches.remove(batch.value.id)
            done()
        }
        r.get("$base/{id}") { call -> ok(payable(call, call.p("id")).value) }
        r.post("$base/{id}/register-payment") { call ->
            val b = call.body<AccountPayableRegisterPaymentRequest>()
            val p = b.payment
            val payment = AccountPayableGetResponse.PaymentResponse(
                newId(), p.amount, p.paymentMethod, p.subPaymentMethod, p.paymentDate, false, null, p.amountExcessType, 0.0, null,
                p.bankAccount?.let { AccountPayableGetResponse.PaymentResponse.BankAccountResponse(it.referenceCode, it.bank, it.bankAccountType, it.number, it.numberCCI) },
            )
            pay(payable(call, call.p("id")), b.idSchedules.associateWith { null }, p.amount, p.paymentDate, payment)
            done()
        }
        r.post("$base/register-massive-payment") { call ->
            val b = call.body<AccountPayableRegisterBulkPaymentRequest>()
            b.accountsPayable.forEach { a ->
                pay(payable(call, a.id), a.schedules.associate { it.id to it.amount }, a.schedules.sumOf { it.amount }, b.paymentDate, null)
            }
            done()
        }

        r.get("purchase-order-service/api/purchase-order") { call ->
            val now = Date()
            val list = orders.all().filter { it.companyId == store.company(call).id }.map { it.value }
                .filter { call.q("status") == null || it.purchaseOrderStatus.id == call.q("status") }
                .filter { call.qInt("wayToPay") == null || it.wayToPay.id == call.qInt("wayToPay") }
                .filter { call.qBool("expiredPurchaseOrders") == null || (it.arrivalDate.before(now) && it.purchaseOrderStatus != PurchaseOrderStatusEnum.Attended) == call.qBool("expiredPurchaseOrders") }
                .filter { inRange(call, it.issueDate) }
                .filter { o -> call.q("term").let { t -> t == null || o.sequence.toString() == t || name(o.supplier).contains(t, true) } }
            ok(call.page(list))
        }

        r.get("expense-purchase-service/api/expense-purchase") { call ->
            val list = expenses.all().filter { it.companyId == store.company(call).id }
                .filter { call.q("expensePurchaseType") == null || it.type.id == call.q("expensePurchaseType") }.map { it.value }
                .filter { call.qInt("paymentState") == null || it.paymentState.id == call.qInt("paymentState") }
                .filter { call.q("invoiceType") == null || it.typeInvoice?.id == call.q("invoiceType") }
                .filter { call.qInt("wayToPay") == null || it.wayToPay.id == call.qInt("wayToPay") }
                .filter { call.qBool("isAnnulled") == null || it.annulled == call.qBool("isAnnulled") }
                .filter { inRange(call, it.issueDate) }
                .filter { e -> call.q("term").let { t -> t == null || name(e.supplier).contains(t, true) } }
            ok(call.page(list))
        }
    }

    /**
     * Pays [amounts] (schedule id to amount; null: what is left of it) of [record], up to [total]:
     * each schedule's paid part grows, the account's state follows its schedules.
     */
    private fun pay(record: AccountPayableRecord, amounts: Map<String, Double?>, total: Double, date: Date, payment: AccountPayableGetResponse.PaymentResponse?) {
        val a = record.value
        if (amounts.keys.any { id -> a.schedules.none { it.id == id } }) throw Fail(404, "schedule not found")
        var left = total
        val schedules = a.schedules.sortedBy { it.sequence }.map { s ->
            if (s.id !in amounts.keys || left <= 0.0) return@map s
            val part = minOf(left, amounts[s.id] ?: (s.amount - s.paid), s.amount - s.paid)
            left -= part
            val paid = s.paid + part
            s.copy(paid = paid, paymentState = state(paid, s.amount), paymentDate = if (paid >= s.amount - 0.005) date else s.paymentDate)
        }
        val paid = schedules.sumOf { it.paid }
        record.value = a.copy(
            schedules = schedules,
            amountToPay = schedules.sumOf { it.amount - it.paid },
            paymentState = state(paid, a.amount),
            paymentDate = if (paid >= a.amount - 0.005) date else a.paymentDate,
            payments = a.payments + listOfNotNull(payment?.copy(amountExcess = maxOf(0.0, left))),
        )
    }

    /** Marks the schedules [ids] of [record] as held by the batch [idBatch] (null: by none). */
    private fun mark(record: AccountPayableRecord, ids: List<String>, idBatch: String?) {
        record.value = record.value.copy(schedules = record.value.schedules.map { if (it.id in ids) it.copy(idBatch = idBatch) else it })
    }

    private fun batch(call: Call, id: String) =
        batches[id]?.takeIf { it.companyId == store.company(call).id } ?: throw Fail(404, "batch not found")

    private fun state(paid: Double, amount: Double) = when {
        paid >= amount - 0.005 -> PaymentStateEnum.Paid
        paid > 0.0 -> PaymentStateEnum.PartialPayment
        else -> PaymentStateEnum.UnPaid
    }

    private fun inRange(call: Call, date: Date) =
        (call.q("startDate") == null || date.time >= call.q("startDate")!!.toLong()) && (call.q("endDate") == null || date.time <= call.q("endDate")!!.toLong())

    private fun name(s: SupplierResponse) = listOfNotNull(s.businessName, s.commercialName, s.firstName, s.lastName).joinToString(" ")

    private fun mine(call: Call) = payables.all().filter { it.companyId == store.company(call).id }.map { it.value }

    private fun payable(call: Call, id: String) =
        payables[id]?.takeIf { it.companyId == store.company(call).id } ?: throw Fail(404, "account payable not found")

    companion object {
        fun supplier(store: Store, companyId: String, name: String) =
            store.table<SupplierRecord>("supplier").all().firstOrNull { it.companyId == companyId && it.json.str("businessName") == name }
                ?.let { fromJsonTree<SupplierResponse>(it.json) }
                ?: SupplierResponse(newId(), EntityTypeEnum.Company, null, null, null, name, name, null, null, null)
    }
}

private const val DAY = 24L * 60 * 60 * 1000

/**
 * A debt of [company] to the supplier [supplierName], issued today, in one schedule per amount of
 * [schedules], the first due [firstDueInDays] days from now and each next one 30 days later.
 */
@JvmOverloads
fun BackendStandIn.seedAccountPayable(
    company: Company,
    supplierName: String,
    schedules: List<Double>,
    currency: CurrencyEnum = CurrencyEnum.Pen,
    firstDueInDays: Int = 30,
): AccountPayableRecord = synchronized(store) {
    val table = store.table<AccountPayableRecord>("accountPayable")
    val now = Date()
    val plan = schedules.mapIndexed { i, amount ->
        AccountPayableGetResponse.ScheduleResponse(
            newId(), amount, 0.0, PaymentStateEnum.UnPaid, null, Date(now.time + (firstDueInDays + 30L * i) * DAY), null, i + 1, false, null,
        )
    }
    val expenseId = newId()
    val value = AccountPayableGetResponse(
        newId(), table.all().count { it.companyId == company.id } + 1, now, PayablesService.supplier(store, company.id, supplierName), currency,
        plan.last().dueDate, null, schedules.sum(), schedules.sum(), false, null, PaymentStateEnum.UnPaid,
        AccountPayableGetResponse.DocumentExpensePurchaseResponse(newId(), TypeInvoiceEnum.Invoice, "F001", "${table.all().size + 1}", null),
        AccountPayableGetResponse.ExpensePurchaseResponse(expenseId, ExpensePurchaseTypeEnum.Purchase), plan, emptyList(),
    )
    AccountPayableRecord(company.id, value).also { table[value.id] = it }
}

/** A purchase order of [company] to [supplierName], issued today, to arrive in [arrivalInDays] days. */
@JvmOverloads
fun BackendStandIn.seedPurchaseOrder(
    company: Company,
    supplierName: String,
    amount: Double,
    status: PurchaseOrderStatusEnum = PurchaseOrderStatusEnum.Draft,
    wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    arrivalInDays: Int = 7,
): PurchaseOrderRecord = synchronized(store) {
    val table = store.table<PurchaseOrderRecord>("purchaseOrder")
    val now = Date()
    val value = PurchaseOrderListResponse(
        newId(), table.all().count { it.companyId == company.id } + 1, now, PayablesService.supplier(store, company.id, supplierName),
        Date(now.time + arrivalInDays * DAY), status, CurrencyEnum.Pen, amount, wayToPay,
    )
    PurchaseOrderRecord(company.id, value).also { table[value.id] = it }
}

/** An expense or purchase of [company] from [supplierName], issued today. */
@JvmOverloads
fun BackendStandIn.seedExpensePurchase(
    company: Company,
    supplierName: String,
    amount: Double,
    type: ExpensePurchaseTypeEnum = ExpensePurchaseTypeEnum.Expense,
    paymentState: PaymentStateEnum = PaymentStateEnum.Paid,
    typeInvoice: TypeInvoiceEnum? = TypeInvoiceEnum.Invoice,
    wayToPay: WayToPayEnum = WayToPayEnum.Cash,
): ExpensePurchaseRecord = synchronized(store) {
    val now = Date()
    val value = ExpensePurchaseListResponse(
        newId(), now, PayablesService.supplier(store, company.id, supplierName), CurrencyEnum.Pen, typeInvoice, paymentState, wayToPay,
        Date(now.time + 30 * DAY), false, amount, CostCenterResponse(newId(), "General"),
    )
    ExpensePurchaseRecord(company.id, type, value).also { store.table<ExpensePurchaseRecord>("expensePurchase")[value.id] = it }
}
