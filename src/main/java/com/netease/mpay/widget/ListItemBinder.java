package com.netease.mpay.widget;

import android.view.View;

/**
 * Fills one row view of a ListViewAdapter with its item.
 */
public interface ListItemBinder<T> {
	/**
	 * Called for fresh and reused row views alike, so it must set everything the row shows.
	 */
	void bindView(View view, T item, int position);
}
