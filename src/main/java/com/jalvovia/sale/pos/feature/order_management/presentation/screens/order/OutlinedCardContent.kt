/*
 * Shows a customer summary as a wrapping grid of label/value pairs with fixed values, drawn inside
 * a column. Each pair is a LabelValue item in one FlowRow. Two of the values come from view
 * models, DocumentIdentityVM and PhoneVM, so those models decide the shown text rather than the
 * raw fields.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue

/**
 * Items flow left to right and wrap to a new line when the next one can't keep its 320dp minimum
 * width. Every item has the same weight, so items on one line split the leftover width evenly, and
 * a lone item on the last line stretches to the full width.
 */
@Composable
private fun ColumnScope.OutlinedCardContent() = FlowRow(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
) {

    // The value is read from the string resource named by the Person entry's baseName, so it
    // follows the device locale.
    LabelValue(
        modifier = Modifier
            .widthIn(min = 320.dp)
            .weight(Float.one),
        label = "Tipo de cliente",
        value = stringResource(EntityTypeEnum.Person.baseName),
    )

    // The shown text is the view model's document property, so the view model decides how type and
    // number appear.
    DocumentIdentityVM(
        type = TypeDocumentIdentityEnum.Dni,
        number = "12345678",
    ).let { documentIdentityVM ->
        LabelValue(
            modifier = Modifier
                .widthIn(min = 320.dp)
                .weight(Float.one),
            label = stringResource(R.string.document_identity_number),
            value = documentIdentityVM.document,
            icon = AriIcons.Icons.Outlined.Users.userId,
        )
    }

    LabelValue(
        modifier = Modifier
            .widthIn(min = 320.dp)
            .weight(Float.one),
        label = stringResource(R.string.first_names),
        value = "Carlos Andrés",
    )

    LabelValue(
        modifier = Modifier
            .widthIn(min = 320.dp)
            .weight(Float.one),
        label = stringResource(R.string.last_names),
        value = "Pérez Gómez",
    )

    LabelValue(
        modifier = Modifier
            .widthIn(min = 320.dp)
            .weight(Float.one),
        label = stringResource(R.string.email),
        value = "carlos.perez@mail.example",
    )

    // The prefix comes from the Peru country entry, and the shown text is the fullNumber that the
    // view model builds from this prefix and number.
    PhoneVM(
        prefix = CountryEnum.Peru.phonePrefix,
        number = "900000000",
    ).let { phoneVM ->
        LabelValue(
            modifier = Modifier
                .widthIn(min = 320.dp)
                .weight(Float.one),
            label = stringResource(R.string.phone_mobile_number),
            value = phoneVM.fullNumber,
        )
    }
}
