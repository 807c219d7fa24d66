/*
 * Wraps the activity_full_screen_video layout, whose one exposed view is a YouTubePlayerView, and
 * offers the usual inflate and bind entry points. Each entry point reaches ViewDataBinding with
 * R.layout.activity_full_screen_video. The non-deprecated overloads pass DataBindingUtil's default
 * component, and the deprecated ones accept any component object.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityFullScreenVideoBinding extends ViewDataBinding {
  /**
   * The player view is handed over at construction and never replaced, so callers holding the
   * binding always reach the same player instance.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  protected ActivityFullScreenVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenVideoBinding>inflateInternal(inflater, R.layout.activity_full_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenVideoBinding>inflateInternal(inflater, R.layout.activity_full_screen_video, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityFullScreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFullScreenVideoBinding)bind(component, view, R.layout.activity_full_screen_video);
  }
}
