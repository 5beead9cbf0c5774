/*
 * A single shared CoreApiClient bound to ISubCategoryProductApiClient, so sub category product
 * requests get their clients the same way as category requests.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest

import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.interfaces.ISubCategoryProductApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

object SubCategoryProductApiClient :
    CoreApiClient<ISubCategoryProductApiClient>(ISubCategoryProductApiClient::class.java)
