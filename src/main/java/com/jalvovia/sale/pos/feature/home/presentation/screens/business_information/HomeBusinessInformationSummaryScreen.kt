/*
 * Shows a read-only summary of the company, legal representative, establishment and tax
 * credentials collected earlier, and lets the user submit them through the view model. The three
 * models arrive as parameters and only render; the screen's own state comes from the view model's
 * state flow. Tapping the footer button asks the view model to update the company. The view model
 * then reports the outcome through that state: a completion flag closes the host activity with an
 * OK result, and a snackbar type picks which message to show. The detail composable lays out the
 * cards, and a private item composable draws each title and value pair.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.home.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EstablishmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.TaxAuthorityCredentialsVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationSummaryViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationSummaryVS
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationSummaryVS.SnackbarType
import org.koin.androidx.compose.koinViewModel

/**
 * Hosts the scaffold and reacts to view model state. The three models are passed unchanged both to
 * the detail layout and to the update call. The flag for back taps lives in remember, so it lasts
 * only while this composable stays in composition.
 */
@Composable
internal fun HomeBusinessInformationSummaryScreen(
    enabledOptions: Boolean,
    company: CompanyVM,
    establishment: EstablishmentVM,
    taxAuthorityCredentials: TaxAuthorityCredentialsVM,
    onNavigationBack: () -> Unit,
    viewModel: HomeBusinessInformationSummaryViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Recomposes whenever the view model emits a new state; every branch below reads its current
    // complete and snackbarType values.
    val state by viewModel.state.collectAsState()
    // Set on the first back tap and never reset here. onNavigationBack therefore runs at most once
    // while the screen stays composed.
    var rememberBackPressed by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the flag so it runs again only when complete changes. A false value, or an activity
    // that cannot be found from the context, leaves the screen open.
    LaunchedEffect(state.complete) {
        if (state.complete) {
            context.findActivity()?.apply {
                // Setting RESULT_OK before finish() ensures the caller receives the OK result when
                // the activity closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    // Keyed on the snackbar type, so a new type cancels a running effect and starts another. If
    // the type changes while a snackbar is showing, the cancelled showSnackbar throws. The reset
    // to None is then skipped for the old type, and the new effect handles the new one.
    LaunchedEffect(state.snackbarType) {
        when (state.snackbarType) {
            // None is the resting value; nothing is shown, and the effect only waits for the next
            // change of type.
            SnackbarType.None -> {}
            SnackbarType.Network -> {
                // Clears any snackbar still on screen so the new message appears at once instead
                // of queueing behind the old one.
                snackbarHostState.currentSnackbarData?.dismiss()
                // showSnackbar suspends until the snackbar times out or is dismissed. The reset
                // below therefore runs only after the message has gone.
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = "Revisa tu conexi\u00f3n a Internet",
                        colorStatusDefault = state.snackbarType.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                // Resetting to None changes the effect key. Without it, a later report of the same
                // Network type would leave the key unchanged, and no snackbar would appear.
                viewModel.changeSnackbarType(SnackbarType.None)
            }

            // The message includes the abbreviation of the company's document type, taken from the
            // company model and not from the state.
            SnackbarType.CompanyExists -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = "No podemos usar tu ${company.documentIdentity.type.abbreviation}. Contactate con Soporte",
                        colorStatusDefault = state.snackbarType.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                // Same reset as the other branches, so a repeated CompanyExists can show the
                // message again.
                viewModel.changeSnackbarType(SnackbarType.None)
            }

            // Same dismiss, show and reset sequence as above, with its own message and the color
            // supplied by this snackbar type.
            SnackbarType.CompanyNotExists -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = "No existe la empresa en curso",
                        colorStatusDefault = state.snackbarType.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(SnackbarType.None)
            }

            // Generic failure of the update; the color again comes from colorStatusDefault on the
            // current snackbar type.
            SnackbarType.Error -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = "No pudimos actualizar la informaci\u00f3n de tu empresa",
                        colorStatusDefault = state.snackbarType.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(SnackbarType.None)
            }

            // Covers rejected credentials; the message names the credential kind in the text.
            SnackbarType.TaxAuthorityCredentials -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = "Las credenciales de clave SOL son inv\u00e1lidas",
                        colorStatusDefault = state.snackbarType.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(SnackbarType.None)
            }
        }
    }

    // The project Scaffold receives the snackbar host so the effects above can show messages in
    // it. The internet argument simply passes enabledOptions through.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = {
                        // Ignore repeated back taps
                        if (!rememberBackPressed) {
                            rememberBackPressed = true
                            // Runs only on the first tap, because the flag was just set to true
                            // above.
                            onNavigationBack()
                        }
                    }) {
                        // The contentDescription is null, so accessibility services get no label
                        // for this back icon.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        footer = {
            Button(
                onClick = { viewModel.updateCompany(company, establishment, taxAuthorityCredentials) },
                modifier = Modifier.fillMaxWidth()
                    .padding(MaterialTheme.ariPaddingScheme.card)
            ) {
                // Each tap calls updateCompany again with the same three models; this screen does
                // not disable the button while a request is pending.
                Text(text = "Finalizar")
            }
        },
        snackbarHostState = snackbarHostState,
        internet = enabledOptions
    ) { innerPadding ->
        SetPanel(
            scrollState = scrollState,
            horizontalAlignment = Alignment.Start,
            imeBottomPadding = innerPadding,
        ) {
            // Reached inside SetPanel, which gets the remembered scroll state and the scaffold's
            // inner padding as its IME bottom padding.
            HomeBusinessInformationSummaryDetail(
                uiState = state,
                company = company,
                establishment = establishment,
                taxAuthorityCredentials = taxAuthorityCredentials,
            )
        }
    }
}

