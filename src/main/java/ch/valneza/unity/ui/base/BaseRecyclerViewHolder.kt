/*
 * Base view holder that can inflate its own layout and remembers the last item it was bound to.
 */
package ch.valneza.unity.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(context: Context?, @LayoutRes layoutResId: Int, parent: ViewGroup?) : this(
        LayoutInflater.from(context).inflate(
            layoutResId,
            parent,
            false
        ).apply {
            // Inflating with a null parent yields no layout params, so the row falls back to full
            // width and content height.
            if (layoutParams == null)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        })

    open fun onBind(item: T?) {
        this.item = item
    }

    var item: T? = null
}
