/*
 * Declares the fields shared by the portrait and landscape welcome bindings, which fill them from
 * their own view slots. inflate and bind go through ViewDataBinding and DataBindingUtil, which
 * choose the concrete binding for the layout variant in use. The overloads without a component
 * pass the default component and forward to the deprecated overloads that take one.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Binding for fragment_welcome: the slide carousel with its caption and indicator, the skip button,
 * the welcome form and, in portrait only, the tutorial button, which is null in landscape.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  /**
   * Nullable because the landscape binding passes null here; check it before use.
   */
  @Nullable
  public final Button btnTutorial;

  /**
   * A nested binding for the included form, built from the view found by id.
   */
  @NonNull
  public final FormWelcomeBinding form;

  @NonNull
  public final ImageCarousel viewCarousel;

  @NonNull
  public final TextView viewCarouselCaption;

  @NonNull
  public final LinearLayout viewCarouselIndicator;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both welcome bindings
   * pass 0.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, Button btnTutorial, FormWelcomeBinding form, ImageCarousel viewCarousel,
      TextView viewCarouselCaption, LinearLayout viewCarouselIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.btnTutorial = btnTutorial;
    this.form = form;
    this.viewCarousel = viewCarousel;
    this.viewCarouselCaption = viewCarouselCaption;
    this.viewCarouselIndicator = viewCarouselIndicator;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding DataBindingUtil maps to it, cast
    // to this type.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_welcome layout.
   */
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup match the view to fragment_welcome; the result is cast
    // to this abstract type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
