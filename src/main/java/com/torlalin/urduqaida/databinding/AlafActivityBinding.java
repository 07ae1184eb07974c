/*
 * Abstract data-binding class for the alaf_activity layout, exposing nine of its views as final
 * public fields. The static inflate and bind overloads all hand the layout id and a binding
 * component to ViewDataBinding. The no-component overloads pass DataBindingUtil's default
 * component, and a subclass supplies the view objects through the constructor.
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

public abstract class AlafActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPic1;

  @NonNull
  public final Button btnPic2;

  @NonNull
  public final View alphabet1;

  @NonNull
  public final View alphabet2;

  @NonNull
  public final View word1;

  @NonNull
  public final View word2;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final RelativeLayout RelativeLayoutBox1;

  @NonNull
  public final RelativeLayout RelativeLayoutBox2;

  /**
   * The subclass must pass the views in this parameter order, because each argument is stored in
   * the field of the same name.
   */
  protected AlafActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayout1, RelativeLayout RelativeLayoutBox1,
      RelativeLayout RelativeLayoutBox2, View alphabet1, View alphabet2, Button btnPic1,
      Button btnPic2, View word1, View word2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout1 = RelativeLayout1;
    this.RelativeLayoutBox1 = RelativeLayoutBox1;
    this.RelativeLayoutBox2 = RelativeLayoutBox2;
    this.alphabet1 = alphabet1;
    this.alphabet2 = alphabet2;
    this.btnPic1 = btnPic1;
    this.btnPic2 = btnPic2;
    this.word1 = word1;
    this.word2 = word2;
  }

  @NonNull
  public static AlafActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlafActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.alaf_activity into root, attaching it only if attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<AlafActivityBinding>inflateInternal(inflater, R.layout.alaf_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AlafActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlafActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<AlafActivityBinding>inflateInternal(inflater, R.layout.alaf_activity, null, false, component);
  }

  public static AlafActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlafActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (AlafActivityBinding)bind(component, view, R.layout.alaf_activity);
  }
}
