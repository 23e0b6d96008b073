/*
 * Checks MainActivity as the launcher starts it: the three pages in its ViewPager, how the pager,
 * the bottom navigation and the toolbar title follow each other, the warning shown without a
 * network, and the cart count on the shop item's badge. Every launch goes through launchLauncher,
 * which first asserts that the package's launch intent names MainActivity, so the tests start the
 * app the way the home screen would.
 */
package com.zaldavel.derefter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.material.badge.BadgeDrawable;
import com.zaldavel.derefter.databinding.ActivityMainBinding;
import com.zaldavel.derefter.ui.main.activities.MainActivity;
import com.zaldavel.derefter.ui.main.fragments.HomeFragment;
import com.zaldavel.derefter.ui.main.fragments.PayFragment;
import com.zaldavel.derefter.ui.main.fragments.ResturantFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 1: the app starts with its three pages, in step with the bottom navigation.
 */
public class MainActivityTest extends AppTestBase {

    private MainActivity launchLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the launcher activity declared in the manifest.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return launch(MainActivity.class, launcher);
    }

    @Test
    public void startsWithThreePagesInStepWithTheNavigation() {
        MainActivity activity = launchLauncher();
        ActivityMainBinding binding = activity.getViewDataBinding();
        assertEquals("De Refter", binding.tvToolbar.getText().toString());
        // Pages are asked for by position, 0 to 2, and must be the home, restaurant and pay
        // fragments in that order.
        assertTrue(binding.vp.getAdapter().instantiateItem(binding.vp, 0) instanceof HomeFragment);
        assertTrue(binding.vp.getAdapter().instantiateItem(binding.vp, 1) instanceof ResturantFragment);
        assertTrue(binding.vp.getAdapter().instantiateItem(binding.vp, 2) instanceof PayFragment);
        // For a fragment pager adapter, instantiateItem may open a fragment transaction that only
        // finishUpdate commits.
        binding.vp.getAdapter().finishUpdate(binding.vp);
        assertEquals(0, binding.vp.getCurrentItem());
        assertTrue(binding.bottomNavigation.getMenu().findItem(R.id.homee).isChecked());

        // Selecting the shop item moves the pager to page 2 and sets the toolbar title to
        // BESTELLING.
        binding.bottomNavigation.setSelectedItemId(R.id.shopp);
        idle();
        assertEquals(2, binding.vp.getCurrentItem());
        assertEquals("BESTELLING", binding.tvToolbar.getText().toString());
        assertTrue(binding.bottomNavigation.getMenu().findItem(R.id.shopp).isChecked());

        // Moving the pager instead checks the matching item, so the link works in both directions.
        binding.vp.setCurrentItem(1);
        idle();
        assertTrue(binding.bottomNavigation.getMenu().findItem(R.id.resturantt).isChecked());
        assertFalse(binding.bottomNavigation.getMenu().findItem(R.id.shopp).isChecked());

        binding.bottomNavigation.setSelectedItemId(R.id.homee);
        idle();
        assertEquals(0, binding.vp.getCurrentItem());
        assertEquals("De Refter", binding.tvToolbar.getText().toString());
    }

    @Test
    public void warnsWithoutNetworkAndStillAttachesThePages() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline to the activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = launchLauncher();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(warning);
        assertTrue(warning.isShowing());
        assertEquals("check you internet connection", shadowOf(warning).getTitle().toString());
        // Despite the warning, the pager adapter and the home page's views are still set up.
        assertNotNull(activity.getViewDataBinding().vp.getAdapter());
        assertNotNull(activity.findViewById(R.id.tvMain));
    }

    @Test
    public void showsTheCartCountOnTheBadgeOnResume() {
        MainActivity empty = launchLauncher();
        // With an empty cart no badge is created for the shop item.
        assertEquals(null, empty.getViewDataBinding().bottomNavigation.getBadge(R.id.shopp));
        close(empty);

        // Two cart lines are added, yet the badge reads 3, the sum of the 2 and 1 passed as their
        // fourth arguments.
        addToCart(1, "Kaas", 7.0, 2, "Vandaag 01-01-26 om 15:30  uur", "", false, false);
        addToCart(4, "Bicky burger", 5.5, 1, "Vandaag 01-01-26 om 15:30  uur", "", false, false);
        // Launched after filling the cart, so the badge is set from the cart as the activity
        // starts.
        MainActivity activity = launchLauncher();
        BadgeDrawable badge = activity.getViewDataBinding().bottomNavigation.getBadge(R.id.shopp);
        assertEquals(3, badge.getNumber());
        assertTrue(badge.isVisible());
    }
}
