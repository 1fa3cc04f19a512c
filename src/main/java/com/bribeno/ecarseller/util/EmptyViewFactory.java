/*
 * Builds the placeholder view a StateLayout shows in place of content when loading fails or a list
 * is empty. The caller picks a StateType; createStateView inflates one shared layout and sets its
 * image, headline and prompt. It wires the caller's OnRetryListener to a button or to the whole
 * container, depending on the type. It then shows the view in the StateLayout if one is given.
 * resetState switches the layout back to its content.
 */
package com.bribeno.ecarseller.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;

public class EmptyViewFactory {
    /**
     * The first three values are load failures that offer a retry. The rest, apart from
     * TYPE_NO_ADDRESS with its add button, are empty-data states with no action.
     */
    public enum StateType {
        /**
         * 没网
         */
        TYPE_NO_NET,
        /**
         * 加载超时（网络超时）
         */
        TYPE_TIME_OUT,
        /**
         * 服务器错误
         */
        TYPE_BAD_SERVER,

        /**
         * 暂无商品
         */
        TYPE_NO_GOODS,
        /**
         * 没有地址
         */
        TYPE_NO_ADDRESS,
        /**
         * 暂无订单
         */
        TYPE_NO_ORDER,
        /**
         * 暂无消息
         */
        TYPE_NO_INFO,
        /**没有优惠券*/
        TYPE_NO_COUPON,

        /**
         * 其他
         */
        TYPE_OTHER
    }

    /**
     * Showing content replaces any custom state view set by createStateView.
     */
    public static void resetState(StateLayout l) {
        l.showContent();
    }

    public static View createStateView(BaseActivity context,
                                       final StateLayout stateLayout, StateType type, final OnRetryListener listener) {
        // Passes a null title, so the type's default headline is used.
        return createStateView(context, stateLayout, type, null, listener);
    }

    /**
     * @param title       如果title为空引用默认设置，不为空采用title
     */
    public static View createStateView(BaseActivity context,
                                       final StateLayout stateLayout, StateType type, String title, final OnRetryListener listener) {
        // The layout is inflated without a parent; each widget looked up below must exist in
        // layout_empty_view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        View layout_contain_state = view.findViewById(R.id.layout_contain_state);
        ImageView iv_state_image = (ImageView) view.findViewById(R.id.iv_state_image);
        TextView tv_error_desc = (TextView) view.findViewById(R.id.tv_error_desc);
        TextView tv_error_prompt = (TextView) view.findViewById(R.id.tv_error_prompt);

        Button btn_submit = (Button) view.findViewById(R.id.btn_submit);
        // The button starts hidden; only TYPE_NO_NET and TYPE_NO_ADDRESS make it visible.
        btn_submit.setVisibility(View.GONE);

        // txtTitle is the default headline and info the second line. info stays "" for the
        // empty-data types, so their prompt line is blank.
        String txtTitle = "";
        String txtTip = "轻触屏幕重试";
        String info = "";
        switch (type) {
            case TYPE_NO_NET:
                iv_state_image.setImageResource(R.mipmap.ic_empty_net_error);
                btn_submit.setText("重试");
                btn_submit.setVisibility(View.VISIBLE);
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(listener))
                            listener.onRetry();
                    }
                });
                txtTitle = "网络出错，请检查";
                // The chained assignment sets both the tip and the prompt to the check-the-network
                // suggestion.
                info = txtTip = "建议检查网络后重试";
                break;

            case TYPE_TIME_OUT:
                iv_state_image.setImageResource(R.mipmap.ic_empty_net_error);
                // For timeout and server errors the whole container becomes the retry target, but
                // only when a listener was given. The prompt shows the default tap-to-retry tip.
                if (listener != null)
                    layout_contain_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.isEmpty(listener))
                                listener.onRetry(); //重试，加载数据
                        }
                    });
                txtTitle = "加载超时";
                info = txtTip;
                break;
            case TYPE_BAD_SERVER:
                iv_state_image.setImageResource(R.mipmap.ic_empty_net_error);
                if (listener != null)
                    layout_contain_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.isEmpty(listener))
                                listener.onRetry(); //重试，加载数据
                        }
                    });
                txtTitle = "服务器开小差了...";
                info = txtTip;
                break;


            case TYPE_NO_GOODS:
                iv_state_image.setImageResource(R.mipmap.ic_empty_no_goods);
                txtTitle = "暂无商品";
                break;
            case TYPE_NO_ADDRESS:
                iv_state_image.setImageResource(R.mipmap.ic_empty_no_address);
                btn_submit.setVisibility(View.VISIBLE);
                btn_submit.setText("立即添加");
                // onRetry serves here as the add-address action, so what the callback means
                // depends on the type the caller passed.
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(listener))
                            listener.onRetry();
                    }
                });
                txtTitle = "您还没有设置收货地址";
                break;
            case TYPE_NO_ORDER:
                iv_state_image.setImageResource(R.mipmap.ic_empty_no_order);
                txtTitle = "您还没有订单";
                break;
            case TYPE_NO_INFO:
                iv_state_image.setImageResource(R.mipmap.ic_empty_no_info);
                txtTitle = "暂无消息";
                break;
            case TYPE_NO_COUPON:
                iv_state_image.setImageResource(R.mipmap.ic_empty_no_coupon);
                txtTitle = "暂无优惠券";
                break;
            case TYPE_OTHER:
                iv_state_image.setImageResource(R.mipmap.ic_empty_no_goods);
                txtTitle = "暂无数据";
                break;
        }

        // A title that StringUtils reports as non-empty replaces the type's default headline.
        tv_error_desc.setText(StringUtils.isEmpty(title) ? txtTitle : title);
        tv_error_prompt.setText(info);
        // With a null stateLayout the view is only returned, and the caller must place it.
        if (stateLayout != null)
            stateLayout.showCustomView(view);

        return view;
    }

    /**
     * Called by the retry button, the tappable container, or the add-address button, depending on
     * the StateType.
     */
    public interface OnRetryListener {
        void onRetry();
    }
}
