/*
 * Maps a CPE entity into its sale view model by a one-to-one copy, renaming invoiceSerial and
 * invoiceSequence to serial and sequence; mapOrEmpty returns a default SaleXCpeVM when the entity
 * is null.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXCpeVM

class SaleXCpeVMMapper : Mapper<CpeEntity, SaleXCpeVM> {

    override fun map(origin: CpeEntity): SaleXCpeVM {
        return SaleXCpeVM(
            id = origin.id,
            serial = origin.invoiceSerial,
            sequence = origin.invoiceSequence,
            typeInvoice = origin.typeInvoice,
            cpeStatus = origin.cpeStatus,
            hasCreditNote = origin.hasCreditNote,
            total = origin.total,
        )
    }

    override fun mapOrEmpty(origin: CpeEntity?): SaleXCpeVM {
        // Null input gets the default view model, so callers of this method always receive a
        // non-null result.
        return if (origin.isNull()) SaleXCpeVM()
        else this.map(origin)
    }

}
