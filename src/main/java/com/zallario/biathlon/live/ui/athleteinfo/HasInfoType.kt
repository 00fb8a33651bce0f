/*
 * Gives each info row the InfoItemType that the adapter picks its layout by.
 */
package com.zallario.biathlon.live.ui.athleteinfo

interface HasInfoType {
    val type: InfoItemType
}
