/*
 * Renders the home dashboard with Jetpack Compose: a greeting, a plan card chosen by subscription
 * mode, an onboarding card for the current setup step, an FAQ card and a contact card. HomeScreen
 * collects HomeViewModel state and creates one activity-result launcher shared by every setup
 * activity and the plan activity. It then hands the same set of callbacks to either a lazy single
 * column (compact width) or a scrolling two-panel layout (any other width). When a launched
 * activity returns, handleHomeResult hides the system bars and asks the view model to reload
 * status, and that reload recomposes the screen with the new step and progress. Plan clicks go
 * through onChoosePlanRequested, which opens a bottom sheet instead of the plan activity while
 * business information is still the current step.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens

import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AlertBottomSheet
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeAcquirerInformationIziPayActivity
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeBusinessInformationActivity
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeChoosePlanActivity
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeEbillingSetupSunatActivity
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeTaxCollectorSunatActivity
import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.HomeViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.androidx.compose.koinViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.arrowRight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.drawBehind
import com.jalvovia.common.android.library.extensions_base.Hundred
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Three
import com.jalvovia.common.android.library.extensions_base.Two
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.isZero
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.illustrations.R as IE
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.illustrations.R
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.illustrations.R as CommonAndroidLibraryR
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.ui.platform.LocalUriHandler
import com.jalvovia.common.android.library.styles_compose.theme.ariMeasurementScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import java.net.URLEncoder
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallRight
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.animation.AnimatedContent

/**
 * Entry composable of the home screen. The view model parameter defaults to the instance resolved
 * by koinViewModel, so callers and the previews below can omit it. isOnlinePanel is only forwarded
 * to the Scaffold's internet parameter. onUpdateSubscriptionModeRequest is called only from
 * handleHomeResult, for a single result code.
 */
@Composable
internal fun HomeScreen(
    isOnlinePanel: Boolean,
    onUpdateSubscriptionModeRequest: () -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
    model: HomeViewModel = koinViewModel(),
) {
    // collectAsState turns the view model's state stream into Compose state. Every new HomeVS
    // value recomposes this function, which rebuilds the callbacks below so they capture the
    // latest state.
    val state by model.state.collectAsState()

    val context = LocalContext.current
    // Remembered across recompositions so the result callback always has a controller to hide the
    // system bars with after a launched activity returns.
    val systemUiController = rememberSystemUiController()

    // One launcher serves all five activities started from this screen, so every result reaches
    // the same handler. Result launchers must be registered during composition, which is why it is
    // created here rather than inside a click lambda.
    val homeStepsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleHomeResult(systemUiController, model, onUpdateSubscriptionModeRequest, result)
    }

    // The top bar has an empty title and only the menu control, which opens the navigation drawer
    // through the caller's callback. The bottom sheet slot is driven entirely by
    // state.bottomSheetType, so showing or hiding a sheet means changing that field in the view
    // model.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    MenuAcronym(
                        onClick = onClickOpenNavigationDrawer
                    )
                }
            )
        },
        bottomSheet = {
            when (state.bottomSheetType) {
                // This type is set only by onChoosePlanRequested. Dismissing the sheet sets the
                // type back to None, and the sheet disappears on the next recomposition.
                HomeVS.BottomSheetType.ChoosePlanBusinessInformation -> {
                    AlertBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeVS.BottomSheetType.None)
                        },
                        title = "Elección de plan",
                        message = "Debes ingresar primero la información de tu negocio para después elegir un plan"
                    )
                }

                // None draws nothing, so in the normal state the scaffold has no bottom sheet.
                HomeVS.BottomSheetType.None -> {}
            }
        },
        internet = isOnlinePanel
    ) { contentPadding ->
        val onBusinessInformation = {
            homeStepsLauncher.launch(
                HomeBusinessInformationActivity.newInstance(context)
            )
            Unit
        }
        // Unlike the other step callbacks, this one takes a Boolean and passes it unchanged to the
        // tax collector activity's factory. In each of these lambdas the trailing Unit fixes the
        // return type to Unit, so they match the () -> Unit and (Boolean) -> Unit parameters of
        // both panel layouts.
        val onTaxCollectorSunat = { withConnection: Boolean ->
            homeStepsLauncher.launch(
                HomeTaxCollectorSunatActivity.newInstance(context, withConnection)
            )
            Unit
        }
        // The e-billing, acquirer and business information callbacks differ only in which activity
        // intent they launch. Every result goes back through handleHomeResult.
        val onEbillingSetupSunat = {
            homeStepsLauncher.launch(
                HomeEbillingSetupSunatActivity.newInstance(context)
            )
            Unit
        }
        val onAcquirerInformationIzipay = {
            homeStepsLauncher.launch(
                HomeAcquirerInformationIziPayActivity.newInstance(context)
            )
            Unit
        }
        // Reads the state captured in the current composition. The choice between the bottom sheet
        // and the plan activity therefore uses the onboarding step that is on screen when the user
        // taps.
        val onChoosePlan = {
            onChoosePlanRequested(model, homeStepsLauncher, context, state)
        }
        // Only the Compact window class gets the lazy one-panel list; every other size class gets
        // the two-panel layout. Both layouts receive identical callbacks, so a change to a
        // callback here affects both.
        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
            // contentPadding from the scaffold arrives as a single Dp and is applied only as
            // bottom padding inside HomeOnePanel.
            HomeOnePanel(
                vs = state,
                paddingValues = contentPadding,
                onBusinessInformation = onBusinessInformation,
                onTaxCollectorSunat = onTaxCollectorSunat,
                onEbillingSetupSunat = onEbillingSetupSunat,
                onAcquirerInformationIzipay = onAcquirerInformationIzipay,
                onChoosePlan = onChoosePlan
            )
        } else {
            HomeTwoPanels(
                uiState = state,
                bottomPadding = contentPadding,
                onBusinessInformation = onBusinessInformation,
                onTaxCollectorSunat = onTaxCollectorSunat,
                onEbillingSetupSunat = onEbillingSetupSunat,
                onAcquirerInformationIzipay = onAcquirerInformationIzipay,
                onChoosePlan = onChoosePlan
            )
        }
    }
}

