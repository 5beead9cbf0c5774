package com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard

/**
 * The dropdown card as the bank account screens call it: label is the caption and title the
 * formatted number shown under it (nothing when there is no account yet).
 */
@Composable
internal fun DropdownCard(
    onDropdownRequest: () -> Unit,
    title: String?,
    label: String,
    modifier: Modifier = Modifier,
    enable: Boolean = true
) = DropdownCard(
    onClick = onDropdownRequest,
    label = label,
    value = title.orEmpty(),
    modifier = modifier,
    placeholder = "",
    enabled = enable
)
