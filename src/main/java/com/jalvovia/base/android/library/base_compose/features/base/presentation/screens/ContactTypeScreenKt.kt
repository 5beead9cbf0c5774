package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard

@Composable
fun ContactTypeScreen(
    onChangeContactTypeRequest: () -> Unit,
    contactTypeScreenModel: ContactTypeEnum?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
)
{
    // With no model, label is null; the `!!` relies on isNull being false only for a non-null
    // value. The placeholder is always account_type.
    DropdownCard(onClick = onChangeContactTypeRequest , label = if (contactTypeScreenModel.isNull) null else stringResource(id = contactTypeScreenModel!!.baseName), modifier = modifier, placeholder = stringResource(id = R.string.account_type) , enabled = enabled)
}
