/*
 * Records cash register movements in the local company database, keeps the matching balance and
 * the device's current cash in step, and uploads each movement to the REST service. add stores the
 * row with its synced flag false, with the current balance's id as its group, and changes both
 * totals before any network call. So a failed or skipped upload leaves the row pending for
 * syncUpload, which marks it synced only after create succeeds. syncDownload copies every CashFlow
 * row from a separate sync database into the company database in blocks. The two cash register
 * repositories are resolved through Koin when first used, not passed in.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.CashFlowDto
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.sync.mapper.CashFlowSyncDtoMapper
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.CashFlowRestDataStore
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.request.CashFlowCreateRequest
import com.jalvovia.core.android.library.core.features.cash_flow.data.mapper.CashFlowDtoDataMapper
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import kotlin.math.abs

/**
 * Holds the local database, the REST store, a connection check and SharedPreferences, from which
 * the company id, user token, national currency and device id are read at call time.
 */
class CashFlowRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val cashFlowRestDataStore: CashFlowRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences,
) : CashFlowRepository, KoinComponent {

    /**
     * Koin's inject delegate resolves these two repositories on first access, so they must be
     * registered in Koin before add is first called.
     */
    private val cashRegisterRepository: CashRegisterRepository by inject()
    private val cashRegisterBalanceRepository: CashRegisterBalanceRepository by inject()

    /**
     * The mapper is built on first use and then reused for every row that listByIdCashFlowGroup
     * returns.
     */
    private val cashFlowDtoDataMapper: CashFlowDtoDataMapper by lazy {
        CashFlowDtoDataMapper()
    }

    /**
     * The current balance for the movement's device and currency is read first, because its id
     * becomes idCashFlowGroup on both the stored row and the upload request. Both totals are then
     * changed from the movement's type and amount.
     */
    override suspend fun add(cashFlow: CashFlowEntity) {
        val cashRegisterBalance = cashRegisterBalanceRepository.getCurrentByIdDeviceAndCurrency(idDevice = cashFlow.idDevice, currency = cashFlow.currency)

        companyDatabase.cashFlowDao().add(cashFlows = arrayOf(entityToDto(cashFlow = cashFlow.copy(idCashFlowGroup = cashRegisterBalance.id))))

        updateBalance(cashRegisterBalance = cashRegisterBalance, cashFlow = cashFlow)

        updateCurrentCash(cashFlow = cashFlow)

        if (connectionUtil.internet) {
            // The upload runs in a new IO scope that the caller does not wait for, so add returns
            // before it finishes. Any failure is only printed, and the row keeps synced false.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val cashFlowCreateRequest = entityToCreateRequest(cashFlow = cashFlow.copy(idCashFlowGroup = cashRegisterBalance.id))

                    create(cashFlowCreateRequest = cashFlowCreateRequest)

                    // Reached only when create did not throw, so the flag is set only after the
                    // server accepted the request.
                    companyDatabase.cashFlowDao().updateSynced(id = cashFlow.id, synced = true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override suspend fun deleteByIdCashFlowGroup(idCashFlowGroup: String) {
        companyDatabase.cashFlowDao().deleteByIdCashFlowGroup(idCashFlowGroup = idCashFlowGroup)
    }

    /**
     * QueryPager turns page and size into the limit and offset of the query, and each stored row
     * is mapped back to an entity.
     */
    override suspend fun listByIdCashFlowGroup(idCashFlowGroup: String, page: Int, size: Int): List<CashFlowEntity> {
        val pager = QueryPager(page = page, size = size)
        return companyDatabase.cashFlowDao().listByIdCashFlowGroup(idCashFlowGroup = idCashFlowGroup, limit = pager.limit, offset = pager.offset).map {
            cashFlowDtoDataMapper.map(origin = it)
        }
    }

    /**
     * Returns at once when the stored company id or user token is null or blank. Otherwise it
     * uploads pending rows in passes while the connection is up.
     */
    override suspend fun syncUpload(idCompany: String) {
        if (SettingsCore.getCompanyIdOrNull(sharedPreferences = sharedPreferences).isNullOrBlank()) {
            return
        }

        if (SettingsCore.getUserTokenOrNull(sharedPreferences = sharedPreferences).isNullOrBlank()) {
            return
        }

        var processed = true

        // The pending list is read again on each pass, because rows marked synced drop out of it.
        // The loop ends when no rows are pending, when the connection is lost, or after a pass in
        // which the token expired or no row was synced.
        while (connectionUtil.internet && processed) {
            val listPendingSync = companyDatabase.cashFlowDao().listPendingSync()

            if (listPendingSync.isEmpty()) {
                return
            }

            var syncedAny = false

            // All pending rows are converted to requests before any is sent. A failure on one row
            // does not stop the rest of the pass.
            for (cashFlowDto in listPendingSync.map { dtoToCreateRequest(cashFlow = it) }) {
                try {
                    create(cashFlowDto)

                    companyDatabase.cashFlowDao().updateSynced(id = cashFlowDto.id, synced = true)

                    syncedAny = true
                } catch (e: Exception) {
                    e.printStackTrace()

                    // An expired token ends the loop only after the current pass. With three
                    // pending rows where the second throws TokenExpired, the first and third are
                    // still sent, and then no further pass starts.
                    if (e is Failure.TokenExpired) {
                        processed = false
                    }
                }
            }

            // Ends the loop when a whole pass synced nothing, so rows the server keeps rejecting
            // are not retried forever.
            if (!syncedAny) {
                processed = false
            }
        }
    }

    override suspend fun syncDownload(idCompany: String) {
        val timeInit = System.currentTimeMillis()

        // getOrCreateScope returns the existing scope for this id on later calls, so repeated
        // syncs share one CompanyDatabaseSync instance.
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))

        val companyDatabaseSync: CompanyDatabaseSync by scope.inject()

        val db = companyDatabaseSync.openHelper.readableDatabase

        // The table info cursor is closed by use. A count above zero means the sync database has a
        // CashFlow table. Without one, nothing is copied and only the time is logged.
        val tableExists = db.tableInfo(tableName = "CashFlow").use {
            it.count.isGtZero()
        }

        if (tableExists) {
            db.query(query = "SELECT * FROM CashFlow").use { cursor ->
                val mapper = CashFlowSyncDtoMapper(cursor = cursor)

                val list = mutableListOf<CashFlowDto>()

                while (cursor.moveToNext()) {
                    val cashFlowDto = mapper.map(origin = cursor)

                    list.add(cashFlowDto)

                    // Rows are written in blocks of ten thousand
                    if (list.size.equal(Int.thousand * Int.ten)) {
                        companyDatabase.cashFlowDao().add(list)
                        list.clear()
                    }
                }

                // Writes the rows left over after the last full block. With 25,000 source rows,
                // blocks go out at rows 10,000 and 20,000, and the last 5,000 are written here.
                if (list.isNotEmpty()) {
                    companyDatabase.cashFlowDao().add(list)
                }
            }
        }

        // The elapsed time in milliseconds covers opening the sync database, reading the rows and
        // all inserts, and it is logged under the sqlite tag.
        val timeEnd = (System.currentTimeMillis() - timeInit)

        Timber.tag("sqlite").d("CashFlow Sync (${timeEnd}ms)")
    }

    /**
     * Callers depend on the exception. add prints it and leaves the row unsynced. syncUpload
     * checks for Failure.TokenExpired to end its loop.
     */
    suspend fun create(cashFlowCreateRequest: CashFlowCreateRequest) {
        try {
            cashFlowRestDataStore.create(cashFlowCreateRequest = cashFlowCreateRequest)
        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure, including a duplicate key conflict, is rethrown to the caller
            when (e) {
                is Failure.Conflict -> {
                    if (e.msg.contains("duplicate key error collection")) {

                    }
                }

                is Failure.InternalServerError -> {

                }

                else -> {

                }
            }

            throw e
        }
    }

    /**
     * The amount's sign is dropped, and the direction comes from the type alone. With the national
     * currency and type Out, an amount of 50 or -50 gives cashNational -50 and cashForeign 0. In
     * any other currency the change goes to the foreign cash instead. Close and Open leave both at
     * zero, but the repository is still called.
     */
    private suspend fun updateCurrentCash(cashFlow: CashFlowEntity) {
        var cashNational = Double.zero
        var cashInternational = Double.zero

        val companyCurrencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences = sharedPreferences)

        if (cashFlow.currency == companyCurrencyNational) {
            if (cashFlow.cashFlowType == CashFlowTypeEnum.In) {
                cashNational += abs(cashFlow.amount)
            } else if (cashFlow.cashFlowType == CashFlowTypeEnum.Out) {
                cashNational -= abs(cashFlow.amount)
            }
        } else {
            if (cashFlow.cashFlowType == CashFlowTypeEnum.In) {
                cashInternational += abs(cashFlow.amount)
            } else if (cashFlow.cashFlowType == CashFlowTypeEnum.Out) {
                cashInternational -= abs(cashFlow.amount)
            }
        }

        cashRegisterRepository.addCashToCurrent(idDevice = cashFlow.idDevice, cashNational = cashNational, cashForeign = cashInternational)
    }

    /**
     * The amount is taken as an absolute value, and the type and concept pick which totals change.
     * An In Sale of 30 adds 30 to totalSale, totalSaleCash and cashRegisterIncomeSale. An Out Void
     * of 30 takes 30 from totalSale and adds 30 to totalSaleVoidCash and cashRegisterVoid. Because
     * the when is used as an argument, it must cover every CashFlowTypeEnum value.
     */
    private suspend fun updateBalance(cashRegisterBalance: CashRegisterBalanceEntity, cashFlow: CashFlowEntity) {
        val amount = abs(cashFlow.amount)

        cashRegisterBalanceRepository.update(
            when (cashFlow.cashFlowType) {
                CashFlowTypeEnum.In -> {
                    if (cashFlow.cashFlowConceptType == CashFlowConceptTypeEnum.Sale) {
                        cashRegisterBalance.copy(
                            totalSale = cashRegisterBalance.totalSale + amount,
                            totalSaleCash = cashRegisterBalance.totalSaleCash + amount,
                            cashRegisterIncomeSale = cashRegisterBalance.cashRegisterIncomeSale + amount,
                        )
                    } else {
                        cashRegisterBalance.copy(
                            cashRegisterIncome = cashRegisterBalance.cashRegisterIncome + amount,
                        )
                    }
                }

                CashFlowTypeEnum.Out -> {
                    if (cashFlow.cashFlowConceptType == CashFlowConceptTypeEnum.Void) {
                        cashRegisterBalance.copy(
                            totalSale = cashRegisterBalance.totalSale - amount,
                            totalSaleVoidCash = cashRegisterBalance.totalSaleVoidCash + amount,
                            cashRegisterVoid = cashRegisterBalance.cashRegisterVoid + amount,
                        )
                    } else {
                        cashRegisterBalance.copy(
                            cashRegisterOutflow = cashRegisterBalance.cashRegisterOutflow + amount,
                        )
                    }
                }

                // Close replaces the closing amount and the close date, and marks the balance
                // completed. It does not add to any total.
                CashFlowTypeEnum.Close -> {
                    cashRegisterBalance.copy(
                        closeDate = cashFlow.created,
                        cashRegisterClose = amount,
                        completed = true,
                    )
                }

                // Open replaces the opening amount rather than adding to it, so a second Open on
                // the same balance overwrites the first.
                CashFlowTypeEnum.Open -> {
                    cashRegisterBalance.copy(
                        cashRegisterOpen = amount,
                    )
                }
            }
        )
    }

    /**
     * Flattens the user and the optional bank account into columns. All bank columns are null when
     * there is no account. synced always starts false, and only updateSynced sets it true.
     */
    private fun entityToDto(cashFlow: CashFlowEntity): CashFlowDto {
        return CashFlowDto(
            id = cashFlow.id,
            idDevice = cashFlow.idDevice,
            idCashFlowGroup = cashFlow.idCashFlowGroup,
            currency = cashFlow.currency,
            cashFlowType = cashFlow.cashFlowType,
            cashFlowConceptType = cashFlow.cashFlowConceptType,
            created = cashFlow.created,
            idUser = cashFlow.user.id,
            userFirstName = cashFlow.user.firstName,
            userLastName = cashFlow.user.lastName,
            note = cashFlow.note,
            amount = cashFlow.amount,
            idBankAccount = cashFlow.bankAccount?.id,
            bank = cashFlow.bankAccount?.bank,
            bankAccountType = cashFlow.bankAccount?.bankAccountType,
            bankAccountNumber = cashFlow.bankAccount?.number,
            bankAccountNumberCCI = cashFlow.bankAccount?.numberCCI,
            synced = false,
        )
    }

    /**
     * A blank idDevice is replaced by the device id stored in SharedPreferences. The user fields
     * pass through ifNullOrBlankDash. The bank account request takes its currency from the cash
     * flow, not from the account.
     */
    fun entityToCreateRequest(cashFlow: CashFlowEntity): CashFlowCreateRequest {
        return CashFlowCreateRequest(
            id = cashFlow.id,
            idCashFlowGroup = cashFlow.idCashFlowGroup,
            idDevice = cashFlow.idDevice.ifBlank { SettingsCore.getDeviceId(sharedPreferences = sharedPreferences) },
            created = cashFlow.created.time,
            currency = cashFlow.currency,
            cashFlowType = cashFlow.cashFlowType,
            cashFlowConceptType = cashFlow.cashFlowConceptType,
            idUser = cashFlow.user.id.ifNullOrBlankDash(),
            userFirstName = cashFlow.user.firstName.ifNullOrBlankDash(),
            userLastName = cashFlow.user.lastName.ifNullOrBlankDash(),
            note = cashFlow.note,
            amount = cashFlow.amount,
            bankAccount = cashFlow.bankAccount?.let {
                CashFlowCreateRequest.BankAccountRequest(
                    id = it.id,
                    bank = it.bank,
                    bankAccountType = it.bankAccountType,
                    currency = cashFlow.currency,
                    accountNumber = it.number,
                    accountNumberCCI = it.numberCCI,
                )
            },
        )
    }

    /**
     * Builds the same request from a stored row. A bank account is rebuilt only when idBankAccount
     * is set, and then bank, type, number and CCI number must all be non-null.
     */
    private fun dtoToCreateRequest(cashFlow: CashFlowDto): CashFlowCreateRequest {
        return CashFlowCreateRequest(
            id = cashFlow.id,
            idCashFlowGroup = cashFlow.idCashFlowGroup,
            idDevice = cashFlow.idDevice.ifBlank { SettingsCore.getDeviceId(sharedPreferences = sharedPreferences) },
            created = cashFlow.created.time,
            currency = cashFlow.currency,
            cashFlowType = cashFlow.cashFlowType,
            cashFlowConceptType = cashFlow.cashFlowConceptType,
            idUser = cashFlow.idUser.ifNullOrBlankDash(),
            userFirstName = cashFlow.userFirstName.ifNullOrBlankDash(),
            userLastName = cashFlow.userLastName.ifNullOrBlankDash(),
            note = cashFlow.note,
            amount = cashFlow.amount,
            bankAccount = if (cashFlow.idBankAccount != null) CashFlowCreateRequest.BankAccountRequest(
                id = cashFlow.idBankAccount,
                bank = cashFlow.bank!!,
                bankAccountType = cashFlow.bankAccountType!!,
                currency = cashFlow.currency,
                accountNumber = cashFlow.bankAccountNumber!!,
                accountNumberCCI = cashFlow.bankAccountNumberCCI!!,
            ) else null,
        )
    }
}
