/*
 * Static helpers that a BaseActivity screen calls to run one server action at a time. Most follow
 * one path: an optional DialogHelper confirmation, LoadingDialog.show, an ApiRequests call, then a
 * ResultSubscriber bound to the activity. Its onSuccess reports back through a StringCallback or
 * VoidCallback, an EventBus event, a toast or a new screen. The customer service number is cached
 * in the static customerMobile field and reused by later calls. The countdown helpers drive a
 * TextView from CountDownHelper ticks.
 */
package com.bribeno.ecarseller.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.system.AppUtils;
import cn.rallera.cplibrary.util.timer.CountDownHelper;
import cn.rallera.cplibrary.util.timer.TickListener;
import cn.rallera.cplibrary.widget.sidebar.PinyinComparator;
import cn.rallera.cplibrary.widget.sidebar.PinyinParser;
import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.IndexEvent;
import com.bribeno.ecarseller.event.LogoutEvent;
import com.bribeno.ecarseller.model.GetAllEbikeConfigListBean;
import com.bribeno.ecarseller.model.MyPayPwdSetBean;
import com.bribeno.ecarseller.model.TAppversionListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.person.ChangePayPswStep1Activity;
import com.bribeno.ecarseller.ui.activity.sale.PManageEditActivity;
import com.bribeno.ecarseller.util.brand.model.BrandBean;
import com.bribeno.ecarseller.util.brand.model.BrandWithPinYinBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * 实现 Activity 常用操作
 */

public class ActivityActions {

    /**
     * Receives one string result from a helper, such as a server message, a payment password flag
     * or a phone number.
     */
    public interface StringCallback {
        void onMessage(String text);
    }
    /**
     * Signals that a flow has ended with nothing to return, e.g. the update check finished, failed
     * or was dismissed.
     */
    public interface VoidCallback {
        void onDone();
    }

