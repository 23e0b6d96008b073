/*
 * Builds Dutch HTML email bodies, one for a completed registration and one for an order or
 * reservation, from the customer request, total price and product list given to the constructor.
 * Every customer-supplied value goes through html() so it is escaped before insertion. formatText
 * also reads the item count and pickup time from the local MyDatabase opened in the constructor.
 * It then adds the per-product blocks from createProductsText, followed by the total, the address
 * and a fixed shop signature.
 */
package com.zaldavel.derefter.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zaldavel.derefter.R;
import com.zaldavel.derefter.models.RigesterRequest;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.repository.local.Database.MyDatabase;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class EmailFormatter {
    private double price;
    private RigesterRequest rigesterRequest;
    private ArrayList<ProductResponse> products;
    int quantity;
    MyDatabase myDatabase;
    Context context;


    /**
     * rigesterRequest must be non-null because both format methods dereference it; products may be
     * null, and the database is opened here with the given context.
     */
    public EmailFormatter(Context context, double price, RigesterRequest rigesterRequest, ArrayList<ProductResponse> products, int quantity) {
        this.price = price;
        this.rigesterRequest = rigesterRequest;
        this.products = products;
        this.quantity = quantity;
        this.context=context;
        myDatabase = new MyDatabase(context);
    }

    /**
     * Greets the user by escaped first and last name, thanks them for registering in the app named
     * by R.string.app_name and ends with the fixed signature; it uses only rigesterRequest and
     * context.
     */
    public String formatRigestration() {
        StringBuilder text = new StringBuilder();


        text.append("Beste " + html(rigesterRequest.getFirstname()) + "  " + html(rigesterRequest.getLastname()) + "<br><br>");
        text.append("Bedankt voor uw registratie op de " + context.getString(R.string.app_name)+" app. Laat het smaken!" + "\n<br><br>");

        text.append("Met vriendelijke groeten,"+"\n<br><br>");
        text.append(context.getString(R.string.app_name) +"<br>");
        text.append("Voorbeeldstraat 1"+  "<br>");
        text.append("9999 Voorbeeldstad" +"<br>");
        text.append( "Belgium" + "<br>");
        text.append( "Tel +32 00 00 00 00" + "<br>");


        return text.toString();
    }

    /**
     * True asks the customer to visit the shop within seven days, and false thanks them for the
     * order; everything after the two wording lines is the same for both cases.
     */
    public String formatText(boolean isReservation) {

        // The body opens with a fixed order id and the user id followed by the letter L, directly
        // joined to the greeting.
        StringBuilder text = new StringBuilder(" orderid   6978567589967KHJ76876786555" + " userid=" + rigesterRequest.getId() + "L" + "Beste ");

        text.append(html(rigesterRequest.getFirstname()) + "  " + html(rigesterRequest.getLastname()) + " \n<br><br>");
        if (isReservation) {
            text.append("Bedankt voor je bestelling bij " + context.getString(R.string.app_name)+" app. Gelieve binnen de 7 dagen langs te komen in de zaak.");
            text.append("\n<br><br>We hebben uw reservatie geregistreerd met volgende gegevens:\n<br><br>");
        } else {
            text.append("Bedankt voor uw order bij " + context.getString(R.string.app_name)+".");
            text.append("\n<br><br>We hebben je bestelling geregistreerd met volgende gegevens:\n<br><br>");
        }


        text.append("Order overzicht:\n<br><br>");
        // The item count comes from the local database through getAnnal, not from the products
        // list.
        text.append("Aantal artikelen:  " + myDatabase.getAnnal() + "\n<br><br><br>");

        // The stored date is assumed non-null, and an empty one skips the pickup line. For
        // example, "vandaag om 14:30" splits into "vandaag " and " 14:30", and trimming index 1
        // gives "14:30". A non-empty value without "om" has no index 1 and throws
        // ArrayIndexOutOfBoundsException.
        if (!myDatabase.getDate().equalsIgnoreCase("")) {

            // only the time part after "om" is shown
            text.append(" Geschatte afhaaltijd: " + myDatabase.getDate().split("om")[1].trim());
        }
        text.append("\n</br><br><br>");
        text.append(createProductsText());

        // The total is formatted by Utils.displayDoubleValue, while the product prices below use
        // their own formatting.
        text.append("<br>" + "Totale prijs: " + Utils.displayDoubleValue(price) + " EUR" + " \n <br><br>");


        text.append(html(rigesterRequest.getStreetname()) + " ");
        text.append(html(rigesterRequest.getHousenumber()) + " ");
        // A missing or empty box becomes a line break, so postcode and city start on a new line;
        // otherwise the box follows the house number on the same line.
        if (rigesterRequest.getBox() == null || rigesterRequest.getBox().equalsIgnoreCase("")) {
            text.append("<br>");
        } else {
            text.append(html(rigesterRequest.getBox()));
        }
        text.append( " "+html(rigesterRequest.getPostcode()) + " " );
        text.append(html(rigesterRequest.getCity()) + "<br>" );
        text.append(html(rigesterRequest.getVat()) + "<br><br>" );

        text.append("<br>" + "Met vriendelijke groeten" + "<br><br>" );
        text.append(context.getString(R.string.app_name) + "<br>");
        text.append("9999 Voorbeeldstad" + "<br>");
        text.append( "Voorbeeldstraat 1"  + "<br>");
        text.append("Belgium" + "<br>");
        text.append(" Tel 003200000000 "+"<br>" );

        // The backtick is always the final character of the returned body.
        text.append("`");

        return text.toString();
    }

    /**
     * Concatenates one HTML block per product: category, details, base price, each selected extra
     * with its price, the comment and the quantity. It returns an empty string when products is
     * null or empty.
     */
    private String createProductsText() {
        String text = "";
        if (products != null) {
            for (ProductResponse product : products) {

                text += "Broodje/drank: " + html(product.getCategorie()) + "<br>";
                text += "Info: " + html(product.getDetails()) + "<br>";
                // The pattern keeps at most two decimals and drops trailing zeros, so 2.0 prints
                // as "2" and 3.456 as "3.46".
                DecimalFormat df = new DecimalFormat("##.##");
                double price = product.getNativePrice();
                text += "Prijs: " + df.format(price) + " EUR" + "<br>";
                // The vegetables line appears when either the first or second flag is set, priced
                // by getGroentenPrice for the product's category.
                if (product.isFirst() || product.isSecond()) {
                    text += "Groenten: " + product.getGroentenPrice(product.getCategorie()) + " EUR" + "<br>";
                }
                // Each remaining flag adds one named extra priced by getlayoutFiveAndNinePrice.
                // String.valueOf is used here, so 1.0 prints as "1.0", unlike the base price
                // above.
                if (product.isThird()) {
                    double augurk = product.getlayoutFiveAndNinePrice("augurk");
                    text += "augurk: " + String.valueOf(augurk) + " EUR" + "<br>";
                }
                if (product.isFourth()) {
                    double bickyajuin = product.getlayoutFiveAndNinePrice("bickyajuin");
                    text += "bickyajuin: " + String.valueOf(bickyajuin) + " EUR"+"<br>";
                }
                if (product.isFifth()) {
                    double kaas = product.getlayoutFiveAndNinePrice("kaas");
                    text += "kaas: " + String.valueOf(kaas) + " EUR"+"<br>";
                }
                if (product.isSixth()) {
                    double ananas = product.getlayoutFiveAndNinePrice("ananas");
                    text += "ananas: " + String.valueOf(ananas) + " EUR"+"<br>";
                }
                if (product.isSeventh()) {
                    double spek = product.getlayoutFiveAndNinePrice("spek");
                    text += "spek: " + String.valueOf(spek) + " EUR"+"<br>";
                }
                if (product.isEight()) {
                    double sla = product.getlayoutFiveAndNinePrice("sla");
                    text += "sla: " + String.valueOf(sla) + " EUR"+"<br>";
                }
                if (product.isNinth()) {
                    double wortel = product.getlayoutFiveAndNinePrice("wortel");
                    text += "wortel: " + String.valueOf(wortel) + " EUR"+"<br>";
                }
                if (product.isTenth()) {
                    double tomaat = product.getlayoutFiveAndNinePrice("tomaat");
                    text += "tomaat: " + String.valueOf(tomaat) + " EUR"+"<br>";
                }
                if (product.isEleventh()) {
                    double ei = product.getlayoutFiveAndNinePrice("ei");
                    text += "ei: " + String.valueOf(ei) + " EUR"+"<br>";
                }
                if (product.isTwelfth()) {
                    double komkommer = product.getlayoutFiveAndNinePrice("komkommer");
                    text += "komkommer: " + String.valueOf(komkommer) + " EUR"+"<br>";

                }
                if (product.isThirteen()) {
                    double ajuin = product.getlayoutFiveAndNinePrice("ajuin");
                    text += "ajuin: " + String.valueOf(ajuin) + " EUR"+"<br>";
                }
                if (product.isFourteen()) {
                    double augurk = product.getlayoutFiveAndNinePrice("augurk");
                    text += "augurk: " + String.valueOf(augurk) + " EUR"+"<br>";
                }
                if (product.isFifteen()) {
                    double bickyajuin = product.getlayoutFiveAndNinePrice("bickyajuin");
                    text += "bickyajuin: " + String.valueOf(bickyajuin) + " EUR"+"<br>";
                }
                if (product.isSixteen()) {
                    double ananas = product.getlayoutFiveAndNinePrice("ananas");
                    text += "ananas: " + String.valueOf(ananas) + " EUR"+"<br>";
                }


                // The comment is escaped like the other customer text, and the quantity line ends
                // with a dash.
                text += "Opmerkingen: " + html(product.getComment()) + "<br>";
                text += "<br>";
                text += "Aantal :  " + product.getQuantity() + " -\n";
                if (products.size() - 1 != 0)
                    text += " <br><br>";
                else {
                    text += " <br><br>";
                }

            }
        }
        return text;
    }

    /**
     * The value is converted with String.valueOf, so null becomes the text "null"; characters such
     * as < and & are then HTML-escaped so input cannot alter the markup.
     */
    private static String html(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

}
