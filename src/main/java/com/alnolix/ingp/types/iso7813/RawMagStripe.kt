package com.alnolix.ingp.types.iso7813

/**
 * The tracks of a magnetic stripe as read, without parsing. A track that was not read is null.
 */
data class RawMagStripe(
    val rawTrack1: String? = null,
    val rawTrack2: String? = null,
    val rawTrack3: String? = null
)
