/*
 * Selects which contactless limit columns of an AID apply.
 */
package com.alnolix.acc

/**
 * Which set of contactless limits of an AID applies: the local currency columns or the dollar
 * ones.
 */
enum class Currency {
    LOCAL,
    USD
}
