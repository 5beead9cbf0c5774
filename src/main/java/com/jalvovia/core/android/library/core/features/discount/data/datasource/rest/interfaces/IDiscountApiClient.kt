/*
 * Declares the discount-validation endpoints for a Retrofit client. Each call posts its request
 * object as a JSON body and suspends until the reply arrives. The result is wrapped in Response,
 * so the caller checks the HTTP status before reading the body.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request.DiscountValidateCouponRequest
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request.DiscountValidateDiscountsRequest
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response.DiscountValidateCouponResponse
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response.DiscountValidateDiscountsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IDiscountApiClient {

    @POST("discount-application-service/api/discount-application/validate-coupon")
    suspend fun validateCoupon(
        @Body discountValidateCouponRequest: DiscountValidateCouponRequest
    ): Response<DiscountValidateCouponResponse>

    /**
     * The reply is a JSON array, so the body decodes to a list with one element per array entry.
     */
    @POST("discount-application-service/api/discount-application/validate-automatics")
    suspend fun validateDiscounts(
        @Body discountValidateDiscountsRequest: DiscountValidateDiscountsRequest
    ): Response<List<DiscountValidateDiscountsResponse>>

}
