/*
 * Abstract binding for the trim layout: it holds the back and done controls, the video, the start
 * and end seek bars with their labels, and the @Bindable TrimHandler. ActivityTrimVideoBindingImpl
 * implements setTrimHandler and the binding passes; here only the view fields and the inflate and
 * bind entry points are defined. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_trim_video, using the default component when none is given. The seek bars
 * and labels get no bindings, so the activity must wire them itself.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.TrimVideoActivity;

/**
 * Binding for the trim screen: the two seek bars choose the start and the end of the kept part.
 */
public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView back;

  /**
   * The constructor takes sbEnd before sbStart, and tvEnd before tvStart, so the order of
   * arguments matters to callers.
   */
  @NonNull
  public final SeekBar sbEnd;

  @NonNull
  public final SeekBar sbStart;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final VideoView video;

  /**
   * getTrimHandler returns this field; only the subclass's setter writes it.
   */
  @Bindable
  protected TrimVideoActivity.TrimHandler mTrimHandler;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SeekBar sbEnd, SeekBar sbStart, TextView tvDone, TextView tvEnd, TextView tvStart, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.sbEnd = sbEnd;
    this.sbStart = sbStart;
    this.tvDone = tvDone;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.video = video;
  }

  /**
   * The implementation stores the handler and queues a pass that wires back and tvDone to it.
   */
  public abstract void setTrimHandler(@Nullable TrimVideoActivity.TrimHandler trimHandler);

  @Nullable
  public TrimVideoActivity.TrimHandler getTrimHandler() {
    return mTrimHandler;
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trim_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view keeps root's layout parameters but is not added
    // to it.
    return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trim_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters come from a container.
    return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, null, false, component);
  }

  public static ActivityTrimVideoBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_trim_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTrimVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view.
    return (ActivityTrimVideoBinding)bind(component, view, R.layout.activity_trim_video);
  }
}