/**
 * Handles every result from the shared launcher. The system bars are hidden first, whatever result
 * code came back, so they are hidden again even when nothing is reloaded.
 */
private fun handleHomeResult(
    systemUiController: SystemUiController,
    model: HomeViewModel,
    onUpdateSubscriptionModeRequest: () -> Unit,
    result: ActivityResult
) {
    hideSystemBars(systemUiController)
    // RESULT_OK (-1) only reloads the status. The code Int.two first notifies the caller and then
    // reloads. Any other code, RESULT_CANCELED (0) included, leaves the view model untouched after
    // the bars are hidden.
    when (result.resultCode) {
        Activity.RESULT_OK -> {
            model.getStatus()
        }

        Int.two -> {
            // The caller is notified before getStatus, so any synchronous work the callback does
            // happens before the reload is requested.
            onUpdateSubscriptionModeRequest.invoke()
            model.getStatus()
        }
    }
}

/**
 * Decides what a plan card tap does, using the state passed in from the current composition.
 */
private fun onChoosePlanRequested(
    model: HomeViewModel,
    homeStepsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    state: HomeVS
) {
    // While business information is still the current step, the plan activity is never launched.
    // Instead the view model is asked to show the sheet that says business data must come first.
    if (state.onBoarding.step == OnBoardingVM.StepEnum.BusinessInformation) {
        model.changeBottomSheetType(HomeVS.BottomSheetType.ChoosePlanBusinessInformation)
    } else {
        // Any later step launches the plan activity through the shared launcher, so its result
        // also goes through handleHomeResult and can trigger the subscription mode callback.
        homeStepsLauncher.launch(HomeChoosePlanActivity.newInstance(context))
    }
}

/**
 * Compact layout built on LazyColumn, so cards are composed only as they scroll into view.
 * paddingValues pads only the bottom. The list's contentPadding adds padding three on every side,
 * and spacedBy puts padding four between items.
 */
@Composable
private fun HomeOnePanel(
    vs: HomeVS,
    paddingValues: Dp,
    onBusinessInformation: () -> Unit,
    onTaxCollectorSunat: (Boolean) -> Unit,
    onEbillingSetupSunat: () -> Unit,
    onAcquirerInformationIzipay: () -> Unit,
    onChoosePlan: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .padding(bottom = paddingValues)
            .fillMaxSize(),
        contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    ) {
        // Greetings always come first, above any plan card.
        item {
            HomeGreetings(vs)
        }

        // Free shows the upgrade card without a day count and FreeTrial shows the remaining-days
        // card. Any other subscription mode adds no plan item, so the steps card follows the
        // greetings directly.
        if (vs.subscriptionMode == SubscriptionModeEnum.Free) {
            item {
                HomeFree(onChoosePlan)
            }
        } else if (vs.subscriptionMode == SubscriptionModeEnum.FreeTrial) {
            item {
                HomeTrial(vs, onChoosePlan)
            }
        }

        // The steps card is always present, including at the Finish step, where it shows the
        // finishing chips instead of a setup action.
        item {
            HomeStepsPending(
                vs,
                onBusinessInformation,
                onTaxCollectorSunat,
                onEbillingSetupSunat,
                onAcquirerInformationIzipay
            )
        }

        // The FAQ and contact cards always close the list in this order, the same order the right
        // panel of the wide layout uses.
        item {
            HomeFaqs()
        }

        item {
            HomeContact()
        }
    }
}

