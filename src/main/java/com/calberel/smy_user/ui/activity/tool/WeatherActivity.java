/*
 * Picks a city from the "city" extra, or else from the stored location city, and then fills
 * today's header and two forecast rows from one weather request. Tapping the city area or the
 * right title button opens SearchCityActivity. The city it returns replaces cityName, updates the
 * labels and starts a new load. Every load goes through loadWeather, which sends nothing when the
 * city name is empty. The async callbacks only toast on a missing result or a network failure, so
 * the previous readings stay on screen.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.databinding.ActivityWeatherBinding;
import com.bratetra.basecomponet.common.bean.WeatherRequest;
import com.bratetra.basecomponet.common.bean.WeatherResponse;
import com.bratetra.basecomponet.common.bean.WeathersEntity;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 天气：默认查当前定位城市（或 intent 的 city），点城市名换城市（SearchCityActivity 返回 city、citySpell）。
 * 显示今天、明天、后天三天（app/weather 的 day0、day1、day2）。
 */
public class WeatherActivity extends BaseActivity {

    /**
     * The only request code in use; onActivityResult ignores any other.
     */
    private static final int REQUEST_CITY = 1;

    private ActivityWeatherBinding binding;
    /**
     * The current city, set in onCreate and replaced by each city returned from the picker.
     */
    private String cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        openImmersionBarTitleBar(binding.llTitle, false);
        binding.tvTitle.setText("天气");
        binding.ivExit.setOnClickListener(v -> finish());
        // One listener is shared by both entry points, so they open the same picker.
        View.OnClickListener chooseCity = v ->
                startActivityForResult(new Intent(this, SearchCityActivity.class), REQUEST_CITY);
        binding.llCityName.setOnClickListener(chooseCity);
        binding.tvRight.setOnClickListener(chooseCity);

        cityName = getIntent().getStringExtra("city");
        // An empty extra also falls back to the stored location city.
        if (StringUtils.isEmpty(cityName)) {
            cityName = SharedPreference.getLocationCityName();
        }
        binding.tvCityName.setText(cityName);
        loadWeather();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK && data != null) {
            // A result without a "city" extra sets cityName to null, so the loadWeather call below
            // sends nothing.
            cityName = data.getStringExtra("city");
            binding.tvCityName.setText(cityName);
            binding.tvSpell.setText(data.getStringExtra("citySpell"));
            loadWeather();
        }
    }

    private void loadWeather() {
        // With no city, no request is sent and the screen keeps its current text.
        if (StringUtils.isEmpty(cityName)) {
            return;
        }
        JsonAbsRequest<WeatherResponse> request =
                new JsonAbsRequest<WeatherResponse>(APIURL.URL_WEATHER(), new WeatherRequest(cityName)) {
                };
        request.setHttpListener(new HttpListener<WeatherResponse>() {
            @Override
            public void onSuccess(WeatherResponse response, Response<WeatherResponse> res) {
                super.onSuccess(response, res);
                // A reply with no result is reported as having no weather for that city, not as a
                // network failure.
                if (response == null || response.getResult() == null) {
                    ToastUtil.showLongToast(WeatherActivity.this, "暂无该城市天气");
                    return;
                }
                showWeather(response.getResult());
            }

            @Override
            public void onFailure(HttpException e, Response<WeatherResponse> res) {
                super.onFailure(e, res);
                ToastUtil.showLongToast(WeatherActivity.this, "天气获取失败");
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private void showWeather(WeathersEntity weathers) {
        // Each day is drawn only if it is present; a missing day leaves its views as they were.
        WeathersEntity.Day0Entity today = weathers.getDay0();
        if (today != null) {
            binding.tvWeather.setText(today.getStatus1());
            // temperature1 fills both the large reading and the high, and temperature2 fills the
            // low.
            binding.tvTemperature.setText(today.getTemperature1() + "°");
            binding.tvHighT.setText(today.getTemperature1() + "°");
            binding.tvLowT.setText(today.getTemperature2() + "°");
            loadIcon(today.getIcon1(), binding.ivToday);
        }
        WeathersEntity.Day1Entity tomorrow = weathers.getDay1();
        if (tomorrow != null) {
            // The parameters are ordered status, low, high, so temperature2 is passed as the low
            // and temperature1 as the high.
            showDay(binding.tvTomorrowWea, tomorrow.getStatus1(), tomorrow.getTemperature2(), tomorrow.getTemperature1());
            loadIcon(tomorrow.getIcon1(), binding.ivTomorrow);
        }
        WeathersEntity.Day2Entity afterTomorrow = weathers.getDay2();
        if (afterTomorrow != null) {
            showDay(binding.tvAfTomorrowWea, afterTomorrow.getStatus1(), afterTomorrow.getTemperature2(), afterTomorrow.getTemperature1());
            loadIcon(afterTomorrow.getIcon1(), binding.ivAfTomorrow);
        }
    }

    private void showDay(TextView view, String status, String low, String high) {
        // For example, status "晴", low "18" and high "26" give "晴 18°~26°".
        view.setText(status + " " + low + "°~" + high + "°");
    }

    private void loadIcon(String url, ImageView view) {
        // An empty URL skips the load, so the view keeps whatever image it already had.
        if (!StringUtils.isEmpty(url)) {
            GlideWrapper.loadImage(url, view);
        }
    }
}
