/*
 * Renders a bank account type picker as a DropdownCard that shows the chosen type's localized
 * name.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard

/**
 * The card never changes the type itself: a tap only calls onChangeBankAccountTypeRequest, and the
 * caller must pass a new bate to update the label.
 */
@Composable
fun BankAccountTypeScreen(
  onChangeBankAccountTypeRequest: () -> Unit,
  bate: BankAccountTypeEnum?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true
) {
  // A null type shows the account_type placeholder. Otherwise the enum's baseName string resource is shown.
  DropdownCard(
    onClick = onChangeBankAccountTypeRequest,
    label = bate?.let { stringResource(id = it.baseName) },
    modifier = modifier,
    placeholder = stringResource(id = R.string.account_type),
    enabled = enabled
  )
}
