/*
 * Robolectric tests of AddToShopActivity and the cart page, using real widget clicks and the
 * MyDatabase rows they produce. The first checks which extras each product shows, and the second
 * what a finished add writes: the price with extras times quantity, the flags, notes and date,
 * plus the time carried over to later adds. The third fills the database with addToCart, opens the
 * cart tab and deletes rows through a confirmation dialog, checking the list, totals, badge and
 * empty state after each step.
 */
package com.zaldavel.derefter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldavel.derefter.databinding.ActivityAddToShopBinding;
import com.zaldavel.derefter.databinding.ActivityMainBinding;
import com.zaldavel.derefter.databinding.FragmentPayBinding;
import com.zaldavel.derefter.helper.Constant;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.repository.local.Database.MyDatabase;
import com.zaldavel.derefter.ui.main.activities.AddToShopActivity;
import com.zaldavel.derefter.ui.main.activities.MainActivity;
import com.zaldavel.derefter.ui.main.adapters.CartAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Job 6: adding a product with its extras to the cart; job 8: the cart page.
 */
public class CartTest extends AppTestBase {

    private AddToShopActivity open(ProductResponse product) {
        // The product travels as the "object" extra, which AddToShopActivity reads.
        return launch(AddToShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddToShopActivity.class)
                .putExtra("object", product));
    }

    @Test
    public void showsTheExtrasTheCategoryCallsFor() {
        ActivityAddToShopBinding hamburger = open(product(4, "Bicky burger", "HAMBURGERS", 5.5)).getViewDataBinding();
        assertEquals("Bicky burger", hamburger.tvItemName.getText().toString());
        assertEquals(View.VISIBLE, hamburger.scrollId.getVisibility());
        assertEquals(View.VISIBLE, hamburger.fiveExtraLayout.getVisibility());
        // A HAMBURGERS product shows the five-extra block and hides the nine-extra block.
        assertEquals(View.GONE, hamburger.nineExtraLayout.getVisibility());

        ActivityAddToShopBinding broodje = open(product(1, "Kaas", "BROODJES", 3.5)).getViewDataBinding();
        assertEquals(View.VISIBLE, broodje.scrollId.getVisibility());
        assertEquals(View.GONE, broodje.fiveExtraLayout.getVisibility());
        assertEquals(View.VISIBLE, broodje.nineExtraLayout.getVisibility());
        assertEquals("0.50€", ((TextView) broodje.nineExtraLayout.findViewById(R.id.textView19_nine)).getText().toString());

        // This BROODJES product hides every extra even though Kaas, in the same category, shows
        // them, so the name matters too.
        assertEquals(View.GONE, open(product(3, "SMOS", "BROODJES", 4.0)).getViewDataBinding().scrollId.getVisibility());

        ActivityAddToShopBinding drink = open(product(5, "Cola", "DRANKEN", 2.0)).getViewDataBinding();
        assertEquals(View.GONE, drink.scrollId.getVisibility());
        // A drink shows neither the extras nor the options.
        assertEquals(View.GONE, drink.options.getVisibility());
    }

    @Test
    public void addsTheProductWithItsExtrasAtTheChosenTime() {
        // The fixed clock makes every run read the same time, with 15:30 today still ahead.
        setHour(8);
        Calendar now = Calendar.getInstance();
        AddToShopActivity activity = open(product(1, "Kaas", "BROODJES", 3.5));
        ActivityAddToShopBinding binding = activity.getViewDataBinding();
        binding.ibRemove.performClick();
        // Minus at 1 leaves 1, so the quantity never drops below one.
        assertEquals("1", binding.tvNumber.getText().toString());
        binding.ibPlus.performClick();
        binding.ibPlus.performClick();
        binding.ibRemove.performClick();
        // 1 +1 +1 -1 gives 2.
        assertEquals("2", binding.tvNumber.getText().toString());
        ((CheckBox) binding.nineExtraLayout.findViewById(R.id.checkBox2_nine)).setChecked(true);
        ((CheckBox) binding.nineExtraLayout.findViewById(R.id.checkBoxsla2)).setChecked(true);
        binding.checkBox2.setChecked(true);
        binding.etNotes.setText("zonder boter");

        binding.btnDone.performClick();
        assertEquals("Gelieve een pick-up tijd op te geven", ShadowToast.getTextOfLatestToast());
        MyDatabase cart = new MyDatabase(activity);
        assertEquals(0, cart.getProducts().size());
        // Done without a time gives a toast, writes no row and keeps the page open.
        assertFalse(activity.isFinishing());

        binding.etTime.performClick();
        idle();
        // Day index 1, hour 15, minute index 3; the field then reads 15:30, so MINUTES[3] is 30.
        pickTime(activity, 1, 15, 3);
        assertEquals("Vandaag  15:30", binding.etTime.getText().toString());
        binding.btnDone.performClick();
        assertTrue(activity.isFinishing());
        List<ProductResponse> rows = cart.getProducts();
        assertEquals(1, rows.size());
        // unit price 3.5, vegetables twice 0.5 and sla 0.3, times 2
        assertEquals(9.6, rows.get(0).getPrice(), 1e-9);
        // The native price stays the plain unit price, without extras or quantity.
        assertEquals(3.5, rows.get(0).getNativePrice(), 0);
        // The three ticked boxes become three set flags, and the unticked one stays false.
        assertTrue(rows.get(0).isFirst() && rows.get(0).isSecond() && rows.get(0).isEight());
        assertFalse(rows.get(0).isThird());
        assertEquals(2, rows.get(0).getQuantity());
        assertEquals("zonder boter", rows.get(0).getComment());
        // The stored date uses today's day, month and year minus 2000, each padded to two digits.
        assertEquals(String.format(Locale.ROOT, "Vandaag %02d-%02d-%d om 15:30  uur", now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) - 2000), cart.getDate());
        // getAnnal counts pieces, here the quantity 2.
        assertEquals(2, cart.getAnnal());
        assertEquals("BROODJES", cart.getType());

        AddToShopActivity second = open(product(4, "Bicky burger", "HAMBURGERS", 5.5));
        // The next product opens with the cart's time filled in, so Done succeeds without a pick
        // and the total becomes 9.6 + 5.5.
        assertEquals("15:30", second.getViewDataBinding().etTime.getText().toString());
        second.getViewDataBinding().btnDone.performClick();
        assertEquals(2, cart.getProducts().size());
        assertEquals(9.6 + 5.5, cart.getPrice(), 1e-9);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String later = String.format(Locale.ROOT, "Morgen %02d-%02d-%d om 09:00  uur", tomorrow.get(Calendar.DAY_OF_MONTH),
                tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.YEAR) - 2000);
        // The row inserted directly, dated tomorrow at 09:00, is the date getDate reports after
        // another drink is added.
        addToCart(5, "Cola", 2.0, 1, later, "", false, false);
        open(product(5, "Cola", "DRANKEN", 2.0)).getViewDataBinding().btnDone.performClick();
        assertEquals(later, cart.getDate());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void listsTheCartAndRemovesARowOnConfirmation() {
        addToCart(1, "Kaas", 7.0, 2, "Vandaag 01-02-26 om 15:30  uur", "zonder boter", true, true);
        addToCart(4, "Bicky burger", 5.5, 1, "Vandaag 01-02-26 om 15:30  uur", "", false, false);
        MainActivity activity = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ActivityMainBinding main = activity.getViewDataBinding();
        main.bottomNavigation.setSelectedItemId(R.id.shopp);
        idle();
        // The cart fragment is reached through Constant.payFragment once the tab is selected.
        FragmentPayBinding pay = Constant.payFragment.getViewDataBinding();
        RecyclerView rv = pay.rv;
        // A caller that hands the adapter its own list again keeps its rows.
        ArrayList<ProductResponse> rows = new MyDatabase(activity).getProducts();
        CartAdapter adapter = new CartAdapter(activity, rows);
        adapter.notifyData(rows);
        // This adapter is separate from the one in rv, so only its count is checked.
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, rv.getChildCount());
        View first = rv.getChildAt(0);
        assertEquals("BROODJES", text(first, R.id.tvCategory));
        assertEquals("Kaas", text(first, R.id.tvName));
        assertEquals("zonder boter", text(first, R.id.tvComment));
        // Shows the unit price 7.0 / 2 = 3.5, not the row total.
        assertEquals("3.5 €", text(first, R.id.tvPrice));
        assertEquals("Aantal 2", text(first, R.id.tvQuantity));
        assertEquals("Groenten 0.5 €", text(first, R.id.tvFirst));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvFirst).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvFifth).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tvSecond).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.tvComment).getVisibility());
        // Totals across rows: 2 + 1 = 3 pieces and 7.0 + 5.5 = 12.50 €.
        assertEquals("3", pay.tvAnatal.getText().toString());
        assertEquals("Vandaag 01-02-26 om 15:30  uur", pay.tvDate.getText().toString());
        assertEquals("12.50 €", pay.tvPrice.getText().toString());
        assertEquals(View.GONE, pay.tvExtra.getVisibility());
        // clGreen shows only once the cart is empty.
        assertEquals(View.GONE, pay.clGreen.getVisibility());

        first.findViewById(R.id.imageButton2).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.findViewById(R.id.ibCancel).performClick();
        // Cancel closes the dialog and deletes nothing.
        assertFalse(ask.isShowing());
        assertEquals(2, new MyDatabase(activity).getProducts().size());

        first.findViewById(R.id.imageButton2).performClick();
        // Confirm deletes the first row, and the idle lets the list and totals refresh.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ibConfirm).performClick();
        idle();
        assertEquals(1, rv.getChildCount());
        assertEquals("Bicky burger", text(rv.getChildAt(0), R.id.tvName));
        assertEquals("1", pay.tvAnatal.getText().toString());
        assertEquals("5.50 €", pay.tvPrice.getText().toString());
        // tvExtra becomes visible once only the HAMBURGERS row is left.
        assertEquals(View.VISIBLE, pay.tvExtra.getVisibility());
        assertEquals(1, main.bottomNavigation.getBadge(R.id.shopp).getNumber());

        rv.getChildAt(0).findViewById(R.id.imageButton2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ibConfirm).performClick();
        idle();
        assertEquals(0, rv.getChildCount());
        // With the cart empty, clGreen shows, the badge hides and no date remains.
        assertEquals(View.VISIBLE, pay.clGreen.getVisibility());
        assertFalse(main.bottomNavigation.getBadge(R.id.shopp).isVisible());
        assertEquals("", new MyDatabase(activity).getDate());
    }
}
