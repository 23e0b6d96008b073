/*
 * Prepares each Robolectric test and gives the tests helpers to drive the app. Before each test it
 * registers Picasso's provider, starts the menu server if none exists and points
 * AppConstants.MENU_URL at it, then clears static self-typed singleton fields by reflection. Every
 * activity started through launch is recorded, so the teardown can close them in reverse order and
 * restore the saved time zone. The other helpers run the main looper, read started intents, move
 * the clock and fill the pick-up dialog and the cart.
 */
package com.zaldavel.derefter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.PicassoProvider;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.repository.local.Database.MyDatabase;
import com.zaldavel.derefter.repository.local.LocalSave;
import com.zaldavel.derefter.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import shop.stub.MenuServer;

/**
 * The host's part: Picasso's provider, the menu server of stubs/, a new application's singletons,
 * activities closed after each test (the pages of helper.Constant are reused by the next
 * MainActivity), and the wall clock's hour set through the default time zone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static and created only when null, so later tests reuse the same server and URL.
     */
    private static MenuServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * JUnit constructs the class anew for each test, so this is captured before setHour changes
     * it.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @Before
    public void setUpHost() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        if (server == null) server = new MenuServer();
        // Reassigned each test, so any change to the static field does not carry into the next
        // test.
        AppConstants.MENU_URL = server.getMenuUrl();
        // Each test has a new application: the singletons that hold the last one start anew.
        for (Class<?> holder : new Class<?>[]{ViewModelProvider.AndroidViewModelFactory.class, LocalSave.class}) {
            for (Field field : holder.getDeclaredFields()) {
                // Only static fields whose type is their own class match, such as
                // LocalSave.instance.
                if (field.getType() == holder && Modifier.isStatic(field.getModifiers())) {
                    // Needed because such fields are private.
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    @After
    public void closeActivities() {
        // Newest first, the order in which a back stack unwinds.
        for (int i = controllers.size() - 1; i >= 0; i--) controllers.get(i).close();
        TimeZone.setDefault(timeZone);
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // setup() drives the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        // Lets work posted during start-up run before the caller inspects the activity.
        idle();
        return controller.get();
    }

    protected ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) return controller;
        }
        throw new IllegalArgumentException("not launched here: " + activity);
    }

    protected void close(Activity activity) {
        ActivityController<?> controller = controllerOf(activity);
        controller.close();
        // Removed so the teardown does not close it a second time.
        controllers.remove(controller);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the background work (Volley, RxJava) has delivered, 10 s at most.
     */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms make the 10 s cap; a condition already met costs no wait.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Runs callbacks posted by the last delivery, including when the cap was reached.
        idle();
    }

    protected static Intent nextStarted() {
        // The intent is taken off the queue, so the next call returns the following one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Moves the default time zone so that the wall clock reads this hour now.
     */
    protected static void setHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Example: hour 8 at 22 UTC gives 8-22+12 = -2, floorMod 22, minus 12 = +10, and 22+10
        // wraps to 8; offsets stay within -12..+11.
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        // %+03d always gives a sign and two digits, such as GMT+02:00 or GMT-10:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /**
     * Sets the open pick-up time dialog to TODAY[day], the hour and MINUTES[minute], and taps OK.
     */
    protected static void pickTime(FragmentActivity activity, int day, int hour, int minute) {
        // Requires the dialog to have been shown under the tag "tag"; day and minute are indices,
        // hour is the hour itself.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        ((NumberPicker) dialog.requireView().findViewById(R.id.npDay)).setValue(day);
        ((NumberPicker) dialog.requireView().findViewById(R.id.npHour)).setValue(hour);
        ((NumberPicker) dialog.requireView().findViewById(R.id.npMinute)).setValue(minute);
        // OK calls the listener and dismisses, and the idle lets the dismissal finish.
        dialog.requireView().findViewById(R.id.btnOk).performClick();
        idle();
    }

    protected static ProductResponse product(int id, String name, String mainCategory, double price) {
        ProductResponse product = new ProductResponse();
        product.setId(id);
        product.setCategorie(name);
        product.setMainCategory(mainCategory);
        product.setPrice(price);
        // Both prices match because no extras are chosen.
        product.setNativePrice(price);
        product.setDetails("details of " + name);
        // Swaps the tail of the menu URL, so be/menu.php becomes images/4.png for id 4.
        product.setImage(server.getMenuUrl().replace("be/menu.php", "images/" + id + ".png"));
        return product;
    }

    /**
     * Puts one row into the cart as AddToShopActivity does.
     */
    protected static void addToCart(int id, String name, double total, int quantity, String date, String notes,
                                    boolean first, boolean kaas) {
        // The last argument is the unit price, so a total of 7.0 for quantity 2 gives 3.5.
        new MyDatabase(RuntimeEnvironment.getApplication()).addProduct(id, name, "details of " + name, "BROODJES",
                total, first, false, false, false, kaas, false, false, false, false, false, false, false, false,
                false, false, false, server.getMenuUrl().replace("be/menu.php", "images/" + id + ".png"), quantity, date,
                notes, total / quantity);
    }
}
