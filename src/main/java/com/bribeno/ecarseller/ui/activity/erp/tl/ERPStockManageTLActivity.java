/*
 * Entry screen for the TL stock flow: it reuses the parent stock-management screen, hides three of
 * its views, forces serviceHidden on each resume and sends each of three buttons to its own next
 * screen.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.ui.activity.erp.ERPFilesManageActivity;
import com.bribeno.ecarseller.ui.activity.erp.ERPStockManageActivity;

public class ERPStockManageTLActivity extends ERPStockManageActivity {


    public static void start(BaseActivity activity) {
        activity.startActivity2(new Intent(), ERPStockManageTLActivity.class);
    }

    /**
     * Dispatches on view id; any id other than these three falls through and does nothing.
     */
    @Override
    @OnClick(value = {R.id.btn_in, R.id.btn_out,R.id.btn_file_manage}  )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_in:
                ERPInManageTLStep1Activity.launch(getActivity());
                break;
            case R.id.btn_out:
                startActivity3(ErpOutOrderListTLActivity.class);
                break;
            case R.id.btn_file_manage:
                startActivity3(ERPFilesManageActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Set before super.onResume() so the parent's resume logic already sees the flag as true.
        serviceHidden=true;
        super.onResume();
    }

    @Override
    public void initView() {
        // Replaces the parent's initView rather than calling it, so only these visibility changes
        // run here.
        llOpenService.setVisibility( View.GONE );
        iv_video.setVisibility( View.GONE);
        ivTop.setVisibility( View.GONE);
    }

    @Override
    public String getTitleText() {
        return "铜陵码管理";
    }
}
