/*
 * Settings screen built from pref_general, plus a favorite-teams category added at runtime. 400 ms
 * after activity creation it observes the nations from AthletesViewModel. Each list rebuilds the
 * category with one checkbox per nation, sorted by CountryComparator and keyed "favorite_" plus
 * the code. The divider overrides hide the list dividers whatever value is requested.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.di.Injectable;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.comparators.CountryComparator;
import com.zallario.biathlon.live.viewmodels.AthletesViewModel;
import com.zallario.biathlon.live.vo.SettingsCountry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat implements Injectable {

    private AthletesViewModel athletesViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, with the injected factory.
        athletesViewModel = new ViewModelProvider(this, viewModelFactory).get(AthletesViewModel.class);
        PreferenceScreen screen = getPreferenceScreen();
        PreferenceCategory favoriteTeams = new PreferenceCategory(screen.getContext());
        favoriteTeams.setTitle(getResources().getString(R.string.FAVORITE_TEAMS));
        screen.addPreference(favoriteTeams);
        // The nations are observed with the fragment itself as lifecycle owner, 400 ms after the
        // category is added.
        new Handler().postDelayed(()->{
            athletesViewModel.getNations().observe(this, list->{
                if(list!=null) {
                    // Cleared first, so each new list replaces the checkboxes instead of adding
                    // duplicates.
                    favoriteTeams.removeAll();
                    List<SettingsCountry> countries = new ArrayList<>();
                    for (String item : list) {
                        // Each nation code is paired with the country that getCountryByISO3codeIOC
                        // gives for it.
                        countries.add(new SettingsCountry(item, Functions.getCountryByISO3codeIOC(item)));
                    }
                    Collections.sort(countries, new CountryComparator());
                    for (SettingsCountry item : countries) {
                        CheckBoxPreference favorite = new CheckBoxPreference(getContext());
                        int iconid = Functions.getFlagByIsoCode(getContext(), item.iso_code);
                        // An icon is set only when a resource id above zero is found; otherwise
                        // the checkbox has no flag.
                        if(iconid>0)
                        favorite.setIcon(iconid);
                        favorite.setTitle(item.name);
                        favorite.setDefaultValue(false);
                        // CheckBoxPreference stores its checked state under this key; with the
                        // false default, a nation starts unchecked.
                        favorite.setKey("favorite_" + item.iso_code);
                        favoriteTeams.addPreference(favorite);
                    }
                }
            });
        }, 400);
    }

    @Override
    public void setDivider(Drawable divider) {
        // Any requested divider is replaced by a transparent one.
        super.setDivider(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setDividerHeight(int height) {
        // Divider height is always set to 0.
        super.setDividerHeight(0);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_general);
    }
}
