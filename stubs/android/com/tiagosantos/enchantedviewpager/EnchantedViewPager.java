/*
 * Stand-in for the EnchantedViewPager library, which no registry here serves: a ViewPager with
 * the two calls the home screen makes, done through a page transformer. Side pages are faded by
 * default; useScale() also shrinks them and removeAlpha() stops the fading.
 */
package com.tiagosantos.enchantedviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class EnchantedViewPager extends ViewPager {

    private boolean scale = false;
    private boolean alpha = true;

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float offset = Math.min(1f, Math.abs(position));
                page.setScaleY(scale ? 1f - 0.1f * offset : 1f);
                page.setAlpha(alpha ? 1f - 0.5f * offset : 1f);
            }
        });
    }

    public void useScale() {
        scale = true;
    }

    public void removeAlpha() {
        alpha = false;
    }
}
