// Stand-in for com.github.MikeOrtiz:TouchImageView (JitPack only, no registry serves it): an image
// view the image slider shows its pages in. It draws the image as a plain ImageView; the library's
// pinch zoom is not part of the stand-in.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
