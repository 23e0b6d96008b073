/*
 * Lets the user set up one product before adding it to a local cart. It shows the product passed
 * in the launching intent, fills the pick-up time from the view model's stored date, and shows or
 * hides the extras sections by category and product name. The click handlers registered in
 * initClicks read productResponse and myDatabase, and only initItems sets those. Checkbox
 * listeners write shared boolean fields and the time dialog writes dateString. The done button
 * adds the base price and checked extras, multiplies by the quantity and stores the row in
 * MyDatabase before closing the screen.
 */
package com.zaldavel.derefter.ui.main.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.zaldavel.derefter.Base.BaseActivity;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ActivityAddToShopBinding;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.repository.local.Database.MyDatabase;
import com.zaldavel.derefter.timepickeraa.CmtpTimeData;
import com.zaldavel.derefter.timepickeraa.CmtpTimeDialogFragment;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.utils.BR;

import java.util.Calendar;
import java.util.Locale;

/**
 * Binds the add-to-cart layout to MainMV. The fields below hold this screen's state, written by
 * initItems and by the listeners set in initClicks.
 */
public class AddToShopActivity extends BaseActivity<ActivityAddToShopBinding, MainMV> {

    /**
     * Quantity ordered. It starts at 1 in initItems, ibPlus raises it, ibRemove never takes it
     * below 1, and it multiplies the unit price when saving.
     */
    int number;
    /**
     * Extra-selection flags, passed to addProduct in this order. first is shared by cbFirst and by
     * the plus-extra checkbox of both extras layouts. second follows checkBox2, third to seventh
     * follow the five-extras layout, and eight to sixteen follow the nine-extras layout. All start
     * false and only checkbox listeners change them.
     */
    boolean first, second, third, fourth, fifth, sixth, seventh, eight, ninth, tenth, eleventh, twelfth, thirteen,
            fourteen, fifteen, sixteen;
    /**
     * Product received through the intent. initItems reads it for the name and visibility, and the
     * done button reads it for prices and the saved row.
     */
    ProductResponse productResponse;
    Intent intent;
    /**
     * Pick-up text saved with the product. It stays null until a stored date is parsed or a dialog
     * pick is accepted. Every path that fills etTime also sets it, so the empty-time check on save
     * keeps a null from being stored.
     */
    String dateString;
    MyDatabase myDatabase;
    /**
     * Date source for dateString. initItems moves it one day ahead for a stored "Morgen" date, and
     * each dialog pick replaces it with a fresh instance for the current moment.
     */
    Calendar myCalendar;
    /**
     * Hour and minute parsed from the stored date. -1 means nothing was parsed.
     */
    int m = -1, h = -1;
    /**
     * Product names, compared ignoring case, for which a BROODJES product hides the extras scroll
     * view.
     */
    private final String[] noExtrasItems = {
            "Gezond klein",
            "Gezond groot",
            "Gezond + fruit klein",
            "Gezond + fruit groot",
            "GEROOKTE ZALM MET KRUIDENKAAS",
            "GEROOKTE ZALM",
            "GEZOND",
            "SMOS"
    };

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_to_shop;
    }

    @Override
    public MainMV getViewModel() {
        // ViewModelProviders returns the same MainMV kept in this activity's ViewModelStore on
        // each call, so getDate reads from that one instance.
        return ViewModelProviders.of(this).get(MainMV.class);
    }

    @Override
    public void initItems() {
        // Quantity is reset to 1 each time initItems runs.
        number = 1;

        // The done button uses this instance to write the cart row.
        myDatabase = new MyDatabase(getApplicationContext());

        myCalendar = Calendar.getInstance();

        intent = getIntent();

        // The launching intent must carry a ProductResponse under "object". Without it the cast
        // yields null and the next line throws NullPointerException.
        productResponse = (ProductResponse) intent.getSerializableExtra("object");
        getViewDataBinding().tvItemName.setText(productResponse.getCategorie());

        /**
         * get the pick-up date from the view model and,
         * if present, fill in the time field and the date string from it
         */

        String date = getViewModel().getDate();
        Log.v("ttt", date);

        // the time field stays enabled at every hour of the day
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        if (currentHour < 17 && currentHour > 6) {
            getViewDataBinding().etTime.setEnabled(true);
            getViewDataBinding().etTime.setClickable(true);
        } else {
            getViewDataBinding().etTime.setEnabled(true);
            getViewDataBinding().etTime.setClickable(true);
        }
        // A null or empty date skips parsing and leaves etTime blank, h and m at -1 and dateString
        // null. The time is read from single-space tokens: in "Morgen dd-MM-yy om 09:05  uur"
        // token 3 is "09:05". A date with too few tokens throws ArrayIndexOutOfBoundsException.
        if (date != null && !date.isEmpty()) {
            if (date.split(" ")[0].equalsIgnoreCase("Morgen")) {
                getViewDataBinding().etTime.setText(date.split(" ")[3]);

                // Hour and minute are the parts on either side of the colon, so "09:05" gives h=9
                // and m=5. A non-numeric part throws NumberFormatException.
                h = Integer.parseInt(date.split(" ")[3].split(":")[0]);
                m = Integer.parseInt(date.split(" ")[3].split(":")[1]);

                // Built from tomorrow's date as "Morgen dd-MM-yy om HH:mm  uur". Day 5, zero-based
                // month 2 and h=9, m=5 give "Morgen 06-03-.. om 09:05  uur". Year minus 2000 stays
                // two digits only for years 2000–2099.
                myCalendar.add(Calendar.DAY_OF_MONTH, 1);
                dateString = "Morgen " + ((String.format(Locale.getDefault(),
                        "%02d",
                        myCalendar.get(Calendar.DAY_OF_MONTH))) +
                        "-" +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                myCalendar.get(Calendar.MONTH) + 1))
                        + "-" +
                        (myCalendar.get(Calendar.YEAR) - 2000) + " om " +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                h)) + ":" +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                m))
                        + "  uur");
            } else if (date.split(" ")[0].equalsIgnoreCase("Vandaag")) {
                // Uses the same token layout as the Morgen case. Here dateString uses today's
                // date, since myCalendar was not moved, and has no leading day word.
                getViewDataBinding().etTime.setText(date.split(" ")[3]);

                h = Integer.parseInt(date.split(" ")[3].split(":")[0]);
                m = Integer.parseInt(date.split(" ")[3].split(":")[1]);

                dateString = ((String.format(Locale.getDefault(),
                        "%02d",
                        myCalendar.get(Calendar.DAY_OF_MONTH))) +
                        "-" +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                myCalendar.get(Calendar.MONTH) + 1))
                        + "-" +
                        (myCalendar.get(Calendar.YEAR) - 2000) + " om " +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                h)) + ":" +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                m))
                        + "  uur");

            } else {
                // Any other first word is treated as having no day word, so the time is token 2.
                // For example, "dd-MM-yy om 13:30  uur" gives h=13 and m=30, and dateString again
                // uses today's date.
                getViewDataBinding().etTime.setText(date.split(" ")[2]);

                h = Integer.parseInt(date.split(" ")[2].split(":")[0]);
                m = Integer.parseInt(date.split(" ")[2].split(":")[1]);
                dateString = ((String.format(Locale.getDefault(),
                        "%02d",
                        myCalendar.get(Calendar.DAY_OF_MONTH))) +
                        "-" +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                myCalendar.get(Calendar.MONTH) + 1))
                        + "-" +
                        (myCalendar.get(Calendar.YEAR) - 2000) + " om " +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                h)) + ":" +
                        (String.format(Locale.getDefault(),
                                "%02d",
                                m))
                        + "  uur");
            }
        }

        // The category decides which extras show. The extras scroll view shows for WARME BROODJES
        // and HAMBURGERS with the nine-extras layout hidden, and for BROODJES with the five-extras
        // layout hidden. Every other category hides it.
        String mainCategory = productResponse.getMainCategory();
        if (mainCategory.equalsIgnoreCase("WARME BROODJES") ||
                mainCategory.equalsIgnoreCase("HAMBURGERS")) {
            getViewDataBinding().scrollId.setVisibility(View.VISIBLE);
            getViewDataBinding().nineExtraLayout.setVisibility(View.GONE);
        } else if (mainCategory.equalsIgnoreCase("BROODJES")) {
            getViewDataBinding().scrollId.setVisibility(View.VISIBLE);
            getViewDataBinding().fiveExtraLayout.setVisibility(View.GONE);
            // A BROODJES product named in noExtrasItems hides the whole scroll view. The loop
            // stops at the first match.
            for (String s : noExtrasItems) {
                if (productResponse.getCategorie().equalsIgnoreCase(s)) {
                    getViewDataBinding().scrollId.setVisibility(View.GONE);
                    break;
                }
            }
        } else if (mainCategory.trim().equalsIgnoreCase("WORSTENBROOD") ||
                mainCategory.trim().equalsIgnoreCase("DRANKEN") ||
                mainCategory.trim().equalsIgnoreCase("SNACKS") ||
                mainCategory.trim().equalsIgnoreCase("SNOEP") ||
                mainCategory.trim().equalsIgnoreCase("PANINI") ||
                mainCategory.trim().equalsIgnoreCase("MAALTIJD SALADES") ||
                mainCategory.trim().equalsIgnoreCase("NIEUWE BROODJES") ||
                mainCategory.trim().equalsIgnoreCase("TRENDY SPECIALS")) {
            // These categories are compared after trimming, which the two checks above do not do.
            // They show neither the extras nor the options.
            getViewDataBinding().scrollId.setVisibility(View.GONE);
            getViewDataBinding().options.setVisibility(View.GONE);
        } else {
            getViewDataBinding().scrollId.setVisibility(View.GONE);

            if (!mainCategory.equalsIgnoreCase("BROODJES"))
                getViewDataBinding().options.setVisibility(View.GONE);
            else
                getViewDataBinding().textView19.setText(productResponse.getGroentenPrice(productResponse.getCategorie()) + "" +
                        "€");

            // Only this product name shows the cbFirst checkbox and its two labels.
            if (productResponse.getCategorie().equalsIgnoreCase("De originele martino")) {
                getViewDataBinding().cbFirst.setVisibility(View.VISIBLE);
                getViewDataBinding().textView16.setVisibility(View.VISIBLE);
                getViewDataBinding().textView18.setVisibility(View.VISIBLE);
            }
            // This runs after the options visibility set above, so it decides the final state.
            // Names containing "gezond" in any case hide options and view2, and all others show
            // them.
            if (productResponse.getCategorie().toLowerCase(Locale.ROOT).contains("gezond")) {
                getViewDataBinding().options.setVisibility(View.GONE);
                getViewDataBinding().view2.setVisibility(View.GONE);
            } else {
                getViewDataBinding().options.setVisibility(View.VISIBLE);
                getViewDataBinding().view2.setVisibility(View.VISIBLE);
            }
        }
        // Both extras layouts get the same label: the groenten price for this product name, then
        // "0", then the euro sign.
        String s = productResponse.getGroentenPrice(productResponse.getCategorie()) + "0" +
                "€";
        ((TextView) getViewDataBinding().nineExtraLayout.findViewById(R.id.textView19_nine))
                .setText(s);
        ((TextView) getViewDataBinding().fiveExtraLayout.findViewById(R.id.textView19_five))
                .setText(s);
    }

    @Override
    public void initClicks() {

        // One dialog is built here and shown again on each etTime click. It opens at 10:30.
        CmtpTimeDialogFragment dialog = CmtpTimeDialogFragment.newInstance();
        dialog.setInitialTime24(10, 30);
        // Checks the picked day and hour, then writes both the visible etTime text, in the form
        // "<day>  HH:mm", and dateString. When a pick is refused, both keep their previous values.
        dialog.setOnTime24PickedListener((time24, day) -> {
            // The pick-up day's date; "Morgen" moves it to the next day, month or year.
            myCalendar = Calendar.getInstance();
            if (day.equalsIgnoreCase("Morgen")) myCalendar.add(Calendar.DAY_OF_MONTH, 1);
            if (!day.equalsIgnoreCase(" ") && !day.equalsIgnoreCase("")) {
                // A day equal to index 2 of CmtpTimeData's TODAY array skips the hour checks below
                // and is accepted at once.
                if (day.equalsIgnoreCase(CmtpTimeData.INSTANCE.getTODAY()[2])) {
                    getViewDataBinding().etTime
                            .setText(day + "  " + (String.format(Locale.getDefault(),
                                    "%02d",
                                    time24.getHour())) + ":" +
                                    (String.format(Locale.getDefault(),
                                            "%02d",
                                            time24.getMinute())));

                    // Stored as "<day> dd-MM-yy om HH:mm  uur". "Morgen" takes the next day's
                    // date, so 31 March at 8:00 gives "Morgen 01-04-.. om 08:00  uur".
                    dateString = day + " " + ((String.format(Locale.getDefault(),
                            "%02d",
                            myCalendar.get(Calendar.DAY_OF_MONTH))) +
                            "-" +
                            (String.format(Locale.getDefault(),
                                    "%02d",
                                    myCalendar.get(Calendar.MONTH) + 1))
                            + "-" +
                            (myCalendar.get(Calendar.YEAR) - 2000) + " om " +
                            (String.format(Locale.getDefault(),
                                    "%02d",
                                    time24.getHour())) + ":" +
                            (String.format(Locale.getDefault(),
                                    "%02d",
                                    time24.getMinute()))
                            + "  uur");
                } else {
                    /*
                    * if the current hour is in range(11, 13)
                    *       block the selection
                    *
                    * if the selected hour is before the current hour
                    *       accept it only for today
                    * */
                    int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    // The block covers 11:00 to 12:59. At 13:00 currentHour is 13, so picks go on
                    // to the next check.
                    if (11 <= currentHour && currentHour < 13) {
                        Toast.makeText(AddToShopActivity.this,
                                "Tussen 11 en 13 uur kunnen geen bestellingen doorgegeven worden",
                                Toast.LENGTH_SHORT).show();
                    } else if (time24.getHour() < Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                        if (day.equalsIgnoreCase(CmtpTimeData.INSTANCE.getTODAY()[2])) {
                            getViewDataBinding().etTime
                                    .setText(day + "  " + (String.format(Locale.getDefault(),
                                            "%02d",
                                            time24.getHour())) + ":" +
                                            (String.format(Locale.getDefault(),
                                                    "%02d",
                                                    time24.getMinute())));

                            dateString = day + " " + ((String.format(Locale.getDefault(),
                                    "%02d",
                                    myCalendar.get(Calendar.DAY_OF_MONTH))) +
                                    "-" +
                                    (String.format(Locale.getDefault(),
                                            "%02d",
                                            myCalendar.get(Calendar.MONTH) + 1))
                                    + "-" +
                                    (myCalendar.get(Calendar.YEAR) - 2000) + " om " +
                                    (String.format(Locale.getDefault(),
                                            "%02d",
                                            time24.getHour())) + ":" +
                                    (String.format(Locale.getDefault(),
                                            "%02d",
                                            time24.getMinute()))
                                    + "  uur");
                        } else {
                            // Refuses a pick whose hour is earlier than the current hour. etTime
                            // and dateString are left unchanged.
                            Toast.makeText(AddToShopActivity.this,
                                    "Kies een huidige tijd",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reached when the picked hour is not earlier than the current hour.
                        // Minutes are not compared, so picking 14:05 at 14:40 is accepted, because
                        // 14 < 14 is false.
                        getViewDataBinding().etTime
                                .setText(day + "  " + (String.format(Locale.getDefault(),
                                        "%02d",
                                        time24.getHour())) + ":" +
                                        (String.format(Locale.getDefault(),
                                                "%02d",
                                                time24.getMinute())));

                        dateString = day + " " + ((String.format(Locale.getDefault(),
                                "%02d",
                                myCalendar.get(Calendar.DAY_OF_MONTH))) +
                                "-" +
                                (String.format(Locale.getDefault(),
                                        "%02d",
                                        myCalendar.get(Calendar.MONTH) + 1))
                                + "-" +
                                (myCalendar.get(Calendar.YEAR) - 2000) + " om " +
                                (String.format(Locale.getDefault(),
                                        "%02d",
                                        time24.getHour())) + ":" +
                                (String.format(Locale.getDefault(),
                                        "%02d",
                                        time24.getMinute()))
                                + "  uur");
                    }
                }
            } else {
                // A blank or single-space day is refused and nothing is written.
                Toast.makeText(this, "Select a valid day", Toast.LENGTH_SHORT).show();
            }
        });

        getViewDataBinding().ivBack.setOnClickListener(v -> finish());
        getViewDataBinding().etTime.setOnClickListener(view -> dialog.show(getSupportFragmentManager(), "tag"));
        getViewDataBinding().ibPlus.setOnClickListener(v -> {
            number++;
            getViewDataBinding().tvNumber.setText(number + "");
        });

        getViewDataBinding().ibRemove.setOnClickListener(v -> {
            // Keeps the quantity at 1 or more.
            if (number > 1) {
                number--;
                getViewDataBinding().tvNumber.setText(number + "");
            }
        });

        // Builds the unit price from the base price plus each checked extra, then multiplies by
        // number only when saving. For example, a base of 3.50 with first checked at a groenten
        // price of 0.50, kaas at 0.80 and a quantity of 2 gives (3.50 + 0.50 + 0.80) × 2 = 9.60.
        getViewDataBinding().btnDone.setOnClickListener(v -> {
            double price = productResponse.getPrice();
            if (first)
                price += productResponse.getGroentenPrice(productResponse.getCategorie());
            // second adds the same groenten price as first, so checking both adds it twice.
            if (second)
                price += productResponse.getGroentenPrice(productResponse.getCategorie());

            price = checkFiveXml(price);
            price = checkNineXml(price);

            // An empty etTime blocks the save and keeps the screen open with every choice in
            // place.
            if (getViewDataBinding().etTime.getText().toString().equalsIgnoreCase(""))
                Toast.makeText(AddToShopActivity.this, "Gelieve een pick-up tijd op te geven", Toast.LENGTH_SHORT).show();
            else {
                // Passes the total for the whole quantity, the sixteen flags in field order, and,
                // as the last argument, the plain base unit price kept apart from the total that
                // includes extras.
                myDatabase.addProduct(productResponse.getId(),
                        productResponse.getCategorie(),
                        productResponse.getDetails(),
                        productResponse.getMainCategory(),
                        price * number,
                        first,
                        second,
                        third,
                        fourth,
                        fifth,
                        sixth,
                        seventh,
                        eight,
                        ninth,
                        tenth,
                        eleventh,
                        twelfth,
                        thirteen,
                        fourteen,
                        fifteen,
                        sixteen,
                        productResponse.getImage(),
                        number,
                        dateString,
                        getViewDataBinding().etNotes.getText().toString(),
                        productResponse.getPrice()
                );

                // Closes the screen only after a row has been written.
                finish();
            }
        });

        // cbFirst shares the first flag with the first checkbox of each extras layout. Whichever
        // of them changed most recently sets it.
        getViewDataBinding().cbFirst.setOnCheckedChangeListener((buttonView, isChecked) ->
                first = isChecked);

        getViewDataBinding().checkBox2.setOnCheckedChangeListener((buttonView, isChecked) ->
                second = isChecked);
        addListenerToFiveXml();
        addListenerToNineXml();
    }

    /**
     * Adds to the running total the price of each checked five-extras item, looked up by its key
     * through getlayoutFiveAndNinePrice, and returns the new total.
     */
    private double checkFiveXml(double price) {
        if (third)
            price += productResponse.getlayoutFiveAndNinePrice("augurk");
        if (fourth)
            price += productResponse.getlayoutFiveAndNinePrice("bickyajuin");
        if (fifth)
            price += productResponse.getlayoutFiveAndNinePrice("kaas");
        if (sixth)
            price += productResponse.getlayoutFiveAndNinePrice("ananas");
        if (seventh)
            price += productResponse.getlayoutFiveAndNinePrice("spek");
        return price;
    }

    /**
     * Works like checkFiveXml for the nine-extras flags. The augurk, bickyajuin and ananas keys
     * are also used by the five-extras layout, so both layouts charge the same price for those
     * items.
     */
    private double checkNineXml(double price) {
        if (eight)
            price += productResponse.getlayoutFiveAndNinePrice("sla");
        if (ninth)
            price += productResponse.getlayoutFiveAndNinePrice("wortel");
        if (tenth)
            price += productResponse.getlayoutFiveAndNinePrice("tomaat");
        if (eleventh)
            price += productResponse.getlayoutFiveAndNinePrice("ei");
        if (twelfth)
            price += productResponse.getlayoutFiveAndNinePrice("komkommer");
        if (thirteen)
            price += productResponse.getlayoutFiveAndNinePrice("ajuin");
        if (fourteen)
            price += productResponse.getlayoutFiveAndNinePrice("augurk");
        if (fifteen)
            price += productResponse.getlayoutFiveAndNinePrice("bickyajuin");
        if (sixteen)
            price += productResponse.getlayoutFiveAndNinePrice("ananas");
        return price;
    }

    /**
     * Wires each five-extras checkbox to its flag. The first writes first, and the rest write
     * third to seventh.
     */
    private void addListenerToFiveXml() {
        ((CheckBox) getViewDataBinding().fiveExtraLayout.findViewById(R.id.checkBox2_five))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    first = isChecked;
                });

        ((CheckBox) getViewDataBinding().fiveExtraLayout.findViewById(R.id.checkBoxaugurk2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    third = isChecked;
                });

        ((CheckBox) getViewDataBinding().fiveExtraLayout.findViewById(R.id.checkBoxbickyajuin2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    fourth = isChecked;
                });

        ((CheckBox) getViewDataBinding().fiveExtraLayout.findViewById(R.id.checkBoxkaas2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    fifth = isChecked;
                });

        ((CheckBox) getViewDataBinding().fiveExtraLayout.findViewById(R.id.checkBoxananas2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    sixth = isChecked;
                });

        ((CheckBox) getViewDataBinding().fiveExtraLayout.findViewById(R.id.checkBoxspek2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    seventh = isChecked;
                });
    }

    /**
     * Wires each nine-extras checkbox to its flag. The first writes first, and the rest write
     * eight to sixteen.
     */
    private void addListenerToNineXml() {
        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBox2_nine))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    first = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxsla2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    eight = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxwortel2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    ninth = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxtomaat2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    tenth = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxei2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    eleventh = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxkomkommer2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    twelfth = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxajuin2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    thirteen = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxaugurk_nine2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    fourteen = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxbickyajuin_nine2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    fifteen = isChecked;
                });

        ((CheckBox) getViewDataBinding().nineExtraLayout.findViewById(R.id.checkBoxananas_nine2))
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    sixteen = isChecked;
                });
    }

    private void updateLabel() {

    }

}
