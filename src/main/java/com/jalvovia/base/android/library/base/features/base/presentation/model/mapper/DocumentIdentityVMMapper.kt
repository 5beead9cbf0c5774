/*
 * Turns a possibly null DocumentIdentityEntity into a DocumentIdentityVM. map itself accepts null,
 * defaulting the type to TypeDocumentIdentityEnum.Dni and passing the number through ifNullEmpty.
 * mapOrEmpty sends a null origin to DocumentIdentityVM() defaults instead.
 */
package com.jalvovia.base.android.library.base.features.base.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull

class DocumentIdentityVMMapper : Mapper<DocumentIdentityEntity?, DocumentIdentityVM> {

    override fun map(origin: DocumentIdentityEntity?): DocumentIdentityVM {
        // A null origin and a null type on a present origin both give null here, and both fall
        // back to Dni below.
        val type = origin?.type
        return DocumentIdentityVM(
            type = if (type.isNull()) TypeDocumentIdentityEnum.Dni else type,
            number = origin?.number.ifNullEmpty()
        )
    }

    /**
     * This differs from map(null), which builds a Dni identity, because here a null origin takes
     * DocumentIdentityVM's own defaults.
     */
    override fun mapOrEmpty(origin: DocumentIdentityEntity?): DocumentIdentityVM {
        return if (origin.isNull()) DocumentIdentityVM() else map(origin)
    }
}
