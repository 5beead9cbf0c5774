package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.smartphone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.key
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

// Draws one sale item as a set of rows: serial, payment status, total, issue date,
// customer document and customer name.
@Composable
private fun SalesItemListMedium(
    vm: SalesVM
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four), verticalAlignment = Alignment.CenterVertically) {
        // Produces "serial-sequence", e.g. serial "F001" and sequence 42 give "F001-42". Void
        // sales are coloured as errors and cancelled ones are struck through; the two states are
        // styled independently.
        Text(modifier = Modifier, text = String.format(
            "%1\$s-%2\$s",
            vm.serial,
            vm.sequence
        ), color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall, textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null)

        // A credit sale that is still unpaid shows the credit label in the Safe colour instead of
        // the Error colour. Once any payment arrives, it falls through to the regular
        // payment-state tags below.
        val (title, status) = if (vm.wayToPay == WayToPayEnum.Credit && vm.paymentState == PaymentStateEnum.UnPaid) {
            Pair(
                "Al crédito",
                ColorStatusDefault.Safe.colorStatus(),
            )
        } else {
            // An expression when over the enum must cover every payment state, so adding a state
            // forces a new tag here.
            when (vm.paymentState) {
                PaymentStateEnum.Paid -> Pair(
                    stringResource(id = R.string.sales_payment_paid),
                    ColorStatusDefault.Success.colorStatus(),
                )

                PaymentStateEnum.PartialPayment -> Pair(
                    stringResource(id = R.string.sales_payment_partial_paid),
                    ColorStatusDefault.Alert.colorStatus(),
                )

                PaymentStateEnum.UnPaid -> Pair(
                    stringResource(id = R.string.sales_payment_unpaid),
                    ColorStatusDefault.Error.colorStatus(),
                )
            }
        }

        Tag(
            text = title,
            status = status
        )

        if (vm.authorizeActions)
            Icon(imageVector = AriIcons.Icons.Outlined.Security.key, tint = MaterialTheme.ariColorScheme.warning, contentDescription = null)

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = vm.total.toStringCurrencyWithSymbol(vm.currency),
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
            textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            textAlign = TextAlign.End,
        )
    }

    Row(modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four), verticalAlignment = Alignment.CenterVertically) {
        Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = AriIcons.Icons.Outlined.Time.clockSquare, tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant, contentDescription = null)

            Text(
                text = vm.issueDate.toStringInFormat("dd/MM/yyyy HH:mm"),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
                maxLines = Int.one,
            )
        }

        Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two), verticalAlignment = Alignment.CenterVertically) {
            val documentIdentity = vm.customer.documentIdentity
            // Picks the icon in the same order as the text below: document number, then email,
            // then phone. The fallback reuses the id icon, so a customer with no contact data
            // looks like one with a document.
            val iconPerson = when {
                !documentIdentity?.number.isNullOrBlank() -> AriIcons.Icons.Outlined.Users.userId
                !vm.customer.email.isNullOrBlank() -> AriIcons.Icons.Outlined.MessagesConversation.letter
                !vm.customer.phone?.fullNumber.isNullOrBlank() -> AriIcons.Icons.Outlined.ElectronicDevices.smartphone
                else -> AriIcons.Icons.Outlined.Users.userId
            }

            Icon(imageVector = iconPerson, tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant, contentDescription = null)

            // The check looks at the document number, but the text shown is the document field.
            // When email is blank, the phone is shown, or the "without document" string if the
            // phone is blank too.
            val document = if (!documentIdentity?.number.isNullOrBlank()) {
                documentIdentity?.document
            } else if (vm.customer.email.isNullOrBlank()) {
                vm.customer.phone?.fullNumber.let {
                    if (it.isNullOrBlank()) {
                        stringResource(id = R.string.sales_without_document)
                    } else {
                        it
                    }
                }
            } else {
                vm.customer.email
            }

            Text(
                text = document.orEmpty(),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
                textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
                maxLines = Int.one,
            )
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.two), verticalAlignment = Alignment.CenterVertically) {
            // Any customer type other than Person gets the building icon.
            val icon = if (vm.customer.type == EntityTypeEnum.Person) {
                AriIcons.Icons.Outlined.Users.user
            } else {
                AriIcons.Icons.Outlined.BuildingInfrastructure.buildings
            }
            Icon(imageVector = icon, tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant, contentDescription = null)

            val name = if (vm.customer.name.isNullOrBlank()) {
                stringResource(id = R.string.sales_without_name)
            } else {
                vm.customer.name
            }

            Text(
                modifier = Modifier.weight(Float.one),
                text = name.orEmpty(),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
                textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
                maxLines = Int.one,
            )
        }
    }


}
