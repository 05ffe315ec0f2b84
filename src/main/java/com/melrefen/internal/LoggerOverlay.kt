/*
 * Shows log text in a floating overlay that can be dragged up and down by one handle, resized by
 * another, filtered by typed text and switched between log types through an optional spinner. The
 * drag and resize gesture listeners write position and height into private fields and into an
 * OverlaySharedState. Assigning a new state runs syncState, which reads those values back along
 * with filter visibility, filter text and selected type. Every method that touches binding needs
 * onFinishInflate to have run first, because binding is only created there. redraw is called from
 * outside with the whole list of entries plus the newest one, and renders the newest in bold.
 */
package com.melrefen.internal

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import com.melrefen.Alvi
import com.melrefen.AlviOptions
import com.melrefen.ILoggerOverlay
import com.melrefen.analytics.IAnalyticsSdk
import com.uiloggerlib.R
import com.uiloggerlib.databinding.LoggerOverlayBinding
import kotlin.math.max

internal class LoggerOverlay @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

  companion object {
    private const val TAG_DROP_DOWN = "TAG_DROP_DOWN"
  }

  private lateinit var binding: LoggerOverlayBinding
  /**
   * Zero means "no height chosen yet", which getLayoutParams turns into the default overlay
   * height.
   */
  private var overlayHeight: Int = 0
  /**
   * Last top position set by dragging; resizing reuses it so the top edge stays where it is.
   */
  private var prevY = 0
  private var prevHeight = 0
  /**
   * Distance between the finger and the overlay top at touch-down. For example, prevY 100 and a
   * touch at rawY 250 give 150, so dragging to rawY 300 moves the top to 150 with no jump.
   */
  private var motionDownY: Float = 0f
  private var pastRawY: Int = 0
  private var isFilterActive = false
  /**
   * Copy of the spinner entries, kept so syncState can turn a stored type name into a spinner
   * position.
   */
  private val choices = mutableListOf<ILoggerOverlay>()
  private var dropDown: Spinner? = null
  var filterCallback: ((String) -> Unit)? = null

  /**
   * Sent with the email action; it stays empty until a spinner item is selected.
   */
  private var currentType: String = ""

  /**
   * The setter calls syncState, which uses binding, so assigning before inflation finishes throws
   * UninitializedPropertyAccessException.
   */
  var overlaySharedState: OverlaySharedState? = null
    set(value) {
      field = value
      syncState()
    }

  override fun onFinishInflate() {
    super.onFinishInflate()
    elevation = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_elevation).toFloat()
    binding = LoggerOverlayBinding.bind(this)
    binding.loCloseButton.setOnClickListener {
      IAnalyticsSdk.getInstance(context).disableLoggerOverlay()
    }
    binding.loEmailButton.setOnClickListener {
      Alvi.getInstance().sendLoggerFileViaEmail(context, "Subject", "body", "Send", currentType)
    }
    setupDragAndDropUsingGesture()
    setupResizeUsingGesture()
    setupFilter()
  }

  fun getInitialLayoutParams() = getLayoutParams(0)

  private fun setupDragAndDropUsingGesture() {
    val detector = GestureDetector(context, moveGestureDetectorListener)
    // onDown returns true, so onTouchEvent reports the touch as consumed and the handle keeps
    // getting the move events that drive onScroll.
    binding.loMoveView.setOnTouchListener { view, event ->
      return@setOnTouchListener detector.onTouchEvent(event)
    }
  }

  private val moveGestureDetectorListener = object : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
      motionDownY = e.rawY - prevY
      return true
    }

    override fun onScroll(
      e1: MotionEvent?,
      e2: MotionEvent,
      distanceX: Float,
      distanceY: Float
    ): Boolean {
      val newY = Math.round(e2.rawY - motionDownY)
      prevY = newY
      overlaySharedState?.y = newY
      updateLayoutParams(overlayHeight, newY)
      return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = true
  }

  private fun setupResizeUsingGesture() {
    val detector = GestureDetector(context, resizeGestureDetectorListener)
    binding.loResizeView.setOnTouchListener { view, event ->
      return@setOnTouchListener detector.onTouchEvent(event)
    }
  }

  private val resizeGestureDetectorListener =
    object : GestureDetector.SimpleOnGestureListener() {
      override fun onDown(e: MotionEvent): Boolean {
        // Starts from the current measured height, not overlayHeight, so the first resize works
        // even when no height was stored.
        prevHeight = height
        pastRawY = Math.round(e.rawY)
        return true
      }

      override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
      ): Boolean {
        // Example: height 400 at touch-down with rawY 800, then dragging to rawY 750, gives toAdd
        // -50 and overlayHeight 350. getLayoutParams then raises this to the shrink minimum if it
        // falls below that.
        val toAdd = Math.round(e2.rawY - pastRawY)
        overlayHeight = prevHeight + toAdd
        overlaySharedState?.height = overlayHeight
        // Passes prevY so that resizing changes only the bottom edge.
        updateLayoutParams(overlayHeight, prevY)
        return true
      }

      override fun onSingleTapUp(e: MotionEvent): Boolean = true
    }

  private fun setupFilter() {
    setupOnTextChangeListener()
    binding.loFilterView.setOnClickListener {
      // Clearing the text fires the TextWatcher, so each toggle also resets the stored filter and
      // sends an empty string to filterCallback.
      binding.loFilterEditText.setText("")
      isFilterActive = !isFilterActive
      overlaySharedState?.isFilterActive = isFilterActive
      syncFilterAppearance()
      scrollDown()

      if (isFilterActive) {
        binding.loFilterEditText.requestFocus()
      } else {
        hideKeyboard(context, binding.loFilterEditText)
      }
    }
  }

  private fun syncFilterAppearance() {
    val imageId =
      if (isFilterActive) R.drawable.logger_overlay_filter_enabled
      else R.drawable.logger_overlay_filter

    binding.loFilterImageView.setImageResource(imageId)
    binding.loFilterEditText.visibility = if (isFilterActive) VISIBLE else GONE
    val bottomHeight = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_buttons_container_height)
    val scrollViewParam = binding.loScrollView.layoutParams as ViewGroup.MarginLayoutParams
    // With the filter active, the edit text takes one row under the buttons. The scroll view's
    // margin doubles and the buttons container is raised by one row height.
    scrollViewParam.bottomMargin = if (isFilterActive) bottomHeight * 2 else bottomHeight
    binding.loScrollView.layoutParams = scrollViewParam

    val bottomParam = binding.loButtonsContainer.layoutParams as ViewGroup.MarginLayoutParams
    bottomParam.bottomMargin = if (isFilterActive) bottomHeight else 0
    binding.loButtonsContainer.layoutParams = bottomParam
  }

  private fun setupOnTextChangeListener() {
    binding.loFilterEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each change is pushed both to the shared state and to filterCallback, with null reported
        // as an empty string.
        if (s != null) {
          overlaySharedState?.filterValue = s.toString()
          filterCallback?.invoke(s.toString())
        } else {
          overlaySharedState?.filterValue = ""
          filterCallback?.invoke("")
        }
      }
    })
  }

  /**
   * If the tagged spinner already exists, its choices are replaced and its adapter is rebuilt.
   * Otherwise a spinner is created only for a non-empty list and is inserted first in the buttons
   * container. The tag is set in setupDropDown, so later calls find the spinner.
   */
  fun setupDropDownIfNeeded(choices: List<ILoggerOverlay>, changeLogTypeCallback: (type: String) -> Unit) {
    if (binding.loButtonsContainer.findViewWithTag<View?>(TAG_DROP_DOWN) != null) {
      this.choices.clear()
      this.choices.addAll(choices)
      setupDropDown(choices, changeLogTypeCallback)
    } else if (choices.isNotEmpty()) {
      this.choices.addAll(choices)
      dropDown = Spinner(context)
      setupDropDown(choices, changeLogTypeCallback)
      binding.loButtonsContainer.addView(dropDown, 0)
    }
  }

  fun redraw(
    texts: Collection<String>,
    lastString: String,
    mOptions: AlviOptions
  ) {

    safeSetBackgroundDrawable(this, ColorDrawable(mOptions.backgroundColor))
    binding.loLogTextView.textSize = mOptions.textSize.toFloat()
    binding.loLogTextView.setTextColor(mOptions.textColor)

    // The most recent entry is shown in bold
    val span = StyleSpan(Typeface.BOLD)
    val text = TextUtils.join("\n", texts)
    val spannable: Spannable = SpannableString(text)
    // The bold span covers the last lastString.length characters. For example, texts ["a","bc"]
    // with lastString "bc" give "a\nbc" (length 4) and a span from 2 to 4. lastString must not be
    // longer than the joined text, or the start index becomes negative.
    spannable.setSpan(span, text.length - lastString.length, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    binding.loLogTextView.text = spannable
    scrollDown()
  }

  private fun setupDropDown(
    choices: List<ILoggerOverlay>,
    changeLogTypeCallback: (type: String) -> Unit
  ) {
    val titles: MutableList<String> = ArrayList(choices.size)
    for (choice in choices) {
      titles.add(choice.type)
    }

    val adapter: ArrayAdapter<String?> =
      object : ArrayAdapter<String?>(
        getContext(),
        android.R.layout.simple_spinner_dropdown_item,
        titles
      ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
          val view = super.getView(position, convertView, parent)
          // Only the collapsed spinner view loses its right padding; dropdown rows keep theirs.
          view.setPadding(
            view.paddingLeft, view.paddingTop, 0, view.paddingBottom
          )
          if (view is TextView) {
            (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
          }
          return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
          val view = super.getDropDownView(position, convertView, parent)
          if (view is TextView) {
            (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
          }
          return view
        }
      }

    dropDown?.setAdapter(adapter)
    dropDown?.tag = TAG_DROP_DOWN

    dropDown?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads from the list passed into this call, so positions match the adapter built from
        // that same list.
        val type = choices[position].type
        overlaySharedState?.selectedLogType = type
        currentType = type
        changeLogTypeCallback.invoke(type)
      }

      override fun onNothingSelected(parent: AdapterView<*>?) { }
    })
  }

  private fun scrollDown() {
    // Posting delays the scroll until after layout, so it uses the text view's updated height.
    binding.loScrollView.post {
      binding.loScrollView.scrollTo(0, binding.loLogTextView.height)
    }
  }

  private fun safeSetBackgroundDrawable(toBeSetView: View, drawable: Drawable) {
    toBeSetView.background = drawable
  }

  private fun hideKeyboard(activity: Context?, currentFocus: View) {
    activity ?: return
    doActionOnInputManager(activity) {
      it.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }
  }

  private fun doActionOnInputManager(activity: Context, action: (InputMethodManager) -> Unit) {
    val inputManager: InputMethodManager? =
      activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Nothing is hidden when the input method service is missing or not active.
    if (inputManager == null || !inputManager.isActive) {
      return
    }
    action.invoke(inputManager)
  }

  private fun updateLayoutParams(newHeight: Int, y: Int) {
    layoutParams = getLayoutParams(newHeight)
    setY(y.toFloat())
  }

  private fun getLayoutParams(newHeight: Int): LayoutParams {
    val minHeight =
      context.resources.getDimensionPixelSize(R.dimen.logger_overlay_height)
    val minMinimizeHeight =
      context.resources.getDimensionPixelSize(R.dimen.logger_overlay_shrink_height)
    // A newHeight of 0 gives the default logger_overlay_height. Any other value is at least the
    // shrink height and has no upper limit, so 10 becomes the shrink height and 900 stays 900.
    val height = if (newHeight != 0) max(minMinimizeHeight, newHeight) else minHeight
    return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
  }

  private fun syncState() {
    overlaySharedState?.run {
      // Zero is treated as "not stored", so a stored y of 0 leaves prevY unchanged.
      if (y != 0) {
        prevY = y
      }

      if (height != 0) {
        prevHeight = height
        overlayHeight = height
      }
      // Runs even when nothing was stored, which applies the default height at prevY.
      updateLayoutParams(overlayHeight, prevY)

      this@LoggerOverlay.isFilterActive = this@run.isFilterActive
      syncFilterAppearance()

      val filterText = this@run.filterValue

      // setText fires the TextWatcher, which writes the same value back to the state and passes it
      // to filterCallback.
      binding.loFilterEditText.setText(filterText)
      binding.loFilterEditText.setSelection(filterText.length)

      if (this@run.selectedLogType.isNotEmpty()) {
        // This finds a position only if setupDropDownIfNeeded has already filled choices;
        // otherwise the result is -1 and the selection stays as it is. When the selection changes,
        // the spinner's listener updates currentType and calls the type callback.
        var selectedPosition = choices.indexOfFirst { it.type == this@run.selectedLogType }
        if (selectedPosition != -1) dropDown?.setSelection(selectedPosition)
      }
    }
  }
}
