/*
 * Fills a panel's column with the business information summary detail, passing along the current
 * view state and the three models to display.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.home.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EstablishmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.TaxAuthorityCredentialsVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationSummaryVS

// paddingValues is supplied by the panel but not used by the detail content
@Composable
internal fun ColumnScope.SummaryPanelContent(
    paddingValues: PaddingValues,
    uiState: State<HomeBusinessInformationSummaryVS>,
    company: CompanyVM,
    establishment: EstablishmentVM,
    taxAuthorityCredentials: TaxAuthorityCredentialsVM
) {
    // Reading uiState.value here ties this content to view state changes, so the detail recomposes
    // with each new state. The ColumnScope receiver means it can only be called inside a column.
    HomeBusinessInformationSummaryDetail(
        uiState.value,
        company,
        establishment,
        taxAuthorityCredentials
    )
}
