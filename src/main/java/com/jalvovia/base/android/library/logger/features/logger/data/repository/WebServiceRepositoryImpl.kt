/*
 * Stores records of web-service calls in a local table and later uploads them in bulk to a REST
 * data store. add converts a WebServiceEntity to a WebServiceDto and writes it through
 * webServiceDao. sync reads stored rows back, maps each one to a WebServiceRequest and sends each
 * batch in one createBulkWebService call, deleting the rows only after that call returns. A record
 * written while offline stays in the table until sync runs again with a connection.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.repository

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseListRequest
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.WebServiceDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.WebServiceDto
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.LogRestDataStore
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.WebServiceRequest
import com.jalvovia.base.android.library.logger.features.logger.domain.model.WebServiceEntity
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.WebServiceRepository
import com.jalvovia.common.android.library.extensions_base.isGtZero
import timber.log.Timber

/**
 * All three collaborators are injected and held as vals, so the repository keeps no state of its
 * own between calls.
 */
internal class WebServiceRepositoryImpl(
    private val webServiceDao: WebServiceDao,
    private val logRestDataStore: LogRestDataStore,
    private val connectionUtil: ConnectionUtil
) : WebServiceRepository {

    override suspend fun add(webService: WebServiceEntity) {
        // The record is only written here, with no connectivity check and no upload; it reaches
        // the server only in a later sync pass.
        webServiceDao.add(entityToDto(webService))
    }

    /**
     * Drains the table one batch per pass. The loop ends when count is no longer isGtZero,
     * connectionUtil.internet is false or a batch fails to upload.
     */
    override suspend fun sync() {

        while (true) {
            // Re-read on every pass because the previous batch was removed after it was sent.
            val count = webServiceDao.count()
            // The && short-circuits, so connectionUtil.internet is read only when rows remain;
            // because both are checked on every pass, losing the connection between batches stops
            // the drain.
            if (!(count.isGtZero && connectionUtil.internet)) break

            // This read sits outside the try, so an exception from listUnSync, like one from
            // count, propagates out of sync instead of ending the loop quietly.
            val listUnSync = webServiceDao.listUnSync()
            // The try covers mapping, upload and delete, so an exception from any of the three
            // ends the loop with the batch still in the table.
            try {
                Timber.tag("logger").d("sync webServices count ${listUnSync.size}")
                // dtoToRequest is applied to each row, so the request list keeps the same order as
                // listUnSync.
                val listRequest = listUnSync.map(::dtoToRequest)
                // The whole batch goes in one call wrapped in BaseListRequest; delete below runs
                // only if this call returns without throwing.
                logRestDataStore.createBulkWebService(BaseListRequest(listRequest))
                Timber.tag("logger").d("createWebService bulk success")
                // Only the rows in listUnSync are removed, and rows added meanwhile wait for the
                // next pass.
                webServiceDao.delete(listUnSync)
            } catch (ex: Exception) {
                // Failed uploads stay stored for a later sync
                Timber.tag("logger").d("createWebService bulk exception")
                // The loop exits here instead of retrying, so a failing server or network cannot
                // keep the loop spinning.
                break
            }
        }
    }

    /**
     * All 25 values, including sync, are passed by position, so the order here must track the
     * WebServiceDto constructor; two neighbouring String parameters swapped there would still
     * compile.
     */
    private fun entityToDto(webService: WebServiceEntity): WebServiceDto {
        return WebServiceDto(
            webService.id,
            webService.issueDate,
            webService.startDate,
            webService.endDate,
            webService.duration,
            webService.idDevice,
            webService.deviceName,
            webService.channel,
            webService.app,
            webService.idCompany,
            webService.companyBusinessName,
            webService.companyTypeDocumentIdentity,
            webService.companyDocumentIdentityNumber,
            webService.idEstablishment,
            webService.establishmentName,
            webService.endpoint,
            webService.method,
            webService.requestHeader,
            webService.requestBody,
            webService.responseCode,
            webService.responseHeader,
            webService.responseBody,
            webService.versionCode,
            webService.versionName,
            webService.sync
        )
    }

    /**
     * Builds the same 24 positional values as dtoToRequest straight from the entity, without the
     * sync flag; sync does not call it and always goes through the stored DTO.
     */
    private fun entityToRequest(webService: WebServiceEntity): WebServiceRequest {
        return WebServiceRequest(
            webService.id,
            webService.issueDate,
            webService.startDate,
            webService.endDate,
            webService.duration,
            webService.idDevice,
            webService.deviceName,
            webService.channel,
            webService.app,
            webService.idCompany,
            webService.companyBusinessName,
            webService.companyTypeDocumentIdentity,
            webService.companyDocumentIdentityNumber,
            webService.idEstablishment,
            webService.establishmentName,
            webService.endpoint,
            webService.method,
            webService.requestHeader,
            webService.requestBody,
            webService.responseCode,
            webService.responseHeader,
            webService.responseBody,
            webService.versionCode,
            webService.versionName
        )
    }

    /**
     * Used by sync through a method reference; the DTO's sync value is not copied, so only the 24
     * logged fields are sent.
     */
    private fun dtoToRequest(webService: WebServiceDto): WebServiceRequest {
        return WebServiceRequest(
            webService.id,
            webService.issueDate,
            webService.startDate,
            webService.endDate,
            webService.duration,
            webService.idDevice,
            webService.deviceName,
            webService.channel,
            webService.app,
            webService.idCompany,
            webService.companyBusinessName,
            webService.companyTypeDocumentIdentity,
            webService.companyDocumentIdentityNumber,
            webService.idEstablishment,
            webService.establishmentName,
            webService.endpoint,
            webService.method,
            webService.requestHeader,
            webService.requestBody,
            webService.responseCode,
            webService.responseHeader,
            webService.responseBody,
            webService.versionCode,
            webService.versionName
        )
    }
}
