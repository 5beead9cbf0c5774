/*
 * Keeps pinpad events in a local table and uploads them to the log REST service, deleting each
 * local row once its upload call returns without throwing. `add` always writes the event locally
 * first, then, if there is internet, sends it alone and removes the stored copy on success. `sync`
 * drains what remains in batches through the bulk endpoint while rows exist and the connection
 * holds, stopping at the first failure. Three private mappers turn the domain entity or stored DTO
 * into the DTO or request shapes; requests carry only the event's id and no sync flag.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.repository

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseListRequest
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.PinpadEventDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.PinpadEventDto
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.LogRestDataStore
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.PinpadEventRequest
import com.jalvovia.base.android.library.logger.features.logger.domain.model.PinpadEventEntity
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.PinpadEventRepository
import com.jalvovia.common.android.library.extensions_base.isGtZero

import timber.log.Timber

class PinpadEventRepositoryImpl(
    private val pinpadEventDao: PinpadEventDao,
    private val logRestDataStore: LogRestDataStore,
    private val connectionUtil: ConnectionUtil
) : PinpadEventRepository {
    /**
     * The local insert comes before any network work, so a failed or skipped upload still leaves
     * the event stored for `sync`. An exception from the insert itself is outside the `try` and
     * reaches the caller. The delete is given a newly built DTO from the same entity rather than a
     * row read back from the table.
     */
    override suspend fun add(pinpadEvent: PinpadEventEntity) {
        pinpadEventDao.add(
            entityToDto(
                pinpadEvent
            )
        )
        // Any exception from the upload or from the delete is logged and swallowed, so `add`
        // returns normally and the stored row remains for a later `sync`.
        try {
            // When offline nothing is sent, and the event waits in the table.
            if (connectionUtil.internet) {
                logRestDataStore.createPinpadEvent(entityToRequest(pinpadEvent))
                Timber.tag("logger").d("createPinpadEvent success")
                // Reached only after `createPinpadEvent` returns without throwing, so a row is
                // removed only once the server call has completed.
                pinpadEventDao.delete(
                    listOf(
                        entityToDto(
                            pinpadEvent
                        )
                    )
                )
            }
            } catch (e: Exception) {
                Timber.tag("logger").d("createPinpadEvent exception")
        }
    }


    /**
     * Both conditions are re-evaluated before every pass, so the loop ends once the table is empty
     * or the connection drops. Example: with 3 stored rows, one batch of 3 is sent and deleted,
     * the count becomes 0, and the loop exits.
     */
    override suspend fun sync() {
        while (pinpadEventDao.count().isGtZero() && connectionUtil.internet) {
            // The batch is re-read on each pass, after the previous batch's rows were deleted, so
            // already uploaded events are not sent again.
            val pinpadEvents = pinpadEventDao.listUnSync()
            try {
                Timber.tag("logger").d("sync pinpadEvents count ${pinpadEvents.size}")
                val list = pinpadEvents.map { dtoToRequest(it) }
                logRestDataStore.createBulkPinpadEvent(BaseListRequest(list))
                Timber.tag("logger").d("createPinpadEvent bulk success")
                // Deletion waits for the bulk call to succeed. If it threw, none of this batch's
                // rows are removed.
                pinpadEventDao.delete(pinpadEvents)
            } catch (e: Exception) {
                // events that failed to upload stay stored for a later sync
                Timber.tag("logger").d("createPinpadEvent bulk exception")
                // Leaving the loop prevents an immediate retry of the same failing batch while the
                // connection is still up. The next `sync` call starts over.
                break
            }
        }
    }


    /**
     * Copies every field unchanged, including the full `event` value and the `sync` flag, so the
     * stored row holds the complete entity.
     */
    private fun entityToDto(pinpadEvent: PinpadEventEntity): PinpadEventDto {
        return PinpadEventDto(
            id = pinpadEvent.id,
            issueDate = pinpadEvent.issueDate,
            idDevice = pinpadEvent.idDevice,
            deviceName = pinpadEvent.deviceName,
            channel = pinpadEvent.channel,
            app = pinpadEvent.app,
            idCompany = pinpadEvent.idCompany,
            companyBusinessName = pinpadEvent.companyBusinessName,
            companyTypeDocumentIdentity = pinpadEvent.companyTypeDocumentIdentity,
            companyDocumentIdentityNumber = pinpadEvent.companyDocumentIdentityNumber,
            idEstablishment = pinpadEvent.idEstablishment,
            establishmentName = pinpadEvent.establishmentName,
            screen = pinpadEvent.screen,
            event = pinpadEvent.event,
            overallStatus = pinpadEvent.overallStatus,
            statusCode = pinpadEvent.statusCode,
            statusMessage = pinpadEvent.statusMessage,
            voucherCompany = pinpadEvent.voucherCompany,
            voucherCustomer = pinpadEvent.voucherCustomer,
            versionCode = pinpadEvent.versionCode,
            versionName = pinpadEvent.versionName,
            sync = pinpadEvent.sync
        )
    }

    /**
     * `event` is reduced to its id, and a null event yields a null id. No sync flag is sent.
     */
    private fun entityToRequest(pinpadEvent: PinpadEventEntity): PinpadEventRequest {
        return PinpadEventRequest(
            id = pinpadEvent.id,
            issueDate = pinpadEvent.issueDate,
            idDevice = pinpadEvent.idDevice,
            deviceName = pinpadEvent.deviceName,
            channel = pinpadEvent.channel,
            app = pinpadEvent.app,
            idCompany = pinpadEvent.idCompany,
            companyBusinessName = pinpadEvent.companyBusinessName,
            companyTypeDocumentIdentity = pinpadEvent.companyTypeDocumentIdentity,
            companyDocumentIdentityNumber = pinpadEvent.companyDocumentIdentityNumber,
            idEstablishment = pinpadEvent.idEstablishment,
            establishmentName = pinpadEvent.establishmentName,
            screen = pinpadEvent.screen,
            event = pinpadEvent.event?.id,
            overallStatus = pinpadEvent.overallStatus,
            statusCode = pinpadEvent.statusCode,
            statusMessage = pinpadEvent.statusMessage,
            voucherCompany = pinpadEvent.voucherCompany,
            voucherCustomer = pinpadEvent.voucherCustomer,
            versionCode = pinpadEvent.versionCode,
            versionName = pinpadEvent.versionName
        )
    }

    /**
     * Applies the same field mapping as `entityToRequest`, but starting from a stored row, so
     * single uploads from `add` and bulk uploads from `sync` send requests of the same shape.
     */
    private fun dtoToRequest(pinpadEvent: PinpadEventDto): PinpadEventRequest {
        return PinpadEventRequest(
            id = pinpadEvent.id,
            issueDate = pinpadEvent.issueDate,
            idDevice = pinpadEvent.idDevice,
            deviceName = pinpadEvent.deviceName,
            channel = pinpadEvent.channel,
            app = pinpadEvent.app,
            idCompany = pinpadEvent.idCompany,
            companyBusinessName = pinpadEvent.companyBusinessName,
            companyTypeDocumentIdentity = pinpadEvent.companyTypeDocumentIdentity,
            companyDocumentIdentityNumber = pinpadEvent.companyDocumentIdentityNumber,
            idEstablishment = pinpadEvent.idEstablishment,
            establishmentName = pinpadEvent.establishmentName,
            screen = pinpadEvent.screen,
            event = pinpadEvent.event?.id,
            overallStatus = pinpadEvent.overallStatus,
            statusCode = pinpadEvent.statusCode,
            statusMessage = pinpadEvent.statusMessage,
            voucherCompany = pinpadEvent.voucherCompany,
            voucherCustomer = pinpadEvent.voucherCustomer,
            versionCode = pinpadEvent.versionCode,
            versionName = pinpadEvent.versionName,
        )
    }
}
