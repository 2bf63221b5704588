/*
 * User and shop data that the login reply carries in its detail field, set by Gson or by the
 * four-argument constructor.
 */
package com.example.Models.UserDetails;

public class Detail {
    public String licKey;
    public String shopName;
    public String fname;
    public String lname;

    public Detail(String licKey, String shopName, String fname, String lname) {
        this.licKey = licKey;
        this.shopName = shopName;
        this.fname = fname;
        this.lname = lname;
    }
}
