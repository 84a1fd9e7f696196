// Stand-in for Android-PickerView's wheel view (not served): a vertical wheel of texts; drag to change the centre item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows seven rows with the current item in the middle between two divider lines (its label, if any, after
 * it). Dragging moves one item per row height; on release the listener gets the new index. Cyclic wheels
 * wrap around, others stop at the ends.
 */
public class WheelView extends View {
    private static final int VISIBLE = 7;
    @SuppressWarnings("rawtypes") private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemHeight;
    private float lastY, offset;

    public WheelView(Context context) { this(context, null); }
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    /** Text size in sp; the row height follows it. */
    private void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2.2f;
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        invalidate();
    }

    @SuppressWarnings("rawtypes")
    public WheelAdapter getAdapter() { return adapter; }

    public int getItemsCount() { return adapter == null ? 0 : adapter.getItemsCount(); }
    public int getCurrentItem() { return currentItem; }
    public void setCurrentItem(int currentItem) { this.currentItem = clamp(currentItem); offset = 0; invalidate(); }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }
    public void setLabel(String label) { this.label = label; invalidate(); }
    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }
    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    private int clamp(int i) {
        int n = getItemsCount();
        if (n == 0) return 0;
        return Math.max(0, Math.min(n - 1, i));
    }

    private String textAt(int index) {
        Object o = adapter.getItem(index);
        if (o instanceof IPickerViewData) return ((IPickerViewData) o).getPickerViewText();
        return o == null ? "" : o.toString();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (itemHeight * VISIBLE), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    /**
     * Every row is drawn flat and at the same size. The library's WheelView bends rows onto a
     * drum, scaling them down away from the centre.
     */
    @Override protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, cx = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, paint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, paint);
        int n = getItemsCount();
        if (n == 0) return;
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int k = -VISIBLE / 2 - 1; k <= VISIBLE / 2 + 1; k++) {
            int i = currentItem + k;
            if (cyclic) i = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            float y = cy + k * itemHeight + offset;
            boolean centre = k == 0;
            paint.setColor(centre ? textColorCenter : textColorOut);
            String s = textAt(i);
            if (centre && label != null && !label.isEmpty()) s = s + label;
            canvas.drawText(s, cx, y + baseline, paint);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2) { if (!step(-1)) { offset = Math.min(offset, itemHeight / 2); break; } offset -= itemHeight; }
                while (offset < -itemHeight / 2) { if (!step(1)) { offset = Math.max(offset, -itemHeight / 2); break; } offset += itemHeight; }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps at once, with no fling. The library keeps scrolling with inertia
                // and reports the item after the wheel settles.
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(currentItem);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean step(int d) {
        int n = getItemsCount(), next = currentItem + d;
        if (cyclic) next = ((next % n) + n) % n;
        else if (next < 0 || next >= n) return false;
        currentItem = next;
        return true;
    }
}
