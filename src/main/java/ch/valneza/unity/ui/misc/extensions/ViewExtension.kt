/*
 * Tests whether the on-screen rectangles of two views intersect, after first shifting the other
 * view by deltaX and deltaY.
 */
package ch.valneza.unity.ui.misc.extensions

import android.graphics.Rect
import android.view.View

fun View.isOverlap(other: View, deltaX: Int = 0, deltaY: Int = 0): Boolean {
    val array = IntArray(2)
    getLocationOnScreen(array)
    val rectA = Rect(array[0], array[1], array[0] + width, array[1] + height)
    val viewArray = IntArray(2)
    other.getLocationOnScreen(viewArray)
    // The deltas move only the other view's rectangle, so deltaY 10 tests as if that view sat 10
    // px lower.
    viewArray[0] = viewArray[0] + deltaX
    viewArray[1] = viewArray[1] + deltaY
    val rectB = Rect(viewArray[0], viewArray[1], viewArray[0] + other.width, viewArray[1] + other.height)
    return rectA.intersect(rectB)
}
