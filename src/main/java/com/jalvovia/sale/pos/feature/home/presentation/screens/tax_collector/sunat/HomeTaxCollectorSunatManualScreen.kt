/*
 * Guides the user through four steps to enable electronic receipt issuing on the SUNAT web portal,
 * takes a screenshot image from the system photo picker, and submits through the view model's
 * updateTaxCollector. The entry composable collects the view model's state and passes it to
 * stateless child composables. Their events (step taps, photo pick, photo removal) go back to
 * changeStep and changePhotoUri. Compact windows get a single scrolling list of expandable cards,
 * and other window sizes add a left panel whose illustration follows the current step. When the
 * state reports complete, the screen calls goToSummaryRequest.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CheckCircle
import com.jalvovia.common.android.library.icons_compose.AriIcons
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.InverseButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallLeft
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.sale.pos.feature.home.R
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector.HomeTaxCollectorSunatManualViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS
import org.koin.androidx.compose.koinViewModel

/**
 * Entry composable. By default it gets its view model from Koin, and a caller may pass its own
 * instance instead. It owns the picker launcher, the back-tap guard and the list scroll state, and
 * hands them down. The children only read uiState and invoke callbacks, so every visible change
 * goes through the view model's state.
 */
@Composable
internal fun HomeTaxCollectorSunatManualScreen(
    internet: Boolean,
    goToSummaryRequest: () -> Unit,
    model: HomeTaxCollectorSunatManualViewModel = koinViewModel()
) {
    // Used only by the back button, which casts it to ComponentActivity. If the context is not an
    // activity, the safe cast gives null and the tap dispatches nothing.
    val context = LocalContext.current
    // remember keeps this flag across recompositions. Once set it stays true for this composition,
    // because nothing in this file sets it back. As a result the back button dispatches at most
    // one back press.
    var backPressed by remember { mutableStateOf(false) }
    val lazyListState = rememberLazyListState()
    // collectAsState turns the view model's state stream into Compose state. Each new value
    // recomposes this screen and the panels below with the latest step, photo Uri, loading, key
    // and complete values.
    val uiState by model.state.collectAsState()
    // Registers the system photo picker contract, and its callback hands the result straight to
    // the view model. The result is nullable. When the user leaves the picker without choosing,
    // null is forwarded to changePhotoUri as is.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        model.changePhotoUri(uri)
    }
    // Launches the picker limited to images through ImageOnly, so videos are not offered. The
    // upload button in step four receives this lambda.
    val onPhotoUriRequest: () -> Unit = {
        launcher.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }
    // Sends null, which is the same value the UI reads as "no screenshot yet". This brings back
    // the upload button and clears the step four check icon.
    val onPhotoRemove: () -> Unit = {
        model.changePhotoUri(null)
    }
    // The effect is keyed on complete, so it restarts only when that flag changes, not on every
    // recomposition. For example, a change from false to true calls goToSummaryRequest once. A
    // later state that still has complete true does not relaunch it.
    LaunchedEffect(uiState.complete) {
        if (uiState.complete) {
            goToSummaryRequest()
        }
    }
    // The footer's accept button calls updateTaxCollector. It is enabled only when no request is
    // loading and key is not blank, so loading=false with key "" keeps it disabled. The divider
    // above it shows while the list can still scroll forward, meaning content remains below the
    // visible area. internet is forwarded to the scaffold unchanged.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Sunat",
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.ariColorScheme.onSurface
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            // Ignore repeated taps while the back navigation is in progress
                            if (!backPressed) {
                                // The flag is set before dispatching, so a second tap that arrives
                                // before the screen leaves sees true and falls through.
                                backPressed = true
                                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                            }
                        }
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        footer = {
            Footer(
                showDivider = lazyListState.canScrollForward,
                onAccept = model::updateTaxCollector,
                acceptEnabled = !uiState.loading && uiState.key.isNotBlank(),
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.finish)
            )
        },
        internet = internet
    ) { _ ->
        val windowSize = MaterialTheme.windowSize
        // Compact width shows only the step list, and any other window size wraps the same list
        // with a left illustration panel. Both branches receive the same lazyListState, so the
        // footer divider follows whichever list is on screen.
        when (windowSize) {
            WindowSizeEnum.Compact -> HomeTaxCollectorSunatManualOnePanel(
                uiState = uiState,
                lazyListState = lazyListState,
                onChangeStep = model::changeStep,
                onPhotoUriRequest = onPhotoUriRequest,
                onPhotoRemove = onPhotoRemove
            )

            else -> HomeTaxCollectorSunatManualTwoPanel(
                uiState = uiState,
                lazyListState = lazyListState,
                onChangeStep = model::changeStep,
                onPhotoUriRequest = onPhotoUriRequest,
                onPhotoRemove = onPhotoRemove
            )
        }
    }
}

