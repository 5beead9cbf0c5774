/*
 * Draws the top header of the shopping cart in Compose, with a compact top app bar layout or an
 * expanded row layout. Both layouts show a rounded, outlined, clickable customer box and a menu
 * button. The box shows a "select the customer" prompt when the customer's id is blank, and the
 * customer's header text otherwise. The composables keep no state: they render from the given
 * CustomerVM and pass clicks to the caller's callbacks. Two previews render the header with a
 * sample customer whose id is not blank.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.hamburgerMenu
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userPlus
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.tokens.TopAppBarTokens
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM

/**
 * Chooses the layout from isCompact, which defaults to false, so the expanded layout is the
 * default. onClickNavigation reaches only the compact layout, because the expanded layout has no
 * navigation icon; in expanded mode that callback is never called.
 */
@Composable
fun ShoppingCartHeaderScreen(
    isCompact: Boolean = false,
    customer: CustomerVM,
    onClickNavigation: () -> Unit = {},
    onClickCustomer: () -> Unit,
    onClickMenu: () -> Unit,
) {
    if (isCompact) ShoppingCartHeaderCompactScreen(
        customer = customer,
        onClickNavigation = onClickNavigation,
        onClickCustomer = onClickCustomer,
        onClickMenu = onClickMenu,
    )
    else ShoppingCartHeaderExpandedScreen(
        customer = customer,
        onClickMenu = onClickMenu,
        onClickCustomer = onClickCustomer,
    )
}

/**
 * Fills the TopAppBar slots: the title holds the customer box, the navigation icon is MenuAcronym,
 * and the actions hold the menu button. The customer box is sized to
 * TopAppBarTokens.ContainerHeight, and the caller's 12 dp vertical padding is applied before the
 * box draws its own background. The visible outlined box is therefore the container height minus
 * 24 dp, and fillMaxHeight makes it fill that space.
 */
@Composable
private fun ShoppingCartHeaderCompactScreen(
    customer: CustomerVM,
    onClickNavigation: () -> Unit,
    onClickCustomer: () -> Unit,
    onClickMenu: () -> Unit,
) {
    // The same blank-id test decides the box here and in the expanded layout. An id made only of
    // whitespace also counts as blank and shows the prompt.
    TopAppBar(
        title = {
            if (customer.id.isBlank()) ShoppingCartHeaderCustomerEmpty(
                modifier = Modifier
                    .height(TopAppBarTokens.ContainerHeight)
                    .padding(vertical = 12.dp)
                    .fillMaxHeight(),
                onClick = onClickCustomer,
            )
            else ShoppingCartHeaderCustomer(
                modifier = Modifier
                    .height(TopAppBarTokens.ContainerHeight)
                    .padding(vertical = 12.dp)
                    .fillMaxHeight(),
                customer = customer,
                onClick = onClickCustomer,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            MenuAcronym(onClick = onClickNavigation)
        },
        actions = {
            TopAppBarIconButton(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.hamburgerMenu,
                color = MaterialTheme.ariColorScheme.primary,
                onClick = onClickMenu,
            )
        },
    )
}

/**
 * Builds a plain Row at the app bar container height, with no navigation icon. The customer box
 * has 8 dp of start padding and 10 dp of vertical padding, so it is the container height minus 20
 * dp tall.
 */
@Composable
private fun ShoppingCartHeaderExpandedScreen(
    customer: CustomerVM,
    onClickMenu: () -> Unit,
    onClickCustomer: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(TopAppBarTokens.ContainerHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the customer box all the row width left after the menu button is
        // measured. This keeps the button pinned at the end of the row, however long the customer
        // text is.
        if (customer.id.isBlank()) ShoppingCartHeaderCustomerEmpty(
            modifier = Modifier
                .padding(start = 8.dp)
                .padding(vertical = 10.dp)
                .weight(1f)
                .fillMaxHeight(),
            onClick = onClickCustomer,
        )
        else ShoppingCartHeaderCustomer(
            modifier = Modifier
                .padding(start = 8.dp)
                .padding(vertical = 10.dp)
                .weight(1f)
                .fillMaxHeight(),
            customer = customer,
            onClick = onClickCustomer,
        )
        // Calls the same onClickMenu callback as the compact layout's TopAppBarIconButton, so the
        // menu behaves the same in both layouts.
        IconButton(
            icon = AriIcons.Icons.Outlined.EssentionalUI.hamburgerMenu,
            color = MaterialTheme.ariColorScheme.primary,
            onClick = onClickMenu,
        )
    }
}

/**
 * Shows the prompt when no customer is set. The modifier order matters here. The caller's size and
 * padding come first. The background and border follow, then clip, so the click ripple stays
 * inside the rounded shape. The 16 dp horizontal padding comes after clickable, so the padded area
 * around the icon and text also responds to taps.
 */
@Composable
private fun ShoppingCartHeaderCustomerEmpty(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.ariColorScheme.surface,
                shape = MaterialTheme.shapes.medium,
            )
            .border(
                width = Dp.one,
                color = MaterialTheme.ariColorScheme.outline,
                shape = MaterialTheme.shapes.medium,
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // text beside it.
        Icon(
            modifier = Modifier,
            imageVector = AriIcons.Icons.Outlined.Users.userPlus,
            contentDescription = null,
            tint = MaterialTheme.ariColorScheme.primary,
        )
        Spacer(Modifier.width(10.dp))
        // fillMaxWidth lets the text take the rest of the row after the icon and the 10 dp spacer.
        // maxLines keeps long text from making the box taller than the height the caller set.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Selecciona el cliente",
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
            maxLines = Int.one,
        )
    }
}

