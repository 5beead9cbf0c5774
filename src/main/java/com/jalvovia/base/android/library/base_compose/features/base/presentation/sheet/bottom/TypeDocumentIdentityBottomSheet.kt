/*
 * Shows a bottom sheet for picking an identity document type. Each option row reports its enum
 * value through onChangeTypeDocumentIdentity, wrapped in the dismissOnAction function that
 * BottomSheet passes to its content. The row equal to typeDocumentIdentity is marked selected, and
 * the person flag decides whether Pas and Ruc can be chosen.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

/**
 * With the default person = true, only Dni and Ce are enabled, Pas is shown disabled with no
 * divider, and Ruc is not shown at all. With person = false, Pas becomes enabled with a divider
 * and the Ruc row appears. A null typeDocumentIdentity matches no enum value, so no row is
 * selected.
 */
@Composable
fun TypeDocumentIdentityBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeTypeDocumentIdentity: (TypeDocumentIdentityEnum) -> Unit,
    title: String? = null,
    typeDocumentIdentity: TypeDocumentIdentityEnum? = null,
    person: Boolean = true
) {

    // The title falls back to the type_document_identity_bottom_sheet_title string when
    // isNull(title) holds. Otherwise the caller's title is used as given.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = if (isNull(title)) stringResource(id = R.string.type_document_identity_bottom_sheet_title) else title!!,
        content = { dismissOnAction ->
            OptionItem(
                label = stringResource(id = TypeDocumentIdentityEnum.Dni.baseName),
                selected = TypeDocumentIdentityEnum.Dni == typeDocumentIdentity,
                onClick = { dismissOnAction { onChangeTypeDocumentIdentity(TypeDocumentIdentityEnum.Dni) } },
                enabled = true, showDivider = true
            )

            OptionItem(
                label = stringResource(id = TypeDocumentIdentityEnum.Ce.baseName),
                selected = TypeDocumentIdentityEnum.Ce == typeDocumentIdentity,
                onClick = { dismissOnAction { onChangeTypeDocumentIdentity(TypeDocumentIdentityEnum.Ce) } },
                enabled = true, showDivider = true
            )

            OptionItem(
                label = stringResource(id = TypeDocumentIdentityEnum.Pas.baseName),
                selected = TypeDocumentIdentityEnum.Pas == typeDocumentIdentity,
                onClick = { dismissOnAction { onChangeTypeDocumentIdentity(TypeDocumentIdentityEnum.Pas) } },
                enabled = person.not(), showDivider = person.not()
            )

            if (person.not()) {
                // Ruc is listed only when person is false, and even then it is passed enabled =
                // false.
                OptionItem(
                    label = stringResource(id = TypeDocumentIdentityEnum.Ruc.baseName),
                    selected = TypeDocumentIdentityEnum.Ruc == typeDocumentIdentity,
                    onClick = { dismissOnAction { onChangeTypeDocumentIdentity(TypeDocumentIdentityEnum.Ruc) } },
                    enabled = false, showDivider = false
                )
            }
        }
    )

}
