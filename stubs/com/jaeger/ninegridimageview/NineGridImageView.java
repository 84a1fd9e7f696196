// Stand-in for NineGridImageView (not served): up to nine images in a grid of square cells.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;

/** Three columns (two for exactly four images), square cells, gap 4dp; a single image fills one cell. */
public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX = 9;
    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private ItemImageClickListener<T> clickListener;
    private List<T> data = new ArrayList<>();
    private int columns = 3;

    public NineGridImageView(Context context) { this(context, null); }
    public NineGridImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public NineGridImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) { this.adapter = adapter; }
    public void setItemImageClickListener(ItemImageClickListener<T> listener) { this.clickListener = listener; }

    public void setImagesData(List<T> list) {
        removeAllViews();
        data = list == null ? new ArrayList<T>() : new ArrayList<>(list.subList(0, Math.min(MAX, list.size())));
        setVisibility(data.isEmpty() ? GONE : VISIBLE);
        columns = data.size() == 4 ? 2 : 3;
        for (int i = 0; i < data.size(); i++) {
            ImageView iv = adapter != null ? adapter.generateImageView(getContext()) : new ImageView(getContext());
            final int index = i;
            iv.setOnClickListener(v -> { if (clickListener != null) clickListener.onItemImageClick(getContext(), (ImageView) v, index, data); });
            addView(iv);
            if (adapter != null) adapter.onDisplayImage(getContext(), iv, data.get(i));
        }
        requestLayout();
    }

    private int cell(int width) { return (width - getPaddingLeft() - getPaddingRight() - gap * 2) / 3; }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int c = cell(width);
        int rows = (getChildCount() + columns - 1) / columns;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(c, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(c, MeasureSpec.EXACTLY));
        int height = rows == 0 ? 0 : rows * c + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int c = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (c + gap);
            int top = getPaddingTop() + (i / columns) * (c + gap);
            v.layout(left, top, left + c, top + c);
        }
    }
}
