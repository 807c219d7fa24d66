/*
 * Exposes the back image and the WhatsApp button from the chat layout as final fields, set once by
 * the protected constructor that ActivityChatWhatsappBindingImpl calls. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to deprecated
 * overloads that name R.layout.activity_chat_whatsapp. As a result, every entry point goes through
 * inflateInternal or the inherited bind.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_chat_whatsapp that ChatWhatsappActivity reads.
 */
public abstract class ActivityChatWhatsappBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final ImageView imgBack;

  /**
   * Parameters follow field-name order, so btnWhatsapp comes before imgBack whatever their
   * positions in the layout.
   */
  protected ActivityChatWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWhatsapp, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhatsapp = btnWhatsapp;
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityChatWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatWhatsappBinding>inflateInternal(inflater, R.layout.activity_chat_whatsapp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, leaving the caller to attach the returned root, for
    // example through setContentView.
    return ViewDataBinding.<ActivityChatWhatsappBinding>inflateInternal(inflater, R.layout.activity_chat_whatsapp, null, false, component);
  }

  public static ActivityChatWhatsappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatWhatsappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityChatWhatsappBinding)bind(component, view, R.layout.activity_chat_whatsapp);
  }
}
