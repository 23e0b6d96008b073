/*
 * Holds one product parsed by DataManager from the menu JSON, or one cart row read back by
 * MyDatabase, and is passed between screens as a Serializable. The sixteen extras flags live in
 * one boolean array read by isFirst to isSixteen, and two lookups give fixed supplement prices
 * from static data shared by every instance.
 */
package com.zaldavel.derefter.models.response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One product of the menu, or one row of the cart. It travels as the Intent extra "object".
 */
public class ProductResponse implements Serializable {
    private static final double GROENTEN_PRICE = 0.5;
    /**
     * Static, so it is not part of the serialized form and is shared by all instances; a key must
     * match exactly, case included.
     */
    private static final HashMap<String, Double> EXTRA_PRICES = new HashMap<>();

    static {
        EXTRA_PRICES.put("augurk", 0.3);
        EXTRA_PRICES.put("bickyajuin", 0.3);
        EXTRA_PRICES.put("kaas", 0.5);
        EXTRA_PRICES.put("ananas", 0.5);
        EXTRA_PRICES.put("spek", 0.8);
        EXTRA_PRICES.put("sla", 0.3);
        EXTRA_PRICES.put("wortel", 0.3);
        EXTRA_PRICES.put("tomaat", 0.3);
        EXTRA_PRICES.put("ei", 0.5);
        EXTRA_PRICES.put("komkommer", 0.3);
        EXTRA_PRICES.put("ajuin", 0.3);
    }

    private int id;
    private String categorie;
    private String mainCategory;
    /**
     * DataManager sets price and nativePrice to the same menu value; MyDatabase stores price as a
     * row total and nativePrice as the unit price, so on cart rows they can differ.
     */
    private double price;
    private double nativePrice;
    private String image;
    private String details;
    private String comment;
    /**
     * Stays 0 for products parsed by DataManager, which doesn't set it; MyDatabase fills it from
     * the cart row.
     */
    private int quantity;
    /**
     * The sixteen extras flags, first to sixteen, in the order MyDatabase.addProduct takes them.
     */
    private boolean[] extras = new boolean[16];

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategorie() {
        return categorie;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public String getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getNativePrice() {
        return nativePrice;
    }

    public void setNativePrice(double nativePrice) {
        this.nativePrice = nativePrice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Keeps the given array itself, not a copy, so later writes to it show through the isX
     * getters; an array shorter than 16 makes the later getters throw
     * ArrayIndexOutOfBoundsException, and null makes every getter throw NullPointerException.
     */
    public void setExtras(boolean[] extras) {
        this.extras = extras;
    }

    /**
     * Index 0 here, through index 15 in isSixteen; all flags are false until setExtras replaces
     * the array.
     */
    public boolean isFirst() {
        return extras[0];
    }

    public boolean isSecond() {
        return extras[1];
    }

    public boolean isThird() {
        return extras[2];
    }

    public boolean isFourth() {
        return extras[3];
    }

    public boolean isFifth() {
        return extras[4];
    }

    public boolean isSixth() {
        return extras[5];
    }

    public boolean isSeventh() {
        return extras[6];
    }

    public boolean isEight() {
        return extras[7];
    }

    public boolean isNinth() {
        return extras[8];
    }

    public boolean isTenth() {
        return extras[9];
    }

    public boolean isEleventh() {
        return extras[10];
    }

    public boolean isTwelfth() {
        return extras[11];
    }

    public boolean isThirteen() {
        return extras[12];
    }

    public boolean isFourteen() {
        return extras[13];
    }

    public boolean isFifteen() {
        return extras[14];
    }

    public boolean isSixteen() {
        return extras[15];
    }

    /**
     * The vegetables supplement, the same for every product.
     */
    public double getGroentenPrice(String categorie) {
        return GROENTEN_PRICE;
    }

    /**
     * The price of one named extra of the five- and nine-extras layouts.
     */
    public double getlayoutFiveAndNinePrice(String name) {
        // An unknown name makes get return null, and unboxing that to double throws
        // NullPointerException; "kaas" gives 0.5 and "spek" 0.8.
        return EXTRA_PRICES.get(name);
    }
}
