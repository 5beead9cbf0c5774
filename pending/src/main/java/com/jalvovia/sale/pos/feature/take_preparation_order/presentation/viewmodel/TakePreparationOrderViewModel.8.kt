package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.PrinterConnectionTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.domain.use_case.TakePreparationOrderUseCases
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class TakePreparationOrderViewModel(
    private val useCases: TakePreparationOrderUseCases,
    private val taxVMMapper: TaxVMMapper
) : CoreViewModel() {

    internal val _state = MutableStateFlow(TakePreparationOrderVS())

    fun printPreCheck() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Computed once and shared by every pre-check printer.
                    val subTotal = calculateSubTotal()
                    val printerCustomOnIo = printerCustomsOnIo(state.value.preparationOrder!!)
                    // Only pre-check printers print, one at a time; an exception on one stops the
                    // remaining printers because the loop sits inside the try.
                    printerCustomOnIo.filter { it.isPreCheckPrinter }.forEach {
                        when (it.printerConnectionType) {
                            PrinterConnectionTypeEnum.USB -> useCases.printCheckTakeOrderUsb(
                                state.value.nameSale,
                                state.value.orderNumber,
                                state.value.userName,
                                state.value.preparationOrder!!.session.calculateTax,
                                state.value.preparationOrder!!.someTaxNonIncluded,
                                subTotal,
                                state.value.preparationOrder!!.discount,
                                state.value.preparationOrder!!.total,
                                it.name
                            )
                            PrinterConnectionTypeEnum.WIFI -> useCases.printCheckTakeOrderWifi(
                                state.value.nameSale,
                                state.value.orderNumber,
                                state.value.userName,
                                state.value.preparationOrder!!.session.calculateTax,
                                state.value.preparationOrder!!.someTaxNonIncluded,
                                subTotal,
                                state.value.preparationOrder!!.discount,
                                state.value.preparationOrder!!.total,
                                it.address,
                                it.port,
                                it.width
                            )
                            PrinterConnectionTypeEnum.BLUETOOTH -> useCases.printCheckTakeOrderBt(
                                state.value.nameSale,
                                state.value.orderNumber,
                                state.value.userName,
                                state.value.preparationOrder!!.session.calculateTax,
                                state.value.preparationOrder!!.someTaxNonIncluded,
                                subTotal,
                                state.value.preparationOrder!!.discount,
                                state.value.preparationOrder!!.total,
                                it.address,
                                it.width
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a null preparationOrder, is only logged here.
                e.printStackTrace()
            }
            // The snackbar is shown whether or not printing succeeded
            _state.update {
                it.copy(
                    snackbarType = TakePreparationOrderVS.SnackbarType.PrintPreCheck
                )
            }
        }
    }

    /**
     * Pre-tax total after discounts over direct fire products and course products, skipping
     * Canceled ones. A line with salePrice 10, saleDiscount 2 and quantity 3 adds 24. No fires
     * gives 0.
     */
    internal fun calculateSubTotal(
        fires: List<PreparationOrderXFireVM> = state.value.fires
    ) = fires.sumOf { fire ->
        val products = fire.products.filter { it.state != StatePreparationOrderEnum.Canceled }
            .sumOf { (it.salePrice - it.saleDiscount).times(it.quantity) }
        val courseProducts = fire.courses.sumOf { course ->
            course.products.filter { it.state != StatePreparationOrderEnum.Canceled }
                .sumOf { (it.salePrice - it.saleDiscount).times(it.quantity) }
        }
        products + courseProducts
    }

    private fun multiKeypadList() {
        Timber.tag("rsvm").d("multiKeypadList")
        viewModelScope.launch {
            try {
                // Loading runs on IO; state updates happen back on the launching dispatcher.
                withContext(Dispatchers.IO) { multiKeypadsOnIo() }.let {
                    if (it.isNotEmpty()) {
                        // Keep the selected keypad if it is still in the list, otherwise select the first one
                        if (it.any { multiKeypad -> multiKeypad.id == state.value.multiKeypad.id }) {
                            _state.update { state ->
                                state.copy(
                                    multiKeypads = it
                                )
                            }
                            return@launch
                        }
                        _state.update { state ->
                            state.copy(
                                multiKeypad = it.first(),
                                multiKeypads = it
                            )
                        }
                        return@launch
                    }
                    // An empty result clears the list but leaves the selected multiKeypad
                    // unchanged.
                    _state.update { state ->
                        state.copy(
                            multiKeypads = emptyList()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defaults read the current state; passing values explicitly lets a fire be mapped against
     * lists or surcharge settings not yet stored in state.
     */
    internal fun mapPreparationOrderXFire(
        preparationOrderXFire: PreparationOrderXFireEntity,
        authorizeActions: List<AuthorizeActionVM> = state.value.authorizeActions,
        preparationOrderXProducts: List<PreparationOrderXProductEntity> = preparationOrderXFire.products,
        preparationOrderXCourses: List<PreparationOrderXCourseEntity> = preparationOrderXFire.courses,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent
    ) = PreparationOrderXFireVM(
        idRemote = preparationOrderXFire.id,
        sequence = preparationOrderXFire.sequence,
        state = preparationOrderXFire.statePreparationOrder,
        products = preparationOrderXProducts.filter {
            // The lists may hold items of other fires, so only those tied to this fire's id are
            // kept.
            it.idPreparationOrderXFire == preparationOrderXFire.id
        }.map { mapPreparationOrderXProduct(it, authorizeActions, applyConsumptionSurcharge, consumptionSurchargePercent) },
        courses = preparationOrderXCourses.filter {
            // Courses are filtered by fire id the same way as products.
            it.idPreparationOrderXFire == preparationOrderXFire.id
        }.map { mapPreparationOrderXCourse(it, authorizeActions, applyConsumptionSurcharge = applyConsumptionSurcharge, consumptionSurchargePercent = consumptionSurchargePercent) },
        createdAt = preparationOrderXFire.createdAt
    )

    internal fun mapPreparationOrderXProduct(
        entity: PreparationOrderXProductEntity,
        list: List<AuthorizeActionVM> = state.value.authorizeActions,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent
    ): PreparationOrderXProductVM {
        val icbper = TaxUtils.getIcbper(entity.product.taxes)
        // Per-unit price of the product plus its bundle items. With sumOfProducts each item counts
        // as product price times item quantity (10 + 3 × 2 = 16); otherwise the item's own price
        // is added once, not multiplied.
        val bundleSubtotal = entity.product.price + entity.bundleItemProducts.sumOf {
            if (entity.product.sumOfProducts) it.bundleItemProduct.product.price * it.bundleItemProduct.quantity
            else it.bundleItemProduct.price
        }
        val priceWithTaxes = TaxUtils.addTaxes(
            fee = bundleSubtotal,
            taxOperationTypeEnum = entity.product.taxOperationType,
            taxes = entity.product.taxes,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargePercent = consumptionSurchargePercent
        )
        // Fraction of the unit price taken off, always from 0.0 to 1.0. Percent discounts divide
        // by 100 (15 gives 0.15). Fixed amounts divide by the subtotal (5 off 20 gives 0.25) and
        // are capped at 1.0 when they exceed it at two decimals. A zero subtotal yields 0.0 rather
        // than dividing by zero.
        val discountPercent = when {
            entity.onTheHouse -> 1.0
            entity.isPercentDiscount -> entity.discount / Double.hundred
            bundleSubtotal.isGtZero(entity.product.currency) -> {
                val x = entity.discount / bundleSubtotal
                if (x.isGtRound(1.0, 2)) 1.0
                else x
            }
            else -> 0.0
        }
        return PreparationOrderXProductVM(
            idRemote = entity.id,
            idProduct = entity.product.id,
            idProductParent = entity.product.idParent,
            idPreparationOrderXFire = entity.idPreparationOrderXFire.ifNullEmpty(),
            idPreparationOrderXCourse = entity.idPreparationOrderXCourse.ifNullEmpty(),
            name = entity.product.name,
            salePrice = bundleSubtotal,
            priceWithTaxes = priceWithTaxes,
            icbper = (priceWithTaxes - icbper) * discountPercent,
            saleDiscount = bundleSubtotal * discountPercent,
            discount = entity.discount,
            percentDiscount = entity.isPercentDiscount,
            onTheHouse = entity.onTheHouse,
            taxes = entity.product.taxes.map { taxVMMapper.map(it) },
            taxOperationType = entity.product.taxOperationType,
            currency = entity.product.currency,
            quantity = entity.quantity,
            unitMeasurementType = entity.product.unitMeasurementType,
            note = entity.note,
            state = entity.statePreparationOrder,
            shippingType = entity.shippingType,
            description = if(entity.bundleItemProducts.isEmpty()) "" else {
                entity.bundleItemProducts.joinToString("\n") {
                    "- ${it.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(it.bundleItemProduct.product.unitMeasurementType)} " +
                    "- ${it.bundleItemProduct.product.name}"
                }
            },
            authorizeActionType = list.firstOrNull {
                // The first pending action recorded for this entity decides the type; null when
                // none is pending.
                entity.id == it.idEntity && it.authorizeActionState == AuthorizeActionStateEnum.Pending
            }?.authorizeActionType,
        )
    }

}
