/*
 * Renders step two of a three-step device-linking flow: a card that lists the establishments held
 * in the view model's state, each of which reports its establishment upward when tapped. The
 * public screen reads that state from a Koin-provided view model and sizes the card by window size
 * class. It places the header and list in a scrolling column above a pinned footer pager. The
 * footer's back action fires at most once thanks to a remembered flag, and both footer actions are
 * disabled while the state reports loading. Three previews render the screen at compact, medium
 * and expanded sizes with a demo company.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowRight
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingEstablishmentsViewModel
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM
import org.koin.androidx.compose.koinViewModel
import java.util.UUID

/**
 * The screen only reads establishments and the loading flag from the model's state and never
 * requests them itself; companyRelated is used here only for its name, and enabled is handed to
 * the Scaffold's internet parameter.
 */
@Composable
fun DeviceLinkingEstablishmentsScreen(
    enabled: Boolean,
    companyRelated: CompanyRelatedVM,
    linkWithCodeRequest: () -> Unit,
    goToDeviceRequest: (EstablishmentVM) -> Unit,
    onNavigationBack: () -> Unit,
    model: DeviceLinkingEstablishmentsViewModel = koinViewModel()
) {

    // collectAsState recomposes the screen each time the state emits, so the list and the footer's
    // enabled and loading flags always reflect the latest value.
    val uiState by model.state.collectAsState()

    // remember keeps this flag across recompositions but not across leaving composition, and since
    // it is not saveable state, a configuration change starts it again at false.
    var backPressed by remember { mutableStateOf(false) }

    // The Box centres the card and pads only its top by the display cutout inset, so the card
    // starts below a notch.
    Scaffold(internet = enabled) { innerPadding ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
            contentAlignment = Alignment.Center
        ) {

            // Compact gets padding three and no width cap; Medium gets padding five capped at
            // 520dp; every other size gets padding five capped at 640dp. For example, on a
            // 1000dp-wide expanded window the card is at most 640dp wide and is centred by the
            // Box.
            val modifier = when (MaterialTheme.windowSize) {
                WindowSizeEnum.Compact -> Modifier.padding(MaterialTheme.ariPaddingScheme.three)
                WindowSizeEnum.Medium -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 520.dp)

                else -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 640.dp)
            }

            // fillMaxSize comes after the padding and width cap, so the card fills only the space
            // those leave.
            OutlinedCard(
                modifier = modifier.fillMaxSize(),
                shape = MaterialTheme.shapes.extraLarge
            ) {

                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    val scrollState = rememberScrollState()
                    // weight gives this column all the height the footer does not use, which keeps
                    // the footer pinned. Arrangement.Bottom pushes short content down toward the
                    // footer, and content taller than the space scrolls. The paddings after
                    // verticalScroll apply inside the scrolled content, and only non-compact sizes
                    // add the extra horizontal padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(Float.one)
                            .verticalScroll(scrollState)
                            .padding(MaterialTheme.ariPaddingScheme.card)
                            .then(
                                if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier
                                else Modifier
                                    .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                            )
                            .padding(bottom = MaterialTheme.ariPaddingScheme.seven),
                        verticalArrangement = Arrangement.Bottom
                    ) {

                        Icon(
                            icon = AriIcons.Symbols.ari,
                            size = MaterialTheme.ariSymbolSize.medium,
                            tint = MaterialTheme.ariColorScheme.primary
                        )
                        // The radial gradient drawn in a circle shape behind padded text forms a
                        // pill-shaped step badge.
                        Text(
                            modifier = Modifier
                                .background(
                                    brush = Brush.radialGradient(
                                        colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                                    ),
                                    shape = CircleShape
                                )
                                .padding(
                                    horizontal = MaterialTheme.ariPaddingScheme.four,
                                    vertical = MaterialTheme.ariPaddingScheme.two
                                ),
                            text = "Paso 2 de 3",
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleSmall
                        )

                        // The company name is interpolated directly, so whatever text
                        // CompanyRelatedVM carries appears as is.
                        Text(
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two),
                            text = "Estás en ${companyRelated.name}",
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall
                        )

                        Text(
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                            text = "Selecciona un local para administrar tus dispositivos",
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium
                        )

                        // One card is drawn per establishment in state order; an empty list leaves
                        // only the header texts. Each tap passes the whole EstablishmentVM, not
                        // just its name.
                        uiState.establishments.forEach { establishment ->
                            EstablishmentItem(
                                name = establishment.name
                            ) {
                                goToDeviceRequest.invoke(
                                    establishment
                                )
                            }
                        }


                    }
                    // The right action calls linkWithCodeRequest directly with no repeat guard,
                    // unlike the left one. The divider shows only while canScrollForward is true,
                    // so it marks list content hidden below the footer.
                    CardFooterPager(
                        labelRight = "Activar dispositivo",
                        onRightClick = linkWithCodeRequest,
                        onLeftClick = {
                            // Only navigate back once, even on repeated taps
                            if (backPressed.not()) {
                                // The flag is set before the callback runs, so a second tap
                                // arriving before navigation completes sees true and is ignored.
                                // Nothing resets the flag while the screen stays composed.
                                backPressed = true
                                onNavigationBack.invoke()
                            }
                        },
                        leftEnabled = uiState.loading.not(),
                        rightEnabled = uiState.loading.not(),
                        loading = uiState.loading,
                        showDivider = scrollState.canScrollForward
                    )


                }


            }

        }


    }

}


