/*
 * Implements IotRepository by asking the device REST data store for certificates and converting
 * the response into the domain entity.
 */
package com.jalvovia.core.android.library.core.features.iot.data.repository

import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.DeviceRestDataStore
import com.jalvovia.core.android.library.core.features.iot.data.mapper.DeviceGetIotCertificatesRestDataMapper
import com.jalvovia.core.android.library.core.features.iot.domain.model.IotCertificatesEntity
import com.jalvovia.core.android.library.core.features.iot.domain.repository.IotRepository

class IotRepositoryImpl(private val deviceRestDataStore: DeviceRestDataStore) : IotRepository {


    /**
     * Created on first use and then reused for every later call.
     */
    private val deviceGetIotCertificatesRestDataMapper : DeviceGetIotCertificatesRestDataMapper by lazy { DeviceGetIotCertificatesRestDataMapper() }

    override suspend fun getIotCertificates(force: Boolean) : IotCertificatesEntity {

        // The force flag is passed through unchanged, and the data store decides what it means.
        val iotCertificatesResponse = deviceRestDataStore.getIotCertificates(force)

        // map is used here rather than mapOrEmpty, so no empty-entity fallback is applied.
        val iotCertificates = deviceGetIotCertificatesRestDataMapper.map(iotCertificatesResponse)

        return iotCertificates

    }

}
