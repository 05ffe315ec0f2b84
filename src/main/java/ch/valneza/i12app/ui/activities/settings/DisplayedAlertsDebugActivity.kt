/*
 * Debug screen that lists the stored remote-config keys and lets the user delete any of them.
 * onCreate builds the Dagger component, inflates the layout, injects the view model, sets up the
 * toolbar, creates the adapter and then observes the view model's LiveData. Each list the LiveData
 * emits is passed to the adapter, and delete taps in the rows go back to the view model.
 */
package ch.valneza.i12app.ui.activities.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.i12app.TwelveAppApplication
import ch.valneza.i12app.databinding.ActivityDisplayedAlertsBinding
import ch.valneza.i12app.di.components.DaggerActivityComponent
import ch.valneza.i12app.di.modules.ActivityModule
import ch.valneza.i12app.ui.activities.BaseActivity
import ch.valneza.unity.ui.base.misc.extensions.inflater
import javax.inject.Inject

class DisplayedAlertsDebugActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: DisplayedAlertsViewModel

    private var alertsAdapter: AlertsAdapter? = null
    private lateinit var binding: ActivityDisplayedAlertsBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // The !! throws if the application instance is not available, so the screen cannot open
        // without it.
        val appComponent = TwelveAppApplication.get()!!.appComponent
        val activityComponent = DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(ActivityModule(this))
                .build()
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayedAlertsBinding.inflate(this.inflater()).apply { setContentView(root) }

        // Injection must happen before initRecyclerView and initViewModel, because both read the
        // lateinit viewModel and would throw if it were still unset.
        activityComponent.inject(this)

        setSupportActionBar(binding.adaToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initRecyclerView()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up arrow closes this screen instead of going to a parent activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initRecyclerView() {
        alertsAdapter = AlertsAdapter { item -> viewModel.onDeleteClick(item) }

        binding.adaRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@DisplayedAlertsDebugActivity)
            adapter = alertsAdapter
        }
    }

    /**
     * Observation is tied to this activity's lifecycle, so updates stop when it is destroyed. The
     * adapter already exists at this point, so the safe call always reaches it.
     */
    private fun initViewModel() {
        viewModel.alertItems.observe(
                this,
                { alertsAdapter?.setItems(it) }
        )
    }

}
