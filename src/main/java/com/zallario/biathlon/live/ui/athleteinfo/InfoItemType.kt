/*
 * The kinds of row in the athlete info list, each with the number used as its view type.
 */
package com.zallario.biathlon.live.ui.athleteinfo

enum class InfoItemType(val type: Int) {
    NATIONALITY(1),
    TOP(2),
    DIVIDER(3),
    BOTTOM(4)
}
