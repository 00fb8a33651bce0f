/*
 * Runs the app's main screen: toolbar, navigation drawer, and on single-pane layouts a bottom bar
 * that switch between the two cups through static CupViewModel state, plus an action-bar season
 * menu built from MainViewModel's season list. It also drives Google Play Billing to decide
 * whether ads are shown. startConnection leads to onBillingSetupFinished, which queries SKU
 * details and owned purchases for subscriptions and one-time products. Each query callback fills a
 * map and calls checkPurchases, which either re-enables ads or acknowledges purchases and then
 * disables ads through the IS_AD_ENABLED preference and CupViewModel.setAdEnabled. On start it
 * also requests consent information and shows a consent form when one is required.
 */
package com.zallario.biathlon.live.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.billing.AppSKU;
import com.zallario.biathlon.live.ui.common.NavigationController;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.NetworkState;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.MainViewModel;
import com.zallario.biathlon.live.vo.model.Season;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Registers itself as the drawer item listener, the purchase-update listener and the billing
 * connection listener, so billing results arrive back in this activity.
 */
public class MainActivity extends AdsActivity implements NavigationView.OnNavigationItemSelectedListener, PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Cup ids are written into CupViewModel by the bottom bar and passed as the "cup_id" extra to
     * TableActivity.
     */
    public static final int STATE_WC = 1;
    public static final int STATE_IBU = 2;
    @Inject
    protected AppExecutors appExecutors;

    protected MainViewModel mainViewModel;

    @Inject
    protected NavigationController navigationController;

    @Inject
    protected AppSKU appSKU;

    private DrawerLayout mDrawerLayout;
    private NavigationView navigationView;
    private String rate_url;
    private BillingClient billingClient;
    /**
     * Becomes true only on a successful setup and false on disconnection; it is one of the checks
     * in isBillingActivated, which gates every query and the purchase flow.
     */
    boolean billingInitialized = false;
    /**
     * Maps a SKU id to its details and is filled by querySkuDetailsAsync. The no-ads click and
     * acknowledgePurchase read it, so a purchase can be acted on only after its SKU details have
     * arrived.
     */
    private HashMap<String, SkuDetails> skusWithSkuDetails = new HashMap<>();
    /**
     * Keyed by purchase token, so repeated queries replace entries instead of duplicating them.
     */
    private HashMap<String, Purchase> ownedPurchases = new HashMap<>();
    // Remembers how far we had backed off for the next retry (if necessary).
    private long reconnectMilliseconds = 1000L;
    // Since we don't want to very frequently retry, we put the maximum time that will pass
    // before a retry takes place.
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 60L * 16L; // 16 minutes
    // The amount of time to wait to retry the connection the first time it is lost.
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L; // 1 second
    /**
     * Seasons listed in the season submenu, replaced whenever the observer below receives a
     * non-null list.
     */
    protected List<Season> seasons = new ArrayList<>();
    protected LiveData<List<Season>> liveSeasons;

    /**
     * Null lists are ignored, so the menu keeps its last seasons. Invalidation is posted to the
     * main thread so onCreateOptionsMenu rebuilds the submenu there.
     */
    private Observer<List<Season>> seasonsObserver = new Observer<List<Season>>() {
        @Override
        public void onChanged(List<Season> seasonList) {
            if (seasonList != null) {
                seasons = seasonList;
                appExecutors.mainThread().execute(() -> supportInvalidateOptionsMenu());
            }
        }
    };


    /**
     * The billing connection is started before the views are set up. Its result comes back
     * asynchronously in onBillingSetupFinished or onBillingServiceDisconnected, so no billing call
     * is made here directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_activity);
        ViewModelProvider providerActivity = new ViewModelProvider(this, viewModelFactory);
        // Starts each creation with empty SKU and purchase maps that the billing callbacks will
        // refill.
        skusWithSkuDetails = new HashMap<>();
        ownedPurchases = new HashMap<>();

        // The listener receives every purchase result through onPurchasesUpdated, and pending
        // purchases are allowed so they reach checkPurchases with a non-PURCHASED state.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(this);

        // Sets the resource value first so rate_url already holds a value before the config
        // LiveData delivers, with the same resource passed as the default.
        rate_url = getResources().getString(R.string.rate_url);
        configViewModel.getStringConfig("RATE_URL").observe(this, config -> {
            rate_url = Functions.getValueFromConfig(config, getResources().getString(R.string.rate_url));
        });

        CupViewModel cupViewModel = providerActivity.get(CupViewModel.class);

        mainViewModel = providerActivity.get(MainViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setHomeAsUpIndicator(R.drawable.ic_outline_menu_24px);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        mDrawerLayout = findViewById(R.id.drawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, 0, 0);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Used when the toggle shows an up arrow instead of the drawer icon, so the toolbar button
        // then acts as back.
        toggle.setToolbarNavigationClickListener(v -> onBackPressed());

        // The bottom bar exists only in single-pane mode. In split view no cup switching is wired
        // here.
        if (!isSplitView()) {
            BottomNavigationView bnw = findViewById(R.id.bottom_navigation);
            bnw.setVisibility(View.VISIBLE);
            // Tapping a tab writes the cup id into CupViewModel. Returning true keeps the tapped
            // tab selected.
            bnw.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    if (item.getItemId() == R.id.bottom_menu_wc_cup) {
                        CupViewModel.setCurrentCup(STATE_WC);
                    } else if (item.getItemId() == R.id.bottom_menu_ibu_cup) {
                        CupViewModel.setCurrentCup(STATE_IBU);
                    }
                    return true;
                }
            });
            // Keeps the tab in step when the cup is changed elsewhere. The check on the current
            // selection stops setSelectedItemId from running when the tab already matches, because
            // setting it fires the listener above and would write the cup again.
            CupViewModel.getCurrentCup().observe(this, cup -> {
                if (cup == STATE_WC && bnw.getSelectedItemId() == R.id.bottom_menu_ibu_cup) {
                    bnw.setSelectedItemId(R.id.bottom_menu_wc_cup);
                } else if (cup == STATE_IBU && bnw.getSelectedItemId() == R.id.bottom_menu_wc_cup) {
                    bnw.setSelectedItemId(R.id.bottom_menu_ibu_cup);
                }
            });
        }
        // A new current season only rebuilds the options menu, so its title shows the new season.
        CupViewModel.getCurrentSeason().observe(this, this::onCurrentSeasonLoaded);
        liveSeasons = mainViewModel.getSeasons();
        // getSeasons may return null, in which case the season submenu stays empty.
        if (liveSeasons != null) {
            liveSeasons.observe(this, seasonsObserver);
        }

        // Config CURRENT_SEASON picks the season id, with 1 passed as the default. The lookup runs
        // on the disk thread and the result is posted back to the main thread. When no season has
        // that id, the current season is left unchanged.
        configViewModel.getIntConfig("CURRENT_SEASON").observe(this, config -> {
            int value = Functions.getValueFromConfig(config, 1);
            appExecutors.diskIO().execute(() -> {
                Season season = mainViewModel.getSeason(value);
                if (season != null) {
                    appExecutors.mainThread().execute(() -> {
                        CupViewModel.setCurrentSeason(season);
                    });
                }
            });
        });

        // The calendar is the first screen shown.
        navigationController.navigateToCalendar();


        // Consent is requested as not under age of consent. On success a form is loaded only if
        // one is available, and update errors are ignored.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    }
                },
                (FormError formError) -> {
                });
    }

    /**
     * The season argument is not used. The menu is rebuilt from the stored current season id
     * instead.
     */
    private void onCurrentSeasonLoaded(Season season) {
        supportInvalidateOptionsMenu();
    }

    /**
     * The no-ads drawer item is shown only while an ad is visible and hidden again with it.
     */
    @Override
    public void onAdIsVisible() {
        navigationView.getMenu().findItem(R.id.no_ads).setVisible(true);
    }

    @Override
    public void onAdIsHidden() {
        navigationView.getMenu().findItem(R.id.no_ads).setVisible(false);
    }

    /**
     * Navigation view item clicked
     *
     * @param item Clicked menu item
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every branch ends by closing the drawer and returning true, so any item counts as
        // handled.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        } else if (id == R.id.rate_app) {
            String myMarketUrl = "";
            String myWebMarketUrl = rate_url;
            if (!(rate_url.contains("http://") || rate_url.contains("https://"))) {
                String packageName = getPackageName();
                if (!packageName.isEmpty()) {
                    myMarketUrl = "market://details?id=" + rate_url + "&referrer=utm_source%3D" + packageName + "%26utm_medium%3Drate_url";
                    myWebMarketUrl = "https://play.google.com/store/apps/details?id=" + rate_url + "&referrer=utm_source%3D" + packageName + "%26utm_medium%3Drate_url";
                }
            }
            // The logged click_url is always the web form of the link, even when the market link
            // is the one opened.
            Bundle params = new Bundle();
            params.putString("click_url", myWebMarketUrl);
            params.putString("user_lang", Config.getCurrentLocale());
            logEvent("rate_app_click", params);

            // The store app is tried first. If no activity handles the market scheme, the web URL
            // is opened instead.
            if (!myMarketUrl.isEmpty()) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myMarketUrl)));
                } catch (ActivityNotFoundException anfe) {
                    if (!myWebMarketUrl.isEmpty()) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myWebMarketUrl)));
                    }
                }
            } else {
                if (!myWebMarketUrl.isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myWebMarketUrl)));
                }
            }

        } else if (id == R.id.no_ads) {

            // Only the first subscription SKU is offered. If billing is not connected or its
            // details have not loaded yet, a toast is shown instead of the purchase flow.
            Bundle params = new Bundle();
            params.putString("product_name", "remove_ads_biathlon_live");
            params.putString("user_lang", Config.getCurrentLocale());
            params.putInt("isBillingInitialized", billingInitialized ? 1 : 0);
            logEvent("no_ads_click", params);
            Timber.tag(Config.BILLING_TAG).d("skusWithSkuDetails: %s", skusWithSkuDetails);
            SkuDetails skuDetails = skusWithSkuDetails.get(appSKU.getSUBSCRIPTION().get(0));
            if (isBillingActivated() && skuDetails != null) {
                subscribePremium(skuDetails);
            } else {
                Toast toast = Toast.makeText(this, "Billing service unavailable on this device.", Toast.LENGTH_LONG);
                toast.show();
            }
        } else if (id == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.table_1) {
            Intent intent = new Intent(this, TableActivity.class);
            intent.putExtra("cup_id", STATE_WC);
            startActivity(intent);
        } else if (id == R.id.table_2) {
            Intent intent = new Intent(this, TableActivity.class);
            intent.putExtra("cup_id", STATE_IBU);
            startActivity(intent);
        }

        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onDestroy() {
        // endConnection runs only while fully connected. In any other state the client is left as
        // it is.
        if (isBillingActivated()) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    private Boolean isBillingActivated() {
        // All four checks must pass. Our own flag covers the gap before onBillingSetupFinished,
        // and the client checks cover a connection that dropped since then.
        return (billingClient != null && billingInitialized && billingClient.isReady() && billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED);
    }

    @Override
    protected void onRefreshCall() {
        super.onRefreshCall();

    }

    @Override
    public void onNetworkStateChanged(NetworkState networkState) {
        // Reconnects when internet returns, but only if billing is down and no connection attempt
        // is already in progress, so attempts are not stacked.
        if (networkState == NetworkState.INTERNET_CONNECTED && billingClient != null
                && !isBillingActivated() && billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTING) {
            billingClient.startConnection(this);
        }
    }

    /**
     * Add action items to action bar
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.app_bar, menu);
        // The submenu is cleared and refilled on every invalidation. The parent item's title
        // becomes the name of the season whose id matches the current one, followed by a
        // down-pointing triangle.
        MenuItem item = menu.findItem(R.id.current_season);
        SubMenu submenu = item.getSubMenu();
        submenu.clear();
        for (Season season : this.seasons) {
            if (season.id == CupViewModel.getCurrentSeasonId()) {
                item.setTitle(season.name + Html.fromHtml("&#x25BC"));
            }
            // Every season item shares id 1. Each one is told apart only by its own listener,
            // which captures its season.
            submenu.add(Menu.NONE, 1, Menu.NONE, season.name).setOnMenuItemClickListener(menuItem -> {
                Timber.d("Season:" + season.name + " clicked");
                // The title is updated at once. setCurrentSeason then triggers
                // onCurrentSeasonLoaded, which rebuilds the menu again.
                item.setTitle(season.name + Html.fromHtml("&#x25BC"));
                CupViewModel.setCurrentSeason(season);
                return true;
            }).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }


    /**
     * Should retrieve wanted SKUs from Google.
     */
    private void querySkuDetailsAsync(@BillingClient.SkuType final String skuType, final List<String> skuList) {
        // Returns without querying when billing is not connected. The query runs again after the
        // next successful setup.
        if (!isBillingActivated()) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(skuType)
                .build();
        // Leverage querySkuDetailsAsync to get a list of SkuDetails objects.
        billingClient.querySkuDetailsAsync(params,
                (result, skuDetails) -> {
                    Timber.tag(Config.BILLING_TAG).d("querySkuDetailsAsync for %s: Response is %d; %s", skuType, result.getResponseCode(), skuDetails);
                    // After merging the details, purchases are re-checked, because
                    // acknowledgePurchase skips any purchase whose SKU details were missing when
                    // it last ran.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                        for (SkuDetails skuDetail : skuDetails) {
                            skusWithSkuDetails.put(skuDetail.getSku(), skuDetail);
                        }
                        Timber.tag(Config.BILLING_TAG).d("skusWithSkuDetails is now: %s", skusWithSkuDetails);
                        checkPurchases(null);
                    }
                });
    }

    /**
     * Like the SKU query, it does nothing unless billing is connected.
     */
    private void queryPurchasesAsync(@BillingClient.SkuType final String skuType) {
        if (!isBillingActivated()) {
            return;
        }
        billingClient.queryPurchasesAsync(skuType,
                (result, purchases) -> {
                    Timber.tag(Config.BILLING_TAG).d("queryPurchasesAsync for %s: Response is %d; %s", skuType, result.getResponseCode(), purchases);
                    // Only an OK response marks its product type as answered. A failed query
                    // leaves the flag unset, so ads are not re-enabled on incomplete data.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : purchases) {
                            ownedPurchases.put(purchase.getPurchaseToken(), purchase);
                        }
                        if (skuType.equals(BillingClient.SkuType.SUBS)) {
                            hasSuccessResponseForSubscriptions = true;
                        } else if (skuType.equals(BillingClient.SkuType.INAPP)){
                            hasSuccessResponseForOneTimePurchases = true;
                        }

                        Timber.tag(Config.BILLING_TAG).d("ownedPurchases is now: %s", ownedPurchases);
                        // Re-checks purchases with the merged owned map after each type answers.
                        checkPurchases(null);
                    }
                });
    }

    /**
     * Both flags start false and are only ever set to true, after their query type returns OK.
     */
    private Boolean hasSuccessResponseForOneTimePurchases = false;
    private Boolean hasSuccessResponseForSubscriptions = false;

    /**
     * Method to check what is the current status of user's purchases.
     *
     * @param tmpNewPurchases Newly reported purchases to merge with the owned ones, may be null
     */
    private void checkPurchases(List<Purchase> tmpNewPurchases) {
        Timber.tag(Config.BILLING_TAG).d("@checkPurchases");
        // Works on a copy, so purchases passed in from onPurchasesUpdated are checked without
        // being stored in ownedPurchases.
        HashMap<String, Purchase> tmpAllPurchases = new HashMap<>(ownedPurchases);
        if (tmpNewPurchases  != null) {
            for(Purchase purchase : tmpNewPurchases){
                tmpAllPurchases.put(purchase.getPurchaseToken(), purchase);
            }
        }

        // Ads are re-enabled only when both product types have answered and no purchase is known.
        // For example, an empty subscription result alone does nothing; once the one-time result
        // also comes back empty, ads turn on.
        if (hasSuccessResponseForSubscriptions && hasSuccessResponseForOneTimePurchases && tmpAllPurchases.size() < 1) {
            appExecutors.mainThread().execute(() -> {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                sharedPreferences.edit().putBoolean("IS_AD_ENABLED", true).apply();
                CupViewModel.setAdEnabled(true);
            });
            return;
        }

        // Pending or other non-PURCHASED states are skipped, so they neither disable nor re-enable
        // ads.
        for (Purchase purchase : tmpAllPurchases.values()) {
            // Grant entitlement to the user.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                acknowledgePurchase(purchase);
            }
        }
    }

    /**
     * Method to acknowledge purchases.
     *
     * @param purchase The purchase to be acknowledged.
     */
    private void acknowledgePurchase(Purchase purchase) {
        Timber.tag(Config.BILLING_TAG).d("@acknowledgePurchase: %s", purchase);
        SkuDetails skuDetailsForMatching = null;
        // Uses the first SKU of the purchase that has loaded details. A purchase with no matching
        // details is only logged here and gets another chance when details arrive.
        for (String sku : purchase.getSkus()) {
            skuDetailsForMatching = skusWithSkuDetails.get(sku);
            if (skuDetailsForMatching != null) {
                break;
            }
        }
        final SkuDetails skuDetails = skuDetailsForMatching;
        Timber.tag(Config.BILLING_TAG).d("@matchedSku: %s", skuDetails);
        if (skuDetails != null) {
            // An unacknowledged purchase is acknowledged first, and ads are disabled only in that
            // call's success callback. An already acknowledged one disables ads straight away.
            if (!purchase.isAcknowledged()) {
                Timber.tag(Config.BILLING_TAG).d("@purchase is NOT Acknowledged: %s", purchase);
                acknowledge(purchase.getPurchaseToken());
            } else {
                Timber.tag(Config.BILLING_TAG).d("@purchase is Acknowledged: %s", purchase);
                appExecutors.mainThread().execute(() -> {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    // The default is true, and the write happens only when ads are currently on,
                    // so setAdEnabled(false) is called only on a change.
                    boolean ad_enabled = sharedPreferences.getBoolean("IS_AD_ENABLED", true);
                    if (ad_enabled) {
                        sharedPreferences.edit().putBoolean("IS_AD_ENABLED", false).apply();
                        CupViewModel.setAdEnabled(false);
                    }
                });

            }
        } else {
            // Not something that we have in our list, so it is only logged.
            Timber.tag(Config.BILLING_TAG).d("Could not find SkuDetails to acknowledge purchase: %s", purchase);
        }
    }

    /**
     * @param purchaseToken Token to be acknowledged
     */
    private void acknowledge(String purchaseToken) {
        Timber.tag(Config.BILLING_TAG).d("@acknowledgePurchase starting request for: %s", purchaseToken);
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        // The result arrives on a billing callback, so the preference and view-model update is
        // posted to the main thread. A failed acknowledgement is only logged and leaves ads as
        // they were.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, (@NonNull BillingResult billingResult) -> {
            Timber.tag(Config.BILLING_TAG).d("@acknowledgePurchase response: %s, %s", purchaseToken, billingResult);
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                appExecutors.mainThread().execute(() -> {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    boolean ad_enabled = sharedPreferences.getBoolean("IS_AD_ENABLED", true);
                    if (ad_enabled) {
                        sharedPreferences.edit().putBoolean("IS_AD_ENABLED", false).apply();
                        CupViewModel.setAdEnabled(false);
                    }
                });
            } else {
                Timber.tag(Config.BILLING_TAG).d("Failed to acknowledge purchase: %s", billingResult);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Timber.tag(Config.BILLING_TAG).d("@onPurchasesUpdated: %d = %s", billingResult.getResponseCode(), purchases);
        // OK merges the new purchases. ITEM_ALREADY_OWNED reloads owned purchases so the existing
        // purchase is found and acknowledged. A disconnection reconnects at once without backoff.
        // Other codes, including user cancellation, are only logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            checkPurchases(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            loadOwnedPurchases();
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            if (!billingClient.isReady()) {
                billingInitialized = false;
                billingClient.startConnection(this);
            }
        } else {
            // Any other error code is only logged.
            Timber.tag(Config.BILLING_TAG).d("@Failed to onPurchasesUpdated");
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Timber.tag(Config.BILLING_TAG).d("@onBillingServiceDisconnected");
        // Reconnects only if the client is not ready, after clearing our flag so
        // isBillingActivated fails until setup succeeds again.
        if (!billingClient.isReady()) {
            billingInitialized = false;
            retryBillingServiceConnectionWithExponentialBackoff();
        }
    }

    private void retryBillingServiceConnectionWithExponentialBackoff() {
        // The attempt is scheduled with the current delay, and then the delay doubles up to the
        // cap. Starting from 1000 ms, the delays run 1, 2, 4 … 512 seconds, then stay at 960
        // seconds (16 minutes) until a successful setup resets them.
        new Handler().postDelayed(
                () -> billingClient.startConnection(this),
                reconnectMilliseconds);
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // The flag must be set before the queries below, because each query returns early unless
        // isBillingActivated passes. Success also resets the backoff to one second.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingInitialized = true;
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
            Timber.tag(Config.BILLING_TAG).d("@onBillingSetupFinished");
            //@When we finish connection with service. We should enquire about all available products
            getPurchasesInformation();
            loadOwnedPurchases();
        } else {
            retryBillingServiceConnectionWithExponentialBackoff();

            Timber.tag(Config.BILLING_TAG).d("@onBillingSetupFinished with error: %d", billingResult.getResponseCode());
        }
    }

    /**
     * Requests subscription and one-time SKU details. Each callback merges its results and
     * re-checks purchases separately.
     */
    private void getPurchasesInformation() {
        Timber.tag(Config.BILLING_TAG).d("@getPurchasesInformation");
        querySkuDetailsAsync(BillingClient.SkuType.SUBS, appSKU.getSUBSCRIPTION());
        querySkuDetailsAsync(BillingClient.SkuType.INAPP, appSKU.getONE_TIME_PURCHASE());
    }

    /**
     * Both product types must return OK before checkPurchases will re-enable ads.
     */
    private void loadOwnedPurchases() {
        Timber.tag(Config.BILLING_TAG).d("@loadOwnedPurchases");
        queryPurchasesAsync(BillingClient.SkuType.SUBS);
        queryPurchasesAsync(BillingClient.SkuType.INAPP);
    }

    /**
     * The returned result only says whether the purchase screen opened. The actual purchase
     * outcome comes later through onPurchasesUpdated.
     */
    private void subscribePremium(@NonNull final SkuDetails skuDetails) {
        if (!isBillingActivated()) {
            return;
        }
        Timber.tag(Config.BILLING_TAG).d("@subscribePremium: %s", skuDetails);
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);
        Timber.tag(Config.BILLING_TAG).d("@subscribePremium result: %s", result);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Timber.tag(Config.BILLING_TAG).d("@subscribePremium Failed to launch billing flow: %s", result);
        }
    }

    private ConsentForm consentForm;
    /**
     * Set in onCreate before loadForm can be called, and read in the load and dismiss callbacks.
     */
    private ConsentInformation consentInformation;

    /**
     * The form is shown only while consent status is REQUIRED. After it is dismissed, a new form
     * is loaded, so it appears again if consent is still required. Load errors are ignored.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        this.consentForm.show(
                                MainActivity.this,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(@Nullable FormError formError) {
                                        consentInformation.getConsentStatus();
                                        loadForm();
                                    }
                                });
                    }
                },
                formError -> {
                }
        );
    }
}
