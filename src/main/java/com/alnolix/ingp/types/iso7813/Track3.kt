/*
 * Holds track 3 as a single unparsed data string.
 */
package com.alnolix.ingp.types.iso7813

data class Track3(
    val data: String
)
