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
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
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
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

/**
 * Emits several sibling rows and a text with no wrapping layout, so the parent must stack them
 * vertically. The top padding on the later rows assumes that stacking.
 */
@Composable
internal fun SalesItemGrid(vm: SalesVM) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the serial-sequence take the remaining width, so the icon and tag keep
        // their own size. A long number is cut to one line.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = "${vm.serial}-${vm.sequence}",
            style = MaterialTheme.typography.titleSmall,
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant,
            textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            maxLines = 1
        )

        // The key icon appears only when the sale has authorizeActions set. Otherwise the row
        // holds just the number and the tag.
        if(vm.authorizeActions) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Security.key,
                tint = MaterialTheme.ariColorScheme.warning
            )
        }

        // An unpaid credit sale shows "Al crédito" in the Safe colour instead of the unpaid error
        // tag. The same condition is repeated for the tag type below, so change both together. A
        // credit sale that is paid or partly paid falls through to the normal payment-state tags.
        Tag(
            text = if(vm.wayToPay == WayToPayEnum.Credit && vm.paymentState == PaymentStateEnum.UnPaid) "Al crédito" else when (vm.paymentState) {
                PaymentStateEnum.Paid -> stringResource(R.string.sales_payment_paid)
                PaymentStateEnum.PartialPayment -> stringResource(R.string.sales_payment_partial_paid)
                PaymentStateEnum.UnPaid -> stringResource(R.string.sales_payment_unpaid)
            },
            type = if(vm.wayToPay == WayToPayEnum.Credit && vm.paymentState == PaymentStateEnum.UnPaid) ColorStatusDefault.Safe.colorStatus() else when (vm.paymentState) {
                PaymentStateEnum.Paid -> ColorStatusDefault.Success.colorStatus()
                PaymentStateEnum.PartialPayment -> ColorStatusDefault.Alert.colorStatus()
                PaymentStateEnum.UnPaid -> ColorStatusDefault.Error.colorStatus()
            }
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AriIcons.Icons.Outlined.Time.clockSquare,
            tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant
        )

        // Shown as day/month/year with a 24-hour time.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = vm.issueDate.toStringInFormat("dd/MM/yyyy HH:mm"),
            style = MaterialTheme.typography.bodySmall,
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
            maxLines = 1
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon priority (document, then email, then phone) must match the text `when` below,
        // so the icon describes the value shown. With none of them present, the icon stays userId
        // and the text shows the "without document" label.
        Icon(
            imageVector = when {
                vm.customer.documentIdentity?.number.isNotNullOrBlank() -> AriIcons.Icons.Outlined.Users.userId
                vm.customer.email.isNotNullOrBlank() -> AriIcons.Icons.Outlined.MessagesConversation.letter
                vm.customer.phone?.fullNumber.isNotNullOrBlank() -> AriIcons.Icons.Outlined.ElectronicDevices.smartphone
                else -> AriIcons.Icons.Outlined.Users.userId
            },
            tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant
        )

        Text(
            modifier = Modifier.weight(weight = 1f),
            text = when {
                // The check is on the identity's number, but the displayed value is its document
                // field.
                !vm.customer.documentIdentity.isNull() && vm.customer.documentIdentity!!.number.isNotBlank() -> vm.customer.documentIdentity!!.document
                !vm.customer.email.isNullOrBlank() -> vm.customer.email!!
                !vm.customer.phone?.fullNumber.isNullOrBlank() -> vm.customer.phone!!.fullNumber
                else -> stringResource(R.string.sales_without_document)
            },
            style = MaterialTheme.typography.bodySmall,
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
            textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            maxLines = 1
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = if(vm.customer.type == EntityTypeEnum.Person) AriIcons.Icons.Outlined.Users.user else AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
            tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant
        )

        Text(
            modifier = Modifier.weight(weight = 1f),
            text = vm.customer.name.ifBlank { stringResource(id = R.string.sales_without_name) },
            style = MaterialTheme.typography.bodySmall,
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
            textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            maxLines = 1
        )
    }
    // The total is right-aligned and formatted with the sale's own currency symbol.
    Text(
        text = vm.total.toStringCurrencyWithSymbol(vm.currency),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        style = MaterialTheme.typography.titleSmall,
        color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
        textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
        maxLines = 1,
        textAlign = TextAlign.End
    )
}

@Composable
internal fun SalesItemList(
    vm: SalesVM,
) {
    // Only Compact uses this stacked grid. Medium has its own layout, and every other size uses
    // the expanded one.
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> {
            SalesItemGrid(vm)
        }
        WindowSizeEnum.Medium -> {
            SalesItemListMedium(vm = vm)
        }
        else -> {
            SalesItemListExpanded(vm = vm)
        }
    }
}
