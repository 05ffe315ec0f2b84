/*
 * A singleton that loads font files from the app's assets the first time each one is requested and
 * keeps the Typeface in a field for later calls. The serif getter returns the platform's serif
 * face instead of an asset.
 */
package ch.valneza.i12app.utils;

import android.graphics.Typeface;

public class TypefaceUtils {

    /**
     * Class initialization of the holder creates INSTANCE exactly once, on the first getInstance
     * call, without explicit locking.
     */
    private static class SingletonHolder {
        private static final TypefaceUtils INSTANCE = new TypefaceUtils();
    }

    public static TypefaceUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Field names differ from the fonts they cache: getJostBold fills futuraStdBold and
     * getRobotoBold fills adeleBold.
     */
    private Typeface futuraStdBold, futuraStdBook, futuraStdLight, adeleBold, ibmPlexSansBold, ibmPlexSansRegularLight, wingdings3;

    public Typeface getJostBold() {
        return futuraStdBold = getTypeFaceByName(futuraStdBold, "Jost-Bold.ttf");
    }

    public Typeface getJostRegular() {
        return futuraStdBook = getTypeFaceByName(futuraStdBook, "Jost-Regular.ttf");
    }

    public Typeface getJostLight() {
        return futuraStdLight = getTypeFaceByName(futuraStdLight, "Jost-Light.ttf");
    }

    public Typeface getRobotoBold() {
        return adeleBold = getTypeFaceByName(adeleBold, "RobotoSlab-ExtraBold.ttf");
    }

    public Typeface getIBMPlexSansBold() {
        return ibmPlexSansBold = getTypeFaceByName(ibmPlexSansBold, "ibmplexsans_bold.ttf");
    }

    /**
     * Droid Serif is the platform's serif face.
     */
    public Typeface getDroidSerif() {
        return Typeface.SERIF;
    }

    public Typeface getIBMPlexSansRegularLight() {
        return ibmPlexSansRegularLight = getTypeFaceByName(ibmPlexSansRegularLight, "ibmplexsans_regular.ttf");
    }

    private Typeface getTypeFaceByName(Typeface typeface, String fontName) {
        // Loads from assets only while the cached value is null. A null result is not kept as a
        // hit, so loading is tried again on the next call.
        return typeface == null ? AssetUtils.getTypefaceFromAssets(fontName) : typeface;
    }

}
