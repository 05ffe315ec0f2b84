// Stand-in for tv.melsadex.adapter.admob.MelsadexAdapter (the in-read ad SDK's AdMob mediation adapter): used by the
// app only as the key of its network extras in an ad request.
package tv.melsadex.adapter.admob;

public final class MelsadexAdapter {
    private MelsadexAdapter() {}
}
