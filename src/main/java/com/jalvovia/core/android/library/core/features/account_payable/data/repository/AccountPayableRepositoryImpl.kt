/*
 * Implements the account-payable repository by handing each operation to
 * AccountPayableRestDataStore and converting between its request and response shapes and the
 * domain entities. Reads (list, getById, listBatches, getKpis) turn responses into entities,
 * partly through mapper instances and partly with inline construction. Writes (registerPayment,
 * createBatch, registerBatchPayment, registerBulkPayment) build request objects from entities and
 * forward them. The only state is the injected data store and three mappers, each created on first
 * use and then reused. Each method makes one data store call, and the methods can be called in any
 * order.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.repository

import com.jalvovia.base.android.library.base.features.base.data.mapper.AttachmentFromRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.AttachmentToRestMapper
import com.jalvovia.base.android.library.base_model.base.AttachmentEntity
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.AccountPayableRestDataStore
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableCreateBatchRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterBatchPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterBulkPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.mapper.AccountPayableListResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import com.jalvovia.core.android.library.core.features.supplier.data.mapper.SupplierResponseRestDataMapper
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableBatchEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableKpisEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXPaymentEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.core.PaymentXBankAccountEntity

import java.util.Date

/**
 * Holds no cached data, so every call reaches the data store and returns whatever it produces.
 */
