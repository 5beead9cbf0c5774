/*
 * Renders a clickable outlined card that shows either a placeholder prompt or a label and value,
 * then an optional required asterisk and a trailing add or edit icon. Six public EditCard
 * overloads take different mixes of String, nullable String and AnnotatedString inputs. Each
 * forwards to one private EditCard and fills the slots it does not take with empty
 * AnnotatedStrings. The private function decides what to show from the label and value text only,
 * and iconAddEdit picks the trailing icon from the label text. A preview composable stacks five
 * configurations in a column.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriRequiredColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * A blank label (empty or whitespace only) gives the Add icon, and any other label gives the Pen
 * icon. The value text is ignored here, so a card with a blank label but a value still shows Add.
 */
private fun iconAddEdit(label: String): ImageVector =
    if (label.isBlank()) AriIcons.Icons.Outlined.EssentionalUI.Add
    else AriIcons.Icons.Outlined.MessagesConversation.Pen

/**
 * A card can be edited by the user and show their stored value or an action prompt.
 */
@Composable
fun EditCard(
    onClick: () -> Unit,
    label: String?,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty,
    required: Boolean = false,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) = EditCard(
    onClick = onClick,
    prefix = AnnotatedString(""),
    label = buildAnnotatedString { append(label.ifNullEmpty()) },
    value = AnnotatedString(""),
    placeholder = buildAnnotatedString { append(placeholder) },
    modifier = modifier,
    required = required,
    leadingIcon = leadingIcon,
    enabled = enabled,
)

/**
 * This is the only overload that carries a prefix, and its value is always empty. The private
 * EditCard shows the prefix only outside the placeholder branch, so a prefix with a blank label
 * never appears. For example, prefix "Name:" with label "" shows just the placeholder and the Add
 * icon.
 */
@Composable
fun EditCard(
    onClick: () -> Unit,
    prefix: String,
    label: String?,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty,
    required: Boolean = false,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) = EditCard(
    onClick = onClick,
    prefix = buildAnnotatedString { append(prefix) },
    label = buildAnnotatedString { append(label.ifNullEmpty()) },
    value = AnnotatedString(""),
    placeholder = buildAnnotatedString { append(placeholder) },
    modifier = modifier,
    required = required,
    leadingIcon = leadingIcon,
    enabled = enabled,
)

/**
 * This is the only overload that passes a non-empty value. Its placeholder is always empty, so a
 * card with a blank label and a blank value shows an empty text slot instead of a prompt.
 */
@Composable
fun EditCard(
    onClick: () -> Unit,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    required: Boolean = false,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) = EditCard(
    onClick = onClick,
    prefix = AnnotatedString(""),
    label = buildAnnotatedString { append(label) },
    value = buildAnnotatedString { append(value) },
    placeholder = AnnotatedString(""),
    modifier = modifier,
    required = required,
    leadingIcon = leadingIcon,
    enabled = enabled,
)

/**
 * Passes AnnotatedString label and placeholder through unchanged, so any styling spans they hold
 * reach the Text calls as they are.
 */
@Composable
fun EditCard(
    onClick: () -> Unit,
    label: AnnotatedString,
    placeholder: AnnotatedString,
    modifier: Modifier = Modifier,
    required: Boolean = false,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) = EditCard(
    onClick = onClick,
    prefix = AnnotatedString(""),
    label = label,
    value = AnnotatedString(""),
    placeholder = placeholder,
    modifier = modifier,
    required = required,
    leadingIcon = leadingIcon,
    enabled = enabled,
)

/**
 * Keeps the AnnotatedString label as given and wraps only the plain placeholder String.
 */
@Composable
fun EditCard(
    onClick: () -> Unit,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty,
    required: Boolean = false,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) = EditCard(
    onClick = onClick,
    prefix = AnnotatedString(""),
    label = label,
    value = AnnotatedString(""),
    placeholder = buildAnnotatedString { append(placeholder) },
    modifier = modifier,
    required = required,
    leadingIcon = leadingIcon,
    enabled = enabled,
)

/**
 * Mirrors the overload above it: the nullable String label goes through ifNullEmpty and is
 * wrapped, while the styled placeholder is kept as given.
 */
@Composable
fun EditCard(
    onClick: () -> Unit,
    label: String?,
    placeholder: AnnotatedString,
    modifier: Modifier = Modifier,
    required: Boolean = false,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) = EditCard(
    onClick = onClick,
    prefix = AnnotatedString(""),
    label = buildAnnotatedString { append(label.ifNullEmpty()) },
    value = AnnotatedString(""),
    placeholder = placeholder,
    modifier = modifier,
    required = required,
    leadingIcon = leadingIcon,
    enabled = enabled,
)

/**
 * A card can be edited by the user and show their stored value or an action prompt.
 */
