/*
 * Exposes the dialer layout's views as final public fields: ten digit buttons, asterisk, hashtag
 * and delete buttons, a TextView for the number, and a call control made of a FrameLayout and a
 * separate ImageView. Static inflate and bind overloads reach R.layout.activity_dialer through
 * inflateInternal or the inherited bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores what a subclass passes
 * and does nothing else.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_dialer, as ActivityDialerBindingImpl casts them.
 */
public abstract class ActivityDialerBinding extends ViewDataBinding {
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnAsterisk;

  /**
   * Despite its name this is a FrameLayout, so Button methods such as setText are not available on
   * it.
   */
  @NonNull
  public final FrameLayout btnCall;

  @NonNull
  public final ImageView btnCallIcon;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnHashtag;

  @NonNull
  public final TextView tvNumberCall;

  /**
   * Sixteen views arrive in alphabetical field order. btn0 through btnAsterisk are eleven
   * consecutive Button parameters, so passing btn1's view as btn0 compiles and silently remaps the
   * keypad.
   */
  protected ActivityDialerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6,
      Button btn7, Button btn8, Button btn9, Button btnAsterisk, FrameLayout btnCall,
      ImageView btnCallIcon, Button btnDelete, Button btnHashtag, TextView tvNumberCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAsterisk = btnAsterisk;
    this.btnCall = btnCall;
    this.btnCallIcon = btnCallIcon;
    this.btnDelete = btnDelete;
    this.btnHashtag = btnHashtag;
    this.tvNumberCall = tvNumberCall;
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and adds the inflated view to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDialerBinding>inflateInternal(inflater, R.layout.activity_dialer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root itself.
    return ViewDataBinding.<ActivityDialerBinding>inflateInternal(inflater, R.layout.activity_dialer, null, false, component);
  }

  public static ActivityDialerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed since the inherited bind returns a plain ViewDataBinding.
    return (ActivityDialerBinding)bind(component, view, R.layout.activity_dialer);
  }
}
