/*
 * Renders the variants section of a product form in Compose: a collapsible entry, a header that
 * asks for the variant-type side sheet, tags for the product's variant types, and a grid of child
 * products. Every change flows out through callbacks: opening or closing the section, selecting a
 * variant for editing, saving it, and opening bottom or side sheets. The caller holds the draft
 * being edited and passes it back as productChild. Field edits send a modified copy through
 * onEditProductVariantRequest, so the draft only changes when the caller feeds it back. A grid
 * cell whose id matches that draft swaps its summary card for the edit form. Sample data at the
 * top feeds the previews at the bottom.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.fifty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.ecommerce.cardbox3
import com.jalvovia.common.android.library.icons_compose.icons.outlined.ecommerce.mintcode
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.diskette
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.ui_compose.ui.GridRow
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS.BottomSheetType
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS.Menu
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS.SideSheetType

/**
 * Sample variant for previews; its id is a new ObjectId hex string each time the file is loaded,
 * so ids stay unique between the two sample children.
 */
internal val productChildData = ProductVM(
    id = ObjectId().toHexString(),
    name = "Grande-Mango passion",
    sku = "Grande_Mango_pass",
    barcode = "000xx04756",
    stock = Double.ten,
    price = Double.hundred,
)

/**
 * Two sample children that differ in id, name, barcode, stock (ten vs one) and price (hundred vs
 * fifty); the first is productChildData itself, so a preview that passes productChildData as
 * productChild matches the first grid cell by id.
 */
@Suppress("ktlint:standard:property-naming")
private val productChildsData = listOf(
    productChildData,
    ProductVM(
        id = ObjectId().toHexString(),
        name = "Grande-Fresa passion",
        sku = "Grande_Fresa_pass",
        barcode = "000xx04726",
        stock = Double.one,
        price = Double.fifty,
    ),
)

/**
 * Sample parent product with one variant type and both sample children, so previews show the tag
 * row, the product count and the grid together.
 */
@Suppress("ktlint:standard:property-naming")
internal val productData = ProductVM(
    name = "Grande-Mango passion",
    sku = "Grande_Mango_pass",
    barcode = "000xx04756",
    stock = Double.ten,
    price = Double.hundred,
    products = productChildsData,
    typeVariants = listOf(TypeVariantVM(ObjectId().toHexString(), "Fruta")),
)

/**
 * Wraps the variant content in a MasterCollapseItem that opens or closes according to menu. It
 * always renders the inner overload with isEmptyState = true, which gives the stacked header
 * layout. All edit and sheet callbacks are passed through unchanged.
 */
