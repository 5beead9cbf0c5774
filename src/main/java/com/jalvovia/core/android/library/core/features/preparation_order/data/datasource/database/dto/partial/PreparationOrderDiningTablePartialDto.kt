package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial

/**
 * Partial data of a preparation order's dining table
 */
data class PreparationOrderDiningTablePartialDto(

    val id: String,

    val idDiningTable: String?,

    val diningTableName: String,

    val idAttentionArea: String,

    val freeAccount: Boolean,

    )
