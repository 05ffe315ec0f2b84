package ch.valneza.i12app.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.i12app.R;
import ch.valneza.i12app.databinding.MenuItemLayoutBinding;
import ch.valneza.i12app.entities.Edition;

import java.util.List;

/**
 * Menu rows: title and count (bookmarks: their number; editions: read of all stories); the
 * selected row is red.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(Edition edition);
    }

    private final LayoutInflater inflater;
    private final List<Edition> editions;
    private final int selectedColor;
    private final int defaultColor;
    private OnMenuItemClickListener onMenuItemClickListener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public MenuAdapter(Context context, List<Edition> editions) {
        this.inflater = LayoutInflater.from(context);
        this.editions = editions;
        this.selectedColor = ContextCompat.getColor(context, R.color.redColor);
        this.defaultColor = ContextCompat.getColor(context, R.color.black);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(MenuItemLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        Edition edition = editions.get(position);
        MenuItemLayoutBinding binding = holder.binding;
        binding.titleMenu.setText(edition.title);
        boolean selected = position == selectedPosition;
        binding.titleMenu.setTextColor(selected ? selectedColor : defaultColor);
        binding.titleMenu.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        String count = "";
        if (edition.elementCount >= 0) {
            count = edition.itemType == 1 ? String.valueOf(edition.elementCount)
                    : edition.itemType == 2 ? edition.readElementCount + "/" + edition.elementCount : "";
        }
        binding.elementCount.setText(count);
        binding.getRoot().setOnClickListener(v -> {
            if (onMenuItemClickListener != null) onMenuItemClickListener.onMenuItemClick(edition);
        });
    }

    @Override
    public int getItemCount() {
        return editions == null ? 0 : editions.size();
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        final MenuItemLayoutBinding binding;

        MenuViewHolder(MenuItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