/**
 * Builds the scrolling list: a title header followed by four expandable step cards. A card is
 * expanded only when it matches uiState.step, and tapping it asks the view model to make that step
 * current. Expansion is therefore driven by state rather than by toggles kept inside each card.
 * Only one card can be open at a time.
 */
@Composable
private fun HomeTaxCollectorSunatManualOnePanel(
    uiState: HomeTaxCollectorSunatManualVS,
    lazyListState: LazyListState,
    onChangeStep: (HomeTaxCollectorSunatManualVS.StepEnum) -> Unit,
    onPhotoUriRequest: () -> Unit,
    onPhotoRemove: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(all = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.four)
    ) {
        // The header is a plain list item, so it scrolls away with the steps instead of staying
        // pinned.
        item { HomeTaxCollectorSunatManualTitle() }
        // Steps one to three count as completed when the current step is past them. Enum
        // comparison uses declaration order. For example, with step Three, cards 1 and 2 show the
        // check icon and card 3 does not.
        item {
            HomeTaxCollectorSunatManualStep(
                title = "Ingresa a SUNAT",
                index = 1,
                expanded = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.One,
                onClick = { onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.One) },
                completed = uiState.step > HomeTaxCollectorSunatManualVS.StepEnum.One
            ) {
                HomeTaxCollectorSunatManualStepOne()
            }
        }
        item {
            HomeTaxCollectorSunatManualStep(
                title = "Busca la opción PSE",
                index = 2,
                expanded = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.Two,
                onClick = { onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.Two) },
                completed = uiState.step > HomeTaxCollectorSunatManualVS.StepEnum.Two
            ) {
                HomeTaxCollectorSunatManualStepTwo()
            }
        }
        item {
            HomeTaxCollectorSunatManualStep(
                title = "Da de alta el servicio",
                index = 3,
                expanded = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.Three,
                onClick = { onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.Three) },
                completed = uiState.step > HomeTaxCollectorSunatManualVS.StepEnum.Three
            ) {
                HomeTaxCollectorSunatManualStepThree()
            }
        }
        // Step four's check depends on whether a screenshot Uri is set, not on the current step.
        // It turns on as soon as a photo is picked and off when the photo is removed, whichever
        // card is open.
        item {
            HomeTaxCollectorSunatManualStep(
                title = "Sube la captura",
                index = 4,
                expanded = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.Four,
                onClick = { onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.Four) },
                completed = !uiState.photoUri.isNull()
            ) {
                HomeTaxCollectorSunatManualStepFour(uiState, onPhotoUriRequest, onPhotoRemove)
            }
        }
    }
}

/**
 * For wider layouts, TwoPanelsSmallLeft places the step illustration on the left and reuses the
 * one-panel list on the right with the same state and callbacks. Apart from the added panel,
 * behaviour matches the compact layout.
 */
@Composable
private fun HomeTaxCollectorSunatManualTwoPanel(
    uiState: HomeTaxCollectorSunatManualVS,
    lazyListState: LazyListState,
    onChangeStep: (HomeTaxCollectorSunatManualVS.StepEnum) -> Unit,
    onPhotoUriRequest: () -> Unit,
    onPhotoRemove: () -> Unit
) {
    TwoPanelsSmallLeft(
        contentLeft = {
            HomeTaxCollectorSunatManualPanelLeft(uiState)
        },
        contentRight = {
            HomeTaxCollectorSunatManualOnePanel(
                uiState = uiState,
                lazyListState = lazyListState,
                onChangeStep = onChangeStep,
                onPhotoUriRequest = onPhotoUriRequest,
                onPhotoRemove = onPhotoRemove
            )
        }
    )
}

/**
 * Shows a large illustration for the current step, centred in whatever space the left panel gives
 * it.
 */
