/* Stand-in for the design library's Snackbar: a bar over the bottom of the screen with a message and an action word. */
package android.support.design.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_LONG = 0;
    private static final String TAG = "snackbar";
    private final FrameLayout content;
    private final LinearLayout bar;

    private Snackbar(View view, int resId) {
        content = (FrameLayout) view.getRootView().findViewById(android.R.id.content);
        bar = new LinearLayout(view.getContext());
        bar.setTag(TAG);
        bar.setBackgroundColor(0xFF323232);
        int pad = (int) (16 * view.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setClickable(true);
        TextView message = new TextView(view.getContext());
        message.setText(resId);
        message.setTextColor(0xFFFFFFFF);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * duration is ignored: every bar hides after 2750 ms, while the design library honours
     * LENGTH_SHORT and LENGTH_INDEFINITE.
     */
    public static Snackbar make(View view, int resId, int duration) {
        return new Snackbar(view, resId);
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        TextView action = new TextView(bar.getContext());
        action.setText(resId);
        action.setAllCaps(true);
        action.setTextColor(0xFFFF4081);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            content.removeView(bar);
        });
        bar.addView(action);
        return this;
    }

    public void show() {
        View old = content.findViewWithTag(TAG);
        if (old != null) {
            content.removeView(old);
        }
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A long snackbar hides itself after 2.75 seconds.
        content.postDelayed(() -> content.removeView(bar), 2750);
    }
}
