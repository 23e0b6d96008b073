/*
 * Customer details for registration: the eight text fields are set only by the constructor and
 * have getters alone, while id alone has a setter and can change after construction.
 */
package com.zaldavel.derefter.models;

/**
 * A registered customer: the details AuthActivity asks for, and the id the sign-in service gives.
 */
public class RigesterRequest {
    private int id;
    private String firstname;
    private String lastname;
    private String streetname;
    private String housenumber;
    private String box;
    private String postcode;
    private String city;
    private String vat;

    /**
     * The arguments after id are firstname, lastname, streetname, housenumber, box, postcode, city
     * and vat, in the order of ActivityAuthBinding's EditText fields; all are String, so a swapped
     * pair still compiles.
     */
    public RigesterRequest(int id, String firstname, String lastname, String streetname, String housenumber,
                           String box, String postcode, String city, String vat) {
        this.id = id;
        this.firstname = firstname;
        this.lastname = lastname;
        this.streetname = streetname;
        this.housenumber = housenumber;
        this.box = box;
        this.postcode = postcode;
        this.city = city;
        this.vat = vat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getStreetname() {
        return streetname;
    }

    public String getHousenumber() {
        return housenumber;
    }

    public String getBox() {
        return box;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCity() {
        return city;
    }

    public String getVat() {
        return vat;
    }
}
