/*
 * Orders SettingsCountry values: a result other than 2 from the base comparison is returned
 * unchanged; otherwise the names are compared with a collator for the default locale.
 */
package com.zallario.biathlon.live.util.comparators;

import com.zallario.biathlon.live.vo.SettingsCountry;

import java.text.Collator;
import java.util.Locale;

public class CountryComparator extends BaseComparator<SettingsCountry> {
    private Collator collator;

    {
        collator = Collator.getInstance(Locale.getDefault());
    }

    @Override
    public int compare(SettingsCountry country1, SettingsCountry country2) {
        int base_comp = super.compare(country1, country2);
        if (base_comp != 2)
            return base_comp;

        return collator.compare(country1.name, country2.name);
    }

}