/**
 * Component that represents the upgrade plan card during the trial period.
 *
 * @param uiState UI State of the current view
 * @param onChoosePlan Upgrade the app to any plan and remove the limitations
 */
@Composable
internal fun HomeTrial(
    uiState: HomeVS,
    onChoosePlan: () -> Unit
) {
    // The whole card is the tap target, so touching any part of it runs onChoosePlan. The arrow
    // circle is drawing only, and its null content description keeps screen readers from
    // announcing it.
    Card(
        onClick = onChoosePlan,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.ariColorScheme.primary
        )
    ) {
        // The row places the text column and the fixed-size arrow circle side by side, with
        // padding three between them, vertically centered.
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight one gives the text column all the width left after the arrow circle and the
            // spacing. Long text wraps inside the column instead of pushing the arrow off the
            // card.
            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.Start
            ) {
                // subscriptionTrialEnd is interpolated as is, followed by the word for days, so
                // the text treats it as a day count. For a value of 5 the headline reads "5 días"
                // in the tertiary color.
                Text(
                    text = "${uiState.subscriptionTrialEnd} días",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.ariColorScheme.tertiary,
                    style = MaterialTheme.typography.headlineMedium
                )
                // The fixed sentence below the count completes the headline, so the two texts read
                // as one message about the remaining days.
                Text(
                    text = "Te quedan de Ari en su versión completa. Elige un plan ahora.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.ariColorScheme.onPrimary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The circle is clipped before the background is applied, so the tertiary fill is
            // round at the standard symbol size.
            Box(
                modifier = Modifier
                    .size(MaterialTheme.ariSymbolSize.standard)
                    .clip(CircleShape)
                    .background(color = MaterialTheme.ariColorScheme.tertiary),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Arrows.arrowRight,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Component that represents the upgrade plan card after the trial period.
 *
 * @param onChoosePlan Upgrade the app to any plan and remove the limitations
 */
@Composable
internal fun HomeFree(
    onChoosePlan: () -> Unit
) {
    // As in the trial card, the whole card runs onChoosePlan. The text-and-arrow row inside is
    // visual only and has no click handler of its own.
    Card(
        onClick = onChoosePlan,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.ariColorScheme.primary
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.ariPaddingScheme.card),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both texts here come from the feature module's string resources, unlike the trial
            // card's literal strings, so they follow the app's localized resources.
            Text(
                text = stringResource(com.jalvovia.sale.pos.feature.home.R.string.home_noads_trial_ended),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
            // spacedBy with CenterHorizontally keeps the action text and the arrow together as a
            // centered group, with padding two between them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.two,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(com.jalvovia.sale.pos.feature.home.R.string.lets_go_on_action),
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    color = MaterialTheme.ariColorScheme.onPrimary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.ariSymbolSize.standard)
                        .clip(CircleShape)
                        .background(color = MaterialTheme.ariColorScheme.tertiary),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Arrows.arrowRight,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

// Pending-steps header of the home screen: a row with a caption and the completion
// percentage, followed by a row of four progress segments coloured by how many steps are done.
@Composable
private fun ColumnScope.HomeStepsPendingHeader(completed: Int, total: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        ),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "Potenciemos tu negocio",
            modifier = Modifier.weight(Float.One),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
        // The percentage uses integer math and multiplies before dividing, so it rounds down
        // without losing small ratios. For example, completed 1 of total 3 gives 100 * 1 / 3 = 33,
        // shown as "33%". A total of zero takes the first branch, which avoids a division by zero.
        Text(
            text = if (total.isZero) "${Int.Zero} %" else "${Int.Hundred * completed / total}%",
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
    }
    // The bar always has four segments. total feeds only the percentage text above, never the
    // segment count.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        ),
        verticalAlignment = Alignment.Top
    ) {
        // The colors are read here, during composition, because MaterialTheme is a composable
        // accessor. The drawBehind lambdas below run in the draw phase and cannot call it.
        val tertiary = MaterialTheme.ariColorScheme.tertiary
        val primary = MaterialTheme.ariColorScheme.primary
        val disabled = MaterialTheme.ariColorScheme.disabled
        // Segment n (counting from one) is disabled while completed is below n - 1, tertiary when
        // completed equals n - 1, and primary after that, so tertiary marks the step in progress.
        // For example, completed 2 draws primary, primary, tertiary, disabled, and completed 0
        // draws tertiary followed by three disabled segments.
        Box(
            modifier = Modifier
                .weight(Float.One)
                .height(MaterialTheme.ariPaddingScheme.two)
                .clip(shape = CircleShape)
                .drawBehind {
                    // drawRect fills the whole box, and the CircleShape clip earlier in the
                    // modifier chain rounds it into a pill. Swapping clip and drawBehind would
                    // draw a plain rectangle.
                    drawRect(
                        color = when {
                            // The first segment has only two states: tertiary when nothing is
                            // completed, primary otherwise.
                            completed.isZero -> tertiary
                            else -> primary
                        }
                    )
                }
        )
        Box(
            modifier = Modifier
                .weight(Float.One)
                .height(MaterialTheme.ariPaddingScheme.two)
                .clip(shape = CircleShape)
                .drawBehind {
                    // The second segment turns tertiary at exactly one completed step and primary
                    // from two on.
                    drawRect(
                        color = when {
                            completed.isLt(Int.One) -> disabled
                            completed.equal(Int.One) -> tertiary
                            else -> primary
                        }
                    )
                }
        )
        Box(
            modifier = Modifier
                .weight(Float.One)
                .height(MaterialTheme.ariPaddingScheme.two)
                .clip(shape = CircleShape)
                .drawBehind {
                    // The third segment is tertiary at exactly two completed steps and primary
                    // from three on.
                    drawRect(
                        color = when {
                            completed.isLt(Int.Two) -> disabled
                            completed.equal(Int.Two) -> tertiary
                            else -> primary
                        }
                    )
                }
        )
        Box(
            modifier = Modifier
                .weight(Float.One)
                .height(MaterialTheme.ariPaddingScheme.two)
                .clip(shape = CircleShape)
                .drawBehind {
                    // The fourth segment is tertiary at three completed steps and primary at four
                    // or more, so every segment is primary once completed reaches four.
                    drawRect(
                        color = when {
                            completed.isLt(Int.Three) -> disabled
                            completed.equal(Int.Three) -> tertiary
                            else -> primary
                        }
                    )
                }
        )
    }
}

// Business information step of the home flow: heading, body text, start button and illustration.
@Composable
internal fun HomeStepsBusinessInformation(
    onBusinessInformation: () -> Unit
) {
    // maxItemsInEachRow set to Int.MAX_VALUE puts no count limit on a line, so wrapping depends
    // only on width. The column (at least 244dp) and the 210dp image share a line when the row is
    // at least 454dp plus padding three wide. Otherwise the image moves to a second line and is
    // centered.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three,
            Alignment.CenterHorizontally
        ),
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // widthIn keeps the column from shrinking below 244dp, and that minimum is what forces the
        // wrap. fill = false lets it take up to its weighted share of spare width without being
        // stretched to fill it.
        Column(
            modifier = Modifier
                .widthIn(min = 244.dp)
                .weight(Float.one, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Completemos la información de tu negocio",
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            Text(
                text = "Vamos a conocernos más y personalizar tu experiencia.",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one)
            )

            // The button runs onBusinessInformation, which HomeScreen wires to launching the
            // business information activity through the shared launcher.
            Button(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                text = "Empezar",
                onClick = onBusinessInformation,
            )
        }


        // Here the image follows the column, so on a wide line the text sits on the left. The
        // other step cards put the image first.
        Image(
            painter = painterResource(IE.drawable.ill_business_information_144x144),
            contentDescription = null,
            modifier = Modifier.size(
                width = 210.dp,
                height = 232.dp
            )
        )
    }
}

