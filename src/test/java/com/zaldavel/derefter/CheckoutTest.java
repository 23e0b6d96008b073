/*
 * Robolectric tests of checkout and of the mails that EmailFormatter builds. The first goes from a
 * cart row, through the cart tab's done button, to AuthActivity, registers after one refused
 * attempt, then pays twice through the stub ShopService, first unpaid and then after
 * setPaid(true), checking the popup MainActivity shows on return. The second formats the welcome
 * and order mails directly from a cart row and a customer whose fields hold HTML characters,
 * checking that those come out escaped.
 */
package com.zaldavel.derefter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldavel.derefter.databinding.ActivityAuthBinding;
import com.zaldavel.derefter.databinding.ActivityPaymentBinding;
import com.zaldavel.derefter.helper.Constant;
import com.zaldavel.derefter.models.RigesterRequest;
import com.zaldavel.derefter.repository.local.Database.MyDatabase;
import com.zaldavel.derefter.repository.local.LocalSave;
import com.zaldavel.derefter.ui.login.AuthActivity;
import com.zaldavel.derefter.ui.main.activities.MainActivity;
import com.zaldavel.derefter.ui.payment.PaymentActivity;
import com.zaldavel.derefter.utils.EmailFormatter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shop.stub.ShopService;

/**
 * Job 9: registering and paying an order; job 11: the mails of EmailFormatter.
 */
public class CheckoutTest extends AppTestBase {
    /**
     * The same text is stored by addToCart and shown by the payment page.
     */
    private static final String DATE = "Vandaag 01-02-26 om 15:30  uur";

