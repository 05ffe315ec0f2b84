/*
 * Tracks which swipe rows are recorded as open, as one position in Single mode or a list in
 * Multiple mode, and can open a chosen set at once. openItem and closeItem only change the
 * recorded positions; openAllItems records them and then opens the layouts currently shown.
 */
package ch.valneza.i12app.ui.recyclerviewadditions;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;

public class BookmarksSwipeItemManager extends SwipeItemRecyclerMangerImpl {
    /**
     * Local copy of the mode used by openItem and closeItem, kept in step with the superclass by
     * setMode; it starts as Single.
     */
    private Attributes.Mode mode = Attributes.Mode.Single;

    public BookmarksSwipeItemManager(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        super.setMode(mode);
    }

    @Override
    public void closeItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            mOpenPositions.remove(position);
        } else {
            // In Single mode only the recorded position is cleared, so closing any other position
            // leaves the open row unchanged.
            if (mOpenPosition == position)
                mOpenPosition = -1;
        }
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            if (!mOpenPositions.contains(position))
                mOpenPositions.add(position);
        } else {
            mOpenPosition = position;
        }
    }


    /**
     * In Single mode only the last listed position stays recorded, since each openItem call
     * overwrites mOpenPosition.
     */
    public void openAllItems(ArrayList<Integer> bookmarkSelectedItems) {
        mOpenPositions.clear();
        for (Integer position : bookmarkSelectedItems) {
            openItem(position);
        }
        for (SwipeLayout layout : mShownLayouts) {
            layout.open();
        }
    }
}
