package com.jalvovia.core.android.library.core.features.iot.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.iot.domain.model.IotCertificatesEntity
import com.jalvovia.core.android.library.core.features.iot.domain.repository.IotRepository

/**
 * Thin wrapper around the repository; a failed request throws, so the result is never null.
 */
class GetIotCertificatesInteractor(
    private val iotRepository: IotRepository
) : Interactor<GetIotCertificatesInteractor.Params, IotCertificatesEntity> {
    /**
     * force defaults to false, the same default IotRepository uses.
     */
    data class Params(
        val force: Boolean = false
    )

    override suspend fun execute(params: Params): IotCertificatesEntity {
        return iotRepository.getIotCertificates(params.force)
    }
}
