/*
 * Renders a birthdate field as an EditCard with a calendar icon that shows the given date
 * formatted as day/month/year. Tapping it only calls onChangeBirthdateRequest, and the caller
 * supplies the new date.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import java.util.Date

@Composable
fun BirthdateScreen(
  date: Date?,
  onChangeBirthdateRequest: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true
) {
  // The pattern dd/MM/yyyy is passed to toStringInFormat. A null date skips the call and shows an
  // empty value, so the label alone is visible.
  EditCard(
    onClick = onChangeBirthdateRequest,
    value = date?.toStringInFormat("dd/MM/yyyy").orEmpty(),
    label = stringResource(id = R.string.birthdate),
    modifier = modifier,
    leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
    enabled = enabled
  )
}

@Preview
@Composable
private fun BirthdateScreen_Preview() {
  // The preview uses the current time, so it shows the day it is rendered. The positional {} fills
  // onChangeBirthdateRequest because that is the second parameter.
  val date = Date()
  BirthdateScreen(
    date = date,
    {}
  )
}
