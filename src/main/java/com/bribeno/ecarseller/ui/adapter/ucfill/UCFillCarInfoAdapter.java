/*
 * Car-information form adapter that adds two pickers to the base form: the nation-standard row
 * opens a nation selector, and the plate-number flag label opens a picker of plate signs. Both
 * lists are fetched from the network on first use and cached on the activity, nations in
 * nationList and plate signs in plateCache keyed by nation name. A selection is written into the
 * row beans and into the activity's selectedNation or selectedPlate. Choosing a nation also resets
 * the plate row's flag to the first sign for that nation and rebinds the list. The plate picker
 * needs a nation chosen first, read from the nation row's content in carTxtMap.
 */
package com.bribeno.ecarseller.ui.adapter.ucfill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtBean;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtSection;
import com.bribeno.ecarseller.model.sales.ucmanage.CarNationStandardTypeBean;
import com.bribeno.ecarseller.model.sales.ucmanage.GetPlateNewOrOldBean;
import com.bribeno.ecarseller.model.sales.ucmanage.NationStandardDialogBean;
import com.bribeno.ecarseller.model.sales.ucmanage.PlateNoSignDialogBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCFillCarInfoActivity;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.util.DialogHelper;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;
import cn.rallera.cplibrary.util.dialog.PickerDialog.OnOptionSelectListener;
import cn.rallera.cplibrary.util.dialog.PickerDialog;

import java.util.ArrayList;
import java.util.List;

public class UCFillCarInfoAdapter extends UCBaseFillAdapter {

    /**
     * The same object as the base activity field, held with its subtype to reach nationList,
     * plateCache, carTxtMap and the selected values.
     */
    protected UCFillCarInfoActivity carInfoActivity;