/**
 * Draws one tappable establishment row, where the whole outlined card is the click target rather
 * than just the text or arrow.
 */
@Composable
private fun EstablishmentItem(
    name: String,
    onClick: () -> Unit
) {

    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
        onClick = onClick
    ) {

        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {


            // weight(1) lets the name take the row's remaining width, so long names wrap while the
            // arrow stays at the right edge.
            Text(
                modifier = Modifier
                    .weight(Float.one),
                text = name,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )

            Icon(
                icon = AriIcons.Icons.Outlined.Arrows.altArrowRight,
                tint = MaterialTheme.ariColorScheme.primary
            )

        }

    }

}

/**
 * Previews pass no-op callbacks and a random UUID id. Only the demo name affects what is drawn,
 * while the list and loading state still come from the default view model.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun DeviceLinkingEstablishmentsScreen_Compact_Preview() {
    PreviewCompactScreen {
        DeviceLinkingEstablishmentsScreen(
            enabled = true,
            companyRelated = CompanyRelatedVM(
                id = UUID.randomUUID().toString(),
                name = "Demo Restaurant"
            ),
            linkWithCodeRequest = {},
            goToDeviceRequest = {},
            onNavigationBack = {}
        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun DeviceLinkingEstablishmentsScreen_Medium_Preview() {
    // PreviewMediumScreen wraps the same call, so MaterialTheme.windowSize selects the Medium
    // branch with its 520dp cap.
    PreviewMediumScreen {
        DeviceLinkingEstablishmentsScreen(
            enabled = true,
            companyRelated = CompanyRelatedVM(
                id = UUID.randomUUID().toString(),
                name = "Demo Restaurant"
            ),
            linkWithCodeRequest = {},
            goToDeviceRequest = {},
            onNavigationBack = {}
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun DeviceLinkingEstablishmentsScreen_Expanded_Preview() {
    // PreviewExpandedScreen selects the else branch, showing the 640dp cap in a landscape frame.
    PreviewExpandedScreen {
        DeviceLinkingEstablishmentsScreen(
            enabled = true,
            companyRelated = CompanyRelatedVM(
                id = UUID.randomUUID().toString(),
                name = "Demo Restaurant"
            ),
            linkWithCodeRequest = {},
            goToDeviceRequest = {},
            onNavigationBack = {}
        )
    }
}
