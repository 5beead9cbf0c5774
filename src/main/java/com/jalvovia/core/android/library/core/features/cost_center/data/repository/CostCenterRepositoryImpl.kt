/*
 * Implements the cost-center repository on top of the REST data store. Creating sends a request
 * carrying only the name and builds an entity from the store's reply. Listing forwards paging and
 * search terms to the store and converts each returned item with the list-response mapper.
 */
package com.jalvovia.core.android.library.core.features.cost_center.data.repository

import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.CostCenterRestDataStore
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.request.CostCenterCreateRequest
import com.jalvovia.core.android.library.core.features.cost_center.data.mapper.CostCenterListResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.cost_center.domain.repository.CostCenterRepository
import com.jalvovia.core.android.library.core_model.cost_center.CostCenterEntity

internal class CostCenterRepositoryImpl(
    private val costCenterRestDataStore: CostCenterRestDataStore
) : CostCenterRepository {

    /**
     * The mapper is built on the first list call and reused for every later call on this
     * repository instance.
     */
    private val costCenterListResponseRestDataMapper: CostCenterListResponseRestDataMapper by lazy {
        CostCenterListResponseRestDataMapper()
    }

    override suspend fun create(name: String): CostCenterEntity = costCenterRestDataStore.create(
        with(costCenterRestDataStore) {
            CostCenterCreateRequest(
                name = name
            )
        }
    ).run {
        CostCenterEntity(
            id = id,
            name = name
        )
    }

    /**
     * page, size and terms pass to the store unchanged, and result order follows the store's list.
     */
    override suspend fun list(page: Int, size: Int, terms: String?): List<CostCenterEntity> =
        costCenterRestDataStore.list(
            page = page,
            size = size,
            terms = terms
        ).map {
            costCenterListResponseRestDataMapper.map(it)
        }

}
