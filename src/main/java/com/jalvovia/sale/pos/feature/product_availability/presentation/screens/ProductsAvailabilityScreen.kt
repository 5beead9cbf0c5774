/*
 * Renders the product-availability catalogue as a paged grid or list, with a three-way
 * availability filter above it, and turns each item's switch and settings button into callbacks.
 * ProductsAvailabilityScreen holds no state of its own. It reads everything from
 * ProductsAvailabilityVS and hands it to GridListPanel, which picks the empty panel, header and
 * grid or list item slot, and asks for more rows through loadMoreProductsAvailability. Each item
 * binds its product into the parent callbacks, so the caller receives either the product id with
 * the switch value or the whole ProductsAvailabilityVM for channel settings. The list slot picks
 * one of three layouts from MaterialTheme.windowSize, and uiStateData feeds the previews.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.rememberVectorPainter
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.settingsfinetuning.settings
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.product_availability.R
import com.jalvovia.sale.pos.feature.product_availability.presentation.model.ProductsAvailabilityVM
import com.jalvovia.sale.pos.feature.product_availability.presentation.viewmodel.viewstate.ProductsAvailabilityVS

/**
 * Every user action leaves through the four callbacks, and what is drawn changes only when the
 * caller passes a new uiState. onProductAvailabilityFilterChange receives null, true or false from
 * the filter chips. onChangeProductAvailability receives the product id and the Boolean the switch
 * reports.
 */
@Composable
fun ProductsAvailabilityScreen(
    uiState: ProductsAvailabilityVS,
    loadMoreProductsAvailability: () -> Unit,
    onProductAvailabilityFilterChange: (Boolean?) -> Unit,
    onChangeProductAvailability: (String, Boolean) -> Unit,
    onChangeChannelAvailabilityRequest: (ProductsAvailabilityVM) -> Unit,
) {

    // loading, searchMode and displayMode go straight from uiState to GridListPanel. emptyContent
    // and emptySearchContent show the same title, while an empty search result also shows a
    // message. In each item slot, remember is keyed on both the callback and the item, so the
    // bound lambda is rebuilt only when either changes. For a product whose idProduct is "a1",
    // turning its switch off calls onChangeProductAvailability("a1", false).
    GridListPanel(
        items = uiState.productsAvailability,
        loadMoreItems = loadMoreProductsAvailability,
        loading = uiState.loading,
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        emptyContent = { EmptyPanel(title = stringResource(R.string.products_availability_empty)) },
        emptySearchContent = { EmptyPanel(title = stringResource(R.string.products_availability_empty)) },
        emptySearchResultContent = {
            EmptyPanel(
                title = stringResource(R.string.products_availability_empty_search_title),
                message = stringResource(R.string.products_availability_empty_search_message),
            )
        },
        headerContent = {
            ProductsAvailabilityFilterScreen(
                available = uiState.available,
                onProductAvailabilityFilterChange = onProductAvailabilityFilterChange,
            )
        },

        contentGrid = { productAvailability ->
            ProductsAvailabilityItemGrid(
                loading = uiState.loading,
                productAvailability = productAvailability,
                onChangeProductAvailability = remember(onChangeProductAvailability, productAvailability) {
                    { value: Boolean ->
                        onChangeProductAvailability(
                            productAvailability.idProduct,
                            value
                        )
                    }
                },
                onChangeChannelAvailabilityRequest = remember(onChangeChannelAvailabilityRequest, productAvailability) {
                    { onChangeChannelAvailabilityRequest(productAvailability) }
                },
            )
        },
        contentList = { productAvailability ->
            ProductsAvailabilityItemList(
                loading = uiState.loading,
                productAvailability = productAvailability,
                onChangeProductAvailability = remember(onChangeProductAvailability, productAvailability) {
                    { value: Boolean ->
                        onChangeProductAvailability(
                            productAvailability.idProduct,
                            value
                        )
                    }
                },
                onChangeChannelAvailabilityRequest = remember(onChangeChannelAvailabilityRequest, productAvailability) {
                    { onChangeChannelAvailabilityRequest(productAvailability) }
                },
            )
        },

        )

}


