/*
 * Converts an MccEntity into the MccVM UI model by copying its id and name field for field.
 */
package com.jalvovia.sale.pos.feature.account.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.mcc.MccEntity
import com.jalvovia.sale.pos.feature.account.presentation.model.MccVM

internal class MccVMMapper : Mapper<MccEntity, MccVM> {

    override fun map(origin: MccEntity): MccVM {
        return MccVM(
            id = origin.id,
            name = origin.name
        )
    }

    /**
     * A null entity yields an MccVM with default fields instead of failing; otherwise the work is
     * delegated to map.
     */
    override fun mapOrEmpty(origin: MccEntity?): MccVM {
        return if (origin.isNull()) MccVM() else map(origin)
    }
}
