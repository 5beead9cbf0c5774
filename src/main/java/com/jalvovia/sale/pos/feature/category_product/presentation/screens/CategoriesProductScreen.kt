/*
 * Shows the product categories screen: a scaffold whose top bar switches between a titled bar and
 * a search bar by the view state's search mode, a floating button that opens a creation side
 * sheet, and a grid or list panel of categories. The public composable collects the view model's
 * state and sends every user action back to the view model, whose new state recomposes the screen.
 * A broadcast registration is tied to the composable's lifetime and made before the first list
 * call. The private overload only renders the panel, and CategoriesProductItem draws one category
 * with image, name, subcategory count tag and a color bar.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.Refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.List
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.sheet.side.CategoryProductCreateSideSheet
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoriesProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoriesProductVS
import org.koin.androidx.compose.koinViewModel

/**
 * The showMenu flag picks both the navigation icon (menu acronym or back button) and where a newly
 * created category goes: to the view model when true, or straight to onCategoryProductRequest when
 * false. The view model comes from Koin unless one is passed in.
 */
@Composable
fun CategoriesProductScreen(
    onClickNavigation: () -> Unit,
    onCategoryProductRequest: (CategoryProductVM) -> Unit,
    showMenu: Boolean = true,
    model: CategoriesProductViewModel = koinViewModel()
) {
    // Latches after the first back tap. It is remembered for this composition and never reset, so
    // back navigation runs at most once while the screen stays composed.
    var backPressed: Boolean by remember { mutableStateOf(value = false) }
    // Each new state emitted by the view model recomposes every part of the screen that reads
    // uiState.
    val uiState: CategoriesProductVS by model.state.collectAsState()

    // Keyed on Unit, so the body runs once when the screen enters composition. State-driven
    // recompositions neither register again nor reload the list.
    DisposableEffect(Unit) {
        model.registerBroadcast()

        // clean = true is used for the first load and for the refresh button, while pull-to-refresh
        // passes false.
        model.list(clean = true)

        // Pairs with registerBroadcast, so the registration lasts exactly as long as the screen is
        // composed.
        onDispose {
            model.unregisterBroadcast()
        }
    }

    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // Used only when searchMode is None. Any other mode shows SearchTopAppBar instead.
                TopAppBar(
                    title = {
                        Text(text = stringResource(id = R.string.categories_product_title))
                    },
                    navigationIcon = {
                        if (showMenu) {
                            MenuAcronym(onClick = onClickNavigation)
                        } else {
                            // remember keyed on onClickNavigation keeps one click lambda across
                            // recompositions until the callback changes. The button is also
                            // disabled while loading or after a tap, and the flag check inside the
                            // lambda covers taps that arrive before that disabled state is
                            // recomposed.
                            NavigationBackIconButton(
                                onClick = remember(onClickNavigation) {
                                    {
                                        // Navigate back only once, even on repeated taps
                                        if (!backPressed) {
                                            // Set before navigating, so a second tap handled right
                                            // after sees true and does nothing.
                                            backPressed = true
                                            onClickNavigation()
                                        }
                                    }
                                },
                                enabled = !uiState.loading && !backPressed
                            )
                        }
                    },
                    actions = {
                        TopAppBarIconButton(onClick = { model.updateSearchMode(searchMode = SearchModeEnum.Search) }, icon = AriIcons.Icons.Outlined.Search.Magnifer)
                        TopAppBarIconButton(onClick = { if (!uiState.loading) model.list(clean = true) }, icon = AriIcons.Icons.Outlined.Arrows.Refresh)
                        if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                            // The display-mode toggle appears only on non-Compact window sizes. On
                            // Compact screens the panel keeps whatever mode the state holds. The
                            // refresh button next to it does nothing while loading, so list calls
                            // don't overlap.
                            TopAppBarIconButton(
                                onClick = {
                                    when (uiState.displayMode) {
                                        // The toggle flips the mode: List goes to Grid and Grid
                                        // goes back to List.
                                        DisplayModeEnum.List -> model.updateDisplayMode(displayMode = DisplayModeEnum.Grid)
                                        DisplayModeEnum.Grid -> model.updateDisplayMode(displayMode = DisplayModeEnum.List)
                                    }
                                }, icon = when (uiState.displayMode) {
                                    // The icon shows the mode a tap switches to. In List mode it
                                    // shows the Grid icon, and in Grid mode the List icon.
                                    DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.Grid
                                    DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.List
                                }
                            )
                        }
                    }
                )
            } else {
                // Each keystroke goes to updateTerms, and the field shows uiState.terms. Back sets
                // searchMode to None, which brings back the titled bar.
                SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = { terms -> model.updateTerms(terms = terms) },
                    onClickBack = { model.updateSearchMode(searchMode = SearchModeEnum.None) },
                    placeholder = stringResource(id = R.string.categories_product_search_placeholder)
                )
            }
        },
        floatingActionButton = {
            Fab(onClick = { model.changeSideSheetType(sideSheetType = CategoriesProductVS.SideSheetType.Create) }, icon = AriIcons.Icons.Outlined.EssentionalUI.Add)
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                // No side sheet is drawn in this case.
                CategoriesProductVS.SideSheetType.None -> Unit
                CategoriesProductVS.SideSheetType.Create -> {
                    // Dismissing sets the sheet type back to None. With showMenu true the created
                    // category goes to model::addCategoryProduct, otherwise to the caller's
                    // onCategoryProductRequest, the same callback used for item taps.
                    CategoryProductCreateSideSheet(
                        onDismissRequest = { model.changeSideSheetType(sideSheetType = CategoriesProductVS.SideSheetType.None) },
                        onCreateCategoryProduct = if (showMenu) model::addCategoryProduct else onCategoryProductRequest
                    )
                }
            }
        },
        internet = uiState.internet
    ) {
        // Only the pull lambda is built here. Every other input comes from the current view state.
        CategoriesProductScreen(
            vs = uiState,
            onCategoryProductRequest = onCategoryProductRequest,
            onPull = { model.list(clean = false) }
        )
    }
}