/**
 * Draws three mutually exclusive chips for the tri-state available value: null selects All, true
 * selects Available and false selects Unavailable. Because those three cases cover every Boolean?
 * value, exactly one chip is selected for any input. A click reports the chip's own value even
 * when that chip is already selected. The row scrolls horizontally so all chips stay reachable on
 * narrow widths. The chips are aligned to the start on Compact windows and centred on larger ones.
 */
@Composable
private fun ProductsAvailabilityFilterScreen(
    available: Boolean?,
    onProductAvailabilityFilterChange: (Boolean?) -> Unit,
) {

    // Rendered through the headerContent slot of GridListPanel; the selection shown follows
    // uiState.available, not local state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(MaterialTheme.ariPaddingScheme.four),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three,
            if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Alignment.Start else Alignment.CenterHorizontally,
        ),
    ) {
        // All
        FilterChip(
            selected = available.isNull(),
            onClick = remember(onProductAvailabilityFilterChange) {
                { onProductAvailabilityFilterChange(null) }
            },
            label = stringResource(R.string.products_availability_filter_all),
        )
        // Available
        FilterChip(
            selected = available == true,
            onClick = remember(onProductAvailabilityFilterChange) {
                { onProductAvailabilityFilterChange(true) }
            },
            label = stringResource(R.string.products_availability_filter_available),
        )
        // Unavailable
        FilterChip(
            selected = available == false,
            onClick = remember(onProductAvailabilityFilterChange) {
                { onProductAvailabilityFilterChange(false) }
            },
            label = stringResource(R.string.products_availability_filter_unavailable),
        )
    }

}

/**
 * Card layout for one product, used by the grid slot and by the Compact list. The image and
 * settings button sit on top, the name below them, then a status tag and availability switch. It
 * emits three sibling composables without a wrapping Column, so the scope provided by the calling
 * slot decides how they stack.
 */
@Composable
private fun ProductsAvailabilityItemGrid(
    loading: Boolean,
    productAvailability: ProductsAvailabilityVM,
    onChangeProductAvailability: (Boolean) -> Unit,
    onChangeChannelAvailabilityRequest: () -> Unit,
) {

    // SpaceBetween pins the image to the start and the settings button to the end of the full
    // width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The card fixes the image box to the standard symbol size, so the crop below always fills
        // the same square whatever the photo's dimensions.
        OutlinedCard(
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
            shape = MaterialTheme.shapes.small,
        ) {

            // The same primary-tinted bag symbol is used as placeholder while the photo loads, on
            // a load error, and as Coil's fallback when photo is null. A product without a photo
            // therefore still shows an icon. A null contentDescription leaves the image
            // unannounced by accessibility services.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(productAvailability.photo)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
                error = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
                fallback = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
            )

        }

        // Channel settings open only while nothing is loading and the product's available flag is
        // true. An item with available = false, such as the preview's Inca kola, keeps the button
        // disabled.
        IconButton(
            onClick = onChangeChannelAvailabilityRequest,
            icon = AriIcons.Icons.Outlined.SettingsFineTuning.settings,
            enabled = !loading && productAvailability.available,
        )

    }

    // The name spans the full width under the top row, offset by the scheme's third padding step.
    Text(
        text = productAvailability.name,
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.three,
            )
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleSmall,
    )

    // The bottom row places the status tag at the start and the switch at the end.
    Row(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.three,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The label is the string resource named by the enum's baseName. The colour comes from a
        // when used as an expression, which must be exhaustive. Adding a value to
        // ProductAvailabilityEnum therefore needs a new branch here and in the two list layouts.
        Tag(
            label = stringResource(productAvailability.productAvailability.baseName),
            colorStatus = when (productAvailability.productAvailability) {
                ProductAvailabilityEnum.Available -> ColorStatusDefault.Success.colorStatus()
                ProductAvailabilityEnum.Unavailable -> ColorStatusDefault.Neutral.colorStatus()
                // Alert marks partial availability. The enum status is separate from the available
                // flag: the preview's Sprite is PartiallyAvailable with available = true, so it
                // shows an alert tag with its switch on.
                ProductAvailabilityEnum.PartiallyAvailable -> ColorStatusDefault.Alert.colorStatus()
            },
        )

        // checked is read only from productAvailability.available, so the position shown follows
        // the model. A tap hands the new Boolean to onChangeProductAvailability, which the screen
        // has already bound to this product's id. The switch is disabled while loading, regardless
        // of the tag's status.
        Switch(
            checked = productAvailability.available,
            onClick = onChangeProductAvailability,
            enabled = !loading,
        )

    }

}

