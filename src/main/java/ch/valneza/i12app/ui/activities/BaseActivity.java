/*
 * Supplies the shared base for the app's activities: it swaps in a delegate built by
 * UnityMultiLangFactory, registers each instance on the default EventBus in onCreate and
 * unregisters it in onDestroy, and sets the requested screen orientation from the device type and
 * the auto-rotation option. Orientation is applied on create and again whenever an
 * OnAutoConfigurationStatusChanged event arrives. An OnFinishActivity event closes every
 * registered activity except MainActivity. Subclasses can read wasStarted, which onStart sets.
 */
package ch.valneza.i12app.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import ch.valneza.i12app.managers.AutoRotationOptionManager;
import ch.valneza.i12app.misc.events.OnAutoConfigurationStatusChanged;
import ch.valneza.i12app.misc.events.OnFinishActivity;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.unitysdk.language.UnityMultiLangFactory;

import de.greenrobot.event.EventBus;

public class BaseActivity extends AppCompatActivity {

    private EventBus bus;
    private AutoRotationOptionManager autoRotationOptionManager;
    protected boolean wasStarted;

    /**
     * Field initializers run during construction, before any lifecycle call, so getDelegate hands
     * the framework this wrapper around the delegate from super.getDelegate from its first call
     * on.
     */
    private AppCompatDelegate appCompatDelegate = UnityMultiLangFactory.Factory.buildDelegate(super.getDelegate(), this);

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return appCompatDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.bus = EventBus.getDefault();
        this.autoRotationOptionManager = AutoRotationOptionManager.getInstance();
        // Registering on the bus here is undone by onDestroy through the same bus field, so both
        // events below reach the activity only between create and destroy.
        bus.register(this);
        this.autoRotationOptionManager = AutoRotationOptionManager.getInstance();

        checkOrientationChanges();

        printIntent();
    }

    @Override
    protected void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        wasStarted = true;
        super.onStart();
    }

    public void onEvent(OnFinishActivity event) {
        // MainActivity ignores the broadcast, so it stays open while every other registered
        // activity finishes.
        if (this instanceof MainActivity) return;

        finish();
    }

    public void onEvent(OnAutoConfigurationStatusChanged event) {
        checkOrientationChanges();
    }

    /**
     * Phones are always pinned with NOSENSOR; only tablets consult the auto-rotation option.
     */
    private void checkOrientationChanges() {
        if (AndroidUtils.isTablet()) {
            setOrientationForTablet();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }

    }

    protected void setOrientationForTablet() {

        // With auto-rotate off, a tablet is fixed like a phone; otherwise SENSOR lets the
        // orientation follow the device. Protected, so a subclass can override the tablet choice.
        if (autoRotationOptionManager.isAutoRotateEnabled() == false) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

    }


    public void printIntent() {
        L.d(" print intent data ");
        L.e(this.getClass().getName() + " intent " + AndroidUtils.bundle2string(getIntent().getExtras()));
    }
}
