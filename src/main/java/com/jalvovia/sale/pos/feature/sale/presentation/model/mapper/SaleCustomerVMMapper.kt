/*
 * Converts a customer entity into the sale screen's customer view model by copying its plain
 * fields and handing document identity and phone to their own view-model mappers through
 * mapOrNull; for a null customer, mapOrEmpty yields a default SaleCustomerVM instead.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleCustomerVM

class SaleCustomerVMMapper : Mapper<CustomerEntity, SaleCustomerVM> {

    private val documentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper = PhoneVMMapper()

    override fun map(origin: CustomerEntity): SaleCustomerVM {
        // The third argument is passed positionally as null, so it depends on the constructor's
        // parameter order; reordering SaleCustomerVM's parameters would shift this value.
        return SaleCustomerVM(
            id = origin.id,
            name = origin.name,
            null,
            documentIdentity = documentIdentityVMMapper.mapOrNull(origin.documentIdentity),
            email = origin.email,
            phone = phoneVMMapper.mapOrNull(origin.phone),
        )
    }

    override fun mapOrEmpty(origin: CustomerEntity?): SaleCustomerVM {
        return if (origin.isNull()) SaleCustomerVM()
        else map(origin)
    }

}
