/*
 * Shows a bank picker as a list grouped by the first pinyin letter of each bank name, with a side
 * letter bar for jumping between groups. Data flows from loadBankList's server call into
 * buildBankList, which turns the raw entries into sorted items plus section headers and fills
 * sectionLetters. refreshBankList then installs the adapter and wires up the side bar.
 * selectedIndex is shared by the header click, the scroll listener and the letter click so they
 * agree on the current section, and choosing a bank posts a BankEvent and closes every activity.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.sidebar.PinyinComparator;
import cn.rallera.cplibrary.widget.sidebar.PinyinParser;
import cn.rallera.cplibrary.widget.sidebar.SectionDecoration;
import cn.rallera.cplibrary.widget.sidebar.SideBarBean;
import cn.rallera.cplibrary.widget.sidebar.SideBar;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.BankEvent;
import com.bribeno.ecarseller.model.BankWithPinYinBean;
import com.bribeno.ecarseller.model.MyBankListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.adapter.BankListAdapter;
import com.bribeno.ecarseller.base.UserSession;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public class RegisterBankListActivity extends SwipeBackActivity {

    @Bind(R.id.tv_dialog)
    TextView tvDialog;
    @Bind(R.id.sidebar_view)
    SideBar sidebarView;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    private BankListAdapter adapter;
    /**
     * The same list object is handed to each adapter; it is cleared and refilled in place on every
     * load.
     */
    private List<BankWithPinYinBean> bankList = new ArrayList<>();
    /**
     * One label per distinct section, in ascending string order, so "#" comes before "A" when
     * present.
     */
    private ArrayList<String> sectionLetters = new ArrayList<>();
    /**
     * Adapter position of the section last chosen by a header click, a letter tap or scrolling
     * back to the top.
     */
    private int selectedIndex = 0;


    @Override
    public void initData() {
        loadBankList();
    }

    private void refreshBankList() {
        // Both lists must be non-empty; otherwise only the side bar is hidden and any earlier
        // adapter stays set.
        if (bankList.size() > 0 && sectionLetters.size() > 0) {
            sidebarView.setVisibility(View.VISIBLE);
            adapter = new BankListAdapter(this, bankList);

            recyclerView.setAdapter(adapter);
            setupSideBar(getActivity(), tvDialog, sidebarView, recyclerView, bankList, sectionLetters);
            setupLetterClick(sidebarView, recyclerView, adapter);
        } else {
            sidebarView.setVisibility(View.GONE);
        }
    }

    private void loadBankList() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getBankList(UserSession.getToken())
                .subscribe(new ResultSubscriber<MyBankListBean>(getActivity()) {
                    @Override
                    protected void onSuccess(MyBankListBean bean) {
                        // A null response leaves the current list untouched.
                        if (bean == null) {
                            return;
                        }
                        bankList.clear();
                        sectionLetters.clear();

                        // buildBankList returns null only for null data; both lists then stay
                        // empty and refreshBankList hides the side bar.
                        List<BankWithPinYinBean> banks = buildBankList(bean.getData(), sectionLetters);
                        if (banks != null) {
                            bankList.addAll(banks);
                        }
                        refreshBankList();
                    }
                });
    }

    /**
     * Static, and changes nothing but the sectionLetters it appends to. Entries with an empty name
     * are skipped entirely, each kept entry gets its uppercased pinyin, and the first character of
     * that pinyin picks its section.
     */
    private static List<BankWithPinYinBean> buildBankList(List<MyBankListBean.DataBean> list, ArrayList<String> sectionLetters) {
        if (list == null) return null;

        // TreeSet keeps each section once, in ascending order.
        TreeSet<String> set = new TreeSet<>();
        List<BankWithPinYinBean> result = new ArrayList<>();
        for (int i = 0, j = list.size(); i < j; i++) {
            final MyBankListBean.DataBean bean = list.get(i);
            BankWithPinYinBean item = new BankWithPinYinBean(bean.getBankId(), bean.getLogo(), bean
                    .getBankCode());
            String name = bean.getName();
            if (!StringUtils.isEmpty(name)) {
                // Example: pinyin "zhaoshang" gives pys "ZHAOSHANG" and section "Z"; pinyin
                // starting with a digit fails the [A-Z] match and is filed under "#", with pys set
                // to "#" as well.
                String pys = PinyinParser.getInstance().getPinyin(name).toUpperCase();
                String section = pys.substring(0, 1);
                item.setName(name);
                item.setType(SideBarBean.ItemType.TYPE_ITEM);
                if (section.matches("[A-Z]")) {
                    item.setPys(pys);
                } else {
                    item.setPys("#");
                    section = "#";
                }
                set.add(section);
                result.add(item);
            }
        }

        // One header item per section, carrying only its type and letter; inserting at index 0
        // puts them in reverse, which does not matter because the whole list is sorted next.
        for (String name : set) {
            BankWithPinYinBean item = new BankWithPinYinBean();
            item.setType(SideBarBean.ItemType.TYPE_HEADER_SECTION);
            item.setPys(name);
            sectionLetters.add(name);
            result.add(0, item);
        }

        // Headers and bank items are ordered together by comparePinyin over their pys values.
        Collections.sort(result, new PinyinComparator<BankWithPinYinBean>() {
            @Override
            public int compare(BankWithPinYinBean o1, BankWithPinYinBean o2) {
                return super.comparePinyin(o1, o2);
            }
        });

        return result;
    }

    public void selectBank(BankWithPinYinBean bean) {
        // Posts the chosen bank on the default EventBus before finishing all activities.
        EventBus.getDefault().post(new BankEvent(bean));
        finishAllActivities();
    }

    public void setupSideBar(Context context,
                             TextView tvDialog,
                             SideBar sideBar,
                             RecyclerView recyclerView,
                             List<BankWithPinYinBean> data,
                             ArrayList<String> sectionLetters) {

        tvDialog.setBackground(DrawableUtil.createBackground(Color.parseColor("#EDEDED")));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        sideBar.setTextViewDialog(tvDialog);
        // The bar lists only the sections actually present, with a letter height derived from how
        // many there are.
        sideBar.setLetters(sectionLetters, sideBar.getLetterHeight(sectionLetters.size()));

        SectionDecoration sectionDecoration = new SectionDecoration(true);
        sectionDecoration.setOnSectionClickListener(SideBarBean.ItemType.TYPE_HEADER_SECTION.ordinal(), new SectionDecoration
                .OnSectionClickListener() {
            @Override
            public boolean onSectionClick(RecyclerView recyclerView, int position) {// 标题被点击
                // Moves the bar only when the clicked header's position differs from the last
                // known one.
                if (selectedIndex != position) {
                    sideBar.setChoosedLetter(data.get(position).pys);
                    selectedIndex = position;
                }
                return true;
            }
        });
        recyclerView.addItemDecoration(sectionDecoration);

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildAt(0) is the topmost laid-out row; when its position is 0 the list is at
                // its start, so the bar goes back to the first entry's letter.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutManager.getChildAt(0).getLayoutParams();
                if (layoutParams.getViewLayoutPosition() == 0) {
                    sideBar.setChoosedLetter(data.get(0).pys);
                    selectedIndex = 0;
                }
            }
        });
    }

    public void setupLetterClick(SideBar sideBar, RecyclerView recyclerView, BankListAdapter adapter) {
        sideBar.setOnLetterClickedListener(new SideBar.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {

                // -1 means the adapter has no section for this letter, and the tap is ignored.
                int position = adapter.findSectionPosition(letter);
                if (position != -1) {
                    selectedIndex = position;
                    recyclerView.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // An offset of 0 puts the section row at the top edge, whereas
                    // scrollToPosition alone only makes it visible.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return 2131427423;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "选择银行";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
