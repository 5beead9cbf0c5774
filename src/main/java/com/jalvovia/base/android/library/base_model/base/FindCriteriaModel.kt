package com.jalvovia.base.android.library.base_model.base

import com.jalvovia.common.android.library.enums.DataTypeEnum
import com.jalvovia.common.android.library.enums.OperationEnum

/**
 * One search condition: the value compared against field with the given operation.
 */
data class FindCriteriaModel(
    val field: String,
    val type: DataTypeEnum,
    val operation: OperationEnum,
    val value: String
)
