// Stand-in for the shop's sign-in and payment service, which can't be had here: it assigns
// customer ids, takes the mails, and plays the hosted payment page and the browser's return to
// the app. It answers unpaid ("failed"); only a test's own call to setPaid makes it pay.
package shop.stub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;

import java.util.ArrayList;
import java.util.List;

public class ShopService {
    private static final List<String> mails = new ArrayList<>();
    private static int lastId;
    private static boolean paid;

    /**
     * Registers a customer: takes the welcome mail and returns the new customer's id.
     */
    public static synchronized int register(String welcomeMail) {
        mails.add(welcomeMail);
        return ++lastId;
    }

    /**
     * Takes the order mail, then returns to the app's link with the payment's redirect_status,
     * the way a browser opens it.
     */
    public static synchronized void pay(Context context, double total, String orderMail, String returnLink) {
        mails.add(orderMail);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(returnLink).buildUpon().appendQueryParameter("redirect_status", paid ? "succeeded" : "failed").build());
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.browser");
        context.startActivity(intent);
    }

    public static synchronized List<String> getMails() {
        return new ArrayList<>(mails);
    }

    /**
     * For tests only.
     */
    public static synchronized void setPaid(boolean paid) {
        ShopService.paid = paid;
    }
}
