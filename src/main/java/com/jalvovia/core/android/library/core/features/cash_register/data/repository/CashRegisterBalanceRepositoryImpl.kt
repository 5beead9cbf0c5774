/*
 * Keeps cash register balances in the local company database and sends them to a REST data store,
 * and copies missing rows in from a separate sync database. The create and update methods first
 * write locally through replace, which stamps the device and establishment read from settings. If
 * an internet connection is reported, they then start an upload on a new IO coroutine without
 * waiting for it. syncUpload resends every row still marked unsynced through the same
 * updateBalance path: open balances are flagged synced, and completed ones are deleted along with
 * their synced cash flows. syncDownload inserts sync rows only when their id is absent locally, so
 * existing local rows are never overwritten.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.sync.mapper.CashRegisterBalanceSyncDtoMapper
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.CashRegisterRestDataStore
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.request.CashRegisterBalanceUpdateRequest
import com.jalvovia.core.android.library.core.features.cash_register.data.mapper.CashRegisterBalanceDtoDataMapper
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class CashRegisterBalanceRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val cashRegisterRestDataStore: CashRegisterRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences,
) : CashRegisterBalanceRepository, KoinComponent {
    /**
     * Resolved through Koin on first access, not passed to the constructor; replace needs both to
     * stamp the device and establishment onto every stored balance.
     */
    private val deviceRepository: DeviceRepository by inject()
    private val establishmentRepository: EstablishmentRepository by inject()
    /**
     * Built once on first use and shared by getById and getCurrentByIdDeviceAndCurrency to turn
     * stored DTOs into entities.
     */
    private val cashRegisterBalanceDtoDataMapper by lazy {
        CashRegisterBalanceDtoDataMapper()
    }

    override suspend fun create(cashRegisterBalance: CashRegisterBalanceEntity) {
        // An open balance for the same device and currency is closed before the new one is stored
        val cashRegisterToClose = companyDatabase.cashRegisterBalanceDao().getByIdDeviceAndCurrencyAndCompleted(
            cashRegisterBalance.idDevice,
            cashRegisterBalance.currency,
            false
        )
        // The closed copy gets synced = false, so it is not uploaded here but by the next
        // syncUpload. Because it is then sent as completed, updateBalance deletes it locally once
        // the upload is accepted.
        if (cashRegisterToClose != null) {
            companyDatabase.cashRegisterBalanceDao().update(
                cashRegisterToClose.copy(
                    closeDate = Calendar.getInstance().time,
                    completed = true,
                    synced = false
                )
            )
        }
        // The lookup above uses the incoming idDevice, while replace stores the row under the
        // device id from settings. The new row is written with synced = false whether or not the
        // upload below runs.
        replace(cashRegisterBalance)
        if(connectionUtil.getInternet()) {
            // The coroutine is not tied to the caller, so create returns before the upload
            // finishes. An exception is only printed, and the row stays unsynced until syncUpload
            // picks it up. The request is built from the entity as passed, so its blank device or
            // establishment fields are filled from settings by entityToUpdateRequest.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val cashRegisterBalanceUpdateRequest = entityToUpdateRequest(cashRegisterBalance)
                    updateBalance(cashRegisterBalanceUpdateRequest)
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    override suspend fun getById(id: String): CashRegisterBalanceEntity {
        val cashRegisterBalanceDto = companyDatabase.cashRegisterBalanceDao().getById(id)
        // A missing row is reported by throwing Failure.EmptyData rather than by returning null.
        return if (cashRegisterBalanceDto == null) throw Failure.EmptyData else cashRegisterBalanceDtoDataMapper.map(cashRegisterBalanceDto)
    }

    /**
     * The current balance is the single row with completed = false for this device and currency.
     * Failure.EmptyData is thrown when no such row is open, for example right after create has
     * closed the previous one but before a new one is stored.
     */
    override suspend fun getCurrentByIdDeviceAndCurrency(
        idDevice: String,
        currency: CurrencyEnum
    ): CashRegisterBalanceEntity {
        val cashRegisterBalance =
            companyDatabase.cashRegisterBalanceDao().getByIdDeviceAndCurrencyAndCompleted(
                idDevice = idDevice,
                currency = currency,
                completed = false
            )
        return if (cashRegisterBalance == null) throw Failure.EmptyData else cashRegisterBalanceDtoDataMapper.map(cashRegisterBalance)
    }

    /**
     * Same write-then-upload flow as create, but with no closing of an earlier balance, and the
     * coroutine waits one second before building and sending the request.
     */
    override suspend fun update(cashRegisterBalance: CashRegisterBalanceEntity) {
        replace(cashRegisterBalance)
        if(connectionUtil.getInternet()) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    delay(1.seconds)
                    val cashRegisterBalanceUpdateRequest = entityToUpdateRequest(cashRegisterBalance)
                    updateBalance(cashRegisterBalanceUpdateRequest)
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    /**
     * Uploads run one after another, each awaited, in the order the DAO returns the unsynced rows.
     * A failed row is left unsynced for the next call, and the remaining rows are still attempted.
     */
    override suspend fun syncUpload(idCompany: String) {
        companyDatabase.cashRegisterBalanceDao().listBySynced(false)
            .map { dtoToUpdateRequest(it) }
            .forEach { request -> updateBalance(request) }
    }

    /**
     * Uploads one balance and then settles the local row. Any failure other than the accepted
     * one returns early, so the row keeps synced = false and the next syncUpload sends it again.
     */
    internal suspend fun updateBalance(cashRegisterBalanceUpdateRequest: CashRegisterBalanceUpdateRequest) {
        try { cashRegisterRestDataStore.updateBalance(cashRegisterBalanceUpdateRequest)
        } catch (exception: Exception) { exception.printStackTrace()
            // A duplicate key conflict still lets the local record be settled
            if(!(exception is Failure.Conflict && exception.msg.contains("duplicate key error collection"))) return
        }
        // Reached after a successful call or an accepted duplicate key conflict. For example, a
        // request with id X and isCompleted = true deletes balance X and the cash flows whose
        // group id is X and that are already synced. Unsynced cash flows of that group are kept.
        try {
            if(cashRegisterBalanceUpdateRequest.isCompleted == false) companyDatabase.cashRegisterBalanceDao()
                .updateSynced(cashRegisterBalanceUpdateRequest.id, true)
            else {
                companyDatabase.cashRegisterBalanceDao()
                    .deleteById(cashRegisterBalanceUpdateRequest.id)
                companyDatabase.cashFlowDao().deleteByIdCashFlowGroupAndSynced(cashRegisterBalanceUpdateRequest.id,  true)
            }
        } catch (exception: Exception) { exception.printStackTrace() }
    }

    override suspend fun syncDownload(idCompany: String) {
        val inicio = System.currentTimeMillis()
        // The sync database comes from a named Koin scope, which is created on the first call and
        // reused afterwards; the delegate below resolves the database only when it is first read.
        val scope = getKoin().getOrCreateScope(
                "ScopeCompanyDatabaseSync",
                named("CompanyDatabaseSync")
            )
        val companyDatabaseSync by scope.inject<CompanyDatabaseSync>()
        val db = companyDatabaseSync.openHelper.readableDatabase
        // If the sync database has no CashRegisterBalance table, nothing is copied and only the
        // timing is logged.
        val resultExists = db.tableInfo("CashRegisterBalance").use { it.count.isGtZero() }
        if(resultExists) db.query("SELECT * FROM CashRegisterBalance").use {
            // The mapper is built once from the cursor and then reused for every row as the cursor
            // advances.
            val cashRegisterBalanceMapperCursor = CashRegisterBalanceSyncDtoMapper(it)
            while (it.moveToNext()) {
                val cashRegisterBalanceDto = cashRegisterBalanceMapperCursor.map(it)
                val existsCashRegisterBalance =
                    companyDatabase.cashRegisterBalanceDao().getById(cashRegisterBalanceDto.id)
                // Rows whose id already exists locally are skipped, so local changes are never
                // replaced by downloaded values.
                if (existsCashRegisterBalance == null)
                    companyDatabase.cashRegisterBalanceDao().add(cashRegisterBalanceDto)
            }
        }
        // Logs the elapsed milliseconds since the start of the method under the tag sqlite.
        Timber.tag("sqlite").d("CashRegisterBalance Sync (" + (System.currentTimeMillis() - inicio) + "ms)")
    }

    /**
     * Overwrites the entity's device and establishment ids and names with the records found for
     * the ids in settings before storing it. Any exception from either repository lookup
     * propagates to create or update before anything is written.
     */
    private suspend fun replace(cashRegisterBalance: CashRegisterBalanceEntity) {
        val establishment = establishmentRepository.getById(SettingsCore.getEstablishmentId(sharedPreferences))
        val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
        companyDatabase.cashRegisterBalanceDao().add(entityToDto(cashRegisterBalance.copy (
            idDevice = device.id,
            deviceName = device.name,
            idEstablishment = establishment.id,
            establishmentName = establishment.name
        )))
    }

    /* region mapper */
    private fun entityToDto(cashRegisterBalance: CashRegisterBalanceEntity): CashRegisterBalanceDto {
        // synced is always set to false, so every local write is picked up by syncUpload until
        // updateBalance marks or deletes the row. The entity's QR fields map to the DTO's Qr
        // fields.
        return CashRegisterBalanceDto(
            id = cashRegisterBalance.id,
            idDevice = cashRegisterBalance.idDevice,
            deviceName = cashRegisterBalance.deviceName,
            idEstablishment = cashRegisterBalance.idEstablishment,
            establishmentName = cashRegisterBalance.establishmentName,
            openDate = cashRegisterBalance.openDate,
            closeDate = cashRegisterBalance.closeDate,
            currency = cashRegisterBalance.currency,
            totalSale = cashRegisterBalance.totalSale,
            totalSaleCash = cashRegisterBalance.totalSaleCash,
            totalSaleCard = cashRegisterBalance.totalSaleCard,
            totalSaleQr = cashRegisterBalance.totalSaleQR,
            totalSaleThirdParty = cashRegisterBalance.totalSaleThirdParty,
            totalSaleBankTransaction = cashRegisterBalance.totalSaleBankTransaction,
            totalSaleCreditNote = cashRegisterBalance.totalSaleCreditNote,
            totalSaleCredit = cashRegisterBalance.totalSaleCredit,
            totalSaleVoidCash = cashRegisterBalance.totalSaleVoidCash,
            totalSaleVoidCard = cashRegisterBalance.totalSaleVoidCard,
            totalSaleVoidQr = cashRegisterBalance.totalSaleVoidQR,
            totalSaleVoidThirdParty = cashRegisterBalance.totalSaleVoidThirdParty,
            totalSaleVoidBankTransaction = cashRegisterBalance.totalSaleVoidBankTransaction,
            totalSaleVoidCredit = cashRegisterBalance.totalSaleVoidCredit,
            totalSaleVoidCreditNote = cashRegisterBalance.totalSaleVoidCreditNote,
            cashRegisterOpen = cashRegisterBalance.cashRegisterOpen,
            cashRegisterClose = cashRegisterBalance.cashRegisterClose,
            cashRegisterIncome = cashRegisterBalance.cashRegisterIncome,
            cashRegisterOutflow = cashRegisterBalance.cashRegisterOutflow,
            cashRegisterVoid = cashRegisterBalance.cashRegisterVoid,
            cashRegisterIncomeSale = cashRegisterBalance.cashRegisterIncomeSale,
            completed = cashRegisterBalance.completed,
            synced = false
        )
    }

    /**
     * Dates become epoch milliseconds through Date.time, and a null date stays null. A blank
     * device or establishment id or name is replaced by the value stored in settings; for example,
     * a deviceName of "" is sent as SettingsCore.getDeviceName.
     */
    internal fun entityToUpdateRequest(cashRegisterBalance: CashRegisterBalanceEntity) = CashRegisterBalanceUpdateRequest (
        id = cashRegisterBalance.id,
        openDate = cashRegisterBalance.openDate?.time,
        closeDate = cashRegisterBalance.closeDate?.time,
        idDevice = cashRegisterBalance.idDevice.ifBlank { SettingsCore.getDeviceId(sharedPreferences) },
        deviceName = cashRegisterBalance.deviceName.ifBlank { SettingsCore.getDeviceName(sharedPreferences) },
        idEstablishment = cashRegisterBalance.idEstablishment.ifBlank { SettingsCore.getEstablishmentId(sharedPreferences) },
        establishmentName = cashRegisterBalance.establishmentName.ifBlank { SettingsCore.getEstablishmentName(sharedPreferences) },
        currency = cashRegisterBalance.currency,
        totalSale = cashRegisterBalance.totalSale,
        totalSaleCash = cashRegisterBalance.totalSaleCash,
        totalSaleCard = cashRegisterBalance.totalSaleCard,
        totalSaleQR = cashRegisterBalance.totalSaleQR,
        totalSaleThirdParty = cashRegisterBalance.totalSaleThirdParty,
        totalSaleBankTransaction = cashRegisterBalance.totalSaleBankTransaction,
        totalSaleCreditNote = cashRegisterBalance.totalSaleCreditNote,
        totalSaleCredit = cashRegisterBalance.totalSaleCredit,
        totalSaleVoidCash = cashRegisterBalance.totalSaleVoidCash,
        totalSaleVoidCard = cashRegisterBalance.totalSaleVoidCard,
        totalSaleVoidQR = cashRegisterBalance.totalSaleVoidQR,
        totalSaleVoidThirdParty = cashRegisterBalance.totalSaleVoidThirdParty,
        totalSaleVoidBankTransaction = cashRegisterBalance.totalSaleVoidBankTransaction,
        totalSaleVoidCreditNote = cashRegisterBalance.totalSaleVoidCreditNote,
        totalSaleVoidCredit = cashRegisterBalance.totalSaleVoidCredit,
        cashRegisterOpen = cashRegisterBalance.cashRegisterOpen,
        cashRegisterClose = cashRegisterBalance.cashRegisterClose,
        cashRegisterIncome = cashRegisterBalance.cashRegisterIncome,
        cashRegisterOutflow = cashRegisterBalance.cashRegisterOutflow,
        cashRegisterVoid = cashRegisterBalance.cashRegisterVoid,
        cashRegisterIncomeSale = cashRegisterBalance.cashRegisterIncomeSale,
        isCompleted = cashRegisterBalance.completed
    )

    /**
     * Same mapping as entityToUpdateRequest, but a blank id is replaced by a newly generated
     * ObjectId hex string. updateBalance then settles the local row using that generated id. The
     * DTO's Qr fields map back to the request's QR fields.
     */
    private fun dtoToUpdateRequest(cashRegisterBalance: CashRegisterBalanceDto) = CashRegisterBalanceUpdateRequest (
        id = cashRegisterBalance.id.ifBlank { ObjectId().toHexString() },
        openDate = cashRegisterBalance.openDate?.time,
        closeDate = cashRegisterBalance.closeDate?.time,
        idDevice = cashRegisterBalance.idDevice.ifBlank { SettingsCore.getDeviceId(sharedPreferences) },
        deviceName = cashRegisterBalance.deviceName.ifBlank { SettingsCore.getDeviceName(sharedPreferences) },
        idEstablishment = cashRegisterBalance.idEstablishment.ifBlank { SettingsCore.getEstablishmentId(sharedPreferences) },
        establishmentName = cashRegisterBalance.establishmentName.ifBlank { SettingsCore.getEstablishmentName(sharedPreferences) },
        currency = cashRegisterBalance.currency,
        totalSale = cashRegisterBalance.totalSale,
        totalSaleCash = cashRegisterBalance.totalSaleCash,
        totalSaleCard = cashRegisterBalance.totalSaleCard,
        totalSaleQR = cashRegisterBalance.totalSaleQr,
        totalSaleThirdParty = cashRegisterBalance.totalSaleThirdParty,
        totalSaleBankTransaction = cashRegisterBalance.totalSaleBankTransaction,
        totalSaleCreditNote = cashRegisterBalance.totalSaleCreditNote,
        totalSaleCredit = cashRegisterBalance.totalSaleCredit,
        totalSaleVoidCash = cashRegisterBalance.totalSaleVoidCash,
        totalSaleVoidCard = cashRegisterBalance.totalSaleVoidCard,
        totalSaleVoidQR = cashRegisterBalance.totalSaleVoidQr,
        totalSaleVoidThirdParty = cashRegisterBalance.totalSaleVoidThirdParty,
        totalSaleVoidBankTransaction = cashRegisterBalance.totalSaleVoidBankTransaction,
        totalSaleVoidCreditNote = cashRegisterBalance.totalSaleVoidCreditNote,
        totalSaleVoidCredit = cashRegisterBalance.totalSaleVoidCredit,
        cashRegisterOpen = cashRegisterBalance.cashRegisterOpen,
        cashRegisterClose = cashRegisterBalance.cashRegisterClose,
        cashRegisterIncome = cashRegisterBalance.cashRegisterIncome,
        cashRegisterOutflow = cashRegisterBalance.cashRegisterOutflow,
        cashRegisterVoid = cashRegisterBalance.cashRegisterVoid,
        cashRegisterIncomeSale = cashRegisterBalance.cashRegisterIncomeSale,
        isCompleted = cashRegisterBalance.completed
    )
    /* endregion  */
}
