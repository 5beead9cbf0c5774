/*
 * Declares a single shared object that ties CoreApiClient to the IPreparationOrderXCourseApiClient
 * interface by passing that interface's Class to the base.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces.IPreparationOrderXCourseApiClient

object PreparationOrderXCourseApiClient: CoreApiClient<IPreparationOrderXCourseApiClient>(IPreparationOrderXCourseApiClient::class.java)
