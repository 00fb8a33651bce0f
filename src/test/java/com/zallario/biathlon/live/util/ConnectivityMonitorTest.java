/*
 * Checks ConnectivityMonitor against Robolectric's shadow ConnectivityManager, driving its
 * lifecycle with a hand-made LifecycleRegistry and feeding network events straight into the
 * callback it registers. Each reported value is appended to a list, so every assertion checks the
 * whole sequence so far and shows that a repeated event with no change in connectivity adds
 * nothing. The test also checks that the callback is registered on STARTED and removed when the
 * state drops back to CREATED.
 */
package com.zallario.biathlon.live.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorTest {

    /**
     * Builds shadow capabilities with exactly one transport and only the listed capabilities, so a
     * network can be made to look Bluetooth-only, or Wi-Fi without NET_CAPABILITY_VALIDATED.
     */
    private static NetworkCapabilities capabilities(int transport, int... capabilities) {
        NetworkCapabilities network = ShadowNetworkCapabilities.newInstance();
        shadowOf(network).addTransportType(transport);
        for (int capability : capabilities) {
            shadowOf(network).addCapability(capability);
        }
        return network;
    }

    @Test
    public void reportsChangesOnlyAndCountsAnyKnownTransportWhileStarted() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager system = shadowOf(manager);
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        // The array lets the owner lambda return a registry that can only be built after the owner
        // exists, because LifecycleRegistry takes its owner in its constructor.
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        List<Boolean> reported = new ArrayList<>();
        new ConnectivityMonitor(RuntimeEnvironment.getApplication(), owner, connected -> {
            reported.add(connected);
            return Unit.INSTANCE;
        });
        // Construction alone registers nothing while the owner is still INITIALIZED.
        assertTrue(system.getNetworkCallbacks().isEmpty());
        lifecycle[0].setCurrentState(Lifecycle.State.STARTED);
        assertEquals(1, system.getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback callback = system.getNetworkCallbacks().iterator().next();

        Network[] networks = manager.getAllNetworks();
        Network mobile = manager.getActiveNetwork();
        // Relies on the shadow listing at least two networks by default, and takes whichever one
        // is not the active network.
        Network other = networks[0].equals(mobile) ? networks[1] : networks[0];
        // the other network only has Bluetooth
        system.setNetworkCapabilities(other, capabilities(NetworkCapabilities.TRANSPORT_BLUETOOTH, NetworkCapabilities.NET_CAPABILITY_INTERNET));
        callback.onAvailable(mobile);
        callback.onCapabilitiesChanged(mobile, manager.getNetworkCapabilities(mobile));
        assertEquals(List.of(true), reported);

        // mobile lost, though still listed
        callback.onLost(mobile);
        // False is expected although the Bluetooth network with NET_CAPABILITY_INTERNET is still
        // listed, so that transport does not count as connected.
        assertEquals(List.of(true, false), reported);
        // a Wi-Fi network not yet validated counts
        system.setNetworkCapabilities(other, capabilities(NetworkCapabilities.TRANSPORT_WIFI));
        callback.onCapabilitiesChanged(other, manager.getNetworkCapabilities(other));
        assertEquals(List.of(true, false, true), reported);

        system.clearAllNetworks();
        callback.onLost(other);
        // The second loss of the same network changes nothing, so the list grows by only one
        // false.
        callback.onLost(other);
        assertEquals(List.of(true, false, true, false), reported);

        lifecycle[0].setCurrentState(Lifecycle.State.CREATED);
        assertTrue(system.getNetworkCallbacks().isEmpty());

        // made for an owner already started, it registers its callback at once
        LifecycleRegistry[] started = new LifecycleRegistry[1];
        LifecycleOwner startedOwner = () -> started[0];
        started[0] = new LifecycleRegistry(startedOwner);
        started[0].setCurrentState(Lifecycle.State.STARTED);
        new ConnectivityMonitor(RuntimeEnvironment.getApplication(), startedOwner, connected -> Unit.INSTANCE);
        // Exactly one callback: the first monitor's was removed on CREATED, and this one's was
        // added in its constructor.
        assertEquals(1, system.getNetworkCallbacks().size());
        assertNotNull(system.getNetworkCallbacks().iterator().next());
    }
}