@Composable
private fun HomeTaxCollectorSunatManualPanelLeft(uiState: HomeTaxCollectorSunatManualVS) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // AnimatedContent runs its transition each time uiState.step changes to a different value,
        // and passes the new step into the lambda.
        AnimatedContent(targetState = uiState.step, label = "animated_content_step") { step ->
            Image(
                painter = painterResource(
                    when (step) {
                        // Only One and Two have their own image here. Any other step, including
                        // Four, falls into else and shows the step-three image.
                        HomeTaxCollectorSunatManualVS.StepEnum.One -> R.drawable.ill_home_tax_collector_sunat_step_one_small
                        HomeTaxCollectorSunatManualVS.StepEnum.Two -> R.drawable.ill_home_tax_collector_sunat_step_two_small
                        else -> R.drawable.ill_home_tax_collector_sunat_step_three_small
                    }
                ),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}

/**
 * Header block: a headline line, then a second line pairing a primary-coloured phrase with a
 * pill-shaped label, then a short explanatory paragraph. The bottom padding adds extra space on
 * top of the list's item spacing.
 */
@Composable
private fun HomeTaxCollectorSunatManualTitle() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Realiza paso a paso",
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.ariColorScheme.onSurface
        )
        // A Row with spacing places the pill label beside the phrase on the same baseline area,
        // centred vertically.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
        ) {
            Text(
                text = "tu alta",
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.ariColorScheme.primary
            )
            // background is applied before padding, so the radial gradient fills the padded area,
            // and CircleShape rounds its ends into a pill around the text.
            Text(
                modifier = Modifier
                    .background(
                        brush = Brush.radialGradient(MaterialTheme.ariColorScheme.primaryGradientRadial),
                        shape = CircleShape
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two
                    ),
                text = "Sunat",
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.ariColorScheme.primary
            )
        }
        Text(
            text = "Sigue estos pasos para habilitar la emisión de comprobantes de pago electrónicos (CPEs) desde Ari.",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.ariColorScheme.onSurface
        )
    }
}

/**
 * Thin adapter over CardExpandable. The title becomes the label and the index becomes the numbered
 * badge. completed picks a check-circle icon, and false passes null, which leaves the card without
 * an icon.
 */
@Composable
internal fun HomeTaxCollectorSunatManualStep(
    title: String,
    index: Int,
    expanded: Boolean,
    onClick: () -> Unit,
    completed: Boolean,
    content: @Composable () -> Unit
) {
    // content is passed through untouched. CardExpandable decides when to show it, based on
    // expanded.
    CardExpandable(
        label = title,
        badge = index,
        expanded = expanded,
        onClick = onClick,
        icon = if (completed) AriIcons.Icons.Outlined.EssentionalUI.CheckCircle else null,
        content = content
    )
}

//region Step: One

@Composable
private fun HomeTaxCollectorSunatManualStepOne() {
    // Step one has three numbered rows (1.1 to 1.3). Each row is a number beside its text, and the
    // quoted portal labels are drawn as styled spans.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        // Read here during composition because composition locals cannot be read inside the click
        // lambda. The lambda only captures the handler.
        val uriHandler = LocalUriHandler.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "1.1",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = "Ingresa a la plataforma web de SUNAT",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                // Opens the portal's login page through the platform URI handler. The app itself
                // does not load or display the page.
                InverseButton(
                    text = "Ir al portal SUNAT",
                    onClick = { uriHandler.openUri("https://www.sunat.gob.pe/sol.html") }
                )
            }

        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "1.2",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            // buildAnnotatedString combines the base bodyMedium text with one styled span.
            // toSpanStyle takes the labelLarge font settings, and copy swaps in onSurfaceVariant,
            // so only the quoted label looks different.
            Text(
                text = buildAnnotatedString {
                    append("Selecciona la opción ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("\"Trámites y consultas\"")
                    }
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "1.3",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Ingresa con tu ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("RUC, usuario y contraseña")
                    }
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        // The inline illustration appears only on compact screens. On wider screens the left panel
        // already shows the same image for the current step.
        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(MaterialTheme.ariObjectSize.eighteen),
                painter = painterResource(R.drawable.ill_home_tax_collector_sunat_step_one_small),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}

//endregion

//region Step: Two