@Composable
fun ProductVariantsScreen(
    enabled: Boolean,
    menu: ProductVS.Menu? = null,
    onChangeMenu: (ProductVS.Menu?) -> Unit,
    edit: Boolean,
    product: ProductVM,
    productChild: ProductVM?,
    onChangeProductVariant: (product: ProductVM) -> Unit,
    onEditProductVariantRequest: (productChild: ProductVM?) -> Unit,
    onChangeBottomSheetTypeRequest: (type: BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (type: SideSheetType) -> Unit,
) {
    // Clicking toggles the section: with menu == Variants the click reports null, and with any
    // other value, null included, it reports Variants.
    MasterCollapseItem(
        onClick = {
            onChangeMenu(
                if (menu == Menu.Variants) {
                    // Already open, so reporting null closes the section.
                    null
                } else {
                    // Closed or showing another menu, so this switches the selection to Variants.
                    Menu.Variants
                },
            )
        },
        selected = menu == Menu.Variants,
        label = stringResource(Menu.Variants.baseName),
        enabled = enabled,
    ) {
        // Runs inside the collapsible body, so it only appears while MasterCollapseItem shows its
        // content.
        ProductVariantsScreen(
            isEmptyState = true,
            edit = edit,
            product = product,
            productChild = productChild,
            onChangeProductVariant = onChangeProductVariant,
            onEditProductVariantRequest = onEditProductVariantRequest,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
            onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest,
        )
    }
}

/**
 * Draws the variants header, the type tags with the child-product count, and a grid of child
 * products. isEmptyState only changes the header layout. The tag row and the grid depend on
 * product.typeVariants and product.products and appear whenever those lists are non-empty,
 * whatever isEmptyState is.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductVariantsScreen(
    isEmptyState: Boolean = false,
    edit: Boolean,
    product: ProductVM,
    productChild: ProductVM?,
    onChangeProductVariant: (product: ProductVM) -> Unit,
    onEditProductVariantRequest: (productChild: ProductVM?) -> Unit,
    onChangeBottomSheetTypeRequest: (type: BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (type: SideSheetType) -> Unit,
) {
    // Picks one of two header layouts; both show the same title, message and setup button.
    when {
        // Stacked layout: title, message and button follow one another vertically in the caller's
        // column.
        isEmptyState -> {
            // Title string is shared with the row layout below.
            Text(
                text = stringResource(R.string.product_variants_title),
                modifier =
                    Modifier
                        .fillMaxWidth(),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
            // Small top padding separates the message from the title.
            Text(
                text = stringResource(R.string.product_variants_message),
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.one)
                        .fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
            )
            // Setup asks the caller to open the variant-type side sheet; this screen does not
            // change product.typeVariants itself.
            Button(
                text =
                    stringResource(
                        R.string.product_variants_setup,
                    ),
                onClick = { onChangeSideSheetTypeRequest(SideSheetType.TypeVariants) },
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five),
            )
        }

        else -> {
            // Row layout: the text column takes the leftover width and the button sits at the end,
            // centred vertically.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the text take all width the button does not need, so long text
                // wraps instead of pushing the button off-screen.
                Column(
                    modifier =
                        Modifier
                            .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Same title as in the stacked layout.
                    Text(
                        text = stringResource(R.string.product_variants_title),
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    )
                    // Same message as in the stacked layout.
                    Text(
                        text = stringResource(R.string.product_variants_message),
                        modifier =
                            Modifier
                                .padding(top = MaterialTheme.ariPaddingScheme.one)
                                .fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.ariColorScheme.onSurface,
                    )
                }
                // Same side-sheet request as the stacked layout's button.
                Button(
                    text =
                        stringResource(
                            R.string.product_variants_setup,
                        ),
                    onClick = { onChangeSideSheetTypeRequest(SideSheetType.TypeVariants) },
                )
            }
        }
    }
    // The tag row, together with the product count inside it, only appears when at least one
    // variant type exists.
    if (product.typeVariants.isNotEmpty()) {
        // FlowRow wraps tags onto new lines when the width runs out, with equal horizontal and
        // vertical gaps.
        FlowRow(
            modifier =
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // One outlined tag per variant type, labelled with its name, in list order.
            product.typeVariants.forEach { typeVariant ->
                Tag(
                    label = typeVariant.name,
                    colorStatus = ColorStatusDefault.Outlined.colorStatus(),
                    icon = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )
            }
            // The count is only drawn inside the tag row, so a product with children but no
            // variant types shows the grid without a count.
            if (product.products.isNotEmpty()) {
                // The first size picks the plural form and the second fills the number, e.g. two
                // children select the "other" form with 2 inserted.
                Text(
                    text =
                        pluralStringResource(
                            R.plurals.product_variants_products,
                            product.products.size,
                            product.products.size,
                        ),
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )
            }
        }
    }
    // The grid is skipped entirely when there are no child products.
    if (product.products.isNotEmpty()) {
        // GridRow gets 280.dp and the children list and calls the trailing lambda per child; that
        // lambda's product parameter shadows the parent product, so inside it product means the
        // child.
        GridRow(
            280.dp,
            product.products,
            modifier =
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth()
                    .imePadding(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) { product ->
            // The variant currently being edited shows its edit form instead of the summary card
            AnimatedContent(
                targetState = (product.id == productChild?.id),
                label = "animate_product_variant_edit",
            ) { isState ->
                when (isState) {
                    // Edit mode for this cell: the form shows productChild, the caller's draft, so
                    // typed changes stay visible; the elvis only falls back to the grid item when
                    // productChild is null.
                    true -> {
                        // Save first clears the edit selection with null and then commits the
                        // saved variant, so the cell goes back to its summary card as the change
                        // is applied.
                        ProductVariantEdit(
                            product = productChild ?: product,
                            edit = edit,
                            onChangeProductVariant = {
                                onEditProductVariantRequest(null)
                                onChangeProductVariant(it)
                            },
                            onEditProductVariantRequest = onEditProductVariantRequest,
                            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                        )
                    }

                    // Every cell whose id does not match the draft shows the read-only card.
                    false -> {
                        // The edit button starts editing by sending this child as the new draft.
                        ProductVariant(
                            product = product,
                            edit = edit,
                            onEditProductVariantRequest = { onEditProductVariantRequest(product) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Read-only card for one variant: name, SKU, barcode and, when applicable, starting stock on the
 * left, an optional edit button on the right, and the price right-aligned underneath.
 */
@Composable
internal fun ProductVariant(
    product: ProductVM,
    edit: Boolean,
    onEditProductVariantRequest: () -> Unit,
) {
    // Fills the grid cell width.
    OutlinedCard(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        // Start uses card padding and end a smaller step, leaving room for the icon button's own
        // touch area.
        Row(
            modifier =
                Modifier
                    .padding(
                        start = MaterialTheme.ariPaddingScheme.card,
                        end = MaterialTheme.ariPaddingScheme.three,
                    ),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) keeps the text column from squeezing the edit button; the top padding
            // lines the text up with the card edge because the row itself has no top padding.
            Column(
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.card)
                        .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Variant name in label style.
                Text(
                    text = product.name,
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                )

                // SKU goes into a formatted resource string as its argument.
                Text(
                    text =
                        stringResource(
                            R.string.product_variants_variant_sku,
                            product.sku,
                        ),
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )

                // Barcode is formatted the same way as the SKU.
                Text(
                    text =
                        stringResource(
                            R.string.product_variants_variant_barcode,
                            product.barcode,
                        ),
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )

                // Starting stock only appears outside edit mode and only for stock-tracked
                // variants; both conditions must hold.
                if (!edit) {
                    // Stock is formatted with its unit-of-measure symbol taken from
                    // unitMeasurementType.
                    if (product.stockTracking) {
                        // Primary colour sets the stock line apart from the SKU and barcode lines.
                        Text(
                            text =
                                stringResource(
                                    R.string.product_variants_variant_starting_stock,
                                    product.stock.toStringUnitMeasurementWithSymbol(product.unitMeasurementType),
                                ),
                            modifier =
                                Modifier
                                    .fillMaxWidth(),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.ariColorScheme.primary,
                        )
                    }
                }
            }
            // Only variants flagged new get the edit button, so other cards offer no way into edit
            // mode from here.
            if (product.new) {
                // Calls the no-argument callback; the grid binds it to the child, so the click
                // selects this variant as the draft.
                FilledTonalIconButton(
                    modifier =
                        Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.three),
                    onClick = { onEditProductVariantRequest() },
                    icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
                )
            }
        }
        // Price sits below the row with card padding on three sides, right-aligned.
        Text(
            text =
                if (product.priceWithTaxes) {
                    // With priceWithTaxes set, the card shows salePrice; otherwise it shows the
                    // base price, both in the product's currency.
                    product.salePrice.toStringCurrencyWithSymbol(product.currency)
                } else {
                    // Base price used when prices do not include taxes.
                    product.price.toStringCurrencyWithSymbol(product.currency)
                },
            modifier =
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .padding(bottom = MaterialTheme.ariPaddingScheme.card)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.End,
            color = MaterialTheme.ariColorScheme.primary,
        )
    }
}

