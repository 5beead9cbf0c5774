/*
 * Draws the product editor's menu as a list of items whose visible entries depend on the product
 * type. The caller owns the selected menu: each item is highlighted only when it equals the passed
 * menu, and a click just reports that item through onChangeMenu.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

@Composable
fun ProductMenuScreen(
    menu : ProductVS.Menu,
    productType: ProductTypeEnum,
    onChangeMenu:(menu:ProductVS.Menu) -> Unit
) {
    // ----------------------------------- MENUS
    val basicInformationTitle = stringResource(ProductVS.Menu.BasicInformation.baseName)
    // Clicking doesn't move the highlight by itself; it moves only when the caller passes the new
    // menu back in.
    MasterItem(
        label = basicInformationTitle,
        selected = menu == ProductVS.Menu.BasicInformation,
        onClick = {
            onChangeMenu(ProductVS.Menu.BasicInformation)
        }
    )

    val priceTitle = stringResource(ProductVS.Menu.Price.baseName)
    MasterItem(
        label = priceTitle,
        selected = menu == ProductVS.Menu.Price,
        onClick = {
            onChangeMenu(ProductVS.Menu.Price)
        }
    )

    // Stock appears for every type except Service and Bundle, so a Configurable product shows both
    // Stock and Variants.
    if(productType != ProductTypeEnum.Service && productType != ProductTypeEnum.Bundle) {
        val stockTitle = stringResource(ProductVS.Menu.Stock.baseName)
        MasterItem(
            label = stockTitle,
            selected = menu == ProductVS.Menu.Stock,
            onClick = {
                onChangeMenu(ProductVS.Menu.Stock)
            }
        )
    }

    if(productType == ProductTypeEnum.Configurable){
        val variantsTitle = stringResource(ProductVS.Menu.Variants.baseName)
        MasterItem(
            label = variantsTitle,
            selected = menu == ProductVS.Menu.Variants,
            onClick = {
                onChangeMenu(ProductVS.Menu.Variants)
            }
        )
    }

    // A Bundle gets Sections instead of Stock, so its menu reads BasicInformation, Price,
    // Sections.
    if(productType == ProductTypeEnum.Bundle){
        val sectionsTitle = stringResource(ProductVS.Menu.Sections.baseName)
        MasterItem(
            label = sectionsTitle,
            selected = menu == ProductVS.Menu.Sections,
            onClick = {
                onChangeMenu(ProductVS.Menu.Sections)
            }
        )
    }
}
