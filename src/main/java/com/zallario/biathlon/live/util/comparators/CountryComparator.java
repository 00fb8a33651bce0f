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
    public int compare(SettingsCountry obj1, SettingsCountry obj2) {
        int base_comp = super.compare(obj1, obj2);
        // A result of 2 from the base comparison means the pair is still undecided. Any other
        // value is returned as is.
        if (base_comp != 2)
            return base_comp;

        // Names are ordered by the default locale's collation, which is fixed when the comparator
        // is built.
        return collator.compare(obj1.name, obj2.name);
    }

}
