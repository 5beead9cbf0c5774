package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerBillingInformationCreateVS

/**
 * The create button is enabled only while not loading and actionEnabled is true, so a tap during a
 * running create cannot start another.
 */
@Composable
internal fun AnimatedVisibilityScope.FooterContent(
    viewModel: CustomerBillingInformationCreateViewModel,
    uiState: State<CustomerBillingInformationCreateVS>,
    divider: State<Boolean>
) = Footer(
    showDivider = divider.value,
    acceptButtonState = uiState.value.loading,
    acceptText = stringResource(R.string.create),
    acceptEnabled = !uiState.value.loading && uiState.value.actionEnabled,
    onAccept = viewModel::create
)
