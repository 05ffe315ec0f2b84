package ch.valneza.i12app.ui.appreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.i12app.R
import ch.valneza.i12app.databinding.FragmentPromptAppReviewBinding
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent
import ch.valneza.i12app.di.modules.FragmentViewModule
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.model.RatingPositiveTracking
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Asks whether the reader likes the app: yes leads to the store rating, no to writing to support.
 */
class AppReviewPromptDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var firebaseStatisticsManager: UnityTrackingManager

    private var binding: FragmentPromptAppReviewBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentsViewComponent.builder()
            .activityComponent((context as MainActivity).activityComponent)
            .fragmentViewModule(FragmentViewModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentPromptAppReviewBinding.inflate(inflater, container, false)
        binding = b
        showState(1)
        return b.root
    }

    private fun showState(state: Int) {
        val b = binding ?: return
        b.fpAppReviewState1.visibility = if (state == 1) View.VISIBLE else View.GONE
        b.fpAppReviewState2.visibility = if (state == 2) View.VISIBLE else View.GONE
        b.fpAppReviewState3.visibility = if (state == 3) View.VISIBLE else View.GONE
        b.fpActionButton.setText(if (state == 1) R.string.AppReviewYes else if (state == 2) R.string.AppReviewRate else R.string.AppReviewWrite)
        b.fpActionButton.setOnClickListener {
            when (state) {
                1 -> showState(2)
                2 -> {
                    firebaseStatisticsManager.trackRatePositive(RatingPositiveTracking(tag.orEmpty()))
                    open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
                }
                else -> open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + firebaseConfigValuesProvider.supportEmailUrl)))
            }
        }
        val close = View.OnClickListener {
            when (state) {
                1 -> {
                    firebaseStatisticsManager.trackRateNegative()
                    showState(3)
                }
                2 -> {
                    firebaseStatisticsManager.trackRatePostponed()
                    dismiss()
                }
                else -> dismiss()
            }
        }
        b.fpCloseButton.setOnClickListener(close)
        b.fpCloseImageView.setOnClickListener(close)
    }

    private fun open(intent: Intent) {
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
