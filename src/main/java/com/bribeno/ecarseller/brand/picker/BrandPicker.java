/*
 * Shows a bottom dialog of car brands grouped under letter headers, with a side letter bar and
 * sticky section headers, and reports the chosen brands to a listener. Both public entry points
 * load brands on first use with ActivityActions.loadBrandList into the shared brands and
 * brandNames lists, then build the dialog. Only once both lists are non-empty is an adapter built.
 * showBrandList works with bean lists and an extra unlimited pseudo-brand that excludes every
 * specific brand; showBrandNames works with a comma-separated name string and hides that row.
 * Selection lives in each bean's select flag; each dialog build resets it from its initial input,
 * adapter taps reach onBrandClicked, and confirmSelection gathers the flags for the listener.
 */
package com.bribeno.ecarseller.brand.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.sidebar.SideBarBean;
import cn.rallera.cplibrary.widget.sidebar.SideBar;
import cn.rallera.cplibrary.widget.sidebar.SectionDecoration;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.ui.adapter.CitySelectAdapter;
import com.bribeno.ecarseller.ui.adapter.MoreBrandAdapter;
import com.bribeno.ecarseller.util.brand.model.BrandWithPinYinBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description <br>
 * 汽车品牌选择
 */
public class BrandPicker {

    /**
     * Holds both header and brand rows in display order; it is filled in place by loadBrandList
     * and reused by every later dialog.
     */
    private List<BrandWithPinYinBean> brands = new ArrayList<>();
    /**
     * Used as the side bar's letter labels; a non-empty list is needed before any dialog is shown.
     */
    private ArrayList<String> brandNames = new ArrayList<>();

    private Dialog dialog;
    /**
     * This pseudo-brand is never in brands: its flag is tracked apart, and confirmSelection
     * appends it last to the result.
     */
    private BrandWithPinYinBean unlimitedBrand = new BrandWithPinYinBean(); // 不限品牌
    /**
     * Rebound to the newest dialog's view on each build, so selectUnlimited and onBrandClicked
     * touch the dialog shown most recently.
     */
    private ImageView unlimitedCheckIcon;

    private BrandPicker.OnBrandsSelectedListener listener;
    /**
     * Replaced on each build that has data; the click handlers and the reset buttons refresh it
     * through notifyDataSetChanged.
     */
    private BrandListAdapter adapter;
    /**
     * Position of the section last pushed to the side bar, so a sticky header click on the same
     * section does not re-set the letter.
     */
    private int currentSectionIndex = 0;

