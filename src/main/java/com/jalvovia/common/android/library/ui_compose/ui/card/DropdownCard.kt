package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.files.CompassSquare
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.weightRow

/**
 * A composable function that displays a dropdown card with a label and an icon.
 *
 * @param label The label text to display. If null or blank, a placeholder will be displayed.
 * @param placeholder The placeholder string to display if the label is blank or null. Defaults to an empty string.
 * @param leadingIcon An optional vector icon to display before the label. Defaults to null.
 * @param modifier A [Modifier] to be applied to the dropdown card. Defaults to [Modifier].
 * @param enabled Whether the dropdown card is enabled. Defaults to true.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: String?,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) {
    // The same enabled flag is passed to the card and to the icons. The label color comes from
    // LocalAriLabelColor whatever the enabled state.
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // The icon is emitted only when present. spacedBy inserts spacing only between
            // children that exist, so a null icon leaves no leading gap.
            leadingIcon?.let { icon ->
                Icon(
                    imageVector = icon,
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = if (label.isNullOrBlank()) placeholder else label,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            // The arrow always renders and follows enabled. It has no click handler of its own, so
            // clicks go to the card's onClick.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * Composable function to display a dropdown card.
 *
 * @param label The label text to be displayed in the dropdown card. If null or blank, the placeholder text will be displayed instead.
 * @param placeholder The placeholder text to be displayed when the label is null or blank. Defaults to an empty string.
 * @param leadingIcon The leading icon to be displayed in the dropdown card. Defaults to null.
 * @param modifier The modifier to be applied to the dropdown card. Defaults to Modifier.
 * @param enabled Whether the dropdown card is enabled. Defaults to true.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: AnnotatedString?,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    placeholder: AnnotatedString = AnnotatedString.Builder().toAnnotatedString(),
    enabled: Boolean = true,
) {
    // Same layout as the String version. Only the label and placeholder types differ.
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // Emitted only when non-null, so the row's spacing does not reserve a slot for a
            // missing icon.
            leadingIcon?.let { icon ->
                Icon(
                    imageVector = icon,
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = if (label.isNull() || label.text.isBlank()) placeholder else label,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * Composable function for a dropdown card with an optional label and placeholder.
 *
 * @param label The annotated string label for the dropdown card.
 * @param placeholder The placeholder string for the dropdown card.
 * @param leadingIcon The vector image to be displayed as the leading icon.
 * @param modifier The modifier for the dropdown card.
 * @param enabled Whether the dropdown card is enabled.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: AnnotatedString?,
    placeholder: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            leadingIcon?.let { icon ->
                Icon(
                    imageVector = icon,
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = if (label.isNull() || label.text.isBlank()) buildAnnotatedString { append(placeholder) } else label,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * A composable function that displays a dropdown card with a label, placeholder, leading icon, and an icon at the end.
 *
 * @param label The label text for the dropdown card.
 * @param placeholder The placeholder text shown when the label is null or blank.
 * @param leadingIcon The leading icon image for the dropdown card.
 * @param modifier The modifier for the dropdown card.
 * @param enabled Whether the dropdown card is enabled.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: String?,
    placeholder: AnnotatedString,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            leadingIcon?.let { icon ->
                Icon(
                    imageVector = icon,
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = if (label.isNullOrBlank()) {
                    placeholder
                } else {
                    // The String label is wrapped into an AnnotatedString so it matches the type
                    // of the AnnotatedString placeholder in the other branch.
                    buildAnnotatedString { append(label) }
                },
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * Composable function to create a dropdown card with an optional leading painter image.
 *
 * @param label The label text to be displayed in the dropdown card. If null or blank, the placeholder text will be
 * displayed.
 * @param placeholder The placeholder text to be displayed when the label is null or blank.
 * @param leadingIcon The optional leading painter image to be displayed in the dropdown card. Can be null.
 * @param modifier The modifier for the dropdown card.
 * @param enabled Whether the dropdown card is enabled or disabled.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: String?,
    leadingIcon: Painter?,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // A painter of any intrinsic size is drawn at the theme icon size and clipped to the
            // small shape, so it takes the same footprint in every card.
            leadingIcon?.let { leadingImage ->
                Image(
                    painter = leadingImage,
                    size = MaterialTheme.ariDefaultSize.iconSize,
                    modifier = Modifier.clip(shape = MaterialTheme.shapes.small),
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = if (label.isNullOrBlank()) placeholder else label,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * A composable function that displays a dropdown card with an optional leading image.
 *
 * @param label The label text for the dropdown card.
 * @param placeholder The placeholder text for the dropdown card.
 * @param leadingIcon The optional leading image for the dropdown card.
 * @param modifier The modifier for the dropdown card.
 * @param enabled Whether the dropdown card is enabled.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: AnnotatedString?,
    leadingIcon: Painter?,
    modifier: Modifier = Modifier,
    placeholder: AnnotatedString = AnnotatedString.Builder().toAnnotatedString(),
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // A painter of any size is scaled to the theme icon size and clipped, so it matches
            // the vector-icon overloads.
            leadingIcon?.let { leadingImage ->
                Image(
                    painter = leadingImage,
                    size = MaterialTheme.ariDefaultSize.iconSize,
                    modifier = Modifier.clip(shape = MaterialTheme.shapes.small),
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = if (label.isNull() || label.text.isBlank()) placeholder else label,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * Composable function to display a dropdown card with a leading icon.
 *
 * @param label The label text to be displayed. If null or blank, the placeholder will be displayed instead.
 * @param placeholder The placeholder text to be displayed if the label is null or blank. Defaults to an empty string.
 * @param leadingIcon The leading icon to be displayed.
 * @param modifier The modifier to be applied to the dropdown card. Defaults to Modifier.
 * @param enabled Flag indicating whether the dropdown card is enabled. Defaults to true.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: AnnotatedString?,
    leadingIcon: Painter?,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            leadingIcon?.let { leadingImage ->
                Image(
                    painter = leadingImage,
                    size = MaterialTheme.ariDefaultSize.iconSize,
                    modifier = Modifier.clip(shape = MaterialTheme.shapes.small),
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = if (label.isNull() || label.text.isBlank()) {
                    // The placeholder is wrapped so both branches are AnnotatedString. A null
                    // label, or one whose text is blank or whitespace-only, shows the placeholder.
                    buildAnnotatedString { append(placeholder) }
                } else {
                    label
                },
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * Displays a dropdown card with a label and a placeholder.
 *
 * @param label The label text for the dropdown card.
 * @param placeholder The placeholder annotated string.
 * @param leadingIcon The leading icon painter.
 * @param modifier The modifier for the dropdown card.
 * @param enabled Whether the dropdown card is enabled.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: String?,
    placeholder: AnnotatedString,
    leadingIcon: Painter?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            leadingIcon?.let { leadingImage ->
                Image(
                    painter = leadingImage,
                    size = MaterialTheme.ariDefaultSize.iconSize,
                    modifier = Modifier.clip(shape = MaterialTheme.shapes.small),
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = if (label.isNullOrBlank()) {
                    placeholder
                } else {
                    // The label is wrapped into an AnnotatedString to match the placeholder's
                    // type. A null, empty or whitespace-only label shows the placeholder instead.
                    buildAnnotatedString { append(label) }
                },
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * A composable function that displays a dropdown card with label, value, leading icon, and a trailing icon.
 *
 * @param label The label for the dropdown card.
 * @param value The value for the dropdown card.
 * @param leadingIcon The leading icon for the dropdown card.
 * @param modifier The modifier for the dropdown card.
 * @param enabled Whether the dropdown card is enabled.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            leadingIcon?.let { icon ->
                Icon(
                    imageVector = icon,
                    enabled = enabled,
                )
            }

            Text(
                modifier = Modifier.weightRow(),
                text = label,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            // The value has no placeholder fallback. A blank value renders as empty text, while
            // the label and arrow stay in place.
            Text(
                text = value,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriValueColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * A composable function that represents a dropdown card with a label, value, placeholder, leading icon, and enabled state.
 *
 * @param label The label of the dropdown card.
 * @param value The value of the dropdown card.
 * @param placeholder The placeholder text to display when the value is blank.
 * @param leadingIcon The leading icon to display in the dropdown card.
 * @param modifier The modifier to be applied to the dropdown card.
 * @param enabled Whether the dropdown card is enabled or not.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // Blank means whitespace-only too, so a value of "  " shows the placeholder layout
            // rather than an empty second line. The animation is keyed on this Boolean, not on
            // value, so it runs only when the value switches between blank and non-blank; changing
            // one non-blank value to another swaps text with no transition.
            val isValueEmpty = value.isBlank()

            // The label string names this animation for tooling and does not affect rendering.
            AnimatedContent(
                modifier = Modifier.weightRow(),
                targetState = isValueEmpty,
                label = "animated_content_dropdown_card",
            ) { isEmpty ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The leading icon sits inside the animated content, so it fades together with
                    // the text on each blank or non-blank switch, unlike the overloads that place
                    // it directly in the outer row.
                    leadingIcon?.let { icon ->
                        Icon(
                            imageVector = icon,
                            enabled = enabled,
                        )
                    }

                    // The first line and the optional value line are stacked, so the row's height
                    // grows when a value is present.
                    Column {
                        // The two states use different roles for the first line. When the value is
                        // blank, it shows placeholder in labelLarge with the label color.
                        // Otherwise it shows label in labelSmall with the value color, as a
                        // caption above the value. Keep both branches in step when changing
                        // either.
                        Text(
                            text = if (isEmpty) placeholder else label,
                            style = if (isEmpty) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelSmall,
                            color = if (isEmpty) LocalAriLabelColor.current else LocalAriValueColor.current,
                        )

                        // The value line exists only in the non-blank state, so the content's
                        // height differs between states. AnimatedContent animates that size change
                        // along with the content swap.
                        if (!isEmpty) {
                            Text(
                                text = value,
                                style = MaterialTheme.typography.labelLarge,
                                color = LocalAriLabelColor.current,
                            )
                        }
                    }
                }
            }

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * A composable function that displays a dropdown card with a label and a value.
 * The label can be used to indicate the category of the value.
 *
 * @param label The label for the dropdown card.
 * @param value The value to be displayed in the dropdown card.
 * @param painter The painter to be used as the leading icon in the dropdown card.
 * @param modifier The modifier for the dropdown card.
 * @param placeholder The placeholder text to be displayed when the value is blank.
 * @param enabled Indicates whether the dropdown card is enabled or not.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: String,
    value: String,
    painter: Painter?,
    modifier: Modifier = Modifier,
    placeholder: String = String.empty,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // Same rule as the ImageVector variant: the value is blank when empty or
            // whitespace-only, and the transition runs only when that Boolean flips.
            val isValueEmpty = value.isBlank()

            AnimatedContent(
                modifier = Modifier.weightRow(),
                targetState = isValueEmpty,
                label = "animated_content_dropdown_card",
            ) { isEmpty ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The painter is drawn inside the animated content and is swapped with the
                    // text on every state change.
                    painter?.let { leadingImage ->
                        Image(
                            painter = leadingImage,
                            size = MaterialTheme.ariDefaultSize.iconSize,
                            modifier = Modifier.clip(shape = MaterialTheme.shapes.small),
                            enabled = enabled,
                        )
                    }

                    // Stacks the caption and the value, and the value line appears only when
                    // non-blank.
                    Column {
                        // Placeholder uses labelLarge with the label color. Label uses labelSmall
                        // with the value color. The value below it uses the label color, so the
                        // colors are swapped relative to the placeholder state.
                        Text(
                            text = if (isEmpty) placeholder else label,
                            style = if (isEmpty) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelSmall,
                            color = if (isEmpty) LocalAriLabelColor.current else LocalAriValueColor.current,
                        )

                        if (!isEmpty) {
                            Text(
                                text = value,
                                style = MaterialTheme.typography.labelLarge,
                                color = LocalAriLabelColor.current,
                            )
                        }
                    }
                }
            }

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

/**
 * Composable function for a dropdown card.
 *
 * @param label The label to be displayed on the card.
 * @param value The value to be displayed on the card.
 * @param leadingIcon An optional painter for the leading icon.
 * @param modifier The modifier for the card.
 * @param enabled Whether the card is enabled.
 */
