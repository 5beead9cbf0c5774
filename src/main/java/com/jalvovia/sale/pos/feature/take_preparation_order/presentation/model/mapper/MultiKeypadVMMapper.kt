/*
 * Converts a multi keypad entity into its view model. The entity's isSearchMultiKeypad flag is
 * carried over under the name searchMultiKeypad.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.keypad.MultiKeypadEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM

class MultiKeypadVMMapper : Mapper<MultiKeypadEntity, MultiKeypadVM> {
    override fun map(origin: MultiKeypadEntity): MultiKeypadVM {
        return MultiKeypadVM(
            id = origin.id,
            name = origin.name,
            searchMultiKeypad = origin.isSearchMultiKeypad
        )
    }

    /**
     * A null entity gives the default MultiKeypadVM, with whatever searchMultiKeypad value its
     * constructor defaults to.
     */
    override fun mapOrEmpty(origin: MultiKeypadEntity?): MultiKeypadVM {
        return if (origin.isNull()) MultiKeypadVM() else map(origin!!)
    }
}
