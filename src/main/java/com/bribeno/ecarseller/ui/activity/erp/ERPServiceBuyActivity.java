/*
 * Shows the purchasable service packages and forwards the chosen one to ERPPayTypeActivity.
 * initView calls loadSetList, which fetches every set and inflates one row per set into llChoice,
 * with the first row preselected. A row tap reapplies selectSetItem to every row, so only the
 * tapped row is highlighted and it becomes selectedSet. The pay button sends the selected set's id
 * and price plus buyType to startBySetId. A RefreshEvent2 after payment closes this screen.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.RefreshEvent2;
import com.bribeno.ecarseller.model.erp.GetAllSetBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.util.ImageZoomAnimator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ERPServiceBuyActivity extends BaseActivity {
    @Bind(R.id.ll_choice)
    LinearLayout llChoice;
    @Bind(R.id.tv_all_money)
    TextView tvAllMoney;
    @Bind(R.id.tv_pay)
    TextView tvPay;

    /**
     * buyType is read from the launching intent and only passed through to the payment screen. It
     * is not used in loading the list, so the relative order of initView and initData does not
     * affect it.
     */
    String buyType;

    /**
     * selectedSet stays null until loadSetList has produced at least one row. After that, the row
     * preselected or tapped last decides its value.
     */
    GetAllSetBean.DataBean selectedSet;

    @OnClick({ R.id.tv_pay })
    public void onViewClicked( View view ) {
        switch ( view.getId() ) {
            case R.id.tv_pay:
                // Reached when the list has not loaded yet or came back empty.
                if ( selectedSet == null ) {
                    showToast( "请先选择套餐" );
                } else {
                    // The price goes through String.valueOf, so the payment screen shows whatever
                    // text that produces for getSetPrice.
                    ERPPayTypeActivity.startBySetId( getActivity() , buyType , selectedSet.getId() , String.valueOf( selectedSet.getSetPrice() ) );
                }
                break;
        }
    }

    @Override
    protected void initView() {
        loadSetList();
    }

    @Override
    public void initData() {
        buyType = getIntent().getStringExtra("buyType");
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void testEventBus( RefreshEvent2 event ) {
        // This finishes the screen once the Alipay success event from ERPPayTypeActivity arrives.
        finishCurrentActivity();
    }

    public void loadSetList(  ) {
        LoadingDialog.show( getActivity() , "" );
        ErpApi.getAllSet().subscribe( new ApiCallback<GetAllSetBean>( getActivity()) {
            @Override
            protected void onSuccess( GetAllSetBean bean ) {
                List<GetAllSetBean.DataBean> data = bean.getData();
                // A null or empty list adds no rows and leaves selectedSet null, so pay only shows
                // the toast.
                if ( data != null && data.size() > 0 ) {
                    for ( int i = 0; i< data.size(); i++ ) {
                        // Each row is inflated without a parent and attached later with addView.
                        View view = LayoutInflater.from( getActivity() ).inflate( R.layout.item_select_service , null );
                        TextView tvType     = (TextView) view.findViewById(R.id.tv_type );
                        TextView tvPrice    = (TextView) view.findViewById(R.id.tv_price);
                        TextView tvContent  = (TextView) view.findViewById(R.id.tv_content);
                        // The divider id is taken from the scankit library's R class rather than
                        // this app's R.
                        View line           = view.findViewById( com.huawei.hms.scankit.R.id.line );

                        GetAllSetBean.DataBean setBean = data.get(i);

                        tvType.setText( setBean.getSetName() );
                        tvPrice.setText( "￥" + setBean.getSetPrice() );

                        // A non-empty remark is shown in full-width parentheses. An empty one
                        // leaves tvContent with the layout's own text.
                        if ( !StringUtils.isEmpty( setBean.getRemark() ) ) {
                            tvContent.setText("（" + setBean.getRemark() + "）");
                        }

                        ImageZoomAnimator.setBoldText( true , tvType , tvPrice );
                        // Passing i == 0 preselects the first row. With three sets, row 0 is
                        // highlighted, selectedSet is set to data.get(0), and tvAllMoney shows its
                        // ￥ price before any tap.
                        selectSetItem( view , i == 0 , setBean );

                        // Only the last row hides its divider, so no line appears under the final
                        // item.
                        if ( i == data.size() - 1 ) {
                            line.setVisibility( View.INVISIBLE );
                        }

                        llChoice.addView( view );

                        // The child index i1 is also used as the index into data. This holds only
                        // while llChoice contains exactly these rows, added in list order.
                        view.setOnClickListener( v -> {
                            //判断选中
                            for ( int i1 = 0; i1 < llChoice.getChildCount(); i1++) {

                                //取到选中的View 来确定选中哪一项
                                View view1 = llChoice.getChildAt(i1);
                                selectSetItem( view1 , (view1 == v) , data.get( i1 ) );
                            }
                        } );
                    }
                }
            }
        } );
    }

    /**
     * @param view    子View
     * @param beSelect  子View是否选中
     */
    private void selectSetItem( View view , boolean beSelect , GetAllSetBean.DataBean bean ) {
        // Highlights or dims the row's three texts. For the selected row it also copies the
        // already formatted price into the total and records the bean.
        TextView tvType     = (TextView) view.findViewById(R.id.tv_type );
        TextView tvPrice    = (TextView) view.findViewById(R.id.tv_price);
        TextView tvContent  = (TextView) view.findViewById(R.id.tv_content);

        setHighlight( beSelect , tvType , tvPrice , tvContent );

        if(beSelect){
            // The price text already carries the ￥ prefix, so "￥199" in the row becomes "￥199" in
            // tvAllMoney.
            tvAllMoney.setText( tvPrice.getText().toString().trim() );
            selectedSet = bean;
        }
    }

    public static void startWithBuyType( BaseActivity activity , String buyType  ) {
        Intent intent = new Intent();
        intent.putExtra("buyType" , buyType );
        activity.startActivity2( intent , ERPServiceBuyActivity.class );
    }

    /**
     * 设置文本显示
     * @param isSelect 是否选中
     * @param textviews 显示文本
     */
    public void setHighlight(boolean isSelect, TextView ...textviews) {
        // A null varargs array returns at once and null elements are skipped. Selected texts
        // become green #33B74D, and the rest take the lightText color resource.
        if (textviews==null) return;
        for (TextView textview:textviews) {
            if (textview!=null) {
                if (isSelect) {
                    textview.setTextColor(Color.parseColor("#33B74D"));
                } else {
                    textview.setTextColor(getResources().getColor(R.color.lightText));
                }
            }
        }
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "服务购买";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_service_buy;
    }
}