@Composable
fun DropdownCard(
    onClick: () -> Unit,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    leadingIcon: Painter? = null,
    enabled: Boolean = true,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // The painter is sized to the theme icon size and clipped to the small shape before
            // the label.
            leadingIcon?.let { leadingImage ->
                Image(
                    painter = leadingImage,
                    size = MaterialTheme.ariDefaultSize.iconSize,
                    modifier = Modifier.clip(shape = MaterialTheme.shapes.small),
                    enabled = enabled,
                )
            }

            // The label is always shown and is never replaced by a placeholder in this overload.
            Text(
                modifier = Modifier.weightRow(),
                text = label,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            // The value is shown as given, even when blank. It is drawn in the value color, which
            // sets it apart from the label.
            Text(
                text = value,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriValueColor.current,
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                enabled = enabled,
            )
        }
    }
}

// Preview
@Composable
private fun DropdownCard_Preview() {
    PreviewCompactScreen {
        // Passing placeholder by name selects the animated label/value overload. That overload
        // also makes leadingIcon an ImageVector here.
        @Suppress("ReusedModifierInstance")
        DropdownCard(
            label = "Colors",
            value = "Colors",
            placeholder = "Colors",
            onClick = {},
        )

        // With placeholder and an ImageVector icon, this also resolves to the animated overload.
        // The icon fades with the text.
        @Suppress("ReusedModifierInstance")
        DropdownCard(
            label = "Colors",
            value = "Colors",
            placeholder = "Colors",
            leadingIcon = AriIcons.Icons.Outlined.Files.CompassSquare,
            onClick = {},
        )

        // Both arguments are Strings, so the String label and String placeholder overload applies.
        // The non-blank label is shown.
        DropdownCard(
            label = "Colors",
            placeholder = "Colors",
            onClick = {},
        )

        // The only overload that applies to a lone String label is the one with a String
        // placeholder, which defaults to empty here.
        DropdownCard(
            label = "Colors",
            onClick = {},
        )

        // The label's text is empty, so the placeholder "placeholder" is shown.
        DropdownCard(
            label = AnnotatedString(""),
            placeholder = AnnotatedString("placeholder"),
            onClick = {},
        )

        // The label is not blank, so it is shown and the empty placeholder is never used.
        DropdownCard(
            label = AnnotatedString("label"),
            placeholder = AnnotatedString(""),
            onClick = {},
        )
    }
}
