/*
 * Builds a horizontal step indicator as two rows: circles joined by stretchable lines, with
 * equal-width titles below. Titles, drawables and colours must be set before init, because init
 * builds the views from their current values. setCurrent then restyles the stored circles and
 * lines by step index.
 */
package com.valrorio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class ProgressView extends LinearLayout {

    /**
     * Must be set before init, getSize or setCurrent, because each of them dereferences it.
     */
    private List<String> titles;
    private int unSelectColor, selectColor;
    /**
     * One circle per title, in order.
     */
    private List<View> topCircles = new ArrayList<>();
    /**
     * One entry fewer than topCircles: line i sits between circle i and circle i + 1.
     */
    private List<View> topLine = new ArrayList<>();
    private Drawable selectDrawable, lastDrawable, unSelectDrawable;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public int getSize() {
        return titles.size();
    }

    public void setSelectDrawable(Drawable selectDrawable) {
        this.selectDrawable = selectDrawable;
    }

    public void setLastDrawable(Drawable lastDrawable) {
        this.lastDrawable = lastDrawable;
    }

    public void setUnSelectDrawable(Drawable unSelectDrawable) {
        this.unSelectDrawable = unSelectDrawable;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
    }

    /**
     * Call once. A second call adds another pair of rows and appends to topCircles and topLine, so
     * their indices no longer match the visible views.
     */
    public void init() {
        setOrientation(VERTICAL);
        addTopView();
        addBottomView();
    }

    public void setCurrent(int pos) {
        // Clamps positions past the end, so with 3 titles pos 5 becomes 2. A negative pos selects
        // nothing.
        if (pos >= titles.size()) pos = titles.size() - 1;
        for (int i = 0; i < titles.size(); i++) {
            if (i <= pos) {
                if (i == titles.size() - 1) {
                    topCircles.get(titles.size() - 1).setBackground(lastDrawable);
                } else {
                    topCircles.get(i).setBackground(selectDrawable);
                    topLine.get(i).setBackgroundColor(selectColor);
                }
            } else {
                topCircles.get(i).setBackground(unSelectDrawable);
                // Skips the last index, because no line exists there.
                if (i < titles.size() - 1)
                    topLine.get(i).setBackgroundColor(unSelectColor);
            }
        }
    }


    private void addBottomView() {
        LinearLayout bottomView = new LinearLayout(getContext());
        bottomView.setOrientation(HORIZONTAL);
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(12);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.widget_666));
            title.setText(titles.get(i));
            // Zero width with weight 1 splits the row evenly among the titles.
            LinearLayout.LayoutParams params = new LayoutParams(0, BaseUtilKt.toPx(15, getContext()));
            params.weight = 1;
            bottomView.addView(title, params);
        }
        addView(bottomView);
        // Reads back the default params that addView assigned, then copies them to add a top
        // margin and match-parent width.
        LinearLayout.LayoutParams bottomParams = new LayoutParams(bottomView.getLayoutParams());
        bottomParams.topMargin = BaseUtilKt.toPx(16, getContext());
        bottomParams.width = LayoutParams.MATCH_PARENT;
        bottomView.setLayoutParams(bottomParams);
    }


    private void addTopView() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < titles.size(); i++) {
            View view = new View(getContext());
            // Every circle and line starts unselected, using the drawable and colour set before
            // init.
            view.setBackground(unSelectDrawable);
            linearLayout.addView(view, new LayoutParams(BaseUtilKt.toPx(20, getContext()), BaseUtilKt.toPx(20, getContext())));
            topCircles.add(view);
            // Stops after the last circle, so n titles give n circles and n - 1 lines.
            if (i == titles.size() - 1) break;
            TextView lineView = new TextView(getContext());
            LinearLayout.LayoutParams lineParams = new LayoutParams(0, BaseUtilKt.toPx(2, getContext()));
            lineParams.weight = 1;
            lineView.setBackgroundColor(unSelectColor);
            linearLayout.addView(lineView, lineParams);
            topLine.add(lineView);
        }
        LinearLayout.LayoutParams childParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        childParams.leftMargin = BaseUtilKt.toPx(20, getContext());
        childParams.rightMargin = BaseUtilKt.toPx(20, getContext());
        addView(linearLayout, childParams);
    }

}