// Tax collector (SUNAT) section of the home screen: illustration, texts and
// two action buttons laid out in flow rows.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HomeTaxCollectorSunat(onTaxCollectorSunat: (Boolean) -> Unit) {
    // Holds the measured size of the outer row. It starts at zero width, so the first frame always
    // centers the buttons. After the first layout pass onGloballyPositioned stores the real size,
    // and that state change recomposes with the measured width.
    var contentSize by remember {
        mutableStateOf(
            IntSize(Int.zero, Int.zero),
        )
    }
    // Width needed to show image and column side by side
    val layoutThreshold =
        with(LocalDensity.current) {
            (210.dp + 244.dp + MaterialTheme.ariPaddingScheme.three).roundToPx()
        }

    // The isAttached check ignores coordinates from a detached node. Writing state from this
    // callback costs one extra recomposition each time the size changes. For example, at density 2
    // the threshold is (454dp + padding three) × 2 pixels, and a measured width at or above that
    // switches the buttons to start alignment.
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    if (coordinates.isAttached) contentSize = coordinates.size
                },
        horizontalArrangement =
            spacedBy(
                MaterialTheme.ariPaddingScheme.three,
                Alignment.CenterHorizontally,
            ),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ill_pse_144x144),
            contentDescription = null,
            modifier = Modifier.size(width = 210.dp, height = 232.dp),
        )
        // Same sizing rule as the business information card: at least 244dp wide, with fill =
        // false so the column need not take all the spare width.
        Column(
            modifier = Modifier.widthIn(min = 244.dp).weight(Float.one, fill = false),
        ) {
            Text(
                text = "Realiza tu alta SUNAT",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = "Habilita a Ari como tu proveedor PSE",
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The inner alignment follows the outer width. At or above the threshold, image and
            // column share a line and the buttons align to the start under the left-aligned texts.
            // Below it the image sits above and the buttons are centered. Vertical spacing applies
            // when the two buttons wrap onto separate lines.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement =
                    spacedBy(
                        MaterialTheme.ariPaddingScheme.three,
                        if (contentSize.width >= layoutThreshold) Alignment.Start else Alignment.CenterHorizontally,
                    ),
                verticalArrangement =
                    spacedBy(
                        MaterialTheme.ariPaddingScheme.three,
                        Alignment.CenterVertically,
                    ),
            ) {
                // Both buttons call the same callback and differ only in the flag: true for the
                // text button, false for the filled one.
                TextButton(text = "Hazlo tu mismo", onClick = { onTaxCollectorSunat(true) })
                Button(text = "Ingresa tu clave Sol", onClick = { onTaxCollectorSunat(false) })
            }
        }
    }
}

