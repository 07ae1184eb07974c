/*
 * Maps layout resource ids to generated data binding classes for two layouts, alaf_activity and
 * info_activity. getDataBinder first turns a resource id into a local id of 1 or 2 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the binding.
 * getLayoutId does the reverse, from tag to resource id. The name table for variable ids and the
 * list of dependent mappers answer the binding runtime's remaining questions.
 */
package com.torlalin.urduqaida;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.urduqaida.databinding.AlafActivityBindingImpl;
import com.torlalin.urduqaida.databinding.InfoActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ALAFACTIVITY = 1;

  private static final int LAYOUT_INFOACTIVITY = 2;

  /**
   * SparseIntArray returns 0 for a missing key, so the local ids start at 1 and 0 means this class
   * has no binding for that layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alaf_activity, LAYOUT_ALAFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_activity, LAYOUT_INFOACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.info_activity maps to 2, the tag must equal "layout/info_activity_0", and
    // an InfoActivityBindingImpl is built. An unknown layout id gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALAFACTIVITY: {
          if ("layout/alaf_activity_0".equals(tag)) {
            return new AlafActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alaf_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOACTIVITY: {
          if ("layout/info_activity_0".equals(tag)) {
            return new InfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, and because the switch has no cases, a known layout still ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 also marks an unknown tag, matching the 0-for-missing rule of the forward lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that the runtime also consults it for layouts this
    // class does not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/alaf_activity_0", R.layout.alaf_activity);
      sKeys.put("layout/info_activity_0", R.layout.info_activity);
    }
  }
}
