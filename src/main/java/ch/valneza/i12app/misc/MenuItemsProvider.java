/*
 * Builds and inspects the side-menu list, where every entry is an Edition whose itemType marks its
 * role: real editions use MENU_ITEM_EDITION, while bookmarks, settings, login and the rest are
 * fixed entries. addAdditionalMenuItems surrounds the caller's editions with those fixed entries.
 * The other helpers classify entries by itemType, find positions by id, filter down to editions,
 * or step to the next edition. Resources are read once from the application when the class loads.
 */
package ch.valneza.i12app.misc;

import android.content.res.Resources;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.MenuItems;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.PaywallPreference;
import ch.valneza.i12app.utils.PaywallUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuItemsProvider {
    public static final int MENU_ITEM_DEFAULT = 0;
    public static final int MENU_ITEM_BOOKMARK = 1;
    public static final int MENU_ITEM_EDITION = 2;
    public static final int MENU_ITEM_SETTINGS = 3;
    public static final int MENU_ITEM_HELP = 4;
    public static final int MENU_ITEM_FAQ = 5;
    public static final int MENU_ITEM_CONTACT = 6;
    public static final int MENU_ITEM_LOGIN = 7;

    public static final int MENU_ITEM_ABONNEMENT = 8;
    public static final int MENU_ITEM_EVENTS_LOG = 9;
    public static final int MENU_ITEM_APP_LOG = 10;

    /**
     * Resolved during class initialization, so the application object must already exist when this
     * class is first used.
     */
    private static Resources resources = TwelveAppApplication.get().getResources();

    /**
     * Returns a new list: optional login and subscription entries, then bookmarks, the caller's
     * editions, settings, FAQ and contact. Example: paywall on, not subscribed, not logged in
     * gives Login, Subscription, Bookmarks, editions, Settings, FAQ, contact.
     */
    public static List<Edition> addAdditionalMenuItems(MenuItems menuItems) {
        MenuItems result = new MenuItems();
        result.editions = new ArrayList<>();

        Edition menuItemBookmarks = getBookmarksItem(resources.getString(R.string.MyBookmarks), 0);
        Edition menuItemSettings = getSimpleItem(resources.getString(R.string.Settings), MENU_ITEM_SETTINGS);
        Edition menuItemFAQ = getSimpleItem(resources.getString(R.string.FAQ), MENU_ITEM_FAQ);
        Edition menuItemContact = getSimpleItem(resources.getString(R.string.Impressum), MENU_ITEM_CONTACT);
        Edition eventLogsItem = getSimpleItem("Send Events Logs", MENU_ITEM_EVENTS_LOG);
        Edition appLogsItem = getSimpleItem("Send App Logs", MENU_ITEM_APP_LOG);

        if (TwelveAppApplication.get().getAppComponent().providePaywallConfig().isPaywallEnabled()) {
            boolean isSubscribed = PaywallUtils.isInAppSubscribed();
            boolean isLoggedIn = PaywallUtils.isPaywallProfileExist();
            Edition menuItemLogin;
            // Subscribers see the account label; others see the profile display name when logged
            // in, or the login label.
            if (isSubscribed) {
                menuItemLogin = getSimpleItem(resources.getString(R.string.Mein_Konto));
            } else {
                menuItemLogin = getEditionBaseOnLoginStatus(isLoggedIn);
            }
            // Overwritten because getSimpleItem(title) defaults to MENU_ITEM_EDITION, which would
            // make this entry count as an edition.
            menuItemLogin.itemType = MENU_ITEM_LOGIN;

            Edition menuItemSubscription = getSimpleItem(resources.getString(R.string.Subscription), MENU_ITEM_ABONNEMENT);

            result.editions.add(menuItemLogin);
            // The subscription entry appears only when the user is neither subscribed nor logged
            // in.
            if (!isLoggedIn && !isSubscribed) {
                result.editions.add(menuItemSubscription);
            }
        }
        result.editions.add(menuItemBookmarks);
        // With a null editions list the result holds only the fixed entries.
        if (menuItems.editions != null) {
            result.editions.addAll(menuItems.editions);
        }
        result.editions.add(menuItemSettings);
        result.editions.add(menuItemFAQ);
        result.editions.add(menuItemContact);

        return result.editions;
    }


    private static Edition getEditionBaseOnLoginStatus(boolean isLoggedIn) {
        // The display name is read straight from the stored profile, so callers pass true only
        // after confirming a profile exists.
        return isLoggedIn ? getSimpleItem(PaywallPreference.getProfile().getDisplayName()) : getSimpleItem(resources.getString(R.string.Login));
    }

    public static Edition getBookmarksItem(String title, int elementsCount) {
        Edition edition = new Edition();
        edition.title = title;
        edition.elementCount = elementsCount;
        // The value 1 matches MENU_ITEM_BOOKMARK, so isBookmarksItem recognizes entries built
        // here.
        edition.itemType = 1;
        return edition;
    }

    public static Edition getSimpleItem(String title) {
        return getSimpleItem(title, MenuItemsProvider.MENU_ITEM_EDITION);
    }

    public static Edition getSimpleItem(String title, int itemType) {
        Edition edition = new Edition();
        edition.title = title;
        edition.itemType = itemType;
        return edition;
    }

    /**
     * Walks the list once and returns the first edition-typed entry after the one whose id equals
     * currentEdition.id, skipping fixed entries. Example: [Bookmarks, A, Settings, B] with current
     * A returns B. The search does not wrap around, and it returns null when the id is absent or
     * no edition follows.
     */
    public static Edition getNextMenuItem(Edition currentEdition, List<Edition> listOfEditionItems) {
        if (listOfEditionItems == null) {
            return null;
        }

        boolean selectNextAvailableItem = false;

        for (int i = 0; i < listOfEditionItems.size(); i++) {
            Edition curItem = listOfEditionItems.get(i);

            // Checked before the id match, so the current entry itself is never returned, only
            // entries after it.
            if (selectNextAvailableItem && MenuItemsProvider.isEditionItem(curItem)) {
                return curItem;
            }

            // equals is called on currentEdition.id, so that id must be non-null.
            if (currentEdition.id.equals(curItem.id)) {
                selectNextAvailableItem = true;
            }
        }

        return null;
    }

    /**
     * Keeps input order in a new list; the input must be non-null, as the for-each loop
     * dereferences it.
     */
    public static ArrayList<Edition> getEditionsMenuItems(List<Edition> menuItems) {
        ArrayList<Edition> editionItems = new ArrayList<>();

        for (Edition menuItem : menuItems) {
            if (MenuItemsProvider.isEditionItem(menuItem)) {
                editionItems.add(menuItem);
            }
        }

        return editionItems;
    }

    /**
     * Returns the index of the first entry whose id equals Strings.checkNull(edition.id), or -1
     * when the list is null or nothing matches.
     */
    public static int getMenuItemPosition(Edition edition, List<Edition> listOfEditions) {
        if (listOfEditions == null) {
            return -1;
        }

        for (int i = 0; i < listOfEditions.size(); i++) {
            Edition menuItem = listOfEditions.get(i);

            if (Strings.checkNull(edition.id).equals(menuItem.id)) {
                return i;
            }
        }

        return -1;
    }

    public static boolean isEditionItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_EDITION;
    }

    public static boolean isBookmarksItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_BOOKMARK;
    }

    /**
     * Any type that is neither edition nor bookmarks counts as simple, including values with no
     * constant defined.
     */
    public static boolean isSimpleItem(Edition menuItem) {
        switch (menuItem.itemType) {
            case MenuItemsProvider.MENU_ITEM_EDITION:
            case MenuItemsProvider.MENU_ITEM_BOOKMARK:
                return false;
            default:
                return true;
        }
    }

    public static boolean isHelpItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_HELP;
    }

    public static boolean isFAQItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_FAQ;
    }

    public static boolean isSettingsItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_SETTINGS;
    }

    public static boolean isContactsItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_CONTACT;
    }

    public static boolean isLoginItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_LOGIN;
    }

    public static boolean isAbonementItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_ABONNEMENT;
    }

    public static boolean isSendEventsLogItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_EVENTS_LOG;
    }

    public static boolean isSendAppLogItem(Edition menuItem) {
        return menuItem.itemType == MENU_ITEM_APP_LOG;
    }

    public static boolean isContainsItemType(int menuItemId, List<Edition> items) {
        if (items == null) {
            return false;
        }

        for (Edition item : items) {
            if (menuItemId == item.itemType) return true;
        }
        return false;
    }
}
