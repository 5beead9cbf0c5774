/*
 * Turns a stored flow configuration row into a FlowEntity, regrouping three flat sets of
 * record-field columns into optional RecordFieldEntity values. The other settings pass through
 * unchanged. mapOrEmpty falls back to a default-constructed FlowEntity when no row is given.
 */
package com.jalvovia.core.android.library.core.features.flow.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDto
import com.jalvovia.core.android.library.core_model.flow.FlowEntity
import com.jalvovia.core.android.library.core_model.flow.RecordFieldEntity

class FlowDtoDataMapper : Mapper<FlowDto, FlowEntity> {

    override fun map(origin: FlowDto): FlowEntity {
        // A record field slot exists only when its name column is non-null. For example, if
        // recordFieldTwoName is null, fieldTwo is null and recordFieldTwoIsAmount and
        // recordFieldTwoIsActive are dropped, even when they are true.
        return FlowEntity(
            mustPay = origin.mustPay,
            mustSign = origin.mustSign,
            resultsTitle = origin.resultsTitle,
            scanText = origin.scanText,
            authorizationHeader = origin.authorizationHeader,
            baseUrl = origin.baseUrl,
            termsAndConditions = origin.termsAndConditions,
            fieldOne = origin.recordFieldOneName?.let { name ->
                RecordFieldEntity(
                    name = name,
                    isAmount = origin.recordFieldOneIsAmount,
                    isActive = origin.recordFieldOneIsActive
                )
            },
            fieldTwo = origin.recordFieldTwoName?.let { name ->
                RecordFieldEntity(
                    name = name,
                    isAmount = origin.recordFieldTwoIsAmount,
                    isActive = origin.recordFieldTwoIsActive
                )
            },
            fieldThree = origin.recordFieldThreeName?.let { name ->
                RecordFieldEntity(
                    name = name,
                    isAmount = origin.recordFieldThreeIsAmount,
                    isActive = origin.recordFieldThreeIsActive
                )
            },
            flowProcessedRecordsVersion = origin.flowProcessedRecordsVersion
        )
    }

    /**
     * The values used for a null origin come from FlowEntity's own constructor defaults.
     */
    override fun mapOrEmpty(origin: FlowDto?): FlowEntity {
        return origin?.let { map(it) } ?: FlowEntity()
    }
}
