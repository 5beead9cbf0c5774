/*
 * Renders the legal representative section of a business information card from the
 * HomeBusinessInformationCompanyVS passed at construction. The caller places Content inside a
 * Column. It emits a title line, then icon-and-text rows for document, e-mail, optional birthdate
 * and phone, stacked in that order. All values are read from uiState.legalRepresentative, and
 * nothing is stored or changed here. Spacing and colors come from the ari theme schemes, so every
 * row uses the same icon-to-text gap.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyVS

/**
 * Card content showing the legal representative's name, document, e-mail, birthdate and phone.
 */
internal class LegalRepresentativeContent(
    private val uiState: HomeBusinessInformationCompanyVS,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be invoked from a Column's content
     * lambda. Each element it emits becomes a vertical child of that Column, which is why no
     * wrapping Column appears here.
     */
    @Composable
    fun ColumnScope.Content() {
        // A Ruc document shows businessName. Any other document type builds the name from three
        // parts joined by single spaces: firstName "Ana", fatherLastName "Ruiz" and motherLastName
        // "Soto" give "Ana Ruiz Soto".
        val businessName =
            if (uiState.legalRepresentative.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) {
                uiState.legalRepresentative.businessName
            } else {
                "${uiState.legalRepresentative.firstName} ${uiState.legalRepresentative.fatherLastName} ${uiState.legalRepresentative.motherLastName}"
            }
        // The title is the only text given Ellipsis overflow, so a long name stays on one line
        // ending in an ellipsis instead of pushing the rows below it.
        Text(
            text = businessName,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = Int.one,
            style = MaterialTheme.typography.titleSmall,
        )
        // The first detail row gets a larger top padding (three) than the later rows (two), which
        // separates the title from the details.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Users.userId,
            )
            // Shows the raw document string for every document type, including Ruc, while the
            // title switches between company and personal names.
            Text(
                text = uiState.legalRepresentative.documentIdentity.document,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.letter,
            )
            Text(
                text = uiState.legalRepresentative.email,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // The birthdate row is emitted only when a birthdate exists. When it is null, the phone
        // row follows the e-mail row directly with the same padding two.
        if (uiState.legalRepresentative.birthdate.isNotNull()) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Time.calendar,
                )
                // The date pattern is read through stringResource, so the displayed format follows
                // the string defined in the styles resources for the current configuration rather
                // than a pattern fixed in code.
                Text(
                    text =
                        uiState.legalRepresentative.birthdate.toStringInFormat(
                            format =
                                stringResource(
                                    id = R.string.date_format_date,
                                ),
                        ),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    maxLines = Int.one,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.ElectronicDevices.iPhone,
            )
            // Shows fullNumber from the phone object, the only phone field this card reads.
            Text(
                text = uiState.legalRepresentative.phone.fullNumber,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
