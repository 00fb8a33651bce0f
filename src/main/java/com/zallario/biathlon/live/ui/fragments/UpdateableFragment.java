/*
 * A contract for fragments that take new data as a Bundle.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.os.Bundle;

public interface UpdateableFragment {
    void update(Bundle data);
}
