/*
 * Keeps the cart in one SQLite table in cart.db: addProduct inserts a row per call, getProducts
 * rebuilds ProductResponse objects in insertion order, and the other readers sum quantities and
 * prices or read the newest row's date and main category. FLAGS fixes both the sixteen flag
 * columns created in onCreate and the positions of the flags written by addProduct and read back
 * into the extras array.
 */
package com.zaldavel.derefter.repository.local.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaldavel.derefter.models.response.ProductResponse;

import java.util.ArrayList;

/**
 * The cart: one row per product added, with its extras, quantity, pick-up date and notes.
 */
public class MyDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "cart";
    /**
     * Column names of the sixteen extras flags, in addProduct's order.
     */
    private static final String[] FLAGS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh",
            "eight", "ninth", "tenth", "eleventh", "twelfth", "thirteen", "fourteen", "fifteen", "sixteen"};

    public MyDatabase(Context context) {
        // Version 1; raising it runs onUpgrade, which empties the cart.
        super(context, "cart.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds "first INTEGER, second INTEGER, ... sixteen INTEGER, " so the trailing comma and
        // space lead straight into "image TEXT" in the statement below.
        StringBuilder flags = new StringBuilder();
        for (String flag : FLAGS) flags.append(flag).append(" INTEGER, ");
        // _id is the row key and gives insertion order; id is the product's own id and can repeat,
        // since adding the same product twice makes two rows.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, categorie TEXT, "
                + "details TEXT, mainCategory TEXT, price REAL, " + flags + "image TEXT, quantity INTEGER, "
                + "date TEXT, comment TEXT, nativePrice REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every cart row rather than carrying them over.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * price is the row's total; nativePrice the product's unit price.
     */
    public void addProduct(int id, String categorie, String details, String mainCategory, double price,
                           boolean first, boolean second, boolean third, boolean fourth, boolean fifth,
                           boolean sixth, boolean seventh, boolean eight, boolean ninth, boolean tenth,
                           boolean eleventh, boolean twelfth, boolean thirteen, boolean fourteen,
                           boolean fifteen, boolean sixteen, String image, int quantity, String date,
                           String comment, double nativePrice) {
        boolean[] flags = {first, second, third, fourth, fifth, sixth, seventh, eight, ninth, tenth,
                eleventh, twelfth, thirteen, fourteen, fifteen, sixteen};
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("categorie", categorie);
        values.put("details", details);
        values.put("mainCategory", mainCategory);
        values.put("price", price);
        // put with a Boolean stores true as 1 and false as 0 in the INTEGER columns, which
        // getProducts reads back with == 1.
        for (int i = 0; i < FLAGS.length; i++) values.put(FLAGS[i], flags[i]);
        values.put("image", image);
        values.put("quantity", quantity);
        values.put("date", date);
        values.put("comment", comment);
        values.put("nativePrice", nativePrice);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * A new list on every call.
     */
    public ArrayList<ProductResponse> getProducts() {
        ArrayList<ProductResponse> products = new ArrayList<>();
        // Ordered by _id, so rows come back in the order they were added; try-with-resources
        // closes the cursor even if a column is missing.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                ProductResponse product = new ProductResponse();
                product.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                product.setCategorie(cursor.getString(cursor.getColumnIndexOrThrow("categorie")));
                product.setDetails(cursor.getString(cursor.getColumnIndexOrThrow("details")));
                product.setMainCategory(cursor.getString(cursor.getColumnIndexOrThrow("mainCategory")));
                product.setPrice(cursor.getDouble(cursor.getColumnIndexOrThrow("price")));
                boolean[] flags = new boolean[FLAGS.length];
                for (int i = 0; i < FLAGS.length; i++) flags[i] = cursor.getInt(cursor.getColumnIndexOrThrow(FLAGS[i])) == 1;
                product.setExtras(flags);
                // The date column is not copied into the product; getDate reads it instead.
                product.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                product.setQuantity(cursor.getInt(cursor.getColumnIndexOrThrow("quantity")));
                product.setComment(cursor.getString(cursor.getColumnIndexOrThrow("comment")));
                product.setNativePrice(cursor.getDouble(cursor.getColumnIndexOrThrow("nativePrice")));
                products.add(product);
            }
        }
        return products;
    }

    /**
     * The number of articles: the sum of the quantities.
     */
    public int getAnnal() {
        // TOTAL gives 0.0 for an empty table instead of NULL, and getInt truncates it: rows with
        // quantities 2 and 3 give 5.0 and return 5.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT TOTAL(quantity) FROM " + TABLE, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * The sum of the rows' totals.
     */
    public double getPrice() {
        // Adds the stored row totals without multiplying by quantity: rows of 3.5 and 2.0 give
        // 5.5, and an empty cart 0.0.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT TOTAL(price) FROM " + TABLE, null)) {
            cursor.moveToFirst();
            return cursor.getDouble(0);
        }
    }

    /**
     * The cart's pick-up date string, "" when the cart is empty.
     */
    public String getDate() {
        return latest("date");
    }

    /**
     * The main category of the latest row, "" when the cart is empty.
     */
    public String getType() {
        return latest("mainCategory");
    }

    private String latest(String column) {
        // Orders by _id descending and keeps one row, the newest; an empty table or a NULL value
        // both give the empty string.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{column}, null, null, null, null, "_id DESC", "1")) {
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        }
    }

    /**
     * Removes the rows of the product with this id.
     */
    public void deleteItemById(int id) {
        // Matches the product id column, not _id, so every row of that product goes: two rows of
        // product 7 are both deleted by deleteItemById(7).
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
