/*
 * Shows a birthday as a tappable edit card: the optional Date becomes day/month/year text,
 * labelled from a string resource and given a calendar icon, and each tap goes to the caller's
 * callback instead of being handled here.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard

import java.util.Date

@Composable
fun BirthdayScreen(
    date: Date?,
    onChangeBirthdayRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    EditCard(
        onClick = onChangeBirthdayRequest,
        value = date?.toStringInFormat(
            format = "dd/MM/yyyy"
        ).orEmpty(),
        label = stringResource(R.string.birthday),
        leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Renders the card with the current time in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun BirthdayScreen_Preview() {
    BirthdayScreen(
        date = Date(),
        onChangeBirthdayRequest = { },
    )
}
