/*
 * Shows a list of alert names in a RecyclerView. Each row gets an AlertViewHolder, and the delete
 * callback is passed to every holder as it is.
 */
package ch.valneza.i12app.ui.activities.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.i12app.databinding.ItemDisplayedAlertsRowBinding
import ch.valneza.unity.ui.base.misc.extensions.inflater

class AlertsAdapter(
    private val onClickCallback: (item: String?) -> Unit
) : RecyclerView.Adapter<AlertViewHolder>() {

    private var items: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemBinding = ItemDisplayedAlertsRowBinding.inflate(parent.context.inflater(), parent, false)
        return AlertViewHolder(itemBinding, onClickCallback)
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) = holder.bindView(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and rebinds every visible row; there is no diffing, so removing one
     * name still redraws them all.
     */
    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }
}
