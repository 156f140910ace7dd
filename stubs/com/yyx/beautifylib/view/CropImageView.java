// Stand-in for beautifylib's CropImageView (not served here): only its CropMode enum is used by the
// app (handed to BeautifyImageView.setCropMode), so the view itself is a plain ImageView.
package com.yyx.beautifylib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shape of the crop frame: width:height, or none for FREE and FIT_IMAGE (the picture's own). */
    public enum CropMode {
        FIT_IMAGE(0, 0),
        RATIO_4_3(4, 3),
        RATIO_3_4(3, 4),
        RATIO_1_1(1, 1),
        RATIO_16_9(16, 9),
        RATIO_9_16(9, 16),
        FREE(0, 0);

        final int ratioWidth;
        final int ratioHeight;

        CropMode(int ratioWidth, int ratioHeight) {
            this.ratioWidth = ratioWidth;
            this.ratioHeight = ratioHeight;
        }
    }
}
