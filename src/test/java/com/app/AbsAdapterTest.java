/*
 * Checks AbsAdapter's item list and the change notifications it sends, recorded as strings by an
 * observer. The first test traces set, prepend and remove calls through their expected list and
 * events. The second binds through a real holder whose bind records the item and can remove it
 * mid-bind.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.view.adapters.base.AbsAdapter;
import com.app.view.adapters.base.BindAbleViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbsAdapterTest {

    /**
     * Notification log written by the observer from observed, as "changed", "inserted start+count"
     * or "removed start+count".
     */
    private final List<String> events = new ArrayList<>();
    private final List<Object> bound = new ArrayList<>();

    /** Binds by recording the item; an item "gone" removes itself while it is bound. */
    private class ItemsAdapter extends AbsAdapter {
        @Override
        public BindAbleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder's view is built on the application context, so onCreateViewHolder works
            // with the null parent the second test passes.
            return new BindAbleViewHolder(new View(RuntimeEnvironment.getApplication())) {
                @Override
                public void bind(Object item) {
                    bound.add(item);
                    if ("gone".equals(item)) {
                        removeItem(item);
                    }
                }
            };
        }
    }

    @Test
    public void itemOperationsKeepOrderAndNotify() {
        ItemsAdapter adapter = observed(new ItemsAdapter());

        adapter.setItems(new Object[]{"a", "b"});
        // The Object[] form replaces the list and sends changed, while the List form appends. With
        // a and b held, c lands at index 2, giving "inserted 2+1".
        adapter.setItems(Arrays.asList("c"));
        adapter.addItemsToBeginning(new Object[]{"x", "y"});
        assertEquals(Arrays.asList("x", "y", "a", "b", "c"), adapter.getItems());
        adapter.removeItem("a");
        // Removing an absent item leaves both the list and the event log unchanged.
        adapter.removeItem("missing");
        // Only c is present, at index 3 of x, y, b, c, hence "removed 3+1".
        adapter.removeItems(Arrays.asList("missing", "c"));
        assertEquals(Arrays.asList("x", "y", "b"), adapter.getItems());
        // Index 4 is past the three items, so getItem returns null instead of throwing.
        assertNull(adapter.getItem(4));
        adapter.setItems(new Object[]{"z"});
        assertEquals(Arrays.asList("z"), adapter.getItems());

        assertEquals(Arrays.asList("changed", "inserted 2+1", "inserted 0+2", "removed 2+1",
                "removed 3+1", "changed"), events);
    }

    @Test
    public void bindsEachItemThroughTheHolderAndSkipsNotifyWhileBinding() {
        ItemsAdapter adapter = new ItemsAdapter();
        adapter.setItems(new Object[]{"a", "gone"});
        // Registered after setItems, so filling the list adds nothing to the log.
        observed(adapter);
        BindAbleViewHolder holder = adapter.onCreateViewHolder(null, 0);

        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // Index 5 is past the list, which has shrunk to one item, so bind is not called and bound
        // stays unchanged.
        adapter.onBindViewHolder(holder, 5);

        assertEquals(Arrays.asList("a", "gone"), bound);
        assertEquals(Arrays.asList("a"), adapter.getItems());
        // Removing "gone" during its own bind sends no removal event.
        assertEquals(new ArrayList<String>(), events);
    }

    private ItemsAdapter observed(ItemsAdapter adapter) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("changed");
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("removed " + start + "+" + count);
            }
        });
        return adapter;
    }
}
