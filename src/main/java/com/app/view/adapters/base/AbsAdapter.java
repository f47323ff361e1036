/*
 * Keeps a RecyclerView's rows as a list of plain objects and pairs each change to that list with a
 * matching notify call. Single inserts and removals are animated, and bulk replaces redraw
 * everything. A row's view type comes from getItemViewType(Object), which subclasses can override
 * per item. Binding hands the row's object to the holder's bind method. Holders come from
 * subclasses overriding onCreateViewHolder, since this one returns null.
 */
package com.app.view.adapters.base;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class AbsAdapter extends RecyclerView.Adapter<BindAbleViewHolder> {
    protected static final int TYPE_ITEM = 1;
    private static final int TYPE_SECTION = -1;
    private static final int TYPE_PROGRESS = -2;
    /**
     * Backing list for every row; getItemCount and all positions refer to it directly.
     */
    protected List<Object> itemList = new ArrayList<>();
    private boolean isLoadingShown;
    /**
     * True only while holder.bind runs, so removals made from inside bind change the list without
     * sending a notification.
     */
    private boolean onBind;

    @CallSuper
    @Override
    public BindAbleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void resetItems() {
        itemList.clear();
        notifyDataSetChanged();
        isLoadingShown = false;
    }

    /**
     * Replaces the whole list, unlike the Collection overload below, which appends.
     */
    public void setItems(Object[] items) {
        itemList.clear();
        Collections.addAll(itemList, items);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current items and notifies only the added range; 3 existing items plus 2 new
     * ones notifies positions 3 to 4.
     */
    public void setItems(Collection<?> items) {
        int startSize = itemList.size();
        itemList.addAll(items);
        notifyItemRangeInserted(startSize, itemList.size() - startSize);
    }

    public void addItem(Object item) {
        itemList.add(item);
        notifyItemInserted(itemList.size() - 1);
    }

    public void replaceItem(int position, Object item) {
        itemList.set(position, item);
        notifyDataSetChanged();
    }

    public void replaceItems(Collection<?> items) {
        itemList.clear();
        itemList.addAll(items);
        notifyDataSetChanged();
        isLoadingShown = false;
    }

    public void addItemToBeginning(Object item) {
        itemList.add(0, item);
        notifyItemInserted(0);
    }

    public void addItems(Object[] items) {
        if (items != null && items.length > 0) {
            int startSize = itemList.size();
            Collections.addAll(itemList, items);
            notifyItemRangeInserted(startSize, itemList.size() - startSize);
        }
    }


    public void addItemsToBeginning(Object[] items) {
        if (items != null && items.length > 0) {
            // Inserting at 0 from the last element back keeps the given order: [a, b] into [x]
            // gives [b, x], then [a, b, x].
            for (int i = items.length - 1; i >= 0; i--) {
                itemList.add(0, items[i]);
            }
            notifyItemRangeInserted(0, items.length);
        }
    }

    public void addItems(Collection<?> items) {
        if (items != null && items.size() > 0) {
            int startSize = itemList.size();
            itemList.addAll(items);
            notifyItemRangeInserted(startSize, itemList.size() - startSize);
        }
    }

    public Object getItem(int position) {
        // A position past the end yields null instead of an exception, and onBindViewHolder skips
        // binding for null.
        return position >= itemList.size() ? null : itemList.get(position);
    }

    public List<Object> getItems() {
        // Returns a copy, so callers can change it without touching the adapter's rows.
        return new ArrayList<>(itemList);
    }

    public void removeItem(Object item) {
        if (item != null) {
            int index = itemList.indexOf(item);
            // An item that is not in the list leaves the list and the notifications alone.
            if (index < 0) {
                return;
            }

            itemList.remove(index);
            try {
                if (!onBind) {
                    notifyItemRemoved(index);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void removeItems(Collection<?> items) {
        if (items != null) {
            for (Object item : items) {
                // The index is read before removing because remove(Object) drops the first equal
                // element, which is the one indexOf found. With duplicates, each entry in items
                // removes one occurrence.
                int index = itemList.indexOf(item);
                if (itemList.remove(item)) {
                    notifyItemRemoved(index);
                }
            }
        }
    }

    protected void removeItem(int position) {
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    @Deprecated
    public int getItemViewType(int position) {
        // Resolves the row's object and delegates, so subclasses choose view types by item rather
        // than by position; a position past the end passes null.
        Object item = getItem(position);
        return getItemViewType(item);
    }

    public int getItemViewType(Object object) {
        return TYPE_ITEM;
    }

    @CallSuper
    @Override
    public void onBindViewHolder(BindAbleViewHolder holder, int position) {
        Object item = getItem(position);
        if (item != null) {
            // The flag brackets bind so that removeItem(Object) can tell it is being called during
            // binding.
            onBind = true;
            holder.bind(item);
            onBind = false;
        }
    }
}
