/*
 * Abstract data-binding class for the info_activity layout, holding its back button and a
 * RelativeLayout. It follows the same inflate and bind scheme as the other bindings: the short
 * overloads add DataBindingUtil's default component and forward to overloads that call
 * ViewDataBinding with R.layout.info_activity.
 */
package com.torlalin.urduqaida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.urduqaida.R;

public abstract class InfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final RelativeLayout RelativeLayout2;

  /**
   * The subclass passes the layout container first and the button second, matching this parameter
   * order.
   */
  protected InfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayout2, Button btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout2 = RelativeLayout2;
    this.btnBack = btnBack;
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates info_activity into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<InfoActivityBinding>inflateInternal(inflater, R.layout.info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to the
    // hierarchy.
    return ViewDataBinding.<InfoActivityBinding>inflateInternal(inflater, R.layout.info_activity, null, false, component);
  }

  public static InfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (InfoActivityBinding)bind(component, view, R.layout.info_activity);
  }
}
