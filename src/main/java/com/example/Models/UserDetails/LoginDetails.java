/*
 * Carries email and password out to the login call and receives code, detail, message and devices
 * back on the same type.
 */
package com.example.Models.UserDetails;

import java.util.ArrayList;

public class LoginDetails {
    public String email;
    public String password;

    public int code;
    public Detail detail;
    public String message;
    public ArrayList<Device> devices;

    public LoginDetails(String email, String password) {
        this.email = email;
        this.password = password;
    }

}
