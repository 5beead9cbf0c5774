package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

/**
 * Content type selector
 */
private fun cardListContentTypeSelector(
    items: List<Any?>,
    contentType: ((Any?) -> Any?)
): (Int) -> Any? = { contentType(items[it]) }
