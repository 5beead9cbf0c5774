/*
 * Keeps one cash-register record per device in the company's local database and mirrors selected
 * changes to a remote device service. Most mutating methods read the record by device id, return
 * silently when none exists, and write back a modified copy. Opening, closing and changing the
 * cash totals then launch a detached IO coroutine that pushes the new state, but only if
 * connectionUtil reports internet at that moment. addCashToCurrent goes through updateCashCurrent,
 * so it shares that push. sync later resends the stored cash totals for this device when its
 * record is not marked synced.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.repository

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterDto
import com.jalvovia.core.android.library.core.features.cash_register.data.mapper.CashRegisterDtoDataMapper
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.DeviceRestDataStore
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUpdateCashCurrentRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUpdateCashRegisterOpenState
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashRegisterRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val deviceRestDataStore: DeviceRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences
) : CashRegisterRepository {

    /**
     * Built on first use; in this class only getByIdDevice reads through it.
     */
    private val cashRegisterDtoDataMapper: CashRegisterDtoDataMapper by lazy {
        CashRegisterDtoDataMapper()
    }

    /**
     * Goes through entityToDto, so the stored record starts with synced = false.
     */
    override suspend fun add(cashRegister: CashRegisterEntity) {
        companyDatabase.cashRegisterDao().add(entityToDto(cashRegister))
    }

    /**
     * Adds the deltas to the stored totals, e.g. stored 100.0 national plus 25.5 gives 125.5, and
     * negative values lower them. updateCashCurrent then reads the record again, writes it and
     * handles the remote push.
     */
    override suspend fun addCashToCurrent(idDevice: String, cashNational: Double, cashForeign: Double) {
        val cashRegister: CashRegisterDto = companyDatabase.cashRegisterDao().getByIdDevice(idDevice) ?: return

        val newCashCurrentCurrencyNational = cashRegister.cashCurrentCurrencyNational + cashNational
        val newCashCurrentCurrencyForeign = cashRegister.cashCurrentCurrencyForeign + cashForeign

        updateCashCurrent(
            idDevice,
            newCashCurrentCurrencyNational,
            newCashCurrentCurrencyForeign
        )
    }

    /**
     * Unlike the other lookups here, a missing record throws Failure.EmptyData instead of
     * returning quietly.
     */
    override suspend fun getByIdDevice(idDevice: String): CashRegisterEntity {
        return cashRegisterDtoDataMapper.map(
            companyDatabase.cashRegisterDao().getByIdDevice(idDevice) ?: throw Failure.EmptyData
        )
    }

    /**
     * Closing also clears both cash-flow group ids, and the remote call sends the same nulls so
     * both sides agree.
     */
    override suspend fun closeCashRegister(idDevice: String) {
        val cashRegister: CashRegisterDto = companyDatabase.cashRegisterDao().getByIdDevice(idDevice) ?: return

        companyDatabase.cashRegisterDao().update(
            cashRegister.copy(
                cashRegisterOpen = false,
                idCashFlowCurrentGroupNational = null,
                idCashFlowCurrentGroupForeign = null
            )
        )

        // The push runs in its own CoroutineScope, so cancelling the caller does not stop it. Its
        // errors are only printed, and the local update is already written whatever the outcome.
        if (connectionUtil.internet) {
            // When opening (or closing) the cash register we must also notify the cloud.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Sends false with null group ids, matching the record just written.
                    sendCashRegisterOpenState(false, null, null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Replaces the whole record from the entity, which also resets synced to false through
     * entityToDto.
     */
    override suspend fun update(cashRegister: CashRegisterEntity) {
        companyDatabase.cashRegisterDao().update(entityToDto(cashRegister))
    }

    /**
     * Local only; the keypad size is never sent to the remote service.
     */
    override suspend fun updateKeypadSize(idDevice: String, keypadSize: KeypadSizeEnum) {
        val cashRegister: CashRegisterDto = companyDatabase.cashRegisterDao().getByIdDevice(idDevice) ?: return

        companyDatabase.cashRegisterDao().update(
            cashRegister.copy(
                keypadSize = keypadSize
            )
        )
    }

    /**
     * The group ids are stored exactly as given, including null; they do not pass through
     * ifBlankNull as in entityToDto.
     */
    override suspend fun openCashRegister(idDevice: String, idCashFlowCurrentGroupNational: String?, idCashFlowCurrentGroupForeign: String?) {
        val cashRegister: CashRegisterDto = companyDatabase.cashRegisterDao().getByIdDevice(idDevice) ?: return

        companyDatabase.cashRegisterDao().update(
            cashRegister.copy(
                cashRegisterOpen = true,
                idCashFlowCurrentGroupNational = idCashFlowCurrentGroupNational,
                idCashFlowCurrentGroupForeign = idCashFlowCurrentGroupForeign
            )
        )

        if (connectionUtil.internet) {
            // When opening (or closing) the cash register we must also notify the cloud.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    sendCashRegisterOpenState(true, idCashFlowCurrentGroupNational, idCashFlowCurrentGroupForeign)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Replaces the totals rather than adding to them. The remote request carries the same two
     * values that were stored.
     */
    override suspend fun updateCashCurrent(idDevice: String, cashCurrentCurrencyNational: Double, cashCurrentCurrencyForeign: Double) {
        val currentCashRegister: CashRegisterDto = companyDatabase.cashRegisterDao().getByIdDevice(idDevice) ?: return

        val displayCashRegister: CashRegisterDto = currentCashRegister
            .copy(
                cashCurrentCurrencyNational = cashCurrentCurrencyNational,
                cashCurrentCurrencyForeign = cashCurrentCurrencyForeign
            )

        companyDatabase.cashRegisterDao().update(displayCashRegister)

        // If there is no internet, only the local record changes; sync is the path that later
        // sends the stored totals.
        if (connectionUtil.internet) {
            // Send the new current cash to the server in the background.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    sendCurrentCash(cashCurrentCurrencyNational, cashCurrentCurrencyForeign)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    }

    /**
     * The device is taken from SettingsCore through sharedPreferences, not from the argument.
     * Unlike the background pushes, a failure from sendCurrentCash reaches the caller here.
     */
    override suspend fun sync(idCompany: String) {
        val cashRegister: CashRegisterDto = companyDatabase.cashRegisterDao()
            .getByIdDevice(SettingsCore.getDeviceId(sharedPreferences)) ?: return

        // Returns early for records already marked synced; only the cash totals are resent, not
        // the open state.
        if (cashRegister.synced) return

        sendCurrentCash(
            cashCurrentCurrencyNational = cashRegister.cashCurrentCurrencyNational,
            cashCurrentCurrencyForeign = cashRegister.cashCurrentCurrencyForeign
        )
    }

    /**
     * Wraps the open state and group ids in a DeviceUpdateCashRegisterOpenState and hands it to
     * deviceRestDataStore; callers catch its errors.
     */
    private suspend fun sendCashRegisterOpenState(
        cashRegisterOpen: Boolean,
        idCashFlowCurrentGroupNational: String?,
        idCashFlowCurrentGroupForeign: String?
    ) {
        deviceRestDataStore.updateCashRegisterOpenState(
            DeviceUpdateCashRegisterOpenState(
                isCashRegisterOpen = cashRegisterOpen,
                idCashFlowCurrentGroupNational = idCashFlowCurrentGroupNational,
                idCashFlowCurrentGroupForeign = idCashFlowCurrentGroupForeign
            )
        )
    }

    /**
     * Sends only the two totals; the request built here carries no device id.
     */
    private suspend fun sendCurrentCash(cashCurrentCurrencyNational: Double, cashCurrentCurrencyForeign: Double) {
        deviceRestDataStore.updateCurrentCash(
            DeviceUpdateCashCurrentRequest(
                cashCurrentCurrencyNational = cashCurrentCurrencyNational,
                cashCurrentCurrencyForeign = cashCurrentCurrencyForeign
            )
        )
    }


    /**
     * Maps every field directly except the group ids, which pass through ifBlankNull. synced is
     * always false, so each record written through add or update counts as not yet synced.
     */
    private fun entityToDto(cashRegister: CashRegisterEntity): CashRegisterDto {

        return CashRegisterDto(
            idDevice = cashRegister.idDevice,
            keypadSize = cashRegister.keypadSize,
            cashRegisterOpen = cashRegister.open,
            idCashFlowCurrentGroupNational = cashRegister.idCashFlowCurrentGroupNational.ifBlankNull(),
            idCashFlowCurrentGroupForeign = cashRegister.idCashFlowCurrentGroupForeign.ifBlankNull(),
            cashCurrentCurrencyNational = cashRegister.cashCurrentCurrencyNational,
            cashCurrentCurrencyForeign = cashRegister.cashCurrentCurrencyForeign,
            addFastProduct = cashRegister.addFastProduct,
            expressCommand = cashRegister.expressCommand,
            showProductsNotAvailable = cashRegister.showProductsNotAvailable,
            synced = false
        )
    }

}
