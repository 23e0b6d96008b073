/*
 * Plays a 100 ms scale from 115% down to normal size, pivoting on the view's centre, as a brief
 * pop effect.
 */
package com.zaldavel.derefter.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ViewAnimationUtils {
    public static void scaleAnimateView(final View view){

        ScaleAnimation scaleAnimation =new ScaleAnimation(1.15f,1.0f,1.15f,1.0f,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        view.setAnimation(scaleAnimation);
        scaleAnimation.setDuration(100l);
        scaleAnimation.start();

    }

}
