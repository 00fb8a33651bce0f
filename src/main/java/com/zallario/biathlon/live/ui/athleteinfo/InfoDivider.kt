/*
 * A row with no data whose only property reports the type DIVIDER (3).
 */
package com.zallario.biathlon.live.ui.athleteinfo

class InfoDivider() : HasInfoType {
    override val type: InfoItemType
        get() = InfoItemType.DIVIDER
}
