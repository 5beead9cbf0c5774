package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial

/**
 * Partial data of a preparation order product's discount
 */
data class PreparationOrderXProductDiscountPartialDto(

    val id: String,

    val discount: Double,

    val percentDiscount: Boolean,

    val onTheHouse: Boolean,

    )
