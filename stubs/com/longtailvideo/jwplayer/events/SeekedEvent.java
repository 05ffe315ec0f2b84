// Stand-in for the video player SDK (com.longtailvideo.jwplayer): event sent after a seek (position in seconds).
package com.longtailvideo.jwplayer.events;

public class SeekedEvent {
    private final double position;

    public SeekedEvent(double position) {
        this.position = position;
    }

    public double getPosition() {
        return position;
    }
}
