/*
 * A single-method listener that is given an AthleteInfoObj through OnObjectFound.
 */
package com.zallario.biathlon.live.ui.athleteinfo

import com.zallario.biathlon.live.vo.model.AthleteInfoObj

interface AthleteInfoCallback {
    fun OnObjectFound(athleteInfoObj: AthleteInfoObj)
}
