package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ch.valneza.i12app.config.InAppPurchaseStatus;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.components.AppComponent;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.MenuItems;
import ch.valneza.i12app.misc.MenuItemsProvider;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.utils.PaywallUtils;

/** The paywall gates as the started app reads them: OIDC mode, the menu's account entries, an unpaid reader. */
@RunWith(RobolectricTestRunner.class)
public class PaywallGatingTest extends StubServerTest {
    private static List<String> menuTitles() {
        List<String> titles = new ArrayList<>();
        for (Edition edition : MenuItemsProvider.addAdditionalMenuItems(new MenuItems())) {
            titles.add(edition.title);
        }
        return titles;
    }

    @Test
    public void paywallGatesFollowLoginAndPurchase() throws Exception {
        JobTestSupport.startApp(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppComponent component = TwelveAppApplication.get().getAppComponent();
        PaywallConfig paywallConfig = component.providePaywallConfig();
        Resources res = RuntimeEnvironment.getApplication().getResources();

        // The remote config turns the OIDC flow on; the old overlay is never the active paywall.
        assertTrue(component.providePaywallSystemManager().isOIDCLogin());
        assertFalse(component.providePaywallSystemManager().isC1PaywallOverlayActive());
        assertTrue(paywallConfig.isPaywallEnabled());

        // A reader who is neither logged in nor subscribed is offered login and the subscription.
        assertFalse(PaywallUtils.isUserCouldViewStories());
        assertNull(component.accountsProvider().getPaywallUserId());
        assertEquals(Arrays.asList(res.getString(R.string.Login), res.getString(R.string.Subscription),
                res.getString(R.string.MyBookmarks), res.getString(R.string.Settings), res.getString(R.string.FAQ),
                res.getString(R.string.Impressum)), menuTitles());

        // A purchase (set here, by the test) turns the login entry into the account and drops the offer.
        paywallConfig.setInAppPurchaseStatus(InAppPurchaseStatus.Subscribed);
        assertTrue(PaywallUtils.isUserCouldViewStories());
        assertEquals(Arrays.asList(res.getString(R.string.Mein_Konto), res.getString(R.string.MyBookmarks)),
                menuTitles().subList(0, 2));
    }
}
