/*
 * Holds one animated segment: a start and end value, the frames they span, and either one
 * interpolator or separate x and y interpolators that shape the change. getStartProgress and
 * getEndProgress turn frame numbers into fractions of the whole composition. Each computes its
 * value once and caches it in startProgress or endProgress, with Float.MIN_VALUE marking a value
 * not yet computed. containsProgress uses both to test whether this keyframe covers a progress,
 * and isStatic reports a keyframe with no interpolator.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
  public final LottieComposition composition;
  public final float startFrame;
  /**
   * Not final, but getEndProgress caches its result, so changing endFrame after the first call has
   * no effect unless endProgress is reset to Float.MIN_VALUE.
   */
  @Nullable
  public Float endFrame;
  @SuppressWarnings("WeakerAccess") @Nullable public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;
  public final T startValue;
  public T endValue;

  // Sentinel values mark cached values that have not been computed yet.
  public float startValueFloat = -3.9876458E06F;
  public float endValueFloat = -3.9876458E06F;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;
  /**
   * Float.MIN_VALUE is the smallest positive float, not the most negative one, and here it only
   * means the progress has not been computed yet.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF startPoint = null;

  public PointF endPoint = null;

  /**
   * With no composition the keyframe starts at 0. Example: startFrame 30, a composition
   * start frame of 10 and 40 duration frames give (30 - 10) / 40 = 0.5.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }


  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
      @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(LottieComposition composition, T startValue, T endValue,
      Interpolator xInterpolator, Interpolator yInterpolator,
      float startFrame, Float endFrameValue) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrameValue;
  }


  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
      @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Builds a fixed keyframe whose start and end values are the same object. With no composition,
   * the progress getters return 0 and 1, so containsProgress accepts any progress in [0, 1).
   */
  public Keyframe(T value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * The range is half-open: with start 0.5 and end 1.0, progress 0.5 is inside and 1.0 is not, so
   * a boundary value belongs to the later keyframe.
   */
  public boolean containsProgress(float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }

    if (this.endProgress == Float.MIN_VALUE) {
      if (this.endFrame == null) {

        this.endProgress = 1f;
      } else {

        // Computed first because the end progress is the start progress plus this keyframe's share
        // of the composition.
        float startProgress = getStartProgress();

        // Example: startFrame 30, endFrame 50, getDurationFrames() 40 and start progress 0.5 give
        // 0.5 + 20 / 40 = 1.0.
        float durationFrames = this.endFrame - this.startFrame;
        float durationProgress = durationFrames / composition.getDurationFrames();
        this.endProgress = startProgress + durationProgress;
      }
    }
    return this.endProgress;
  }

  /**
   * True for the value-only constructor, and for the other constructors only when every
   * interpolator passed was null.
   */
  public boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