@Composable
private fun EditCard(
    onClick: () -> Unit,
    prefix: AnnotatedString,
    label: AnnotatedString,
    value: AnnotatedString,
    placeholder: AnnotatedString,
    modifier: Modifier = Modifier,
    required: Boolean = false,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) {
    // OutlinedCard receives onClick and enabled, so the Icon calls below get the same enabled flag
    // and their look matches the card's clickable state.
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // Children are laid out left to right in this order: leading icon, the text area, the
        // asterisk, then the trailing icon, with spacing from ariPaddingScheme.three between each
        // pair.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // If no leading icon is given, nothing is added and the text area starts at the card's
            // left edge.
            leadingIcon?.let { icon ->
                Icon(icon, enabled = enabled)
            }

            // The placeholder shows only when both the label and the value are blank. The
            // placeholder text itself is not checked, so a blank placeholder leaves an empty
            // weighted slot.
            if ((isNull(label) || label.text.isBlank()) && value.isBlank()) {
                Text(
                    text = placeholder,
                    modifier = Modifier.weightRow(),
                    style = MaterialTheme.typography.labelLarge,
                    color = LocalAriLabelColor.current,
                )
            } else {
                // The prefix has no weightRow modifier, so it keeps its natural width ahead of the
                // label.
                if (prefix.text.isNotBlank()) {
                    Text(
                        text = prefix,
                        style = MaterialTheme.typography.labelLarge,
                        color = LocalAriLabelColor.current,
                    )
                }

                // The label is the only text in this branch with weightRow. When the label is
                // blank but a value is present, none of these texts is weighted, and the value
                // sits directly before the asterisk or trailing icon.
                if (label.text.isNotBlank()) {
                    Text(
                        text = label,
                        modifier = Modifier.weightRow(),
                        style = MaterialTheme.typography.labelLarge,
                        color = LocalAriLabelColor.current,
                    )
                }

                // The value uses LocalAriValueColor, while the prefix, label and placeholder use
                // LocalAriLabelColor, which sets the value apart visually.
                if (value.text.isNotBlank()) {
                    Text(
                        text = value,
                        style = MaterialTheme.typography.labelLarge,
                        color = LocalAriValueColor.current,
                    )
                }
            }

            // The asterisk is added in both branches and is drawn after the text, so it sits just
            // before the trailing icon.
            if (required) {
                Text(
                    text = "*",
                    style = MaterialTheme.typography.labelLarge,
                    color = LocalAriRequiredColor.current,
                )
            }

            // The trailing icon is always drawn. Its choice depends only on the label: label
            // "Birth date" gives Pen, and label "" gives Add.
            Icon(iconAddEdit(label.text), enabled = enabled)
        }
    }
}

/**
 * Builds five cards, each in its own full-width row, using the String-based overloads with
 * different mixes of value, placeholder and required.
 */
@Composable
private fun EditCard_Preview() = PreviewCompactScreen {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Together with the matching spacer at the end, this spacer splits any leftover column
        // height, which centres the stacked rows vertically.
        Spacer(Modifier.weight(1F))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Resolves to the first overload (nullable label with the default placeholder). The
            // label is not blank, so the card shows "Birth date" with the Pen icon.
            EditCard(
                onClick = {},
                label = "Birth date",
                modifier = Modifier
                    .weightRow()
                    .padding(all = MaterialTheme.ariPaddingScheme.one),
                leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Resolves to the label and value overload, so "01-01-1993" appears in the value color
            // to the right of the weighted label.
            EditCard(
                onClick = {},
                label = "Birth date",
                value = "01-01-1993",
                modifier = Modifier
                    .weightRow()
                    .padding(all = MaterialTheme.ariPaddingScheme.one),
                leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Resolves to the first overload. The label is not blank, so the else branch runs and
            // "Select date" is not shown. The row reads "Birth date", then "*", then the Pen icon.
            EditCard(
                onClick = {},
                label = "Birth date",
                required = true,
                modifier = Modifier
                    .weightRow()
                    .padding(all = MaterialTheme.ariPaddingScheme.one),
                placeholder = "Select date",
                leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same as the value card above, with the asterisk added between the value text and the
            // Pen icon.
            EditCard(
                onClick = {},
                label = "Birth date",
                value = "01-01-1993",
                required = true,
                modifier = Modifier
                    .weightRow()
                    .padding(all = MaterialTheme.ariPaddingScheme.one),
                leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because the label "Date of birth" is not blank, the placeholder "Select date" is not
            // rendered. This card looks like the first one except for its label text.
            EditCard(
                onClick = {},
                label = "Date of birth",
                placeholder = "Select date",
                modifier = Modifier
                    .weightRow()
                    .padding(all = MaterialTheme.ariPaddingScheme.one),
                leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
            )
        }

        Spacer(Modifier.weight(1F))
    }
}
