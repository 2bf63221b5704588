/*
 * Click listener that fires onTripleClick after a run of quick clicks, each less than 600 ms after
 * the previous one. The run length comes from the RANDOMCLICK preference, or from the constructor
 * argument when that value is blank. Example: with a counter of 3, clicks at 0, 400 and 900 ms
 * fire on the third click, while a 700 ms gap restarts the count at 1.
 */
package com.example.ExtraClasses;

import android.content.Context;
import android.view.View;

import com.example.preference.Preference;
import com.example.preference.PreferenceServices;

public abstract class TripleClickListener implements View.OnClickListener {
    private static final long TRIPLE_CLICK_TIME_DELTA = 600;
    private int clickCount = 0;
    private int counter;
    private long lastClickTime = 0;

    private Runnable resetClickCountRunnable = () -> clickCount = 0;

    public TripleClickListener(Context con, int countingClickNumber) {
        PreferenceServices.init(con);
        if (PreferenceServices.instance().getCommonPrefer(Preference.RANDOMCLICK).trim().equalsIgnoreCase("")) {
            this.counter = countingClickNumber;
        } else {
            // A non-numeric stored value makes parseInt throw NumberFormatException.
            this.counter = Integer.parseInt(PreferenceServices.instance().getCommonPrefer(Preference.RANDOMCLICK));
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastClickTime < TRIPLE_CLICK_TIME_DELTA) {
            clickCount++;
            if (clickCount == counter) {
                onTripleClick(v);
                // Resetting to 0 makes the next quick click start a new run at 1.
                clickCount = 0;
            }
        } else {
            clickCount = 1;
        }
        lastClickTime = currentTime;
    }

    public abstract void onTripleClick(View v);
}
