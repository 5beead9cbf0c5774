package com.jalvovia.core.android.library.core.features.iot.domain.repository

import com.jalvovia.core.android.library.core.features.iot.domain.model.IotCertificatesEntity

interface IotRepository {
    /**
     * A failed request throws, so the result is never null; force defaults to false.
     */
    suspend fun getIotCertificates(force: Boolean = false): IotCertificatesEntity
}
