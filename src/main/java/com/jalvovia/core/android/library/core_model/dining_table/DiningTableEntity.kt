/*
 * Models a dining table as fixed layout data plus mutable service state: guest count, linked
 * preparation order, availability, order time and waiter.
 */
package com.jalvovia.core.android.library.core_model.dining_table

import com.jalvovia.common.android.library.enums.ShapeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date

/**
 * The var fields count in the generated equals and hashCode, so changing a table used as a hash
 * key changes its hash.
 */
data class DiningTableEntity(
    val id: String,
    val name: String = String.empty,
    val shape: ShapeEnum = ShapeEnum.Square,
    val attentionArea: AttentionAreaEntity = AttentionAreaEntity(),
    var pax: Int = Int.zero,
    var idPreparationOrder: String? = null,
    var isAvailable: Boolean = false,
    val isEnable: Boolean = false,
    var orderCreate: Date? = null,
    var waiter: UserEntity? = null
)
