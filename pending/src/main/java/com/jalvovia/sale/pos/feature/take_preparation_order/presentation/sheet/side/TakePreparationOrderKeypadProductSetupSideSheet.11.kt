/*
 * Draws two kinds of option card for a row of a product setup panel. The first is a selectable
 * card for an additional, with its name, a quantity badge and a check or add icon. The second is a
 * button card for a packaging, with its name, a price line and two dividers. Neither composable
 * holds state: the caller passes names, amounts, the selected or added flag and an onClick lambda,
 * and recomposes the cards when its own state changes. Both are RowScope extensions using weight
 * one and the shared card height, so cards in one row split its width evenly and line up in
 * height.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderKeypadProductSetupVS
import org.koin.androidx.compose.koinViewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductVM
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_ROW_ITEMS
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.VariantVM
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.getValue
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import androidx.compose.foundation.layout.Arrangement.spacedBy
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.notes
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXPackagingVM
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.mutableStateOf
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXRecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.RecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.getTAKE_PREPARATION_ORDER_CARD_HEIGHT
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.getTAKE_PREPARATION_ORDER_ROW_ITEMS
import androidx.compose.runtime.MutableState
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.theme.localAriTextColor
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.setValue
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOne
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AdditionalVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.ProductXAdditionalVM
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiT2MiniLightLandscape

// Spare copy: a repeat of RowScope.Additional (the one kept stands in TakePreparationOrderKeypadProductSetupSideSheet.kt);
// it draws with components this project does not have, so it stays out of the build.
@Composable
private fun RowScope.Additional(
    name: String,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The window size is read during composition, so the padding choice follows the value provided
    // to this part of the tree and updates when that value changes.
    val windowSize = LocalWindowSize.current
    // Compact windows use the smaller padding for both the text column and the corner icon.
    val padding = if (windowSize.isCompact()) {
        MaterialTheme.ariPaddingScheme.one
    } else {
        MaterialTheme.ariPaddingScheme.two
    }
    // weight(1f) gives each card an equal share of the row. The fixed height keeps every card the
    // same size whether the name takes one line or two. containerColor is the theme surface in
    // both states, and selected goes straight to the card, so the card's own selected look and the
    // corner icon chosen below always agree.
    AriSelectableIconButtonCard(
        modifier = Modifier
            .weight(1f)
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT),
        onClick = onClick,
        containerColor = MaterialTheme.colorScheme.surface,
        selected = selected,
    ) {
        // fillMaxHeight lets spacedBy work within the card's full height. This column is aligned
        // top-start and the icon bottom-end inside the same card content, which puts them at
        // opposite corners.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is limited to two wrapped lines, which keeps it within the fixed card
            // height.
            AriTitleMediumText(text = name, maxLines = 2, softWrap = true)
            // Unselected additionals get quantity 0 from ifNullZero, so only additionals already
            // on the product show a badge.
            if (quantity.isGtZero()) {
                // The badge text is the quantity formatted by toQuantity for the given unit type.
                // The secondary container colors set the badge apart from the card's surface
                // color.
                OneRoundedBadge(
                    title = quantity.toQuantity(unitMeasurementType),
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    titleColor = MaterialTheme.colorScheme.onSecondaryContainer,
                )
            }
        }
        // The corner icon mirrors the selected state, which also covers an additional that is
        // being edited but not yet added.
        AriIcon(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(padding),
            imageVector = if (selected) {
                AriIcons.Outlined.CheckCircle
            } else {
                // Both icons use the same secondary tint, so only the icon shape tells the
                // selected and unselected states apart.
                AriIcons.Outlined.AddCircle
            },
            colorAndContent = AriIconDefaults.iconColor(tint = MaterialTheme.colorScheme.secondary),
        )
    }
}

// Spare copy: a repeat of RowScope.Packing (the one kept stands in TakePreparationOrderKeypadProductSetupSideSheet.kt),
// moved here from TakePreparationOrderKeypadProductSetupSideSheetKt.kt; it draws with NilaButton and other
// components this project does not have, so it stays out of the build.
/**
 * The RowScope receiver is needed for the weight modifier, so this card can only be placed inside
 * a row such as the FlowRow above.
 */
