package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial

/**
 * Partial data of a preparation order's pax
 */
data class PreparationOrderPaxPartialDto(

    val id: String,

    val paxMen: Int,

    val paxWomen: Int,

    val paxChild: Int,

    val paxOther: Int,

    val customerReference: String,

    val customerPremium: Boolean,

    )
