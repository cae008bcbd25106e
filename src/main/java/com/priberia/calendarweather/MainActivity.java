/*
 * Hosts every screen in one container and routes drawer, bottom-bar and toolbar actions to them.
 * onCreate wires the drawer toggle, a back handler that closes an open drawer, both navigation
 * menus and a fragment-resume callback that keeps the toggle and the bottom-bar highlight matched
 * to the shown screen. A static weak reference to the latest created or resumed instance lets
 * other classes call navigateToFragment without holding the activity. Only on a first creation
 * does it place HomeFragment, open the page from the intent, sync with the server and check
 * purchases; the replies write into PrefManager and adjust the ad banner. A language change
 * reported through MainViewModel restarts the activity on the settings page.
 */
package com.priberia.calendarweather;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.priberia.calendarweather.astrologer.AstrologerListFragment;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.billingmodule.IAPUtility;
import com.priberia.calendarweather.databinding.ActivityMainBinding;
import com.priberia.calendarweather.databinding.AppBarMainBinding;
import com.priberia.calendarweather.databinding.FragFullwebviewBinding;
import com.priberia.calendarweather.databinding.NavHeaderMainBinding;
import com.priberia.calendarweather.home.HomeFragment;
import com.priberia.calendarweather.home.MonthPagerFragment;
import com.priberia.calendarweather.panchangmore.PremiumPart1Fragment;
import com.priberia.calendarweather.panchangmore.PremiumPart2Fragment;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.response.AppInfoModel;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.settings.MySettingsFragment;
import com.priberia.calendarweather.utility.AppRater;
import com.priberia.calendarweather.utility.AppSynced;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.Constant;
import com.priberia.calendarweather.utility.ForceUpdate;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;

