/*
 * Keeps one registered customer in a private preferences file and reads it back. getInstance is
 * synchronized and creates the single instance lazily from the application context, so every
 * caller shares one SharedPreferences handle. saveUser writes all fields and the registered flag
 * in a single apply(), which updates memory at once and disk later; getUser rebuilds a
 * RigesterRequest from the same keys.
 */
package com.zaldavel.derefter.repository.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldavel.derefter.models.RigesterRequest;

/**
 * The registered customer, kept in the app's preferences.
 */
public class LocalSave {
    /**
     * The test base clears this static before each test, so every new application gets its own
     * instance.
     */
    private static LocalSave instance;
    private final SharedPreferences preferences;

    private LocalSave(Context context) {
        // The application context keeps the singleton from holding whichever activity asked first.
        preferences = context.getApplicationContext().getSharedPreferences("local_save", Context.MODE_PRIVATE);
    }

    public static synchronized LocalSave getInstance(Context context) {
        if (instance == null) instance = new LocalSave(context);
        return instance;
    }

    /**
     * True once a customer has registered on this device.
     */
    public boolean isLoginGuest() {
        return preferences.getBoolean("login_guest", false);
    }

    /**
     * Keeps the customer and marks the device as registered.
     */
    public void saveUser(RigesterRequest user) {
        preferences.edit()
                .putInt("id", user.getId())
                .putString("firstname", user.getFirstname())
                .putString("lastname", user.getLastname())
                .putString("streetname", user.getStreetname())
                .putString("housenumber", user.getHousenumber())
                .putString("box", user.getBox())
                .putString("postcode", user.getPostcode())
                .putString("city", user.getCity())
                .putString("vat", user.getVat())
                .putBoolean("login_guest", true)
                .apply();
    }

    public RigesterRequest getUser() {
        // Without a prior saveUser this yields id 0 and empty strings; isLoginGuest tells that
        // case apart.
        return new RigesterRequest(preferences.getInt("id", 0),
                preferences.getString("firstname", ""),
                preferences.getString("lastname", ""),
                preferences.getString("streetname", ""),
                preferences.getString("housenumber", ""),
                preferences.getString("box", ""),
                preferences.getString("postcode", ""),
                preferences.getString("city", ""),
                preferences.getString("vat", ""));
    }
}
