/*
 * Declares a private column-scoped composable for the establishment part of the business
 * information screen, which only code in this file can call. It receives the establishment view
 * state and an address model. It also receives one callback per editable value: selection
 * callbacks for taxpayer, entity type, regime, merchant category, MCC code and industry, a
 * purchase callback that pairs a payment type with a monetary amount, and text callbacks for the
 * business trade name, registered name, DNI or RUC, establishment trade name, and commercial and
 * fiscal addresses. A final no-argument callback handles navigation.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EntityTypeVM
import com.jalvovia.sale.pos.feature.home.presentation.model.IndustryVM
import com.jalvovia.sale.pos.feature.home.presentation.model.MccCodeVM
import com.jalvovia.sale.pos.feature.home.presentation.model.MerchantCategoryVM
import com.jalvovia.sale.pos.feature.home.presentation.model.MonetaryAmountVM
import com.jalvovia.sale.pos.feature.home.presentation.model.PaymentTypeVM
import com.jalvovia.sale.pos.feature.home.presentation.model.RegimeTypeVM
import com.jalvovia.sale.pos.feature.home.presentation.model.TaxpayerVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationEstablishmentVS

@Composable
private fun ColumnScope.HomeBusinessInformationEstablishmentContent(
    vs: HomeBusinessInformationEstablishmentVS,
    vm: AddressVM,
    onTaxpayerChange: (TaxpayerVM) -> Unit,
    onValueBuy: (PaymentTypeVM, MonetaryAmountVM) -> Unit,
    onEntityTypeChange: (EntityTypeVM) -> Unit,
    onRegimeTypeChange: (RegimeTypeVM) -> Unit,
    onMerchantCategoryChange: (MerchantCategoryVM) -> Unit,
    onMccCodeChange: (MccCodeVM) -> Unit,
    onIndustryChange: (IndustryVM) -> Unit,
    onBusinessLegalTradeNameValueChange: (String) -> Unit,
    onBusinessLegalRegisteredNameValueChange: (String) -> Unit,
    onBusinessLegalDniOrRucValueChange: (String) -> Unit,
    onEstablishmentTradeNameValueChange: (String) -> Unit,
    onEstablishmentCommercialAddressValueChange: (String) -> Unit,
    onEstablishmentFiscalAddressValueChange: (String) -> Unit,
    onGoTo: () -> Unit
) {
}
