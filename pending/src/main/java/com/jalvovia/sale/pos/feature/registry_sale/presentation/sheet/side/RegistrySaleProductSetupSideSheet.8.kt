package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons.Icons.Outlined
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.documentAdd
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.notes
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.localAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.VariantVM

@Composable
private fun Note(
    onChangeNoteRequest: () -> Unit,
    note: String,
    enabled: Boolean
) {
    // The whole card is the tap target. It only forwards the request to the caller and never edits
    // the note itself. When enabled is false, taps do nothing.
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        onClick = onChangeNoteRequest,
        enabled = enabled
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Outlined.Notes.notes, color = localAriIconColor.current)
            Text(
                text = stringResource(R.string.notes),
                modifier = Modifier.weight(Float.one),
                color = localAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge
            )

            AnimatedContent(
                targetState = note.isBlank(),
                label = "animated_content_note_icon",
            ) { _ ->
            }
        }
        // isBlank treats "" and whitespace-only text alike, so a note of only spaces stays hidden
        // and the card shows just its header.
        AnimatedVisibility(visible = !note.isBlank()) {
            Text(
                text = note,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun CancelAction(
    onCancel: () -> Unit
) {
    // Cancel takes no enabled flag, so it stays tappable even while save is disabled.
    AriTheme.Button.Outlined(
        onClick = onCancel,
        text = stringResource(R.string.cancel)
    )
}

@Composable
private fun LaunchSave(
    onClick: () -> Unit,
    enabled: Boolean,
    showBadge: Boolean = false
) {
    // The trailing slot holds either the error-coloured dot or the cart icon, never both. The
    // incoming one grows from 85% and the outgoing one swells to 120% while both fade, so the swap
    // reads as a pulse. With showBadge left at its default of false, the cart icon shows.
    AriTheme.Button.Filled(
        onClick = onClick,
        enabled = enabled,
        trailingIcon = {
            AnimatedContent(
                targetState = showBadge,
                transitionSpec = {
                    fadeIn() + scaleIn(initialScale = 0.85f) togetherWith
                            fadeOut() + scaleOut(targetScale = 1.2f)
                },
                contentAlignment = Alignment.Center
            ) { showBadge ->
                if (showBadge) {
                    Box(
                        modifier = Modifier
                            .size(IconScheme.four.space)
                            .clip(CircleShape)
                            .background(localAriError.current)
                    )
                } else {
                    Icon(
                        imageVector = Outlined.ShoppingCart.shoppingCart,
                        color = LocalContentColor.current,
                        size = IconScheme.xs.space
                    )
                }
            }
        },
        text = stringResource(R.string.save_changes)
    )
}

@Composable
private fun FilledToggle(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean,
    isActive: Boolean
) {
    // Active and inactive states swap fill and content colours. Active is warning fill with
    // surface-coloured text; inactive is surface fill with label-coloured text. This keeps the
    // text readable against either fill.
    val shape = ShapeScheme.largish.conical
    AriTheme.Button.Filled(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shape,
        onClick = onClick,
        enabled = enabled,
        fillColor = if (isActive) localAriWarning.current
        else ColorScheme.darkAdditional.surface,
        contentColor = if (isActive) ColorScheme.darkAdditional.surface
        else localAriLabelColor.current,
        text = text
    )
}

@Composable
private fun LicensePlate(
    onChangeLicensePlateRequest: () -> Unit,
    licensePlate: String,
    enabled: Boolean
) {
    // This mirrors Note: the card only forwards the edit request, and a blank plate hides the
    // value row.
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        onClick = onChangeLicensePlateRequest,
        enabled = enabled
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Outlined.Notes.documentAdd, color = localAriIconColor.current)
            Text(
                text = stringResource(R.string.license_plate),
                modifier = Modifier.weight(Float.one),
                color = localAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge
            )

            AnimatedContent(
                targetState = licensePlate.isBlank(),
                label = "animated_content_license_plate_icon",
            ) { _ ->
            }
        }
        // A whitespace-only plate counts as blank, so it is hidden like an empty one.
        AnimatedVisibility(visible = !licensePlate.isBlank()) {
            Text(
                text = licensePlate,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun TypeVariants(
    onChangeVariant: (VariantVM) -> Unit,
    typeVariants: List<TypeVariantVM>,
    variantsSelected: List<VariantVM>,
    enabled: Boolean
) {
    // An empty list renders nothing. With three types, indices 0 and 1 get hasNext true and index
    // 2 gets false.
    typeVariants.forEachIndexed { index, typeVariant ->
        TypeVariant(
            onChangeVariant = onChangeVariant,
            vm = typeVariant,
            variantsSelected = variantsSelected,
            // every type but the last one is followed by another
            hasNext = index.isLt(typeVariants.lastIndex),
            enabled = enabled
        )
    }
}

@Composable
private fun TypeVariant(
    onChangeVariant: (VariantVM) -> Unit,
    vm: TypeVariantVM,
    variantsSelected: List<VariantVM>,
    hasNext: Boolean,
    enabled: Boolean
) {
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth(),
        shape = ShapeScheme.largish.conical
    ) {
        // Zero elevation and square corners stop this inner card from drawing a second raised,
        // rounded card inside the outer one.
        AriTheme.OutlinedCard(
            onClick = {},
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            elevation = 0.dp,
            shape = RoundedCornerShape(0.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Outlined.Variants.variants)
                AriTheme.Label(
                    text = vm.typeName
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.ariPaddingScheme.two),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one)
            ) {
                // A variant shows as selected when an equal VariantVM is anywhere in
                // variantsSelected, so the match relies on VariantVM equality and not on which
                // type it sits under. Clicking only reports the variant; the caller owns the
                // selection and decides what replaces what.
                vm.variantsVM.map { variant ->
                    AriTheme.VerticalRadioButton(
                        selected = variantsSelected.contains(variant),
                        onClick = {
                            onChangeVariant(variant)
                        },
                        enabled = enabled,
                        text = variant.variantName
                    )
                }
            }
        }
    }
}
