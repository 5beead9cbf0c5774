/*
 * Reassigns the preparation areas of an order line and of each of its bundle items to the areas
 * that serve a given attention area, then saves the result. For the parent and for each item, it
 * lists the preparation areas under that product's global preparation area and takes the first one
 * linked to the attention area. An entity with no match keeps the area it already had. The rebuilt
 * copy is passed to the order-line repository's add.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity

class PreparationOrderXProductReplaceInteractor(
    private val preparationAreaRepository: PreparationAreaRepository,
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository,
) : Interactor<
        PreparationOrderXProductReplaceInteractor.Params, Unit> {
    data class Params(
        val idAttentionArea: String,
        val preparationOrderXProduct: PreparationOrderXProductEntity
    )

    override suspend fun execute(params: Params) {
        /**
         * A data-class copy, so the entity in Params is not changed; every later change is made
         * through further copy calls on this value.
         */
        val response = params.preparationOrderXProduct.copy()

        // First preparation area of the product's global area that serves the requested attention area
        val preparationAreaLocal = preparationAreaRepository.listByIdGlobalPreparationArea(
            response.product.globalPreparationArea?.id.ifNullEmpty()
        ).firstOrNull { it.attentionAreas.any { it.id == params.idAttentionArea } }

        /**
         * Runs one repository query per bundle item in addition to the parent's query, so n items
         * mean n + 1 lookups. Example: for attention area "A", if an item's global area lists P1
         * (serving B) and then P2 (serving A and C), P2 is chosen.
         */
        val bundleItemProducts = response.bundleItemProducts.map { preparationOrderXProductXBundleItemProductEntity ->
            val preparationAreaItemLocal =
                preparationAreaRepository.listByIdGlobalPreparationArea(
                    preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.product.globalPreparationArea?.id.ifNullEmpty()
                ).firstOrNull { it.attentionAreas.any { it.id == params.idAttentionArea } }
            if (isNotNull(preparationAreaItemLocal))
                // An item with no matching area is returned as it was, so the list keeps the same
                // length and order.
                preparationOrderXProductXBundleItemProductEntity.copy(preparationArea = preparationAreaItemLocal) else preparationOrderXProductXBundleItemProductEntity
        }

        /**
         * Like bundle items, the parent keeps its current area when no match was found.
         */
        preparationOrderXProductRepository.add(
            response.copy(preparationArea = preparationAreaLocal ?: response.preparationArea, bundleItemProducts = bundleItemProducts)
        )
    }
}