/**
 * Holds no state of its own. It renders from the view state it is given, and a tapped item's
 * CategoryProductVM is passed to onCategoryProductRequest.
 */
@Composable
private fun CategoriesProductScreen(
    vs: CategoriesProductVS,
    onCategoryProductRequest: (CategoryProductVM) -> Unit,
    onPull: () -> Unit,
) {
    // Pull-to-refresh calls onPull, which lists with clean = false. Empty, empty-search and error
    // states each get their own message.
    GridListPanel(
        items = vs.categoriesProduct,
        loadMoreItems = onPull,
        loading = vs.loading,
        searchMode = vs.searchMode,
        displayMode = vs.displayMode,
        emptyContent = ComposableSingletonsCategoriesProductScreen.lambda_2,
        emptySearchContent = ComposableSingletonsCategoriesProductScreen.lambda_3,
        emptySearchResultContent = ComposableSingletonsCategoriesProductScreen.lambda_4,
        onClick = onCategoryProductRequest,
        contentList = ComposableSingletonsCategoriesProductScreen.lambda_6,
        contentGrid = ComposableSingletonsCategoriesProductScreen.lambda_5
    )
}

/**
 * Draws one category: a row with the image and text, then a full-width color bar. The Box is
 * emitted after the Row into the caller's layout, not inside the Row, so the caller's container
 * decides how the two are stacked.
 */
@Composable
internal fun CategoriesProductItem(vm: CategoryProductVM) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
    ) {
        // The context is needed to build the Coil ImageRequest.
        val context: Context = LocalContext.current
        val shape: Shape = MaterialTheme.shapes.small
        // Loads vm.photo with Coil. The same product pictogram serves as both placeholder and
        // error image, so a missing or failed photo shows the generic picture. The border is
        // applied before the clip, so the outline follows the shape and the cropped image is cut
        // to the same shape.
        AsyncImage(
            model = ImageRequest.Builder(context).data(data = vm.photo).build(),
            contentDescription = null,
            modifier = Modifier
                .size(size = MaterialTheme.ariSymbolSize.standard)
                .border(border = BorderStroke(width = Dp.one, color = MaterialTheme.ariColorScheme.outline), shape = shape)
                .clip(shape = shape),
            placeholder = painterResource(id = com.jalvovia.common.android.library.pictograms.R.drawable.pic_product),
            error = painterResource(id = com.jalvovia.common.android.library.pictograms.R.drawable.pic_product),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start
        ) {
            // The name is capped at two lines.
            Text(
                text = vm.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
                maxLines = Int.two
            )
            // The subcategory count is passed twice: once to choose the plural form and once as
            // the number in the text. For example, 1 selects the singular form and 3 the plural,
            // and an empty list gives 0.
            Tag(
                label = pluralStringResource(com.jalvovia.common.android.library.styles_compose.R.plurals.subcategories_count, vm.subCategoriesProduct.size, vm.subCategoriesProduct.size),
                colorStatusDefault = ColorStatusDefault.Outlined
            )
        }
    }
    // An eight-dp bar filled with vm.color. CircleShape rounds its ends, and the top padding
    // separates it from the row above.
    Box(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth()
            .height(height = Dp.eight)
            .background(color = vm.color, shape = CircleShape)
    )
}
