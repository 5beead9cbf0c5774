/*
 * Inclusive length bounds that Pan.isValid accepts for a card number.
 */
@file:JvmName("PanKt")

package com.alnolix.ingp.types.iso7812

const val PAN_MIN_LENGTH = 14
const val PAN_MAX_LENGTH = 19
