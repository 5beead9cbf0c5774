/*
 * Builds the compact SuppliersVM row for supplier lists, reducing each SupplierEntity to an id,
 * one display name, type, document identity, phone and email. The display name depends on the
 * entity type. People show their first and last names, and every other type shows its commercial
 * name or falls back to the business name.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SuppliersVM

class SuppliersVMMapper : Mapper<SupplierEntity, SuppliersVM> {
    /**
     * Created lazily on the first map call, unlike phoneVMMapper, which is built together with
     * this mapper.
     */
    private val documentIdentityVMMapper: DocumentIdentityVMMapper by lazy { DocumentIdentityVMMapper() }
    private val phoneVMMapper = PhoneVMMapper()

    override fun map(origin: SupplierEntity): SuppliersVM {
        return SuppliersVM(
            id = origin.id,
            businessName = when (origin.type) {
                // Each missing name part becomes empty before formatting, and the result is
                // trimmed. So firstName A with a null lastName gives "A " and then "A". With both
                // missing the result is empty, and that is what reaches ifNullOrBlankDash.
                EntityTypeEnum.Person -> {
                    with(origin) {
                        "%1\$s %2\$s".format(
                            firstName.ifNullEmpty(),
                            lastName.ifNullEmpty()
                        )
                    }.trim()
                }

                else -> {
                    // A blank commercialName counts as missing, so commercialName "  " with
                    // businessName B yields B.
                    when {
                        (origin.commercialName.isNullOrBlank()) -> origin.businessName.ifNullEmpty()
                        else -> origin.commercialName
                    }
                }
            }.ifNullOrBlankDash(),
            type = origin.type,
            documentIdentity = documentIdentityVMMapper.mapOrNull(origin = origin.documentIdentity),
            phone = phoneVMMapper.mapOrNull(origin = origin.phone),
            email = origin.email
        )
    }

    override fun mapOrEmpty(origin: SupplierEntity?): SuppliersVM {
        return when {
            origin.isNull() -> SuppliersVM()
            else -> map(origin)
        }
    }
}
