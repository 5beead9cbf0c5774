/*
 * Maps a keypad entity to a group view model, converting its stored color with toColor so the view
 * model holds that converted value.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM

class KeypadGroupVMMapper : Mapper<KeypadEntity, KeypadGroupVM> {
    override fun map(origin: KeypadEntity): KeypadGroupVM {
        // Only id, name and color are used, so any product on the keypad entry is ignored here.
        return KeypadGroupVM(
            id = origin.id,
            name = origin.name,
            color = origin.color.toColor()
        )
    }

    override fun mapOrEmpty(origin: KeypadEntity?): KeypadGroupVM {
        return if (origin.isNull()) KeypadGroupVM() else map(origin!!)
    }
}
