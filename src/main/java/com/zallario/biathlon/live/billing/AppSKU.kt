/*
 * Holds the product ID lists for a one-time purchase and for a subscription.
 */
package com.zallario.biathlon.live.billing

class AppSKU {
    val ONE_TIME_PURCHASE =
        listOf("remove_ads_biathlon_live")

    val SUBSCRIPTION =
        listOf("biathlon_subscription")
}
