/*
 * Jetpack Compose composables that show an identity document as two cards: one for the document
 * type and one for the document number. Overloads that take the nullable view model read its type
 * and number and pass them to value-based overloads, which do the drawing. The cards never change
 * any data; each tap goes to a callback from the caller. A missing type falls back to Dni on the
 * type card. The Ruc variants always use Ruc as the type. Two previews draw the Ruc number card
 * with an empty number and the type card set to Ruc.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard

/**
 * The modifier applies only to the Row, and both cards keep their default modifiers. The enabled
 * flag goes to both cards.
 */
@Composable
fun DocumentIdentityScreen(
    vm: DocumentIdentityVM?,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The callback here cannot be null, so this row always shows the dropdown arrow on the
        // type card.
        TypeDocumentIdentityScreen(
            vm = vm,
            onChangeTypeDocumentIdentityRequest = onChangeTypeDocumentIdentityRequest,
            enabled = enabled
        )

        DocumentIdentityNumberScreen(
            vm = vm,
            onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
            enabled = enabled
        )
    }
}

/**
 * The view model's type is ignored, and only its number is used, with Ruc forced as the type. A
 * null vm gives a null number.
 */
@Composable
fun DocumentIdentityNumberRucScreen(
    vm: DocumentIdentityVM?,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Kotlin picks the String overload here because the argument is a String?, not a
    // DocumentIdentityVM.
    DocumentIdentityNumberRucScreen(
        number = vm?.number,
        onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
        modifier = modifier,
        enabled = enabled
    )
}

@Composable
fun DocumentIdentityNumberRucScreen(
    number: String?,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // With the type fixed to Ruc, the leading icon is always the buildings icon.
    DocumentIdentityNumberScreen(
        typeIdentityEnum = TypeDocumentIdentityEnum.Ruc,
        number = number,
        onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
        modifier = modifier,
        enabled = enabled
    )
}

@Composable
fun DocumentIdentityNumberScreen(
    vm: DocumentIdentityVM?,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // A null vm passes a null type and a null number. The result is the userId icon and an empty
    // number, so the hint is shown.
    DocumentIdentityNumberScreen(
        typeIdentityEnum = vm?.type,
        number = vm?.number,
        onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
        modifier = modifier,
        enabled = enabled
    )
}

@Composable
fun DocumentIdentityNumberScreen(
    typeIdentityEnum: TypeDocumentIdentityEnum?,
    number: String?,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Falls back to a hint naming the document type when no number is set
    val label = number.orEmpty().ifBlank {
        // This runs only when the number is null, empty or blank. For example, a number of
        // "20123456789" becomes the label as it is, while null or "  " becomes the resource text
        // formatted with the type argument.
        stringResource(
            R.string.document_identity_by_type,
            typeIdentityEnum?.abbreviation ?: TypeDocumentIdentityEnum.Dni
        )
    }

    // The raw number, possibly null, goes in as label. The fallback hint goes only into placeholder.
    EditCard(
        modifier = modifier,
        onClick = onChangeDocumentIdentityNumberRequest,
        label = number,
        placeholder = label,
        leadingIcon = when (typeIdentityEnum) {
            // Only Ruc gets the buildings icon. Every other type, and a null type, gets the userId
            // icon.
            TypeDocumentIdentityEnum.Ruc -> AriIcons.Icons.Outlined.BuildingInfrastructure.buildings

            else -> AriIcons.Icons.Outlined.Users.userId
        },
        enabled = enabled
    )
}

/**
 * Both a null vm and a null vm.type show Dni. A null callback gives OutlinedCard a null onClick,
 * and it also hides the arrow.
 */
@Composable
fun TypeDocumentIdentityScreen(
    vm: DocumentIdentityVM?,
    onChangeTypeDocumentIdentityRequest: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onChangeTypeDocumentIdentityRequest,
        enabled = enabled
    ) {
        TypeDocumentIdentityContent(
            typeDocumentIdentity = vm?.type ?: TypeDocumentIdentityEnum.Dni,
            isClickable = onChangeTypeDocumentIdentityRequest.isNotNull(),
            enabled = enabled
        )
    }
}

/**
 * This works like the vm overload, but the caller supplies the type directly and it cannot be
 * null.
 */
@Composable
fun TypeDocumentIdentityScreen(
    typeDocumentIdentity: TypeDocumentIdentityEnum,
    onChangeTypeDocumentIdentityRequest: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onChangeTypeDocumentIdentityRequest,
        enabled = enabled
    ) {
        TypeDocumentIdentityContent(
            typeDocumentIdentity = typeDocumentIdentity,
            isClickable = onChangeTypeDocumentIdentityRequest.isNotNull(),
            enabled = enabled
        )
    }
}

/**
 * The arrow is drawn only when isClickable is true. The enabled flag is passed to the Icon, while
 * the Text always uses LocalAriTextColor.
 */
@Composable
private fun TypeDocumentIdentityContent(
    typeDocumentIdentity: TypeDocumentIdentityEnum,
    isClickable: Boolean,
    enabled: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Text(
            text = typeDocumentIdentity.abbreviation,
            style = MaterialTheme.typography.labelLarge,
            color = LocalAriTextColor.current
        )

        // Tying the arrow to whether a callback exists means a card with no tap action does not
        // show the selection arrow.
        if (isClickable) {
            Icon(
                icon = AriIcons.Icons.Outlined.Arrows.altArrowDown,
                enabled = enabled
            )
        }
    }
}

/**
 * An empty number is blank, so the placeholder shows the Ruc hint, and the empty string is passed
 * as the label.
 */
@Preview(showBackground = true)
@Composable
private fun DocumentIdentityNumberRucScreen_Preview() {
    DocumentIdentityNumberRucScreen(
        number = String.empty,
        onChangeDocumentIdentityNumberRequest = { }
    )
}

/**
 * A non-null callback makes isClickable true, so the preview shows the Ruc abbreviation with the
 * arrow.
 */
@Preview(showBackground = true)
@Composable
private fun TypeDocumentIdentityScreen_Preview() {
    TypeDocumentIdentityScreen(
        typeDocumentIdentity = TypeDocumentIdentityEnum.Ruc,
        onChangeTypeDocumentIdentityRequest = { }
    )
}
