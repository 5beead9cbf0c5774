package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductMasterVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RegistrySaleViewModel(
    private val dispatcherInputNumbersUseCase: DispatcherInputNumbersUseCase,
    private val validateCreateAccountFromRegistryUseCase: ValidateCreateAccountFromRegistryUseCase,
    private val exchangeRateGetUseCase: ExchangeRateGetUseCase,
    private val productGetPagingUseCase: ProductGetPagingUseCase,
    private val productAvailabilityAddUseCase: ProductAvailabilityAddUseCase,
    private val productGetByBarcodeUseCase: ProductGetByBarcodeUseCase,
    private val shoppingCartGetUseCase: ShoppingCartGetUseCase,
    private val info: InfrastructureURI,
    private val shoppingCartUpdateUseCase: ShoppingCartUpdateUseCase,
) : CoreViewModel() {
    private val logTag: String = info.loggerTAG

    private val _state = MutableStateFlow(RegistrySaleVS())

    fun clearSnackbarType() {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // The anonymous object's class reports the function it is declared in, which gives the
        // current method name. It is null when there is no enclosing method.
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        _state.update {
            // Resets to None so the snackbar already shown is not shown again.
            it.copy(snackbarType = RegistrySaleVS.SnackbarType.None)
        }
    }

    fun updateProductAvailabilityAndAdd(id: String, local: Boolean) {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                // The modal is closed before the call starts, whatever its outcome.
                _state.update {
                    it.copy(
                        modalType = RegistrySaleVS.ModalType.None
                    )
                }

                // The state updates in this block run on the IO dispatcher.
                // MutableStateFlow.update applies them atomically, so they need no switch back to
                // the main thread.
                withContext(Dispatchers.IO) {
                    val result = productAvailabilityAddUseCase.invoke(
                        productId = id, availabilityAccountId = local
                    )

                    if (result.code.isSuccessful) {
                        _state.update {
                            it.copy(
                                shoppingCart = it.shoppingCart.copy(
                                    shoppingCartXProducts = it.shoppingCartXProducts.map { entry ->
                                        if (entry.productId == id) {
                                            // Only entries with the matching productId get the new
                                            // availability flag. All other entries are kept
                                            // unchanged.
                                            entry.copy(
                                                availabilityAccountId = local.toNonNull()
                                            )
                                        } else {
                                            entry
                                        }
                                    },
                                ),
                                showProgress = false,
                                dataRecallLoad = RegistrySaleVS.DataRecallLoad.SingleShoppingCart(
                                    shoppingCartId = state.value.shoppingCart.shoppingCartId,
                                    shoppingCartCustomerId = state.value.shoppingCart.customer.customerId
                                )
                            )
                        }
                    } else result.message.message.toColorDialog().apply {
                        ari_log.e(logTag, message.toString())
                        _state.update {
                            it.copy(
                                showProgress = false,
                                snackbarType = RegistrySaleVS.SnackbarType.Generic(
                                    message = message.toString(),
                                    color = colorSnackbar
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateProductChannelAndAdd(id: String, barcode: String) {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    updateProductChannelAndAddInner(id)
                }

                // withContext suspends until the inner call finishes, so the barcode lookup sees
                // its result. If the inner call throws, the lookup is skipped.
                getProductMasterByBarcode(barcode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun createProductFromProductMasterAndAdd(productMaster: ProductMasterVM) {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    createProductFromProductMasterAndAddInner(productMaster)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The side sheet is closed only on failure. On success it stays as the inner call
                // left it.
                _state.update {
                    it.copy(
                        sideSheetType = RegistrySaleVS.SideSheetType.None
                    )
                }
            }
        }
    }

    fun printPreCheck() {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                printPreCheckInner()
            }

            // The snackbar is shown only after printPreCheckInner returns. Nothing catches an
            // exception here, so a failure shows no snackbar.
            _state.update {
                it.copy(snackbarType = RegistrySaleVS.SnackbarType.PrintPreCheck)
            }
        }
    }

    private fun calculateSubTotalWithGlobal(
        list: List<ShoppingCartXProductNewVM> = state.value.shoppingCartXProducts
    ): Double {
        // Sums the totals of lines that carry at least one global discount. A line belongs here if
        // any of its discounts is global, so it is never also counted by
        // calculateSubTotalWithoutGlobal. An empty list gives 0.0.
        return list.filter { it.discounts.isNotEmpty() }
            .filter { it.discounts.any { discount -> discount.global } }.fold(0.0) {
                    acc, product -> acc + product.total
            }
    }

    private fun calculateSubTotalWithoutGlobal(
        list: List<ShoppingCartXProductNewVM> = state.value.shoppingCartXProducts
    ): Double {
        // Complements calculateSubTotalWithGlobal: lines with no discounts, or with only
        // non-global ones. The two subtotals together count every line exactly once.
        return list.filter {
            it.discounts.isEmpty() || it.discounts.all { discount -> !discount.global }
        }.fold(0.0) { acc, product -> acc + product.total }
    }

    private fun calculateGlobalDiscount(
        subTotalWithGlobalDiscount: Double,
        rawDiscount: Double = state.value.shoppingCart.rawDiscount,
        percentDiscount: Boolean = state.value.shoppingCart.percent,
    ): Double {
        // In percent mode rawDiscount is a percentage, for example 10 on a 250.0 subtotal gives
        // 25.0. Otherwise it is a fixed amount, compared in the cart currency and capped at the
        // subtotal, so 300 on 250.0 gives 250.0.
        return if (percentDiscount) rawDiscount * subTotalWithGlobalDiscount / Double.hundred
        else if (rawDiscount.isLtRound(subTotalWithGlobalDiscount, state.value.shoppingCart.currency)) rawDiscount
        else subTotalWithGlobalDiscount
    }

    override fun onInternetStatusChanged() {
        // Reloads product data whenever connectivity changes.
        productGetGeneric()
    }
}
