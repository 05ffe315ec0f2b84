package ch.valneza.i12app.ui.loginprompt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.i12app.databinding.FragmentBookmarkRequireLoginBinding
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent
import ch.valneza.i12app.di.modules.FragmentViewModule
import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.activities.Navigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Tells the reader that bookmarks need a login and offers it; closes itself once the login
 * status changes.
 */
class BookmarkRequireLoginBottomSheetDialogFragment : BottomSheetDialogFragment(),
    PaywallSubscriptionStatusNotifier.PaywallStatusUpdateListener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var paywallSubscriptionStatusNotifier: PaywallSubscriptionStatusNotifier

    @Inject
    lateinit var userStatusProvider: TwelveAppStatusProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentsViewComponent.builder()
            .activityComponent((context as MainActivity).activityComponent)
            .fragmentViewModule(FragmentViewModule())
            .build()
            .inject(this)
        paywallSubscriptionStatusNotifier.addListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookmarkRequireLoginBinding.inflate(inflater, container, false)
        binding.fbrlActionButton.setOnClickListener { navigator.showLoginScreenOverlay() }
        binding.fbrlCloseButton.setOnClickListener { dismiss() }
        binding.fbrlCloseImageView.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun userLoginStatusChanged() {
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDetach() {
        paywallSubscriptionStatusNotifier.removeListener(this)
        super.onDetach()
    }

    companion object {
        @JvmStatic
        fun newInstance() = BookmarkRequireLoginBottomSheetDialogFragment()
    }
}
