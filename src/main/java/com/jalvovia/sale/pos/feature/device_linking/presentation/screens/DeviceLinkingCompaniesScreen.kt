/*
 * Renders the first of three device-linking steps: a card listing the companies the user owns or
 * administers, with a footer to log out or to activate the device with a code. All data comes from
 * the view model's state flow. Tapping a company only calls switchCompany; navigation happens
 * later, in an effect that fires once the state's companyRelated carries a non-blank id. A logout
 * flag in the same state restarts the app at the splash screen. Card width and padding follow the
 * window size class, and the footer divider tracks whether the list can still scroll.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import android.content.Intent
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.arrowRight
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
import com.jalvovia.sale.pos.core.core.utils.Splash
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingCompaniesViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * isLoading goes only to the Scaffold, while the footer buttons follow the view model's own
 * uiState.loading. The two flags are independent, so a caller's isLoading never disables the
 * buttons. The model defaults to a Koin-provided instance.
 */
@Composable
internal fun DeviceLinkingCompaniesScreen(
    isLoading: Boolean,
    linkWithCodeRequest: () -> Unit,
    goToEstablishmentRequest: (CompanyRelatedVM) -> Unit,
    model: DeviceLinkingCompaniesViewModel = koinViewModel()
) {
    // Each new state emission recomposes the screen, so the lists, the footer and both effects
    // below always reflect the latest state.
    val uiState by model.state.collectAsState()
    // The effect is keyed on companyRelated, so it re-runs only when that value changes. A blank
    // id means nothing is selected yet. For example, an id of "" does nothing, while "42" hands
    // that company to the caller once.
    LaunchedEffect(uiState.companyRelated) {
        if (uiState.companyRelated.id.isNotBlank()) goToEstablishmentRequest(uiState.companyRelated)
    }
    // The Unit key registers this once per time the screen enters composition. clear() runs only
    // when the screen leaves composition, not on recomposition.
    DisposableEffect(Unit) { onDispose { model.clear() } }

    // The context is read here because the LaunchedEffect body below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // After logging out, restart at the splash screen in a fresh task
    LaunchedEffect(uiState.logout) {
        // The effect also runs on first composition, when logout is normally false, so this check
        // keeps it from launching anything. Combining NEW_TASK with CLEAR_TASK drops the existing
        // activities, so Back cannot return to this screen.
        if (uiState.logout)
            Splash.newInstance(context)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
                .also(context::startActivity)
    }

    Scaffold(internet = isLoading) {
        // Only the top inset of the display cutout is applied. The card therefore starts below a
        // notch but may still reach the other edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
            contentAlignment = Alignment.Center
        ) {
            // Picks the card's outer modifier by size class. Compact gets padding only. Medium
            // caps the width at 520dp. Expanded, and any other class, caps it at 640dp.
            // requiredWidthIn is applied before fillMaxSize, so the card fills the height but
            // never grows wider than the cap.
            when (MaterialTheme.windowSize) {
                WindowSizeEnum.Compact -> Modifier.padding(MaterialTheme.ariPaddingScheme.three)
                WindowSizeEnum.Medium -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 520.dp)

                else -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 640.dp)
            }.let { modifier ->
                OutlinedCard(
                    modifier = modifier.then(Modifier.fillMaxSize()),
                    shape = MaterialTheme.shapes.extraLarge
                ) {
                    // This outer column stacks the weighted, scrolling content above the footer.
                    // The footer therefore stays pinned at the card's bottom instead of scrolling
                    // away.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The scroll state is created at this level, outside the scrolling column,
                        // so the footer can read canScrollForward from it.
                        val rememberScrollState = rememberScrollState()
                        // Modifier order matters here. The card padding comes before
                        // verticalScroll, so it stays fixed around the viewport. The bottom
                        // padding comes after it, so it becomes space at the end of the scrolled
                        // content.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(all = MaterialTheme.ariPaddingScheme.card)
                                .let { modifier ->
                                    when (MaterialTheme.windowSize) {
                                        // Compact windows get no extra horizontal inset. Wider
                                        // windows add padding step five on both sides.
                                        WindowSizeEnum.Compact -> modifier
                                        else -> modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                                    }
                                }
                                .verticalScroll(rememberScrollState)
                                .padding(
                                    bottom = MaterialTheme.ariPaddingScheme.seven
                                ),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Icon(
                                imageVector = AriIcons.Symbols.ari,
                                tint = MaterialTheme.ariColorScheme.primary,
                                size = MaterialTheme.ariSymbolSize.medium
                            )

                            // The background is applied before the padding, so the circular
                            // gradient covers the padded area and the text sits inside a pill.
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
                                text = "Paso 1 de 3",
                                style = MaterialTheme.typography.titleSmall,
                                color = MaterialTheme.ariColorScheme.primary
                            )

                            Text(
                                text = "Selecciona un negocio para continuar",
                                style = MaterialTheme.typography.headlineMedium,
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant
                            )

                            // The owner heading and its rows appear only for a non-empty list, and
                            // the empty branch draws nothing. If both lists are empty, only the
                            // symbol, the badge and the title show.
                            when(uiState.companiesOwner.isNotEmpty()){
                                true -> {
                                    Text(
                                        text = "Eres due\u00f1o(a) de:",
                                        modifier = Modifier
                                            .padding(top = MaterialTheme.ariPaddingScheme.five)
                                            .fillMaxWidth(),
                                        style = MaterialTheme.typography.labelLarge,
                                        color = MaterialTheme.ariColorScheme.onSurfaceVariant
                                    )
                                    // Each row forwards its own company to switchCompany. The
                                    // screen never navigates from here; it moves on only through
                                    // the companyRelated effect above.
                                    uiState.companiesOwner.forEach {
                                        CompanyItem(name = it.name) {
                                            model.switchCompany(it)
                                        }
                                    }
                                }

                                else -> {

                                }
                            }

                            // This repeats the owner block for administered companies. Nothing
                            // here removes duplicates, so a company present in both lists is shown
                            // twice.
                            when(uiState.companiesAdministrator.isNotEmpty()){
                                true -> {
                                    Text(
                                        text = "Eres administrador en:",
                                        modifier = Modifier
                                            .padding(top = MaterialTheme.ariPaddingScheme.five)
                                            .fillMaxWidth(),
                                        style = MaterialTheme.typography.labelLarge,
                                        color = MaterialTheme.ariColorScheme.onSurfaceVariant
                                    )
                                    uiState.companiesAdministrator.forEach {
                                        CompanyItem(name = it.name) {
                                            model.switchCompany(it)
                                        }
                                    }
                                }

                                else -> {

                                }
                            }
                        }
                        // The left button logs out and the right one calls linkWithCodeRequest.
                        // Both are disabled while uiState.loading is true, so neither can be
                        // pressed twice during a request. The divider shows only while more
                        // content lies below the visible area.
                        CardFooterPager(
                            labelRight = "Activar dispositivo",
                            onRightClick = linkWithCodeRequest,
                            onLeftClick = model::logOut,
                            leftEnabled = !uiState.loading,
                            rightEnabled = !uiState.loading,
                            loading = uiState.loading,
                            showDivider = rememberScrollState.canScrollForward
                        )
                    }
                }
            }
        }

    }
}

