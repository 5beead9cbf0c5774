/*
 * Turns a coupon-validation REST response into a DiscountEntity that carries only the discount id
 * and name.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response.DiscountValidateCouponResponse
import com.jalvovia.core.android.library.core_model.discount.DiscountEntity

class DiscountValidateCouponRestDataMapper : Mapper<DiscountValidateCouponResponse, DiscountEntity> {

    /**
     * Only id and name are set here; every other DiscountEntity field keeps its constructor
     * default.
     */
    override fun map(origin: DiscountValidateCouponResponse): DiscountEntity = DiscountEntity(
        id = origin.id,
        name = origin.name
    )

    /**
     * A null response gives an entity built entirely from defaults.
     */
    override fun mapOrEmpty(origin: DiscountValidateCouponResponse?): DiscountEntity = if (origin.isNull()) {
        DiscountEntity()
    } else {
        map(origin)
    }
}
