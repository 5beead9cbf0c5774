/*
 * Groups one checkout record with the lists of records tied to it, so a caller gets a checkout and
 * all its detail as one value.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXAuthorizeActionDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXDiscountDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXPaymentDto

/**
 * Any of the lists may be empty. Product entries carry their own nested tax and discount lists.
 * Nothing here checks that list items belong to this checkout.
 */
data class CheckoutWithDetailDto(
    val checkout: CheckoutDto,
    val checkoutXAuthorizeActions: List<CheckoutXAuthorizeActionDto>,
    val checkoutXPayments: List<CheckoutXPaymentDto>,
    val checkoutXProducts: List<CheckoutXProductWithDetailDto>,
    val checkoutXDiscounts: List<CheckoutXDiscountDto>
)
