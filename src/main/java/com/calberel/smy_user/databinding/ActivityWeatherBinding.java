/*
 * Gives typed access to the views of the activity_weather layout, whose root is a LinearLayout.
 * The inflate overloads build the layout and pass its root to bind, which looks up nineteen child
 * views by id in a fixed order and builds the object only if all are present. Any missing view
 * aborts the whole bind with a NullPointerException naming the first absent id, so a partly filled
 * binding is never returned.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAfTomorrow;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTomorrow;

  @NonNull
  public final ImageView ivWeatherBg;

  @NonNull
  public final LinearLayout llCityName;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlWeather;

  @NonNull
  public final TextView tvAfTomorrowWea;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvHighT;

  @NonNull
  public final TextView tvLowT;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSpell;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTomorrowWea;

  @NonNull
  public final TextView tvWeather;

  private ActivityWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAfTomorrow,
      @NonNull ImageView ivExit, @NonNull ImageView ivToday, @NonNull ImageView ivTomorrow,
      @NonNull ImageView ivWeatherBg, @NonNull LinearLayout llCityName,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlWeather,
      @NonNull TextView tvAfTomorrowWea, @NonNull TextView tvAll, @NonNull TextView tvCityName,
      @NonNull TextView tvHighT, @NonNull TextView tvLowT, @NonNull TextView tvRight,
      @NonNull TextView tvSpell, @NonNull TextView tvTemperature, @NonNull TextView tvTitle,
      @NonNull TextView tvTomorrowWea, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivAfTomorrow = ivAfTomorrow;
    this.ivExit = ivExit;
    this.ivToday = ivToday;
    this.ivTomorrow = ivTomorrow;
    this.ivWeatherBg = ivWeatherBg;
    this.llCityName = llCityName;
    this.llTitle = llTitle;
    this.rlWeather = rlWeather;
    this.tvAfTomorrowWea = tvAfTomorrowWea;
    this.tvAll = tvAll;
    this.tvCityName = tvCityName;
    this.tvHighT = tvHighT;
    this.tvLowT = tvLowT;
    this.tvRight = tvRight;
    this.tvSpell = tvSpell;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvTomorrowWea = tvTomorrowWea;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that inflate produced or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is built without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the parent, if any, only shapes layout params.
    // The view is attached by the explicit addView only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nineteen steps writes its id before calling findViewById, which searches the
    // root and its descendants. A null result breaks out with id still holding that step's id.
    missingId: {
      id = R.id.iv_af_tomorrow;
      ImageView ivAfTomorrow = rootView.findViewById(id);
      if (ivAfTomorrow == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = rootView.findViewById(id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.iv_tomorrow;
      ImageView ivTomorrow = rootView.findViewById(id);
      if (ivTomorrow == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      ImageView ivWeatherBg = rootView.findViewById(id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.ll_city_name;
      LinearLayout llCityName = rootView.findViewById(id);
      if (llCityName == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The typed local means a view of another class under this id fails with ClassCastException
      // instead of being reported as missing.
      id = R.id.rl_weather;
      RelativeLayout rlWeather = rootView.findViewById(id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.tv_af_tomorrow_wea;
      TextView tvAfTomorrowWea = rootView.findViewById(id);
      if (tvAfTomorrowWea == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_high_t;
      TextView tvHighT = rootView.findViewById(id);
      if (tvHighT == null) {
        break missingId;
      }

      id = R.id.tv_low_t;
      TextView tvLowT = rootView.findViewById(id);
      if (tvLowT == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_spell;
      TextView tvSpell = rootView.findViewById(id);
      if (tvSpell == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_wea;
      TextView tvTomorrowWea = rootView.findViewById(id);
      if (tvTomorrowWea == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // Only reached once all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWeatherBinding((LinearLayout) rootView, ivAfTomorrow, ivExit, ivToday,
          ivTomorrow, ivWeatherBg, llCityName, llTitle, rlWeather, tvAfTomorrowWea, tvAll,
          tvCityName, tvHighT, tvLowT, tvRight, tvSpell, tvTemperature, tvTitle, tvTomorrowWea,
          tvWeather);
    }
    // For example, if iv_today is absent but iv_af_tomorrow and iv_exit exist, the third lookup
    // breaks and the message ends with the resource name of R.id.iv_today. Later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
