/*
 * Stand-in for a support-library helper that support 28 no longer has, while advrecyclerview
 * 0.10.2 (the cashless list's item animator) still calls it. Only that call: clearInterpolator
 * puts the view's property animator back on the default interpolator, so that the next row
 * animation does not keep the one a previous animation set.
 */
package android.support.v4.animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorCompatHelper {

    private AnimatorCompatHelper() {
    }

    public static void clearInterpolator(View view) {
        view.animate().setInterpolator(new ValueAnimator().getInterpolator());
    }
}
