/*
 * RecyclerView adapter that lays out an optional single header row, the data rows and an optional
 * single footer row, and shows one placeholder row instead when there is nothing else.
 * getItemCount and getItemViewType share the same counts, and onCreateViewHolder and
 * onBindViewHolder dispatch on the type that getItemViewType returns. Data rows are inflated from
 * one layout resource through data binding and filled by the subclass's convert. Row clicks and
 * child-view clicks report data indexes with the header already subtracted.
 */
package com.velvarel.base.recycler_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, V extends ViewDataBinding, K extends BaseViewHolder<V>> extends RecyclerView.Adapter<K> {

    protected List<T> data;
    protected Context mContext;
    private int layout;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemClickListener onItemClickListener;

    /**
     * Data rows use view type 0, so these three values must stay distinct from 0 and from each
     * other.
     */
    private int headerType = -1;
    private int footerType = 2;
    private int placeType = 3;

    private ViewDataBinding mHeaderLayout;
    private ViewDataBinding mFooterLayout;
    /**
     * Used both as the loading view and as the empty view; it appears only when there is no data,
     * header or footer.
     */
    private ViewDataBinding mPlaceholder;//加载更多 或者空布局

    public BaseAdapter(int layout) {
        this.layout = layout;
    }

    public void setNewData(List<T> list) {
        // The given list is kept by reference rather than copied, so later addData calls append to
        // the caller's list.
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null) return;
        // Insert position skips the header; e.g. header set, 5 items, add 2 gives
        // notifyItemRangeInserted(6, 2).
        int nowCount = (this.data == null ? 0 : this.data.size()) + getHeaderLayoutCount();
        if (this.data == null) {
            this.data = data;
        } else {
            this.data.addAll(data);
        }
        notifyItemRangeInserted(nowCount, data.size());
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        if (viewType == placeType) {
            // The same stored binding backs the holder for header, footer and placeholder, which
            // works because each of them occupies at most one position.
            return createViewHolder(mPlaceholder);
        }
        else if (viewType == headerType) {
            return createViewHolder(mHeaderLayout);
        } else if (viewType == footerType) {
            return createViewHolder(mFooterLayout);
        } else {
            return createViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                    , layout
                    , viewGroup
                    , false));
        }
    }

    /**
     * The cast to K is unchecked; this always builds a plain BaseViewHolder around the given
     * binding.
     */
    protected K createViewHolder(ViewDataBinding view) {
        return (K) new BaseViewHolder(this, view);
    }

    private void setSpanSize(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Header, footer and placeholder rows span the full grid width, while data
                    // rows take one span each.
                    if (type == headerType || type == footerType || type == placeType) {
                        return ((GridLayoutManager) manager).getSpanCount();
                    } else {
                        return 1;
                    }

                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Runs only when the adapter is attached, so a GridLayoutManager set on the RecyclerView
        // after that gets no span lookup.
        setSpanSize(manager);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (getItemViewType(position) == headerType) {
            return;
        }
        if (getItemViewType(position) == footerType) {
            return;
        }
        if (getItemViewType(position) == placeType) {
            return;

        }
        // Converts the adapter position to a data index; p is captured at bind time for the click
        // callback.
        final int p = position - getHeaderLayoutCount();
        convert(holder, data.get(p));
        if (onItemClickListener != null) {
            holder.getBinding().getRoot().setOnClickListener(v -> onItemClickListener.onClick(this, v, p));
        }
        holder.getBinding().executePendingBindings();
    }

    protected abstract void convert(@NonNull K holder, T t);

    @Override
    public int getItemCount() {
        int size = size();
        // With nothing to show, the count is 1 if a placeholder is set and 0 otherwise.
        return size == 0 ? getPlaceNum() : size;
    }

    private int size() {
        return (data != null ? data.size() : 0) + getHeaderLayoutCount() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Same condition as getItemCount returning 1, so that single position is the placeholder.
        if (size() == 0 && getPlaceNum() != 0) {
            return placeType;
        }
        int numData = data == null ? 0 : data.size();
        if (position == 0 && getHeaderLayoutCount() != 0) {
            return headerType;
        } else if (position > numData + getHeaderLayoutCount() - 1) {
            return footerType;
        } else {
            return 0;
        }
    }

    public void setHeaderView(ViewDataBinding headerView) {
        mHeaderLayout = headerView;
        notifyDataSetChanged();
    }

    public void setFooterView(ViewDataBinding footerView) {
        mFooterLayout = footerView;
        notifyDataSetChanged();
    }

    public void setLoadLayout(ViewDataBinding placeHolderView) {
        this.mPlaceholder = placeHolderView;
        notifyDataSetChanged();
    }

    public void setEmptyLayout(ViewDataBinding placeHolderView) {
        this.mPlaceholder = placeHolderView;
        notifyDataSetChanged();
    }

    public ViewDataBinding getEmptyLayout() {
        return mPlaceholder;
    }

    private int getPlaceNum() {
        return mPlaceholder == null ? 0 : 1;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null ? 0 : 1;
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }
}
