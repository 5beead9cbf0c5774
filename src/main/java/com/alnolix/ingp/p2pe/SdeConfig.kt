package com.alnolix.ingp.p2pe

import com.alnolix.ingp.dev.security.BlockCipher

/**
 * Configuration for the creation of SDE keysets.
 *
 * @property whitelistMaskingConfig List of masking of the whitelist module.
 * @property encryptionModel Encryption model, see [EncryptionModel] for details.
 * @property encryptionAlgorithm Encryption algorithm, see [EncryptionAlgorithm] for details.
 * @property blockCipher Block cipher, see [BlockCipher] for details.
 */
public data class SdeConfig(
    val whitelistMaskingConfig: List<WhitelistMaskingConfig> = emptyList(),
    val encryptionModel: EncryptionModel = EncryptionModel.MODEL_2009,
    val encryptionAlgorithm: EncryptionAlgorithm = EncryptionAlgorithm.ALGO_TDES_16,
    val blockCipher: BlockCipher = BlockCipher.DES,
)
