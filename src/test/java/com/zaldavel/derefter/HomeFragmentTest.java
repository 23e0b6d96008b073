/*
 * Checks MainActivity's home page under Robolectric: the greeting chosen by the hour, the contact
 * links and menu tiles, and the popup shown when a payment return link opens the app. Each
 * greeting is read from its own launch, made after setHour and closed before the next. Clicks are
 * checked through the next intent started, and the popup through the latest dialog shown.
 */
package com.zaldavel.derefter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.widget.TextView;

import com.zaldavel.derefter.databinding.ActivityMainBinding;
import com.zaldavel.derefter.ui.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 2: the greeting and the contact links; job 3: the payment result popup.
 */
public class HomeFragmentTest extends AppTestBase {

    private MainActivity launchMain(Intent intent) {
        // setClass only sets the component, so a bare Intent or an ACTION_VIEW intent with data
        // and extras keeps those and still opens MainActivity.
        return launch(MainActivity.class, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private String greetingAt(int hour) {
        setHour(hour);
        MainActivity activity = launchMain(new Intent());
        String greeting = ((TextView) activity.findViewById(R.id.tvMain)).getText().toString();
        // Closed before returning, so the next hour gets a new launch and a new greeting.
        close(activity);
        return greeting;
    }

    @Test
    public void greetsByTheHour() {
        // The hours sit on both sides of every switch: 5 and 22 give night, 6 and 11 morning, 12
        // and 18 afternoon, 19 and 21 evening, so the bounds are 6, 12, 19 and 22.
        assertEquals("Goedenacht", greetingAt(5));
        assertEquals("Goedemorgen", greetingAt(6));
        assertEquals("Goedemorgen", greetingAt(11));
        assertEquals("Goedemiddag", greetingAt(12));
        assertEquals("Goedemiddag", greetingAt(18));
        assertEquals("Goedenavond", greetingAt(19));
        assertEquals("Goedenavond", greetingAt(21));
        assertEquals("Goedenacht", greetingAt(22));
    }

    @Test
    public void contactLinksOpenTheirAppsAndTilesTheMenu() {
        MainActivity activity = launchMain(new Intent());
        activity.findViewById(R.id.tvPhone).performClick();
        // The dial intent's tel: URI keeps the number as written, spaces included.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+00 00 00 00 00", dial.getData().toString());

        activity.findViewById(R.id.tvEmail).performClick();
        // Mail goes through a chooser; the real SENDTO intent sits in its EXTRA_INTENT, and its
        // first EXTRA_EMAIL entry is checked.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("shop@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        activity.findViewById(R.id.tvWeb).performClick();
        // For the web link and the image beside it, only the opened URI is checked.
        assertEquals("https://www.directory.example/sandwich-shop", nextStarted().getData().toString());
        activity.findViewById(R.id.imageView5).performClick();
        assertEquals("https://www.facebook.com/exampleshop", nextStarted().getData().toString());

        ActivityMainBinding binding = activity.getViewDataBinding();
        activity.findViewById(R.id.iv2).performClick();
        // idle() lets the work posted by the click run before the pager is read.
        idle();
        assertEquals(1, binding.vp.getCurrentItem());
        // The pager is put back on page 0 so the second tile's click can be seen moving it to page
        // 1 again.
        binding.vp.setCurrentItem(0);
        idle();
        activity.findViewById(R.id.iv3).performClick();
        idle();
        assertEquals(1, binding.vp.getCurrentItem());
    }

    /**
     * The return link as a browser delivers it: the data and an extra.
     */
    private MainActivity returnWith(String link) {
        return launchMain(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.browser"));
    }

    private String popupText() {
        Dialog popup = ShadowDialog.getLatestDialog();
        // Yields null both when no dialog was shown and when the latest one is no longer showing,
        // so assertNull covers both cases.
        return popup != null && popup.isShowing() ? ((TextView) popup.findViewById(R.id.aboutssssss)).getText().toString() : null;
    }

    @Test
    public void showsThePaymentResultOfTheReturnLink() {
        MainActivity activity = returnWith("derefter://payment?redirect_status=failed");
        assertEquals("Het order werd niet goed uitgevoerd.", popupText());
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.okbtn).performClick();
        assertFalse(popup.isShowing());
        // Back in the app later: the link was read once.
        controllerOf(activity).pause().stop().restart().resume();
        assertNull(popupText());
        close(activity);

        close(returnWith("derefter://payment?redirect_status=succeeded"));
        assertEquals("Het order werd goed uitgevoerd! Een bevestigingsemail wordt verstuurd.", popupText());
        // Clears the latest dialog so the next checks can't see the success popup.
        ShadowDialog.reset();

        // An empty redirect_status shows no popup and, unlike a missing parameter, is not checked
        // for a toast.
        close(returnWith("derefter://payment?redirect_status="));
        assertNull(popupText());

        returnWith("derefter://payment");
        // Without any redirect_status the popup stays away and a toast reports the missing value.
        assertNull(popupText());
        assertEquals("Null value came", ShadowToast.getTextOfLatestToast());
    }
}
