package com.sasna.views.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * A number picker whose range comes from android:min and android:max in its layout.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray range = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.min});
        setMinValue(range.getInt(1, 0));
        setMaxValue(range.getInt(0, 0));
        range.recycle();
    }
}
