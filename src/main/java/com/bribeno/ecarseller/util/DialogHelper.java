/*
 * Builds and shows the app's modal dialogs, bottom sheets and pickers, each as a static method
 * that inflates or configures a view, wires its clicks and reports the user's choice through a
 * small callback interface declared beside it. Most methods get a Dialog from LoadingDialog's
 * center or bottom factories, call show() and return it so the caller can dismiss it later. The
 * plain text dialogs share their styling through createDialogBuilder instead. Several selectors
 * write the selection back into the list the caller passed in, so the caller's beans hold the
 * result after the dialog closes. The SKU-change sheet hands its selection map, stock holder and
 * views to SkuItemClickListener, whose server query updates them, and shareFromServer hands the
 * share sheet to ShareCallback; canClick keeps one static timestamp for every caller.
 */
package com.bribeno.ecarseller.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.PickerDialog.OnOptionSelectListener;
import cn.rallera.cplibrary.util.dialog.PickerDialog;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;
import cn.rallera.cplibrary.widget.edittext.PayPsdInputView;
import cn.rallera.cplibrary.widget.flexbox.CLFlexboxLayout;
import cn.rallera.cplibrary.widget.keyboardview.PwdKeyboardView;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.model.ChangeSkuBean;
import com.bribeno.ecarseller.model.GetTransactionTypeListBean;
import com.bribeno.ecarseller.model.MyBankListBean;
import com.bribeno.ecarseller.model.ProductSkuSectionBean;
import com.bribeno.ecarseller.model.PurchaseGroupByIdBean;
import com.bribeno.ecarseller.model.UserCouponListBean;
import com.bribeno.ecarseller.model.apply.CertificateBean;
import com.bribeno.ecarseller.model.apply.ColorBean;
import com.bribeno.ecarseller.model.apply.PropertyBean;
import com.bribeno.ecarseller.model.apply.ServiceAdapter;
import com.bribeno.ecarseller.model.apply.UsingBean;
import com.bribeno.ecarseller.model.sales.ucmanage.NationStandardDialogBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBOrderDetailActivity;
import com.bribeno.ecarseller.ui.activity.person.BindBankActivity;
import com.bribeno.ecarseller.ui.activity.person.ChangePayPswStep1Activity;
import com.bribeno.ecarseller.ui.adapter.CouponAdapter;
import com.bribeno.ecarseller.ui.adapter.MyBankListAdapter;
import com.bribeno.ecarseller.ui.adapter.ProductSkuAdapter;
import com.bribeno.ecarseller.ui.adapter.TransactionTypeAdapter;
import com.bribeno.ecarseller.ui.adapter.apply.ColorAdapter;
import com.bribeno.ecarseller.wxapi.EmptyShareListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对话框辅助类。
 */
public class DialogHelper {

