/*
 * Abstract binding for activity_station_input. It exposes the station EditText, the HeadBar and
 * the station RecyclerView, plus two variables: the activity as click listener and the
 * StationInputViewModel. The setters are abstract so the concrete binding can mark itself dirty
 * and schedule a rebind, while the getters only read the protected fields that those setters
 * write. inflate and bind go through ViewDataBinding with the default component, so the returned
 * object is the subclass the library chooses.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.subway.HeadBar;
import com.galvovia.streetviewsatellitenavigation.module.subway.StationInputActivity;
import com.galvovia.streetviewsatellitenavigation.module.subway.StationInputViewModel;

public abstract class ActivityStationInputBinding extends ViewDataBinding {
  @NonNull public final EditText etStation;
  @NonNull public final HeadBar headBar;
  @NonNull public final RecyclerView rvStation;
  @Bindable protected StationInputActivity mOnClickListener;
  @Bindable protected StationInputViewModel mViewModel;

  protected ActivityStationInputBinding(Object component, View root, int localFieldCount, EditText etStation, HeadBar headBar, RecyclerView rvStation) {
    super(component, root, localFieldCount);
    this.etStation = etStation;
    this.headBar = headBar;
    this.rvStation = rvStation;
  }

  public abstract void setOnClickListener(@Nullable StationInputActivity onClickListener);

  @Nullable public StationInputActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(@Nullable StationInputViewModel viewModel);

  /**
   * Until setViewModel is called this is null; the concrete binding then shows empty text and
   * keeps nothing the user types.
   */
  @Nullable public StationInputViewModel getViewModel() { return mViewModel; }

  @NonNull public static ActivityStationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ActivityStationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ActivityStationInputBinding>inflateInternal(inflater, R.layout.activity_station_input, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStationInputBinding bind(@NonNull View view) {
    return (ActivityStationInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_station_input);
  }
}
