/*
 * Schedules three open-app reminders, one per week, through WorkManagerController and records each
 * fire time in preferences. setReminders schedules weeks 1 to 3, and cancelReminders cancels them
 * and marks their times unset. The boot handler re-schedules each week whose stored time is still
 * set.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.misc.preferences.OpenAppReminderPreferenceUtils;
import ch.valneza.i12app.utils.TimeUtils;

import javax.inject.Inject;

public class OpenAppReminderManager {

    public static final String WEEK_NUMBER = "week_number";
    /**
     * Days per week step: week n fires DAYS_AFTER * n days out, so week 3 gets 21.
     */
    public static final int DAYS_AFTER = 7;
    /**
     * Stored fire time meaning no reminder is pending for that week.
     */
    public static final int FIRE_TIME_NOT_SET = -1;

    private static final int WEEK = 1;
    private static final int SECOND_WEEK = 2;
    private static final int THIRD_WEEK = 3;

    private WorkManagerController workManagerController;

    @Inject
    public OpenAppReminderManager(WorkManagerController workManagerController) {
        this.workManagerController = workManagerController;
    }


    public void setReminders() {
        setReminderForWeeks(WEEK, SECOND_WEEK, THIRD_WEEK);
    }

    /**
     * Work survives a reboot; this re-arms the weeks whose reminder has not fired yet, at their
     * stored times.
     */
    public void onRestoreReminderOnBootCompleted() {
        for (int week : new int[]{WEEK, SECOND_WEEK, THIRD_WEEK}) {
            long fireAt = OpenAppReminderPreferenceUtils.getFireTimeForWeek(week);
            if (fireAt != FIRE_TIME_NOT_SET) {
                workManagerController.scheduleAppOpenReminder(week, fireAt);
            }
        }
    }

    public void cancelReminders() {
        cancelReminderForWeeks(WEEK, SECOND_WEEK, THIRD_WEEK);
    }

    private void cancelReminderForWeeks(int... weeks) {
        for (int week : weeks) {
            workManagerController.cancelAppOpenReminder(week);
            // Clearing the stored time keeps the boot restore from re-arming a cancelled week.
            OpenAppReminderPreferenceUtils.setReminderFireTimeForWeek(week, FIRE_TIME_NOT_SET);
        }
    }


    private void setReminderForWeeks(int... weeks) {

        TimeUtils timeUtils = TimeUtils.getInstance();
        for (int i : weeks) {
            // For example, week 2 asks TimeUtils for the reminder time 14 days ahead; storing that
            // time lets the boot restore schedule the same moment again.
            long fireAt = timeUtils.getAppOpenReminderTime(DAYS_AFTER * i);
            workManagerController.scheduleAppOpenReminder(i, fireAt);
            OpenAppReminderPreferenceUtils.setReminderFireTimeForWeek(i, fireAt);
        }
    }

}
