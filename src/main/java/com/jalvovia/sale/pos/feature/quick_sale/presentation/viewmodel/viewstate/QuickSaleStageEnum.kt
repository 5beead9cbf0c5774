/*
 * Names the stage a quick sale is in; QuickSaleVS starts at Pinpad.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate

enum class QuickSaleStageEnum {
    Pinpad,List;
}
