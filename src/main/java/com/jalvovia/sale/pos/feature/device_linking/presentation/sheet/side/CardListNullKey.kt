package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

/**
 * Default list item key: none
 */
private val cardListNullKey: ((Any?) -> Void?) = { null }
