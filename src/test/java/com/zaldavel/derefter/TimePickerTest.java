/*
 * Checks AddToShopActivity's pick-up time dialog and the rules it applies to the time chosen,
 * under a clock hour set with setHour. Each round taps etTime, idles until the dialog fragment
 * tagged "tag" is shown, picks a day, hour and minute, then reads the latest toast and the field's
 * text.
 */
package com.zaldavel.derefter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.zaldavel.derefter.databinding.ActivityAddToShopBinding;
import com.zaldavel.derefter.ui.main.activities.AddToShopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: the pick-up time dialog and AddToShopActivity's rules for the time chosen.
 */
public class TimePickerTest extends AppTestBase {

    @Test
    public void opensAtHalfPastTenAndAppliesTheRulesOfTheClock() {
        // At 8 o'clock the dialog opens on hour 10 with the minute picker at 3.
        setHour(8);
        AddToShopActivity activity = launch(AddToShopActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddToShopActivity.class).putExtra("object", product(1, "Kaas", "BROODJES", 3.5)));
        ActivityAddToShopBinding binding = activity.getViewDataBinding();
        binding.etTime.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        assertEquals(10, ((NumberPicker) dialog.requireView().findViewById(R.id.npHour)).getValue());
        assertEquals(3, ((NumberPicker) dialog.requireView().findViewById(R.id.npMinute)).getValue());

        // Day 0 is refused and the field stays empty.
        pickTime(activity, 0, 15, 3);
        assertEquals("Select a valid day", ShadowToast.getTextOfLatestToast());
        assertEquals("", binding.etTime.getText().toString());

        // At 11 and at 12 even 15:30, outside the window, is refused, so this rule looks at the
        // current hour rather than the hour picked.
        for (int hour : new int[]{11, 12}) {
            setHour(hour);
            binding.etTime.performClick();
            idle();
            pickTime(activity, 1, 15, 3);
            assertEquals("Tussen 11 en 13 uur kunnen geen bestellingen doorgegeven worden", ShadowToast.getTextOfLatestToast());
            assertEquals("", binding.etTime.getText().toString());
        }

        // At 16, 15:30 has passed and is refused.
        setHour(16);
        binding.etTime.performClick();
        idle();
        pickTime(activity, 1, 15, 3);
        assertEquals("Kies een huidige tijd", ShadowToast.getTextOfLatestToast());
        assertEquals("", binding.etTime.getText().toString());

        binding.etTime.performClick();
        idle();
        // The last pickTime argument counts tens of minutes: 0 gives 16:00 here and 5 gives 13:50
        // below.
        pickTime(activity, 1, 16, 0);
        assertEquals("Vandaag  16:00", binding.etTime.getText().toString());

        // At 13 orders are taken again, and 13:50 is accepted.
        setHour(13);
        binding.etTime.performClick();
        idle();
        pickTime(activity, 1, 13, 5);
        assertEquals("Vandaag  13:50", binding.etTime.getText().toString());
    }
}
