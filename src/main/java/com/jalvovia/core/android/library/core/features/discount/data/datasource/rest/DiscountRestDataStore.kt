/*
 * Sends discount and coupon validation requests to the ari sale server through DiscountApiClient,
 * and passes each call to parseResult from BaseRestDataStore to get its result. The server URL
 * depends on the app environment stored in SharedPreferences and is worked out once per instance,
 * so both calls share it.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request.DiscountValidateCouponRequest
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request.DiscountValidateDiscountsRequest
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response.DiscountValidateCouponResponse
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response.DiscountValidateDiscountsResponse

class DiscountRestDataStore(private val sharedPreferences: SharedPreferences)
    : BaseRestDataStore() {

    /**
     * Because this is lazy, the environment is read on the first request only, and switching
     * environment later does not change this instance's URL.
     */
    private val ariSaleUrlServer: String by lazy {
        // The server label lets return@server yield the URL as the value of run rather than return
        // from an enclosing function.
        SettingsCore.getAppEnvironment(sharedPreferences).run server@{
            return@server ServerCore.ariSaleUrlServer(this)
        }
    }

    suspend fun validateDiscounts(discountValidateDiscountsRequest: DiscountValidateDiscountsRequest): List<DiscountValidateDiscountsResponse> {
        return parseResult {
            DiscountApiClient.getApiClient(ariSaleUrlServer)
                    .validateDiscounts(discountValidateDiscountsRequest)
        }
    }

    suspend fun validateCoupon(discountValidateCouponRequest: DiscountValidateCouponRequest): DiscountValidateCouponResponse {
        return parseResult {
            DiscountApiClient.getApiClient(ariSaleUrlServer)
                    .validateCoupon(discountValidateCouponRequest)
        }
    }
}
