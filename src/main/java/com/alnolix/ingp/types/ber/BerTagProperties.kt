package com.alnolix.ingp.types.ber

/**
 * Property forms of the BER tag predicates in DataObjects.kt, for callers that read them as
 * properties (`tag.isPrimitiveBerTag`).
 */
val Long.isBerTag: Boolean get() = isBerTag()

val Long.isConstructedBerTag: Boolean get() = isConstructedBerTag()

val Long.isPrimitiveBerTag: Boolean get() = isPrimitiveBerTag()
