/*
 * Shows one alert name in a row and sends that same name to the adapter's callback when the row's
 * delete button is tapped.
 */
package ch.valneza.i12app.ui.activities.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.i12app.databinding.ItemDisplayedAlertsRowBinding

class AlertViewHolder(
    binding: ItemDisplayedAlertsRowBinding,
    private val onClickCallback: (item: String?) -> Unit
) : RecyclerView.ViewHolder(binding.root.apply {
    //ensure a basic layout parameter is added if not defined in layout file
    if (layoutParams == null) {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}) {

    private val nameTextView = binding.idarName
    private val deleteButton = binding.idarDeleteButton

    // The click listener is set again on every bind, so a recycled row reports the name it shows
    // now, not one from an earlier position.
    fun bindView(name: String?) {
        nameTextView.text = name
        deleteButton.setOnClickListener { onClickCallback(name) }
    }
}
