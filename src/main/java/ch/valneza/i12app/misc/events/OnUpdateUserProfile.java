/*
 * Event describing a user-profile change through an integer status code and two optional flags.
 * Both flags stay false unless a longer constructor sets them, and no setters exist.
 */
package ch.valneza.i12app.misc.events;

public class OnUpdateUserProfile {

    public static final int SUBSCRIBED = 1;
    public static final int UNSUBSCRIBED = 2;
    public static final int PAYWALL_LOGIN = 3;
    public static final int PAYWALL_LOGOUT = 4;
    public static final int PAYWALL_DATA_CHANGED = 5;
    public static final int PAYWALL_USER_MIGRATED = 6;

    /**
     * Meant to hold one of the constants above, but any int is accepted without checking.
     */
    private int status;
    private boolean isActivatedByUser = false;
    private boolean isPianoLogout = false;

    public OnUpdateUserProfile(int status) {
        this.status = status;
    }

    /**
     * The one-argument form leaves both flags false, and this two-argument form leaves
     * isPianoLogout false.
     */
    public OnUpdateUserProfile(int status, boolean isActivatedByUser) {
        this.status = status;
        this.isActivatedByUser = isActivatedByUser;
    }

    public OnUpdateUserProfile(int status, boolean isActivatedByUser, boolean isPianoLogout) {
        this.status = status;
        this.isActivatedByUser = isActivatedByUser;
        this.isPianoLogout = isPianoLogout;
    }

    public int getStatus() {
        return status;
    }

    public boolean isActivatedByUser() {
        return isActivatedByUser;
    }

    public boolean isPianoLogout() {
        return isPianoLogout;
    }
}
