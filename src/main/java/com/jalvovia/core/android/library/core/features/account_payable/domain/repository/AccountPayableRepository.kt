/*
 * Declares the suspend operations for accounts payable: paged and filtered listing, lookup by id,
 * KPIs per currency, recording payments, and managing payment batches. Callers run these from
 * coroutines and get domain entities back, never data-source types.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.repository

import com.jalvovia.base.android.library.base_model.base.AttachmentEntity
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableBatchEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableKpisEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXPaymentEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import java.util.Date

interface AccountPayableRepository {

    /**
     * Page and size pick the slice. Currency is the only filter that cannot be null; each of the
     * other filters may be passed as null.
     */
    suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        startDate: Date?,
        endDate: Date?,
        currency: CurrencyEnum,
        paymentState: PaymentStateEnum?,
        annulled: Boolean?,
        expired: Boolean?
    ): List<AccountPayableEntity>

    suspend fun getById(
        id: String
    ): AccountPayableEntity

    suspend fun getKpis(
        currency: CurrencyEnum
    ): AccountPayableKpisEntity


    /**
     * Records one payment record against the listed schedules of a single payable, with the full
     * flag passed along to the implementation.
     */
    suspend fun registerPayment(
        id: String,
        schedules: List<AccountPayableXScheduleEntity>,
        accountPayableXPayment: AccountPayableXPaymentEntity,
        full: Boolean
    )

    //BATCH
    suspend fun listBatches(): List<AccountPayableBatchEntity>

    suspend fun deleteBatchById(id: String)

    /**
     * Groups the given payables under one bank account and returns the batch that was created.
     */
    suspend fun createBatch(
        accountsPayable: List<AccountPayableEntity>,
        bankAccount: BankAccountEntity
    ): AccountPayableBatchEntity


    /**
     * Works on an explicit list of payables sharing one payment date, not on a batch id as
     * registerBatchPayment does.
     */
    suspend fun registerBulkPayment(
        paymentDate: Date,
        accountsPayable: List<AccountPayableEntity>
    )

    /**
     * Targets an existing batch by id; the attachment is optional.
     */
    suspend fun registerBatchPayment(
        id: String,
        operation: String,
        paymentDate: Date,
        attachment: AttachmentEntity?
    )
}