/**
 * Uses the same frame and modifier order as the empty variant. Only the icon and the text differ,
 * so a change to the frame's look has to be made in both functions.
 */
@Composable
private fun ShoppingCartHeaderCustomer(
    modifier: Modifier,
    customer: CustomerVM,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.ariColorScheme.surface,
                shape = MaterialTheme.shapes.medium,
            )
            .border(
                width = Dp.one,
                color = MaterialTheme.ariColorScheme.outline,
                shape = MaterialTheme.shapes.medium,
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier,
            imageVector = AriIcons.Icons.Outlined.Users.user,
            contentDescription = null,
            tint = MaterialTheme.ariColorScheme.primary,
        )
        Spacer(Modifier.width(10.dp))
        // The label is customer.header passed through ifNullEmpty. It is clipped by maxLines like
        // the prompt text.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = customer.header.ifNullEmpty(),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
            maxLines = Int.one,
        )
    }
}

/**
 * PreviewCompactScreen passes a WindowSizeEnum to the lambda as "it". isCompact is worked out by
 * comparing it with Compact, so the layout follows the window size the wrapper supplies. The
 * sample id "000001" is not blank, so the preview shows the filled customer box and never the
 * prompt.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ShoppingCartHeaderScreen_Compact_Preview() {
    PreviewCompactScreen {
        ShoppingCartHeaderScreen(
            isCompact = it == WindowSizeEnum.Compact,
            customer = CustomerVM(
                id = "000001",
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Dni,
                    number = "1234567890",
                ),
                type = EntityTypeEnum.Person,
                firstName = "Juan Perez",
            ),
            onClickNavigation = {},
            onClickCustomer = {},
            onClickMenu = {},
        )
    }
}

/**
 * Uses the same comparison as the compact preview. If PreviewExpandedScreen passes any value other
 * than Compact, isCompact is false, and the expanded Row layout without a navigation icon is
 * drawn.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ShoppingCartHeaderScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        ShoppingCartHeaderScreen(
            isCompact = it == WindowSizeEnum.Compact,
            customer = CustomerVM(
                id = "000001",
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Dni,
                    number = "1234567890",
                ),
                type = EntityTypeEnum.Person,
                firstName = "Juan Perez",
            ),
            onClickNavigation = {},
            onClickCustomer = {},
            onClickMenu = {},
        )
    }
}
