/*
 * Renders the plan-selection step: a scaffolded screen lets the user pick between the Retail and
 * Restaurant subscription plans, shows that plan's price and features, and passes the chosen plan
 * on when Continue is tapped. HomeChoosePlanScreen owns the selected plan and the scroll state. It
 * hands the plan down to the stateless HomeChoosePlan and takes changes back through a callback.
 * HomeChoosePlan draws the title and two selectable cards, then cross-fades between RetailPlan and
 * RestaurantPlan. The footer reads the same plan when Continue is tapped. The preview functions
 * render only HomeChoosePlan, without the scaffold, at three window sizes.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.home.R

/**
 * Stateful entry point for the step. It shows the offline state through the internet flag and
 * reports the plan picked on Continue through goToCardRequest. It never navigates by itself.
 */
@Composable
fun HomeChoosePlanScreen(
    internet: Boolean,
    goToCardRequest: (plan: SubscriptionPlanEnum) -> Unit,
) {
    val context = LocalContext.current
    // Only passed to NavigationBackIconContent. It is created here so the flag survives
    // recomposition instead of being rebuilt on every frame.
    val backPressedState = remember { mutableStateOf(false) }
    // Shared by SetPanel, which scrolls with it, and by the footer, which reads it. Both must get
    // this same instance so the divider matches the real scroll position.
    val scrollState = rememberScrollState()

    // The selected plan starts as Retail. Because it is held with remember and not
    // rememberSaveable, it goes back to Retail whenever the composition is recreated, for example
    // on a configuration change.
    var subscriptionPlan by remember { mutableStateOf(SubscriptionPlanEnum.Retail) }

    // The body lambda receives the scaffold's inner padding and hands it to SetPanel as
    // imeBottomPadding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Image(
                        painter = painterResource(R.drawable.img_home_logo),
                        contentDescription = null
                    )
                },
                navigationIcon = {
                    NavigationBackIconContent(
                        context = context,
                        backPressed = backPressedState
                    )()
                }
            )
        },
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.continue_text),
                onAccept = {
                    goToCardRequest(subscriptionPlan)
                }
            )
        },
        internet = internet
    ) { padding ->
        SetPanel(
            scrollState = scrollState,
            horizontalAlignment = Alignment.Start,
            imeBottomPadding = padding
        ) {
            // The plan goes down as a value and comes back through onChangePlan. This keeps
            // HomeChoosePlan stateless, so previews can drive it with a fixed plan. The footer
            // reads the same variable, so Continue always sends whatever card is currently
            // selected.
            HomeChoosePlan(
                subscriptionPlan = subscriptionPlan,
                onChangePlan = { subscriptionPlan = it },
            )
        }
    }
}

/**
 * Stateless body of the screen. It has no container of its own and emits its title, cards and
 * detail straight into the caller's layout, so their stacking depends on the parent (SetPanel
 * here, the Preview*Screen wrappers in previews). It never changes the plan itself; it only calls
 * onChangePlan with the tapped card's value.
 */
@Composable
internal fun HomeChoosePlan(
    subscriptionPlan: SubscriptionPlanEnum,
    onChangePlan: (SubscriptionPlanEnum) -> Unit,
) {
    Text(
        text = "Tenemos el plan ideal",
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.headlineMedium
    )

    // Second title line. The plain "de tu" sits beside a highlighted "negocio", and both are
    // centred vertically so the taller pill does not push the plain word to the top.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "de tu",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )

        // The background comes before the padding in this chain, so the radial-gradient circle is
        // drawn around the padded area. If the two were swapped, the padding would sit outside the
        // pill and the word would touch its edge.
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
            text = "negocio",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
    }

    // Card row. Both cards get the same weight, so they split the width left after the spacing
    // equally, whatever the length of their labels.
    Row(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.seven
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A card counts as selected only when the current plan equals its enum value, so exactly
        // one of the two cards is highlighted at a time. Tapping the card that is already selected
        // just calls onChangePlan with the same value again.
        OutlinedCard(
            modifier = Modifier.weight(Float.one),
            selected = subscriptionPlan == SubscriptionPlanEnum.Retail,
            onClick = {
                onChangePlan(SubscriptionPlanEnum.Retail)
            }
        ) {
            Text(
                modifier = Modifier,
                text = "Retail",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center
            )
        }

        OutlinedCard(
            modifier = Modifier.weight(Float.one),
            selected = subscriptionPlan == SubscriptionPlanEnum.Restaurant,
            onClick = {
                onChangePlan(SubscriptionPlanEnum.Restaurant)
            }
        ) {
            Text(
                modifier = Modifier,
                text = "Restaurant",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center
            )
        }
    }

    // The target is a Boolean rather than the plan itself. Any plan other than Retail maps to
    // false and shows RestaurantPlan. The animation runs only when that Boolean flips.
    AnimatedContent(
        targetState = subscriptionPlan == SubscriptionPlanEnum.Retail,
        label = "animated_content_plan_detail",
    ) { retail ->
        if (retail) {
            RetailPlan()
        } else {
            RestaurantPlan()
        }
    }
}

