// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a small working RecyclerView adapter.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.entity.IExpandable;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows in adapter order: an optional header block (all header views in one vertical LinearLayout), then
 * the data rows, or the empty view while the data is empty, then a load-more footer while a
 * RequestLoadMoreListener is set and there is data. Positions given to listeners are data positions.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111, LOADING_VIEW = 0x00000222, EMPTY_VIEW = 0x00000555;
    private static final int LOAD_DEFAULT = 1, LOAD_LOADING = 2, LOAD_END = 3;

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }
    public interface OnItemChildClickListener { void onItemChildClick(BaseQuickAdapter adapter, View view, int position); }
    public interface RequestLoadMoreListener { void onLoadMoreRequested(); }

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int loadStatus = LOAD_DEFAULT;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }
    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }
    public BaseQuickAdapter(List<T> data) { this(0, data); }

    protected abstract void convert(K helper, T item);

    // ---- data ----
    public List<T> getData() { return mData; }
    public T getItem(int position) { return position >= 0 && position < mData.size() ? mData.get(position) : null; }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int old = mData.size();
        mData.addAll(newData);
        if (old == 0) notifyDataSetChanged();
        else notifyItemRangeInserted(getHeaderLayoutCount() + old, newData.size());
    }

    public void addData(T item) {
        mData.add(item);
        if (mData.size() == 1) notifyDataSetChanged();
        else notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
    }

    // ---- header / empty view ----
    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(header);
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1) notifyItemInserted(0);
        return headerLayout.getChildCount() - 1;
    }

    public int getHeaderLayoutCount() { return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0; }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        // Sized in place: a shown empty row keeps the params that the RecyclerView tied to its holder.
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams(), own = emptyLayout.getLayoutParams();
        own.width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
        own.height = lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT;
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private boolean emptyShown() { return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty(); }

    // ---- load more ----
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        this.loadStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() { setLoadStatus(LOAD_DEFAULT); }
    /** The footer then reads "no more data" and asks for no more pages until new data is set. */
    public void loadMoreEnd() { setLoadStatus(LOAD_END); }

    private void setLoadStatus(int status) {
        loadStatus = status;
        if (getLoadMoreViewCount() == 1) notifyItemChanged(getHeaderLayoutCount() + mData.size());
    }

    private int getLoadMoreViewCount() { return loadMoreListener == null || mData.isEmpty() ? 0 : 1; }

    // ---- expand / collapse (positions are adapter positions, headers included) ----
    public int expand(int position) {
        int dataPos = position - getHeaderLayoutCount();
        T item = getItem(dataPos);
        if (!(item instanceof IExpandable) || ((IExpandable<?>) item).isExpanded()) return 0;
        IExpandable<?> ex = (IExpandable<?>) item;
        ex.setExpanded(true);
        List<?> subs = ex.getSubItems();
        int n = subs == null ? 0 : subs.size();
        if (n > 0) {
            @SuppressWarnings("unchecked") List<T> typed = (List<T>) subs;
            mData.addAll(dataPos + 1, typed);
        }
        notifyItemChanged(position);
        if (n > 0) notifyItemRangeInserted(position + 1, n);
        return n;
    }

    public int collapse(int position) {
        int dataPos = position - getHeaderLayoutCount();
        T item = getItem(dataPos);
        if (!(item instanceof IExpandable) || !((IExpandable<?>) item).isExpanded()) return 0;
        int n = visibleDescendants((IExpandable<?>) item);
        ((IExpandable<?>) item).setExpanded(false);
        for (int i = 0; i < n; i++) mData.remove(dataPos + 1);
        notifyItemChanged(position);
        if (n > 0) notifyItemRangeRemoved(position + 1, n);
        return n;
    }

    /** Counts the rows shown under an expanded item and marks the expanded ones below it collapsed. */
    private static int visibleDescendants(IExpandable<?> item) {
        List<?> subs = item.getSubItems();
        if (subs == null) return 0;
        int n = 0;
        for (Object s : subs) {
            n++;
            if (s instanceof IExpandable && ((IExpandable<?>) s).isExpanded()) {
                n += visibleDescendants((IExpandable<?>) s);
                ((IExpandable<?>) s).setExpanded(false);
            }
        }
        return n;
    }

    // ---- listeners ----
    public void setOnItemClickListener(OnItemClickListener l) { onItemClickListener = l; }
    public void setOnItemChildClickListener(OnItemChildClickListener l) { onItemChildClickListener = l; }
    public OnItemChildClickListener getOnItemChildClickListener() { return onItemChildClickListener; }

    // ---- RecyclerView.Adapter ----
    @Override public int getItemCount() {
        // While the empty view shows, the header block stays above it. The library hides headers
        // in that case unless setHeaderAndEmpty(true) is called, and this stub has no such switch.
        if (emptyShown()) return getHeaderLayoutCount() + 1;
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override public int getItemViewType(int position) {
        int h = getHeaderLayoutCount();
        if (position < h) return HEADER_VIEW;
        if (emptyShown()) return EMPTY_VIEW;
        int p = position - h;
        return p < mData.size() ? getDefItemViewType(p) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) { return 0; }

    @Override public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW: return holder(detach(headerLayout));
            case EMPTY_VIEW: return holder(detach(emptyLayout));
            case LOADING_VIEW: {
                // The footer is a bare TextView with fixed text and only loading and end states.
                // The library inflates a replaceable LoadMoreView layout, which also has a failed
                // state that retries on tap.
                TextView footer = new TextView(mContext);
                int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                footer.setPadding(pad, pad, pad, pad);
                footer.setGravity(Gravity.CENTER);
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return holder(footer);
            }
            default: {
                final K h = onCreateDefViewHolder(parent, viewType);
                h.adapter = this;
                h.itemView.setOnClickListener(v -> {
                    int pos = h.getAdapterPosition();
                    if (onItemClickListener != null && pos != RecyclerView.NO_POSITION)
                        onItemClickListener.onItemClick(this, v, pos - getHeaderLayoutCount());
                });
                return h;
            }
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) { return createBaseViewHolder(parent, mLayoutResId); }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return holder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    private K holder(View view) {
        K h = createBaseViewHolder(view);
        h.adapter = this;
        return h;
    }

    /** Builds the K named in the subclass's type arguments when it has a (View) constructor, else a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Only a (View) constructor is tried, so a non-static inner holder class falls back to a
        // plain BaseViewHolder. The library also passes the enclosing adapter to such a class's
        // constructor.
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                if (a instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) a) && a != BaseViewHolder.class) {
                    try {
                        Constructor<?> ctor = ((Class<?>) a).getDeclaredConstructor(View.class);
                        ctor.setAccessible(true);
                        return (K) ctor.newInstance(view);
                    } catch (Exception ignored) { }
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @Override public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW) return;
        if (type == LOADING_VIEW) {
            TextView footer = (TextView) holder.itemView;
            if (loadStatus == LOAD_DEFAULT) {
                loadStatus = LOAD_LOADING;
                final RequestLoadMoreListener l = loadMoreListener;
                Runnable r = () -> { if (l != null) l.onLoadMoreRequested(); };
                if (recyclerView != null) recyclerView.post(r); else footer.post(r);
            }
            footer.setText(loadStatus == LOAD_END ? "没有更多数据了" : "正在加载...");
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    private static View detach(View v) {
        ViewParent p = v.getParent();
        if (p instanceof ViewGroup) ((ViewGroup) p).removeView(v);
        return v;
    }
}