import java.lang.ref.WeakReference;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's only activity: toolbar, navigation drawer, bottom navigation, ad banner and the
 * container constraintLayoutMain in which every screen is replaced. Opens HomeFragment first, or
 * the drawer/bottom-navigation page whose item id the intent extra CURR_PAGE holds. At a fresh
 * start it syncs with the server (app_info) and re-checks purchases.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "MAIN_ACTIVITY:";
    public static final String CURR_PAGE = "CURR_PAGE";
    private static final String HOME_TAG = "HomeFragment";
    private static final String PRIVACY_POLICY_URL = "file:///android_asset/policy.html";

    /** Screens that are the drawer's home: the toolbar shows the drawer toggle over them. */
    public interface DrawerFragment {
    }

    /**
     * A weak reference, so this static field does not keep a destroyed activity alive. onCreate
     * and onResume point it at this instance.
     */
    private static WeakReference<MainActivity> currentActivity = new WeakReference<>(null);

    private ActivityMainBinding binding;
    private AppBarMainBinding appBar;
    private ActionBarDrawerToggle toggle;
    private PrefManager mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launcher may start this activity with the splash theme.
        setTheme(R.style.AppTheme_NoActionBar);
        // The setTheme call above has to come before super.onCreate and setContentView to take
        // effect.
        super.onCreate(savedInstanceState);
        currentActivity = new WeakReference<>(this);
        mPref = PrefManager.getInstance(this);
        // Loaded before updateAppResource, which reads the language from PrefManager.
        mPref.load();
        CalendarWeatherApp.updateAppResource(this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The app bar is an included layout, so it is bound separately from its root view, found
        // by id.
        appBar = AppBarMainBinding.bind(binding.getRoot().findViewById(R.id.coordinatorLayout_main));
        setSupportActionBar(appBar.toolbar);

        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, appBar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // When the toggle shows the back arrow (indicator disabled), a tap on it goes through the
        // back dispatcher, just like the system back key.
        toggle.setToolbarNavigationClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Starts disabled and is enabled only while the drawer is open. Back then closes the
        // drawer first; otherwise it falls through to the fragment back stack or finishes the
        // activity.
        OnBackPressedCallback closeDrawer = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, closeDrawer);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                closeDrawer.setEnabled(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                closeDrawer.setEnabled(false);
            }
        });

        binding.navView.setNavigationItemSelectedListener(this);
        if (binding.navView.getHeaderCount() > 0) {
            NavHeaderMainBinding header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));
            // The drawer header shows the build's versionName.
            header.version.setText(BuildConfig.VERSION_NAME);
        }
        appBar.bottomNavigation.setOnItemSelectedListener(item -> {
            openPage(item.getItemId());
            return true;
        });
        // A reselected item also calls openPage. Home again pops to the start, and any other page
        // pushes a fresh copy on top of the back stack.
        appBar.bottomNavigation.setOnItemReselectedListener(item -> openPage(item.getItemId()));
        updateAdVisibility();

        FragmentManager fm = getSupportFragmentManager();
        // Each time a direct child fragment resumes (false means nested fragments are not
        // reported), the toggle and the bottom highlight are refreshed.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager manager, @NonNull Fragment f) {
                updateNavigationIcon();
            }
        }, false);

        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // A new language reaches every screen, the drawer and the toolbar only through a restart,
        // which comes back to the settings page.
        final Integer langAtStart = viewModel.getFromSettingLang().getValue();
        viewModel.getFromSettingLang().observe(this, changed -> {
            if (!Objects.equals(changed, langAtStart)) {
                // Posted, so the restart runs after the current observer dispatch returns.
                binding.getRoot().post(() -> restartOnPage(R.id.nav_setting));
            }
        });

        if (savedInstanceState == null) {
            // HomeFragment goes in without a back stack entry, so it is the screen that popping
            // the whole stack returns to.
            fm.beginTransaction().replace(R.id.constraintLayoutMain, HomeFragment.newInstance(), HOME_TAG).commit();
            int currPage = getIntent().getIntExtra(CURR_PAGE, 0);
            // 0 means the extra is absent. Any other page opens on top of home with a back stack
            // entry, so back returns to home.
            if (currPage != 0) {
                openPage(currPage);
            }
            syncAppInfo();
            checkPurchases();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = new WeakReference<>(this);
        // The language may have changed while another activity was in front.
        CalendarWeatherApp.updateAppResource(this);
        updateAdVisibility();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, because a newer instance (for example, the one
        // started by restartOnPage) may already have replaced it.
        if (currentActivity.get() == this) {
            currentActivity = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    /**
     * Replaces the screen in constraintLayoutMain with fragment, under tag, in the current
     * MainActivity; with addToBackStack the back key returns to the previous screen.
     */
    public static void navigateToFragment(Fragment fragment, boolean addToBackStack, String tag) {
        MainActivity activity = currentActivity.get();
        // Does nothing when there is no live activity to show the fragment in.
        if (activity == null || activity.isFinishing() || fragment == null) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.constraintLayoutMain, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        // Must be called before the activity saves its state, because commit throws
        // IllegalStateException after onSaveInstanceState.
        ft.commit();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        openPage(item.getItemId());
        return true;
    }

    /** Opens the page a drawer or bottom-navigation item id names. */
    void openPage(int id) {
        // The drawer closes for every id, including the ones that only show a dialog.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        FragmentManager fm = getSupportFragmentManager();
        if (id == R.id.nav_home || id == R.id.bNav_home) {
            // Pops every entry, leaving the HomeFragment that was added without a back stack
            // entry.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (id == R.id.bNav_calendar) {
            navigateToFragment(new MonthPagerFragment(), true, "MonthPagerFragment");
        } else if (id == R.id.nav_panchanga || id == R.id.bNav_panchang) {
            navigateToFragment(PremiumPart1Fragment.newInstance(), true, "PremiumPart1Fragment");
        } else if (id == R.id.nav_panchanga_plus || id == R.id.bNav_astrology) {
            navigateToFragment(PremiumPart2Fragment.newInstance(), true, "PremiumPart2Fragment");
        } else if (id == R.id.nav_jyotish) {
            navigateToFragment(AstrologerListFragment.newInstance(), true, "AstrologerListFragment");
        } else if (id == R.id.nav_setting) {
            navigateToFragment(MySettingsFragment.newInstance(), true, "MySettingsFragment");
        } else if (id == R.id.nav_message) {
            // Dialogs are shown over the current screen instead of replacing it.
            MessageDialog.newInstance(this, 0).show(fm, "MessageDialog");
        } else if (id == R.id.nav_rating) {
            new AppRater(this);
        } else if (id == R.id.nav_policy) {
            showPrivacyPolicy();
        } else if (id == R.id.nav_ads_remove) {
            new IAPFragment(this).show(fm, "IAPFragment");
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            openPage(R.id.nav_setting);
            return true;
        } else if (id == R.id.action_share) {
            shareApp();
            return true;
        }
        // Any other id, including home/up, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /** A toolbar action with an action layout shows its title under its icon; a tap on it acts as on the item. */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getActionView() instanceof TextView) {
                TextView action = (TextView) item.getActionView();
                showAction(action, item);
                action.setOnClickListener(v -> {
                    // performIdentifierAction routes the tap to onOptionsItemSelected as a normal
                    // item tap would. Title and icon are then set again in case the action changed
                    // them.
                    menu.performIdentifierAction(item.getItemId(), 0);
                    showAction(action, item);
                });
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private static void showAction(TextView action, MenuItem item) {
        action.setText(item.getTitle());
        // Puts the icon above the text as the top compound drawable.
        action.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(), null, null);
    }

    private void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_desc)
                + "\nhttps://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    private void showPrivacyPolicy() {
        FragFullwebviewBinding page = FragFullwebviewBinding.inflate(getLayoutInflater());
        // A full-screen light dialog whose WebView shows the bundled policy page.
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        page.txt1.setText(R.string.l_menu_policy);
        page.close.setOnClickListener(v -> dialog.dismiss());
        page.webView.loadUrl(PRIVACY_POLICY_URL);
        dialog.setContentView(page.getRoot());
        dialog.show();
    }

    /**
     * Drawer toggle over a DrawerFragment, a back arrow over any other screen; the bottom
     * navigation highlights the item of the page shown, none over a screen that has no item.
     */
    private void updateNavigationIcon() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.constraintLayoutMain);
        // No fragment yet counts as a drawer page, so the toggle shows the drawer icon.
        boolean drawerPage = current == null || current instanceof DrawerFragment;
        toggle.setDrawerIndicatorEnabled(drawerPage);
        int item = current instanceof HomeFragment ? R.id.bNav_home : current instanceof MonthPagerFragment ? R.id.bNav_calendar
                : current instanceof PremiumPart1Fragment ? R.id.bNav_panchang : current instanceof PremiumPart2Fragment ? R.id.bNav_astrology : 0;
        Menu menu = appBar.bottomNavigation.getMenu();
        // While the group is exclusive, the bottom bar keeps one item checked. Making it
        // non-exclusive lets every item be cleared when item is 0 (for example, over
        // AstrologerListFragment); exclusivity is restored afterwards.
        menu.setGroupCheckable(0, true, false);
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(menu.getItem(i).getItemId() == item);
        }
        menu.setGroupCheckable(0, true, true);
    }

    private void updateAdVisibility() {
        // Called from onCreate, onResume and the purchase check, so the banner follows the current
        // premium flag.
        appBar.adViewCntr.setVisibility(mPref.isPremiumUser() ? View.GONE : View.VISIBLE);
    }

    private void restartOnPage(int page) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(CURR_PAGE, page);
        // Finishes this instance and starts a new one with CURR_PAGE, so it opens on the settings
        // page on top of home.
        finish();
        startActivity(intent);
    }

    /** Registers with the server and applies what it says about this user (app_info.php). */
    private void syncAppInfo() {
        // Offline means no sync on this start; nothing here retries it.
        if (!Connectivity.isConnected(this)) {
            return;
        }
        try {
            String body = new HttpRequestObject(this).getRequestBody(Constant.APP_INFO_API, "{}").toString();
            Call<AppInfoModel> call = ApiUtil.getPribeRiaBaseURLClass().appInfo(
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
            call.enqueue(new Callback<AppInfoModel>() {
                @Override
                public void onResponse(@NonNull Call<AppInfoModel> call, @NonNull Response<AppInfoModel> response) {
                    // Skipped once the activity is finishing, because applyAppInfo touches views
                    // and may open ForceUpdate or AppSynced.
                    if (response.isSuccessful() && response.body() != null && !isFinishing()) {
                        applyAppInfo(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AppInfoModel> call, @NonNull Throwable t) {
                    Log.e(TAG, "app_info: " + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are only logged.
            Log.e(TAG, "app_info: " + e.getMessage());
        }
    }

    void applyAppInfo(AppInfoModel info) {
        // A uId of zero or less keeps the one already stored.
        if (info.uId > 0) {
            mPref.setServerUid(info.uId);
        }
        mPref.setUserType(info.userType);
        mPref.setAllowTempPremium(info.allowTempPremium);
        if (info.sYear > 0) {
            // The server's month counts from 1 and Calendar's from 0, so sMonth 3 becomes 2. A
            // sYear of zero or less leaves the stored date unchanged.
            mPref.setServerDateMilli(Helper.setCalendar(info.sYear, info.sMonth - 1, info.sDay, 0, 0, 0).getTimeInMillis());
        }
        mPref.setForceUpdate(info.forceAppUpdate == 1);
        mPref.setServerSynced(true);
        // Reloads the stored values after the writes, as CalendarWeatherApp.onCreate does after
        // its own setters.
        mPref.load();
        if (info.blockAds == 1) {
            // Hides the banner only for now; updateAdVisibility on the next resume looks only at
            // isPremiumUser.
            appBar.adViewCntr.setVisibility(View.GONE);
        }
        // A forced update comes first: at most one of ForceUpdate and AppSynced is created.
        if (info.forceAppUpdate == 1) {
            new ForceUpdate(this);
        } else if (info.blockPanchanga == 1) {
            new AppSynced(this);
        }
    }

    /** Ends a temporary premium whose time is up, then restores owned purchases into PrefManager (IAPUtility). */
    private void checkPurchases() {
        IAPFragment.expireTempPremium(mPref);
        try {
            IAPUtility iapUtility = new IAPUtility(this);
            iapUtility.checkPremiumStatus(new IAPUtility.PremiumCheckCallback() {
                @Override
                public void onPremiumStatus(boolean isPremium) {
                    // The callback may arrive off the main thread, so the view change is posted to
                    // the UI thread.
                    runOnUiThread(() -> updateAdVisibility());
                }

                @Override
                public void onError(String errorMessage) {
                    Log.e(TAG, "billing: " + errorMessage);
                    // The billing helper is released on error; on success it is not released here.
                    iapUtility.release();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "billing: " + e.getMessage());
        }
    }
}
