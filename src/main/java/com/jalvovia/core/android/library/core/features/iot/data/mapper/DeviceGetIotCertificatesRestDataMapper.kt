/*
 * Converts the device REST certificate response into the domain certificate entity, copying pem,
 * private key and public key unchanged. mapOrEmpty adds a null-tolerant path on top of map.
 */
package com.jalvovia.core.android.library.core.features.iot.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceGetIotCertificatesResponse
import com.jalvovia.core.android.library.core.features.iot.domain.model.IotCertificatesEntity

class DeviceGetIotCertificatesRestDataMapper : Mapper<DeviceGetIotCertificatesResponse,IotCertificatesEntity> {

    override fun map(origin: DeviceGetIotCertificatesResponse): IotCertificatesEntity {
        return IotCertificatesEntity(
            pem = origin.pem,
            privateKey = origin.privateKey,
            publicKey = origin.publicKey
        )
    }

    /**
     * Gives callers a usable entity instead of an exception when the response is absent.
     */
    override fun mapOrEmpty(origin: DeviceGetIotCertificatesResponse?): IotCertificatesEntity {
        return if (origin.isNull()) {
            // A null origin yields an entity whose three fields are all String.empty.
            IotCertificatesEntity(String.empty, String.empty, String.empty)
        } else {
            map(origin)
        }
    }


}
