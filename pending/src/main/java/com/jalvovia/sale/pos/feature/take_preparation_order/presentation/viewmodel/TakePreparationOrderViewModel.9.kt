package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

class TakePreparationOrderViewModel : CoreViewModel() {

    /**
     * Products come out oldest first by createdAt, or newest first when sortProductsDescending is
     * set. The sorts are stable, so equal timestamps keep the entity order. Each product is mapped
     * with the same action list and surcharge settings, which default to the current state.
     */
    fun mapPreparationOrderXCourse(entity: PreparationOrderXCourseEntity, list: List<AuthorizeActionVM> = state.value.authorizeActions, sortProductsDescending: Boolean = false, applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge, consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent): PreparationOrderXCourseVM {
        return PreparationOrderXCourseVM(
            id = entity.id,
            sequence = entity.sequence,
            products = if (sortProductsDescending) {
                entity.products.sortedByDescending { it.createdAt }.map {
                    mapPreparationOrderXProduct(it, list, applyConsumptionSurcharge, consumptionSurchargePercent)
                }
            } else {
                entity.products.sortedBy { it.createdAt }.map {
                    mapPreparationOrderXProduct(it, list, applyConsumptionSurcharge, consumptionSurchargePercent)
                }
            }
        )
    }

    /**
     * Resolves the product an authorize action points at by matching idEntity against the ids held
     * in state, so the action can show its name and price its discount.
     */
    private fun mapPreparationOrderXAuthorizeAction(authorizeAction: PreparationOrderXAuthorizeActionEntity, list: List<PreparationOrderXProductVM> = state.value.products, list1: List<PreparationOrderXCourseVM> = state.value.courses, list2: List<PreparationOrderXFireVM> = state.value.fires, applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge, consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent): AuthorizeActionVM {
        var product = list.firstOrNull { it.id == authorizeAction.idEntity }
        val courseProducts = ArrayList<PreparationOrderXProductVM>()
        list1.forEach {
            courseProducts.addAll(it.products)
        }
        val courseProduct = courseProducts.firstOrNull { it.id == authorizeAction.idEntity }

        val fireProducts = ArrayList<PreparationOrderXProductVM>()
        list2.forEach {
            fireProducts.addAll(it.products)
        }
        val fireProduct = fireProducts.firstOrNull { it.id == authorizeAction.idEntity }

        // Fires hold courses of their own, so their products are flattened one level further to be
        // searchable.
        val fireCourses = ArrayList<PreparationOrderXCourseVM>()
        list2.forEach {
            fireCourses.addAll(it.courses)
        }
        val fireCourseProducts = ArrayList<PreparationOrderXProductVM>()
        fireCourses.forEach {
            fireCourseProducts.addAll(it.products)
        }
        // All four lookups run before the fallback below picks one, so a loose product wins when
        // the same id appears in several places.
        val fireCourseProduct = fireCourseProducts.firstOrNull { it.id == authorizeAction.idEntity }

        // Falls back through loose products, course products, fire products and fire course products
        if (product.isNull()) {
            if (courseProduct.isNull()) {
                if (fireProduct.isNull()) {
                    if (fireCourseProduct.isNull()) {
                        // No list holds the id, so an empty product supplies the name and tax
                        // settings the action is built from.
                        product = PreparationOrderXProductVM()
                    } else {
                        product = fireCourseProduct
                    }
                } else {
                    product = fireProduct
                }
            } else {
                product = courseProduct
            }
        }

        // A percentage discount is kept as given; only an amount goes through addTaxes with the
        // matched product's tax settings and the surcharge flags. canAuthorize is true only when
        // the current user is the one who made the request.
        return AuthorizeActionVM(
            id = authorizeAction.id,
            product = product!!.name,
            userRequest = UserVM(id = authorizeAction.userRequest.id, firstname = authorizeAction.userRequest.firstName, lastname = authorizeAction.userRequest.lastName),
            authorizeActionState = authorizeAction.authorizeActionState,
            authorizeActionTarget = authorizeAction.authorizeActionTarget,
            authorizeActionType = authorizeAction.authorizeActionType,
            authorizeActionReason = authorizeActionReasonVMMapper.map(authorizeAction.authorizeActionReason),
            authorizeActionReasonComment = authorizeAction.authorizeActionReasonComment,
            discount = if (authorizeAction.percent) authorizeAction.discount else TaxUtil.addTaxes(authorizeAction.discount, product.taxOperationType, product.taxes, applyConsumptionSurcharge, consumptionSurchargePercent),
            percent = authorizeAction.percent,
            onTheHouse = authorizeAction.onTheHouse,
            createdAt = authorizeAction.createdAt,
            idEntity = authorizeAction.idEntity.ifNullEmpty(),
            canAuthorize = state.value.user.id == authorizeAction.userRequest.id
        )
    }

    /**
     * Entity variant: searches only loose and course products, not fires, falls back to an empty
     * entity, and leaves canAuthorize at the constructor default.
     */
    fun mapPreparationOrderXAuthorizeAction(authorizeAction: PreparationOrderXAuthorizeActionEntity, list: List<PreparationOrderXProductEntity>, list1: List<PreparationOrderXCourseEntity>, applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge, consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent): AuthorizeActionVM {
        var product = list.firstOrNull { it.id == authorizeAction.idEntity }
        val courseProducts = ArrayList<PreparationOrderXProductEntity>()
        list1.forEach {
            courseProducts.addAll(it.products)
        }
        val courseProduct = courseProducts.firstOrNull { it.id == authorizeAction.idEntity }

        if (product.isNull()) {
            if (courseProduct.isNull()) {
                product = PreparationOrderXProductEntity()
            } else {
                product = courseProduct
            }
        }

        // The name and taxes are read from the nested product of the matched entity.
        return AuthorizeActionVM(
            id = authorizeAction.id,
            product = product!!.product.name,
            userRequest = UserVM(id = authorizeAction.userRequest.id, firstname = authorizeAction.userRequest.firstName, lastname = authorizeAction.userRequest.lastName),
            authorizeActionState = authorizeAction.authorizeActionState,
            authorizeActionTarget = authorizeAction.authorizeActionTarget,
            authorizeActionType = authorizeAction.authorizeActionType,
            authorizeActionReason = authorizeActionReasonVMMapper.map(authorizeAction.authorizeActionReason),
            authorizeActionReasonComment = authorizeAction.authorizeActionReasonComment,
            discount = if (authorizeAction.percent) authorizeAction.discount else TaxUtils.addTaxes(authorizeAction.discount, product.product.taxOperationType, product.product.taxes, applyConsumptionSurcharge, consumptionSurchargePercent),
            percent = authorizeAction.percent,
            onTheHouse = authorizeAction.onTheHouse,
            createdAt = authorizeAction.createdAt,
            idEntity = authorizeAction.idEntity.ifNullEmpty(),
        )
    }
}
