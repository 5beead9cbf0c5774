/*
 * Common shape of encryption results: the encrypted block plus any items or tags reported missing.
 */
package com.alnolix.ingp.p2pe

interface DataEncryptionResult {
    val encryptedBlock: ByteArray?
    val missingItems: List<SensitiveDataItem>?
    val missingTags: List<Long>?
}
