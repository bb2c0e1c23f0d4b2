/*
 * Builds a vertical list of coloured, clickable text views at run time, one per addItem call. The
 * tapped item's title goes to the single listener set with setClickItemListener.
 */
package com.rendavia.alientwibbonframejson.buble;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A column of bubbles, each its icon on its colour with its title as a word below; a tap on a
 * bubble reports its title.
 */
public class SideBubbles extends LinearLayout {

    public interface ClickItemListener {
        void onClickItem(String title);
    }

    private ClickItemListener clickItemListener;

    public SideBubbles(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The icon sits above the title as the top compound drawable, and setPadding's values are in
     * pixels.
     */
    public void addItem(final String title, int iconRes, int color) {
        TextView bubble = new TextView(getContext());
        bubble.setText(title);
        bubble.setTextColor(Color.WHITE);
        bubble.setGravity(Gravity.CENTER);
        bubble.setPadding(16, 16, 16, 16);
        bubble.setBackgroundColor(color);
        bubble.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        // The listener field is read at tap time, so a listener set after addItem still gets the
        // taps. With no listener set, taps are ignored.
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickItemListener != null)
                    clickItemListener.onClickItem(title);
            }
        });
        addView(bubble);
    }

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }
}
