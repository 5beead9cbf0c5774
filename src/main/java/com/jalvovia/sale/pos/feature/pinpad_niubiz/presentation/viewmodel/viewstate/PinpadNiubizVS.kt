/*
 * Holds one view-state flag, loading, which starts as true.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel.viewstate

data class PinpadNiubizVS(val loading: Boolean = true){
    //viewstate
}
