/*
 * Fetches the brand list for the logged-in token, turns each entry into a MoreBrandBean, and
 * builds one list in which each brand row is joined by one header row per initial letter, ordered
 * by pinyin. That list is shown in the RecyclerView, and a side index bar is wired to it. The bar
 * is hidden in initData and made visible only after a response that actually produced rows.
 * brandList and sectionLetters are shared state: loadBrands empties them, buildSectionedList fills
 * them and setupAdapter reads them.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.sidebar.PinyinComparator;
import cn.rallera.cplibrary.widget.sidebar.PinyinParser;
import cn.rallera.cplibrary.widget.sidebar.SideBarBean;
import cn.rallera.cplibrary.widget.sidebar.SideBar;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.MoreBrandBean;
import com.bribeno.ecarseller.model.PurchaseBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.adapter.MoreBrandAdapter;
import com.bribeno.ecarseller.brand.picker.BrandPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class MoreBrandActivity extends BaseActivity {

    @Bind(R.id.tv_dialog)
    TextView tvDialog;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.sidebar_view)
    SideBar sidebarView;
    private MoreBrandAdapter adapter;
    /**
     * Holds header rows and brand rows mixed, in display order; the adapter and the index bar both
     * read this same list.
     */
    private List<MoreBrandBean> brandList = new ArrayList<>();
    /**
     * Filled by buildSectionedList in the TreeSet's ascending order, so "#" comes before "A"
     * because its character code is lower.
     */
    private ArrayList<String> sectionLetters = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.more_brand_layout;
    }

    @Override
    protected void initView() {
        loadBrands();
    }

    @Override
    public void initData() {
        sidebarView.setVisibility(View.INVISIBLE);
    }
    public void loadBrands(){
        // Both lists are cleared first because buildSectionedList appends to sectionLetters rather
        // than replacing it; without this, a second call would duplicate letters and rows.
        brandList.clear();
        sectionLetters.clear();
        ApiRequests.getBrandListWithToken(app.getToken()).subscribe(new ResultSubscriber<PurchaseBean>(getActivity()) {

            @Override
            protected void onSuccess(PurchaseBean purchaseBean)  {
                List<MoreBrandBean> moreBrandBeanList = new ArrayList<>();
                final List<PurchaseBean.DataBean> list = purchaseBean.getData();
                // A null or empty data list leaves the adapter unset and the index bar invisible.
                if(list!=null&&list.size()>0) {
                    for (int i = 0; i < list.size(); i++) {
                        MoreBrandBean brandBean = new MoreBrandBean();
                        brandBean.setName(list.get(i).getBrandName());
                        brandBean.setSignNum(list.get(i).getSignNum());
                        moreBrandBeanList.add(brandBean);
                    }
                    brandList.addAll(buildSectionedList(moreBrandBeanList,sectionLetters));
                    // A new adapter and picker are created on every successful load, replacing any
                    // earlier ones.
                    setupAdapter(getActivity());

                }
            }
        });

    }
    private void setupAdapter(Context context){
        adapter = new MoreBrandAdapter(this, brandList);
        recyclerView.setAdapter(adapter);
        BrandPicker picker = new BrandPicker();
        // Each brand row adds one section letter, so both lists are non-empty together; the guard
        // keeps the bar hidden when there is nothing to index.
        if(brandList.size()>0&&sectionLetters.size()>0){
            picker.setupIndexBar(getActivity(), tvDialog,sidebarView, recyclerView, brandList, sectionLetters);
            picker.bindSideBar(sidebarView, recyclerView, adapter);
            sidebarView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns a new list and does not change the input, but it appends each distinct section
     * letter to the caller's sectionLetters without clearing it first.
     */
    public static List<MoreBrandBean> buildSectionedList(List<MoreBrandBean> list, ArrayList<String> sectionLetters) {
        TreeSet<String> sections = new TreeSet<String>();

        List<MoreBrandBean> listSectioned = new ArrayList<MoreBrandBean>();

        for (int i = 0; i < list.size(); i++) {
            MoreBrandBean brandBean = new MoreBrandBean();
            String data = list.get(i).getName();
            String pinyin = PinyinParser.getInstance().getPinyin(data);
            // The first upper-cased pinyin character is the section key: pinyin starting with "b"
            // gives section "B", and pinyin starting with "7" fails the A-Z test below and falls
            // under "#".
            String pys = pinyin.toUpperCase();
            String sortString = pys.substring(0, 1);
            brandBean.setName(data);
            brandBean.setSignNum(list.get(i).getSignNum());
            brandBean.setType(SideBarBean.ItemType.TYPE_ITEM);
            // 汉字转换成拼音
            if(sortString.matches("[A-Z]")){
                brandBean.setPys(pys);
            }else{
                brandBean.setPys("#");
                sortString = "#";
            }
            sections.add(sortString);
            listSectioned.add(brandBean);

        }


        // Each distinct letter produces exactly one header row. Inserting it at index 0 is only
        // temporary, since the whole list is sorted afterwards; for sections {"#","B"} the list
        // gains two headers and sectionLetters becomes ["#","B"].
        Iterator<String> iter = sections.iterator();
        while (iter.hasNext()) {
            MoreBrandBean brandBean = new MoreBrandBean();
            brandBean.setType(SideBarBean.ItemType.TYPE_HEADER_SECTION);
            String tempSection = iter.next();
            brandBean.setPys(tempSection);
            sectionLetters.add(tempSection);
            listSectioned.add(0, brandBean);

        }
        // 根据a-z进行排序源数据
        Collections.sort(listSectioned, new PinyinComparator<MoreBrandBean>() {

            @Override
            public int compare(MoreBrandBean arg0, MoreBrandBean arg1) {
                return super.comparePinyin(arg0,arg1);
            }
        });

        return listSectioned;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "更多品牌";
    }
    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
