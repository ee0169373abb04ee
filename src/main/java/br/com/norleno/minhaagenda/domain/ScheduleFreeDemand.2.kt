package br.com.norleno.minhaagenda.domain

/**
 * Maps each item in order. Null start date, end date and address become empty strings, while
 * origin, point of care and step stay nullable.
 */
fun List<ScheduleFreeDemand>.toScheduleWrapper(): List<ScheduleFreeDemandWrapper> {
    val freeDemandWrapperList = mutableListOf<ScheduleFreeDemandWrapper>()
    this.map { scheduleFreeDemand ->
        freeDemandWrapperList.add(
            ScheduleFreeDemandWrapper(
                scheduleId = scheduleFreeDemand.scheduleId,
                origin = scheduleFreeDemand.origin,
                scheduleStartDate = scheduleFreeDemand.scheduleInitialDate ?: "",
                scheduleEndDate = scheduleFreeDemand.scheduleEndDate ?: "",
                address = scheduleFreeDemand.address ?: "",
                pointOfCare = scheduleFreeDemand.pointOfCare,
                products = scheduleFreeDemand.exams,
                scheduleStep = scheduleFreeDemand.scheduleStep
            )
        )
    }
    return freeDemandWrapperList
}
