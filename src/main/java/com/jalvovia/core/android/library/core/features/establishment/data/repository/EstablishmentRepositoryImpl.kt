/*
 * Serves establishments from two sources: the company database for saving and for lookup by id,
 * and the REST data store for listing and for fetching a company's main establishment. Saving
 * turns the entity into a DTO with entityToDto and hands it to the DAO as a one-element array.
 * Reading by id maps the DTO back through the lazily created EstablishmentDtoDataMapper. The REST
 * paths build entities straight from their responses, fill only the fields those responses carry
 * and leave the rest at constructor defaults.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.dto.EstablishmentDto
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.EstablishmentRestDataStore
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response.EstablishmentListResponse
import com.jalvovia.core.android.library.core.features.establishment.data.mapper.EstablishmentDtoDataMapper
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core_model.core.AddressEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

internal class EstablishmentRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val establishmentRestDataStore: EstablishmentRestDataStore
) : EstablishmentRepository {

    /* Mapper */
    private val establishmentDtoDataMapper: EstablishmentDtoDataMapper by lazy { EstablishmentDtoDataMapper() }

    /* Add */
    override suspend fun add(establishment: EstablishmentEntity) =
        companyDatabase.establishmentDao().add(
            arrayOf(entityToDto(establishment = establishment))
        )

    /* Get By Id */
    override suspend fun getById(id: String): EstablishmentEntity {
        // Unlike mapOrEmpty, this path does not replace a missing row with a default entity. The
        // null check below turns it into Failure.EmptyData for the caller.
        val establishmentDto = companyDatabase.establishmentDao().getById(id = id)
        if (establishmentDto.isNull()) throw Failure.EmptyData
        return establishmentDtoDataMapper.map(establishmentDto)
    }

    /* List */
    override suspend fun list(active: Boolean?): List<EstablishmentEntity> = establishmentRestDataStore.list(active)
        .map { establishmentRest: EstablishmentListResponse ->
            EstablishmentEntity(id = establishmentRest.id, name = establishmentRest.name)
        }

    /**
     * Only id, code, name, fullAddress and location are set, and every other field, such as the
     * payment flags, keeps its EstablishmentEntity default. Location needs both coordinates: a
     * latitude with a null longitude, or the reverse, gives location = null.
     */
    override suspend fun getMain(idCompany: String): EstablishmentEntity = establishmentRestDataStore.getMain(
        idCompany
    ).let { response ->
        EstablishmentEntity(id = response.id,
            code = response.code,
            name = response.name,
            fullAddress = if (response.address.isNull()) {
                // A null address gives an empty AddressEntity rather than null, so fullAddress is
                // always set. roadType is read through a safe call and stays null when the nested
                // road type object is absent.
                AddressEntity()
            } else {
                (AddressEntity(
                    department = (response.address.department),
                    province = (response.address.province),
                    district = (response.address.district),
                    ubigeo = (response.address.ubigeo),
                    roadType = (response.address.roadType?.roadType),
                    roadName = (response.address.roadName),
                    roadNumber = (response.address.roadNumber),
                    roadZone = (response.address.roadZone),
                    roadZoneName = (response.address.roadZoneName),
                    insideNumber = (response.address.insideNumber),
                    kilometer = (response.address.kilometer),
                    allotment = (response.address.allotment),
                    block = (response.address.block),
                    departmentNumber = (response.address.departmentNumber)
                ))
            },
            location = if (response.latitude.isNull() || response.longitude.isNull())
                null
            else
                LocationEntity(latitude = response.latitude, longitude = response.longitude)
        )
    }

    /**
     * Reverses the mapper field by field and renames isRegisterInSunat back to registerInSunat.
     * fullAddress and location are not copied; only the address field is stored. An entity built
     * by getMain therefore keeps none of its address details or coordinates if it is saved through
     * add.
     */
    private fun entityToDto(establishment: EstablishmentEntity): EstablishmentDto = EstablishmentDto(
        id = (establishment.id),
        code = (establishment.code),
        name = (establishment.name),
        address = establishment.address,
        registerInSunat = (establishment.isRegisterInSunat),
        annexedCode = establishment.annexedCode,
        canBilling = (establishment.canBilling),
        labelPrintingWhen = (establishment.labelPrintingWhen),
        localServerIP = (establishment.localServerIP),
        receiveCashPayments = (establishment.receiveCashPayments),
        receiveCardPayments = (establishment.receiveCardPayments),
        receiveQrPayments = (establishment.receiveQrPayments),
        receiveCreditNotePayments = (establishment.receiveCreditNotePayments),
        receiveThirdPartyPayments = (establishment.receiveThirdPartyPayments),
        receiveBankTransactionPayments = (establishment.receiveBankTransactionPayments)
    )
}
