// Stand-in for the video player SDK (com.longtailvideo.jwplayer): VAST advertising with its break schedule and skip texts.
package com.longtailvideo.jwplayer.media.ads;

import java.util.List;

public class Advertising extends AdvertisingBase {
    private final List<AdBreak> schedule;
    private boolean vpaidControls;
    private int skipOffset;
    private String skipMessage;
    private String skipText;
    private String adMessage;

    public Advertising(AdSource client, List<AdBreak> schedule) {
        super(client);
        this.schedule = schedule;
    }

    public List<AdBreak> getSchedule() {
        return schedule;
    }

    public boolean getVpaidControls() {
        return vpaidControls;
    }

    public void setVpaidControls(boolean vpaidControls) {
        this.vpaidControls = vpaidControls;
    }

    public int getSkipOffset() {
        return skipOffset;
    }

    public void setSkipOffset(int skipOffset) {
        this.skipOffset = skipOffset;
    }

    public String getSkipMessage() {
        return skipMessage;
    }

    public void setSkipMessage(String skipMessage) {
        this.skipMessage = skipMessage;
    }

    public String getSkipText() {
        return skipText;
    }

    public void setSkipText(String skipText) {
        this.skipText = skipText;
    }

    public String getAdMessage() {
        return adMessage;
    }

    public void setAdMessage(String adMessage) {
        this.adMessage = adMessage;
    }
}