/**
 * Written as a ColumnScope extension so children such as the illustration can use Modifier.align
 * inside the caller's column. It draws a header and then four outlined cards in order: company,
 * legal representative, establishment and tax credentials. uiState is accepted but not read in the
 * shown body.
 */
@Composable
internal fun ColumnScope.HomeBusinessInformationSummaryDetail(
    uiState: HomeBusinessInformationSummaryVS,
    company: CompanyVM,
    establishment: EstablishmentVM,
    taxAuthorityCredentials: TaxAuthorityCredentialsVM,
) {
    // Needed because fullAddress takes a Context to build the address text for both the company
    // and the establishment.
    val context = LocalContext.current
    Text(
        text = "Completaste los datos",
        style = MaterialTheme.typography.headlineMedium,
        color = MaterialTheme.ariColorScheme.onSurface
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
    ) {
        Text(
            text = "de tu",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
        // The background modifier comes before padding, so the circular gradient covers the padded
        // area. The text sits inset by four units horizontally and two vertically inside it.
        Text(
            text = "negocio",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier.background(
                Brush.radialGradient(MaterialTheme.ariColorScheme.primaryGradientRadial),
                CircleShape
            ).padding(horizontal = MaterialTheme.ariPaddingScheme.four, vertical = MaterialTheme.ariPaddingScheme.two),
        )
    }
    Text(
        text = "Revisa los datos ingresados antes de finalizar",
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.ariColorScheme.onSurface
    )
    // align works here only because of the ColumnScope receiver; it centers the illustration while
    // the panel's other children stay start-aligned.
    Image(
        painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_business_open_144x144),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally)
            .padding(top = MaterialTheme.ariPaddingScheme.seven, bottom = MaterialTheme.ariPaddingScheme.two)
            .size(MaterialTheme.ariSymbolSize.large)
    )
    OutlinedCard {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth()
        ) {
            // The document type's abbreviation serves as the label, so the title follows whatever
            // identity type the company carries.
            HomeBusinessInformationSummaryItem(
                title = company.documentIdentity.type.abbreviation,
                message = company.documentIdentity.number
            )
            HomeBusinessInformationSummaryItem(
                title = stringResource(R.string.business_name),
                message = company.businessName
            )
            HomeBusinessInformationSummaryItem(
                title = stringResource(R.string.commercial_name),
                message = company.commercialName
            )
            HomeBusinessInformationSummaryItem(
                title = stringResource(R.string.fiscal_address),
                message = company.fiscalAddress.fullAddress(context)
            )
            HomeBusinessInformationSummaryItem(
                title = stringResource(R.string.phone_mobile_number),
                message = company.phone.fullNumber
            )
            // Shows the name of the ciiu value, not a code.
            HomeBusinessInformationSummaryItem(
                title = "Ciiu",
                message = company.ciiu.name
            )
        }
    }
    Text(
        text = "Datos del Representante legal",
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth()
        ) {
            HomeBusinessInformationSummaryItem(
                title = company.legalRepresentative.documentIdentity.type.abbreviation,
                message = company.legalRepresentative.documentIdentity.number
            )
            // A representative identified by Ruc is shown by business name; any other document
            // type is shown by personal names.
            if (company.legalRepresentative.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) {
                HomeBusinessInformationSummaryItem(
                    title = stringResource(R.string.business_name),
                    message = company.legalRepresentative.businessName
                )
            } else {
                // Positional placeholders join first name, father's last name and mother's last
                // name with single spaces. For example, "Ana", "Ruiz" and an empty string give
                // "Ana Ruiz " with a trailing space.
                HomeBusinessInformationSummaryItem(
                    title = stringResource(R.string.full_name),
                    message = String.format(
                        "%1\$s %2\$s %3\$s",
                        company.legalRepresentative.firstName,
                        company.legalRepresentative.fatherLastName,
                        company.legalRepresentative.motherLastName
                    )
                )
            }
            HomeBusinessInformationSummaryItem(
                title = stringResource(R.string.email),
                message = company.legalRepresentative.email
            )
            HomeBusinessInformationSummaryItem(
                title = stringResource(R.string.phone_mobile_number),
                message = company.legalRepresentative.phone.fullNumber
            )
            // The birthdate row appears only for a non-Ruc representative, matching the
            // personal-name branch above.
            if (company.legalRepresentative.documentIdentity.type != TypeDocumentIdentityEnum.Ruc) {
                // A null birthdate skips formatting through the safe call. ifNullEmpty then turns
                // the nullable result into the String that message requires.
                HomeBusinessInformationSummaryItem(
                    title = stringResource(R.string.birthdate),
                    message = company.legalRepresentative.birthdate?.toStringInFormat(
                        format = stringResource(R.string.date_format_date)
                    ).ifNullEmpty()
                )
            }
        }
    }
    Text(
        text = "Datos del local",
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
    ) {
        Column(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            HomeBusinessInformationSummaryItem(
                title = "Nombre",
                message = establishment.name
            )
            HomeBusinessInformationSummaryItem(
                title = stringResource(R.string.address),
                message = establishment.address.fullAddress(context)
            )
        }
    }
    Text(
        text = "Datos de ingreso a Sunat",
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
    ) {
        Column(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            HomeBusinessInformationSummaryItem(
                title = "Usuario",
                message = taxAuthorityCredentials.user
            )
            // Masks the password with one asterisk per character; an 8-character password shows
            // "********", and an empty one shows an empty line.
            HomeBusinessInformationSummaryItem(
                title = stringResource(R.string.password),
                message = "*".repeat(taxAuthorityCredentials.password.length)
            )
        }
    }
}

/**
 * Draws one labeled value as a two-line column: a small primary-colored title and a larger value
 * one spacing unit below it. Every row in the summary cards uses it.
 */
@Composable
private fun HomeBusinessInformationSummaryItem(title: String, message: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.ariColorScheme.primary
        )
        Text(
            text = message,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant
        )
    }
}
