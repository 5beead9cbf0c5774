/*
 * Holds the pem, private key and public key strings returned by IotRepository.getIotCertificates.
 */
package com.jalvovia.core.android.library.core.features.iot.domain.model

data class IotCertificatesEntity(
    val pem: String,
    val privateKey: String,
    val publicKey: String,
)
