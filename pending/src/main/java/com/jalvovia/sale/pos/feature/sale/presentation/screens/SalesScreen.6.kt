/*
 * Holds a design-time preview that renders one sales list card from a fully populated SalesVM, so
 * the card can be checked without a view model or any data source behind it. Nothing in the app
 * calls it. The Preview annotation lets the tooling compose it in isolation.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavOptions
import com.jalvovia.base.android.library.base.features.base.presentation.model.CurrencyVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PersonVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.Price
import com.jalvovia.base.android.library.base.features.base.presentation.model.Quantity
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhoneCheck
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.smartphone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.handMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.bankTransfer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.codeScan
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.key
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendarMark
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleItemVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM
import com.jalvovia.sale.pos.feature.sale.presentation.sheet.side.SalesFilterSideSheet
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import org.koin.androidx.compose.koinViewModel

/**
 * The preview renders SalesItemList, not the expanded variant. It uses a Credit sale already
 * marked Paid, so the tag shows the paid label rather than "Al crédito". authorizeActions is true,
 * so the key icon is visible. The item totals add up to the sale total: 2564 + 4102 + 564 + 2791 =
 * 10021. issueDate is the current time, so the date text changes on every render.
 */
@Preview
@Composable
fun SaleItemListPreview() {
    // Every value is fixed except issueDate. The four items pass through listOfNotNull, and since
    // none is null, all four reach the card. Each item has quantity 1.0 and no discounts or taxes,
    // so its total equals its unit price, for example 2564.0 in both fields of the first item.
    // Every CurrencyVM uses the same code, separator and 3 decimal digits as the sale's own
    // currency, so item and sale amounts are formatted alike. creditId and creditPaymentDate are
    // null and usePayMobile is false, so the card gets a Credit sale with no credit id or payment
    // date.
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