/**
 * Card for the EBillingSetup step. Its only button runs onEbillingSetupSunat, which HomeScreen
 * maps to launching the e-billing setup activity. The column uses weight one with the default fill
 * = true, so on a shared line it takes all the width the image leaves. The business information
 * card lets its column stay narrower.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HomeEbillingSetupSunat(
    onEbillingSetupSunat: () -> Unit,
) {
    FlowRow(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {

        // The image comes first, so when the row wraps the illustration ends up above the texts.
        Image(
            painter = painterResource(id = R.drawable.ill_invoice_144x144),
            contentDescription = null,
            Modifier
                .size(width = 210.dp, 232.dp),
        )

        Column(
            Modifier
                .widthIn(min = 244.dp)
                .weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The heading uses onSurfaceVariant and the body onSurface, the same pairing every
            // step card uses.
            Text(
                text = "Configura tus datos de facturación",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineSmall,
            )

            Text(
                text = "Todas las ventas que realices con factura o boleta se enviarán directamente a SUNAT.",
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )

            // action button
            Button(
                text = "Configurar",
                onClick = onEbillingSetupSunat,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
            )
        }
    }
}

/**
 * Card for the AcquirerInformation step, built like the e-billing card: image first, then a
 * weighted column that fills the remaining width and ends in a button. The button runs
 * onAcquirerInformationIzipay, which HomeScreen maps to launching the acquirer information
 * activity.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HomeStepsAcquirerInformationIzipay(
    onAcquirerInformationIzipay: () -> Unit,
) {
    FlowRow(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {

        Image(
            painter = painterResource(id = R.drawable.ill_payment_methods_144x144),
            contentDescription = null,
            Modifier
                .size(width = 210.dp, 232.dp),
        )

        Column(
            Modifier
                .widthIn(min = 244.dp)
                .weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = "Acepta pagos con tarjetas y billeteras con Izipay",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineSmall,
            )

            Text(
                text = "Crea tu código para realizar tus pagos con Izipay",
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )

            // action button
            Button(
                text = "Activar pagos",
                onClick = onAcquirerInformationIzipay,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
            )
        }
    }
}

/**
 * Card for the AcquirerWaiting step. It has no button and no callback, so nothing can be started
 * from it. The screen moves on only when a later status reload changes the step. This FlowRow
 * leaves maxItemsInEachRow at its default, which also sets no count limit.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HomeStepsAcquirerWaitingIzipay() {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three,
            alignment = Alignment.CenterHorizontally,
        ),
        verticalArrangement = Arrangement.Top,
    ) {
        // The illustration comes from the shared illustrations module imported under an alias, the
        // same resource class the other cards reach through R.
        Image(
            painter = painterResource(id = CommonAndroidLibraryR.drawable.ill_sand_clock_144x144),
            contentDescription = null,
            modifier = Modifier.size(210.dp, 232.dp),
        )

        Column(
            modifier = Modifier
                .widthIn(min = 244.dp)
                .weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Estamos activando tu código de comercio Izipay",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineSmall,
            )

            Text(
                text = "Te notificaremos cuando esté listo.",
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Final onboarding card: a heading, a subtitle and four assist chips. Unlike the other step cards
 * it has no illustration and no callback parameter.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HomeStepsFinish() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Arranca tus ventas",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.headlineSmall,
        )

        Text(
            text = "Navega por nuestras funcionalidades de manera simple",
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )

        // The chips wrap onto new lines as the width runs out. Padding three separates them both
        // along a line and between lines, and padding four sets the group apart from the texts.
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
            ),
        ) {
            AssistChip(
                onClick = {},
                label = "Crea un producto",
            )
            AssistChip(
                onClick = {},
                label = "Haz tu primera venta",
            )

            AssistChip(
                onClick = {},
                label = "Emite tu primer comprobante",
            )

            AssistChip(
                onClick = {},
                label = "Agrega colaboradores",
            )
        }
    }
}

/**
 * Plain outlined card holding a single title text. It takes no parameters and does nothing when
 * tapped.
 */
