/*
 * Sorts push broadcasts by their action string. Registration, custom-message, rich-push and
 * connection broadcasts are only logged. Received notifications turn their data.type into EventBus
 * events, and opened notifications start a screen chosen by the same type. Every branch runs
 * inside one try block whose catch ignores the exception, so a missing bundle or a bad payload
 * simply ends handling.
 */
package com.bribeno.ecarseller.util.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.rallera.cplibrary.util.JsonUtil;
import cn.rallera.cplibrary.util.LogUtil;

import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.event.CodeEvent;
import com.bribeno.ecarseller.event.NameEvent;
import com.bribeno.ecarseller.event.PageSizeEvent;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBOrderActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.person.BillListActivity;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyJPushReceiver";


    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.debug(TAG, "jiguang111111111111111111111111111" + intent.getAction());
        dispatchIntent(context, intent);
    }

    /**
     * Reads extras from the bundle for every action. A null bundle makes bundleToString throw
     * NullPointerException, which the outer catch absorbs before any branch runs.
     */
    private void dispatchIntent(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            LogUtil.debug(TAG, "[" + TAG + "] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.debug(TAG, "[" + TAG + "] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String title = (String) bundle.get("cn.jpush.android.TITLE");
                String message = (String) bundle.get("cn.jpush.android.MESSAGE");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                String msgId = bundle.getString("cn.jpush.android.MSG_ID");
                LogUtil.debug(TAG, "[" + TAG + "] 接收到推送下来的自定义消息: title=" + title + ",message=" + message + ",msgId=" + msgId + ",extras=" + extras);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                String title = (String) bundle.get("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String content = (String) bundle.get("cn.jpush.android.ALERT");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");


                // The payload's "type" lives inside the "data" value of the EXTRA string. When no
                // data can be read, the method returns before logging or posting any event.
                String data = JsonUtil.getValue("data", extras);
                if (data == null) {
                    LogUtil.debug(TAG, "[" + TAG + "] data is null ");
                    return;
                }
                String pushType = JsonUtil.getValue("type", data);
                LogUtil.debug(TAG, "[" + TAG + "] 接收到通知消息: title=" + title + ",content=" +
                        content + ",notificationId=" + notifactionId + ",type=" + pushType + ",extras=" + extras + ",data=" + data);


                // Types "0" and "3" post a CodeEvent carrying the whole data string, and type "8"
                // posts a NameEvent with its payAccount. Any other type posts nothing.
                if ("0".equals(pushType) || "3".equals(pushType)) {
                    EventBus.getDefault().post(new CodeEvent(data));
                } else if ("8".equals(pushType)) {
                    String payAccount = JsonUtil.getValue("payAccount", data);
                    EventBus.getDefault().post(new NameEvent(payAccount));
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                String title = (String) bundle.get("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String content = (String) bundle.get("cn.jpush.android.ALERT");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                // Opening a notification is handled apart from receiving it:
                // handleNotificationOpened reparses extras and chooses the screen.
                LogUtil.debug(TAG, "[" + TAG + "] 用户点开通知: title=" + title + ",content=" +
                        content + ",notificationId=" + notifactionId + ",extras=" + extras);
                // 打开自定义的Activity
                handleNotificationOpened(context, title, content, extras, notifactionId);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.debug(TAG, "[" + TAG + "] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the broadcast carries no connection flag.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.log(TAG, "[" + TAG + "]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.debug(TAG, "[" + TAG + "] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }


    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        // Writes one line per bundle key. NOTIFICATION_ID is read as an int and CONNECTION_CHANGE
        // as a boolean, EXTRA is expanded into its top-level JSON keys, and every other key goes
        // through bundle.get.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA adds no output line; it is only noted in the log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.info(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Walks only the top-level keys; nested objects appear as the text optString
                    // returns for them.
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure is logged and the loop continues with the remaining keys, so
                    // the summary is still returned.
                    LogUtil.error(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    /**
     * Chooses a screen from data.type: "1" opens group-buying orders, "3" the bill list, "7" the
     * main screen and "8" the payment result. Types "0", "2" and any other value start nothing.
     */
    private void handleNotificationOpened(Context context, String title, String content, String extras, int notifactionId) {
        String data = JsonUtil.getValue("data", extras);
        if (data == null) {
            LogUtil.debug(TAG, "[" + TAG + "] data is null ");
            return;
        }
        String type = JsonUtil.getValue("type", data);
        Intent intent = new Intent();
        LogUtil.debug(TAG, "resolveExtra : " + type);

        // The flags are set before the type is known. NEW_TASK is needed because a receiver's
        // context is not an activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if ("0".equals(type)) {
        } else if ("1".equals(type)) {
            intent.setClass(context, GBOrderActivity.class);
            context.startActivity(intent);
        } else if ("2".equals(type)) {
        } else if ("3".equals(type)) {
            intent.setClass(context, BillListActivity.class);
            context.startActivity(intent);
        } else if ("7".equals(type)) {
            intent.setClass(context, MainActivity.class);
            context.startActivity(intent);
            // The event is posted synchronously right after startActivity returns. It reaches only
            // subscribers already registered at that moment.
            EventBus.getDefault().post(new PageSizeEvent(2131296495, 2131296811));
        } else if ("8".equals(type)) {
            startPaySuccess(context, intent, data);
        }

    }

    /**
     * Opens the result page with the pushed payAccount as its "price" extra; the intent still
     * carries the NEW_TASK and CLEAR_TOP flags set by the caller.
     */
    private void startPaySuccess(Context context, Intent intent, String data) {
        String payAccount = JsonUtil.getValue("payAccount", data);
        intent.setClass(context, AllResultActivity.class);
        intent.putExtra("pageType", PageEvent.PAGE_OFG_PROCEEDS_SUCCESS);
        intent.putExtra("price", payAccount);
        // In the foreground only the result page opens. Otherwise startActivities launches
        // MainActivity beneath it, so leaving the result page returns to the main screen.
        if (AppHelper.isAppForeground()) {
            // 界面处于前台，只弹到支付成功页面
            context.startActivity(intent);
        } else {
            // 界面不在前台，弹到 首页-》支付成功页面
            Intent intent1 = new Intent(context, MainActivity.class);
            // These flags apply to the main-screen intent only; the result intent already carries
            // its own.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{intent1, intent});
        }
    }

}