    /**
     * 不限品牌选择
     */
    private void selectUnlimited() {
        // Ticks the unlimited entry and clears every row in brands, headers included, which keeps
        // the two kinds of choice mutually exclusive.
        unlimitedBrand.setSelect(true);
        for (int i = 0; i < brands.size(); i++) {
            brands.get(i).setSelect(false);
        }
        //判断是否选中了不限品牌
        if (unlimitedBrand.isSelect()) {
            unlimitedCheckIcon.setVisibility(View.VISIBLE);
        } else {
            unlimitedCheckIcon.setVisibility(View.GONE);
        }
        // Redraw so that every brand row's check icon hides.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the cached list at once, or loads it first. The load callback opens the dialog only if
     * both lists came back non-empty, so an empty load shows nothing.
     */
    public void showBrandList(final BaseActivity activity,
                              final List<BrandWithPinYinBean> initListSelect,
                              final BrandPicker.OnBrandsSelectedListener listener) {
        if (brands == null) {
            brands = new ArrayList<>();
            brandNames = new ArrayList<>();
        }
        // onBrandClicked recognises the pseudo-brand by this exact name, so any row with the same
        // name would be treated as unlimited too.
        unlimitedBrand.setName("不限品牌");
        unlimitedBrand.setBrandName(unlimitedBrand.getName());
        if (brands.size() <= 0) {
            unlimitedBrand.setSelect(true);
            ActivityActions.loadBrandList(activity, brands, brandNames, new ActivityActions.StringCallback() {
                @Override
                public void onMessage(String msg) {
                    if (brands.size() > 0 && brandNames.size() > 0) {
                        showBrandListDialog(activity, initListSelect, listener);
                    }
                }
            });
        } else {
            showBrandListDialog(activity, initListSelect, listener);
        }
    }

    /**
     * 展示品牌选择列表
     * @param context
     * @param initListSelect 初始化已经选择的列表
     * @param listener
     */
    private void showBrandListDialog(final Context context,
                                     final List<BrandWithPinYinBean> initListSelect,
                                     final BrandPicker.OnBrandsSelectedListener listener) {
        // Logs the initial selection for debugging.
        LogUtil.log("", "initListSelect=" + initListSelect);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_auto_brand, null);
        // The dialog field is overwritten on each build; cancel and confirm dismiss the dialog
        // built last.
        dialog = LoadingDialog.createBottomDialog(context, true, contentView);

        // Stored so confirmSelection, which runs from the submit button, can reach it.
        this.listener = listener;

        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        final SideBar sideBar = (SideBar) contentView.findViewById(R.id.side_bar);
        TextView sectionView = (TextView) contentView.findViewById(R.id.section);
        LinearLayout itemLayout = (LinearLayout) contentView.findViewById(R.id.item_layout);
        unlimitedCheckIcon = (ImageView) contentView.findViewById(R.id.check_icon);

        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUnlimited();
            }
        });
        contentView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection(context);
            }
        });

        // Without data the side bar is hidden and no adapter is set, leaving an empty list.
        if (brands.size() > 0 && brandNames.size() > 0) {
            sideBar.setVisibility(View.VISIBLE);

            // 回显对应的品牌列表选择数据
            if (initListSelect != null && initListSelect.size() > 0) {
                // contains uses BrandWithPinYinBean.equals, so matching follows whatever that
                // method compares. Example: an initial list of just [unlimitedBrand] ticks
                // unlimited and clears every brand.
                if (initListSelect.contains(unlimitedBrand)) {
                    unlimitedBrand.setSelect(true);
                } else {
                    unlimitedBrand.setSelect(false);
                }
                for (int j = 0; j < brands.size(); j++) {
                    if (initListSelect.contains(brands.get(j))) {
                        brands.get(j).setSelect(true);
                    } else {
                        brands.get(j).setSelect(false);
                    }
                }
            } else {
                // A null or empty initial selection defaults to unlimited only.
                unlimitedBrand.setSelect(true);
                for (int i = 0; i < brands.size(); i++) {
                    brands.get(i).setSelect(false);
                }
            }
            //判断是否选中了不限品牌
            if (unlimitedBrand.isSelect()) {
                unlimitedCheckIcon.setVisibility(View.VISIBLE);
            } else {
                unlimitedCheckIcon.setVisibility(View.GONE);
            }

            // Passing this makes brand taps go to onBrandClicked, unless the context is a
            // BaseAlterShopInfoActivity, which toggles rows in the adapter itself.
            adapter = new BrandListAdapter(context, brands, this);
            recyclerView.setAdapter(adapter);
            // setupIndexBar installs the LinearLayoutManager that bindSideBar casts to, so it must
            // run first.
            setupIndexBar(context, sectionView, sideBar, recyclerView, brands, brandNames);
            bindSideBar(sideBar, recyclerView, adapter);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onBrandClicked matches the pseudo-brand by name and calls selectUnlimited,
                    // which shows the icon and clears every brand.
                    unlimitedCheckIcon.setVisibility(View.VISIBLE);
                    onBrandClicked(unlimitedBrand);
                }
            });
        } else {
            sideBar.setVisibility(View.GONE);
        }
    }

    /**
     * Same lazy load as showBrandList, but it leaves the unlimited flag untouched and takes a
     * comma-separated name string as the initial selection.
     */
    public void showBrandNames(final BaseActivity activity,
                               final String initSelect,
                               final BrandPicker.OnBrandsSelectedListener listener) {
        if (brands == null) {
            brands = new ArrayList<>();
            brandNames = new ArrayList<>();
        }
        if (brands.size() <= 0) {
            ActivityActions.loadBrandList(activity, brands, brandNames, new ActivityActions.StringCallback() {
                @Override
                public void onMessage(String msg) {
                    if (brands.size() > 0 && brandNames.size() > 0) {
                        showBrandNamesDialog(activity, initSelect, listener);
                    }
                }
            });
        } else {
            showBrandNamesDialog(activity, initSelect, listener);
        }

    }

    private void showBrandNamesDialog(final Context context,
                                       final String brandNamesSelect,
                                       final BrandPicker.OnBrandsSelectedListener listener) {
        LogUtil.log("", "brandNamesSelect=" + brandNamesSelect);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_auto_brand, null);
        dialog = LoadingDialog.createBottomDialog(context, true, contentView);

        this.listener = listener;

        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        final SideBar sideBar = (SideBar) contentView.findViewById(R.id.side_bar);
        TextView sectionView = (TextView) contentView.findViewById(R.id.section);
        unlimitedCheckIcon = (ImageView) contentView.findViewById(R.id.check_icon);

        // The names mode has no unlimited row: its wrapper is hidden, and the title layout
        // replaces the title line.
        contentView.findViewById(R.id.item_layout_wrapper).setVisibility(View.GONE);
        contentView.findViewById(R.id.title_line).setVisibility(View.GONE);
        contentView.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);

        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset here only clears the brand flags; the unlimited entry stays as it is.
                for (int i = 0; i < brands.size(); i++) {
                    brands.get(i).setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
        contentView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection(context);
            }
        });

        if (brands.size() > 0 && brandNames.size() > 0) {
            sideBar.setVisibility(View.VISIBLE);
            // All flags are cleared before matching, so the previous opening's choices never leak
            // into this one.
            for (int i = 0; i < brands.size(); i++) {
                brands.get(i).setSelect(false);
            }
            unlimitedBrand.setSelect(false);
            // 回显默认选择的品牌
            if (!StringUtils.isEmpty(brandNamesSelect)) {
                // Names are matched exactly with no trimming. Example: "X,Y" ticks rows named "X"
                // and "Y", but "X, Y" ticks only "X" because " Y" keeps its leading space.
                String[] splits = brandNamesSelect.split(",");
                for (int j = 0; j < splits.length; j++) {
                    for (int i = 0; i < brands.size(); i++) {
                        // Only brand rows are considered, so a header whose name equals a split is
                        // never ticked; there is no break, so duplicate brand names all get
                        // ticked.
                        if (brands.get(i).getType() == SideBarBean.ItemType.TYPE_ITEM) {
                            if (splits[j].equals(brands.get(i).getName())) {
                                brands.get(i).setSelect(true);
                            }
                        }
                    }
                }
            }

            adapter = new BrandListAdapter(context, brands, this);
            recyclerView.setAdapter(adapter);
            setupIndexBar(context, sectionView, sideBar, recyclerView, brands, brandNames);
            bindSideBar(sideBar, recyclerView, adapter);
        } else {
            sideBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a vertical LinearLayoutManager, links the side bar to the floating section TextView,
     * sets its letters and sticky headers, and keeps the highlighted letter in step with header
     * clicks and a return to the top.
     */
    public void setupIndexBar(final Context context, TextView tvSection, final SideBar sideBar, RecyclerView recyclerView,
                              final List<? extends SideBarBean> sourceDatas, ArrayList<String> names) {
        tvSection.setBackground(DrawableUtil.createBackground(Color.parseColor("#EDEDED")));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置右侧SideBar显示字母索引的TextView
        sideBar.setTextViewDialog(tvSection);
        if (names.size() > 0) {
            // Letter height is derived from the number of names, so the bar scales to fit them.
            sideBar.setLetters(names, sideBar.getLetterHeight(names.size()));
        }

        // 悬停
        SectionDecoration decoration = new SectionDecoration(true);
        decoration.setOnSectionClickListener(SideBarBean.ItemType.TYPE_HEADER_SECTION.ordinal(),
                new SectionDecoration.OnSectionClickListener() {
            @Override
            public boolean onSectionClick(RecyclerView parent, int pos) {
                if (currentSectionIndex != pos) {
                    // pos is an adapter position, so sourceDatas must be the same list the adapter
                    // shows for the letter to match.
                    sideBar.setChoosedLetter(sourceDatas.get(pos).pys);
                    currentSectionIndex = pos;
                }
                return true;
            }
        });
        recyclerView.addItemDecoration(decoration);

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the top of the list is handled here: when the first laid-out child is
                // position 0, the first entry's letter is highlighted again.
                View view = layoutManager.getChildAt(0);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int position = lp.getViewLayoutPosition();
                if (position == 0) {
                    sideBar.setChoosedLetter(sourceDatas.get(0).pys);
                    currentSectionIndex = 0;
                }
            }
        });
    }

    /**
     * Letter taps scroll the list to that letter's header, and the "热" letter always goes to the
     * top. Example: a letter with no header gives -1 and nothing scrolls.
     */
    public void bindSideBar(final SideBar sideBar, final RecyclerView recyclerView, final BrandListAdapter adapter) {
        sideBar.setOnLetterClickedListener(new SideBar.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                int position = adapter.getPositionForSection(letter);
                if ("热".equals(letter)) {
                    recyclerView.scrollToPosition(0);
                    position = 0;
                }
                //滚动到指定位置
                if (position != -1) {
                    currentSectionIndex = position;
                    recyclerView.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    // scrollToPosition alone only brings the row into view; the zero offset pins
                    // the header to the top edge. The cast needs the LinearLayoutManager that
                    // setupIndexBar installs.
                    mLayoutManager.scrollToPositionWithOffset(position,0);
                }
            }
        });
    }

    /**
     * Same behaviour for MoreBrandAdapter; -1 from findPositionByLetter is taken to mean no
     * scroll.
     */
    public void bindSideBar(final SideBar sideBar, final RecyclerView recyclerView,
                            final MoreBrandAdapter adapter) {
        sideBar.setOnLetterClickedListener(new SideBar.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                int position = adapter.findPositionByLetter(letter);
                if ("热".equals(letter)) {
                    recyclerView.scrollToPosition(0);
                    position = 0;
                }
                //滚动到指定位置
                if (position != -1) {
                    currentSectionIndex = position;
                    recyclerView.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position,0);
                }
            }
        });
    }

    /**
     * Same behaviour for CitySelectAdapter; -1 from findPositionByLetter is taken to mean no
     * scroll.
     */
    public void bindSideBar(final SideBar sideBar, final RecyclerView recyclerView,
                            final CitySelectAdapter adapter) {
        sideBar.setOnLetterClickedListener(new SideBar.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                int position = adapter.findPositionByLetter(letter);
                if ("热".equals(letter)) {
                    recyclerView.scrollToPosition(0);
                    position = 0;
                }
                //滚动到指定位置
                if (position != -1) {
                    currentSectionIndex = position;
                    recyclerView.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position,0);
                }
            }
        });
    }

    /**
     * Called by BrandListAdapter for brand taps and by the unlimited row. A real brand toggles,
     * then unlimited is cleared if any row is ticked and re-ticked if none is. Example: ticking
     * the first brand hides the unlimited icon, and unticking it again shows the icon.
     */
    public void onBrandClicked(BrandWithPinYinBean item) {
        if ("不限品牌".equals(item.getName())) {
            selectUnlimited();
        } else {
            item.setSelect(!item.isSelect());
            if (hasSelection()) {
                unlimitedBrand.setSelect(false);
                unlimitedCheckIcon.setVisibility(View.GONE);
            } else {
                unlimitedBrand.setSelect(true);
                unlimitedCheckIcon.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true at the first ticked row in brands, or false for an empty list.
     */
    private boolean hasSelection() {
        boolean hasSelection = false;
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).isSelect()) {
                hasSelection = true;
                break;
            }
        }
        return hasSelection;
    }

    /**
     * Needs at least one ticked entry, unlimited or brand, or it shows a toast and keeps the
     * dialog open. Example: brands X and Y ticked with unlimited off gives [X, Y].
     */
    private void confirmSelection(Context context) {
        boolean hasSelection = unlimitedBrand.isSelect();
        if (!hasSelection) {
            for (int i = 0; i < brands.size(); i++) {
                if (brands.get(i).isSelect()) {
                    hasSelection = true;
                    break;
                }
            }
        }
        if (!hasSelection) {
            ToastUtil.show(context, "至少选择一个品牌");
        } else {
            List<BrandWithPinYinBean> beanList = new ArrayList<>();
            for (int i = 0; i < brands.size(); i++) {
                BrandWithPinYinBean brandWithPinYinBean = brands.get(i);
                if (brandWithPinYinBean.isSelect()) {
                    beanList.add(brandWithPinYinBean);
                }
            }
            // The pseudo-brand always comes last, after the brands in list order.
            if (unlimitedBrand.isSelect()) {
                beanList.add(unlimitedBrand);
            }
            // listener is not null-checked; it is set by whichever dialog method ran last.
            listener.onBrandsSelected(beanList);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Description <br>
     * 品牌列表选择结果回调
     */
    public interface OnBrandsSelectedListener {
        /**
         * Gets the ticked beans from confirmSelection, which never calls it with an empty list.
         */
        void onBrandsSelected(List<BrandWithPinYinBean> selectedBeans);
    }

    /**
     * Builds a comma-joined string in the format showBrandNamesDialog splits on. Example: beans
     * named X and Y give "X,Y," and then "X,Y" once the trailing comma is cut. An empty list gives
     * "", and a null name adds "null" through string concatenation.
     */
    public String joinNames(List<BrandWithPinYinBean> names) {
        String joinedName = "";
        if (!StringUtils.isEmpty(names) && names.size() > 0) {
            for (int i = 0; i < names.size(); i++) {
                joinedName += names.get(i).getName() + ",";
            }
            if (joinedName.endsWith(",")) {
                joinedName = joinedName.substring( 0, joinedName.length() - 1);
            }
        }
        return joinedName;
    }
}
