/*
 * Exposes entry points for app-open, paywall overlay, login, share and purchase statistics, with
 * the StatisticsManager supplied through the injected constructor and kept in a package-visible
 * field.
 */
package ch.valneza.i12app.managers.analytics;

import javax.inject.Inject;

import ch.valneza.i12app.di.AppScope;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.StatisticsManager;

@AppScope
public class BaseStatisticsManager {

    StatisticsManager manager;

    @Inject
    public BaseStatisticsManager(StatisticsManager manager){
        this.manager = manager;
    }

    public void appOpen(String linkedstate, String source){
         if(!"app_start_push".equals(linkedstate)){
            "app_resume_push".equals(linkedstate);
        }
    }

    //STATISTICS
    public void paywallOverlayResult(String result, String position){
    }

    public void loginEvent(){
    }

    public void sendShareStatistics(Feed feed, String shareType, String pos){
    }

    public void trackPurchase(Double price){
    }

}
