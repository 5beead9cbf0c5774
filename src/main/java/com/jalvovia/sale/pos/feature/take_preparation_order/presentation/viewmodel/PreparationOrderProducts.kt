/*
 * Two variants, one for TakePreparationOrderNewViewModel and a suspend one for
 * TakePreparationOrderViewModel, build the same list: products of a preparation order with no fire
 * id, newest first, each mapped to a PreparationOrderXProductVM with the given authorize actions
 * and the company's consumption surcharge flag and percent.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * A null, empty or whitespace-only idPreparationOrderXFire keeps the product; sortedByDescending
 * is stable, so products with equal createdAt keep their original relative order.
 */
internal fun TakePreparationOrderNewViewModel.preparationOrderProducts(
    preparationOrder: PreparationOrderEntity,
    authorizeActions: List<AuthorizeActionVM>,
    company: CompanyEntity,
): List<PreparationOrderXProductVM> =
    preparationOrder
        .products
        .filter { product -> product.idPreparationOrderXFire.isNullOrBlank() }
        .sortedByDescending { product -> product.createdAt }
        .map { product ->
            mapPreparationOrderXProduct(
                product,
                authorizeActions,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge,
            )
        }

// Products not yet assigned to a fire, newest first
suspend fun TakePreparationOrderViewModel.preparationOrderProducts(
    preparationOrder: PreparationOrderEntity,
    authorizeActions: List<AuthorizeActionVM>,
    company: CompanyEntity,
): List<PreparationOrderXProductVM> = preparationOrder.products
    .filter { it.idPreparationOrderXFire.isNullOrBlank() }
    .sortedWith(Comparator { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) })
    .map {
        // The comparator swaps its arguments to sort descending, giving the same order as the
        // other variant.
        mapPreparationOrderXProduct(
            entity = it,
            list = authorizeActions,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            consumptionSurchargePercent = company.consumptionSurcharge,
        )
    }
