/*
 * Typed binding for fragment_bus_line, holding the keyword field, two lists and a LinearLayout,
 * plus two bindable variables: a BusLineFragment page and a BusLineViewModel. The subclass
 * supplies both setters and decides what each change triggers, while the getters just read the
 * protected fields. Factories inflate or bind through ViewDataBinding with the default component.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.bus.BusLineFragment;
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusLineViewModel;

public abstract class FragmentBusLineBinding extends ViewDataBinding {
  @NonNull public final EditText etKeyword;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final LinearLayout searchBusLineLl;
  @NonNull public final RecyclerView searchBusLineRv;
  /**
   * Both variables start null and only the subclass setters write them; getPage and getViewModel
   * return them as they are.
   */
  @Bindable protected BusLineFragment mPage;
  @Bindable protected BusLineViewModel mViewModel;

  /**
   * Views arrive already resolved, and their order here must match what the subclass passes, since
   * the two RecyclerViews share a type and a swap would still compile.
   */
  protected FragmentBusLineBinding(Object component, View root, int localFieldCount, EditText etKeyword, RecyclerView recyclerView, LinearLayout searchBusLineLl, RecyclerView searchBusLineRv) {
    super(component, root, localFieldCount);
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
    this.searchBusLineLl = searchBusLineLl;
    this.searchBusLineRv = searchBusLineRv;
  }

  public abstract void setPage(@Nullable BusLineFragment page);

  @Nullable public BusLineFragment getPage() { return mPage; }

  /**
   * The subclass marks the binding dirty here, so a new view model rewires the layout on the next
   * rebind.
   */
  public abstract void setViewModel(@Nullable BusLineViewModel viewModel);

  @Nullable public BusLineViewModel getViewModel() { return mViewModel; }

  @NonNull public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<FragmentBusLineBinding>inflateInternal(inflater, R.layout.fragment_bus_line, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBusLineBinding bind(@NonNull View view) {
    return (FragmentBusLineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bus_line);
  }
}
