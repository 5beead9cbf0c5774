/*
 * Keeps a single flow configuration, split across two stores: the flow row goes through the
 * company database's flow DAO, and its document types go through a separately injected repository.
 * Writes replace instead of merging. Add clears both stores before inserting, delete clears both,
 * and get rebuilds a FlowEntity from the stored row, or an empty one via mapOrEmpty, then attaches
 * the listed document types.
 */
package com.jalvovia.core.android.library.core.features.flow.data.repository

import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDto
import com.jalvovia.core.android.library.core.features.flow.data.mapper.FlowDtoDataMapper
import com.jalvovia.core.android.library.core.features.flow.domain.repository.FlowDocumentTypeRepository
import com.jalvovia.core.android.library.core.features.flow.domain.repository.FlowRepository
import com.jalvovia.core.android.library.core_model.flow.FlowEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FlowRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : FlowRepository, KoinComponent {

    /**
     * Resolved through Koin when first accessed, so a FlowDocumentTypeRepository binding must be
     * registered before add, delete or get is called.
     */
    private val flowDocumentTypeRepository: FlowDocumentTypeRepository by inject()

    private val flowDtoDataMapper by lazy {
        FlowDtoDataMapper()
    }

    /**
     * Clearing first leaves only the given flow stored. Document types are replaced wholesale, so
     * an empty documentTypes list leaves none stored.
     */
    override suspend fun add(flow: FlowEntity) {
        companyDatabase.flowDao().run {
            delete()
            add(arrayOf(entityToDto(flow)))
        }
        flowDocumentTypeRepository.run {
            delete()
            add(*flow.documentTypes.toTypedArray())
        }
    }

    override suspend fun delete() {
        companyDatabase.flowDao().delete()
        flowDocumentTypeRepository.delete()
    }

    /**
     * The document types come from their own store and overwrite whatever documentTypes the mapper
     * set.
     */
    override suspend fun get(): FlowEntity =
        flowDtoDataMapper.mapOrEmpty(
            companyDatabase.flowDao().get()
        ).copy(
            documentTypes = flowDocumentTypeRepository.list()
        )

    /**
     * The id is always zero, so every saved flow shares one key. A missing field stores a null
     * name and false flags: a null fieldTwo gives recordFieldTwoName null and both recordFieldTwo
     * flags false.
     */
    private fun entityToDto(flow: FlowEntity): FlowDto =
        FlowDto(
            id = Int.zero,
            mustPay = flow.mustPay,
            mustSign = flow.mustSign,
            termsAndConditions = flow.termsAndConditions,
            resultsTitle = flow.resultsTitle,
            scanText = flow.scanText,
            authorizationHeader = flow.authorizationHeader,
            baseUrl = flow.baseUrl,
            recordFieldOneName = flow.fieldOne?.name,
            recordFieldOneIsAmount = flow.fieldOne?.isAmount ?: false,
            recordFieldOneIsActive = flow.fieldOne?.isActive ?: false,
            recordFieldTwoName = flow.fieldTwo?.name,
            recordFieldTwoIsAmount = flow.fieldTwo?.isAmount ?: false,
            recordFieldTwoIsActive = flow.fieldTwo?.isActive ?: false,
            recordFieldThreeName = flow.fieldThree?.name,
            recordFieldThreeIsAmount = flow.fieldThree?.isAmount ?: false,
            recordFieldThreeIsActive = flow.fieldThree?.isActive ?: false,
            flowProcessedRecordsVersion = flow.flowProcessedRecordsVersion
        )

}
