/*
 * Image view that adds nothing to AppCompatImageView; only the constructor used for XML inflation
 * exists.
 */
package com.minelix.zhongdian.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CoverImageView extends AppCompatImageView {

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