/**
 * Draws one tappable company row: the name on the left and a forward arrow on the right.
 */
@Composable
private fun CompanyItem(
    name: String,
    onClick : () -> Unit,
){
    // The top padding sits outside the clickable card, so it spaces the rows apart without
    // enlarging the touch area.
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four)
    ) {
        Row(
            modifier = Modifier
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name all the width the arrow does not need. Long names wrap
            // instead of pushing the arrow out of the row.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.arrowRight,
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }
}

/**
 * The two positional lambdas fill linkWithCodeRequest and goToEstablishmentRequest with no-ops.
 * The model still comes from the default koinViewModel().
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun DeviceLinkingCompaniesScreen_Compact_Preview() {
    PreviewCompactScreen {
        DeviceLinkingCompaniesScreen(isLoading = false, {}, {})
    }
}

/**
 * This is the same preview at the medium size class, where the card is capped at 520dp.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun DeviceLinkingCompaniesScreen_Medium_Preview() {
    PreviewMediumScreen {
        DeviceLinkingCompaniesScreen(isLoading = false, {}, {})
    }
}


/**
 * This is the landscape expanded preview, which takes the else branch and caps the card at 640dp.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun DeviceLinkingCompaniesScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        DeviceLinkingCompaniesScreen(isLoading = false, {}, {})
    }
}
