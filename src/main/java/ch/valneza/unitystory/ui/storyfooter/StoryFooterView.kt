package ch.valneza.unitystory.ui.storyfooter

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

@SuppressLint("ViewConstructor")
/** Story footer list displaying the related articles of the story */
class StoryFooterView(context: Context,
                      var eventHandler: UnityArticleEventsHandler) : RecyclerView(context) {
    /**
     * The init block runs after the eventHandler constructor property is assigned, so the handler
     * is available when the adapter is set.
     */
    init {
        initRelatedArticlesList()
    }

    /** Initialize the related articles list with linear layout manager */
    private fun initRelatedArticlesList() = with(this) {
        layoutManager = LinearLayoutManager(context)
        eventHandler.setRelatedArticleAdapter(this)
        // Nested scrolling is off so drags and flings go to the enclosing scrolling parent instead
        // of being consumed by this list.
        ViewCompat.setNestedScrollingEnabled(this, false)
    }
}