class AccountPayableRepositoryImpl(
    private val accountPayableRestDataStore: AccountPayableRestDataStore,
) : AccountPayableRepository {

    /**
     * Used only in getById, to convert payment attachments when the response carries one.
     */
    private val attachmentFromRestDataStore by lazy { AttachmentFromRestMapper() }
    /**
     * Used only in getById, to turn the response's supplier into the entity's supplier.
     */
    private val supplierResponseRestDataMapper by lazy { SupplierResponseRestDataMapper() }

    /**
     * Used only in list, where it converts each response item.
     */
    private val accountPayableListResponseRestDataMapper by lazy { AccountPayableListResponseRestDataMapper() }

    override suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        startDate: Date?,
        endDate: Date?,
        currency: CurrencyEnum,
        paymentState: PaymentStateEnum?,
        annulled: Boolean?,
        expired: Boolean?
    ): List<AccountPayableEntity> {
        // Passes every filter through unchanged, nulls included, so paging and filtering are left
        // entirely to the data store.
        val response = accountPayableRestDataStore.list(
            page = page,
            size = size,
            terms = terms,
            startDate = startDate,
            endDate = endDate,
            currency = currency,
            paymentState = paymentState,
            annulled = annulled,
            expired = expired
        )
        // Maps the items one by one in response order. An empty response gives an empty list.
        return response.map { accountPayableListResponseRestDataMapper.map(origin = it) }
    }

    /**
     * Builds the entity inline rather than through a mapper. Missing dates are replaced with
     * Date(), the moment of mapping, so an absent paymentDate or annulledDate reads as the current
     * time. A null annulled flag becomes false.
     */
    override suspend fun getById(id: String): AccountPayableEntity {
        val response = accountPayableRestDataStore.get(id)
        return AccountPayableEntity(
            id = response.id,
            sequence = response.sequence,
            issueDate = response.issueDate,
            supplier = supplierResponseRestDataMapper.map(response.supplier),
            currency = response.currency,
            paymentDate = response.paymentDate ?: Date(),
            dueDate = response.dueDate,
            amount = response.amount,
            amountToPay = response.amountToPay,
            paymentState = response.paymentState,
            schedules = response.schedules.map {
                // Schedules follow the same defaults as the parent: a null paymentDate or
                // annulledDate becomes the current time, and a null annulled becomes false.
                AccountPayableXScheduleEntity(
                    id = it.id,
                    amount = it.amount,
                    idBatch = it.idBatch,
                    paymentState = it.paymentState,
                    paymentDate = it.paymentDate ?: Date(),
                    dueDate = it.dueDate,
                    paid = it.paid,
                    annulled = it.annulled ?: false,
                    annulledDate = it.annulledDate ?: Date(),
                    sequence = it.sequence
                )
            },
            payments = response.payments.map {
                // The payment's currency comes from the parent response, not from the payment
                // item. A payment with no attachment or bank account keeps null for that field.
                AccountPayableXPaymentEntity(
                    id = it.id,
                    currency = response.currency,
                    amount = it.amount,
                    paymentMethod = it.paymentMethod,
                    subPaymentMethod = it.subPaymentMethod,
                    paymentDate = it.paymentDate,
                    annulled = it.annulled ?: false,
                    annulledDate = it.annulledDate ?: Date(),
                    amountExcessType = it.amountExcessType,
                    amountExcess = it.amountExcess,
                    attachment = it.attachment?.let { attachment ->
                        attachmentFromRestDataStore.map(
                            origin = attachment
                        )
                    },
                    // The response carries no ids for the bank account, so local ones are generated
                    bankAccount = it.bankAccount?.let { bankAccount ->
                        PaymentXBankAccountEntity(
                            id = ObjectId().toHexString(),
                            referenceCode = bankAccount.referenceCode,
                            bankAccount = BankAccountEntity(
                                id = ObjectId().toHexString(),
                                bank = bankAccount.bank,
                                bankAccountType = bankAccount.bankAccountType,
                                number = bankAccount.number,
                                numberCCI = bankAccount.numberCCI
                            )
                        )
                    }
                )
            },
            annulled = response.annulled ?: false,
            annulledDate = response.annulledDate ?: Date()
        )

    }

    /**
     * Sends only the ids of the given schedules, not their amounts. The payment's amountExcess,
     * annulled, annulledDate and attachment are not copied into the request, so changing them here
     * has no effect on what is sent.
     */
    override suspend fun registerPayment(
        id: String,
        schedules: List<AccountPayableXScheduleEntity>,
        accountPayableXPayment: AccountPayableXPaymentEntity,
        full: Boolean
    ) {
        accountPayableRestDataStore.registerPayment(
            id = id,
            accountPayableRegisterPaymentRequest = AccountPayableRegisterPaymentRequest(
                idSchedules = schedules.map { it.id },
                payment = AccountPayableRegisterPaymentRequest.PaymentRequest(
                    paymentMethod = accountPayableXPayment.paymentMethod,
                    subPaymentMethod = accountPayableXPayment.subPaymentMethod,
                    amount = accountPayableXPayment.amount,
                    currency = accountPayableXPayment.currency,
                    paymentDate = accountPayableXPayment.paymentDate,
                    amountExcessType = accountPayableXPayment.amountExcessType,
                    bankAccount = accountPayableXPayment.bankAccount?.let {
                        // The id sent is the link entity's own id, not the nested bankAccount.id.
                        // Bank, type, numbers and referenceCode are copied from the nested bank
                        // account and the link.
                        AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest(
                            id = it.id,
                            bank = it.bankAccount.bank,
                            bankAccountType = it.bankAccount.bankAccountType,
                            number = it.bankAccount.number,
                            numberCCI = it.bankAccount.numberCCI,
                            referenceCode = it.referenceCode
                        )
                    }
                ),
                full = full
            )
        )
    }

    /**
     * Each account payable becomes a request entry with its id, its supplier id and one entry per
     * schedule. The batch bank and currency both come from the given bank account, so the request
     * carries a single currency for the whole batch.
     */
    override suspend fun createBatch(
        accountsPayable: List<AccountPayableEntity>,
        bankAccount: BankAccountEntity
    ): AccountPayableBatchEntity {
        val response = accountPayableRestDataStore.createBatch(
            AccountPayableCreateBatchRequest(
                accountsPayable = accountsPayable.map {
                    // For each schedule, the amount and amountExcessType sent are read from
                    // schedule.payment, not from the schedule's own amount. Each schedule
                    // therefore needs its payment already filled in before createBatch is called.
                    AccountPayableCreateBatchRequest.AccountPayableRequest(
                        id = it.id,
                        schedules = it.schedules.map { schedule ->
                            AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest(
                                id = schedule.id,
                                amountExcessType = schedule.payment.amountExcessType,
                                amount = schedule.payment.amount
                            )
                        },
                        idSupplier = it.supplier.id
                    )
                },
                bank = bankAccount.bank,
                bankAccount = AccountPayableCreateBatchRequest.BankAccountRequest(
                    id = bankAccount.id,
                    currency = bankAccount.currency,
                    bankAccountType = bankAccount.bankAccountType,
                    number = bankAccount.number,
                    numberCCI = bankAccount.numberCCI
                ),
                currency = bankAccount.currency
            )
        )
        // Only id and url are filled from the create response. Fields such as sequence, amount and
        // documentsCount are not set here.
        return AccountPayableBatchEntity(
            id = response.id,
            url = response.url
        )
    }

    /**
     * Copies each batch field one to one with no defaults applied. An empty response gives an
     * empty list.
     */
    override suspend fun listBatches(): List<AccountPayableBatchEntity> {
        return accountPayableRestDataStore.listBatches().map {
            AccountPayableBatchEntity(
                id = it.id,
                sequence = it.sequence,
                bank = it.bank,
                url = it.url,
                amount = it.amount,
                documentsCount = it.documentsCount,
                currency = it.currency
            )
        }
    }

    /**
     * Delegates the delete directly. Nothing is returned, and no local state needs clearing
     * afterwards.
     */
    override suspend fun deleteBatchById(id: String) {
        accountPayableRestDataStore.deleteBatch(id = id)
    }

    /**
     * Unlike the other methods, this one creates a new AttachmentToRestMapper on each call. A null
     * attachment is sent as null.
     */
    override suspend fun registerBatchPayment(
        id: String,
        operation: String,
        paymentDate: Date,
        attachment: AttachmentEntity?
    ) {
        // The operation string and date are forwarded exactly as given. No batch data is re-sent,
        // so the batch is identified by id alone.
        accountPayableRestDataStore.registerBatchPayment(
            id = id,
            accountPayableRegisterBatchPaymentRequest = AccountPayableRegisterBatchPaymentRequest(
                operation = operation,
                paymentDate = paymentDate,
                attachment = attachment?.let { AttachmentToRestMapper().map(it) }
            )
        )
    }

    /**
     * Uses the same per-schedule shape as createBatch, with amount and excess type taken from
     * schedule.payment. Here, though, each account carries its own currency, there is no bank
     * account, and one paymentDate applies to every account in the request.
     */
    override suspend fun registerBulkPayment(
        paymentDate: Date,
        accountsPayable: List<AccountPayableEntity>
    ) {
        // All accounts go out in a single request, so none of them is sent on its own.
        accountPayableRestDataStore.registerBulkPayment(
            accountPayableRegisterBulkPaymentRequest = AccountPayableRegisterBulkPaymentRequest(
                accountsPayable = accountsPayable.map {
                    AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest(
                        id = it.id,
                        schedules = it.schedules.map { schedule ->
                            AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest(
                                id = schedule.id,
                                amountExcessType = schedule.payment.amountExcessType,
                                amount = schedule.payment.amount
                            )
                        },
                        currency = it.currency
                    )
                },
                paymentDate = paymentDate
            )
        )
    }

    /**
     * apply makes the response the receiver, so the three fields are read from it. The return
     * inside the lambda returns from getKpis itself.
     */
    override suspend fun getKpis(currency: CurrencyEnum): AccountPayableKpisEntity {
        accountPayableRestDataStore.getKpis(currency = currency).apply {
            return AccountPayableKpisEntity(
                amountExpired = amountExpired,
                amountToExpired = amountToExpired,
                batchCount = batchCount
            )
        }
    }
}
