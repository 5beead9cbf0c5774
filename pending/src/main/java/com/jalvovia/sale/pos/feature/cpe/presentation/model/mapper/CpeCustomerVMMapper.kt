package com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeCustomerVM

class CpeCustomerVMMapper : Mapper<CpeCustomerVM, CustomerXBillingInformationEntity> {

    /**
     * Phone is optional: with no phone, phoneNumber stays null instead of holding a number.
     */
    override fun map(origin: CustomerXBillingInformationEntity): CpeCustomerVM {
        return CpeCustomerVM(
            id = origin.id,
            businessName = origin.businessName,
            address = origin.address,
            documentTypeId = origin.documentIdentity.type,
            documentNumber = origin.documentIdentity.number,
            email = origin.email,
            phoneNumber = origin.phone?.fullNumber
        )
    }

    /**
     * A null entity yields a default CpeCustomerVM instead of failing, so callers always get a
     * value.
     */
    override fun mapOrEmpty(origin: CustomerXBillingInformationEntity?): CpeCustomerVM =
        if (origin.isNull()) CpeCustomerVM()
        else origin.run(::map)

}
