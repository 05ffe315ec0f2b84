package ch.valneza.i12app.ui.fragments.unity.storydetails

import android.content.Context
import android.view.LayoutInflater
import android.widget.ProgressBar
import ch.valneza.i12app.databinding.ViewReadProgressBinding

object ReadProgressInflater {

    @JvmStatic
    fun getReadProgressBar(context: Context): ProgressBar =
        ViewReadProgressBinding.inflate(LayoutInflater.from(context)).root
}
