/*
 * Base activity that drives a banner ad from network state and from the ad-enabled flag held in
 * CupViewModel. onCreate ties NetworkService to the lifecycle, reloads the ad when the connection
 * returns, watches a remote ADMOB_ID and sets the flag. loadAd then observes that flag. A null
 * value rebuilds the banner view with the current id, and true or false notifies the subclass and
 * shows or hides the banner. onResume and configuration changes post null and then the real value,
 * which forces a rebuild followed by a reload. Subclasses implement the visibility and network
 * callbacks.
 */
package com.zallario.biathlon.live.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.NetworkService;
import com.zallario.biathlon.live.util.NetworkState;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AdsActivity extends BaseActivity {

    @Inject
    protected NetworkService networkService;

    /**
     * showAdCallback is posted with a delay by showAdView and removed by hideAdView. A hide that
     * arrives within 500 ms of a show keeps the banner hidden.
     */
    private final Handler handler = new Handler();
    private final Runnable showAdCallback = () -> {
        if (this.mAdView != null)
            this.mAdView.setVisibility(View.VISIBLE);
    };
    private AdView mAdView;
    private String adMobID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(networkService);

        // Every emission triggers a refresh, whatever value it carries.
        networkService.getToObserve().observe(this, isOpen -> onRefreshCall());
        networkService.getNetworkConnection().observe(this, connected -> {
            Timber.tag(Config.NETWORK_TAG).d("NetworkStatus Connectivity is ... %s", connected);

            if (connected) {
                onNetworkStateChanged(NetworkState.INTERNET_CONNECTED);
                // When the connection returns, the ad is reloaded for the current enabled setting.
                reloadAd(Config.isAdEnabled(this));
            }
            else
                onNetworkStateChanged(NetworkState.NO_CONNECTION);
        });


        // This id is what renewAd puts on new banners. A remote ADMOB_ID that differs from it
        // replaces it and triggers a rebuild through onActivityChange.
        adMobID = getResources().getString(R.string.ads_id);


        configViewModel.getStringConfig("ADMOB_ID").observe(this, config -> {
            // The bundled ads_id is passed as the default value for the config lookup.
            String adMobIDNew = Functions.getValueFromConfig(config, getResources().getString(R.string.ads_id));

            // Only a changed id starts a rebuild, so repeated emissions of the same id keep the
            // current banner.
            if (!adMobIDNew.equals(adMobID)) {
                adMobID = adMobIDNew;
                onActivityChange();
            }
        });


        // The flag is set before loadAd attaches its observer, and that observer is then given the
        // latest value.
        CupViewModel.setAdEnabled(Config.isAdEnabled(this));

        loadAd();
    }


    /**
     * The first banner comes from the layout. Later banners may be views created at runtime by
     * renewAd.
     */
    protected void loadAd() {
        mAdView = findViewById(R.id.adView);

        // A null value means the banner view has to be recreated
        CupViewModel.getIsAdEnabled().observe(this, b -> {
            if (b == null) {
                renewAd();
                return;
            }

            if (b)
                onAdIsVisible();
            else
                onAdIsHidden();

            reloadAd(b);
        });
    }

    private void reloadAd(boolean b) {
        // The ad is skipped only when the connection is known to be down. A null connection value,
        // meaning not yet known, still lets the load go ahead.
        if (networkService.getNetworkConnection().getValue() != null && !networkService.getNetworkConnection().getValue())
            return;

        // This looks the view up again in case mAdView has not been found yet.
        if (mAdView == null)
            mAdView = findViewById(R.id.adView);

        if (b) {
            mAdView.setVisibility(View.VISIBLE);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else
            mAdView.setVisibility(View.GONE);
    }

    public void hideAdView() {
        // Acts only while ads are enabled. Any pending delayed show is cancelled first, so it
        // cannot show the banner again after it has been hidden.
        if (CupViewModel.getIsAdEnabled().getValue() && mAdView != null) {
            handler.removeCallbacks(showAdCallback);
            mAdView.setVisibility(View.GONE);
        }
    }

    public void showAdView() {
        if (CupViewModel.getIsAdEnabled().getValue()) {
            // The banner appears 500 ms later through showAdCallback, unless hideAdView cancels it
            // before then.
            handler.postDelayed(showAdCallback, 500);
        }

    }

    public abstract void onAdIsVisible();

    public abstract void onAdIsHidden();

    /**
     * Swaps the banner for a new AdView that carries the current adMobID, because the ad unit id
     * of an existing AdView is not changed here. If the layout has no banner, it returns without
     * doing anything. The method assumes the banner's parent is a ConstraintLayout.
     */
    private void renewAd() {
        AdView ad = findViewById(R.id.adView);
        if (ad == null)
            return;

        // The old layout params are captured before removal so the new view keeps the same
        // constraints.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ad.getLayoutParams();

        ConstraintLayout constraintLayout = (ConstraintLayout) ad.getParent();

        constraintLayout.removeView(ad);


        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(adMobID);
        // The new view reuses R.id.adView, so later findViewById calls and constraints that name
        // this id still resolve.
        mAdView.setId(R.id.adView);
        mAdView.setLayoutParams(layoutParams);

        constraintLayout.addView(mAdView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume forces a rebuild and reload, so a new id or a changed enabled setting takes
        // effect.
        onActivityChange();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        onActivityChange();
    }

    private void onActivityChange() {
        // Posting null first makes the loadAd observer rebuild the banner. The real value that
        // follows then shows or hides it and loads an ad.
        CupViewModel.setAdEnabled(null);
        CupViewModel.setAdEnabled(Config.isAdEnabled(this));
    }

    @Override
    protected void onRefreshCall() {
        super.onRefreshCall();
    }

    public abstract void onNetworkStateChanged(NetworkState networkState);
}
