/*
 * Shows a read-only side sheet of one customer's details, with a single footer action that unlinks
 * the customer from wherever the sheet was opened. The public composable builds a scrollable
 * column of labelled rows, each drawn by the private item composable. Rows appear only for fields
 * that are present, and the customer type decides which name fields are shown. One scroll state is
 * shared by the column and the footer, so the footer divider follows the scroll position.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM

@Composable
fun CustomerDetailSideSheet(
    onDismissRequest: () -> Unit,
    customer: CustomerVM,
    onRemoveCustomer: () -> Unit
) {
    // The column scrolls with this state, and the footer reads canScrollForward from it, so the
    // divider shows only while content lies below the visible area. Remembering it keeps the
    // scroll position across recompositions.
    val scrollState = rememberScrollState()
    // The footer gets dismissOnAction from SideSheet, and onAccept passes onRemoveCustomer to it
    // rather than calling it directly. The content lambda's two parameters are not used.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = "Información del cliente",
        footer = { dismissOnAction ->
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptText = "Desasociar",
                onAccept = { dismissOnAction(onRemoveCustomer) }
            )
        }
    ) { _, _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                .padding(bottom = MaterialTheme.ariPaddingScheme.five),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
        ) {
            // Each row below is emitted only when its value is non-null, so a missing field leaves
            // no empty row. The spacedBy gap falls only between rows that are actually emitted.
            customer.documentIdentity?.let {
                CustomerDetailItem(
                    title = "Documento del cliente",
                    icon = AriIcons.Icons.Outlined.Users.userId,
                    value = it.document
                )
            }

            // A Person shows first and last names. Every other EntityTypeEnum value falls to the
            // else branch and shows business and commercial names. For example, a company with
            // only businessName set shows the document row, one buildings row, then any contact
            // rows.
            if (customer.type == EntityTypeEnum.Person) {
                customer.firstName?.let {
                    CustomerDetailItem(
                        title = stringResource(R.string.first_names),
                        icon = AriIcons.Icons.Outlined.Users.user,
                        value = it
                    )
                }
                customer.lastName?.let {
                    CustomerDetailItem(
                        title = stringResource(R.string.last_names),
                        icon = AriIcons.Icons.Outlined.Users.user,
                        value = it
                    )
                }
            } else {
                customer.businessName?.let {
                    CustomerDetailItem(
                        title = stringResource(R.string.business_name),
                        icon = AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                        value = it
                    )
                }
                customer.commercialName?.let {
                    CustomerDetailItem(
                        title = stringResource(R.string.commercial_name),
                        icon = AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                        value = it
                    )
                }
            }

            customer.email?.let {
                CustomerDetailItem(
                    title = stringResource(R.string.email),
                    icon = AriIcons.Icons.Outlined.MessagesConversation.letter,
                    value = it
                )
            }

            // Either a null phone or a null fullNumber skips this row.
            customer.phone?.fullNumber?.let {
                CustomerDetailItem(
                    title = stringResource(R.string.phone_mobile_number),
                    icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone,
                    value = it
                )
            }

            // Copying gender into a local lets the null check smart-cast it. Gender is shown only
            // for a Person, even when another type carries one. baseName serves as a string
            // resource id.
            val gender = customer.gender
            if (customer.type == EntityTypeEnum.Person && gender != null) {
                CustomerDetailItem(
                    title = stringResource(R.string.gender),
                    icon = null,
                    value = stringResource(gender.baseName)
                )
            }
        }
    }
}

/**
 * Draws one labelled value: the title on top, then a row with an optional icon and the value. A
 * null icon leaves the value at the row's start with no leading gap, because spacedBy spaces only
 * between children that are present.
 */
@Composable
private fun CustomerDetailItem(
    title: String,
    icon: ImageVector?,
    value: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.labelMedium
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    tint = MaterialTheme.ariColorScheme.primary
                )
            }

            // fillMaxWidth gives the value the width left after the icon, and maxLines set to
            // Int.one caps how many lines a long value can use.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = value,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
