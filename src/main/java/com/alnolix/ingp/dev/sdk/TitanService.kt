/*
 * connect suspends and reports an ErrorCode. The module getters return nullable modules that
 * callers must check, and release also suspends.
 */
package com.alnolix.ingp.dev.sdk

import com.alnolix.ingp.dev.sdk.titan.CustomResource
import com.alnolix.ingp.dev.sdk.titan.SensitiveDataStore

/**
 * Access to the terminal's system function service (sensitive data store, custom resources).
 */
interface TitanService {
    suspend fun connect(): ErrorCode

    fun getSensitiveDataStore(): SensitiveDataStore?

    fun getCustomResourceModule(): CustomResource?

    suspend fun release()
}
