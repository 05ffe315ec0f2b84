// Stand-in for Reword's dev.b3nedikt.reword.Reword (not served by the registry): sets the text and
// hint of the TextViews under a view again from their string resources.
package dev.b3nedikt.reword

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.WeakHashMap

object Reword {
    private val resourceIds = WeakHashMap<TextView, Pair<Int, Int>>()

    @Synchronized
    internal fun remember(view: TextView, textId: Int, hintId: Int) {
        resourceIds[view] = textId to hintId
    }

    fun reword(view: View?) {
        if (view is TextView) {
            synchronized(this) { resourceIds[view] }?.let { (textId, hintId) ->
                if (textId != 0) view.text = view.resources.getText(textId)
                if (hintId != 0) view.hint = view.resources.getText(hintId)
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) reword(view.getChildAt(i))
    }
}
