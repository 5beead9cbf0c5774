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
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.base.android.library.base.features.base.presentation.model.CurrencyVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PersonVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.Price
import com.jalvovia.base.android.library.base.features.base.presentation.model.Quantity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.smartphone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.key
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleItemVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

import java.time.ZonedDateTime

// Expanded view of a single sale: number, payment tag and total, then the issue date
// and the customer's contact and name.
@Composable
private fun SalesItemListExpanded(vm: SalesVM) {
    // First row of the expanded item: number, payment tag, optional authorization icon and total,
    // all centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows serial and sequence joined by a dash, so "SY37" and 1 give "SY37-1". A Void sale
        // is drawn in the error colour, and a Cancelled sale is struck through. The two states are
        // styled differently.
        Text(
            text = "${vm.serial}-${vm.sequence}",
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
            else MaterialTheme.ariColorScheme.onSurfaceVariant,
            textDecoration = if(vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            style = MaterialTheme.typography.titleSmall
        )

        // A credit sale that is still unpaid shows "Al crédito" in the Safe colour instead of the
        // unpaid label in the Error colour. Once a credit sale is paid or partly paid, the tag
        // falls back to the normal payment-state label and colour.
        val isCredito: Boolean = vm.wayToPay == WayToPayEnum.Credit && vm.paymentState == PaymentStateEnum.UnPaid

        // Both when expressions must cover every PaymentStateEnum value because they are used as
        // expressions. Adding a new payment state stops compiling until a label and a colour are
        // added here.
        Tag(
            text = if (isCredito) "Al crédito"
            else when (vm.paymentState) {
                PaymentStateEnum.Paid -> stringResource(id = R.string.sales_payment_paid)
                PaymentStateEnum.PartialPayment -> stringResource(id = R.string.sales_payment_partial_paid)
                PaymentStateEnum.UnPaid -> stringResource(id = R.string.sales_payment_unpaid)
            },
            colorStatus = if (isCredito) ColorStatusDefault.Safe.colorStatus()
            else when (vm.paymentState) {
                PaymentStateEnum.Paid -> ColorStatusDefault.Success.colorStatus()
                PaymentStateEnum.PartialPayment -> ColorStatusDefault.Alert.colorStatus()
                PaymentStateEnum.UnPaid -> ColorStatusDefault.Error.colorStatus()
            }
        )

        // The key icon appears only when authorizeActions is true. Otherwise the total sits
        // directly after the tag.
        if (vm.authorizeActions) {
            Icon(
                icon = AriIcons.Icons.Outlined.Security.key,
                tint = MaterialTheme.ariColorScheme.warning
            )
        }

        // fillMaxWidth takes the width left after the earlier children in the row. Together with
        // TextAlign.End, this pushes the amount to the right edge. The amount is formatted with
        // the sale's own currency, not a per-item one.
        Text(
            text = vm.total.toStringCurrencyWithSymbol(vm.currency),
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
            else MaterialTheme.ariColorScheme.primary,
            modifier = Modifier
                .fillMaxWidth(),
            textDecoration = if(vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.titleSmall
        )

    }

    // The top padding separates this row of date, contact and name from the first row of number,
    // tag and total.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Groups the clock icon with the date so the tighter two-step spacing applies inside the
        // group. The outer four-step spacing applies between groups.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                icon = AriIcons.Icons.Outlined.Time.clockSquare
            )

            // The date is shown as day/month/year with a 24-hour time on a single line. For a Void
            // sale only its colour changes.
            Text(
                text = vm.issueDate.toStringInFormat("dd/MM/yyyy HH:mm"),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall
            )

        }

        // Groups the contact icon with its text, using the same inner spacing as the date group.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                icon = when {
                    // The checks run in the same order as the text below: document number, then
                    // e-mail, then phone. When none of them is present, the userId icon is reused
                    // next to the placeholder text.
                    vm.customer.documentIdentity?.number.isNotNullOrBlank() -> AriIcons.Icons.Outlined.Users.userId
                    vm.customer.email.isNotNullOrBlank() -> AriIcons.Icons.Outlined.MessagesConversation.letter
                    vm.customer.phone?.fullNumber.isNotNullOrBlank() -> AriIcons.Icons.Outlined.ElectronicDevices.smartphone
                    else -> AriIcons.Icons.Outlined.Users.userId
                },
                tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurfaceVariant
            )

            // Document number first, then e-mail, then phone, else a placeholder text
            Text(
                text = if (!vm.customer.documentIdentity.isNull() && !vm.customer.documentIdentity!!.number.isBlank())
                    vm.customer.documentIdentity!!.document
                else
                    vm.customer.email.let { email ->
                        if (email.isNullOrBlank())
                            // This uses plain let, not ?.let, so the block also runs when phone is
                            // null. A null or blank number then falls through to the "without
                            // document" placeholder instead of the whole expression being null.
                            vm.customer.phone?.fullNumber.let { phone ->
                                if (phone.isNullOrBlank()) stringResource(id = R.string.sales_without_document) else phone
                            }
                        else email
                    },
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurface,
                textDecoration = if(vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The name group fills what is left of the row. This gives the weighted name text below a
        // bounded width to divide.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only EntityTypeEnum.Person gets the user icon. Every other customer type gets the
            // buildings icon.
            Icon(
                icon = if (vm.customer.type == EntityTypeEnum.Person) AriIcons.Icons.Outlined.Users.user else AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurfaceVariant
            )

            // weight(1f) limits the name to the width left after the icon. With maxLines = 1, a
            // long name is cut instead of widening the row. A blank name shows the "without name"
            // placeholder.
            Text(
                text = vm.customer.name.ifBlank { stringResource(id = R.string.sales_without_name) },
                modifier = Modifier
                    .weight(Float.one),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurface,
                textDecoration = if(vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall
            )

        }

    }

}

