/*
 * Names a record field and flags whether it's an amount and active.
 */
package com.jalvovia.core.android.library.core_model.flow

data class RecordFieldEntity(val name: String, val isAmount: Boolean, val isActive: Boolean)
