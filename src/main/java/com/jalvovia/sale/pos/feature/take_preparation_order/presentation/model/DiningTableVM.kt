/*
 * Holds one dining table's state for the presentation layer. Identity, shape and attention-area
 * fields are read-only, while guest count, order link, availability, waiter and selection are vars
 * that callers change in place.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import android.os.Parcelable
import com.jalvovia.common.android.library.enums.ShapeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

@Parcelize
data class DiningTableVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val shape: ShapeEnum = ShapeEnum.Rectangle,
    val idAttentionArea: String = String.empty,
    val attentionAreaName: String = String.empty,
    var pax: Int = Int.zero,
    var idPreparationOrder: String = String.empty,
    var isAvailable: Boolean = false,
    val isEnable: Boolean = false,
    var orderCreateAt: Date = Calendar.getInstance().time,
    var idWaiter: String = String.empty,
    var waiterFirstName: String = String.empty,
    var waiterLastName: String = String.empty,
    var isSelected: Boolean = false,
) : Parcelable
