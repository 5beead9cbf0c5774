package com.alnolix.ingp.p2pe

/**
 * The SDE implementation of [DataEncryptionResult].
 */
public data class SdeDataEncryptionResult(
    override val encryptedBlock: ByteArray? = null,
    override val missingItems: List<SensitiveDataItem>? = null,
    override val missingTags: List<Long>? = null,
) : DataEncryptionResult