@Composable
private fun RowScope.Packing(
    name: String,
    salePrice: Double,
    currency: CurrencyEnum,
    isAdded: Boolean,
    onClick: () -> Unit,
    isOptional: Boolean,
) {
    // The whole card is a single button filled with the secondary color, using the padding
    // scheme's free value on every side and the shape scheme's large shape. A tap anywhere on it
    // fires onClick. Weight one and the shared height constant give packaging cards the same width
    // and height as their siblings in the row.
    NilaButton(
        colors = NilaButtonDefaults.buttonColors(
            contentColor = getAriColorScheme(theme = MaterialTheme).onSecondary,
            containerColor = getAriColorScheme(theme = MaterialTheme).secondary,
        ),
        contentPadding = PaddingValues(
            all = getAriPaddingScheme(theme = MaterialTheme).free,
        ),
        shape = getAriShapeScheme(theme = MaterialTheme).large,
        onClick = onClick,
        modifier = Modifier
            .weight(weight = Float.one)
            .height(height = TAKE_PREPARATION_ORDER_CARD_HEIGHT),
    ) {
        // The column stacks its children from the top, so the two dividers sit at the card's top
        // and bottom edges, with the name and the price line between them.
        Column {
            // The added state is shown only by the opacity of the top and bottom dividers.
            HorizontalDivider(
                modifier = Modifier.height(getAriPaddingScheme(MaterialTheme).threeAndHalf),

                color = getAriColorScheme(theme = MaterialTheme).onSecondary.copy(
                    alpha = if (isAdded) zeroPointTwo else zeroPointOne,
                ),
                thickness = ariUnitDp
            )

            // Three equal weighted spacers split the spare height, so the name and the price sit
            // evenly spaced whatever their length.
            Spacer(modifier = Modifier.weight(weight = Float.one))

            // The name uses the inputLabelLarge style with its font size multiplied by
            // zeroPointSeven. It keeps at most two lines, ending in an ellipsis, and fills the
            // width so the centered text stays centered when it wraps.
            Text(
                text = name,
                style = getAriTypographyScheme(theme = MaterialTheme).inputLabelLarge.copy(
                    fontSize = getAriTypographyScheme(theme = MaterialTheme).inputLabelLarge.fontSize times zeroPointSeven
                ),
                maxLines = Int.two,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .fillMaxWidth(),
            )

            // This spacer sits between the name and the price line and still takes its share of
            // the height when no price line is drawn.
            Spacer(modifier = Modifier.weight(weight = Float.one))

            // Price text appears only for a price above zero. An optional packaging with a price
            // also gets the price-addition label. An optional packaging priced at zero matches no
            // branch and shows no price.
            when {
                // The cases are checked in order and only the first match draws, so at most one
                // price line appears.
                isOptional && salePrice.isGtZero() -> {
                    // The amount and the label share a single line that ends in an ellipsis, so on
                    // a narrow card the label is cut before the amount.
                    Text(
                        text = buildString {
                            // toCurrency formats the amount for the packaging's currency.
                            append(salePrice.toCurrency(currency))
                            // The leading space separates the label from the amount, and asString
                            // resolves the label from its string resource.
                            append(" ${UiText.StringResource(id = R.string.compulsory_price_addition).asString()}")
                        },
                        style = getAriTypographyScheme(theme = MaterialTheme).bodyExtraSmall,
                        maxLines = Int.one,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally),
                    )
                }

                // A packaging that is not optional and has a price shows only the amount, in the
                // same style and alignment as the case above.
                !isOptional && salePrice.isGtZero() -> {
                    Text(
                        text = salePrice.toCurrency(currency),
                        style = getAriTypographyScheme(theme = MaterialTheme).bodyExtraSmall,
                        maxLines = Int.one,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally),
                    )
                }

                // A packaging that is not optional and costs nothing draws nothing here. The
                // spacers then share the height the price line would have used.
                !isOptional && salePrice.isZero() -> {

                }
            }

            // The third spacer keeps the bottom divider against the card's bottom edge.
            Spacer(modifier = Modifier.weight(weight = Float.one))

            // This must use the same alpha rule as the top divider so both edges change together
            // when the packaging is added.
            HorizontalDivider(
                modifier = Modifier.height(getAriPaddingScheme(MaterialTheme).threeAndHalf),

                color = getAriColorScheme(theme = MaterialTheme).onSecondary.copy(
                    alpha = if (isAdded) zeroPointTwo else zeroPointOne
                ),
                thickness = ariUnitDp
            )
        }
    }
}