    public UCFillCarInfoAdapter(UCFillCarInfoActivity activity, List<BaseUCFillTxtSection> data) {
        super(activity, data);
        this.carInfoActivity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BaseUCFillTxtSection item) {
        final BaseUCFillTxtBean bean = item.t;
        Button btnDx = helper.getView(R.id.btn_car_dx);
        final EditText etContent = helper.getView(R.id.et_car_content);
        final TextView tvFlag = helper.getView(R.id.tv_car_content_flag);
        TextView tvTip = helper.getView(R.id.tv_car_content_tip);//提示信息
        View line = helper.getView(R.id.view_car_line);

        //标题栏
        helper.setText(R.id.tv_car_title, bean.getTitle());

        //输入框
        etContent.setHint(StringUtils.isEmpty(bean.getHint()) ? "" : bean.getHint());
        // The tip line shows only on a nation-standard row that already has content; its text is
        // the remark stored when a nation was chosen.
        if (bean.getRegisterTxtType() == RegisterTxtType.car_nation_standard && !StringUtils.isEmpty(bean.getContent())) {//国标类型
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(bean.getTip());
        } else {
            tvTip.setVisibility(View.GONE);
        }
        if (bean.getRegisterTxtType() == RegisterTxtType.car_plate_no) {//车牌号
            tvFlag.setVisibility(View.VISIBLE);
            tvFlag.setText(bean.getFlag());
        } else {
            tvFlag.setVisibility(View.GONE);
        }

        if (bean.getLineBgColor() > 0) {
            line.setVisibility(View.VISIBLE);
            line.setBackgroundColor(mContext.getResources().getColor(bean.getLineBgColor()));
            //原颜色是：R.color.tab_blue ，当为这种颜色（最后一位）时，隐藏
            if (bean.isLastPosition() && bean.getLineBgColor() == R.color.tab_blue) {
                line.setVisibility(View.GONE);
            }
        } else {
            line.setVisibility(View.GONE);
        }

        //重置控件可编辑状态
        AppHelper.setEditTextsEditable(bean.isEdit(), etContent);

        //禁用键盘
        if (bean.getRegisterTxtType() == RegisterTxtType.owner_cert_no) {
            // Unlike the base adapter, only certificate-number rows take this branch; plate-number
            // rows here fall through to disableKeyboardInput.
            InputUtils.setShowSoftInput(false, etContent);
        } else {
            AppHelper.disableKeyboardInput(etContent);
        }

        //调整按钮大小
        btnDx.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(carInfoActivity, 18), DensityUtil.dip2px(carInfoActivity, 18)));
        if (bean.getRegisterTxtType() == RegisterTxtType.car_nation_standard) {
            btnDx.setVisibility(View.VISIBLE);
            btnDx.setBackground(mContext.getResources().getDrawable(R.drawable.icon_base_xlb));
        } else {
            btnDx.setVisibility(View.GONE);
        }

        bindTextWatcher(bean, etContent);


        // These listeners are set on every row, but chooseNationStandard does nothing unless the
        // row is the nation-standard one.
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseNationStandard(bean, etContent);
            }
        });

        btnDx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseNationStandard(bean, etContent);
            }
        });

        // Attached on every row, though the flag label is only visible on plate-number rows.
        tvFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlateNoDialog(bean, tvFlag);
            }
        });


    }

    /**
     * @description 展示国标对话框
     */
    private void showNationStandardDialog(final BaseUCFillTxtBean bean, final EditText etContent) {
        DialogHelper.showNationSelector(carInfoActivity, carInfoActivity.nationList, new DialogHelper.NationStandardCallback() {
            @Override
            public void onNationSelected(NationStandardDialogBean selectedNation) {
                // The bean's content gets the nation's display name, its flag the dict value and
                // its tip the remark, and the input shows the name at once.
                carInfoActivity.selectedNation = selectedNation;
                bean.setContent(carInfoActivity.selectedNation.getName());
                bean.setFlag(carInfoActivity.selectedNation.getDictValue());
                bean.setTip(carInfoActivity.selectedNation.getRemark());
                etContent.setText(carInfoActivity.selectedNation.getName());

                // The plate row is looked up by type, and the nation name becomes the key for its
                // sign list in plateCache.
                final BaseUCFillTxtBean plateBean = carInfoActivity.carTxtMap.get(RegisterTxtType.car_plate_no);
                final String name = carInfoActivity.selectedNation.getName();
                //将车牌号码缓存处理
                if (carInfoActivity.plateCache.get(name) == null) {
                    LoadingDialog.show(carInfoActivity, "");
                    ApiRequests.getPlateNewOrOld(name).subscribe(new ResultSubscriber<GetPlateNewOrOldBean>(carInfoActivity) {
                        @Override
                        protected void onSuccess(GetPlateNewOrOldBean result) {
                            List<GetPlateNewOrOldBean.DataBean> data = result.getData();
                            if (data != null && data.size() > 0) {
                                List<PlateNoSignDialogBean> list = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    list.add(new PlateNoSignDialogBean(data.get(i).getDictLabel(), data.get(i).getDictCode()));
                                }
                                carInfoActivity.plateCache.put(name, list);
                                plateBean.setFlag(carInfoActivity.plateCache.get(name).get(0).getName());
                            } else {
                                carInfoActivity.showToast("获取车牌号码标识失败");
                            }
                            // Runs after the reply arrives, so it rebinds again; the notify below
                            // runs right away, before the reply.
                            UCFillCarInfoAdapter.this.notifyDataSetChanged();
                        }
                    });

                } else {
                    // A cached list always has at least one entry, because only non-empty replies
                    // are stored.
                    plateBean.setFlag(carInfoActivity.plateCache.get(name).get(0).getName());
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * @description 选择国标类型
     */
    protected void chooseNationStandard(BaseUCFillTxtBean bean, EditText etContent) {
        if (bean.getRegisterTxtType() == RegisterTxtType.car_nation_standard) {//国标类型
            // Focus is cleared on all inputs before the dialog opens.
            clearAllFocus();
            // An empty nationList means the nations are not loaded yet. A non-empty reply replaces
            // the list and opens the dialog; an empty reply shows a toast, so the next click
            // fetches again.
            if (carInfoActivity.nationList.size() <= 0) {
                LoadingDialog.show(carInfoActivity, "");
                ApiRequests.getCarNationStandardType().subscribe(new ResultSubscriber<CarNationStandardTypeBean>(carInfoActivity) {
                    @Override
                    protected void onSuccess(CarNationStandardTypeBean result) {
                        List<CarNationStandardTypeBean.DataBean> data = result.getData();
                        if (data != null && data.size() > 0) {
                            carInfoActivity.nationList.clear();
                            for (int i = 0; i < data.size(); i++) {
                                carInfoActivity.nationList.add(new NationStandardDialogBean(data.get(i).getDictLabel(), data.get(i).getDictValue(), data.get(i).getRemark()));
                            }
                            showNationStandardDialog(bean, etContent);
                        } else {
                            carInfoActivity.showToast("获取国标类型失败");
                        }
                    }
                });

            } else {
                showNationStandardDialog(bean, etContent);
            }
        }
    }



    /**
     * @description 车牌号码对话框
     */
    private void showPlateNoDialog(final BaseUCFillTxtBean bean, final TextView tvFlag) {
        // The nation row's content is the name written by showNationStandardDialog; if it is
        // empty, no nation has been chosen yet.
        final String name = carInfoActivity.carTxtMap.get(RegisterTxtType.car_nation_standard).getContent();
        if (StringUtils.isEmpty(name)) {
            carInfoActivity.showToast("请先选择国标类型");
        } else {
            //将车牌号码缓存处理
            if (carInfoActivity.plateCache.get(name) == null) {
                // On a cache miss the signs are fetched and converted as in the nation dialog,
                // each label and code becoming a PlateNoSignDialogBean. The list is cached under
                // the nation name before the picker opens; an empty reply only shows a toast.
                LoadingDialog.show(carInfoActivity, "");
                ApiRequests.getPlateNewOrOld(name).subscribe(new ResultSubscriber<GetPlateNewOrOldBean>(carInfoActivity) {
                    @Override
                    protected void onSuccess(GetPlateNewOrOldBean result) {
                        List<GetPlateNewOrOldBean.DataBean> data = result.getData();
                        if (data != null && data.size() > 0) {
                            List<PlateNoSignDialogBean> list = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                list.add(new PlateNoSignDialogBean(data.get(i).getDictLabel(), data.get(i).getDictCode()));
                            }
                            carInfoActivity.plateCache.put(name, list);
                            showPlateNoPicker(bean, tvFlag, name);
                        } else {
                            carInfoActivity.showToast("获取车牌号码标识失败");
                        }
                    }
                });

            } else {
                showPlateNoPicker(bean, tvFlag, name);
            }
        }
    }

    /**
     * @description 车牌号码标识选择器
     */
    private void showPlateNoPicker(final BaseUCFillTxtBean bean, final TextView tvFlag, String name) {
        clearAllFocus();
        // The raw cached list is passed to the picker, and the selected position indexes back into
        // this same list.
        final List plates = carInfoActivity.plateCache.get(name);

        // A new picker is built on each call; back press and touches outside it do not dismiss it.
        PickerDialog.Builder picker = PickerDialogs.Factory.create(carInfoActivity, plates);
        picker.setCancelable(false);
        picker.setCanceledOnTouchOutside(false);
        picker.setMaxHeight(200);
        picker.build().show(new OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerViewHolder dialog, View parent, int position) {
                // The choice is written to the activity, the bean's flag and the label directly,
                // without rebinding the list.
                carInfoActivity.selectedPlate = (PlateNoSignDialogBean) plates.get(position);
                bean.setFlag(((PlateNoSignDialogBean) plates.get(position)).getName());
                tvFlag.setText(((PlateNoSignDialogBean) plates.get(position)).getName());
            }

            @Override
            public void cancel() {

            }
        });

    }
}
