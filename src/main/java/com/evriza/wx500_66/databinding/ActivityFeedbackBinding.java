/*
 * Declares the typed view fields and the handler variable of the feedback layout, along with
 * static factories that either inflate that layout or bind an existing view of it.
 * ActivityFeedbackBindingImpl supplies the concrete setter and does the binding work.
 */
package com.evriza.wx500_66.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.wx500_66.R;
import com.evriza.wx500_66.activity.FeedbackActivity;

/**
 * Binding for the activity_feedback layout: the two input fields, and back and commit, whose
 * clicks go to the FeedbackHandler.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never changes; it refers to a view of the
   * inflated layout.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected FeedbackActivity.FeedbackHandler mFeedbackHandler;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContact, EditText edtContent, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContact = edtContact;
    this.edtContent = edtContent;
    this.tvCommit = tvCommit;
  }

  /**
   * Implemented by the subclass, which stores the handler and schedules a rebind.
   */
  public abstract void setFeedbackHandler(@Nullable FeedbackActivity.FeedbackHandler feedbackHandler);

  @Nullable
  public FeedbackActivity.FeedbackHandler getFeedbackHandler() {
    return mFeedbackHandler;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_feedback instead of inflating a new one.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
