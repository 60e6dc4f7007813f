/*
 * Finds a layout's binding class by name at runtime. The layout's resource entry name becomes a
 * class name in flc.ast.databinding, and that class's (DataBindingComponent, View) constructor is
 * invoked reflectively. A null return passes the layout on to the mappers listed in
 * collectDependencies.
 */
package xkh.lubangongjuixang.shimei;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each of the app's layouts to its binding: layout activity_home_search is bound by
 * flc.ast.databinding.ActivityHomeSearchBindingImpl. A layout without one is left to the modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String BINDING_PACKAGE = "flc.ast.databinding.";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    StringBuilder name = new StringBuilder(BINDING_PACKAGE);
    // For example, fragment_home splits into fragment and home, each is capitalised, and the
    // result is FragmentHomeBindingImpl.
    for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      Class<?> impl = Class.forName(name.append("BindingImpl").toString());
      return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ClassNotFoundException e) {
      // A missing class is not an error here; the layout simply belongs to no binding in this
      // package.
      return null;
    } catch (ReflectiveOperationException e) {
      // Exceptions from the constructor arrive wrapped in InvocationTargetException, so the cause
      // is rethrown. The message's name already ends in BindingImpl because append changed the
      // builder.
      throw new RuntimeException("Cannot bind layout " + name, e.getCause() != null ? e.getCause() : e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.sign.tool.DataBinderMapperImpl());
    return result;
  }
}
