/*
 * Maps animation time through a damped cosine, 1 − e^(−t/amplitude)·cos(frequency·t), so output
 * starts at 0 and settles toward 1 with shrinking overshoots.
 */
package callerid.truename.locationtracker;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator
{
    double mAmplitude = 1;
    double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
