/*
 * Holds the outcome of a ChapterX encryption, with every field defaulting to null; the generated
 * equals compares the arrays by identity, not by content.
 */
package com.alnolix.ingp.p2pe

data class ChapterXDataEncryptionResult(
        override val encryptedBlock: ByteArray? = null,
        override val missingItems: List<SensitiveDataItem>? = null,
        override val missingTags: List<Long>? = null,
        val salt: ByteArray? = null,
        val encLocalData: String? = null
 ) : DataEncryptionResult
