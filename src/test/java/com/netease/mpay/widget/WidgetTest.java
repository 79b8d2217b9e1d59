package com.netease.mpay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	@Test
	public void debouncedClickListenerPassesTheFirstOfTwoQuickClicksOnly() {
		final int[] clicks = { 0 };
		DebouncedClickListener listener = new DebouncedClickListener() {
			@Override
			protected void onDebouncedClick(View v) {
				clicks[0]++;
			}
		};
		listener.onClick(null);
		listener.onClick(null);
		assertEquals(1, clicks[0]);
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		listener.onClick(null);
		assertEquals(2, clicks[0]);
	}

	@Test
	public void listViewAdapterSetsItselfOnItsListAndBindsEachRow() {
		Context context = RuntimeEnvironment.getApplication();
		ListView list = new ListView(context);
		List<String> items = Arrays.asList("a", "b", "c");
		ListViewAdapter<String> adapter = new ListViewAdapter<>(context, list, items,
				android.R.layout.simple_list_item_1, (view, item, position) -> ((TextView) view).setText(position + item));
		assertSame(adapter, list.getAdapter());

		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		assertEquals(3, list.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(i + items.get(i), ((TextView) list.getChildAt(i)).getText().toString());
		}
		// A recycled row is bound again, not inflated anew.
		View row = list.getChildAt(0);
		assertSame(row, adapter.getView(2, row, list));
		assertEquals("2c", ((TextView) row).getText().toString());
	}
}
