/*
 * Renders the single sale section matching a given SaleVS.Menu inside a full-width, top-aligned
 * column, for use as the body of an AnimatedContent transition. The view state and action
 * callbacks are fixed at construction, and only the menu argument changes between calls. Unlike
 * the compact list items, no menu-change callback is held or forwarded here.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

/**
 * Holds one callback per section that needs one; general information, warehouse orders, NPS
 * qualifies and authorize actions receive only the view state.
 */
class SaleOtherMenuContent(
    private val uiState: SaleVS,
    private val onShowAuthorizeActionRequest: (String) -> Unit,
    private val onCpeRequest: (String) -> Unit,
    private val onVoidPaymentRequest: (String) -> Unit,
    private val onChangeVoidPaymentActionRequest: (String, PaymentVoidActionEnum) -> Unit,
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, menu: SaleVS.Menu) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each section screen is called without onChangeMenu, so it falls back to its own
            // default for that parameter.
            when(menu){
                // None has no section of its own and falls through to the general information
                // screen, so a menu of None or GeneralInformation renders the same content.
                SaleVS.Menu.None,
                SaleVS.Menu.GeneralInformation -> {
                    SaleGeneralInformationScreen(uiState = uiState)

                }
                SaleVS.Menu.Products -> {
                    SaleProductsScreen(
                        uiState = uiState,
                        onShowAuthorizeActionRequest = onShowAuthorizeActionRequest
                    )
                }
                SaleVS.Menu.Cpes -> {
                    SaleCpesScreen(
                        uiState = uiState,
                        onCpeRequest = onCpeRequest
                    )
                }
                SaleVS.Menu.Payments -> {
                    SalePaymentsScreen(
                        uiState = uiState,
                        onVoidPaymentRequest = onVoidPaymentRequest,
                        onChangeVoidPaymentActionRequest = onChangeVoidPaymentActionRequest
                    )
                }
                SaleVS.Menu.WarehouseOrders -> {
                    SaleWarehouseOrdersScreen(uiState = uiState)
                }
                SaleVS.Menu.NpsQualifies -> {
                    SaleNpsQualifiesScreen(uiState = uiState)
                }
                SaleVS.Menu.AuthorizeActions -> {
                    SaleAuthorizeActionsScreen(uiState = uiState)
                }
            }
        }
    }
}