    /**
     * Passes the server message to callback only from onSuccess; failures are left to
     * ResultSubscriber's own handling, so callback is not called for them.
     */
    public static void sendRequestWithMessage(final BaseActivity activity, String goodid, final StringCallback callback) {
        LoadingDialog.show(activity, "");
        ApiRequests.sendRequest(goodid)
                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        callback.onMessage(response.getMsg());
                    }
                });
    }

    /**
     * Same flow as sendRequestWithMessage, but it calls submitRequest instead of sendRequest.
     */
    public static void submitWithMessage(final BaseActivity activity, String goodid, final StringCallback callback) {
        LoadingDialog.show(activity, "");
        ApiRequests.submitRequest(goodid)
                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        callback.onMessage(response.getMsg());
                    }
                });
    }

    /**
     * Asks for confirmation first; the cancel request is sent with the app token only from
     * onConfirm, and cancel does nothing.
     */
    public static void confirmRevoke(final BaseActivity activity, final String goodId) {
        DialogHelper.showDialogWithActions(activity, "",
                "", "",
                "", new DialogHelper.ActionCallback() {
                    @Override
                    public void onConfirm() {
                        LoadingDialog.show(activity, "");
                        ApiRequests.cancelXiaohuoOrder(activity.getApp().getToken(), goodId)
                                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                                    @Override
                                    protected void onSuccess(BaseResponse response) {
                                        // On success a LogoutEvent is posted on the default
                                        // EventBus; what happens next is up to its subscribers.
                                        EventBus.getDefault().post(new LogoutEvent());
                                    }
                                });
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Same confirm-then-request shape as confirmRevoke, calling confirmOutOrder instead.
     */
    public static void confirmStockOut(final BaseActivity activity, final String goodId) {
        DialogHelper.showDialogWithActions(activity, "",
                "\u8bf7\u60a8\u518d\u6b21\u6838\u5bf9\u662f\u5426\u786e\u8ba4\u51fa\u5e93\uff1f",
                "", "", new DialogHelper.ActionCallback() {
                    @Override
                    public void onConfirm() {
                        LoadingDialog.show(activity, "");
                        ApiRequests.confirmOutOrder(activity.getApp().getToken(), goodId)
                                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                                    @Override
                                    protected void onSuccess(BaseResponse response) {
                                        EventBus.getDefault().post(new LogoutEvent());
                                    }
                                });
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * 卖车 上下架 并且验证商品库存，起初价格等
     * @param activity Activity
     * @param product 商品 id
     * @param status 上下架状态
     * @param fragIndex Fragment index
     * @param isStockZero 库存是0？
     * @param isPriceZero 价格是0？
     */
    public static void putOnShelf(final BaseActivity activity, final String product, final String status,
                                  final int fragIndex, boolean isStockZero, boolean isPriceZero) {

        // The stock and price guards apply only when "1".endsWith(status) holds, e.g. status "1";
        // status "0" skips both and goes straight to confirmation. Stock is checked first, so with
        // both flags true only the stock dialog appears. Each guard returns without sending any
        // request.
        if ("1".endsWith(status) && isStockZero) {
            DialogHelper.showSimpleDialog(activity, "", "\u5e93\u5b58\u4e3a0,\u4e0d\u5141\u8bb8\u4e0a\u67b6",
                    "", new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {

                        }
                    });
            return;
        }
        if ("1".endsWith(status) && isPriceZero) {
            DialogHelper.showSimpleDialog(activity, "", "\u4ef7\u683c\u4e3a0,\u4e0d\u5141\u8bb8\u4e0a\u67b6",
                    "", new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {

                        }
                    });
            return;
        }

        String message = "";
        // The dialog text is chosen by the same status test that the guards use.
        if ("1".endsWith(status)) {
            //上架
            message = "";
        } else {
            //下架
            message = "";
        }
        DialogHelper.showDialogWithActions(activity, "",
                message + "", "",
                "", new DialogHelper.ActionCallback() {
                    @Override
                    public void onConfirm() {
                        LoadingDialog.show(activity, "");
                        ApiRequests.updateShelfStatus(activity.getApp().getToken(), product, status)
                                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                                    @Override
                                    protected void onSuccess(BaseResponse response) {
                                        // The IndexEvent carries the caller's fragIndex and is
                                        // posted before the toast.
                                        EventBus.getDefault().post(new IndexEvent(fragIndex));

                                        activity.showToast(response.getMsg());
                                        // From PManageEditActivity the helper calls
                                        // finishAllActivities and then finish on the activity; on
                                        // any other screen the activity stays open.
                                        if (activity instanceof PManageEditActivity) {
                                            activity.finishAllActivities();
                                            activity.finish();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Passes false for both zero flags, so only the confirmation dialog stands before the status
     * change.
     */
    public static void putOnShelfWithoutFlags(BaseActivity activity, String product, String status,
                                              int fragIndex) {
        putOnShelf(activity, product, status, fragIndex, false, false);
    }

    /**
     * Sends the installed version name from AppUtils with the app token; a success goes to
     * showUpdateDialog. onError and onFailure call super first and then callback.onDone, so a
     * caller waiting on callback continues even when the check fails.
     */
    public static void checkAppUpdate(final BaseActivity activity, final boolean isOnLaunched, final VoidCallback callback) {
        ApiRequests.getAppVersionList(activity.getApp().getToken(), AppUtils.getVersionName(activity), "")
                .subscribe(new ResultSubscriber<TAppversionListBean>(activity) {
                    @Override
                    protected void onSuccess(TAppversionListBean bean) {
                        showUpdateDialog(activity, bean, isOnLaunched, callback);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.onDone();
                    }

                    @Override
                    public void onFailure(TAppversionListBean response) {
                        super.onFailure(response);
                        callback.onDone();
                    }
                });
    }

    protected static void showUpdateDialog(final BaseActivity activity, TAppversionListBean response, boolean isOnLaunched, final VoidCallback callback) {
        // 版本更新弹窗
        final TAppversionListBean.DataBean data = response == null ? null : response.getData();
        // With no data, isUpdate "1" or an empty download url, no dialog is shown and
        // callback.onDone runs at once. The content is toasted only when isOnLaunched is true and
        // data exists.
        if (data == null || "1".equals(data.getIsUpdate())
                || TextUtils.isEmpty(data.getUrl())) {
            // 不需要更新或者下载链接为空的时候，只显示提示信息即可
            if (isOnLaunched && data != null) {
                ToastUtil.show(activity, data.getContent());
            }
            callback.onDone();

        } else if ("2".equals(data.getIsUpdate())) {
            // 有新版本，弹窗下载
            LoadingDialog.CustomDialog dialog = LoadingDialog.CustomDialog.create(activity);
            dialog.setTitle("");
            dialog.setContent(data.getContent());
            dialog.setCancelable(false);
            dialog.setGravity(19);
            dialog.build().show(new LoadingDialog.DialogActionListener() {
                @Override
                public void onConfirm() {
                    //点击确定后跳转到下载界面
                    openUrl(activity, data.getUrl());
                }

                @Override
                public void cancel() {
                    callback.onDone();
                }

            });
        } else if ("3".equals(data.getIsUpdate())) {
            // 强制更新，不可以退出
            LoadingDialog.CustomDialog dialog = LoadingDialog.CustomDialog.create(activity);
            dialog.setTitle("");
            dialog.setContent(data.getContent());
            dialog.setCancelable(false);
            dialog.build().show(new LoadingDialog.DialogActionListener() {
                @Override
                public void onConfirm() {
                    //点击确定后跳转到下载界面
                    openUrl(activity, data.getUrl());
                }
            });

        }
    }

    /**
     * Opens url with an ACTION_VIEW intent, then finishes every activity held by ActivityStack, so
     * the app's own screens close once an update link is followed.
     */
    private static void openUrl(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        ActivityStack.getInstance().finishAll();
    }

    /**
     * 检查支付密码是否设置过 0=没有
     */
    public static void checkPaymentPassword(final BaseActivity activity, final StringCallback callback) {
        LoadingDialog.show(activity, "");
        ApiRequests.getMyPayPwd(activity.getApp().getToken()).subscribe(new ResultSubscriber<MyPayPwdSetBean>(activity) {
            @Override
            protected void onSuccess(MyPayPwdSetBean bean) {
                // Per the method comment, flag "0" means no payment password is set. In that case
                // a dialog is shown and callback is not called. Any other flag is handed to
                // callback unchanged.
                final String flag = bean.getData().getFlag();
                if ("0".equals(flag)) {
                    //没有支付密码
                    DialogHelper.showDialogWithActions(activity, "",
                            "",
                            "", "", new DialogHelper.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent();
                                    // The next screen receives the flag, always "0" here, under
                                    // the extra key "flag".
                                    intent.putExtra("flag", flag);
                                    activity.startActivity2(intent, ChangePayPswStep1Activity.class);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    return;
                }
                callback.onMessage(bean.getData().getFlag());
            }
        });
    }

    /**
     * 联系客服号码
     */
    public static void checkCustomerMobile(final BaseActivity activity, final StringCallback callback) {
        // customerMobile works as a process-wide cache: once a non-empty number is stored, later
        // calls skip the request and go straight to the dialog.
        if (!StringUtils.isEmpty(customerMobile)) {
            dialCustomerService(activity, callback);
            return;
        }
        LoadingDialog.show(activity, "");
        ApiRequests.getAllEbikeConfigList(activity.getApp().getToken())
                .subscribe(new ResultSubscriber<GetAllEbikeConfigListBean>(activity) {
                    @Override
                    protected void onSuccess(GetAllEbikeConfigListBean bean) {
                        // A null data object throws a NullPointerException that is caught and
                        // logged. No dialog opens and customerMobile keeps its empty value, so the
                        // next call requests it again.
                        try {
                            customerMobile = bean.getData().getCustomerMobile();
                            dialCustomerService(activity, callback);
                        } catch (NullPointerException e) {
                            LogUtil.log("", "");
                        }
                    }
                });
    }

    /**
     * Shared by all callers and activities; because it is public, other code can also set or clear
     * it, and an empty value makes checkCustomerMobile fetch it again.
     */
    public static String customerMobile;
    /**
     * Shows the cached number in a confirm dialog and hands it to callback only when the user
     * confirms.
     */
    private static void dialCustomerService(final BaseActivity activity, final StringCallback callback) {
        DialogHelper.showDialogWithActions(activity, "",
                customerMobile, "", "", new DialogHelper.ActionCallback() {
            @Override
            public void onConfirm() {
                callback.onMessage(customerMobile);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * list and indexes belong to the caller and are refilled in place. Both are cleared only on
     * success; list then gets the built rows, indexes the section keys, and callback receives the
     * server message.
     */
    public static void loadBrandList(final BaseActivity activity, final List<BrandWithPinYinBean> list, final ArrayList<String> indexes, final StringCallback callback) {
        LoadingDialog.show(activity, "");
        ApiRequests.getBrand(activity.getApp().getToken())
                .subscribe(new ResultSubscriber<BrandBean>(activity) {
                    @Override
                    protected void onSuccess(BrandBean response) {
                        list.clear();
                        indexes.clear();
                        list.addAll(buildBrandIndex(response.getData(), indexes));
                        callback.onMessage(response.getMsg());
                    }
                });
    }

    private static List<BrandWithPinYinBean> buildBrandIndex(List<BrandBean.DataBean> brands, ArrayList<String> indexes) {
        // A null brand list yields an empty result and adds nothing to indexes.
        if (brands == null) return new ArrayList<>();

        TreeSet treeSet = new TreeSet();
        List<BrandWithPinYinBean> result = new ArrayList<>();
        BrandWithPinYinBean item;
        BrandBean.DataBean brand;

        for (int i = 0; i < brands.size(); i++) {
            brand = brands.get(i);
            item = new BrandWithPinYinBean(brand.getBrandName(), brand.getBrandLogo(), brand.getBrandId(), brand.getBrandTag());

            final String brandName = brand.getBrandName();
            // Each brand's key is its uppercased pinyin, and the first character picks its
            // section. getPinyin must return a non-empty string, since substring(0, 1) throws on
            // an empty one.
            String pinYin = PinyinParser.getInstance().getPinyin(brandName).toUpperCase();
            String tempIndex = pinYin.substring(0, 1);
            item.setName(brandName);
            item.setType(SideBarBean.ItemType.TYPE_ITEM);

            // A first letter matching the pattern checked here keeps the full pinyin as the key
            // and becomes a section; anything else is filed under "#". TreeSet drops duplicates,
            // e.g. first letters B, B and C give sections B and C once each.
            if (tempIndex.matches("")) {
                item.setPys(pinYin);
                treeSet.add(tempIndex);
            } else {
                item.setPys("#");
                treeSet.add("#");
            }
            result.add(item);
        }

        // TreeSet iterates in natural String order, so indexes gets the section keys sorted. Each
        // header row is inserted at position 0, which leaves the headers in reverse order at the
        // front until the sort below.
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            item = new BrandWithPinYinBean();
            String key = (String) it.next();
            item.setType(SideBarBean.ItemType.TYPE_HEADER_SECTION);
            item.setPys(key);
            indexes.add(key);
            result.add(0, item);
        }

        // The final order of header and item rows is whatever comparePinyin returns for them.
        Collections.sort(result, new PinyinComparator<BrandWithPinYinBean>() {
            @Override
            public int compare(BrandWithPinYinBean o1, BrandWithPinYinBean o2) {
                return super.comparePinyin(o1, o2);
            }
        });
        return result;
    }

    /**
     * 开始倒计时
     *
     * @param activity
     * @param button
     * @return CountDownHelper
     */
    public static CountDownHelper startCountdown(final BaseActivity activity, final TextView button, 
                                                 final String tickBefore, final String tickAfter) {
        final int colorAccent = activity.getResources().getColor(R.color.colorAccent);
        final int colorCaption = activity.getResources().getColor(R.color.text_color_caption);    //倒计时中
        // A fixed 60-tick countdown: the caption colour is shown while counting and the accent
        // colour when done.
        return startCountdownWithColors(activity, button, tickBefore, tickAfter, colorCaption, colorAccent, 60);
    }

    /**
     * 开始倒计时
     *
     * @param button 发送按钮
     * @param tickBefore 倒计时前前缀
     * @param tickAfter 倒计时后前缀
     * @param unTickColor 倒计时开始后文字颜色
     * @param tickColor 倒计时结束后文字颜色
     * @param min 倒计时总次数
     * @return CountDownHelper
     */
    public static CountDownHelper startCountdownWithColors(final BaseActivity activity, final TextView button,
                                                           final String tickBefore, final String tickAfter,
                                                           final int unTickColor, final int tickColor,
                                                           final int min) {
        // Each tick shows the remaining count min - tick, e.g. min 60 and tick 15 shows "45",
        // prefixed by tickBefore when it is non-empty. The button is disabled and set to
        // unTickColor on every tick.
        return new CountDownHelper(new TickListener() {
            @Override
            public void onTick(int tick) {
                if (!StringUtils.isEmpty(tickBefore)) {
                    button.setText(tickBefore + (min - tick) + "");
                } else {
                    button.setText((min - tick) + "");
                }
                button.setEnabled(false);
                button.setTextColor(unTickColor);
            }

            @Override
            public void onFinish() {
                // On finish the button shows tickAfter, or a fixed text when tickAfter is empty,
                // and is re-enabled with tickColor.
                if (!StringUtils.isEmpty(tickAfter)) {
                    button.setText(tickAfter);
                } else {
                    button.setText("");
                }
                button.setEnabled(true);
                button.setTextColor(tickColor);
            }
        }, 0, 1000, min);
    }

    /**
     * Same 60-tick countdown without a prefix and with fixed colours; the caption colour is read
     * from resources again on every tick.
     */
    public static CountDownHelper startDefaultCountdown(final BaseActivity activity, final TextView button) {
        return new CountDownHelper(new TickListener() {
            @Override
            public void onTick(int tick) {
                button.setText((60 - tick) + "");
                button.setEnabled(false);
                button.setTextColor(activity.getResources().getColor(R.color.text_color_caption));
            }

            @Override
            public void onFinish() {
                button.setText("");
                button.setEnabled(true);
                button.setTextColor(Color.parseColor(""));
            }
        }, 0, 1000, 60);
    }

}
