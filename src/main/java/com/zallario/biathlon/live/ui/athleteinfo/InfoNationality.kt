/*
 * A country name and nat value shown as a row of type NATIONALITY (1).
 */
package com.zallario.biathlon.live.ui.athleteinfo

data class InfoNationality(
    val countryName: String,
    val nat: String
) : HasInfoType {
    override val type: InfoItemType
        get() = InfoItemType.NATIONALITY
}
