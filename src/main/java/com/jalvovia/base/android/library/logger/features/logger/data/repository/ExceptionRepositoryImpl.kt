/*
 * Records exceptions in a local store and pushes them to a remote log service, deleting a local
 * copy only after its upload call returns. add saves one exception, then uploads it right away
 * when connectionUtil reports internet. sync later sends the stored records in batches. Failed
 * uploads are logged and swallowed, so the local store is what sync works through. Private
 * extension mappers copy the same fields between the domain entity, the database dto and the rest
 * request.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.repository

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseListRequest
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.ExceptionDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.ExceptionDto
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.LogRestDataStore
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.ExceptionRequest
import com.jalvovia.base.android.library.logger.features.logger.domain.model.ExceptionEntity
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.ExceptionRepository
import com.jalvovia.common.android.library.extensions_base.isGtZero
import timber.log.Timber

/**
 * Uses the DAO for storage and the rest data store for uploads, and checks connectionUtil before
 * every upload.
 */
class ExceptionRepositoryImpl(private val exceptionDao: ExceptionDao, private val logRestDataStore: LogRestDataStore, private val connectionUtil: ConnectionUtil) : ExceptionRepository {

    /**
     * The local insert comes before the try block, so the record is kept when offline or when the
     * upload throws. A failure in the insert itself is not caught here.
     */
    override suspend fun add(exception: ExceptionEntity) {
        exceptionDao.add(exception.entityToDto())
        try {
            if(connectionUtil.internet) {
                logRestDataStore.createException(exception.entityToRequest())
                Timber.tag("logger").d("createException success")
                // Deletes using a dto mapped again from the same entity, so the stored row is
                // matched through the fields of that fresh copy.
                exceptionDao.delete(listOf(exception.entityToDto()))
            }
        }catch (ex: Exception){
            Timber.tag("logger").d("createException exception")
        }
    }

    override suspend fun sync(){
        // Called once, before the loop lists any record.
        exceptionDao.updateToSync()
        // Re-checks both the stored count and connectivity on each pass. If the connection drops
        // mid-sync, the loop stops and the remaining rows stay stored.
        while(exceptionDao.count().isGtZero() && connectionUtil.internet){
            val exceptions = exceptionDao.listUnSync()
            try{
                Timber.tag("logger").d("sync exceptions count ${exceptions.size}")
                // Sends the whole batch in one call, wrapped in BaseListRequest.
                logRestDataStore.createBulkException(BaseListRequest(exceptions.map { it.dtoToRequest() }))
                Timber.tag("logger").d("createException bulk success")
                // Deletes only the rows in the batch just uploaded, so the next pass lists what
                // remains.
                exceptionDao.delete(exceptions)
            }catch (ex: Exception){
                // failed uploads stay stored for a later sync
                Timber.tag("logger").d("createException bulk exception")
                // Without the break, the same batch would be sent again at once while the count
                // stays above zero.
                break
            }
        }
    }

    private fun ExceptionEntity.entityToDto() = ExceptionDto(
        id = id,
        issueDate = issueDate,
        idDevice = idDevice,
        deviceName = deviceName,
        channel = channel,
        app = app,
        idCompany = idCompany,
        companyBusinessName = companyBusinessName,
        companyTypeDocumentIdentity = companyTypeDocumentIdentity,
        companyDocumentIdentityNumber = companyDocumentIdentityNumber,
        idEstablishment = idEstablishment,
        establishmentName = establishmentName,
        exStackTrace =  exStackTrace,
        exMessage = exMessage,
        versionCode = versionCode,
        versionName = versionName,
        sync = sync,
    )

    /**
     * Copies every field except sync, which stays local.
     */
    private fun ExceptionEntity.entityToRequest() = ExceptionRequest(
        id = id,
        issueDate = issueDate,
        idDevice = idDevice,
        deviceName = deviceName,
        channel = channel,
        app = app,
        idCompany = idCompany,
        companyBusinessName = companyBusinessName,
        companyTypeDocumentIdentity = companyTypeDocumentIdentity,
        companyDocumentIdentityNumber = companyDocumentIdentityNumber,
        idEstablishment = idEstablishment,
        establishmentName = establishmentName,
        exStackTrace =  exStackTrace,
        exMessage = exMessage,
        versionCode = versionCode,
        versionName = versionName
    )

    /**
     * Same field copy as entityToRequest, used for rows read back from the database.
     */
    private fun ExceptionDto.dtoToRequest() = ExceptionRequest(
        id = id,
        issueDate = issueDate,
        idDevice = idDevice,
        deviceName = deviceName,
        channel = channel,
        app = app,
        idCompany = idCompany,
        companyBusinessName = companyBusinessName,
        companyTypeDocumentIdentity = companyTypeDocumentIdentity,
        companyDocumentIdentityNumber = companyDocumentIdentityNumber,
        idEstablishment = idEstablishment,
        establishmentName = establishmentName,
        exStackTrace =  exStackTrace,
        exMessage = exMessage,
        versionCode = versionCode,
        versionName = versionName
    )

}