/**
 * The preview renders SalesItemList, not the expanded variant. It uses a Credit sale already
 * marked Paid, so the tag shows the paid label rather than "Al crédito". authorizeActions is true,
 * so the key icon is visible. The item totals add up to the sale total: 2564 + 4102 + 564 + 2791 =
 * 10021. issueDate is the current time, so the date text changes on every render.
 */
@Preview
@Composable
fun SaleItemListPreview() {
    SalesItemList(
        vm = SalesVM(
            id = "c6145404-dc14-4296-9c37-eab86447f4fb",
            locationId = "b271e527-0016-4135-88bf-80504e45ee90",
            projectId = "831b6988-d580-4f20-9dfc-c72522b0848c",
            issueDate = ZonedDateTime.now(),
            serial = "SY37",
            sequence = 1,
            customer = PersonVM(
                name = "Jane Doe",
                type = EntityTypeEnum.Person,
                documentIdentity = DocumentIdentityVM(
                    typeId = "1",
                    number = "100000000"
                ),
                phone = PhoneVM(
                    countryCode = "+57",
                    callingCode = "57",
                    number = "3000000000",
                    isoCountryCode = "CO",
                    typeId = "1"
                ),
                email = "jane.doe@mail.example"
            ),
            items = listOfNotNull(
                SaleItemVM(
                    id = "5d71eaf9-bdc9-4fcd-9e09-3ec3c599b83c",
                    note = "",
                    productId = "23430aa8-18e7-4285-8bf5-8a8cbbb12512",
                    productName = "Chupy",
                    authorizedChange = false,
                    authorizedCanceled = false,
                    currency = CurrencyVM(
                        currency = "COP",
                        decimalSeparator = ",",
                        decimalDigits = 3
                    ),
                    total = 2564.0,
                    changePrice = false,
                    unitPrice = Price(
                        price = 2564.0
                    ),
                    quantity = Quantity(
                        localeFormat = "en-US",
                        value = 1.0,
                        decimals = 5
                    ),
                    discounts = emptyList(),
                    taxes = emptyList()
                ),
                SaleItemVM(
                    id = "d2ffa98e-17ef-429e-8311-e49ccb70e228",
                    note = "",
                    productId = "ebe7e7f9-2687-47cd-aff1-1b3c451c2c09",
                    productName = "Taro",
                    authorizedChange = false,
                    authorizedCanceled = false,
                    currency = CurrencyVM(
                        currency = "COP",
                        decimalSeparator = ",",
                        decimalDigits = 3
                    ),
                    total = 4102.0,
                    changePrice = false,
                    unitPrice = Price(
                        price = 4102.0
                    ),
                    quantity = Quantity(
                        localeFormat = "en-US",
                        value = 1.0,
                        decimals = 5
                    ),
                    discounts = emptyList(),
                    taxes = emptyList()
                ),
                SaleItemVM(
                    id = "6bb60e93-9626-4af6-89c3-3863398b0fc9",
                    note = "",
                    productId = "195b6271-d7fd-4f1d-9501-ac65be45dbd6",
                    productName = "Uvero",
                    authorizedChange = false,
                    authorizedCanceled = false,
                    currency = CurrencyVM(
                        currency = "COP",
                        decimalSeparator = ",",
                        decimalDigits = 3
                    ),
                    total = 564.0,
                    changePrice = false,
                    unitPrice = Price(
                        price = 564.0
                    ),
                    quantity = Quantity(
                        localeFormat = "en-US",
                        value = 1.0,
                        decimals = 5
                    ),
                    discounts = emptyList(),
                    taxes = emptyList()
                ),
                SaleItemVM(
                    id = "7f514e2b-cf7c-4a2c-9d88-c56d8ae7ab84",
                    note = "",
                    productId = "24b16fe0-cdfb-45cd-ae86-ad8548174a1a",
                    productName = "Jugo Pulpy",
                    authorizedChange = false,
                    authorizedCanceled = false,
                    currency = CurrencyVM(
                        currency = "COP",
                        decimalSeparator = ",",
                        decimalDigits = 3
                    ),
                    total = 2791.0,
                    changePrice = false,
                    unitPrice = Price(
                        price = 2791.0
                    ),
                    quantity = Quantity(
                        localeFormat = "en-US",
                        value = 1.0,
                        decimals = 5
                    ),
                    discounts = emptyList(),
                    taxes = emptyList()
                )
            ),
            paymentState = PaymentStateEnum.Paid,
            state = SaleStateEnum.Finished,
            total = 10021.0,
            currency = CurrencyVM(
                currency = "COP",
                decimalSeparator = ",",
                decimalDigits = 3
            ),
            usePayMobile = false,
            authorizeActions = true,
            wayToPay = WayToPayEnum.Credit,
            creditId = null,
            creditPaymentDate = null
        )
    )
}
