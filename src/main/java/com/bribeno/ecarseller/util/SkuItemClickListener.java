/*
 * Reacts to taps in the SKU-change grid by updating the shared selection map and the enabled and
 * selected flags of every section entry, then asking the server which SKU the new choice matches.
 * Its fields are the same objects showSkuChangeDialog holds, so the map and the one-element stock
 * array are what that dialog's confirm button later reads. The reply goes to SkuQueryCallback,
 * which reaches these fields through its outer reference to refresh price, stock, image and the
 * grid.
 */
package com.bribeno.ecarseller.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.rallera.cplibrary.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.ProductSkuSectionBean;
import com.bribeno.ecarseller.model.SkuContentBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.adapter.ProductSkuAdapter;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class SkuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final List sections;
    final BaseActivity activity;
    final Map selectedMap;
    final String productId;
    final int[] stock;
    final TextView priceView;
    final ImageView imageView;
    final ProductSkuAdapter adapter;

    SkuItemClickListener(List list, BaseActivity activity, Map map, String productId, int[] stock, TextView priceView, ImageView imageView, ProductSkuAdapter adapter) {
        this.sections = list;
        this.activity = activity;
        this.selectedMap = map;
        this.productId = productId;
        this.stock = stock;
        this.priceView = priceView;
        this.imageView = imageView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        ProductSkuSectionBean mData = (ProductSkuSectionBean) sections.get(position);

        // Header rows are not choices; a tap only shows the header text as a long toast.
        if (mData.isHeader) {
            Toast.makeText(activity, mData.header, Toast.LENGTH_LONG).show();
        } else {
            SkuContentBean mContentData = (SkuContentBean) mData.t;

            if (!mContentData.isEnabled()) {
                activity.showToast("请先选择上面规格111");
                return;
            }

            int levelCode = mContentData.getChildLevelCode();
            // Status 1 marks an option with no stock, and the tap is ignored without changing the
            // selection.
            if ("1".equals(mContentData.getStatus())) {
                LogUtil.debug("", "无库存");
                return;
            }
            // Keyed by remarks, so picking another option in the same group replaces the earlier
            // pick instead of adding a second one.
            selectedMap.put(mContentData.getRemarks(), mContentData.getChildName());
            LogUtil.debug("", "---childLevelCode" + levelCode);

            // 修改其余的sku的状态
            for (int i = 0; i < sections.size(); i++) {
                // Example for a tap at level 3: entries at level 2 or above are enabled and level
                // 1 is disabled; levels 1 and 2 lose their map keys; entries at level 3 or below
                // other than the tapped child are unselected, and only entries whose group and
                // name are still in the map are marked selected again.
                ProductSkuSectionBean entry = (ProductSkuSectionBean) sections.get(i);
                // 更改Header的状态
                if (entry.isHeader) {
                    // 只做同层级的“父级-1”的“下一级”判断
                    // 如当前点击状态为第3层级时，与第2层级进行判断
                    if (entry.getLevelCode() >= levelCode - 1) {
                        entry.setEnabled(true);
                    } else {
                        entry.setEnabled(false);
                    }
                } else {
                    // 更改Content的状态
                    // 记录该不可用的节点的节点种类，以进行“同级关联”的清除和重选
                    int childLevelCode = entry.t.getChildLevelCode();
                    String remarks = entry.t.getRemarks();

                    // 只做同层级的“父级-1”的“下一级”判断
                    // 如当前点击状态为第3层级时，与第2层级进行判断
                    if (childLevelCode >= levelCode - 1) {
                        entry.t.setEnabled(true);
                    } else {
                        entry.t.setEnabled(false);
                    }

                    // 比点击层级低的需要清除
                    if (childLevelCode < levelCode) {
                        // The entry removes its own group's key before the check below, so that
                        // key cannot mark this entry selected again.
                        selectedMap.remove(remarks);
                    }

                    //同层级的必须是未选中状态,点击不同子选项时转变状态
                    if (childLevelCode <= levelCode && entry.t.getChildId() != mContentData.getChildId()) {
                        entry.t.setSelected(false);
                    }

                    // 确保同层级下只有一个选中的子节点
                    for (String key : (Set<String>) selectedMap.keySet()) {
                        String value = (String) selectedMap.get(key);
                        LogUtil.debug("", "----entry.getKey()1=" + key + ",entry.getValue()=" + selectedMap.get(key));
                        if (remarks.equals(key)
                                && value.equals(entry.t.getChildName())
                                ) {
                            // Restores the selected flag that the reset above may have cleared for
                            // a choice still held in the map.
                            entry.t.setSelected(true);
                        }
                    }
                }

                // 更新选择状态
                sections.set(i, entry);
            }

            for (int i = 0; i < sections.size(); i++) {
                LogUtil.debug("", "----mList.get(i)2=" + sections.get(i));
            }

            // Sent after all flags are updated; the grid is only redrawn when SkuQueryCallback
            // calls notifyDataSetChanged.
            ApiRequests.getClickQuerySku(productId, ProductSkuSectionBean.getSelectedSkuJson(selectedMap))
                    .subscribe(new SkuQueryCallback(this, activity));

        }

    }
}
