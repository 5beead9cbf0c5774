package com.jalvovia.base.android.library.base_model.base

import com.jalvovia.common.android.library.enums.CriteriaOperationEnum

/**
 * A paged search: page number and page size, the conditions joined by criteriaOperation (none
 * given: the single condition alone) and the sort. page and count change while paging.
 */
data class PaginationModel(
    var page: Int,
    val size: Int,
    val criteria: List<FindCriteriaModel> = emptyList(),
    val criteriaOperation: CriteriaOperationEnum? = null,
    val order: List<FindOrderModel> = emptyList(),
    var count: Int = 0
)
