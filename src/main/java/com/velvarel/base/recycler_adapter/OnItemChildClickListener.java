/*
 * Callback that receives the adapter, the clicked child view and its row position.
 */
package com.velvarel.base.recycler_adapter;

import android.view.View;

public interface OnItemChildClickListener {
    void onClick(BaseAdapter adapter, View view, int position);
}
