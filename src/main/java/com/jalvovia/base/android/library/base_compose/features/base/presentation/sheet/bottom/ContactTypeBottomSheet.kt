/*
 * Shows a bottom sheet that lists every ContactTypeEnum entry as an option row. The row whose id
 * matches the given contactType is marked as selected. The title is taken from the caller or falls
 * back to a string resource. A tap passes a block that reports the tapped value to
 * onChangeContactType into the sheet's dismissOnAction.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

/**
 * A non-null title is shown as given, and only a null title uses the resource string.
 */
@Composable
fun ContactTypeBottomSheet(
  onDismissRequest: () -> Unit,
  onChangeContactType: (ContactTypeEnum) -> Unit,
  title: String? = null,
  contactType: ContactTypeEnum? = null
) {
  // The entry list is remembered once and never reassigned, so rows always follow the enum's
  // declaration order.
  val contactTypes by remember { mutableStateOf(ContactTypeEnum.entries) }
  BottomSheet(
    onDismissRequest = onDismissRequest,
    title = if (title.isNull()) stringResource(R.string.contact_type_bottom_sheet_title) else title
  ) { dismissOnAction ->
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Only the last row skips its divider. With four entries, indices 0 to 2 get a divider and
      // index 3 does not.
      contactTypes.forEachIndexed { index, value ->
        OptionItem(
          label = stringResource(value.baseName),
          selected = value.id == contactType?.id,
          showDivider = index != contactTypes.lastIndex,
          onClick = {
          // Close the sheet first, then report the chosen type
          dismissOnAction { onChangeContactType(value) }
        })
      }
    }
  }
}
