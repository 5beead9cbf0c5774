/*
 * Turns a stored exception record into its domain entity by copying each field one to one, with no
 * conversion. mapOrEmpty adds a null path: a missing record becomes an entity whose descriptive
 * fields are null and whose version fields are String.empty. In that case id, issueDate and sync
 * come from the entity's own defaults.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.ExceptionDto
import com.jalvovia.base.android.library.logger.features.logger.domain.model.ExceptionEntity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull

class ExceptionDtoDataMapper : Mapper<ExceptionDto, ExceptionEntity> {

    /**
     * Every field, including id and sync, is passed through unchanged. A field added to
     * ExceptionDto or ExceptionEntity needs a matching line here.
     */
    override fun map(origin: ExceptionDto): ExceptionEntity =
        ExceptionEntity(
            id = origin.id,
            issueDate = origin.issueDate,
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
            exStackTrace = origin.exStackTrace,
            exMessage = origin.exMessage,
            versionCode = origin.versionCode,
            versionName = origin.versionName,
            sync = origin.sync
        )

    override fun mapOrEmpty(origin: ExceptionDto?): ExceptionEntity =
        if (origin.isNull()) {
            // id, issueDate and sync are not passed, so their values come from ExceptionEntity's
            // defaults. The stack trace and message are null, while the version fields use
            // String.empty rather than null.
            ExceptionEntity(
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
                exStackTrace = null,
                exMessage = null,
                versionCode = String.empty,
                versionName = String.empty
            )
        } else {
            // Reached only when isNull() reported false, so the !! depends on that check.
            map(origin!!)
        }
}
