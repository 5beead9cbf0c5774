/*
 * Turns a stored pinpad event record into its domain entity by copying each field one to one, with
 * no conversion. mapOrEmpty adds a null path. A missing record becomes an entity whose device,
 * company, establishment, screen, event, status and voucher fields are all null. Its version
 * fields are String.empty, and id, issueDate and sync come from the entity's own defaults.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.PinpadEventDto
import com.jalvovia.base.android.library.logger.features.logger.domain.model.PinpadEventEntity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull

class PinpadEventDtoDataMapper : Mapper<PinpadEventDto, PinpadEventEntity> {

    /**
     * Every field, including id, the voucher texts and sync, is passed through unchanged. A field
     * added to PinpadEventDto or PinpadEventEntity needs a matching line here.
     */
    override fun map(origin: PinpadEventDto): PinpadEventEntity =
        PinpadEventEntity(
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
            screen = origin.screen,
            event = origin.event,
            overallStatus = origin.overallStatus,
            statusCode = origin.statusCode,
            statusMessage = origin.statusMessage,
            voucherCompany = origin.voucherCompany,
            voucherCustomer = origin.voucherCustomer,
            versionCode = origin.versionCode,
            versionName = origin.versionName,
            sync = origin.sync
        )

    override fun mapOrEmpty(origin: PinpadEventDto?): PinpadEventEntity =
        if (origin.isNull()) {
            // id, issueDate and sync are not passed, so their values come from PinpadEventEntity's
            // defaults. Only the two version fields get String.empty; everything else passed is
            // null.
            PinpadEventEntity(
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
                screen = null,
                event = null,
                overallStatus = null,
                statusCode = null,
                statusMessage = null,
                voucherCompany = null,
                voucherCustomer = null,
                versionCode = String.empty,
                versionName = String.empty
            )
        } else {
            // Reached only when isNull() reported false, so the !! depends on that check.
            map(origin!!)
        }
}
