/*
 * Builds the compact voucher summary used for listings. It keeps the serial and sequence as
 * separate fields, keeps the raw issue date, and carries the customer's business name and document
 * identity. The voucher total is exposed as amount. The document identity goes through a shared
 * DocumentIdentityVMMapper.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpesVM

class CpesVMMapper : Mapper<CpeEntity, CpesVM> {

    /**
     * Created once per CpesVMMapper and reused for every voucher it maps.
     */
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()

    override fun map(origin: CpeEntity): CpesVM {
        return CpesVM(
            id = origin.id,
            serial = origin.invoiceSerial,
            sequence = origin.invoiceSequence,
            typeInvoice = origin.typeInvoice,
            issueDate = origin.issueDate,
            businessName = origin.customerBillingInformation.businessName,
            documentIdentity = documentIdentityVMMapper.map(
                origin.customerBillingInformation.documentIdentity
            ),
            currency = origin.currency,
            amount = origin.total
        )
    }

    /**
     * A null voucher gives a default CpesVM; non-null vouchers are mapped normally.
     */
    override fun mapOrEmpty(origin: CpeEntity?): CpesVM =
        if (origin.isNull()) CpesVM()
        else origin.run(::map)

}
