// Stand-in for SwipeLayout (com.daimajia.swipe): keeps which rows of a RecyclerView adapter are
// open (one position in Single mode, a set in Multiple mode) and the row layouts on screen.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {
    protected int mOpenPosition = -1;
    protected Set<Integer> mOpenPositions = new HashSet<>();
    protected Set<SwipeLayout> mShownLayouts = new HashSet<>();
    private final RecyclerView.Adapter adapter;
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /** Changing the mode closes every row. */
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        mOpenPositions.clear();
        mOpenPosition = -1;
        for (SwipeLayout layout : mShownLayouts) {
            layout.close();
        }
    }

    public void openItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            mOpenPositions.add(position);
        } else {
            if (mOpenPosition != -1) adapter.notifyItemChanged(mOpenPosition);
            mOpenPosition = position;
        }
        adapter.notifyItemChanged(position);
    }

    public void closeItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            mOpenPositions.remove(position);
        } else if (mOpenPosition == position) {
            mOpenPosition = -1;
        }
        adapter.notifyItemChanged(position);
    }
}
