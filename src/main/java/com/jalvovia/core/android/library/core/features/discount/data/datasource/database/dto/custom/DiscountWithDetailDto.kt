/*
 * Bundles one DiscountDto with its related rows of five kinds: schedules, category-product links,
 * category-product links to receive, product links and product links to receive. Being a data
 * class, its equals, hashCode and copy cover all six properties, with the lists compared element
 * by element.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto

/**
 * Nothing ties list entries to the discount's id, and any list may be empty.
 */
data class DiscountWithDetailDto(
    val discount: DiscountDto,
    val discountSchedules: List<DiscountScheduleDto>,
    val discountCategoryProducts: List<DiscountXCategoryProductDto>,
    val discountCategoryProductsToReceive: List<DiscountXCategoryProductToReceiveDto>,
    val discountProducts: List<DiscountXProductDto>,
    val discountProductsToReceive: List<DiscountXProductToReceiveDto>
)
