/*
 * Reports network connectivity changes to a callback, tied to a LifecycleOwner. The init block
 * adds this object as an observer, so onStart registers networkCallback for networkRequest and
 * onStop unregisters it. Each network event rescans every network that ConnectivityManager knows.
 * toggleConnectionState then invokes the callback only when the result differs from
 * lastConnectionValue, so repeated events with no change stay silent. The stored state starts as
 * false, so the first report is true once a matching network is found.
 */
package com.zallario.biathlon.live.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber

class ConnectivityMonitor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val callback: (connected: Boolean) -> Unit
) : LifecycleObserver {
    private var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * All listed capabilities must be present, while the transport types are alternatives. This
     * matches a validated internet network on any of the four transports.
     */
    private val networkRequest: NetworkRequest =
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()


    private val networkCallback = object: ConnectivityManager.NetworkCallback() {

        override  fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Timber.d("onCapabilitiesChanged")
            checkInternetConnection()
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Timber.d("onAvailable")
            checkInternetConnection()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Timber.d("onLost")
            // Passes the lost network so the scan leaves it out, even if it is still listed in
            // allNetworks.
            checkInternetConnection(network)
        }

        private fun checkInternetConnection(lostNetwork: Network? = null) {
            // 1. get All networks
            //2. examine all networks
            //3. result: true if at least one is connected, false for disconnected
            if (connectivityManager.allNetworks.isEmpty()) {
                if (lastConnectionValue) {
                    toggleConnectionState(false)
                }
                return
            }
            var result = false
            connectivityManager.allNetworks
                .filterNotNull() //not null
                .filterNot { it == lostNetwork } //filter out lostNetwork
                .mapNotNull { //make sure we have a capability for particular network
                    connectivityManager.getNetworkCapabilities(it) }
                .forEach {
                    val fullInternet = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    val wifi = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    val cellular = it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    val ethernet = it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    val vpn = it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)

                    // A network counts as connected if it has validated internet or uses any of
                    // the four transports. For example, a Wi-Fi network without validation still
                    // yields true.
                    val isConnected = (fullInternet || wifi || cellular || ethernet || vpn)
                    Timber.d("Connections State $isConnected netInternet: $fullInternet, WiFi: $wifi, Cellular: $cellular, Ethernet: $ethernet, VPN: $vpn")
                    // Once any network yields true, result stays true; later networks in the scan
                    // cannot reset it.
                    if (!result) result = isConnected
                }


            // For example, if the last state was false and the scan yields true, the callback
            // receives true; a later event that again yields true is ignored.
            if (result != lastConnectionValue) {
                toggleConnectionState(result)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Pairs with onStart, so the callback is registered only while the owner is started.
        // lastConnectionValue is kept across a stop, so after a restart only a changed state is
        // reported.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Holds the last state passed to the callback, and is false before any report.
     */
    private var lastConnectionValue: Boolean = false

    init {
        // attach observer to your LifecycleOwner so you can clear registration when app in background.
        // It comes after the properties: an owner already started registers the callback at once.
        lifecycleOwner.lifecycle.addObserver(this)
    }


    private fun toggleConnectionState(isConnected: Boolean) {
        // The state is stored before the callback runs, so an event raised during the callback
        // compares against the new value.
        lastConnectionValue = isConnected
        callback.invoke(isConnected)
    }
}