/**
 * Chooses the list-slot layout from MaterialTheme.windowSize. Compact reuses the grid card, Medium
 * uses the medium row, and every other size, including Expanded, falls to the expanded row. All
 * three receive the four arguments unchanged.
 */
@Composable
private fun ProductsAvailabilityItemList(
    loading: Boolean,
    productAvailability: ProductsAvailabilityVM,
    onChangeProductAvailability: (Boolean) -> Unit,
    onChangeChannelAvailabilityRequest: () -> Unit,
) {

    when (MaterialTheme.windowSize) {
        // On Compact windows a list item looks exactly like a grid item, so list and grid modes
        // render the same there.
        WindowSizeEnum.Compact -> {
            ProductsAvailabilityItemGrid(
                loading = loading,
                productAvailability = productAvailability,
                onChangeProductAvailability = onChangeProductAvailability,
                onChangeChannelAvailabilityRequest = onChangeChannelAvailabilityRequest,
            )
        }
        WindowSizeEnum.Medium -> {
            ProductsAvailabilityItemListMedium(
                loading = loading,
                productAvailability = productAvailability,
                onChangeProductAvailability = onChangeProductAvailability,
                onChangeChannelAvailabilityRequest = onChangeChannelAvailabilityRequest,
            )
        }
        else -> {
            ProductsAvailabilityItemListExpanded(
                loading = loading,
                productAvailability = productAvailability,
                onChangeProductAvailability = onChangeProductAvailability,
                onChangeChannelAvailabilityRequest = onChangeChannelAvailabilityRequest,
            )
        }
    }

}

/**
 * Medium-width list row. Image, name and settings button share one line, and the tag and switch
 * sit on a second line. It emits two sibling Rows, so, as with the grid card, the calling slot's
 * scope stacks them.
 */
@Composable
private fun ProductsAvailabilityItemListMedium(
    loading: Boolean,
    productAvailability: ProductsAvailabilityVM,
    onChangeProductAvailability: (Boolean) -> Unit,
    onChangeChannelAvailabilityRequest: () -> Unit,
) {

    // spacedBy puts a fixed gap between the three children. The weighted name, not the
    // arrangement, is what pushes the button to the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        OutlinedCard(
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
            shape = MaterialTheme.shapes.small,
        ) {

            // Same image request, crop and bag-symbol placeholder, error and fallback as the grid
            // card.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(productAvailability.photo)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
                error = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
                fallback = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
            )

        }

        // weight(Float.one) gives the name all the width left after the fixed-size card and the
        // button. This keeps the button at the row's end and confines long names to the space
        // between.
        Text(
            text = productAvailability.name,
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )

        // Same enablement rule as the grid card: loading must be false and available must be true.
        IconButton(
            onClick = onChangeChannelAvailabilityRequest,
            icon = AriIcons.Icons.Outlined.SettingsFineTuning.settings,
            enabled = !loading && productAvailability.available,
        )

    }

    // Repeats the grid card's tag-and-switch row, including its top padding.
    Row(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.three,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Same status-to-colour mapping as the grid card; the three copies must be kept in step.
        Tag(
            label = stringResource(productAvailability.productAvailability.baseName),
            colorStatus = when (productAvailability.productAvailability) {
                ProductAvailabilityEnum.Available -> ColorStatusDefault.Success.colorStatus()
                ProductAvailabilityEnum.Unavailable -> ColorStatusDefault.Neutral.colorStatus()
                ProductAvailabilityEnum.PartiallyAvailable -> ColorStatusDefault.Alert.colorStatus()
            },
        )

        // Wired like the grid card's switch: checked from available, taps forwarded, disabled
        // while loading.
        Switch(
            checked = productAvailability.available,
            onClick = onChangeProductAvailability,
            enabled = !loading,
        )

    }

}

/**
 * List row for every window size other than Compact and Medium. Its body matches the medium layout
 * line for line, so a change meant for both wide layouts has to be made in each.
 */
