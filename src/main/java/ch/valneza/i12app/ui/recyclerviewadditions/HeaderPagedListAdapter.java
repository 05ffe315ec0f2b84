/*
 * Keeps a paged list in an AsyncPagedListDiffer and passes its change events on to RecyclerView,
 * shifted down by getHeaderOffset, so rows placed above the paged items keep their own positions.
 * Subclasses supply that offset and a hook that runs when items are inserted or removed.
 * submitList hands new lists to the differ, which reports back through AdapterCallback.
 */
package ch.valneza.i12app.ui.recyclerviewadditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderPagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final AsyncPagedListDiffer<T> mHelper;

    protected HeaderPagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        // The callback wraps this adapter itself, so every diff result reaches it with the offset
        // already applied.
        mHelper = new AsyncPagedListDiffer<T>(new AdapterCallback(this),
                new AsyncDifferConfig.Builder<T>(diffCallback).build());
    }

    public void submitList(PagedList<T> pagedList) {
        mHelper.submitList(pagedList);
    }

    @Nullable
    protected T getItem(int position) {
        // Positions at or past the differ's count yield null instead of an index error. The
        // position is a list index, with no header offset taken off.
        if (getItemCount() <= position) {
            return null;
        }

        try {
            return mHelper.getItem(position);
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mHelper.getItemCount();
    }


    @Nullable
    public PagedList<T> getCurrentList() {
        return mHelper.getCurrentList();
    }

    public abstract int getHeaderOffset();

    public abstract void itemsCountValueChanged();

    public class AdapterCallback implements ListUpdateCallback {
        private final RecyclerView.Adapter mAdapter;

        public AdapterCallback(RecyclerView.Adapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public void onInserted(int position, int count) {
            // With an offset of 1, three items inserted at list index 0 are announced as rows 1 to
            // 3. The count hook runs after inserts and removals, never after moves or content
            // changes.
            mAdapter.notifyItemRangeInserted(getCorrectPosition(position), count);
            itemsCountValueChanged();
        }

        @Override
        public void onRemoved(int position, int count) {
            mAdapter.notifyItemRangeRemoved(getCorrectPosition(position), count);
            itemsCountValueChanged();
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            mAdapter.notifyItemMoved(getCorrectPosition(fromPosition), getCorrectPosition(toPosition));
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            mAdapter.notifyItemRangeChanged(getCorrectPosition(position), count, payload);
        }

        private int getCorrectPosition(int position) {
            return position + getHeaderOffset();
        }
    }
}
