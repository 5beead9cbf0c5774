/*
 * Converts a stored establishment DTO into the domain EstablishmentEntity by copying each value
 * across one to one. The only renamed field is registerInSunat, which becomes isRegisterInSunat,
 * and a missing DTO becomes a default entity.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.dto.EstablishmentDto
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

class EstablishmentDtoDataMapper : Mapper<EstablishmentDto, EstablishmentEntity> {

    /**
     * Every DTO value passes through unchanged. A new column must be added both here and in the
     * repository's entityToDto to survive a save-and-read round trip.
     */
    override fun map(origin: EstablishmentDto): EstablishmentEntity {
        return EstablishmentEntity(
            id = (origin.id),
            code = (origin.code),
            name = (origin.name),
            address = (origin.address),
            isRegisterInSunat = (origin.registerInSunat),
            annexedCode = (origin.annexedCode),
            canBilling = (origin.canBilling),
            labelPrintingWhen = (origin.labelPrintingWhen),
            localServerIP = (origin.localServerIP),
            receiveCashPayments = (origin.receiveCashPayments),
            receiveCardPayments = (origin.receiveCardPayments),
            receiveQrPayments = (origin.receiveQrPayments),
            receiveCreditNotePayments = (origin.receiveCreditNotePayments),
            receiveThirdPartyPayments = (origin.receiveThirdPartyPayments),
            receiveBankTransactionPayments = (origin.receiveBankTransactionPayments)
        )
    }

    /**
     * A null input yields EstablishmentEntity() with all its constructor defaults instead of
     * failing.
     */
    override fun mapOrEmpty(origin: EstablishmentDto?): EstablishmentEntity {
        return if (origin.isNull()) EstablishmentEntity() else map(origin)
    }
}
