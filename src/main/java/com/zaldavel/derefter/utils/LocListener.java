/*
 * Callback notified with the latest Location each time it changes.
 */
package com.zaldavel.derefter.utils;

import android.location.Location;

public interface LocListener {
    void onChange(Location mLastLocation);

}
