package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

/**
 * List item key
 */
private fun cardListItemKey(
    items: List<Any?>,
    key: ((Any?) -> Any?)
): (Int) -> Any? = { key(items[it]) }
