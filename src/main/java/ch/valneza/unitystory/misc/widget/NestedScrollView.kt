package ch.valneza.unitystory.misc.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The story's scroll container; reports scroll changes with itself as the source.
 */
open class NestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : androidx.core.widget.NestedScrollView(context, attrs, defStyle) {

    fun interface OnScrollChangeListener {
        fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    private var onScrollChangeListener: OnScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        onScrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangeListener?.onScrollChange(this, l, t, oldl, oldt)
    }
}
