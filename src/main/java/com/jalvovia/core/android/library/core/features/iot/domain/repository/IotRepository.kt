package com.jalvovia.core.android.library.core.features.iot.domain.repository

import com.jalvovia.core.android.library.core.features.iot.domain.model.IotCertificatesEntity

interface IotRepository {
    /**
     * The result is nullable, and force defaults to false.
     */
    suspend fun getIotCertificates(force: Boolean = false): IotCertificatesEntity?
}
