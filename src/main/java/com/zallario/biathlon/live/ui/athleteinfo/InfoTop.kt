/*
 * A title and info pair shown as a row of type TOP (2).
 */
package com.zallario.biathlon.live.ui.athleteinfo

data class InfoTop(
    val title: String,
    val info: String
) : HasInfoType {
    override val type: InfoItemType
        get() = InfoItemType.TOP
}