@Composable
fun HomeFaqs() {
    OutlinedCard(
        content = { Text(text = "FAQs - Preguntas frecuentes") },
    )
}

/**
 * Contact card with three outlined cards, each opening a different channel. The phone and email
 * cards start activities through the current Context, while the messaging card opens a link
 * through LocalUriHandler.
 */
@Composable
fun HomeContact() {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // All the content sits in one padded column. Only the illustration is centered; every other
    // child is start-aligned.
    OutlinedCard(
        content = {
            Column(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier,
                    style = MaterialTheme.typography.titleMedium,
                    text = "Tienes dudas o inconvenientes con Ari",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                )
                Text(
                    modifier = Modifier
                        .padding(
                            top = MaterialTheme.ariPaddingScheme.one,
                        ),
                    style = MaterialTheme.typography.bodyMedium,
                    text = "Conversa con nosotros",
                    color = MaterialTheme.ariColorScheme.onSurface,
                )

                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top = MaterialTheme.ariPaddingScheme.three,
                        ),
                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_support_144x144),
                    contentDescription = null,
                )

                // ACTION_DIAL with a tel: URI opens the dialer with the number already filled in
                // but does not place the call, so no call permission is needed.
                OutlinedCard(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three),
                    onClick = {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:015550100")
                        context.startActivity(intent)
                    },
                    content = {
                        Row(
                            Modifier
                                .border(
                                    width = 1.dp,
                                    shape = MaterialTheme.shapes.medium,
                                    color = MaterialTheme.ariColorScheme.primary,
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // wrapContentWidth with padding two keeps the icon-and-label column
                            // compact, with its content centered in both directions.
                            Column(
                                Modifier
                                    .wrapContentWidth()
                                    .padding(MaterialTheme.ariPaddingScheme.two),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(MaterialTheme.ariPaddingScheme.one)
                                        .size(MaterialTheme.ariMeasurementScheme.one),
                                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ic_phone_line_24x24),
                                    contentDescription = "Call",
                                    tint = MaterialTheme.ariColorScheme.primary,
                                )
                                Text(
                                    modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.one),
                                    style = MaterialTheme.typography.labelSmall,
                                    text = "Llamada",
                                    color = MaterialTheme.ariColorScheme.primary,
                                )
                            }
                        }
                    },
                )
                // The message is URL-encoded before it goes into the query string. URLEncoder
                // turns spaces into '+' and '!' into %21, so the text stays a single valid
                // parameter. LocalUriHandler opens the link in whichever app handles it.
                OutlinedCard(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four),
                    onClick = {
                        val encodedMsg = URLEncoder.encode("Hola! tengo una duda","UTF-8")
                        uriHandler.openUri("https://api.whatsapp.com/send?phone=${"15550100100"}&text=$encodedMsg")
                    },
                    content = {
                        Row(
                            Modifier.border(
                                width = 2.dp,
                                shape = MaterialTheme.shapes.medium,
                                color = MaterialTheme.ariColorScheme.primary,
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Column(
                                Modifier
                                    .wrapContentWidth()
                                    .padding(MaterialTheme.ariPaddingScheme.two),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(MaterialTheme.ariPaddingScheme.one)
                                        .size(MaterialTheme.ariMeasurementScheme.one),
                                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ic_whatsapp_line_24x24),
                                    contentDescription = "Call",
                                    tint = MaterialTheme.ariColorScheme.primary,
                                )
                                Text(
                                    modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.one),
                                    style = MaterialTheme.typography.labelSmall,
                                    text = "Whatsapp",
                                    color = MaterialTheme.ariColorScheme.primary,
                                )
                            }
                        }
                    }
                )
                // The email card wraps its intent in a chooser, so the user picks a mail app each
                // time, under the chooser title given below.
                OutlinedCard(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four),
                    onClick = {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            action = Intent.ACTION_SEND
                            // The message/rfc822 type limits the targets to apps that handle email
                            // messages.
                            type = "message/rfc822"
                            // EXTRA_EMAIL must be a String array, even for a single recipient.
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
                            val sub = "RUC -  - Ari PDV"
                            putExtra(Intent.EXTRA_SUBJECT, sub)
                            // trimIndent drops the blank first line and the whitespace-only last
                            // line, then removes the smallest common indent, which is zero here.
                            // The body is therefore "Hola!", an empty line and "Tengo una duda!".
                            val defaultText = """
Hola!

Tengo una duda!
                                        """.trimIndent()
                            putExtra(Intent.EXTRA_TEXT, defaultText)
                        }
                        context.startActivity(Intent.createChooser(intent, "Enviar un correo"))
                    },
                    content = {
                        Row(
                            Modifier.border(
                                width = 2.dp,
                                shape = MaterialTheme.shapes.medium,
                                color = MaterialTheme.ariColorScheme.primary,
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Column(
                                Modifier
                                    .wrapContentWidth()
                                    .padding(MaterialTheme.ariPaddingScheme.two),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(MaterialTheme.ariPaddingScheme.one)
                                        .size(MaterialTheme.ariMeasurementScheme.one),
                                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ic_mail_line_24x24),
                                    contentDescription = "Mail",
                                    tint = MaterialTheme.ariColorScheme.primary,
                                )
                                Text(
                                    modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.one),
                                    style = MaterialTheme.typography.labelSmall,
                                    text = "Correo",
                                    color = MaterialTheme.ariColorScheme.primary,
                                )
                            }
                        }
                    }
                )
            }
        },
    )
}

