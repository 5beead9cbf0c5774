/*
 * Declares the suspending cost-center operations the domain uses: creating one by name and listing
 * a page with optional terms.
 */
package com.jalvovia.core.android.library.core.features.cost_center.domain.repository

import com.jalvovia.core.android.library.core_model.cost_center.CostCenterEntity

interface CostCenterRepository {

    suspend fun create(name: String): CostCenterEntity

    suspend fun list(page: Int, size: Int, terms: String?): List<CostCenterEntity>

}
