/*
 * Draws one row of a fiscal address card: the entered name or, while the name is blank, the label.
 * A red asterisk appears for required empty fields, then an add icon or an edit icon pushed to the
 * row's end. The enabled flag switches the text and icon colours between active and disabled.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

import kotlin.jvm.functions.Function3

internal class HomeBusinessInformationFiscalAddressCardContent(
    private val name: String,
    private val enabled: Boolean,
    private val required: Boolean,
    private val label: String
) : Function3<ColumnScope, Composer, Int, Unit> {

  // Shows the name (or the label while the name is blank), a required marker and an add/edit icon
  private val content: @Composable ColumnScope.() -> Unit = {
    Row(modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card).fillMaxWidth()) {
      // isNotBlank treats whitespace as empty. For example, name "  " with label "District" shows
      // "District".
      Text(
          text = if (name.isNotBlank()) name else label,
          modifier = Modifier.align(Alignment.CenterVertically),
          style = MaterialTheme.typography.labelLarge,
          color = if (enabled) MaterialTheme.ariColorScheme.onSurfaceVariant else MaterialTheme.ariColorScheme.disabled,
          maxLines = Int.one
      )
      // The asterisk appears only when both hold. A required blank field shows it, while a filled
      // required field or a blank optional one does not.
      if (name.isBlank() && required) {
        Text(
            text = "*",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.error
        )
      }
      // Taking all remaining width with weight pushes the icon to the far right, whatever the text
      // length.
      Spacer(Modifier.weight(Float.one))
      // The add icon marks an empty field and the pen icon a filled one. For example, name ""
      // shows add, and name "Lima" shows the pen icon.
      Icon(
          if (name.isBlank()) AriIcons.Icons.Outlined.EssentionalUI.add else AriIcons.Icons.Outlined.MessagesConversation.pen,
          tint = if (enabled) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.disabled
      )
    }
  }

  // A composable lambda with a ColumnScope receiver is compiled to (ColumnScope, Composer, Int) -> Unit
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(scope, composer, changed)
  }
}
