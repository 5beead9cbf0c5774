/*
 * Copies a multi-keypad entity's id, name and search flag into its view model, and falls back to a
 * default MultiKeypadVM when the entity is null.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.keypad.MultiKeypadEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM

class MultiKeypadVMMapper: Mapper<MultiKeypadEntity, MultiKeypadVM> {

    override fun map(origin: MultiKeypadEntity): MultiKeypadVM = MultiKeypadVM(
        id = origin.id,
        name = origin.name,
        isSearchMultiKeypad = origin.isSearchMultiKeypad,
    )

    /**
     * The empty result uses MultiKeypadVM's own constructor defaults.
     */
    override fun mapOrEmpty(origin: MultiKeypadEntity?): MultiKeypadVM = if(origin.isNull()){
        MultiKeypadVM()
    } else {
        map(origin)
    }

}
