/*
 * Merges a stored customer row with its stored billing-information rows into one CustomerEntity by
 * chaining the two row mappers.
 */
package com.jalvovia.core.android.library.core.features.customer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.custom.CustomerWithDetailDto
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

@Suppress("UNUSED")
class CustomerWithDetailDtoDataMapper : Mapper<CustomerWithDetailDto, CustomerEntity> {

    /**
     * Each instance creates its own delegate mappers, and neither delegate declares any fields.
     */
    private val customerDtoDataMapper = CustomerDtoDataMapper()
    private val customerXBillingInformationDtoDataMapper = CustomerXBillingInformationDtoDataMapper()

    override fun map(origin: CustomerWithDetailDto): CustomerEntity {
        // CustomerDtoDataMapper supplies the base entity, and copy then replaces only
        // billingInformation with the billing rows mapped one by one in their given order.
        return customerDtoDataMapper.map(origin.customer).copy(
            billingInformation = origin.billingInformation.map { customerXBillingInformationDtoDataMapper.map(it) }
        )
    }

    override fun mapOrEmpty(origin: CustomerWithDetailDto?): CustomerEntity =
        if (origin.isNull()) CustomerEntity(String.empty) else map(origin)
}
