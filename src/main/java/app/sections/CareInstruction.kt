package app.sections

import com.renvovia.business.body.details.DetailsMainDataResponseNew

/** The details page's care guide module of goods id. */
class CareInstruction(
    val id: Int,
    val careData: DetailsMainDataResponseNew.CareData?,
    val iconUrl: String?,
    val defaultExpanded: Boolean?,
)
