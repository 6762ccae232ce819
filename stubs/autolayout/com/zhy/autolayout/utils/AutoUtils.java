/*
 * Stand-in for com.zhy:autolayout, which no registry here serves: a small replacement of the one
 * member that this project calls. Layouts that pass through it are written in pixels of a design
 * DESIGN_WIDTH wide; autoSize scales a view tree's text sizes and paddings to the real screen width.
 */
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
    public static final int DESIGN_WIDTH = 720;

    public static void autoSize(View view) {
        scale(view, view.getResources().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH);
    }

    private static void scale(View view, float ratio) {
        view.setPadding(Math.round(view.getPaddingLeft() * ratio), Math.round(view.getPaddingTop() * ratio),
                Math.round(view.getPaddingRight() * ratio), Math.round(view.getPaddingBottom() * ratio));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * ratio);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i), ratio);
            }
        }
    }
}