    /**
     * Pays on PaymentActivity while MainActivity waits behind it, and follows the return link
     * back to MainActivity, which shows its home page; returns the popup's text.
     */
    private String pay(MainActivity main, Intent payment) {
        // Pausing and stopping main puts it behind PaymentActivity, as on a device.
        ActivityController<?> waiting = controllerOf(main).pause().stop();
        PaymentActivity activity = launch(PaymentActivity.class, payment);
        activity.getViewDataBinding().btnPay.performClick();
        assertTrue(activity.isFinishing());
        // The intent started for the return link; the package manager resolves which activity
        // handles it.
        Intent back = nextStarted();
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo.name);
        // Delivered as a new intent to the existing MainActivity instead of launching another.
        waiting.restart().newIntent(back).resume();
        idle();
        // Returning puts the pager back on its first page.
        assertEquals(0, main.getViewDataBinding().vp.getCurrentItem());
        assertEquals("De Refter", main.getViewDataBinding().tvToolbar.getText().toString());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Closing the popup first lets the next pay call find its own popup as the latest.
        popup.findViewById(R.id.okbtn).performClick();
        return ((TextView) popup.findViewById(R.id.aboutssssss)).getText().toString();
    }

    @Test
    public void registersThenPaysAndReturnsToTheResult() {
        addToCart(1, "Kaas", 7.0, 2, DATE, "", false, false);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // As a customer does: through the menu page, which detaches the home page.
        main.getViewDataBinding().bottomNavigation.setSelectedItemId(R.id.resturantt);
        idle();
        main.getViewDataBinding().bottomNavigation.setSelectedItemId(R.id.shopp);
        idle();
        // Kept and tapped again after registering, because the cart fragment stays the same
        // object.
        View done = Constant.payFragment.getViewDataBinding().btnDone;
        done.performClick();
        // Without a registered customer, done starts AuthActivity.
        Intent auth = nextStarted();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());

        AuthActivity register = launch(AuthActivity.class, auth);
        ActivityAuthBinding form = register.getViewDataBinding();
        form.etLastname.setText("Peeters");
        form.etStreetname.setText("Kerkstraat");
        form.etHousenumber.setText("3");
        form.etPostcode.setText("9000");
        form.etCity.setText("Gent");
        form.btnRegister.performClick();
        // The first name is still empty, so registration is refused and nothing is stored.
        assertEquals("Gelieve alle velden in te vullen", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        assertFalse(LocalSave.getInstance(register).isLoginGuest());

        form.etFirstname.setText("An");
        form.btnRegister.performClick();
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertTrue(LocalSave.getInstance(register).isLoginGuest());
        List<String> mails = ShopService.getMails();
        // The latest mail is the welcome mail, with first and last name joined by two spaces.
        assertTrue(mails.get(mails.size() - 1).startsWith("Beste An  Peeters"));

        // Once registered, done goes to PaymentActivity instead.
        done.performClick();
        Intent payment = nextStarted();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        ActivityPaymentBinding order = launch(PaymentActivity.class, payment).getViewDataBinding();
        assertEquals("Aantal artikelen: 2", order.tvAnatal.getText().toString());
        assertEquals(DATE, order.tvDate.getText().toString());
        assertEquals("7.00 €", order.tvPrice.getText().toString());

        // Unpaid by default, the popup shows the first outcome text, and the order mail has
        // already been sent.
        assertEquals("Het order werd niet goed uitgevoerd.", pay(main, payment));
        mails = ShopService.getMails();
        String orderMail = mails.get(mails.size() - 1);
        assertTrue(orderMail.contains("Beste An  Peeters"));
        assertTrue(orderMail.contains("Totale prijs: 7.00 EUR"));
        try {
            ShopService.setPaid(true);
            assertEquals("Het order werd goed uitgevoerd! Een bevestigingsemail wordt verstuurd.", pay(main, payment));
        } finally {
            // Reset in finally so later tests start unpaid even when the assert fails.
            ShopService.setPaid(false);
        }
    }

    @Test
    public void mailsGreetTheCustomerAndListTheOrderEscaped() {
        // Name and notes contain <, >, quotes and &; the total of 8.0 over 2 pieces gives a unit
        // price of 4.
        addToCart(1, "Kaas <jong>", 8.0, 2, DATE, "zonder \"boter\" & zout", true, true);
        MyDatabase cart = new MyDatabase(RuntimeEnvironment.getApplication());
        RigesterRequest customer = new RigesterRequest(42, "<b>An</b>", "Peeters", "Kerk & straat", "3", "",
                "9000", "Gent", "BE0123");

        String welcome = new EmailFormatter(RuntimeEnvironment.getApplication(), 0, customer, null, 0).formatRigestration();
        // The name's markup arrives escaped, while the mail's own <br> tags stay.
        assertTrue(welcome.startsWith("Beste &lt;b&gt;An&lt;/b&gt;  Peeters<br><br>"));
        assertTrue(welcome.contains("registratie op de De Refter app"));

        String order = new EmailFormatter(RuntimeEnvironment.getApplication(), cart.getPrice(), customer,
                cart.getProducts(), cart.getAnnal()).formatText(false);
        assertTrue(order.contains("userid=42LBeste &lt;b&gt;An&lt;/b&gt;  Peeters"));
        assertTrue(order.contains("Bedankt voor uw order bij De Refter."));
        assertTrue(order.contains("Aantal artikelen:  2"));
        assertTrue(order.contains("Geschatte afhaaltijd: 15:30  uur"));
        assertTrue(order.contains("Broodje/drank: Kaas &lt;jong&gt;<br>"));
        // The unit price prints as 4 with no decimals, while the total below prints 8.00.
        assertTrue(order.contains("Prijs: 4 EUR<br>Groenten: 0.5 EUR<br>kaas: 0.5 EUR<br>"));
        assertTrue(order.contains("Opmerkingen: zonder &quot;boter&quot; &amp; zout<br>"));
        assertTrue(order.contains("Aantal :  2 -"));
        assertTrue(order.contains("Totale prijs: 8.00 EUR"));
        // Escaping covers the address too.
        assertTrue(order.contains("Kerk &amp; straat 3 <br> 9000 Gent<br>BE0123<br>"));
    }
}
