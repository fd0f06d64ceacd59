/*
 * Starts MainActivity under Robolectric and runs its pending main-looper tasks. It then walks the
 * view tree from the decor view and prints the non-empty text of each TextView it reaches, one per
 * line. Nothing is asserted: the test passes unless the start throws.
 */
package com.lorvavel.rememberme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric hosts MainActivity, and the text of each visible view is printed.
 * Run with: mvn -q test -Dtest=MainActivityStart
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only the view's own visibility flag is checked. Returning here skips the children too,
        // so nothing under an invisible or gone view is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