/**
 * Renders the greeting card alone, with a HomeVS that sets only firstName and leaves every other
 * field at its default.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeGreetings_Preview() {
    PreviewCompactScreen {
        HomeGreetings(
            uiState = HomeVS(firstName = ""),
        )
    }
}

/**
 * The trial card preview uses a default HomeVS, so the headline shows whatever default
 * subscriptionTrialEnd holds.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeTrial_Preview() {
    PreviewCompactScreen {
        HomeTrial(
            uiState = HomeVS(),
            onChoosePlan = {},
        )
    }
}

/**
 * With steps 3 and progress 1, the header shows 100 * 1 / 3 = 33% and the bar draws primary,
 * tertiary, disabled, disabled. The card below shows whatever default step OnBoardingVM carries.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeStepsPending_Preview() {
    PreviewCompactScreen {
        HomeStepsPending(
            uiState = HomeVS(onBoarding = OnBoardingVM(steps = 3, progress = 1)),
            onBusinessInformation = {},
            onTaxCollectorSunat = {},
            onEbillingSetupSunat = {},
            onAcquirerInformationIzipay = {},
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeFaqs_Preview() {
    PreviewCompactScreen {
        HomeFaqs()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeContact_Preview() {
    PreviewCompactScreen {
        HomeContact()
    }
}

/**
 * The three screen previews call HomeScreen without a model, so the view model comes from
 * koinViewModel. Only a window size of Compact selects HomeOnePanel; medium and expanded windows
 * go through HomeTwoPanels.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeScreen_Compact_Preview() {
    PreviewCompactScreen {

        HomeScreen(
            isOnlinePanel = true,
            onUpdateSubscriptionModeRequest = {},
            onClickOpenNavigationDrawer = {},

        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun HomeScreen_Medium_Preview() {
    PreviewMediumScreen {

        HomeScreen(
            isOnlinePanel = true,
            onUpdateSubscriptionModeRequest = {},
            onClickOpenNavigationDrawer = {},

            )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun HomeScreen_Expanded_Preview() {
    PreviewExpandedScreen {

        HomeScreen(
            isOnlinePanel = true,
            onUpdateSubscriptionModeRequest = {},
            onClickOpenNavigationDrawer = {},

            )
    }
}

/**
 * Layout for every window size other than Compact. It puts the greetings and steps in the left
 * panel and the plan card, FAQ and contact in the right panel of TwoPanelsSmallRight.
 */
@Composable
private fun HomeTwoPanels(
    uiState: HomeVS,
    bottomPadding: Dp,
    onBusinessInformation: () -> Unit,
    onTaxCollectorSunat: (Boolean) -> Unit,
    onEbillingSetupSunat: () -> Unit,
    onAcquirerInformationIzipay: () -> Unit,
    onChoosePlan: () -> Unit
) {
    // Unlike the lazy list, this box scrolls as a whole with verticalScroll, so both panels move
    // together and every card is composed up front. bottomPadding is the scaffold padding, applied
    // only at the bottom.
    Box(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        TwoPanelsSmallRight(
            contentLeft = {
                HomePanelLeft(
                    uiState = uiState,
                    onBusinessInformation = onBusinessInformation,
                    onTaxCollectorSunat = onTaxCollectorSunat,
                    onEbillingSetupSunat = onEbillingSetupSunat,
                    onAcquirerInformationIzipay = onAcquirerInformationIzipay
                )
            },
            contentRight = {
                HomePanelRight(
                    uiState = uiState,
                    onChoosePlan = onChoosePlan,
                )
            }
        )
    }
}

/**
 * Left panel: the greeting and the onboarding steps, in the same order the compact list uses.
 */
