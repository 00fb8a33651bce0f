package com.zallario.biathlon.live.util

/**
 * Represents the network connectivity of the current device
 */
enum class NetworkState {
    /**
     * NO_CONNECTION is the only other state; there is no unknown value.
     */
    INTERNET_CONNECTED,
    NO_CONNECTION
}
