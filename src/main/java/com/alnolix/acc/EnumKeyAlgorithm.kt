/*
 * Picks which key family the secure element operations look up.
 */
package com.alnolix.acc

/**
 * Key management of the key a secure operation uses: fixed master/session keys, or a DUKPT key
 * derived anew for each transaction.
 */
enum class EnumKeyAlgorithm {
    MKSK,
    DUKPT
}
