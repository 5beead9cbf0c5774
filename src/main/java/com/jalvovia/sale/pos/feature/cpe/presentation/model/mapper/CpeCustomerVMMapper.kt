/*
 * Converts a customer billing-information entity into the CPE customer view model. It copies the
 * id, business name, address, document type and number, and email, and turns the phone into one
 * full-number string. mapOrEmpty guards against a null entity before handing off to map.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeCustomerVM

class CpeCustomerVMMapper : Mapper<CustomerXBillingInformationEntity, CpeCustomerVM> {

    /**
     * Phone is optional: with no phone, cellphone stays null instead of holding a number.
     */
    override fun map(origin: CustomerXBillingInformationEntity): CpeCustomerVM {
        return CpeCustomerVM(
            id = origin.id,
            name = origin.businessName,
            fiscalAddress = origin.address,
            typeDocumentIdentity = origin.documentIdentity.type,
            documentIdentityNumber = origin.documentIdentity.number,
            email = origin.email,
            cellphone = origin.phone?.getFullNumber()
        )
    }

    /**
     * A null entity gives a default CpeCustomerVM instead of an exception; a non-null entity goes
     * through map unchanged.
     */
    override fun mapOrEmpty(origin: CustomerXBillingInformationEntity?): CpeCustomerVM =
        if (origin.isNull()) CpeCustomerVM()
        else origin.run(::map)

}
