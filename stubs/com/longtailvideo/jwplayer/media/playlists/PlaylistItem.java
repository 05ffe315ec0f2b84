// Stand-in for the video player SDK (com.longtailvideo.jwplayer): one media item of the playlist.
package com.longtailvideo.jwplayer.media.playlists;

import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.captions.Caption;

import java.util.List;

public class PlaylistItem {
    private String file;
    private String mediaId;
    private List<Caption> captions;
    private List<AdBreak> adSchedule;

    public PlaylistItem(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setCaptions(List<Caption> captions) {
        this.captions = captions;
    }

    public List<AdBreak> getAdSchedule() {
        return adSchedule;
    }

    public void setAdSchedule(List<AdBreak> adSchedule) {
        this.adSchedule = adSchedule;
    }
}
