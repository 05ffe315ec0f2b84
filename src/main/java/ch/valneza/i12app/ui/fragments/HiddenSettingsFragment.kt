/*
 * Shows a debug settings screen whose switches and links read and write developer flags in
 * UnityPreferenceUtils. Dependencies are injected in onCreate from the hosting SettingsActivity's
 * component, so they are ready when onViewCreated calls setContent. setContent first copies each
 * stored flag into its switch and only then attaches listeners, so the initial state triggers no
 * writes or restarts. Most switches store their flag and then schedule a process restart through
 * restartApp. The event logger switch instead toggles the analytics overlay right away.
 */
package ch.valneza.i12app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import ch.valneza.i12app.R
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent
import ch.valneza.i12app.di.modules.FragmentViewModule
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.activities.SettingsActivity
import ch.valneza.i12app.ui.activities.settings.DisplayedAlertsDebugActivity
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import com.melrefen.analytics.IAnalyticsSdk
import com.jakewharton.processphoenix.ProcessPhoenix
import javax.inject.Inject

class HiddenSettingsFragment : Fragment() {

    @Inject lateinit var iAnalyticsSdk: IAnalyticsSdk
    @Inject lateinit var preferenceUtils: UnityPreferenceUtils
    @Inject lateinit var unityTamediaManager: UnityTamediaManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.hidden_settings_fragment, container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be a SettingsActivity, or this cast throws. Injection has to finish here,
        // before onViewCreated reads preferenceUtils.
        DaggerFragmentsViewComponent.builder()
            .activityComponent((activity as SettingsActivity).activityComponent)
            .fragmentViewModule(FragmentViewModule())
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContent(view)
    }

    /**
     * The result type fixes findViewById's generic parameter, so each call looks the switch up
     * again by id in the given view.
     */
    private fun getSwithcById(view: View, id: Int): SwitchCompat {
        return view.findViewById(id)
    }

    private fun setContent(view: View) {
        getSwithcById(
            view,
            R.id.hsfUseStagingApiSwitch
        ).isChecked = preferenceUtils.isUseStagingApi
        getSwithcById(
            view,
            R.id.hsfUseDemoApiSwitch
        ).isChecked = preferenceUtils.isUseDemoApi
        getSwithcById(view, R.id.hsfPreviewSwitch).isChecked = preferenceUtils.isPreview
        getSwithcById(
            view,
            R.id.hsfEventLoggerSwitch
        ).isChecked = preferenceUtils.isEventLoggerEnabled
        getSwithcById(
            view,
            R.id.hsfPianoSandboxSwitch
        ).isChecked = preferenceUtils.isUsePianoSandbox
        getSwithcById(view, R.id.hsfPianoIGRSwitch).isChecked = preferenceUtils.isUsePianoIGR
        getSwithcById(view, R.id.hsfUseTestUserSwitch).isChecked = preferenceUtils.isUseTestUser

        // Checking staging also checks the IGR switch, which runs the IGR listener and its own
        // restart, and it clears the demo flag. Unchecking staging unchecks IGR but leaves the
        // demo flag as stored.
        getSwithcById(view, R.id.hsfUseStagingApiSwitch).setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseStagingApi = isChecked
            getSwithcById(view, R.id.hsfPianoIGRSwitch).isChecked = isChecked
            if (isChecked) {
                // isChecked is true here, so this stores false; this listener never leaves staging
                // and demo both stored as on.
                preferenceUtils.isUseDemoApi = !isChecked
            }
            restartApp()
        }

        // Mirrors the staging rule: checking demo stores staging as false. The staging switch is
        // not redrawn here; it shows the stored value the next time setContent runs.
        getSwithcById(view, R.id.hsfUseDemoApiSwitch).setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseDemoApi = isChecked
            if (isChecked) {
                preferenceUtils.isUseStagingApi = !isChecked
            }
            restartApp()
        }

        view.findViewById<View>(R.id.hsfOpenTDADebugTextView).setOnClickListener {
            unityTamediaManager.launchTDADebug(activity)
        }

        view.findViewById<View>(R.id.hsfPianoDebugTextView).setOnClickListener {
            (activity as? SettingsActivity)?.showPaywallInfo()
        }

        view.findViewById<View>(R.id.hsfShownAlertsTextView).setOnClickListener {
            activity?.startActivity(
                Intent(
                    activity,
                    DisplayedAlertsDebugActivity::class.java
                )
            )
        }

        getSwithcById(view, R.id.hsfPreviewSwitch).setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isPreview = isChecked
            restartApp()
        }

        // The overlay is started or stopped before the flag is stored, and no restart follows.
        getSwithcById(view, R.id.hsfEventLoggerSwitch).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                enableUIOverlay()
            } else {
                disableUIOverlay()
            }
            preferenceUtils.isEventLoggerEnabled = isChecked
        }

        getSwithcById(view, R.id.hsfPianoIGRSwitch).setOnCheckedChangeListener { _, isChecked ->
            setPianoIGRCheckedStatus(isChecked, view)
            restartApp()
        }
        // Sandbox and IGR exclude each other: checking one unchecks the other, whose listener then
        // also runs. Both write isUseOIDCStaging, which stays on while either of them is on.
        getSwithcById(view, R.id.hsfPianoSandboxSwitch).setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUsePianoSandbox = isChecked
            // Example: with IGR on, unchecking sandbox stores false || true, so isUseOIDCStaging
            // stays true.
            preferenceUtils.isUseOIDCStaging = isChecked || preferenceUtils.isUsePianoIGR
            if (isChecked) {
                getSwithcById(view, R.id.hsfPianoIGRSwitch).isChecked = false
            }
            restartApp()
        }
        getSwithcById(view, R.id.hsfUseTestUserSwitch).setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseTestUser = isChecked
            restartApp()
        }
    }

    /**
     * Shared by the IGR switch listener. Turning IGR on unchecks the sandbox switch, whose
     * listener then stores sandbox off and restarts. Turning IGR off keeps OIDC staging only if
     * sandbox is still stored as on.
     */
    private fun setPianoIGRCheckedStatus(
        isChecked: Boolean,
        view: View
    ) {
        preferenceUtils.isUsePianoIGR = isChecked
        preferenceUtils.isUseOIDCStaging = isChecked || preferenceUtils.isUsePianoSandbox
        if (isChecked) {
            getSwithcById(view, R.id.hsfPianoSandboxSwitch).isChecked = false
        }
    }

    private fun disableUIOverlay() {
        // Unchecking while no overlay is active does nothing.
        if (iAnalyticsSdk.isLoggerOverlayEnabled) {
            iAnalyticsSdk.disableLoggerOverlay()
        }
    }

    private fun enableUIOverlay() {
        // With no attached context, the overlay is not started, but the caller still stores the
        // flag as on.
        val appContext = context?.applicationContext ?: return
        iAnalyticsSdk.enableLoggerOverlay(appContext)
    }

    private fun restartApp() {
        // The application context is taken now because requireActivity throws once the fragment is
        // detached. The delayed rebirth can then run even if this screen is gone. Each call posts
        // its own restart.
        val requireContext = requireActivity().applicationContext
        val timeDelay = 1500L // 1,5 second in millisecond
        // The rebirth runs on the main thread 1500 ms after the switch changes and relaunches
        // MainActivity in a new process.
        Handler(Looper.getMainLooper()).postDelayed({
            ProcessPhoenix.triggerRebirth(requireContext, Intent(requireContext, MainActivity::class.java))
        }, timeDelay)
    }
}
