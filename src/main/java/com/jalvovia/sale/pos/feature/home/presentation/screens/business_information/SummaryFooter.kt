/*
 * Draws the summary screen's footer with a continue button that sends the company, establishment
 * and tax authority credentials to the view model's update. While the view state reports loading,
 * the button is disabled and shows its loading state, so taps made during an update are not
 * accepted.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.home.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EstablishmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.TaxAuthorityCredentialsVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationSummaryViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationSummaryVS

@Composable
internal fun SummaryFooter(
    scrollState: ScrollState,
    uiState: State<HomeBusinessInformationSummaryVS>,
    model: HomeBusinessInformationSummaryViewModel,
    company: CompanyVM,
    establishment: EstablishmentVM,
    taxAuthorityCredentials: TaxAuthorityCredentialsVM
) {
    // canScrollForward is false at the end of the content or when nothing scrolls, so the divider
    // appears only while content is still hidden below the footer.
    Footer(
        showDivider = scrollState.canScrollForward,
        acceptEnabled = !uiState.value.loading,
        acceptText = stringResource(R.string.continue_text),
        onAccept = {
            model.updateCompany(
                company,
                establishment,
                taxAuthorityCredentials
            )
        },
        acceptButtonState = uiState.value.loading
    )
}
