/*
 * Checks that Config.isAllowedUnit refuses a unit whose i_t is not on the built-in list, and
 * refuses a null i_t as well. Once setUnitAllowed marks that unit for race 15, it is allowed for
 * that race only.
 */
package com.zallario.biathlon.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zallario.biathlon.live.vo.model.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private static Unit unit(int raceId, String it) {
        Unit unit = new Unit();
        unit.race_id = raceId;
        unit.i_t = it;
        return unit;
    }

    @Test
    public void unitsOutsideTheBuiltInListOnlyOnceChosenForThatRace() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(Config.isAllowedUnit(context, unit(15, "XYZ")));
        assertFalse(Config.isAllowedUnit(context, unit(15, null)));

        Config.setUnitAllowed(context, unit(15, "XYZ"), true);
        assertTrue(Config.isAllowedUnit(context, unit(15, "XYZ")));
        // The same i_t under race 16 is still refused, which shows the choice is kept per race.
        assertFalse(Config.isAllowedUnit(context, unit(16, "XYZ")));
    }
}
