/*
 * Boots the app's launcher activity under Robolectric against a local MenuServer, waits until the
 * category list shows rows, then prints the toolbar title, the greeting and each category's text.
 * The menu URL and Picasso's provider are set up before the activity is built, because setup()
 * starts the screen at once.
 */
package com.zaldavel.derefter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.zaldavel.derefter.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shop.stub.MenuServer;

/**
 * Starts the app in its host, Robolectric: the launcher activity against the menu server of
 * stubs/, then prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MenuServer server = new MenuServer();
        // Set before the activity exists so the first menu request goes to the stub server;
        // DataManager reads this field each time its request is subscribed.
        AppConstants.MENU_URL = server.getMenuUrl();
        // Robolectric does not start content providers on its own, and Picasso takes its context
        // from this one.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();

        RecyclerView categories = activity.findViewById(R.id.rvCategories);
        // At most 100 rounds, each advancing the main looper's clock 50 ms so due callbacks run
        // and sleeping 50 ms so the network thread can answer: about five seconds before printing
        // whatever is there.
        for (int i = 0; i < 100 && (categories.getAdapter() == null || categories.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.tvToolbar)).getText());
        System.out.println("Greeting: " + ((TextView) activity.findViewById(R.id.tvMain)).getText());
        for (int i = 0; i < categories.getChildCount(); i++) {
            System.out.println("Category: " + ((TextView) categories.getChildAt(i)).getText());
        }
        server.stop();
    }
}
