/*
 * Holds a waiter's id and names, and can be passed between Android components in Bundles or
 * Intents.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import android.os.Parcelable

import com.jalvovia.common.android.library.extensions_base.empty
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaiterVM(
    val id: String = String.empty,
    val firstName: String = String.empty,
    val lastName: String = String.empty
) : Parcelable
