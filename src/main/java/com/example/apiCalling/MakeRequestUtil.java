/*
 * Declares the dialog show and end hooks that MakeRequest implements around each call.
 */
package com.example.apiCalling;

public abstract class MakeRequestUtil {

    public abstract void endDialog();

    public abstract void showDialog();

}
