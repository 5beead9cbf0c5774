package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

/**
 * Maps preparation order products and their authorize actions into view models,
 * including totals, discounts and taxes.
 */
class TakePreparationOrderNewViewModel(
    private val taxVMMapper: TaxVMMapper,
) : CoreViewModel() {

    /**
     * Converts a stored product line into its view model. The discount is kept as a fraction from
     * 0 to 1. On the house gives 1, a percent discount gives discount / 100, and an amount
     * discount gives discount / pre-tax subtotal. For example, 5 off a subtotal of 20 gives 0.25.
     */
    internal fun mapPreparationOrderXProduct(
        preparationOrderXProductEntity: PreparationOrderXProductEntity,
        authorizeActions: List<AuthorizeActionVM>,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double,
    ): PreparationOrderXProductVM {
        // The icbper amount is taken out of the taxed subtotal before the discount fraction is
        // applied, so it never scales with the discount.
        val icbper = TaxUtils.getIcbper(preparationOrderXProductEntity.product.taxes)

        val price = preparationOrderXProductEntity.product.price

        // When sumOfProducts is set, each bundle item costs its product's price times its
        // quantity. Otherwise the item's own price is used as is, without the quantity. For
        // example, items (3 × 2) and (4 × 1) sum to 10.
        val bundlePrice = preparationOrderXProductEntity.bundleItemProducts.fold(0.0) { initial, it ->
            initial + when (preparationOrderXProductEntity.product.sumOfProducts) {
                true -> it.bundleItemProduct.product.price * it.bundleItemProduct.quantity
                false -> it.bundleItemProduct.price
            }
        }

        // This pre-tax subtotal is the base for amount discounts. It is also stored as the view
        // model's price, which the overload below reuses.
        val subtotal = price + bundlePrice

        // Taxes and the optional consumption surcharge apply to the whole subtotal, including
        // bundle items.
        val subtotalWithTaxes = TaxUtils.addTaxes(
            subtotal, preparationOrderXProductEntity.product.taxOperationType,
            preparationOrderXProductEntity.product.taxes,
            applyConsumptionSurcharge,
            consumptionSurchargePercent
        )

        val discountPerProduct = if (preparationOrderXProductEntity.onTheHouse) {
            Double.one
        } else if (preparationOrderXProductEntity.isPercentDiscount) {
            preparationOrderXProductEntity.discount / Double.hundred
        } else {
            // A subtotal that is not above zero for the product's currency gives no discount,
            // which avoids dividing by zero.
            if (subtotal.isGtZero(preparationOrderXProductEntity.product.currency)) {
                val discount = preparationOrderXProductEntity.discount / subtotal
                // The fraction is capped at 1, so an amount above the subtotal counts as a full
                // discount. For example, 25 off 20 gives 1.25, which becomes 1.
                if (discount.isGtRound(Double.one, Int.two)) Double.one else discount
            } else Double.zero
        }

        // Here price holds the pre-tax subtotal and subtotal holds the taxed value. detailDiscount
        // is the pre-tax discount amount. bundleDescription puts one "-quantity - name" line per
        // bundle item and is empty when there are none.
        return PreparationOrderXProductVM(
            id = preparationOrderXProductEntity.id,
            idProduct = preparationOrderXProductEntity.product.id,
            idParent = preparationOrderXProductEntity.product.idParent,
            idFire = preparationOrderXProductEntity.idPreparationOrderXFire.ifNullEmpty(),
            idCourse = preparationOrderXProductEntity.idPreparationOrderXCourse.ifNullEmpty(),
            productName = preparationOrderXProductEntity.product.name,
            discount = preparationOrderXProductEntity.discount,
            percentDiscount = preparationOrderXProductEntity.isPercentDiscount,
            detailDiscount = subtotal * discountPerProduct,
            total = (subtotalWithTaxes - icbper) * discountPerProduct,
            onTheHouse = preparationOrderXProductEntity.onTheHouse,
            taxes = preparationOrderXProductEntity.product.taxes.map {
                taxVMMapper.map(it)
            },
            taxOperationType = preparationOrderXProductEntity.product.taxOperationType,
            currency = preparationOrderXProductEntity.product.currency,
            quantity = preparationOrderXProductEntity.quantity,
            unitMeasurementType = preparationOrderXProductEntity.product.unitMeasurementType,
            price = subtotal,
            subtotal = subtotalWithTaxes,
            note = preparationOrderXProductEntity.note,
            statePreparationOrder = preparationOrderXProductEntity.statePreparationOrder,
            shippingType = preparationOrderXProductEntity.shippingType,
            bundleDescription = if (preparationOrderXProductEntity.bundleItemProducts.isEmpty()) String.empty
            else
                (preparationOrderXProductEntity.bundleItemProducts.joinToString(
                    prefix = String.dash,
                    separator = "\n${String.dash}"
                ) {
                    "${
                        it.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(
                            it.bundleItemProduct.product.unitMeasurementType
                        )
                    } ${String.dash} ${it.bundleItemProduct.product.name}"
                }),
            authorizeActionType = authorizeActions.firstOrNull {
                // Only a pending action aimed at this line sets the type. The first match wins,
                // and it stays null when none match.
                preparationOrderXProductEntity.id == it.idEntity && it.authorizeActionState == AuthorizeActionStateEnum.Pending
            }?.authorizeActionType,
        )
    }

    /**
     * Recalculates the discount on an existing view model. The defaults (percent mode, discount 0)
     * give a fraction of 0.
     */
    private fun mapPreparationOrderXProduct(
        preparationOrderXProductVM: PreparationOrderXProductVM,
        onTheHouse: Boolean = false,
        isPercent: Boolean = true,
        discount: Double = Double.zero,
        applyShoppingCartCalculation: Boolean = false,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): PreparationOrderXProductVM {
        val icbper = TaxUtil.getIcbper(preparationOrderXProductVM.taxes)

        // This is the pre-tax subtotal stored by the entity mapping above.
        val price = preparationOrderXProductVM.price
        val subtotalWithTaxes = TaxUtil.addTaxes(
            price,
            preparationOrderXProductVM.taxOperationType,
            preparationOrderXProductVM.taxes,
            applyConsumptionSurcharge,
            consumptionSurchargePercent
        )

        val discountPerProduct = if (onTheHouse) Double.one
        else if (isPercent) {
            discount / Double.hundred
        } else {
            if (price.isGtZero(preparationOrderXProductVM.currency)) {
                // With applyShoppingCartCalculation, the amount is read as tax-inclusive and
                // divided by the taxed price less icbper. For example, with price 100, taxed 118
                // and discount 59, the fraction is 0.5 instead of 0.59.
                val percent = discount / (if (applyShoppingCartCalculation) subtotalWithTaxes - icbper else price)
                // The fraction is capped at 1, as in the entity mapping.
                if (percent.isGtRound(Double.one, Int.two)) Double.one else percent
            } else {
                Double.zero
            }
        }

        // The discount is written back in the chosen mode: a percentage (100 × fraction), or a
        // pre-tax amount (price × fraction). In the example above that gives 50, not the 59 that
        // was entered.
        return preparationOrderXProductVM.copy(
            total = (subtotalWithTaxes - icbper) * discountPerProduct,
            detailDiscount = price * discountPerProduct,
            discount = if (isPercent) Double.hundred * discountPerProduct else price * discountPerProduct,
            percentDiscount = isPercent
        )
    }

    private fun mapPreparationOrderXAuthorizeAction(
        preparationOrderXAuthorizeActionEntity: PreparationOrderXAuthorizeActionEntity,
        products: List<PreparationOrderXProductVM> = state.value.products,
        courses: List<PreparationOrderXProductVM> = state.value.courses,
        fires: List<PreparationOrderXProductVM> = state.value.fires,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): AuthorizeActionVM {
        // The target is looked up by id in products, then courses, then fires, and the first match
        // wins. With no match, a default view model supplies the name and tax inputs.
        val preparationOrderXProductVM = products.firstOrNull {
            it.id == preparationOrderXAuthorizeActionEntity.idEntity
        }
            ?: courses.firstOrNull {
                it.id == preparationOrderXAuthorizeActionEntity.idEntity
            }
            ?: fires.firstOrNull {
                it.id == preparationOrderXAuthorizeActionEntity.idEntity
            }
            ?: fires.firstOrNull {
                it.id == preparationOrderXAuthorizeActionEntity.idEntity
            } ?: PreparationOrderXProductVM()

        return AuthorizeActionVM(
            id = preparationOrderXAuthorizeActionEntity.id,
            entityName = preparationOrderXProductVM.productName,
            userRequest = UserVM(
                id = preparationOrderXAuthorizeActionEntity.userRequest.id,
                firstName = preparationOrderXAuthorizeActionEntity.userRequest.firstName,
                lastName = preparationOrderXAuthorizeActionEntity.userRequest.lastName
            ),
            authorizeActionState = preparationOrderXAuthorizeActionEntity.authorizeActionState,
            authorizeActionTarget = preparationOrderXAuthorizeActionEntity.authorizeActionTarget,
            authorizeActionType = preparationOrderXAuthorizeActionEntity.authorizeActionType,
            authorizeActionReasonVM =
            authorizeActionReasonVMMapper.map(preparationOrderXAuthorizeActionEntity.authorizeActionReason),
            authorizeActionReasonComment =
            preparationOrderXAuthorizeActionEntity.authorizeActionReasonComment,
            amount = if (preparationOrderXAuthorizeActionEntity.percent) {
                // A percent action shows its raw percentage. An amount action is shown with the
                // target's taxes and surcharge added, so it reads tax-inclusive.
                preparationOrderXAuthorizeActionEntity.discount
            } else {
                TaxUtil.addTaxes(
                    preparationOrderXAuthorizeActionEntity.discount,
                    preparationOrderXProductVM.taxOperationType,
                    preparationOrderXProductVM.taxes,
                    applyConsumptionSurcharge,
                    consumptionSurchargePercent
                )
            },
            percentAmount = preparationOrderXAuthorizeActionEntity.percent,
            onTheHouse = preparationOrderXAuthorizeActionEntity.onTheHouse,
            createdAt = preparationOrderXAuthorizeActionEntity.createdAt,
            idEntity = preparationOrderXAuthorizeActionEntity.idEntity.ifNullEmpty(),
            isMine = state.value.user.id == preparationOrderXAuthorizeActionEntity.userRequest.id,
        )
    }

    /**
     * Entity-based variant used before the product view models exist.
     */
    internal fun mapPreparationOrderXAuthorizeAction(
        preparationOrderXAuthorizeActionEntity: PreparationOrderXAuthorizeActionEntity,
        products: List<PreparationOrderXProductEntity>,
        courses: List<PreparationOrderXCourseEntity>,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): AuthorizeActionVM {
        // Top-level products are searched first, then the products nested in courses in course
        // order. With no match, a default entity supplies the name and taxes.
        val preparationOrderXProductEntity = products.firstOrNull {
            it.id == preparationOrderXAuthorizeActionEntity.idEntity
        }
            ?: courses.flatMap {
                it.products
            }.firstOrNull {
                it.id == preparationOrderXAuthorizeActionEntity.idEntity
            } ?: PreparationOrderXProductEntity()

        return AuthorizeActionVM(
            id = preparationOrderXAuthorizeActionEntity.id,
            entityName = preparationOrderXProductEntity.product.name,
            userRequest = UserVM(
                id = preparationOrderXAuthorizeActionEntity.userRequest.id,
                firstName = preparationOrderXAuthorizeActionEntity.userRequest.firstName,
                lastName = preparationOrderXAuthorizeActionEntity.userRequest.lastName
            ),
            authorizeActionState = preparationOrderXAuthorizeActionEntity.authorizeActionState,
            authorizeActionTarget = preparationOrderXAuthorizeActionEntity.authorizeActionTarget,
            authorizeActionType = preparationOrderXAuthorizeActionEntity.authorizeActionType,
            authorizeActionReasonVM =
            authorizeActionReasonVMMapper.map(preparationOrderXAuthorizeActionEntity.authorizeActionReason),
            authorizeActionReasonComment =
            preparationOrderXAuthorizeActionEntity.authorizeActionReasonComment,
            amount = if (preparationOrderXAuthorizeActionEntity.percent) {
                preparationOrderXAuthorizeActionEntity.discount
            } else {
                // Same tax-inclusive display as the view-model variant, built from the entity's
                // product taxes.
                TaxUtils.addTaxes(
                    preparationOrderXAuthorizeActionEntity.discount,
                    preparationOrderXProductEntity.product.taxOperationType,
                    preparationOrderXProductEntity.product.taxes,
                    applyConsumptionSurcharge,
                    consumptionSurchargePercent
                )
            },
            percentAmount = preparationOrderXAuthorizeActionEntity.percent,
            onTheHouse = preparationOrderXAuthorizeActionEntity.onTheHouse,
            createdAt = preparationOrderXAuthorizeActionEntity.createdAt,
            idEntity = preparationOrderXAuthorizeActionEntity.idEntity.ifNullEmpty(),
            isMine = state.value.user.id == preparationOrderXAuthorizeActionEntity.userRequest.id,
        )
    }
}
