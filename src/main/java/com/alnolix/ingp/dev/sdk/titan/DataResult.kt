/*
 * Pairs a Titan error code with the bytes a service call returned.
 */
package com.alnolix.ingp.dev.sdk.titan

/**
 * Output stays null when the API level check returns early.
 */
data class DataResult(
    val error: TitanError,
    val output: ByteArray? = null,
)
