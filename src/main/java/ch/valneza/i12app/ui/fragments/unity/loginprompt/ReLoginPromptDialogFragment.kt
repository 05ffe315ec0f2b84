package ch.valneza.i12app.ui.fragments.unity.loginprompt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ch.valneza.i12app.databinding.FragmentPromptLoginBinding
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent
import ch.valneza.i12app.di.modules.FragmentViewModule
import ch.valneza.i12app.entities.ReLoginCampaign
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.activities.Navigator
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * The re-login campaign of remote config, shown after the server logged the reader out; its
 * button opens the login with the reader's e-mail.
 */
class ReLoginPromptDialogFragment : DialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentsViewComponent.builder()
            .activityComponent((context as MainActivity).activityComponent)
            .fragmentViewModule(FragmentViewModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPromptLoginBinding.inflate(inflater, container, false)
        val campaign = requireArguments().getSerializable(KEY_CAMPAIGN) as ReLoginCampaign
        val email = requireArguments().getString(KEY_EMAIL)
        campaign.title?.let { binding.fpBoardTitle.text = it }
        campaign.text?.let { binding.fpDescription.text = it }
        campaign.okButton?.let { binding.fpActionButton.text = it }
        campaign.cancelButton?.let { binding.fpCloseButton.text = it }
        if (!campaign.image.isNullOrEmpty()) {
            Glide.with(this).load(campaign.image).into(binding.fpImageView)
        }
        binding.fpActionButton.setOnClickListener {
            dismiss()
            navigator.showLoginScreenOverlay(email)
        }
        binding.fpCloseButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val KEY_CAMPAIGN = "campaign"
        private const val KEY_EMAIL = "email"

        @JvmStatic
        fun newInstance(reLoginCampaign: ReLoginCampaign, email: String?) = ReLoginPromptDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_CAMPAIGN, reLoginCampaign)
                putString(KEY_EMAIL, email)
            }
        }
    }
}