@Composable
private fun ProductsAvailabilityItemListExpanded(
    loading: Boolean,
    productAvailability: ProductsAvailabilityVM,
    onChangeProductAvailability: (Boolean) -> Unit,
    onChangeChannelAvailabilityRequest: () -> Unit,
) {

    // Top row with card, weighted name and settings button, as in the medium layout.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        OutlinedCard(
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
            shape = MaterialTheme.shapes.small,
        ) {

            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(productAvailability.photo)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
                error = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
                fallback = rememberVectorPainter(
                    image = AriIcons.Symbols.bagProducts,
                    tintColor = MaterialTheme.ariColorScheme.primary,
                ),
            )

        }

        Text(
            text = productAvailability.name,
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )

        IconButton(
            onClick = onChangeChannelAvailabilityRequest,
            icon = AriIcons.Icons.Outlined.SettingsFineTuning.settings,
            enabled = !loading && productAvailability.available,
        )

    }

    Row(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.three,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Status tag with the shared three-branch colour mapping.
        Tag(
            label = stringResource(productAvailability.productAvailability.baseName),
            colorStatus = when (productAvailability.productAvailability) {
                ProductAvailabilityEnum.Available -> ColorStatusDefault.Success.colorStatus()
                ProductAvailabilityEnum.Unavailable -> ColorStatusDefault.Neutral.colorStatus()
                ProductAvailabilityEnum.PartiallyAvailable -> ColorStatusDefault.Alert.colorStatus()
            },
        )

        // Switch wired the same way as in the other two layouts.
        Switch(
            checked = productAvailability.available,
            onClick = onChangeProductAvailability,
            enabled = !loading,
        )

    }

}

/**
 * Compact preview. The three previews differ only in annotation and screen wrapper, and all use
 * no-op callbacks with uiStateData.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun ProductsAvailabilityScreen_Compact_Preview() {

    PreviewCompactScreen {

        // With no-op callbacks, tapping a chip or switch changes nothing, because the screen only
        // redraws from a new uiState.
        ProductsAvailabilityScreen(
            uiState = uiStateData,
            loadMoreProductsAvailability = {},
            onProductAvailabilityFilterChange = {},
            onChangeProductAvailability = { _, _ -> },
            onChangeChannelAvailabilityRequest = {},
        )

    }

}

/**
 * Medium preview, with the same data and no-op callbacks.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun ProductsAvailabilityScreen_Medium_Preview() {

    PreviewMediumScreen {

        ProductsAvailabilityScreen(
            uiState = uiStateData,
            loadMoreProductsAvailability = {},
            onProductAvailabilityFilterChange = {},
            onChangeProductAvailability = { _, _ -> },
            onChangeChannelAvailabilityRequest = {},
        )

    }

}

/**
 * Expanded preview. Its list mode reaches the else branch of ProductsAvailabilityItemList.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ProductsAvailabilityScreen_Expanded_Preview() {

    PreviewExpandedScreen {

        ProductsAvailabilityScreen(
            uiState = uiStateData,
            loadMoreProductsAvailability = {},
            onProductAvailabilityFilterChange = {},
            onChangeProductAvailability = { _, _ -> },
            onChangeChannelAvailabilityRequest = {},
        )

    }

}

/**
 * Sample state shared by the three previews. loading is true, so every switch and settings button
 * renders disabled. Each ObjectId().toHexString() yields a separate id, evaluated once when this
 * top-level property initialises. Coca cola and Big cola omit productAvailability, so their tag
 * shows the model's default status. available, searchMode and displayMode also take the state's
 * defaults, so which filter chip appears selected depends on the default for available.
 */
internal val uiStateData = ProductsAvailabilityVS(

    loading = true,
    productsAvailability = listOf(
        ProductsAvailabilityVM(
            idProduct = ObjectId().toHexString(),
            name = "Coca cola",
            available = true,
        ),
        ProductsAvailabilityVM(
            idProduct = ObjectId().toHexString(),
            name = "Inca kola",
            productAvailability = ProductAvailabilityEnum.Unavailable,
            available = false,
        ),
        ProductsAvailabilityVM(
            idProduct = ObjectId().toHexString(),
            name = "Sprite",
            productAvailability = ProductAvailabilityEnum.PartiallyAvailable,
            available = true,
        ),
        ProductsAvailabilityVM(
            idProduct = ObjectId().toHexString(),
            name = "Big cola",
            available = true,
        ),
    ),

    )