/**
 * Edit form for one variant draft. Every field change sends a modified copy through
 * onEditProductVariantRequest. Save sends the current draft to onChangeProductVariant and close
 * sends null. Price and starting stock are edited in bottom sheets opened from tappable cards.
 */
@Composable
internal fun ProductVariantEdit(
    product: ProductVM,
    edit: Boolean,
    onChangeProductVariant: (product: ProductVM) -> Unit,
    onEditProductVariantRequest: (productChild: ProductVM?) -> Unit,
    onChangeBottomSheetTypeRequest: (type: BottomSheetType) -> Unit,
) {
    // surfaceVariant background sets the edit card apart from the read-only cards in the same
    // grid.
    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
        colors =
            CardDefaults.outlinedCardColors(
                containerColor = MaterialTheme.ariColorScheme.surfaceVariant,
            ),
    ) {
        // Header row: the name takes the free width, followed by save and close buttons.
        Row(
            modifier =
                Modifier
                    .padding(
                        start = MaterialTheme.ariPaddingScheme.card,
                        end = MaterialTheme.ariPaddingScheme.three,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Name is limited to two lines so long names do not push the buttons down.
            Text(
                text = product.name,
                modifier =
                    Modifier
                        .padding(
                            top = MaterialTheme.ariPaddingScheme.card,
                            end = MaterialTheme.ariPaddingScheme.three,
                        ).weight(1f),
                style = MaterialTheme.typography.titleSmall,
                maxLines = 2,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
            // Save hands over the draft as it is now; the grid wrapper clears the selection before
            // passing it on.
            FilledIconButton(
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three),
                onClick = { onChangeProductVariant(product) },
                icon = AriIcons.Icons.Outlined.ElectronicDevices.diskette,
            )
            // Close sends null, which ends editing without calling onChangeProductVariant, so the
            // draft's changes are not saved.
            IconButton(
                onClick = { onEditProductVariantRequest(null) },
                icon = AriIcons.Icons.Outlined.EssentionalUI.close,
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three),
            )
        }
        // The field shows product.name and only changes once the caller sends back the updated
        // copy as the new draft.
        OutlinedTextFieldName(
            value = product.name,
            onValueChange = { onEditProductVariantRequest(product.copy(name = it)) },
            modifier =
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
            label = stringResource(R.string.product_variants_variant_edit_name_label),
        )
        // SKU editing is disabled when autoGenerateSku is set; the field still shows the current
        // SKU.
        OutlinedTextField(
            value = product.sku,
            onValueChange = { onEditProductVariantRequest(product.copy(sku = it)) },
            modifier =
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
            label = stringResource(R.string.product_variants_variant_edit_sku_label),
            enabled = !product.autoGenerateSku,
            singleLine = true,
        )
        // Barcode is always editable and single-line, and updates the draft the same way.
        OutlinedTextField(
            value = product.barcode,
            onValueChange = { onEditProductVariantRequest(product.copy(barcode = it)) },
            modifier =
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
            label = stringResource(R.string.product_variants_variant_edit_barcode_label),
            singleLine = true,
        )
        // Price card: clickable comes before padding, so the touch area includes the outer
        // padding, and the padding acts as the card's margin inside the form.
        OutlinedCard(
            modifier =
                Modifier
                    .clickable { onChangeBottomSheetTypeRequest(BottomSheetType.VariantPrice(product)) }
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.five,
                        // The starting stock card below takes over the bottom spacing when shown
                        bottom = if (!edit) {
                            // Zero bottom gap only when the stock card follows, i.e. not in edit
                            // mode and stock is tracked; e.g. edit=false with stockTracking=true
                            // gives zero.
                            if (product.stockTracking) {
                                // The stock card's own top padding supplies the gap here.
                                MaterialTheme.ariPaddingScheme.zero
                            } else {
                                // No stock card follows, so this card keeps the bottom card
                                // padding.
                                MaterialTheme.ariPaddingScheme.card
                            }
                        } else {
                            // In edit mode the stock card never appears, so card padding closes
                            // the form.
                            MaterialTheme.ariPaddingScheme.card
                        },
                    ).padding(horizontal = MaterialTheme.ariPaddingScheme.card),
        ) {
            // Inner padding is smaller on top than at the bottom, around the icon, label and add
            // icon.
            Row(
                modifier =
                    Modifier
                        .padding(
                            top = MaterialTheme.ariPaddingScheme.two,
                            bottom = MaterialTheme.ariPaddingScheme.three,
                        ).padding(
                            start = MaterialTheme.ariPaddingScheme.three,
                            end = MaterialTheme.ariPaddingScheme.three,
                        ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decorative icon with no content description.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Ecommerce.mintcode,
                    tint = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    contentDescription = null,
                )
                // weight(1f) pushes the add icon to the end; one line keeps the card height fixed.
                Text(
                    text =
                        stringResource(
                            R.string.product_variants_settings,
                        ),
                    modifier =
                        Modifier
                            .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
                            .weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    maxLines = 1,
                )
                // Trailing add icon, also decorative; the whole card handles the click.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.EssentionalUI.add,
                    tint = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    contentDescription = null,
                )
            }
        }
        // Same condition as the read-only card's stock line: no starting stock outside the edit
        // flag being false.
        if (!edit) {
            // Only stock-tracked variants get the starting-stock card.
            if (product.stockTracking) {
                // Opens the starting-stock bottom sheet for this draft; as above, the click area
                // includes the outer padding.
                OutlinedCard(
                    modifier =
                        Modifier
                            .clickable { onChangeBottomSheetTypeRequest(BottomSheetType.VariantStockStarting(product)) }
                            .padding(
                                top = MaterialTheme.ariPaddingScheme.five,
                                bottom = MaterialTheme.ariPaddingScheme.card,
                            ).padding(horizontal = MaterialTheme.ariPaddingScheme.card),
                ) {
                    // Same inner padding as the price card so both cards line up.
                    Row(
                        modifier =
                            Modifier
                                .padding(
                                    top = MaterialTheme.ariPaddingScheme.two,
                                    bottom = MaterialTheme.ariPaddingScheme.three,
                                ).padding(
                                    start = MaterialTheme.ariPaddingScheme.three,
                                    end = MaterialTheme.ariPaddingScheme.three,
                                ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Inner row groups icon and text and takes the free width, leaving the add
                        // icon at the end.
                        Row(
                            modifier =
                                Modifier
                                    .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
                                    .weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Decorative box icon with no content description.
                            Icon(
                                imageVector = AriIcons.Icons.Outlined.Ecommerce.cardbox3,
                                tint = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                contentDescription = null,
                            )
                            // Positive stock shows the on-hand amount with its unit, e.g. 10.0
                            // shows the on-hand text with 10 and its symbol; zero or negative
                            // shows the starting-stock prompt.
                            Text(
                                text =
                                    if (product.stock > 0.0) {
                                        // On-hand text with the stock value formatted with its
                                        // unit symbol.
                                        stringResource(
                                            R.string.product_variants_stock_on_hand,
                                            product.stock.toStringUnitMeasurementWithSymbol(product.unitMeasurementType),
                                        )
                                    } else {
                                        // Prompt shown when there is no positive stock yet.
                                        stringResource(
                                            R.string.product_variants_stock_starting,
                                        )
                                    },
                                modifier =
                                    Modifier
                                        .padding(horizontal = MaterialTheme.ariPaddingScheme.two),
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                maxLines = 1,
                            )
                        }
                        // Trailing add icon, decorative like the others.
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.EssentionalUI.add,
                            tint = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of one read-only card using the first sample child with edit off.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductVariant_Compact_Preview() {
    // Compact preview frame.
    PreviewCompactScreen {
        // Whether the stock line appears depends on the sample's stockTracking value.
        ProductVariant(
            product = productChildData,
            edit = false,
            onEditProductVariantRequest = {},
        )
    }
}

/**
 * Compact preview of the whole section, not the collapsible wrapper.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductVariantsScreen_Compact_Preview() {
    // Compact preview frame.
    PreviewCompactScreen {
        // productChild shares its id with the first grid child, so that cell renders the edit
        // form; edit=true hides the starting-stock parts.
        ProductVariantsScreen(
            edit = true,
            product = productData,
            productChild = productChildData,
            onChangeProductVariant = {},
            onEditProductVariantRequest = {},
            onChangeBottomSheetTypeRequest = {},
            onChangeSideSheetTypeRequest = {},
        )
    }
}

/**
 * Same section preview on an expanded landscape screen.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ProductVariantsScreen_Expanded_Preview() {
    // Expanded preview frame.
    PreviewExpandedScreen {
        // Same arguments as the compact preview, so the two differ only in screen size.
        ProductVariantsScreen(
            edit = true,
            product = productData,
            productChild = productChildData,
            onChangeProductVariant = {},
            onEditProductVariantRequest = {},
            onChangeBottomSheetTypeRequest = {},
            onChangeSideSheetTypeRequest = {},
        )
    }
}
