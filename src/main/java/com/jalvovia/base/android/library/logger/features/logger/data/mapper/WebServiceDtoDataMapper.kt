/*
 * Turns a stored web service call record into its domain entity by copying each field one to one,
 * with no conversion. mapOrEmpty adds a null path. A missing record becomes an entity stamped with
 * the current time for start and end, a zero duration, null request and response details, and
 * String.empty version fields. In that case id, issueDate and sync come from the entity's own
 * defaults.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.WebServiceDto
import com.jalvovia.base.android.library.logger.features.logger.domain.model.WebServiceEntity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar

class WebServiceDtoDataMapper : Mapper<WebServiceDto, WebServiceEntity> {

    /**
     * Every field, including the timing values and sync, is passed through unchanged, so duration
     * is not recomputed from startDate and endDate. A field added to WebServiceDto or
     * WebServiceEntity needs a matching line here.
     */
    override fun map(origin: WebServiceDto): WebServiceEntity =
        WebServiceEntity(
            id = origin.id,
            issueDate = origin.issueDate,
            startDate = origin.startDate,
            endDate = origin.endDate,
            duration = origin.duration,
            idDevice = origin.idDevice,
            deviceName = origin.deviceName,
            channel = origin.channel,
            app = origin.app,
            idCompany = origin.idCompany,
            companyBusinessName = origin.companyBusinessName,
            companyTypeDocumentIdentity = origin.companyTypeDocumentIdentity,
            companyDocumentIdentityNumber = origin.companyDocumentIdentityNumber,
            idEstablishment = origin.idEstablishment,
            establishmentName = origin.establishmentName,
            endpoint = origin.endpoint,
            method = origin.method,
            requestHeader = origin.requestHeader,
            requestBody = origin.requestBody,
            responseCode = origin.responseCode,
            responseHeader = origin.responseHeader,
            responseBody = origin.responseBody,
            versionCode = origin.versionCode,
            versionName = origin.versionName,
            sync = origin.sync
        )

    override fun mapOrEmpty(origin: WebServiceDto?): WebServiceEntity =
        if (origin.isNull()) {
            // Unlike the other fields, the timing values must be given here. id, issueDate and
            // sync are left to WebServiceEntity's defaults.
            WebServiceEntity(
                startDate = Calendar.getInstance().time,
                endDate = Calendar.getInstance().time,
                duration = Long.zero,
                idDevice = null,
                deviceName = null,
                channel = null,
                app = null,
                idCompany = null,
                companyBusinessName = null,
                companyTypeDocumentIdentity = null,
                companyDocumentIdentityNumber = null,
                idEstablishment = null,
                establishmentName = null,
                endpoint = null,
                method = null,
                requestHeader = null,
                requestBody = null,
                responseCode = null,
                responseHeader = null,
                responseBody = null,
                versionCode = String.empty,
                versionName = String.empty
            )
        } else {
            // Reached only when isNull() reported false, so the !! depends on that check.
            map(origin!!)
        }
}
