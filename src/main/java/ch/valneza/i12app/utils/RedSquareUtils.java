/*
 * Styles the square story badge. It writes the story number as "#" followed by the number in
 * RobotoSlab ExtraBold, with the number scaled up. It sets the bottom padding of the number and
 * the bottom margin of the date from dimension resources, and resizes the square to one of two
 * fixed sizes.
 */
package ch.valneza.i12app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.spans.SpanParameters;

public class RedSquareUtils {

    private static TypefaceUtils typefaceUtils = TypefaceUtils.getInstance();

    public static void setNumberText(TextView storyNumber, String number) {
        SpanParameters sizeUpParameters = new SpanParameters(typefaceUtils.getRobotoBold(), 1.0f);
        // The "#" keeps its normal size (1.0) and the number is drawn 1.5 times larger.
        SpanParameters sizeDownParameters = new SpanParameters(typefaceUtils.getRobotoBold(), 1.5f);
        Spannable spannable = SpannableUtils.configureTwoString("#", String.valueOf(number), sizeUpParameters, sizeDownParameters);
        storyNumber.setText(spannable);
    }

    public static void setupRedSquareTextSpaces(@NonNull Context context, @NonNull TextView storyNumber, @NonNull TextView storyDate) {
        Resources resources = context.getResources();
        // The resource dimension is a float in pixels and is cast down to an int.
        storyNumber.setPadding(0, 0, 0, (int) resources.getDimension(R.dimen.red_box_story_overview_number_bottom_padding));
        // The cast needs storyDate to sit inside a RelativeLayout; any other parent's params would
        // throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) storyDate.getLayoutParams();
        // Changes the existing params object in place; setLayoutParams is not called for the date
        // view here.
        params.setMargins(0, 0, 0, (int) resources.getDimension(R.dimen.red_box_story_overview_date_bottom_margin));
    }

    public static void setupRedSquareSizeForAbo(@NonNull RelativeLayout redSquare) {
        setupRedSquareSize(redSquare, R.dimen.square_size_abo);
    }

    /**
     * Gives the view the same width and height, so it is square. The view's params must be
     * RelativeLayout params, or the cast throws.
     */
    private static void setupRedSquareSize(@NonNull RelativeLayout redSquare, int squareSizeId) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) redSquare.getLayoutParams();
        int squareSize = (int) redSquare.getResources().getDimension(squareSizeId);
        params.width = params.height = squareSize;
        redSquare.setLayoutParams(params);
    }

    public static void setupRedSquareSizeForAboBig(@NonNull RelativeLayout redSquare) {
        setupRedSquareSize(redSquare, R.dimen.square_size_abo_upd);
    }
}
