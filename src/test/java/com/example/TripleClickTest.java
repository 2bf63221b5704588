/*
 * Tests TripleClickListener by calling onClick directly on a plain view and counting onTripleClick
 * calls in an anonymous subclass. One test covers firing after the set number of clicks and the
 * reset after a pause; the other shows a saved RANDOMCLICK preference overriding the count passed
 * to the constructor.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.ExtraClasses.TripleClickListener;
import com.example.preference.Preference;
import com.example.preference.PreferenceServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripleClickTest {
    private final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * Starts at zero in each test, since JUnit makes a new instance for each test method.
     */
    private int fired;

    private TripleClickListener listener(int clicks) {
        return new TripleClickListener(RuntimeEnvironment.getApplication(), clicks) {
            @Override
            public void onTripleClick(View v) {
                fired++;
            }
        };
    }

    private void click(TripleClickListener listener, int times) {
        for (int i = 0; i < times; i++) {
            listener.onClick(view);
        }
    }

    @Test
    public void firesAfterTheSetNumberOfQuickClicksAndNotAcrossALongerGap() throws InterruptedException {
        TripleClickListener listener = listener(3);
        click(listener, 2);
        assertEquals(0, fired);
        click(listener, 1);
        assertEquals(1, fired);

        click(listener, 2);
        // A 650 ms pause breaks the run, so two clicks before it and two after never add up to
        // three.
        Thread.sleep(650);
        click(listener, 2);
        assertEquals(1, fired);
        click(listener, 1);
        assertEquals(2, fired);
    }

    @Test
    public void randomClickPreferenceSetsTheNumberOfClicks() {
        PreferenceServices.init(RuntimeEnvironment.getApplication());
        // Init must run first, because instance returns whatever the last init created.
        PreferenceServices.instance().saveCommonPrefer(Preference.RANDOMCLICK, "2");
        TripleClickListener listener = listener(5);
        click(listener, 2);
        // The saved "2" wins over the 5 passed in, so two clicks already fire once.
        assertEquals(1, fired);
    }
}
