/*
 * A title and info pair shown as a row of type BOTTOM (4).
 */
package com.zallario.biathlon.live.ui.athleteinfo

data class InfoBottom(
    val title: String,
    val info: String
) : HasInfoType {
    override val type: InfoItemType
        get() = InfoItemType.BOTTOM
}
