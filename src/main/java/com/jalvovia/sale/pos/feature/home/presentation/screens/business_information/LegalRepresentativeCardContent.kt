/*
 * Draws the legal representative card of the business information screen from the company view
 * state, with a label, a name line and up to three detail lines.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyVS

/**
 * Body of the legal representative card: the person's name (or business name), then its document,
 * e-mail and phone. Blank values are left out.
 */
@Composable
internal fun LegalRepresentativeCardContent(
    uiState: HomeBusinessInformationCompanyVS
) {
    // Read once per composition. Passing a new uiState recomposes the card with the new
    // representative.
    val legalRepresentative = uiState.legalRepresentative
    Column(
        modifier = Modifier
            .padding(all = MaterialTheme.ariPaddingScheme.card)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one)
    ) {
        Text(
            text = "Representante legal",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.labelMedium
        )
        // businessName wins when it is not blank. Otherwise the name parts are joined, and blank
        // parts are dropped so no double space appears. Example: "A", "" and "B" give "A B". If
        // everything is blank, the Text still draws an empty line.
        Text(
            text = legalRepresentative.businessName.ifBlank {
                listOf(
                    legalRepresentative.firstName,
                    legalRepresentative.fatherLastName,
                    legalRepresentative.motherLastName
                ).filter { it.isNotBlank() }.joinToString(separator = " ")
            },
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
        // The order is fixed: document, e-mail, then phone, and each blank value is skipped. With
        // only an e-mail set, the card shows one line under the name.
        listOf(
            legalRepresentative.documentIdentity.document,
            legalRepresentative.email,
            legalRepresentative.phone.fullNumber
        ).filter { it.isNotBlank() }.forEach {
            Text(
                text = it,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
