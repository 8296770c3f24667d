/* Small replacement for the ViewAnimator library, which no registry here serves: just the chain
 * this app calls, addAnimationBuilder(view).duration(ms).rollIn().start(), run with Android's
 * animators. */
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {
    private View view;
    private long duration = 3000;
    private final AnimatorSet set = new AnimatorSet();

    public ViewAnimator addAnimationBuilder(View view) {
        this.view = view;
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Fades in while sliding in from the left and rotating back to 0. */
    public ViewAnimator rollIn() {
        float from = -(view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels);
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "translationX", from, 0f),
                ObjectAnimator.ofFloat(view, "rotation", -120f, 0f));
        return this;
    }

    public ViewAnimator start() {
        set.setDuration(duration);
        set.start();
        return this;
    }
}
