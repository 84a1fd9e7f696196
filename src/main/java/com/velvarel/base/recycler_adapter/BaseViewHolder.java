/*
 * Holds a data-binding root for one row, caches child views found by ID, and wires child clicks to
 * the adapter's child-click listener with header-adjusted positions.
 */
package com.velvarel.base.recycler_adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private SparseArray<View> views;
    private T binding;
    private BaseAdapter adapter;

    public BaseViewHolder(BaseAdapter adapter, @NonNull T binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        views = new SparseArray<>();
    }

    public T getBinding() {
        return binding;
    }

    /**
     * 通过viewId获取控件
     */
    public <V extends View> V getView(@IdRes int viewId) {
        // Lookups that find nothing store null, so a missing ID is searched again on each call.
        View view = views.get(viewId);
        if (view == null) {
            view = binding.getRoot().findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * 添加点击
     */
    public BaseViewHolder addOnClickListener(@IdRes final int... viewIds) {
        for (int viewId : viewIds) {
            final View view = getView(viewId);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set on the adapter after
                        // binding still receives clicks.
                        if (adapter.getOnItemChildClickListener() != null) {
                            int position = getAdapterPosition();
                            // NO_POSITION occurs when the row is being removed or the data changed
                            // but layout has not yet been recalculated, so the click is dropped.
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            // Yields the data index; e.g. with a header, adapter position 3
                            // reports index 2.
                            position -= adapter.getHeaderLayoutCount();
                            adapter.getOnItemChildClickListener().onClick(adapter, v, position);
                        }
                    }
                });
            }
        }
        return this;
    }
}
