/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

class CreateProductFromProductMasterAndAddAriLog {

}
