package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductMasterVM
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import timber.log.Timber

class RegistrySaleViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    private val _state: MutableStateFlow<RegistrySaleVS> = MutableStateFlow(RegistrySaleVS())

    fun getProductByBarcode(barcode: String) {
        // Logs the calling class and method under the "rsvm" tag
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // enclosingMethod gives the method that declares this anonymous object, which is the
        // current method. It can be null, and then the log prints "null".
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                // The barcode field is cleared before the lookup starts. If the load fails, it
                // stays empty.
                _state.update { it.copy(barcode = String.empty) }
                withContext(Dispatchers.IO) {
                    loadProductByBarcode(barcode = barcode)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Only an EmptyData failure (no product for this barcode) can fall through to the
                // product master lookup. Every other failure goes straight to the not-found
                // snackbar.
                if (e is Failure.EmptyData) {
                    // The master lookup is tried only when the master is available and the current
                    // role is Administrator or Supervisor. Any other role sees the not-found
                    // snackbar.
                    if (
                        state.value.productMasterAvailable &&
                        (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Administrator || SettingsCore.getUserRole(
                                sharedPreferences
                            ) == RoleEnum.Supervisor)
                    ) {
                        // This starts its own coroutine, so this catch block returns before the
                        // master lookup finishes.
                        getProductMasterByBarcode(barcode = barcode)
                    } else {
                        val snackbarType = RegistrySaleVS.SnackbarType.ProductBarcodeNotFound(barcode = barcode)
                        _state.update {
                            it.copy(
                                snackbarType = snackbarType
                            )
                        }
                    }
                } else {
                    val snackbarType = RegistrySaleVS.SnackbarType.ProductBarcodeNotFound(barcode = barcode)
                    _state.update {
                        it.copy(
                            snackbarType = snackbarType
                        )
                    }
                }
            }
        }
    }

    fun activateProduct(id: String, barcode: String) {
        // Logs the calling class and method under the "rsvm" tag
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    loadProductById(id = id)
                }
                // This runs only if loadProductById did not throw, and it fetches the master again
                // by barcode to refresh the side sheet. Failures here are only printed, and the
                // state is left unchanged.
                getProductMasterByBarcode(barcode = barcode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getProductMasterByBarcode(barcode: String) {
        // Logs the calling class and method under the "rsvm" tag
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                // The master load runs on the IO dispatcher. The state update after it runs back
                // on the viewModelScope dispatcher.
                val payload = withContext(Dispatchers.IO) {
                    loadProductMaster(barcode = barcode)
                }
                Timber.tag("pm").d("$payload")

                val taxVMMapper = TaxVMMapper()
                _state.update {
                    val type = RegistrySaleVS.SideSheetType.ProductMaster(
                        item = ProductMasterVM(
                            id = payload.id,
                            name = payload.name,
                            photo = payload.photo,
                            price = payload.price,
                            priceWithTax = TaxUtils.addTaxes(
                                product = payload,
                                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                                consumptionSurchargePercent = state.value.consumptionSurchargePercent
                            ),
                            taxOperationType = payload.taxOperationType,
                            taxes = payload.taxes.map { tax ->
                                taxVMMapper.map(tax)
                            },
                            currency = payload.currency
                        )
                    )
                    // The master product opens in the side sheet. The existing snackbar and bottom
                    // sheet values are left as they are.
                    it.copy(typeSideSheetOpened = type)
                }
            } catch (e: Exception) {
                // Conflict codes tell why the product can't be sold: inactive, not in channel, not available
                when (e) {
                    is Failure.Conflict -> {
                        when (e.code) {
                            Int.one -> {
                                // The conflict data must be a Map holding productId and
                                // productName. JSONObject.get throws when a key is absent.
                                val payload = JSONObject(e.data as Map<*, *>)
                                val productId = payload.get("productId").toString()
                                val productName = payload.get("productName").toString()
                                _state.update {
                                    it.copy(
                                        bottomSheetType = RegistrySaleVS.BottomSheetType.ProductInactive(
                                            productId = productId,
                                            productName = productName,
                                            barcode = barcode
                                        )
                                    )
                                }
                            }

                            Int.two -> {
                                val payload = JSONObject(e.data as Map<*, *>)
                                val productId = payload.get("productId").toString()
                                val productName = payload.get("productName").toString()
                                _state.update {
                                    it.copy(
                                        bottomSheetType = RegistrySaleVS.BottomSheetType.ProductNotChannel(
                                            productId = productId,
                                            productName = productName,
                                            barcode = barcode
                                        )
                                    )
                                }
                            }

                            // Unlike codes one and two, this sheet carries no barcode and always
                            // sets available to false.
                            Int.three -> {
                                val payload = JSONObject(e.data as Map<*, *>)
                                val productId = payload.get("productId").toString()
                                val productName = payload.get("productName").toString()
                                _state.update {
                                    it.copy(
                                        bottomSheetType = RegistrySaleVS.BottomSheetType.ProductNotAvailable(
                                            productId = productId,
                                            productName = productName,
                                            available = false
                                        )
                                    )
                                }
                            }

                            else -> {
                                val snackbarType =
                                    RegistrySaleVS.SnackbarType.ProductBarcodeNotFound(barcode = barcode)
                                _state.update {
                                    it.copy(
                                        snackbarType = snackbarType
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        val snackbarType = RegistrySaleVS.SnackbarType.ProductBarcodeNotFound(barcode = barcode)
                        _state.update {
                            it.copy(
                                snackbarType = snackbarType
                            )
                        }
                    }
                }
            }
        }
    }
}