/**
 * Retail detail, in three stacked sections: the headline price, the feature list, and a text table
 * of monthly-sales price tiers. The sections are spaced by padding six.
 */
@Composable
private fun RetailPlan() {
    Column(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.six
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
        horizontalAlignment = Alignment.Start
    ) {
        // Price block. Both texts fill the width, so TextAlign.Center centres them on the screen
        // even though the column aligns its children to the start.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Plan mensual desde",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )

            // The currency extension formats 59 in CurrencyEnum.Pen, and the literal " + IGV" is
            // then added after it. This figure is a separate literal from the tier table below, so
            // changing one leaves the other as it was.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = 59.toStringCurrencyWithSymbol(CurrencyEnum.Pen) + " + IGV",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Funcionalidades principales",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            // Only the first feature row has top padding, which separates the list from its
            // heading. The rows after it follow directly.
            Row(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.four
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

                // The row aligns children to the top, but this text overrides that with
                // CenterVertically, so one-line labels sit level with the middle of the icon.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    text = "Realizar ventas",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    text = "Facturación electrónica",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    text = "Estadísticas de ventas",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    text = "Ranking de ventas",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tier table section: a heading, a card with the tiers, and a footnote under them.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Cuanto pagarás según tus ventas mensuales",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            OutlinedCard(
                modifier = Modifier.padding(
                    top = MaterialTheme.ariPaddingScheme.four
                )
            ) {
                // A single hard-coded string in which \n breaks each line and \n\n separates
                // tiers. Each tier is a price line followed by the range of monthly sales it
                // covers, and the last tier is open-ended. Nothing here is computed from data.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = "S/59 + IGV\ninicio - S/1,000\n\nS/149 + IGV\n 1,001 - S/10,000\n\nS/199 + IGV\n10,001 - S/20,000\n\nS/299 + IGV\n20,001 a más",
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start
                )
            }

            // The two padding calls stack, giving top padding three and then horizontal padding
            // three, so the footnote is indented from the card edges on both sides.
            Text(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.three
                    )
                    .fillMaxWidth(),
                text = "* Los montos no incluyen IGV",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * Restaurant detail. It has the same price and feature layout as RetailPlan, with a fixed price of
 * 169 and restaurant features, but it has no tier table and no footnote.
 */
@Composable
private fun RestaurantPlan() {
    Column(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.six
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Plan mensual",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )

            // Same formatting as the retail price: the currency extension formats 169 in Pen, and
            // " + IGV" is added after it.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = 169.toStringCurrencyWithSymbol(CurrencyEnum.Pen) + " + IGV",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Funcionalidades principales",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            // As in RetailPlan, only the first feature row has top padding, to set the list apart
            // from its heading.
            Row(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.four
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    text = "Gestión de salón",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    text = "Toma pedidos",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    text = "Gestión de propina",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    text = "Impresoras y Pantallas de Cocina (ADS)",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Compact-window preview. All three previews fix the plan to Restaurant and pass a no-op
 * onChangePlan, so tapping a card there leaves the selection unchanged.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeChoosePlanScreen_Compact_Preview() {
    PreviewCompactScreen {
        HomeChoosePlan(
            subscriptionPlan = SubscriptionPlanEnum.Restaurant,
            onChangePlan = {

            }
        )
    }
}

/**
 * Medium-window variant of the same fixed Restaurant rendering, without the scaffold, top bar or
 * footer.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun HomeChoosePlanScreen_Medium_Preview() {
    PreviewMediumScreen {
        HomeChoosePlan(
            subscriptionPlan = SubscriptionPlanEnum.Restaurant,
            onChangePlan = {

            }
        )
    }
}

/**
 * Expanded-window variant in landscape. It uses the same fixed Restaurant plan and no-op callback
 * as the other previews.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun HomeChoosePlanScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        HomeChoosePlan(
            subscriptionPlan = SubscriptionPlanEnum.Restaurant,
            onChangePlan = {

            }
        )
    }
}
