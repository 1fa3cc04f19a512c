/*
 * Lets the user pick a city. initView calls loadCities, which fetches the cities and builds a list
 * sorted by pinyin, with a hot-city header and letter section headers, then links that list to a
 * side index bar. A second list shows the names that contain the text typed in the search box, and
 * tapping one returns it under "cityName" with RESULT_OK. Back and cancel call finishAllActivities
 * without setting a result. The search keyword is saved to UserSession in onDestroy and put back
 * once the list has loaded.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.sidebar.SideBarBean;
import cn.rallera.cplibrary.widget.sidebar.PinyinComparator;
import cn.rallera.cplibrary.widget.sidebar.PinyinParser;
import cn.rallera.cplibrary.widget.sidebar.SideBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.CityBean;
import com.bribeno.ecarseller.model.CitySelectBean;
import com.bribeno.ecarseller.model.CityWithPinYinBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.adapter.CitySelectAdapter;
import com.bribeno.ecarseller.util.KeywordHighlighter;
import com.bribeno.ecarseller.brand.picker.BrandPicker;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * 选择城市
 */
public class CitySelectActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_dialog)
    TextView tvDialog;
    @Bind(R.id.sidebar_view)
    SideBar sidebarView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.recyclerView_search)
    RecyclerView recyclerViewSearch;
    @Bind(R.id.rl_city)
    RelativeLayout rlCity;

    /**
     * Rows of the main list: the hot-city header first, then section headers and cities in pinyin
     * order. The adapter and the index bar both use this same list.
     */
    private List<CityWithPinYinBean> cityItems = new ArrayList<>();
    /**
     * Index letters in ascending order, filled by buildCityList and handed to the side bar in
     * setupCityList.
     */
    private ArrayList<String> sectionLetters = new ArrayList<>();
    private CitySelectAdapter cityAdapter;
    private CitySearchAdapter searchAdapter;

    /**
     * Every name from the response's main list; filterCities searches this list, not cityItems.
     */
    private List<String> cityNames = new ArrayList<>();
    /**
     * Trimmed search text. It is null until the box changes or initSearchList restores a saved
     * value.
     */
    private String searchKeyword;
    private Handler handler;

    @Override
    protected BaseActivity getActivity() {
        return CitySelectActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
        loadCities();
    }

    /**
     * The loading dialog opened here is dismissed in setupCityList when the response carries data,
     * and directly in onSuccess when it does not.
     */
    public void loadCities() {
        LoadingDialog.show(getActivity(), "");

        // Clearing first stops a reload from stacking new rows or letters on top of the old ones.
        cityItems.clear();
        sectionLetters.clear();

        ApiRequests.getCityList()
                .subscribe(new ResultSubscriber<CityBean>(getActivity()) {
                    @Override
                    protected void onSuccess(CityBean cityBean) {
                        // This local shadows the field: it feeds buildCityList for this response
                        // only, while the field copy is what the search reads.
                        List<String> cityNames = new ArrayList<>();
                        CityBean.DataBean dataBean = cityBean.getData();
                        List<CitySelectBean> hotList = new ArrayList<>();
                        // The header row goes into cityItems before any section, and it carries
                        // the hot cities taken from the response's ebike list.
                        CityWithPinYinBean header = new CityWithPinYinBean();
                        header.setType(SideBarBean.ItemType.TYPE_HEADER);
                        // With no data the dialog is closed in the else branch and the list stays
                        // empty. No search adapter is created either, so later typing only
                        // switches which list is visible.
                        if (dataBean != null) {
                            List<CityBean.DataBean.ListBean> cityList = dataBean.getList();
                            for (CityBean.DataBean.ListBean listBean : cityList) {
                                String name = listBean.getCity();
                                cityNames.add(name);
                                CitySelectActivity.this.cityNames.add(name);
                            }

                            List<CityBean.DataBean.EbikeCityListBean> ebikeCityList = dataBean.getEbikeCityList();
                            for (CityBean.DataBean.EbikeCityListBean listBean : ebikeCityList) {
                                CitySelectBean selectBean = new CitySelectBean(listBean.getCity());
                                hotList.add(selectBean);
                            }
                            header.setHotList(hotList);
                            cityItems.add(header);

                            // buildCityList also fills sectionLetters, and this has to happen
                            // before setupCityList passes it to the index bar.
                            List<CityWithPinYinBean> list = buildCityList(cityNames, sectionLetters);
                            cityItems.addAll(list);
                            setupCityList(getActivity());
                            // Runs after the list is set up, so the restored keyword filters names
                            // that are already loaded.
                            initSearchList();
                        } else {
                            LoadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // The index bar stays hidden until setupCityList has data for it.
        sidebarView.setVisibility(View.INVISIBLE);
        tvLocation.setText("当前城市:" + UserSession.getLocation().getCity());

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a box holding only spaces counts as empty and brings back the
                // full list.
                searchKeyword = s.toString().trim();
                filterCities();
            }
        });

        // While the box has focus, the cancel text takes the back icon's place. When focus leaves,
        // cancel becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivBack.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    ivBack.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.INVISIBLE);
                }
            }
        });

        InputUtils.setup(etTitle);
    }

    /**
     * An empty keyword shows the full list and returns early, leaving the old search rows in place
     * but hidden. Otherwise a name matches when it contains the keyword as a plain, case-sensitive
     * substring. For example, the keyword 州 matches both 广州 and 杭州. When nothing matches, the full
     * list stays visible and the search list is emptied.
     */
    protected void filterCities() {
        if (StringUtils.isEmpty(searchKeyword)) {
            recyclerViewSearch.setVisibility(View.GONE);
            rlCity.setVisibility(View.VISIBLE);
            return;
        } else {
            recyclerViewSearch.setVisibility(View.VISIBLE);
        }
        List<String> searchList = new ArrayList<>();
        // If no names have loaded yet, the full list is shown, and the adapter below receives an
        // empty list.
        if (cityNames == null || cityNames.size() <= 0) {
            LogUtil.log("", "cityList is null");
            rlCity.setVisibility(View.VISIBLE);
            recyclerViewSearch.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < cityNames.size(); i++) {
                String city = cityNames.get(i);
                // Empty names are skipped, so they never match.
                if (StringUtils.isEmpty(city))
                    continue;

                if (city.contains(searchKeyword)) {
                    LogUtil.log("", "---cityName=" + city + ",keyWord=" + searchKeyword);
                    searchList.add(city);
                }
            }
        }
        if (searchList.size() > 0) {
            rlCity.setVisibility(View.GONE);
            recyclerViewSearch.setVisibility(View.VISIBLE);
        } else {
            rlCity.setVisibility(View.VISIBLE);
            recyclerViewSearch.setVisibility(View.GONE);
        }
        // the search adapter exists only after the city list has loaded
        if (searchAdapter != null)
            searchAdapter.updateCities(searchList, true);
    }

    /**
     * Starts the search list with an empty adapter, then restores the keyword saved in the last
     * onDestroy. Setting the text also fires afterTextChanged, so filterCities runs there and
     * again on the direct call.
     */
    protected void initSearchList() {
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchAdapter = new CitySearchAdapter(new ArrayList<String>());
        recyclerViewSearch.setAdapter(searchAdapter);

        searchKeyword = UserSession.getSearchKeyword();
        etTitle.setText(searchKeyword);

        filterCities();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: finishAllActivities runs and false is returned instead of
        // using the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAllActivities();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lists the matching city names with the keyword highlighted. Tapping a row returns the name
     * at that position as the result.
     */
    public class CitySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public CitySearchAdapter(List<String> data) {
            super(R.layout.item_city_search, data);

            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    returnCity(getData().get(position));
                }
            });
        }

        /**
         * When isRrefresh is true the old rows are dropped first. A null or empty list then leaves
         * the adapter empty, and the rows are redrawn in every case.
         */
        public void updateCities(List<String> cities, boolean isRrefresh) {
            if (isRrefresh)
                getData().clear();

            if (cities != null && cities.size() > 0)
                getData().addAll(cities);
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Reads the activity's current searchKeyword when a row is bound, so each row
            // highlights whatever the box holds at the moment it is drawn.
            helper.setText(R.id.tv_title,
                    KeywordHighlighter.highlightKeyword(getResources().getColor(R.color.colorBackground),
                            item, searchKeyword));
        }
    }

    public void returnCity(String cityName) {
        Intent intent = new Intent();
        intent.putExtra("cityName", cityName);
        // The result is set before finishing so that the caller receives the name.
        setResult(RESULT_OK, intent);
        finishAllActivities();
    }

    /**
     * Closes the loading dialog opened in loadCities. It then hands the same cityItems and
     * sectionLetters lists to the adapter and the index bar, so both read rows in the same order.
     * The side bar is made visible only after that setup.
     */
    private void setupCityList(Context context) {
        LoadingDialog.dismiss();
        cityAdapter = new CitySelectAdapter(this, cityItems);
        recyclerView.setAdapter(cityAdapter);
        BrandPicker brandPicker = new BrandPicker();
        brandPicker.setupIndexBar(getActivity(), tvDialog, sidebarView, recyclerView, cityItems, sectionLetters);
        brandPicker.bindSideBar(sidebarView, recyclerView, cityAdapter);

        sidebarView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns names into item rows, adds one section-header row for each distinct first letter, then
     * sorts all rows together with PinyinComparator. A name whose upper-cased pinyin starts with A
     * to Z keeps the full pinyin as its key; any other name gets "#". For example, pinyin
     * "BEIJING" gives the letter B, and B is added once however many cities share it. The pinyin
     * must be non-empty, because its first character is taken.
     */
    public static List<CityWithPinYinBean> buildCityList(List<String> cities,
                                                         ArrayList<String> sectionLetters) {
        TreeSet<String> letterSet = new TreeSet<>();
        List<CityWithPinYinBean> cityList = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            CityWithPinYinBean cityBean = new CityWithPinYinBean();
            String name = cities.get(i);
            String pinyin = PinyinParser.getInstance().getPinyin(name).toUpperCase();
            String pyLetter = pinyin.substring(0, 1);
            cityBean.setName(name);
            cityBean.setType(SideBarBean.ItemType.TYPE_ITEM);
            if (pyLetter.matches("[A-Z]")) {
                cityBean.setPys(pinyin);
                letterSet.add(pyLetter);
            } else {
                cityBean.setPys("#");
                letterSet.add("#");
            }
            cityBean.setBean(new CitySelectBean(cityBean.getName()));
            cityList.add(cityBean);
        }

        for (String letter : letterSet) {
            CityWithPinYinBean indexBean = new CityWithPinYinBean();
            indexBean.setType(SideBarBean.ItemType.TYPE_HEADER_SECTION);
            indexBean.setPys(letter);
            // Letters are appended without clearing, so the caller clears sectionLetters first, as
            // loadCities does. TreeSet order puts "#" before A to Z.
            sectionLetters.add(letter);
            // Headers are put at the front as they come; the sort below decides where they end up.
            cityList.add(0, indexBean);
        }

        Collections.sort(cityList, new PinyinComparator<CityWithPinYinBean>() {
            @Override
            public int compare(CityWithPinYinBean o1, CityWithPinYinBean o2) {
                return super.comparePinyin(o1, o2);
            }
        });
        return cityList;
    }

    /**
     * Back and cancel both close the screen through finishAllActivities without a result.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finishAllActivities();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saving the keyword here lets initSearchList restore the search the next time the screen
        // opens.
        UserSession.saveSearchKeyword(searchKeyword);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }
}
