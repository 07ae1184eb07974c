/*
 * Concrete binding for alaf_activity that finds its views by id and stores them in the parent's
 * fields. The layout declares no variables, so a rebind only clears the dirty flag.
 */
package com.torlalin.urduqaida.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlalin.urduqaida.R;

public class AlafActivityBindingImpl extends AlafActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 8 hold the views found by these ids, and slot 0 holds the root, so the array
    // needs 9 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.RelativeLayoutBox1, 1);
    sViewsWithIds.put(R.id.word_1, 2);
    sViewsWithIds.put(R.id.btnPic_1, 3);
    sViewsWithIds.put(R.id.alphabet_1, 4);
    sViewsWithIds.put(R.id.RelativeLayoutBox2, 5);
    sViewsWithIds.put(R.id.word_2, 6);
    sViewsWithIds.put(R.id.btnPic_2, 7);
    sViewsWithIds.put(R.id.alphabet_2, 8);
  }

  public AlafActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 9-element array using the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AlafActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each array index must match the parent constructor's parameter order. For example,
    // bindings[5] is RelativeLayoutBox2 and bindings[3] is btnPic1.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[8]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[7]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[6]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.RelativeLayout1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag marks a pending bind, and hasPendingBindings reports true until
        // executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing anything, since the layout has none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
