package com.netease.mpay.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Sets itself as the adapter of the given list; each row is inflated from layoutId once and
 * bound through the binder every time it is shown.
 */
public class ListViewAdapter<T> extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<T> items;
	private final int layoutId;
	private final ListItemBinder<T> binder;

	/**
	 * The raw AdapterView accepts any list or grid. setAdapter runs last, so all fields are set
	 * before the list asks for counts or views.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ListViewAdapter(Context context, AdapterView listView, List<T> items, int layoutId, ListItemBinder<T> binder) {
		this.inflater = LayoutInflater.from(context);
		// The list is kept, not copied. Changes to it show only after notifyDataSetChanged.
		this.items = items;
		this.layoutId = layoutId;
		this.binder = binder;
		listView.setAdapter(this);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an id does not follow an item that moves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; only rows with no view yet are inflated.
		View view = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
		binder.bindView(view, items.get(position), position);
		return view;
	}
}
