package ch.valneza.i12app.managers;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.misc.events.OnAutoConfigurationStatusChanged;
import ch.valneza.i12app.misc.helpers.L;

import de.greenrobot.event.EventBus;

/**
 * Used to provide information of the accelerometer rotation settings, such as
 * setting 'Auto-rotate screen' on/off and posting it as an event
 */
public class AutoRotationOptionManager {

	/**
	 * Events go to the default bus, so listeners must be registered there.
	 */
	private EventBus eventBus = EventBus.getDefault();
	private Context context;

	/**
	 * Content observer for the accelerometer rotation Android system settings changes
	 */
	private ContentObserver contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
		// Fires for changes to the auto-rotate setting. The event carries no value; receivers read
		// isAutoRotateEnabled themselves.
		@Override
		public void onChange(boolean selfChange) {
			L.e("ACCELEROMETER_ROTATION change event");
			// Posts the event on the main thread as a separate message, not inside the observer
			// callback.
			new Handler(Looper.getMainLooper()).post(() -> eventBus.post(new OnAutoConfigurationStatusChanged()));
		}
	};

	/**
	 * Uses the application context so the singleton holds no activity. The observer is registered
	 * here, on first getInstance.
	 */
	private AutoRotationOptionManager() {
		context = TwelveAppApplication.get();
		init();
	}

	public static AutoRotationOptionManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * With notifyForDescendants true, changes under the setting's URI are reported too.
	 */
	public void init() {
		context.getContentResolver()
				.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, contentObserver);
	}

	/**
	 * Simple getter for the current Android auto-rotate system setting value
	 *
	 * @return current auto-rotate setting
	 */
	public boolean isAutoRotateEnabled() {
		// A missing setting defaults to 0, and only exactly 1 counts as enabled.
		return Settings.System.getInt(context.getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
	}

	/**
	 * Thread safe auto rotation manager init. Lazy singleton loading
	 */
	private static class SingletonHolder {
		private static final AutoRotationOptionManager INSTANCE = new AutoRotationOptionManager();
	}
}
