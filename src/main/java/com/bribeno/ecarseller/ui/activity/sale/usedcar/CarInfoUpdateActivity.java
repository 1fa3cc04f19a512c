/*
 * Entry screen whose two buttons lead on to entering information or to a query list, both driven
 * by the "title" extra. initData reads that title, derives the list type "1" for "变更信息" and "2"
 * otherwise, and labels the buttons; clicks then branch on the same title and pass the type on.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.util.DialogHelper;

public class CarInfoUpdateActivity extends SwipeBackActivity {
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.btn_query)
    Button btnQuery;
    /**
     * Default label, replaced in initData by the intent extra, which getTitleText then returns.
     */
    private String title = "变更信息";
    //查询列表类型：变更信息为1，其他为2
    private String type = "1";

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info_update;
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @OnClick({R.id.btn_register, R.id.btn_query})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_register:
                if (!DialogHelper.canClick()) return;
                intent.putExtra("title", title);

                // Only the exact title "变更信息" leads to CarInfoCommitActivity; any other title,
                // including a missing one, opens RegisterWMActivity, and both receive the title as
                // an extra.
                if ("变更信息".equals(title)) {

                    startActivity2(intent, CarInfoCommitActivity.class);
                } else {

                    startActivity2(intent, RegisterWMActivity.class);
                }

                break;
            case R.id.btn_query:
                if (!DialogHelper.canClick()) return;
                // Passes the type derived in initData as "flag", for example "1" for the
                // change-info title.
                intent.putExtra("flag", type);
                startActivity2(intent, CarInfoUpdateListActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        // A missing extra gives null, which makes type "2" through the check below and leaves
        // title null for getTitleText and the register button.
        title = getIntent().getStringExtra("title");
        type = ("变更信息").equals(title) ? "1" : "2";
        btnRegister.setText(title);
        btnQuery.setText("查询");
    }

}