@Composable
private fun HomeTaxCollectorSunatManualStepTwo() {
    // Step two has two rows that tell the user to search the portal and pick the PSE entry. It
    // uses the same numbered-row pattern and the same compact-only illustration as step one.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "2.1",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Escribe ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("\"PSE\"")
                    }
                    append(" en el buscador")
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "2.2",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Aparecerá una lista de resultados, selecciona la opción ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("\"Altas/Bajas de PSE\"")
                    }
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        // Shown only at compact width, matching the left panel's image for Two on wider screens.
        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(MaterialTheme.ariObjectSize.eighteen),
                painter = painterResource(R.drawable.ill_home_tax_collector_sunat_step_two_small),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}

//endregion

//region Step: Three

@Composable
private fun HomeTaxCollectorSunatManualStepThree() {
    // Step three has five rows, from adding the service to saving. The values the user must enter
    // or check are fixed literals in the text, not read from resources or from uiState.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "3.1",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Debajo del cuadro veras la opción ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("\"Alta Servicio\"")
                    }
                    append(", haz clic en el botón.")
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "3.2",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Ingresar el ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("RUC 20602864937")
                    }
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "3.3",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Pulsa el botón con el ícono ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("|..|")
                    }
                    append(" en el lateral para mostrar ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("NORVEX S.R.L.")
                    }
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "3.4",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Verifica que la ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("\"Fecha Autorización Envío\"")
                    }
                    append(" sea la de hoy.")
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "3.5",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Haz clic en ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("Guardar")
                    }
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        // The compact-only illustration for this step uses the same image that the left panel
        // shows for Three and Four.
        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(MaterialTheme.ariObjectSize.eighteen),
                painter = painterResource(R.drawable.ill_home_tax_collector_sunat_step_three_small),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}

//endregion

//region Step:  Four

@Composable
internal fun HomeTaxCollectorSunatManualStepFour(
    uiState: HomeTaxCollectorSunatManualVS,
    onPhotoUriRequest: () -> Unit,
    onPhotoRemove: () -> Unit
) {
    // Step four has an instruction row, then an area that switches between an upload button and a
    // card naming the picked file, then a hint line. Unlike steps one to three, it takes uiState
    // and callbacks, because its content depends on the photo.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "4.1",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = buildAnnotatedString {
                    append("Sube una captura completa de pantalla en la cual se muestre todos los datos del registro de ")
                    withStyle(
                        style = MaterialTheme.typography.labelLarge.toSpanStyle().copy(
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                    ) {
                        append("NORVEX S.R.L.")
                    }
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }


        // Keyed on photoUri, so the swap between the button and the file card animates whenever
        // the Uri changes. That includes going back to null after removal.
        AnimatedContent(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            targetState = uiState.photoUri,
            label = "animated_content_photo_uri",
        ) { uri ->
            when {
                // isNull comes from the shared extensions library. A null Uri means nothing has
                // been picked yet, so the button launches the image picker.
                uri.isNull() -> Button(
                    text = "Subir captura",
                    onClick = onPhotoUriRequest
                )

                else -> OutlinedCard {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.ariPaddingScheme.three),
                        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the name take the remaining width so the close button
                        // stays in the row. lastPathSegment can be null for some Uris, and orEmpty
                        // then shows an empty string.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = uri?.lastPathSegment.orEmpty(),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.ariColorScheme.onSurface
                        )
                        // Clears the screenshot through onPhotoRemove. This returns the area to
                        // the upload button and clears the step four check.
                        IconButton(onClick = onPhotoRemove) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
            }
        }
        // Static hint text. The picker callback above passes the Uri on without reading the file.
        Text(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
            text = "Agrega la imagen de la captura de pantalla. Recuerda que no puede pesar más de 2Mb",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.ariColorScheme.onSurface
        )
    }
}

//endregion

//region Previews

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeTaxCollectorSunatManualStep_Compact_Preview() {
    // The preview renders step one alone inside the compact preview scaffold, where its inline
    // illustration is drawn.
    PreviewCompactScreen {
        HomeTaxCollectorSunatManualStepOne()
    }
}

/**
 * Same step-one preview inside the medium scaffold. There the windowSize check drops the inline
 * image.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun HomeTaxCollectorSunatManualStep_Medium_Preview() {
    PreviewMediumScreen {
        HomeTaxCollectorSunatManualStepOne()
    }
}

/**
 * Expanded landscape preview of step one. Like the medium one, it shows the text rows without the
 * inline image.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun HomeTaxCollectorSunatManualStep_Expanded_Preview() {
    PreviewExpandedScreen {
        HomeTaxCollectorSunatManualStepOne()
    }
}



//endregion
