/*
 * Turns a CustomerEntity into the CustomersVM the customer screens show, folding the entity's name
 * fields into one display name chosen by its type. The identity document and phone are passed to
 * their own nested mappers through mapOrNull. mapOrEmpty adds null handling on top of map.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM

class CustomerVMMapper : Mapper<CustomerEntity, CustomersVM> {
    /**
     * For a Person the name is first and last name joined by a space and then trimmed, so a
     * missing part leaves no stray space. For example, "Ana" with no last name gives "Ana". Any
     * other type uses the commercial name when it has text and the business name otherwise. In
     * both cases a blank result goes through ifNullOrBlankDash.
     */
    override fun map(origin: CustomerEntity): CustomersVM {
        return CustomersVM(
            id = origin.id,
            businessName =  if (origin.type == EntityTypeEnum.Person)
                "${origin.firstName.ifNullEmpty()} ${origin.lastName.ifNullEmpty()}".trim().ifNullOrBlankDash()
                else
                    // Falls back to the business name when there is no commercial name
                    origin.commercialName.let { if (it.isNullOrBlank()) origin.businessName.ifNullEmpty() else it }.ifNullOrBlankDash(),
            type = origin.type,
            documentIdentity = documentIdentityVMMapper.mapOrNull(origin.documentIdentity),
            phone = phoneVMMapper.mapOrNull(origin.phone),
            email = origin.email
        )
    }
    /**
     * A null entity yields a default-constructed CustomersVM instead of failing, so callers always
     * get a value.
     */
    override fun mapOrEmpty(origin: CustomerEntity?): CustomersVM =
        if (origin.isNull()) CustomersVM() else map(origin)

    /**
     * The document mapper is created on the first map call. The phone mapper is created with this
     * mapper.
     */
    private val documentIdentityVMMapper by lazy { DocumentIdentityVMMapper() }
    private val phoneVMMapper = PhoneVMMapper()
}
