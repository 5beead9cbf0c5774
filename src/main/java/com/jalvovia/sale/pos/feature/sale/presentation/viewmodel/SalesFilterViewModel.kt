/*
 * Holds the sales filter screen's selections and sheet/snackbar state as one immutable
 * SalesFilterVS, exposed read-only through a StateFlow. Each public method builds a new snapshot
 * with copy inside update, so collectors see one emission per change. Payment methods and their
 * sub-payment methods are kept consistent: selecting or deselecting a payment method drops that
 * method's sub-methods, and a null payment method clears both lists. setParams writes every filter
 * field in one update, while clean returns the whole state to SalesFilterVS defaults.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel

import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesFilterVS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SalesFilterViewModel : CoreViewModel() {

    private val _state: MutableStateFlow<SalesFilterVS> = MutableStateFlow(SalesFilterVS())
    /**
     * Exposes the same flow typed as StateFlow, so only this class can change the state.
     */
    val state: StateFlow<SalesFilterVS> get() = _state

    /**
     * The four UI-type setters replace just their own field and leave every filter selection
     * untouched.
     */
    fun changeSideSheetType(sideSheetType: SalesFilterVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: SalesFilterVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: SalesFilterVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changeFilterType(filterType: SalesFilterVS.FilterType) {
        _state.update { it.copy(filterType = filterType) }
    }

    /**
     * Replaces the whole value rather than copying it, so the sheet, snackbar and filter types are
     * reset along with every filter field.
     */
    fun clean() {
        _state.update { SalesFilterVS() }
    }

    /**
     * Overwrites all fifteen filter fields in a single update, so collectors never see a
     * half-applied set; the sheet, snackbar and filter types are kept. The lists are stored as
     * passed, with no check that each sub-method's paymentMethod appears in paymentMethods.
     */
    fun setParams(
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        npsQualify: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?
    ) {
        _state.update {
            it.copy(
                wayToPay = wayToPay,
                paymentMethods = paymentMethods,
                subPaymentMethods = subPaymentMethods,
                typeInvoice = typeInvoice,
                creditType = creditType,
                saleState = saleState,
                paymentState = paymentState,
                npsQualify = npsQualify,
                npsCustomerType = npsCustomerType,
                npsQualifyOrigin = npsQualifyOrigin,
                annulledProducts = annulledProducts,
                onTheHouseProducts = onTheHouseProducts,
                discountedProducts = discountedProducts,
                freeProducts = freeProducts,
                authorizationActions = authorizationActions,
            )
        }
    }

    /**
     * Single-value setters store exactly what they receive; here null is stored as the field's
     * value.
     */
    fun changeWayToPay(wayToPay: WayToPayEnum?) {
        _state.update { it.copy(wayToPay = wayToPay) }
    }

    fun changePaymentMethod(paymentMethod: PaymentMethodEnum?) {
        // A null argument clears both lists, so no sub-method stays selected without a payment
        // method.
        if (paymentMethod.isNull()) {
            _state.update {
                it.copy(
                    paymentMethods = emptyList(),
                    subPaymentMethods = emptyList()
                )
            }
        } else {
            // Toggle off. Example: paymentMethods [A, B] and subPaymentMethods [a1 (A), b1 (B)];
            // changePaymentMethod(A) leaves [B] and [b1].
            if (state.value.paymentMethods.contains(paymentMethod)) {
                val filterPaymentMethods = state.value.paymentMethods.filter { it != paymentMethod }
                val filterSubPaymentMethods =
                    state.value.subPaymentMethods.filter { filter -> filter.paymentMethod != paymentMethod }
                _state.update {
                    it.copy(
                        paymentMethods = filterPaymentMethods,
                        subPaymentMethods = filterSubPaymentMethods
                    )
                }
            } else {
                // Toggle on. Sub-methods of the newly added method are still filtered out, so the
                // method starts with none selected. Example: [B] with [b1]; selecting A gives [B,
                // A] with [b1].
                val filterSubPaymentMethods =
                    state.value.subPaymentMethods.filter { filter -> filter.paymentMethod != paymentMethod }
                _state.update {
                    // Appends at the end, so the list keeps selection order.
                    it.copy(
                        paymentMethods = state.value.paymentMethods + paymentMethod,
                        subPaymentMethods = filterSubPaymentMethods
                    )
                }
            }
        }
    }

    /**
     * Toggles one sub-method's membership. Example: [a1] becomes [] and then [a1] again on the
     * next call. The parent payment method is neither checked nor added here.
     */
    fun changeSubPaymentMethod(subPaymentMethod: SubPaymentMethodEnum) {
        if (state.value.subPaymentMethods.contains(subPaymentMethod)) {
            val filterSubPaymentMethods =
                state.value.subPaymentMethods.filter { it != subPaymentMethod }
            _state.update {
                it.copy(subPaymentMethods = filterSubPaymentMethods)
            }
        } else {
            _state.update {
                it.copy(
                    subPaymentMethods = state.value.subPaymentMethods + subPaymentMethod
                )
            }
        }
    }

    fun changeTypeInvoice(typeInvoice: TypeInvoiceEnum?) {
        _state.update { it.copy(typeInvoice = typeInvoice) }
    }

    fun changeCreditType(creditType: CreditTypeEnum?) {
        _state.update { it.copy(creditType = creditType) }
    }

    fun changeSaleState(saleState: SaleStateEnum?) {
        _state.update { it.copy(saleState = saleState) }
    }

    fun changePaymentState(paymentState: PaymentStateEnum?) {
        _state.update { it.copy(paymentState = paymentState) }
    }

    fun changeNpsQualify(npsQualify: Boolean?) {
        _state.update { it.copy(npsQualify = npsQualify) }
    }

    fun changeNpsCustomerType(npsCustomerType: NpsCustomerTypeEnum?) {
        _state.update { it.copy(npsCustomerType = npsCustomerType) }
    }

    fun changeNpsQualifyOrigin(npsQualifyOrigin: NpsQualifyOriginEnum?) {
        _state.update { it.copy(npsQualifyOrigin = npsQualifyOrigin) }
    }

    /**
     * Sets the five product flags together; each argument replaces its field as given, null
     * included.
     */
    fun changeProductState(
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?
    ) {
        _state.update {
            it.copy(
                annulledProducts = annulledProducts,
                onTheHouseProducts = onTheHouseProducts,
                discountedProducts = discountedProducts,
                freeProducts = freeProducts,
                authorizationActions = authorizationActions
            )
        }
    }

}
