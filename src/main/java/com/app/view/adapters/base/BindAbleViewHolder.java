/*
 * Gives an adapter one call, bind, to fill a recycled row with any item; subclasses cast the item
 * themselves.
 */
package com.app.view.adapters.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A view holder that AbsAdapter binds to one item of its list.
 */
public abstract class BindAbleViewHolder extends RecyclerView.ViewHolder {

    public BindAbleViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