    /**
     * Shows a two-button styled dialog and forwards its confirm and cancel events to
     * actionCallback. It differs from showDialogWithActions only in the height: the fixed 121 from
     * createDialogBuilder is replaced by WRAP_CONTENT, so the dialog's height follows its content.
     */
    public static void showDialogWithCallback(
            final Activity activity,
            String title,
            String content,
            String confirmButtonText,
            final String cancelButtonText,
            final ActionCallback actionCallback) {
        LoadingDialog.CustomDialog builder = createDialogBuilder(activity, title, content, confirmButtonText, cancelButtonText);
        // This must come after createDialogBuilder, which sets the height to 121; calling it
        // earlier would be overwritten.
        builder.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        builder.build().show(new LoadingDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                actionCallback.onConfirm();
            }

            @Override
            public void cancel() {
                actionCallback.cancel();
            }
        });
    }

    /**
     * Two-event callback for the dialogs built from createDialogBuilder; the DialogActionListener
     * given to LoadingDialog passes each event straight through to these methods.
     */
    public interface ActionCallback {
        void onConfirm();

        void cancel();
    }

    /**
     * Only the dialog is acted on here; ShareCallback and ShareQqClickListener route their
     * dismissals through this package-private method.
     */
    static void dismissDialog(Dialog dialog, Activity activity) {
        dialog.dismiss();
    }

    /**
     * Shows a one-button notice: only the right button gets text, and showConfirm reports just the
     * confirm event. It is built non-cancelable, with padding and a WRAP_CONTENT height, rather
     * than the fixed 121 height that createDialogBuilder uses.
     */
    public static void showSimpleDialog(
            Activity activity,
            String title,
            String content,
            String confirmButtonText,
            final ConfirmCallback confirmCallback) {
        LoadingDialog.CustomDialog builder = LoadingDialog.CustomDialog.create(activity);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setRightButtonText(confirmButtonText);
        builder.setTitleSize(19);
        builder.setContentSize(16);
        builder.setButtonTextSize(20);
        builder.setTitleColor(activity.getResources().getColor(R.color.common_333));
        builder.setContentColor(Color.parseColor("#656873"));
        builder.setRightButtonColor(activity.getResources().getColor(R.color.common_theme));
        builder.setLeftButtonColor(activity.getResources().getColor(R.color.common_red));
        builder.setWidth(251);
        builder.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        builder.setPadding(10, 30, 10, 30);
        builder.setCancelable(false);
        builder.build().showConfirm(new LoadingDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                confirmCallback.onConfirm();
            }
        });
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Shows a centered recharge confirmation naming payTypeName and listing the account holder's
     * name, phone and account number from the application object. The copy icon copies that
     * account number; continue runs confirmCallback and then dismisses, while cancel only
     * dismisses.
     */
    public static Dialog showRechargeDialog(final BaseActivity baseActivity, String payTypeName, final ConfirmCallback confirmCallback) {
        View contentView = LayoutInflater.from(baseActivity).inflate(R.layout.popup_recharge_confirm, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(baseActivity, false, contentView);

        // The text fields are filled from BaseApplication once, when the dialog is built, while
        // the copy listener reads the account number again at tap time.
        final BaseApplication app = baseActivity.getApp();
        TextView rechargeTypeTv = contentView.findViewById(R.id.tv_recharge_type);
        TextView rechargeAccountTv = contentView.findViewById(R.id.tv_recharge_account);
        ImageView copyIv = contentView.findViewById(R.id.iv_copy);
        TextView cancelTv = contentView.findViewById(R.id.tv_cancel);
        TextView confirmTv = contentView.findViewById(R.id.tv_continue);


        rechargeTypeTv.setText("您正在选择" + payTypeName + "进行充值，\n点击继续将前往该行APP进行转账充值");
        rechargeAccountTv.setText("姓名：" + app.getRelName() + "\n手机号：" + app.getRelPhone()
                + "\n开户行：苏宁银行\n充值账户：" + app.getRelAcctNo());

        copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextFormatUtil.copyText(app.getRelAcctNo(), baseActivity);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first; if it throws, dismiss is never reached and the dialog
                // stays on screen.
                confirmCallback.onConfirm();
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Same as showDialogWithCallback but keeps createDialogBuilder's fixed height of 121.
     */
    public static void showDialogWithActions(Activity activity, String titleText, String messageText, String confirmButtonText, String cancelButtonText, final ActionCallback actionCallback) {
        LoadingDialog.CustomDialog builder = createDialogBuilder(activity, titleText, messageText, confirmButtonText, cancelButtonText);
        builder.build().show(new LoadingDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                actionCallback.onConfirm();
            }

            @Override
            public void cancel() {
                actionCallback.cancel();
            }
        });
    }

    /**
     * Returns an unbuilt LoadingDialog.CustomDialog with the shared text sizes and colors, width
     * 251, height 121 and non-cancelable. The mapping matters: confirmButtonText goes on the left
     * button in common_red and cancelButtonText on the right in common_theme. Callers may still
     * change the builder before build(), as showDialogWithCallback does with the height.
     */
    public static LoadingDialog.CustomDialog createDialogBuilder(Activity activity,
                                                                 String titleText,
                                                                 String messageText,
                                                                 String confirmButtonText,
                                                                 String cancelButtonText) {
        LoadingDialog.CustomDialog builder = LoadingDialog.CustomDialog.create(activity);
        builder.setTitle(titleText);
        builder.setContent(messageText);
        builder.setLeftButtonText(confirmButtonText);
        builder.setRightButtonText(cancelButtonText);
        builder.setTitleSize(19);
        builder.setContentSize(16);
        builder.setButtonTextSize(20);
        builder.setTitleColor(activity.getResources().getColor(R.color.common_333));
        builder.setContentColor(Color.parseColor("#656873"));
        builder.setRightButtonColor(activity.getResources().getColor(R.color.common_theme));
        builder.setLeftButtonColor(activity.getResources().getColor(R.color.common_red));
        builder.setWidth(251);
        builder.setHeight(121);
        builder.setCancelable(false);
        return builder;
    }

    /**
     * Shows a bottom sheet of radio options plus a free-text field. On confirm the checked
     * button's label, or the typed text when rb_other is checked, goes to inputCallback and the
     * sheet is dismissed.
     */
    public static Dialog showRadioInputDialog(BaseActivity baseActivity, final InputCallback inputCallback) {
        View contentView = LayoutInflater.from(baseActivity).inflate(R.layout.popup_input_radio, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(baseActivity, true, contentView);

        TextView confirmTv = contentView.findViewById(R.id.tv_sure);
        final EditText otherInputEt = contentView.findViewById(R.id.et_input);
        final RadioGroup radioGroup = contentView.findViewById(R.id.rg_group);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // GONE rather than INVISIBLE, so the field gives up its space whenever another
                // option is checked.
                if (checkedId == R.id.rb_other) {
                    otherInputEt.setVisibility(View.VISIBLE);
                } else {
                    otherInputEt.setVisibility(View.GONE);
                }
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = radioGroup.getCheckedRadioButtonId();
                // The checked button is looked up by id only for its label; the rb_other branch
                // reads the text field instead.
                RadioButton radioButton = radioGroup.findViewById(id);
                if (id == R.id.rb_other) {
                    String otherInput = otherInputEt.getText().toString().trim();
                    // A blank entry for rb_other falls back to the literal label 其它, so this
                    // branch never hands an empty string to the callback.
                    if (StringUtils.isEmpty(otherInput)) {
                        inputCallback.onInputConfirmed("其它");
                    } else {
                        inputCallback.onInputConfirmed(otherInput);
                    }
                } else {
                    // The label is trimmed, so trailing spaces in the layout text do not reach the
                    // callback.
                    inputCallback.onInputConfirmed(radioButton.getText().toString().trim());
                }

                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Single-string result callback, used by both the radio input and the edit price dialogs.
     */
    public interface InputCallback {
        void onInputConfirmed(String input);
    }

    /**
     * Marks the chosen withdraw option by drawing the item_select drawable on the right of that
     * TextView, while both views keep their own left icon and an 18 dp gap. A PayType other than
     * WEIXIN_WITHDRAW or ALI_WITHDRAW matches no case and leaves both views as they were.
     */
    private static void setWithdrawIcons(Context context, TextView weixinWithdrawTv, TextView aliWithdrawTv, PayType withdrawType) {
// 获取图片资源
        Drawable selectedDrawable = context.getResources().getDrawable(R.drawable.item_select);
        Drawable weixinDrawable = context.getResources().getDrawable(R.drawable.wxzh);
        Drawable aliPayDrawable = context.getResources().getDrawable(R.drawable.zfb);
//图片适配
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        weixinDrawable.setBounds(0, 0, weixinDrawable.getMinimumWidth(), weixinDrawable.getMinimumHeight());
        aliPayDrawable.setBounds(0, 0, aliPayDrawable.getMinimumWidth(), aliPayDrawable.getMinimumHeight());

        // Both views are set on every call, so calling again with the other type moves the tick
        // instead of adding a second one.
        switch (withdrawType) {
            case WEIXIN_WITHDRAW:
                weixinWithdrawTv.setCompoundDrawables(weixinDrawable, null, selectedDrawable, null);
                weixinWithdrawTv.setCompoundDrawablePadding(DensityUtil.dp2px(context, 18.0F));
                aliWithdrawTv.setCompoundDrawables(aliPayDrawable, null, null, null);
                aliWithdrawTv.setCompoundDrawablePadding(DensityUtil.dp2px(context, 18.0F));
                break;
            case ALI_WITHDRAW:
                weixinWithdrawTv.setCompoundDrawables(weixinDrawable, null, null, null);
                weixinWithdrawTv.setCompoundDrawablePadding(DensityUtil.dp2px(context, 18.0F));
                aliWithdrawTv.setCompoundDrawables(aliPayDrawable, null, selectedDrawable, null);
                aliWithdrawTv.setCompoundDrawablePadding(DensityUtil.dp2px(context, 18.0F));
                break;
        }

    }

    /**
     * Shows a centered tip with an image and a button that only dismisses. Only photoType 1 fills
     * in the storefront-photo text and the czmt background; any other value keeps whatever the
     * layout itself shows.
     */
    public static Dialog showPhotoTipDialog(Activity activity, int photoType) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_photo_tips, null);

        final Dialog dialog = LoadingDialog.createCenterDialog(activity, false, contentView);

        TextView tipsTv = contentView.findViewById(R.id.tv_tips);
        ImageView photoIv = contentView.findViewById(R.id.iv_image);
        Button gotItBtn = contentView.findViewById(R.id.btn_got_it);

        if (1 == photoType) {
            tipsTv.setText("照片方向正确，不能颠倒\n门头照片需清晰完整\n保证门店照片真实有效");
            photoIv.setBackground(activity.getResources().getDrawable(R.drawable.czmt));
        }

        gotItBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;

    }

    /**
     * Receives the tapped transaction type, already flagged as selected.
     */
    public interface TransactionTypeCallback {
        void onTransactionTypeSelected(GetTransactionTypeListBean.DataBean.TransactionTypeListBean transactionType);
    }

    /**
     * Shows a 3-column grid of transaction types in a bottom sheet. A tap clears the select flag
     * on every entry of mList, sets it on the tapped one, reports it and dismisses, so the
     * caller's own list ends with exactly one selected entry; btn_got_it only dismisses.
     */
    public static Dialog showTransactionTypeDialog(BaseActivity activity, final List<GetTransactionTypeListBean.DataBean.TransactionTypeListBean> mList, final TransactionTypeCallback transactionTypeCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_transaction_type, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, contentView);

        RecyclerView typeRv = contentView.findViewById(R.id.rv_list);

        typeRv.setLayoutManager(new GridLayoutManager(activity, 3));
        BaseQuickAdapter<GetTransactionTypeListBean.DataBean.TransactionTypeListBean, BaseViewHolder> mBankListAdapter = new TransactionTypeAdapter(activity, mList);
        typeRv.setAdapter(mBankListAdapter);

        mBankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used as an index into mList, the same list the adapter
                // was built from.
                GetTransactionTypeListBean.DataBean.TransactionTypeListBean mData = mList.get(position);
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(false);
                }
                mData.setSelect(true);
                transactionTypeCallback.onTransactionTypeSelected(mData);
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.btn_got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;

    }

    public interface BankSelectCallback {
        void onBankSelected(MyBankListBean.DataBean bankData);
    }

    /**
     * Shows the user's bank cards in a bottom sheet. The last position is treated as the add-card
     * row and opens BindBankActivity instead of reporting a bank, so mList must end with that row.
     * Any other tap reports mList.get(position), and every tap dismisses.
     */
    public static Dialog showBankListDialog(BaseActivity activity, final List<MyBankListBean.DataBean> mList, final BankSelectCallback bankSelectCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_bank_list, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, contentView);

        RecyclerView bankRv = contentView.findViewById(R.id.rv_list);

        bankRv.setLayoutManager(new LinearLayoutManager(activity));

        BaseQuickAdapter<MyBankListBean.DataBean, BaseViewHolder> mBankListAdapter = new MyBankListAdapter(activity, mList, "1");

        bankRv.setAdapter(mBankListAdapter);

        mBankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With a 3-item list, position 2 opens BindBankActivity and positions 0 and 1 are
                // reported; with a 1-item list every tap opens it.
                if (mList.size() - 1 == position) {
                    activity.startActivity3(BindBankActivity.class);
                } else {
                    MyBankListBean.DataBean bankData = mList.get(position);
                    bankSelectCallback.onBankSelected(bankData);
                }
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Shows a centered title over a bitmap. Tapping the image runs confirmCallback without
     * dismissing, so the caller closes the dialog through the returned reference.
     */
    public static Dialog showImageDialog(Activity activity, String titleText, Bitmap imageBitmap, final ConfirmCallback confirmCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_letter, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(activity, false, contentView);
        TextView titleTv = contentView.findViewById(R.id.tv_amount);
        titleTv.setText(titleText);
        ImageView letterIv = contentView.findViewById(R.id.iv_image);
        letterIv.setImageBitmap(imageBitmap);
        letterIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCallback.onConfirm();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Shows a QR code (a Base64 image, as the server sends it) with the code's number as title.
     * The button closes the dialog and then runs confirmCallback, which may be null.
     */
    public static Dialog showQrCodeDialog(Activity activity, String qrCodeBase64, String title, final ConfirmCallback confirmCallback) {
        // adjustViewBounds lets the ImageView resize to keep the decoded bitmap's aspect ratio
        // inside the AlertDialog.
        ImageView qrCodeIv = new ImageView(activity);
        qrCodeIv.setAdjustViewBounds(true);
        qrCodeIv.setImageBitmap(Base64ImageUtils.decodeBase64Bitmap(qrCodeBase64));
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(qrCodeIv)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Dismissed first, so this dialog is already closing when confirmCallback
                        // runs.
                        dialogInterface.dismiss();
                        if (confirmCallback != null) {
                            confirmCallback.onConfirm();
                        }
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Shows a centered close prompt: the X icon only dismisses, while tv_close runs
     * confirmCallback and then dismisses.
     */
    public static Dialog showCloseConfirmDialog(Activity activity, final ConfirmCallback confirmCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_close_confirm, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(activity, false, contentView);

        ImageView closeIcon = contentView.findViewById(R.id.iv_close);
        TextView closeTv = contentView.findViewById(R.id.tv_close);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCallback.onConfirm();
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Shows a centered price editor. Confirm with a blank field shows a toast and keeps the dialog
     * open; otherwise the trimmed text goes to inputCallback and the dialog is dismissed. Cancel
     * only dismisses.
     */
    public static Dialog showEditPriceDialog(BaseActivity activity, final InputCallback inputCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_editprice, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(activity, false, contentView);

        EditText priceEt = contentView.findViewById(R.id.et_input);
        TextView cancelTv = contentView.findViewById(R.id.tv_cancel);
        TextView confirmTv = contentView.findViewById(R.id.tv_sure);

        priceEt.setFilters(new InputFilter[]{new DecimalInputFilter(0)});
        // InputUtils is asked to turn off long-click and text selection on the price field, so
        // entry happens by typing.
        InputUtils.setLongClickEnabled(false, new EditText[]{priceEt});

        InputUtils.setSelectionEnabled(priceEt, false);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String price = priceEt.getText().toString().trim();
                // The text is trimmed first, so a field holding only spaces counts as empty and is
                // rejected.
                if (StringUtils.isEmpty((Object) price)) {
                    activity.showToast("请先输入修改价格");
                    return;
                }
                inputCallback.onInputConfirmed(price);
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    public interface CouponSelectCallback {
        void onCouponSelected(UserCouponListBean.DataBean couponData);
    }

    /**
     * Shows the coupons as a vertical list in a bottom sheet. A tap clears select on every coupon
     * in mList, marks the tapped one, reports it and dismisses, leaving the caller's list with
     * exactly one selected coupon; iv_exit only dismisses.
     */
    public static Dialog showCouponDialog(BaseActivity activity, final List<UserCouponListBean.DataBean> mList, final CouponSelectCallback couponSelectCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.share_auth_layout, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, contentView);

        RecyclerView couponRv = contentView.findViewById(R.id.rv_list);

        couponRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        BaseQuickAdapter<UserCouponListBean.DataBean, BaseViewHolder> mBankListAdapter = new CouponAdapter(activity, mList);

        couponRv.setAdapter(mBankListAdapter);

        mBankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(false);
                }
                mList.get(position).setSelect(true);
                couponSelectCallback.onCouponSelected(mList.get(position));
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Shows a centered agreement in a web view with an agree checkbox. Whatever the name suggests,
     * agreementUrl is rendered as HTML markup through loadDataWithBaseURL, not opened as an
     * address; an empty value leaves the web view unloaded. Confirm only toasts until the box is
     * checked, then runs confirmCallback and dismisses; close and cancel only dismiss.
     */
    public static Dialog showAgreementDialog(final BaseActivity activity, String agreementUrl, final ConfirmCallback confirmCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_agreement, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(activity, true, contentView);

        ImageView closePopIcon = contentView.findViewById(R.id.iv_close_pop);
        BaseWebView agreementWv = contentView.findViewById(R.id.wv_agreement);
        final CheckBox agreeCb = contentView.findViewById(R.id.cb_agree);
        TextView cancelTv = contentView.findViewById(R.id.tv_cancel);
        TextView confirmTv = contentView.findViewById(R.id.tv_sure);

        // agreementUrl 不为空
        if (!StringUtils.isEmpty((Object) agreementUrl)) {
            // With a null base URL, relative links and resources inside the markup have no base to
            // resolve against.
            agreementWv.loadDataWithBaseURL(null, agreementUrl, "text/html", "utf-8", null);
        }

        closePopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is read at tap time, so ticking it after a rejected tap lets the
                // next tap through.
                if (!agreeCb.isChecked()) {
                    activity.showToast("请先勾选协议");
                    return;
                }
                confirmCallback.onConfirm();
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Receives the chosen SKU bean, the quantity exactly as the text shown in the dialog, and the
     * SKU's index in the list.
     */
    public interface SkuSelectedCallback {
        void onSkuSelected(PurchaseGroupByIdBean.DataBean.ProductBean.ProductSkuListBean productSkuListBean, String buyQuantity, int selectIndex);
    }

    /**
     * Shows a bottom sheet for picking one SKU and a quantity. defaultSelectIndex -1 means nothing
     * is preselected: the sheet then shows defaultImageUrl and defaultPrice, and confirm refuses
     * until a spec is tapped. The chosen index lives in selectIndex and the quantity in
     * quantityTv's text, and confirm reads both back.
     */
    public static Dialog showSkuSelectDialog(final Activity activity, String defaultImageUrl, String defaultPrice, String defaultQuantity, final List<PurchaseGroupByIdBean.DataBean.ProductBean.ProductSkuListBean> productSkuList, final int defaultSelectIndex, final SkuSelectedCallback skuSelectedCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_productspecs, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, contentView);


        final ImageView decreaseIv = contentView.findViewById(R.id.iv_decrease);
        ImageView skuImageIv = contentView.findViewById(R.id.iv_sku_image);
        final TextView skuPriceTv = contentView.findViewById(R.id.tv_price);
        final TextView selectedTv = contentView.findViewById(R.id.tv_selected);
        final ImageView addIv = contentView.findViewById(R.id.iv_add);
        final TextView quantityTv = contentView.findViewById(R.id.tv_quantity);
        CLFlexboxLayout specLayout = contentView.findViewById(R.id.recyclerView);

        // quantityTv's text is the quantity's only store, and it must stay an integer string
        // because both step buttons parse it with Integer.valueOf.
        quantityTv.setText(defaultQuantity);

        // The item listener below uses a child's position as the index into productSkuList, so the
        // children must follow the list's order.
        ViewHelper.fillSpecifications(activity, productSkuList, specLayout, defaultSelectIndex);

        // Any index other than -1 must be within productSkuList, since it is used directly with
        // get().
        if (defaultSelectIndex != -1) {
            skuPriceTv.setText(TextFormatUtil.moneySpanColored(String.valueOf(productSkuList.get(defaultSelectIndex).getSkuPrice()), 14, 24, "#FF5201"));

            ImageLoader.loadUrl(productSkuList.get(defaultSelectIndex).getSkuImage(), skuImageIv);

            selectedTv.setText("已选\"" + productSkuList.get(defaultSelectIndex).getSpecifications() + "\"");
        } else {
            ImageLoader.loadUrl(defaultImageUrl, skuImageIv);

            skuPriceTv.setText(TextFormatUtil.moneySpanColored(defaultPrice, 14, 24, "#FF5201"));

            selectedTv.setText("");
        }

        // A one-element array lets the anonymous listeners below change the selection, since
        // captured locals must be effectively final; -1 stands for no choice.
        final int[] selectIndex = {-1};
        selectIndex[0] = defaultSelectIndex;

        specLayout.setOnItemClickListener(new CLFlexboxLayout.OnItemClickListener() {
            @Override
            public void onItemClick(CLFlexboxLayout parent, View view, int position) {
                selectIndex[0] = position;

                // Every child is reset to the plain background before the tapped one gets the
                // selected background, so only one spec looks selected.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    parent.getChildAt(i).setBackground(activity.getResources().getDrawable(R.drawable.product_spec_item_bg));
                }
                view.setBackground(activity.getResources().getDrawable(R.drawable.product_spec_item_select_bg));

                // Price, image and label are refreshed with the same calls used for the default
                // selection above, now from the tapped position.
                skuPriceTv.setText(TextFormatUtil.moneySpanColored(String.valueOf(productSkuList.get(position).getSkuPrice()), 14, 24, "#FF5201"));

                ImageLoader.loadUrl(productSkuList.get(position).getSkuImage(), skuImageIv);

                selectedTv.setText("已选\"" + productSkuList.get(position).getSpecifications() + "\"");
            }
        });

        decreaseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: at 3 a tap shows 2; at 1 the tap only toasts and disables this button,
                // which the add button re-enables.
                int productNum = Integer.valueOf(quantityTv.getText().toString());
                if (productNum <= 1) {
                    ToastUtil.show(activity, "不能再减少了");
                    decreaseIv.setEnabled(false);
                    return;
                } else {
                    productNum -= 1;
                    quantityTv.setText(String.valueOf(productNum));
                }
            }
        });
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int productNum = Integer.valueOf(quantityTv.getText().toString());
                productNum += 1;
                // After an increment from 1 or more the count is at least 2, so this re-enables
                // the decrease button that the minimum case disabled.
                decreaseIv.setEnabled(productNum > 1);
                quantityTv.setText(String.valueOf(productNum));
            }
        });

        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 未选择任何规格，不能下单
                if (selectIndex[0] == -1) {
                    ToastUtil.show(activity, "请先选择商品规格哦");
                    return;
                }

                // The quantity is passed as trimmed text, not parsed, so the callback receives the
                // same string the user saw.
                skuSelectedCallback.onSkuSelected(productSkuList.get(selectIndex[0]), quantityTv.getText().toString().trim(), selectIndex[0]);
                dialog.dismiss();
            }
        });

        // Closing here discards the selection without calling the callback.
        contentView.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Reports a PayType; showPayMethodDialog also uses it for payment choices, not only
     * withdrawals.
     */
    public interface WithdrawTypeCallback {
        void onWithdrawTypeSelected(PayType withdrawType);
    }

    /**
     * Shows the withdraw-target bottom sheet with defaultWithdrawType ticked. Tapping either
     * option moves the tick, reports that type and dismisses straight away; iv_exit dismisses
     * without reporting.
     */
    public static Dialog showWithdrawDialog(BaseActivity activity, PayType defaultWithdrawType, final WithdrawTypeCallback withdrawTypeCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_withdraw, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, contentView);

        TextView titleTv = contentView.findViewById(R.id.tv_title);
        final TextView weixinWithdrawTv = contentView.findViewById(R.id.tv_weixin);
        final TextView aliWithdrawTv = contentView.findViewById(R.id.tv_ali);

        titleTv.setText("提现至");
        setWithdrawIcons(activity, weixinWithdrawTv, aliWithdrawTv, defaultWithdrawType);
        weixinWithdrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWithdrawIcons(activity, weixinWithdrawTv, aliWithdrawTv, PayType.WEIXIN_WITHDRAW);
                withdrawTypeCallback.onWithdrawTypeSelected(PayType.WEIXIN_WITHDRAW);
                dialog.dismiss();
            }
        });

        aliWithdrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWithdrawIcons(activity, weixinWithdrawTv, aliWithdrawTv, PayType.ALI_WITHDRAW);
                withdrawTypeCallback.onWithdrawTypeSelected(PayType.ALI_WITHDRAW);
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Shows the payment-method sheet, with nothing preselected: tv_weixin, tv_ali and tv_chk30
     * report WEIXIN_PAY, ALI_PAY and BALANCE_PAY through the withdraw callback, each then
     * dismissing, and iv_exit only dismisses.
     */
    public static Dialog showPayMethodDialog(BaseActivity activity, final WithdrawTypeCallback payTypeCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_paywithdraw, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, contentView);

        TextView titleTv = contentView.findViewById(R.id.tv_title);

        titleTv.setText("支付方式");
        contentView.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payTypeCallback.onWithdrawTypeSelected(PayType.WEIXIN_PAY);
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payTypeCallback.onWithdrawTypeSelected(PayType.ALI_PAY);
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_chk30).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payTypeCallback.onWithdrawTypeSelected(PayType.BALANCE_PAY);
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Shows a centered list of service strings; the adapter is handed the dialog itself, and
     * tapping iv_image dismisses.
     */
    public static Dialog showServiceDialog(BaseActivity activity, List<String> serviceList) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_service, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(activity, true, contentView);

        ImageView buyImageIv = contentView.findViewById(R.id.iv_image);
        RecyclerView servicesListRv = contentView.findViewById(R.id.rv_list);

        servicesListRv.setLayoutManager(new LinearLayoutManager(activity));
        // The dialog is passed into the adapter along with the list, so the rows hold a reference
        // to it.
        ServiceAdapter serviceAdapter = new ServiceAdapter(activity, serviceList, dialog);
        servicesListRv.setAdapter(serviceAdapter);

        buyImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    public interface SkuChangeCallback {
        void onSkuChanged(ChangeSkuBean.DataBean sku);
    }

    /**
     * Shows a bottom sheet for switching a cart item to another SKU. Choices live in
     * selectedSkuMap, keyed by each spec group's remarks, and the remaining stock lives in
     * defaultResidueStock; SkuItemClickListener and its SkuQueryCallback update both, plus the
     * price and image views, on each tap. Confirm checks that every spec is chosen and that
     * defaultQuantity fits the stock, then asks the server to replace defaultSkuId with the chosen
     * combination.
     */
    public static Dialog showSkuChangeDialog(BaseActivity activity, String productId, final String defaultSkuId, final int defaultQuantity, String defaultPrice, final String defaultImageUrl, List<ProductSkuSectionBean> productSkuSectionBeans, final SkuChangeCallback skuChangeCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_sku_change, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, contentView);

        final ImageView skuImageIv = contentView.findViewById(R.id.iv_image);
        ImageView closePopIcon = contentView.findViewById(R.id.iv_close);
        final TextView skuPriceTv = contentView.findViewById(R.id.tv_sku_price);
        final TextView skuNameTv = contentView.findViewById(R.id.tv_name);
        TextView confirmTv = contentView.findViewById(R.id.tv_sure);
        RecyclerView skuRv = contentView.findViewById(R.id.rv_list);

        skuPriceTv.setText(TextFormatUtil.moneySpan(defaultPrice, 12, 16));
        ImageLoader.loadRounded(defaultImageUrl, skuImageIv, 8);

        // Stays 0 until a query answers for a complete selection, so confirm rejects any positive
        // defaultQuantity before then. With defaultQuantity 2, a reply of 1 in stock is refused
        // and a reply of 5 lets the request go out.
        final int[] defaultResidueStock = {0};
        // 选择商品的sku的Map集合
        final Map<String, String> selectedSkuMap = new HashMap<String, String>();

        skuRv.setLayoutManager(new GridLayoutManager(activity, 4));

        // Header and content rows both come from productSkuSectionBeans, and the listener below
        // gets the same list, so adapter positions index it directly.
        ProductSkuAdapter productSkuAdapter = new ProductSkuAdapter(activity, R.layout.popup_sku_header, R.layout.popup_sku_content_item, productSkuSectionBeans);
        // The listener shares selectedSkuMap, defaultResidueStock and the two views with this
        // method, so its writes are what the confirm handler later reads.
        productSkuAdapter.setOnItemClickListener(new SkuItemClickListener(productSkuSectionBeans, activity, selectedSkuMap, productId, defaultResidueStock, skuPriceTv, skuImageIv, productSkuAdapter));

        skuRv.setAdapter(productSkuAdapter);


        closePopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 未选择任何规格，不能下单
                if (!ProductSkuSectionBean.isSkuSelected(selectedSkuMap, productSkuSectionBeans)) {
                    // Checked first, so the stock test below is only reached with a full
                    // selection.
                    activity.showToast("请先选择规格");
                    return;
                }

                // 选择的sku库存不足，不能进行切换
                if (defaultQuantity > defaultResidueStock[0]) {
                    activity.showToast("该规格库存不足，请重新选择");
                    return;
                }

                // 切换sku
                ApiRequests.changeShoppingCartSku(activity.getApp().getToken(), productId, defaultSkuId, ProductSkuSectionBean.getSelectedSkuJson(selectedSkuMap))
                        .subscribe(new ResultSubscriber<ChangeSkuBean>(activity) {
                            @Override
                            protected void onSuccess(ChangeSkuBean returnData) {
                                // This success path is the only place confirm dismisses, so the
                                // sheet stays open while the request is pending.
                                skuChangeCallback.onSkuChanged(returnData.getData());
                                dialog.dismiss();
                            }
                        });


            }
        });


        dialog.show();

        return dialog;
    }

    public interface PasswordCallback {
        void onPasswordEntered(String password);
    }

    /**
     * Shows the payment-password bottom sheet with its own on-screen keyboard in place of the
     * system one. The titles 支付尾款 and 正在解绑 get their dialog from ViewHelper.showBottomDialog, and
     * every other title uses LoadingDialog.createBottomDialog. A finished password is cleared from
     * the field and handed to passwordCallback without dismissing, so the caller decides when to
     * close the returned dialog.
     */
    public static Dialog showPayPasswordDialog(final BaseActivity baseActivity, String title, String amount, boolean isEnterpriseCoin, String forgetPswHintText, final PasswordCallback passwordCallback) {
        View contentView = LayoutInflater.from(baseActivity).inflate(R.layout.popup_pay_password, null);
        final Dialog dialog;
        if ("支付尾款".equals(title) || "正在解绑".equals(title)) {
            dialog = ViewHelper.showBottomDialog(baseActivity, true, contentView);
        } else {
            dialog = LoadingDialog.createBottomDialog(baseActivity, true, contentView);
        }

        TextView titleTv = contentView.findViewById(R.id.tv_title);
        TextView amountTv = contentView.findViewById(R.id.tv_amount);
        TextView hintTv = contentView.findViewById(R.id.tv_tips);
        TextView forgetPswTv = contentView.findViewById(R.id.tv_forget_psw);
        final PayPsdInputView passwordInputView = contentView.findViewById(R.id.psdInputView);
        PwdKeyboardView keyboardView = contentView.findViewById(R.id.keyboardView);
        LinearLayout change30LL = contentView.findViewById(R.id.ll_chk30);

        if (isEnterpriseCoin) {
            change30LL.setVisibility(View.VISIBLE);
        } else {
            change30LL.setVisibility(View.GONE);
        }

        // An empty amount hides the whole rl_amount row rather than showing a blank amount.
        if (StringUtils.isEmpty(amount)) {
            contentView.findViewById(R.id.rl_amount).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.rl_amount).setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(forgetPswHintText)) {
            hintTv.setVisibility(View.GONE);
        } else {
            hintTv.setVisibility(View.VISIBLE);
            hintTv.setText(forgetPswHintText);
        }

        titleTv.setText(title);
        amountTv.setText(amount);

        // The system keyboard and cursor are turned off because characters reach the field through
        // keyboardView's listener below.
        InputUtils.setShowSoftInput(false, new EditText[]{passwordInputView});

        InputUtils.setCursorVisible(false, new EditText[]{passwordInputView});
        passwordInputView.setComparePassword(new PayPsdInputView.OnPasswordInputListener() {
            @Override
            public void onSame(String psd) {

            }

            @Override
            public void onDifferent(String oldPsd, String newPsd) {
            }

            @Override
            public void onInputFinished(String psw) {
                // The field is cleared before the callback, so a new attempt starts from empty
                // while the dialog stays open.
                passwordInputView.clear();
                passwordCallback.onPasswordEntered(psw);
            }
        });

        keyboardView.setOnKeyListener(new PwdKeyboardView.OnKeyListener() {
            @Override
            public void onDelete() {
                // 删除一个字符
                LogUtil.log("", "", "onDelete:  ");
                // Deletes by rewriting the text without its last character, e.g. 123 becomes 12;
                // on an empty field the key does nothing.
                String str = passwordInputView.getText().toString();
                if (str.length() > 0) {
                    passwordInputView.setText(str.substring(0, str.length() - 1));
                }
            }

            @Override
            public void onInput(String str) {
                // 添加字符，日志中不记录密码内容
                LogUtil.log("", "", "onInput");
                passwordInputView.append(str);
                LogUtil.log("", "", "onInput: length = " + passwordInputView.getText().length());
            }
        });

        // Forget-password opens ChangePayPswStep1Activity and closes this sheet.
        forgetPswTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseActivity.startActivity3(ChangePayPswStep1Activity.class);
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The handler casts baseActivity to GBOrderDetailActivity, so that must be the host
        // activity whenever iv_chk30 can be tapped; it opens that activity's pay method chooser
        // and dismisses.
        contentView.findViewById(R.id.iv_chk30).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GBOrderDetailActivity) baseActivity).showPayMethodChooser();
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * Requests share data for businessId and, on success, lets ShareCallback build the share
     * sheet. The activity's loadingDialog field is passed on as the listener that
     * ShareQqClickListener needs; when it is null, the QQ row only shows a toast.
     */
    public static void shareFromServer(BaseActivity activity, String businessId) {
        EmptyShareListener shareListener = activity.loadingDialog;
        ApiRequests.createShare(businessId).subscribe(new ShareCallback(activity, activity, shareListener));
    }

    public interface PropertySelectCallback {
        void onPropertySelected(PropertyBean propertyBean);
    }

    /**
     * Shows a non-cancelable picker titled 使用性质 over the fixed list from PropertyBean.getList(),
     * capped at a height of 200, and reports the picked bean; cancel does nothing.
     */
    public static void showPropertySelector(Activity activity, final PropertySelectCallback propertySelectCallback) {

        final List<PropertyBean> properties = PropertyBean.getList();

        PickerDialog.Builder picker = PickerDialogs.Factory.create(activity, properties);
        picker.setCancelable(false);
        picker.setShowTitle(true);
        picker.setTitle("使用性质");
        picker.setTextColor(activity.getResources().getColor(R.color.lightBlack));
        picker.setItemHeight(30);
        picker.setTextSize(13);
        picker.setMaxHeight(200);
        picker.build().show(new OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerViewHolder pickerView, View view, int position) {
                // position indexes the same list instance the picker was created from, so the bean
                // matches the row shown.
                PropertyBean property = properties.get(position);
                propertySelectCallback.onPropertySelected(property);
            }

            @Override
            public void cancel() {
            }
        });

    }
    public interface UsingSelectCallback {
        void onUsingSelected(UsingBean usingBean);
    }

    /**
     * Same picker setup for vehicle usage over UsingBean.getList(), but with no maximum height
     * set.
     */
    public static void showUsageSelector(Activity activity, final UsingSelectCallback usingSelectCallback) {

        final List<UsingBean> usages = UsingBean.getList();

        PickerDialog.Builder picker = PickerDialogs.Factory.create(activity, usages);
        picker.setCancelable(false);
        picker.setShowTitle(true);
        picker.setTitle("车辆用途");
        picker.setTextColor(activity.getResources().getColor(R.color.lightBlack));
        picker.setItemHeight(30);
        picker.setTextSize(13);
        picker.build().show(new OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerViewHolder pickerView, View view, int position) {
                UsingBean using = usages.get(position);
                usingSelectCallback.onUsingSelected(using);
            }

            @Override
            public void cancel() {
            }
        });

    }

    public interface CertificateSelectCallback {
        void onCertificateSelected(CertificateBean certificateBean);
    }
    /**
     * Same picker setup for certificate types over CertificateBean.getList(), capped at a height
     * of 200.
     */
    public static void showCertificateSelector(Activity activity, final CertificateSelectCallback certificateSelectCallback) {

        final List<CertificateBean> certificates = CertificateBean.getList();

        PickerDialog.Builder picker = PickerDialogs.Factory.create(activity, certificates);
        picker.setCancelable(false);
        picker.setShowTitle(true);
        picker.setTitle("证件类型");
        picker.setTextColor(activity.getResources().getColor(R.color.lightBlack));
        picker.setItemHeight(30);
        picker.setTextSize(13);
        picker.setMaxHeight(200);
        picker.build().show(new OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerViewHolder pickerView, View view, int position) {
                CertificateBean certificate = certificates.get(position);
                certificateSelectCallback.onCertificateSelected(certificate);
            }

            @Override
            public void cancel() {
            }
        });

    }

    /**
     * Signals only that confirm was pressed; the chosen colors are read from the list passed to
     * showColorSelector.
     */
    public interface ColorConfirmCallback {
        void onColorConfirmed();
    }

    /**
     * Builds a bottom sheet for choosing up to three colors, starting from defaultSelectedColors.
     * Choices collect in a local selectedColors list and are copied into defaultSelectedColors
     * only on confirm, while the select flags on colors change with each tap. The dialog is
     * returned without show() being called here.
     */
    public static Dialog showColorSelector(Activity activity, final List<ColorBean> colors, final List<ColorBean> defaultSelectedColors, final ColorConfirmCallback confirmCallback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.color_selector_layout, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, contentView);

        // When createBottomDialog gives null, nothing is wired and null is returned.
        if (dialog != null) {
            RecyclerView colorRv = contentView.findViewById(R.id.rv_list);

            colorRv.setLayoutManager(new GridLayoutManager(activity, 5));

            BaseQuickAdapter<ColorBean, BaseViewHolder> mColorListAdapter = new ColorAdapter(activity, colors);

            colorRv.setAdapter(mColorListAdapter);

            final List<ColorBean> selectedColors = new ArrayList<>();

            selectedColors.clear();
            selectedColors.addAll(defaultSelectedColors);
            ColorBean.resetColors(selectedColors, colors);

            mColorListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A selected color is unflagged and removed. An unselected one is added while
                    // fewer than three are chosen; at three it replaces index 0, so [A, B, C] plus
                    // D becomes [D, B, C], and resetColors is then run over the new selection.
                    if (colors.get(position).isSelect()) {
                        colors.get(position).setSelect(false);
                        selectedColors.remove(colors.get(position));
                    } else {
                        if (selectedColors.size() < 3) {
                            selectedColors.add(colors.get(position));
                        } else {
                            selectedColors.set(0, colors.get(position));
                        }
                        ColorBean.resetColors(selectedColors, colors);
                    }
                    // Every cell is redrawn because replacing index 0 can change a color other
                    // than the tapped one.
                    adapter.notifyDataSetChanged();

                }
            });

            contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies in place into the caller's list, then dismisses before
                    // confirmCallback, so the callback reads the confirmed selection.
                    defaultSelectedColors.clear();
                    defaultSelectedColors.addAll(selectedColors);
                    dialog.dismiss();
                    confirmCallback.onColorConfirmed();
                }
            });
        }


        return dialog;
    }

    /**
     * Shows a centered password entry for an amount prefixed with ￥. Unlike showPayPasswordDialog,
     * it closes itself as soon as the password is complete, and the forget-password link shows
     * only when isEnterpriseCoin is true.
     */
    public static Dialog showInputPasswordDialog(final BaseActivity baseActivity, String amount, boolean isEnterpriseCoin, final PasswordCallback passwordCallback) {
        View contentView = LayoutInflater.from(baseActivity).inflate(R.layout.popup_input_paypassword, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(baseActivity, true, contentView);

        TextView forgetPswTv = contentView.findViewById(R.id.tv_forget);
        TextView payAmountTv = contentView.findViewById(R.id.tv_amount);
        final PayPsdInputView passwordInputView = contentView.findViewById(R.id.psdInputView);

        forgetPswTv.setVisibility(isEnterpriseCoin ? View.VISIBLE : View.GONE);
        payAmountTv.setText("￥" + amount);

        InputUtils.setShowSoftInput(false, new EditText[]{passwordInputView});

        passwordInputView.setComparePassword(new PayPsdInputView.OnPasswordInputListener() {
            @Override
            public void onSame(String psd) {

            }

            @Override
            public void onDifferent(String oldPsd, String newPsd) {
            }

            @Override
            public void onInputFinished(String psw) {
                // Cleared, reported, then dismissed, so one completed entry both delivers the
                // password and closes the dialog.
                passwordInputView.clear();
                passwordCallback.onPasswordEntered(psw);
                dialog.dismiss();
            }
        });


        forgetPswTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseActivity.startActivity3(ChangePayPswStep1Activity.class);
                dialog.dismiss();
            }
        });

        // Closing by the icon delivers nothing to passwordCallback.
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();


        return dialog;
    }

    public interface NationStandardCallback {
        void onNationSelected(NationStandardDialogBean nationStandardDialogBean);
    }

    /**
     * Shows a cancelable, untitled picker over the caller's mlist and reports mlist.get(position);
     * cancel does nothing.
     */
    public static void showNationSelector(Activity activity, List<NationStandardDialogBean> mlist, final NationStandardCallback nationStandardCallback) {
        PickerDialog.Builder picker = PickerDialogs.Factory.create(activity, mlist);
        picker.setCancelable(true);
        picker.setTextColor(activity.getResources().getColor(R.color.lightBlack));
        picker.setItemHeight(30);
        picker.setTextSize(13);
        picker.build().show(new OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerViewHolder pickerView, View view, int position) {
                nationStandardCallback.onNationSelected(mlist.get(position));
            }

            @Override
            public void cancel() {
            }
        });

    }


    /**
     * Epoch milliseconds of the last canClick call, starting at 0 and shared by every caller
     * because it is static.
     */
    public static long lastClickTime;

    /**
     * Returns true when at least 1000 ms have passed since the previous call. The timestamp is
     * updated on every call, rejected ones included, so calls at 0, 600 and 1200 ms return true,
     * false, false, and a call at 2300 ms returns true again.
     */
    public static boolean canClick() {
        long click = System.currentTimeMillis();
        boolean canClick = click - lastClickTime >= 1000;
        lastClickTime = click;
        return canClick;
    }

}
