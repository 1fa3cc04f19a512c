/*
 * Lets the user pick a store address, either by panning the map under a fixed center marker or by
 * searching points of interest by keyword in a chosen city. The selected address lives in the
 * address fields: initView seeds them from app.getDataService(), and later the reverse-geocode
 * callback, the locate button or a list tap replace them. Each finished camera move bounces the
 * marker and reverse-geocodes the new center. Typing in the search box swaps the map for a result
 * list, and clearing it swaps back. The chosen address is returned as a PoiAddressBean under the
 * extra "PoiAddressBean" with RESULT_OK.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.location.LocationHelper;
import com.bribeno.ecarseller.model.PoiAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店地址
 */
public class ModifyStoreAddressActivity extends SwipeBackActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * The current selection. The title back arrow and the confirm button both build the returned
     * PoiAddressBean from these fields.
     */
    private String addressName;
    private double longitude;
    private double latitude;
    private String provinceName;
    private String cityName;
    private String cityCode;
    private String adCode;
    private String districtName;
    /**
     * Assigned only in onCameraChangeFinish, just before moveScreenMarker reads its target.
     */
    private CameraPosition cameraPosition;
    private PoiResult poiResult;
    private String keyword;
    /**
     * Replaced by cityName in initView and by the city returned from CitySelectActivity; it is
     * passed to each POI query as the search area.
     */
    private String searchCity = "";
    /**
     * Reset to 0 by each searchPoi call; only the first page is ever requested here.
     */
    private int pageNum = 0;
    /**
     * The most recent query, kept so onPoiSearched can ignore results that belong to older
     * queries.
     */
    private PoiSearch.Query query;
    private AMap aMap;
    LocationHelper locationHelper;
    private PoiSearch poiSearch;

    private List<PoiAddressBean> poiList = new ArrayList<>();
    /**
     * Null until the map has loaded; moveScreenMarker checks for this before animating.
     */
    private Marker screenMarker = null;

    /*绘制固定中心点图标*/
    private void addCenterMarker() {
        // The camera target is converted to screen pixels, and setPositionByPixels pins the marker
        // to that pixel, so it stays at the screen center while the map moves under it.
        LatLng latlng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latlng);
        Location location = aMap.getMyLocation();
        //绘制标记
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(2131231192)));
        screenMarker.setInfoWindowEnable(true);
        screenMarker.showInfoWindow();
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // The first address lookup uses the device location, or the camera target while the
        // device has no location fix yet.
        regeocode(location != null ? new LatLonPoint(location.getLatitude(), location.getLongitude())
                : new LatLonPoint(latlng.latitude, latlng.longitude));
    }
    /**
     * 刷新中心点图标
     */
    private void refreshCenterMarker() {
        // Called from onMapLoaded right after aMap.clear(), so a new marker is added each time
        // instead of the old one being reused.
        addCenterMarker();
    }

    private GeocodeSearch geocodeSearch;
    /**
     * 逆地理编码
     */
    private void initGeocodeSearch() {
        // regeocode calls into this object, so it must be created before any reverse-geocode
        // request is made.
        geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Both the success code and a formatted address are required; a success code
                // without an address shows the "no data" toast, and any other code is shown as a
                // raw number.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        String addressName = regeocodeAddress.getFormatAddress();
                        provinceName = regeocodeAddress.getProvince();
                        cityName = regeocodeAddress.getCity();
                        cityCode = regeocodeAddress.getCityCode();
                        adCode = regeocodeAddress.getAdCode();
                        districtName = regeocodeAddress.getDistrict();
                        // The coordinates come from the point that was queried, not from the
                        // address result, so latitude and longitude match the spot under the
                        // marker.
                        LatLonPoint latLonPoint = regeocodeResult.getRegeocodeQuery().getPoint();
                        longitude = latLonPoint.getLongitude();
                        latitude = latLonPoint.getLatitude();
                        ModifyStoreAddressActivity.this.addressName = addressName;
                        LogUtil.log("", "---addressName3=" + addressName + ",provinceName=" + provinceName + ",cityName=" + cityName + ",districtName=" + districtName);
                        tvAddress.setText(ModifyStoreAddressActivity.this.addressName);
                    } else {
                        showToast("对不起，没有搜索到相关数据！");
                    }
                } else {
                    showToast("" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }

    private void initMapStyle() {
        // 将自定义的 myLocationStyle 对象添加到地图上
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(2131231190));
        // With this style the map locates the device itself; its fixes arrive at the
        // OnMyLocationChangeListener set in initView.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setLogoLeftMargin(-50);
    }

    /**
     * Map mode shows the map and the bottom bar and hides the result list; showListView does the
     * reverse, so exactly one of the two is visible.
     */
    private void showMapView() {
        recyclerView.setVisibility(View.GONE);
        mapView.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
    }
    private void showListView() {
        recyclerView.setVisibility(View.VISIBLE);
        mapView.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
    }

    /**
     * Starts a one-off locate through the shared helper; the callback below writes the new
     * position into the address fields.
     */
    private void startLocation(){
        locationHelper.startLocation(getActivity(), false);
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationFailed() {
                showToast("定位失败");
            }

            // The camera animation started below ends in onCameraChangeFinish, which
            // reverse-geocodes the new center and overwrites these fields again with the geocoded
            // values.
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Values are read from app.getDataService(), not from the aMapLocation argument.
                addressName = app.getDataService().getAddress();
                longitude = app.getDataService().getLongitude();
                latitude = app.getDataService().getLatitude();

                provinceName = app.getDataService().getProvince();
                cityName = app.getDataService().getCity();
                cityCode = app.getDataService().getCityCode();
                districtName = app.getDataService().getDistrict();
                adCode = app.getDataService().getAdCode();

                // An empty address shows the failure text, but the camera still moves to the
                // stored coordinates.
                if (StringUtils.isEmpty(addressName)) {
                    tvAddress.setText("定位失败");
                } else
                    tvAddress.setText(addressName);
                LatLng latLng = new LatLng(latitude, longitude);
                aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        });
    }
    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // peekDecorView returns null if the window has no decor view yet, in which case there is
        // no keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The adapter is built around poiList, so list positions from item clicks index into that same
     * list.
     */
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PoiAddressAdapter(poiList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a result returns that POI at once, without going back to the map.
                finishWithAddress(poiList.get(position));
            }
        });
    }

    private PoiAddressAdapter adapter;

    /**
     * Bounces the center marker and then reverse-geocodes the camera center, which refreshes the
     * address text.
     */
    public void moveScreenMarker() {

        if (screenMarker != null) {
            LatLng position = screenMarker.getPosition();
            Point startPoint = aMap.getProjection().toScreenLocation(position);
            // The target point is 125 dp above the marker on screen, converted back to a map
            // coordinate for TranslateAnimation.
            startPoint.y -= DensityUtil.dp2px(getActivity(), 125f);
            LatLng endLatlng = aMap.getProjection().fromScreenLocation(startPoint);
            Animation Animation = new TranslateAnimation(endLatlng);
            //动画效果设置为反弹效果
            Animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float v) {
                    double t = 0f;
                    if (v <= 0.5) {
                        t = 0.5 - 2 * (0.5 - v) * (0.5 - v);
                    } else {
                        t = 0.5 - Math.sqrt((v - 0.5f) * (1.5f - v));
                    }
                    return (float) t;
                }
            });
            Animation.setDuration(600);//设置动画时间
            screenMarker.setAnimation(Animation);
            screenMarker.startAnimation();

            // Geocodes the camera center rather than the marker's animated position, so the bounce
            // does not affect which address is looked up.
            regeocode(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the city picker opened from tvCity; a cancelled pick leaves
        // searchCity unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                searchCity = (String) data.getSerializableExtra("cityName");
                tvCity.setText(searchCity);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427398;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap MapView must be given the activity's lifecycle calls; this relies on mapView
        // having been bound by the time super.onCreate returns.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Typing starts a new query on every change, so results whose query differs from
                // the latest one are dropped.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始

                    List<PoiAddressBean> addressList = new ArrayList<>();
                    LogUtil.log("", "--poiItems=" + poiItems.size());
                    if (poiItems != null && poiItems.size() > 0) {
                        for (PoiItem poiItem : poiItems) {
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            double longitude = latLonPoint.getLongitude();
                            double latitude = latLonPoint.getLatitude();

                            String title = poiItem.getTitle();
                            String text = poiItem.getSnippet();
                            LogUtil.log("", "--title=" + title + ",text=" + text);

                            // The display address joins province, city, district (adName) and the
                            // POI's snippet, with no separators.
                            PoiAddressBean poiAddressBean = new PoiAddressBean(longitude, latitude, title, poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + text,
                                    poiItem.getProvinceName(), poiItem.getCityName(), poiItem.getCityCode(), poiItem.getAdName(), poiItem.getAdCode());
                            addressList.add(poiAddressBean);
                        }
                        // When there are hits, the list is shown and its contents replaced; with
                        // no hits the view falls back to the map.
                        showListView();
                        adapter.setData(addressList, true);
                    } else {
                        showMapView();
                    }
                }
            }
        } else {
            // Error codes are only shown as a toast; the current view and list stay as they are.
            showToast("查询错误，错误码" + rCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The location helper sees the permission result before the base class does.
        locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Each call replaces query and poiSearch with new objects; the asynchronous result arrives in
     * onPoiSearched on this activity.
     */
    protected void searchPoi() {
        pageNum = 0;//第一页的索引从0开始
        query = new PoiSearch.Query(keyword, "", searchCity);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(15);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查第一页
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    protected void initView() {
        // Seeds the selection from the app's last known location, and uses its city as the default
        // search area.
        longitude = app.getDataService().getLongitude();
        latitude = app.getDataService().getLatitude();
        addressName = app.getDataService().getAddress();
        provinceName = app.getDataService().getProvince();
        cityName = app.getDataService().getCity();
        cityCode = app.getDataService().getCityCode();
        districtName = app.getDataService().getDistrict();
        adCode = app.getDataService().getAdCode();
        tvAddress.setText(addressName);
        searchCity = cityName;
        tvCity.setText(searchCity);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so input made only of spaces counts as empty and brings
                // back the map.
                keyword = s.toString().trim();
                if (StringUtils.isEmpty(keyword)) {
                    showMapView();
                } else {
                    showListView();
                    searchPoi();
                }
            }
        });

        // The map and its style are set up only once, on the first call.
        if (aMap == null) {
            aMap = mapView.getMap();
            initMapStyle();
        }

        // This listener only logs fixes and errors; it does not change the selection.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // 定位回调监听
                if (location != null) {
                    Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
                    Bundle bundle = location.getExtras();
                    if (bundle != null) {
                        int errorCode = bundle.getInt(MyLocationStyle.ERROR_CODE);
                        String errorInfo = bundle.getString(MyLocationStyle.ERROR_INFO);
                        // 定位类型，可能为GPS WIFI等
                        int locationType = bundle.getInt(MyLocationStyle.LOCATION_TYPE);

                        Log.e("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
                    } else {
                        Log.e("amap", "定位信息， bundle is null ");
                    }

                } else {
                    Log.e("amap", "定位失败");
                }
            }
        });
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Clearing first removes any earlier overlays, leaving only the newly added center
                // marker.
                if (aMap != null) {
                    aMap.clear();
                }
                refreshCenterMarker();
            }
        });
        //获取cameraPosition
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Must be stored before moveScreenMarker runs, because that method reads
                // cameraPosition.target.
                ModifyStoreAddressActivity.this.cameraPosition = cameraPosition;
                moveScreenMarker();
            }
        });
        // The map-loaded and camera-finish listeners above both end in regeocode, which needs the
        // object created here.
        initGeocodeSearch();
    }

    @Override
    public void initData() {
        // ADJUST_PAN makes the soft keyboard pan the window instead of resizing it, so the map
        // keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // startLocation and onRequestPermissionsResult both use this helper, so it must be set
        // before either runs.
        locationHelper= LocationHelper.getInstance(getActivity(), app);
        initRecyclerView();
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "店铺地址";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * 发起逆地理编码
     */
    public void regeocode(LatLonPoint point) {
        // Looks up addresses within 200 meters of the point, in AMap's coordinate system; the
        // answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query); // 异步逆地理编码请求
    }

    @Bind(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.mapView)
    MapView mapView;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ivLocation)
    ImageView ivLocation;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Clicks reach this method through the generated binder's debounced listeners.
     */
    @OnClick({R.id.iv_title_left, R.id.tvCity, R.id.tv_cancel, R.id.ivLocation, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCity:
                startActivityForResult(new Intent(getActivity(), CitySelectActivity.class), 1);
                break;
            case R.id.iv_title_left:
                // The back arrow returns the current selection without checking it; the confirm
                // button below refuses an empty address.
                finishWithAddress(new PoiAddressBean(longitude, latitude, "", addressName, provinceName, cityName, cityCode, districtName, adCode));
                break;
            case R.id.tv_cancel:
                // Cancel finishes without calling setResult, so no address is returned.
                finishAllActivities();
                break;
            case R.id.ivLocation:
                startLocation();
                break;
            case R.id.btn:
                if (StringUtils.isEmpty(addressName)) {
                    showToast("地址为空");
                } else
                    finishWithAddress(new PoiAddressBean(longitude, latitude, "", addressName, provinceName, cityName, cityCode, districtName, adCode));
                break;
        }
    }

    /**
     * Every path that returns an address goes through here: it hides the keyboard, attaches the
     * bean under "PoiAddressBean" and sets RESULT_OK before finishing.
     */
    private void finishWithAddress(PoiAddressBean bean) {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra("PoiAddressBean", bean);
        setResult(RESULT_OK, intent);
        finishAllActivities();
    }

    /**
     * Each result row shows the POI's name and its joined address.
     */
    public class PoiAddressAdapter extends BaseQuickAdapter<PoiAddressBean, BaseViewHolder> {

        public PoiAddressAdapter(List<PoiAddressBean> data) {
            super(2131427617, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiAddressBean item) {
            helper.setText(R.id.tv, item.getPoiName());
            helper.setText(R.id.tvAddress, item.getPoiAdddress());
        }

        /**
         * With isClear true the old rows are removed first; null or empty data then leaves the
         * list empty, and the whole list is redrawn either way.
         */
        public void setData(List<PoiAddressBean> data, boolean isClear) {
            if (isClear) {
                getData().clear();
            }
            if (data != null && data.size() > 0)
                getData().addAll(data);
            notifyDataSetChanged();
        }
    }
}
