package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.Smartphone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS

/**
 * Second step of account creation, as its "Paso 2 de 3" label shows. Previous goes to Password,
 * and Next goes to ValidateEmail but stays disabled until the names and phone are valid.
 */
@Composable
private fun AccountCreateUserStepPersonalInformation(
    uiState: AccountCreateUserVS,
    innerPadding: Dp,
    onChangeFirstName: (value: String) -> Unit,
    onChangeLastName: (value: String) -> Unit,
    onChangePhoneRequest: () -> Unit,
    onChangeStepRequest: (step: AccountCreateUserVS.Step) -> Unit,
) {
    // Validación con caché - solo se recalcula cuando cambian los datos necesarios
    val isValid by remember(uiState.firstName, uiState.lastName, uiState.phone) {
        // The remember keys restart the derived state whenever a name or the phone changes. The
        // form is valid only when both names pass isValidName and the phone number is exactly nine
        // characters long, so "612345678" passes and "61234567" does not.
        derivedStateOf {
            uiState.firstName.isValidName() &&
            uiState.lastName.isValidName() &&
            uiState.phone.number.length.equal(Int.nine)
        }
    }

    // Focus is cleared before each phone request or step change, so an active name field gives up
    // focus before the screen moves on.
    val focusManager = LocalFocusManager.current

    // The content column takes all height left over by the footer, through its weight of one.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The height is zero until the footer's first layout pass, so on the first frame
        // imePadding gets no footer height.
        var cardFooterHeight by remember { mutableIntStateOf(Int.zero) }
        // The content column and the footer share this scroll state, and the footer's scroll-down
        // control is enabled only while more content lies below.
        val scrollState = rememberScrollState()

        // Content Area
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one)
                .imePadding(cardFooterHeight, innerPadding)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                        Modifier
                    } else {
                        // Wider windows get extra horizontal padding. Compact windows keep the
                        // plain Modifier, adding nothing.
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    }
                )
                .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(
                imageVector = AriIcons.Symbols.Ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium,
            )

            // Step indicator
            Text(
                modifier = Modifier
                    .background(
                        brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                        shape = CircleShape,
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two,
                    ),
                text = "Paso 2 de 3",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleSmall
            )

            Text(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                    )
                    .fillMaxWidth(),
                text = "Completa tus datos personales",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium
            )

            // First Name field
            OutlinedTextFieldName(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.six,
                    )
                    .fillMaxWidth(),
                value = uiState.firstName,
                onValueChange = { firstName -> onChangeFirstName(firstName) },
                label = "Nombre",
            )

            // Last Name field
            OutlinedTextFieldName(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.six,
                    )
                    .fillMaxWidth(),
                value = uiState.lastName,
                onValueChange = { lastName -> onChangeLastName(lastName) },
                label = "Apellido",
            )

            // Phone Card
            OutlinedCard(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.six,
                    )
                    .fillMaxWidth(),
                onClick = {
                    focusManager.clearFocus()
                    onChangePhoneRequest()
                }
            ) {
                // Información del teléfono
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three,
                    ),
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ElectronicDevices.Smartphone,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                    // The weight lets the number take the row's free width between the two icons.
                    // A blank or whitespace-only fullNumber shows the "Número móvil" placeholder
                    // instead.
                    Text(
                        modifier = Modifier.weight(weight = Float.one),
                        text = uiState.phone.fullNumber.ifBlank { "Número móvil" },
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.EssentionalUI.Add,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                }
            }
        }

        // Card Footer
        CardFooterPager(
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                if (layoutCoordinates.isAttached) {
                    // This stores the footer's measured height in pixels, which the content area
                    // passes to imePadding. The isAttached check skips coordinates that are no
                    // longer in the layout, and each new height triggers a recomposition with the
                    // updated padding.
                    cardFooterHeight = layoutCoordinates.size.height
                }
            },
            onPrevious = {
                focusManager.clearFocus()
                onChangeStepRequest.invoke(AccountCreateUserVS.Step.Password)
            },
            onNext = {
                focusManager.clearFocus()
                onChangeStepRequest.invoke(AccountCreateUserVS.Step.ValidateEmail)
            },
            nextEnabled = isValid,
            scrollDownEnabled = scrollState.canScrollForward,
        )
    }
}