@Composable
private fun HomePanelLeft(
    uiState: HomeVS,
    onBusinessInformation: () -> Unit,
    onTaxCollectorSunat: (Boolean) -> Unit,
    onEbillingSetupSunat: () -> Unit,
    onAcquirerInformationIzipay: () -> Unit
) {
    // The margins are read into locals. The right panel uses the same pair, padding four
    // horizontally and three vertically, so the two columns line up.
    val marginVertical = MaterialTheme.ariPaddingScheme.three
    val marginHorizontal = MaterialTheme.ariPaddingScheme.four
    Column(
        Modifier.padding(
            horizontal = marginHorizontal,
            vertical = marginVertical
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // Greetings
        HomeGreetings(uiState = uiState)

        // Pending steps to complete the configuration
        HomeStepsPending(
            uiState = uiState,
            onBusinessInformation = onBusinessInformation,
            onTaxCollectorSunat = onTaxCollectorSunat,
            onEbillingSetupSunat = onEbillingSetupSunat,
            onAcquirerInformationIzipay = onAcquirerInformationIzipay
        )

    }
}

/**
 * Right panel: the plan card first, then the FAQ and contact cards, matching the tail of the
 * compact list.
 */
@Composable
private fun HomePanelRight(
    uiState: HomeVS,
    onChoosePlan: () -> Unit
) {
    val marginVertical = MaterialTheme.ariPaddingScheme.three
    val marginHorizontal = MaterialTheme.ariPaddingScheme.four
    Column(
        Modifier.padding(
            horizontal = marginHorizontal,
            vertical = marginVertical
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // Plans
        when {
            uiState.subscriptionMode == SubscriptionModeEnum.Free -> {
                HomeFree(onChoosePlan = onChoosePlan)
            }

            uiState.subscriptionMode == SubscriptionModeEnum.FreeTrial -> {
                HomeTrial(uiState = uiState, onChoosePlan = onChoosePlan)
            }
        }
        // FAQ
        HomeFaqs()
        // Contact
        HomeContact()
    }
}

// Greeting card of the home screen: the greeting line, the user's first name
// and a short subtitle inside an outlined card.
@Composable
internal fun HomeGreetings(uiState: HomeVS) {
    OutlinedCard(

    ) {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {

                // FlowRow lets the name chip wrap onto its own line when it does not fit beside
                // the greeting. Weight one gives the flow row the full width of the outer row.
                @OptIn(ExperimentalLayoutApi::class) FlowRow(
                    modifier = Modifier.weight(Float.one),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
                ) {
                    // CenterVertically aligns the greeting with the middle of the line, whose
                    // height is set by the taller, padded name chip.
                    Text(
                        text = "\u00a1Hola,",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.headlineSmall
                    )

                    // The background is applied before the padding, so the circular radial
                    // gradient also covers the padded area around the name. With maxLines one and
                    // Ellipsis, a long name is cut off instead of growing the chip.
                    Text(
                        text = "${uiState.firstName}!",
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
                            )
                        ,
                        color = MaterialTheme.ariColorScheme.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = Int.one,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }

            }

            // The subtitle sits below the greeting row, separated from it by the column's padding
            // three spacing.
            Text(
                text = "Aqu\u00ed est\u00e1n todas las novedades de tu negocio.",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )

        }
    }
}

// Draws the pending home steps inside an outlined card: a header followed by the animated step content.
@Composable
internal fun HomeStepsPending(
    uiState: HomeVS,
    onBusinessInformation: () -> Unit,
    onTaxCollectorSunat: (isCorporation: Boolean) -> Unit,
    onEbillingSetupSunat: () -> Unit,
    onAcquirerInformationIzipay: () -> Unit,
) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {
            // onBoarding.progress becomes completed and onBoarding.steps becomes total. The
            // percentage is therefore progress out of steps, while the bar colors depend on
            // progress alone.
            HomeStepsPendingHeader(
                completed = uiState.onBoarding.progress,
                total = uiState.onBoarding.steps,
            )

            // AnimatedContent is keyed on the step value. When a status reload changes the step,
            // the old card animates out and the new one animates in. A reload that leaves the step
            // the same does not animate. The label names this animation in tooling.
            AnimatedContent(
                targetState = uiState.onBoarding.step,
                label = "animated_content_home_steps_pending",
            ) { step ->
                when (step) {
                    // Each step value maps to exactly one card. Only the cards that start a setup
                    // activity receive a callback.
                    OnBoardingVM.StepEnum.BusinessInformation -> {
                        HomeStepsBusinessInformation(
                            onBusinessInformation = onBusinessInformation,
                        )
                    }
                    OnBoardingVM.StepEnum.EBillingSetup -> {
                        HomeEbillingSetupSunat(
                            onEbillingSetupSunat = onEbillingSetupSunat,
                        )
                    }
                    OnBoardingVM.StepEnum.AcquirerInformation -> {
                        HomeStepsAcquirerInformationIzipay(
                            onAcquirerInformationIzipay = onAcquirerInformationIzipay,
                        )
                    }
                    // The AcquirerWaiting and Finish cards take no callbacks because neither has a
                    // setup action to launch.
                    OnBoardingVM.StepEnum.AcquirerWaiting -> HomeStepsAcquirerWaitingIzipay()
                    OnBoardingVM.StepEnum.Finish -> HomeStepsFinish()
                }
            }
        }
    }
}
