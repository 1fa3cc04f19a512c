package com.bribeno.ecarseller.net.api;

import cn.rallera.cplibrary.util.f_2;
import cn.rallera.cplibrary.util.h;
import cn.rallera.cplibrary.util.r.a.a_2;
import cn.rallera.cplibrary.util.u.d_2;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.model.AddPurchaseGroupOrderBean;
import com.bribeno.ecarseller.model.AlipayGetOrderStrBean;
import com.bribeno.ecarseller.model.AlipayWalletOrderBean;
import com.bribeno.ecarseller.model.AllOrderBean;
import com.bribeno.ecarseller.model.AllOrderDetailBean;
import com.bribeno.ecarseller.model.BalanceDetailBean;
import com.bribeno.ecarseller.model.BrandManageBean;
import com.bribeno.ecarseller.model.ChangeShoppingCartNumBean;
import com.bribeno.ecarseller.model.ChangeSkuBean;
import com.bribeno.ecarseller.model.CityBean;
import com.bribeno.ecarseller.model.ClickQuerySkuBean;
import com.bribeno.ecarseller.model.CreateOrderBean;
import com.bribeno.ecarseller.model.DealerContentBean;
import com.bribeno.ecarseller.model.DealerKindAndModelBean;
import com.bribeno.ecarseller.model.DealerTitleBean;
import com.bribeno.ecarseller.model.DrawInvoiceBean;
import com.bribeno.ecarseller.model.GetAllEbikeConfigListBean;
import com.bribeno.ecarseller.model.GetInvoiceListBean;
import com.bribeno.ecarseller.model.GetOrderDetailByOrderIdBean;
import com.bribeno.ecarseller.model.GetPurchaseGroupByOrderIdBean;
import com.bribeno.ecarseller.model.GetQRcodeBean;
import com.bribeno.ecarseller.model.GetRegisterRecordData;
import com.bribeno.ecarseller.model.GetTransactionTypeListBean;
import com.bribeno.ecarseller.model.IDRecognizeBean;
import com.bribeno.ecarseller.model.LoginBean;
import com.bribeno.ecarseller.model.MessageCenterListBean;
import com.bribeno.ecarseller.model.MessageDetailBean;
import com.bribeno.ecarseller.model.MessageTypeListBean;
import com.bribeno.ecarseller.model.MyAddressListBean;
import com.bribeno.ecarseller.model.MyBankBillBean;
import com.bribeno.ecarseller.model.MyBankListBean;
import com.bribeno.ecarseller.model.MyPayPwdSetBean;
import com.bribeno.ecarseller.model.MyPriceDetailBean;
import com.bribeno.ecarseller.model.MystoreBean;
import com.bribeno.ecarseller.model.NewCreateOrderBean;
import com.bribeno.ecarseller.model.OldForNewListBean;
import com.bribeno.ecarseller.model.OrderSalesSection;
import com.bribeno.ecarseller.model.ParamsOpenAccountBean;
import com.bribeno.ecarseller.model.PayOrderBean;
import com.bribeno.ecarseller.model.PayPreMoneyBean;
import com.bribeno.ecarseller.model.ProductDetailOrderBean;
import com.bribeno.ecarseller.model.PurchaseBannerBean;
import com.bribeno.ecarseller.model.PurchaseBean;
import com.bribeno.ecarseller.model.PurchaseGroupByIdBean;
import com.bribeno.ecarseller.model.PurchaseGroupListBean;
import com.bribeno.ecarseller.model.PurchaseGroupOrderListBean;
import com.bribeno.ecarseller.model.PurchaseProductDetailBean;
import com.bribeno.ecarseller.model.QueryQRCodeBean;
import com.bribeno.ecarseller.model.RegisterParameterBean;
import com.bribeno.ecarseller.model.ReleaseVehicleBean;
import com.bribeno.ecarseller.model.RescueBean;
import com.bribeno.ecarseller.model.ShareBean;
import com.bribeno.ecarseller.model.ShopCarAddOrderBean;
import com.bribeno.ecarseller.model.ShopCarBean;
import com.bribeno.ecarseller.model.StoreDetailBean;
import com.bribeno.ecarseller.model.StoreWalletBean;
import com.bribeno.ecarseller.model.StoreWalletTxBean;
import com.bribeno.ecarseller.model.StoreWalletYueBean;
import com.bribeno.ecarseller.model.SuNingPersonalInputBean;
import com.bribeno.ecarseller.model.SupportPayTypeBean;
import com.bribeno.ecarseller.model.SweepCodeBean;
import com.bribeno.ecarseller.model.TAppversionListBean;
import com.bribeno.ecarseller.model.UcManageListBean;
import com.bribeno.ecarseller.model.UcOrderDetailBean;
import com.bribeno.ecarseller.model.UcOrderListBean;
import com.bribeno.ecarseller.model.UpdateStoreBean;
import com.bribeno.ecarseller.model.UploadFile1Bean;
import com.bribeno.ecarseller.model.UploadImgBean;
import com.bribeno.ecarseller.model.UsedCarQueryDetailBean;
import com.bribeno.ecarseller.model.UsedCarQueryList;
import com.bribeno.ecarseller.model.UserCarCommitBean;
import com.bribeno.ecarseller.model.UserCouponListBean;
import com.bribeno.ecarseller.model.VerificationPhoneBean;
import com.bribeno.ecarseller.model.WxwalletorderBean;
import com.bribeno.ecarseller.model.apply.AppCqcInfoBean;
import com.bribeno.ecarseller.model.apply.ApplyImgBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterParamsBean;
import com.bribeno.ecarseller.model.apply.GetEbikeInfoByEbikeNoBean;
import com.bribeno.ecarseller.model.apply.GetLshBean;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateByIdBean;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateList;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateListZhuxiaoBean;
import com.bribeno.ecarseller.model.apply.UploadApplyImgBean;
import com.bribeno.ecarseller.model.forguest.ChangeNumInListBean;
import com.bribeno.ecarseller.model.forguest.OrderFCusProListBean;
import com.bribeno.ecarseller.model.forguest.OrderForCustomerBean;
import com.bribeno.ecarseller.model.forguest.XiaohuoOrderDetailBean;
import com.bribeno.ecarseller.model.forguest.XiaohuoOrderList;
import com.bribeno.ecarseller.model.sales.GetXhbProductByIdBean;
import com.bribeno.ecarseller.model.sales.GetXhbProductCountByStatusBean;
import com.bribeno.ecarseller.model.sales.GetXhbProductList;
import com.bribeno.ecarseller.model.sales.PManageEditParams;
import com.bribeno.ecarseller.model.sales.ucmanage.CarNationStandardTypeBean;
import com.bribeno.ecarseller.model.sales.ucmanage.GetPlateNewOrOldBean;
import com.bribeno.ecarseller.model.sales.ucmanage.GetReleaseDetailVehicleBean;
import com.bribeno.ecarseller.model.sales.ucmanage.TransferCostBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgTypeEnum;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillParamsBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillSubmitParamsBean;
import com.bribeno.ecarseller.callback.ApiClient;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.net.callback.OffsetLoader;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.network.api.ApiService;
import com.bribeno.ecarseller.ui.activity.person.BillListActivity;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.ui.activity.sale.OrderForGuestActivity;
import com.bribeno.ecarseller.ui.fragment.GBProductListFragment;
import com.bribeno.ecarseller.util.brand.model.BrandBean;
import com.google.gson.Gson;

import f.c_2;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiRequests extends ApiClient {
    private static String signKey = "";

    public static c_2<StoreWalletBean> getStoreWallet(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getStoreWallet(storeId));
    }
    public static c_2<DealerTitleBean> getDealerTitle(String storeId, String id){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getSupplierList(storeId,id));
    }
    public static c_2<AllOrderDetailBean> getAllOrderDetail(String orderId,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getSupplierOrderDetail(orderId,storeId));
    }
    public static c_2<BaseResponse> revertAllUnreadNotify(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).revertAllUnreadNotify(storeId));
    }
    public static c_2<MyPriceDetailBean> getMyPriceDetail(String storeId, String id) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getMyPriceDetail(storeId, id));
    }
    public static c_2<BaseResponse> deleteNotify(String storeId,String notifyId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteNotify(storeId,notifyId));
    }
    public static c_2<VerificationPhoneBean> getVerificationPhone(String phoneNo){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).verifyPhone(phoneNo));
    }
    public static c_2<BaseResponse> updateStoreByLogo(String storeId, String storeLogo){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).updateStoreByLogo(storeId,storeLogo));
    }
    public static c_2<BaseResponse> deleteShoppingCartProduct(String storeId, String ids){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteShoppingCartProduct(storeId,ids));
    }
    public static c_2<ClickQuerySkuBean> getClickQuerySku(String productSku,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).selectProductBySku(productSku,storeId));
    }
    public static c_2<BaseResponse> getWechatOpenId(String code,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getWechatOpenId(code,storeId));
    }
    public static c_2<UserCarCommitBean> getUserCarCommit(String params,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).submitTrade(params,storeId));
    }
    public static c_2<AlipayWalletOrderBean> getAlipayWalletOrderByNo(String outTradeNo,String toAlipay){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createAlipayWalletOrder(outTradeNo,toAlipay));
    }
    public static c_2<WxwalletorderBean> getWxWalletOrderByType(String storeId,String setMeal){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createWxWalletOrder(storeId,setMeal));
    }
    public static c_2<ShopCarAddOrderBean> getShopCarAddOrder(String storeId, String ids){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).toConfirmOrderFromCar(storeId,ids));
    }
    public static c_2<PurchaseProductDetailBean> getPurchaseProductDetail(String storeId,String productId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getSupplierProductDetail(storeId,productId));
    }
    public static c_2<BaseResponse> confirmOutOrder(String ids, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).confirmOutOrder(ids, storeId));
    }
    public static c_2<BaseResponse> confirmReceive(String ids, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).confirmReceive(ids, storeId));
    }
    public static c_2<WxwalletorderBean> getWxWalletOrderBySlot(String priceName, String openId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).wxPayTrade(priceName,openId));
    }
    public static c_2<WxwalletorderBean> getWxWalletOrderByQuery(String priceName, String openId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createXhbWxpayOrder(priceName,openId));
    }
    public static c_2<WxwalletorderBean> getWxPurchaseOrder(String orderId, String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createWxPurchaseOrder(orderId,storeId));
    }
    public static c_2<XiaohuoOrderDetailBean> getXiaohuoOrderByPair(String storeId,String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getXiaohuoOrderDetail(storeId,orderId));
    }

    /**
     * Joins the non-empty parameters as key=value pairs in key order and signs the result with the sign key.
     */
    private static String buildSignString(TreeMap<String, String> params) {
        String str = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!h.a((String) entry.getValue()))
                str = str + (String) entry.getKey() + "=" + (String) entry.getValue() + "&";
        }
        if(h.a(str))
        {
            return "";
        }
        if (str.endsWith("&")) {
            str = str.substring(0, str.length() - 1);
        }
        String sign = a_2.a(str,signKey).toUpperCase();
        f_2.c("","",""+str+""+sign);
        return sign;
    }

    public static c_2<UploadImgBean> uploadImage(File file){
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file1 =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).uploadFile(file1));
    }
    public static c_2<BaseResponse> cancelSupplierOrder(String storeId, String supplierOrderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).cancelSupplierOrder(storeId, supplierOrderId));
    }
    public static c_2<AlipayWalletOrderBean> getAlipayWalletOrder(String priceName,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createAlipayOrder(priceName,storeId));
    }
    public static c_2<GetPurchaseGroupByOrderIdBean> getPurchaseGroupByOrderId(String storeId, String token, String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getPurchaseGroupByOrderId(storeId,token,orderId));
    }

    private static String currentTimestamp() {
        return String.valueOf(d_2.a() / 1000L);
    }

    public static c_2<StoreWalletTxBean> getStoreWalletTx(String toAlipay,String amount,String name,String alipayNo){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).withdrawStoreWallet(toAlipay,amount,name,alipayNo));
    }
    public static c_2<BrandBean> getBrand(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getProductBrandList(storeId));
    }
    public static c_2<BaseResponse> signCooperation(String dto, String token, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).signCooperation(dto, token, storeId));
    }
    public static c_2<LoginBean> login(String userName, String passWord, String registrationId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).login(userName, passWord, registrationId));
    }
    public static c_2<PayOrderBean> getPayOrder(String storeId, String orderId,String ids){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).payOrder(storeId,orderId,ids));
    }
    public static c_2<PayPreMoneyBean> getPayPreMoney(String storeId, String toAlipay, String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).payPreMoney(storeId,toAlipay,orderId));
    }
    public static c_2<BaseResponse> deleteOldForNewService(String serviceId, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteOldForNewService(serviceId, storeId));
    }
    public static c_2<StoreDetailBean> getStoreDetail(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getStoreDetail(storeId));
    }
    public static c_2<BaseResponse> confirmSupplierOrder(String storeId, String supplierOrderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).confirmSupplierOrder(storeId, supplierOrderId));
    }
    public static c_2<BaseResponse> useSuNingMoney(String storeId, String userBal, String flag) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).useSuNingMoney(storeId, userBal, flag));
    }
    public static c_2<BaseResponse> ignoreRescue(String storeId, String ebikeConsultIds, String flag) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).ignoreRescue(storeId, ebikeConsultIds, flag));
    }
    public static c_2<BaseResponse> deleteSupplierOrder(String storeId, String supplierOrderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteSupplierOrder(storeId, supplierOrderId));
    }
    public static c_2<MessageTypeListBean> listNotifyTypes(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).listNotifyTypes(storeId));
    }
    public static c_2<PurchaseBean> getMainBrand(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getMainBrand(storeId));
    }
    public static c_2<MyPayPwdSetBean> getMyPayPwd(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getMyPayPwd(storeId));
    }
    public static c_2<MystoreBean> getMyStore(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getMyStore(storeId));
    }
    public static c_2<DealerKindAndModelBean> getDealerKindAndModel(String storeId,String ebikeSupplierId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getDealerKindAndModel(storeId,ebikeSupplierId));
    }
    public static c_2<BaseResponse> cancelCooperation(String storeId,String ebikeSupplierId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).cancelCooperation(storeId,ebikeSupplierId));
    }
    public static c_2<GetOrderDetailByOrderIdBean> getOrderDetailByOrderId(String storeId, String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getOrderDetailByOrderId(storeId,orderId));
    }
    public static c_2<BaseResponse> toAddSupplierProduct(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).toAddSupplierProduct(storeId));
    }
    public static c_2<PayPreMoneyBean> payLeftMoney(String storeId, String toAlipay,String orderId,String ids){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).payLeftMoney(storeId,toAlipay,orderId,ids));
    }
    public static c_2<GetRegisterPlateByIdBean> getRegisterPlateById(String token,String lsh){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getRegisterPlateById(token,lsh));
    }
    public static c_2<MyBankBillBean> getMyBankBill(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getSuNingBookDetails(storeId));
    }
    public static c_2<BalanceDetailBean> getSuNingMoneyDetails(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getSuNingMoneyDetails(storeId));
    }
    public static c_2<MessageCenterListBean> getMessageCenterList(String storeId,String token){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).listNotifyTypeInfo(storeId,token));
    }
    public static c_2<UsedCarQueryDetailBean> getTradeDetail(String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getTradeDetail(orderId));
    }
    public static c_2<TransferCostBean> getTransferCost(String transCity){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getTransferCost(transCity));
    }
    public static c_2<UcOrderDetailBean> getUcOrderDetail(String storeId, String tradeNum){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getReleaseVehicleOrderDetail(storeId,tradeNum));
    }

    // Paged loaders request 10 rows per page
    public static void loadRescueDown(BaseActivity activity, String storeId, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getRescueDownList(storeId, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<RescueBean>(activity) {
                    @Override
                    protected void onSuccess(RescueBean response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static c_2<CreateOrderBean> createOldForNewOrder(String recycleParamCode, String toAlipay, String shouldPay, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createOldForNewOrder(recycleParamCode, toAlipay, shouldPay, storeId));
    }
    public static c_2<BaseResponse> addShoppingCart(String storeId, String shoppingMode, String productSkuId, String productSkuNumber) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).addShoppingCart(storeId, shoppingMode, productSkuId, productSkuNumber));
    }
    public static c_2<UserCouponListBean> getUserCouponList(String storeId,String totalPrice,String productFlag){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getUserCouponList(storeId,totalPrice,productFlag));
    }
    public static c_2<GetXhbProductByIdBean> getXhbProductById(String storeId, String productId, String activity){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getXhbProductById(storeId,productId,activity));
    }
    public static c_2<ProductDetailOrderBean> getProductDetailOrder(String token, String shoppingMode, String productSkuId, String productSkuNumber){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).toConfirmOrderFromPro(token,shoppingMode,productSkuId,productSkuNumber));
    }
    public static c_2<BaseResponse> deleteRescueQiang(String storeId, String ids) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteRescueQiang(storeId, ids));
    }
    public static c_2<BaseResponse> deleteXhbProductById(String storeId, String productId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteXhbProductById(storeId, productId));
    }
    public static c_2<BaseResponse> getAlipayUserId(String code,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getAlipayUserId(code,storeId));
    }
    public static c_2<BaseResponse> updateEbikeStore(String imageUrl, String storeId, String cooperatePhone) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).updateEbikeStore(imageUrl, storeId, cooperatePhone));
    }
    public static c_2<BaseResponse> stopCooperation(String ids,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).stopCooperation(ids,storeId));
    }
    public static c_2<BaseResponse> updatePayPassword(String storeId,String phone,String passWord){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).updatePayPassword(storeId,phone,passWord));
    }
    public static c_2<GetTransactionTypeListBean> getTransactionTypeList(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getTransactionTypeList(storeId));
    }
    public static c_2<BaseResponse> resetPassword(String newPassWord,String mobilePhone){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).resetPassword(newPassWord,mobilePhone));
    }
    public static c_2<PurchaseBannerBean> getIndexBanner(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getIndexBanner(storeId));
    }
    public static c_2<BaseResponse> getRescueCoupon(String storeId, String consultNo) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getRescueCoupon(storeId, consultNo));
    }
    public static c_2<BaseResponse> revertUnreadMessages(String token, String messageId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).revertUnreadMessages(token, messageId));
    }
    public static c_2<MyAddressListBean> getAllShippingAddresses(String token, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getAllShippingAddresses(token,storeId));
    }
    public static c_2<AppCqcInfoBean> getCertificate(String token, String scratchVal) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getCertificate(token, scratchVal));
    }
    public static c_2<OrderForCustomerBean> getOrderForCustomer(String token) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getOrderForCustomer(token));
    }
    public static c_2<BaseResponse> deleteOldForNew(String id) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteOldForNew(id));
    }
    public static c_2<PurchaseBean> getBrandListWithToken(String token){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getBrandListWithToken(token));
    }
    public static c_2<PurchaseGroupByIdBean> getPurchaseGroupById(String token, String id){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getPurchaseGroupById(token,id));
    }
    public static c_2<ShareBean> createShare(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createShare(storeId));
    }
    public static c_2<BrandBean> getAllBrands() {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getAllBrandList());
    }
    public static void loadSupplierOrderList(BaseActivity activity, String storeId, String status, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getSupplierOrderList(storeId, status,String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<AllOrderBean>(activity) {
                    @Override
                    protected void onSuccess(AllOrderBean response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadRescueMissed(BaseActivity activity, String storeId, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getRescueMissed(storeId, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<RescueBean>(activity) {
                    @Override
                    protected void onSuccess(RescueBean response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadNotifyMessages(BaseActivity activity, String tokenStr, String typeStr, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit()
                .a(ApiService.class).getNotifyMessages(tokenStr, typeStr, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<MessageDetailBean>(activity) {
                    @Override
                    protected void onSuccess(MessageDetailBean response) {
                        loader.onDataLoaded(requestId, response.getData().getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static c_2<GetAllEbikeConfigListBean> getAllEbikeConfigList(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getAllEbikeConfigList(storeId));
    }
    public static c_2<BaseResponse> cancelXiaohuoOrder(String orderId, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).cancelXiaohuoOrder(orderId, storeId));
    }
    public static c_2<BaseResponse> resetPaypwdSendsms(String token, String phone) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).resetPaypwdSendsms(token, phone));
    }
    public static c_2<GetLshBean> getLsh(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getLsh(storeId));
    }
    public static c_2<GetPlateNewOrOldBean> getPlateNewOrOld(String carPlateNo) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getPlateNewOrOld(carPlateNo));
    }
    public static c_2<GetQRcodeBean> getQrCode(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getQrCode(storeId));
    }
    public static c_2<QueryQRCodeBean> queryQrCode(String code){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).queryQrCode(code));
    }
    public static c_2<BaseResponse> singleRead(String token, String id,String type) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).singleRead(token, id,type));
    }
    public static c_2<SupportPayTypeBean> getSupplierPayTypeList(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getSupplierPayTypeList(storeId));
    }
    public static c_2<BaseResponse> buyAgain(String storeId, String ids) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).buyAgain(storeId, ids));
    }
    public static c_2<GetXhbProductCountByStatusBean> getXhbProductCountByStatus(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getXhbProductCountByStatus(storeId));
    }
    public static c_2<BaseResponse> deleteRescueDown(String storeId, String ids) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteRescueDown(storeId, ids));
    }
    public static void loadRescueReceived(BaseActivity activity, String ebikeStoreId, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getRescueReceived(ebikeStoreId, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<RescueBean>(activity) {
                    @Override
                    protected void onSuccess(RescueBean response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadXiaohuoOrderList(BaseActivity activity, int requestId, int page, String processingFlg, String orderMode, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getXiaohuoOrderList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10),processingFlg,orderMode))
                .a(new ResultSubscriber<XiaohuoOrderList>(activity) {
                    @Override
                    protected void onSuccess(XiaohuoOrderList response) {
                        loader.onDataLoaded(requestId, OrderSalesSection.getStandardData(response.getData()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static c_2<ChangeShoppingCartNumBean> changeShoppingCartNum(String storeId, String ebikeShoppingCartId, String productNum){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).changeShoppingCartNum(storeId,ebikeShoppingCartId,productNum));
    }
    public static c_2<BaseResponse> revertUnreadNotify(String storeId,String notifyId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).revertUnreadNotify(storeId,notifyId));
    }
    public static c_2<BaseResponse> deletePurchaseGroupOrder(String storeId, String groupOrderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deletePurchaseGroupOrder(storeId, groupOrderId));
    }
    public static c_2<BaseResponse> salesOrderUrgent(String urgentProductNum,String urgentFee,String urgentType, String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).salesOrderUrgent(urgentProductNum,urgentFee,urgentType,storeId));
    }
    public static c_2<GetQRcodeBean> getCarInsuranceImage(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getCarInsuranceImage(storeId));
    }
    public static void loadShoppingCart(BaseActivity activity,String token, String status, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getShoppingCart(token,String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<ShopCarBean>(activity) {
                    @Override
                    protected void onSuccess(ShopCarBean response) {
                        List dataList=new ArrayList<>();
                        if ("1".equals(status)) {
                            dataList.addAll(ShopCarBean.initAgainBuyData(response.getData()));
                        } else {
                            dataList.addAll(response.getData());
                        }

                        loader.onDataLoaded(requestId, dataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadOldForNewList(BaseActivity activity, String storeId, String type, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getOldForNewServiceList(storeId, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<OldForNewListBean>(activity) {
                    @Override
                    protected void onSuccess(OldForNewListBean response) {
                        OldForNewListBean.DataBean data = response.getData();
                        if (data == null) {
                            loader.onDataLoaded(requestId, (List) null);
                            return;
                        }
                        if ("0".equals(type)) {
                            loader.onDataLoaded(requestId, data.getListIng());
                        } else {
                            List<OldForNewListBean.DataBean.ListIngBean> dataList = OldForNewListBean.getListIngBeans(data);
                            loader.onDataLoaded(requestId, dataList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static c_2<OrderFCusProListBean> getOrderForCustomerProducts(String token) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getOrderForCustomerProducts(token));
    }
    public static c_2<BaseResponse> deleteOldForNewUser(String id) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).deleteOldForNewUser(id));
    }
    public static c_2<GetReleaseDetailVehicleBean> getReleaseVehicleDetail(String tradeNum, String storeId,String userType) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getReleaseVehicleDetail(tradeNum,storeId,userType));
    }
    public static c_2<UploadFile1Bean> uploadFile1(File file){
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file1  =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).uploadFile1(file1));
    }
    public static c_2<NewCreateOrderBean> createOrder(String productId,String sendAddress, String userName,  String mobile, String ebikeBuildId, String appType) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createOrder(productId,sendAddress,  userName,  mobile,  ebikeBuildId,  appType));
    }
    public static void loadReleaseVehicleOrders(BaseActivity activity, String storeId, String tradingState, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getReleaseVehicleOrderList(storeId, tradingState,String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<UcOrderListBean>(activity) {
                    @Override
                    protected void onSuccess(UcOrderListBean bean) {
                        loader.onDataLoaded(requestId, bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                    @Override
                    public void onFailure(UcOrderListBean response) {
                        super.onFailure(response);
                        loader.onLoadError(requestId, new Exception(response.getCode()));
                    }
                });
    }
    public static c_2<CarNationStandardTypeBean> getCarNationStandardType() {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getPlateList());
    }
    public static c_2<MyBankListBean> getBankList(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getBankList(storeId));
    }
    public static c_2<ChangeSkuBean> changeShoppingCartSku(String storeId,String ebikeShoppingCartId,String sku,String oldSku){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).changeShoppingCartSku(storeId,ebikeShoppingCartId,sku,oldSku));
    }
    public static c_2<BaseResponse> cancelPurchaseGroupOrder(String storeId, String token, String purchaseGroupOrderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).cancelPurchaseGroupOrder(storeId, token, purchaseGroupOrderId));
    }
    public static c_2<BaseResponse> registerStore(RegisterParameterBean bean) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).registerStore(
                bean.getContactPhone()
                , bean.getPassWord()
                , bean.getContactPeople()
                , bean.getStoreName()
                , bean.getSalesBrand()
                , bean.getStoreLon()
                , bean.getStoreLat()
                , bean.getProvince()
                , bean.getCity()
                , bean.getArea()
                , bean.getBusinessLicense()
                , bean.getAutograph()
                , bean.getStoreLogo()
                , bean.getStoreAddress()
                , bean.getRegistrationId()
                , bean.getCode()
                ,bean.getParamsOpenAccountBean().getCopy()
                ,bean.getParamsOpenAccountBean().getNational()
                ,bean.getParamsOpenAccountBean().getIdCardNum()
                ,bean.getParamsOpenAccountBean().getName()
                ,bean.getParamsOpenAccountBean().getValid_time()
                ,bean.getParamsOpenAccountBean().getBank_acct_no()
                ,bean.getParamsOpenAccountBean().getSms_code()
                ,bean.getParamsOpenAccountBean().getMobile_number()
                , bean.getParamsOpenAccountBean().getFirstBank()
                , bean.getParamsOpenAccountBean().getNextBank()
        ));
    }
    /**
     * @param type product status filter
     * @param keywords product name keywords
     */
    public static void loadXhbProductList(BaseActivity activity, int requestId, int page, String type, String keywords, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class)
                .getXhbProductList(activity.getApp().getToken(), String.valueOf(page), String.valueOf(10), type, keywords))
                .a(new ResultSubscriber<GetXhbProductList>(activity) {
                    @Override
                    protected void onSuccess(GetXhbProductList response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    private static String randomNonce() {
        return String.valueOf(new SecureRandom().nextDouble());
    }
    public static c_2<BaseResponse> changeVehicleOrder(String orderFlag, String orderStatus,String storeId,String id) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).changeVehicleOrder(orderFlag,orderStatus,storeId,id));
    }
    public static c_2<AlipayWalletOrderBean>  aliPayTrade(String priceNames,String openIds){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).aliPayTrade(priceNames,openIds));
    }
    public static c_2<ChangeNumInListBean> changeNumInList( String xhbProductParamId,String token, String num) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).changeNumInList(xhbProductParamId ,token,num));
    }
    public static c_2<BaseResponse> submitInfo(String storeId, String name, String phone, String content, String type) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).submitInfo(storeId, name, phone, content, type));
    }
    public static void loadRegisterPlateListZhuxiao(BaseActivity activity, int requestId, int page, final OffsetLoader loader){
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getRegisterPlateListZhuxiao(activity.getApp().getToken(), String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<GetRegisterPlateListZhuxiaoBean>(activity) {
                    @Override
                    protected void onSuccess(GetRegisterPlateListZhuxiaoBean bean) {
                        loader.onDataLoaded(requestId, bean.getData());
                    }

                    @Override
                    public void onError(Throwable e){
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static c_2<UpdateStoreBean> updateStore(String token, RegisterParameterBean registerParameterBean) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).updateStore(
                token
                , registerParameterBean.getStoreName()
                , registerParameterBean.getSalesBrand()
                , registerParameterBean.getStoreLon()
                , registerParameterBean.getStoreLat()
                , registerParameterBean.getProvince()
                , registerParameterBean.getCity()
                , registerParameterBean.getArea()
                , registerParameterBean.getStoreLogo()
                , registerParameterBean.getStoreAddress()
                , registerParameterBean.getOpenTime()
                , registerParameterBean.getCloseTime()));
    }
    public static void loadUsedCarQueryList(BaseActivity activity, String store, String keywords, String flag, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getTradeList(store,keywords, flag,String.valueOf(page),String.valueOf(10),null) )
                .a(new ResultSubscriber<UsedCarQueryList>(activity) {
                    @Override
                    protected void onSuccess(UsedCarQueryList response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }
                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                    @Override
                    public void onFailure(UsedCarQueryList response) {
                        super.onFailure(response);
                        loader.onLoadError(requestId, new Exception(response.getCode()));
                    }
                });
    }
    public static c_2<MyBankListBean> getBindingBankList(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getBindingBankList(storeId));
    }
    public static c_2<TAppversionListBean> getAppVersionList(String token, int versionCode, String appType) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getAppVersionList(token, String.valueOf(versionCode), appType));
    }
    public static c_2<UploadImgBean> uploadVideo(String fileName, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).uploadVideo(fileName, file1));
    }
    public static c_2<AlipayGetOrderStrBean> getAlipayOrderStr(String orderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getAlipayOrderStr(orderId));
    }
    public static void loadPurchaseGroupList(BaseActivity activity, int requestId, int page, GBProductListFragment.FilterParams filter, final OffsetLoader loader) {
        String brandsStr = filter.getBrands();
        String brands = !h.a(brandsStr) && !"".equals(brandsStr) && !"".equals(brandsStr)
                && !"".equals(brandsStr) ? brandsStr : null;
        String sortField = filter.getSortField();
        String orderMode = h.a(sortField) ? null : sortField;
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getPurchaseGroupList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10), orderMode, filter.getSortOrder(), brands))
                .a(new ResultSubscriber<PurchaseGroupListBean>(activity) {
                    @Override
                    protected void onSuccess(PurchaseGroupListBean bean) {
                        loader.onDataLoaded(requestId, bean.getData());
                    }
                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    private static void copyImageUrls(UCFillParamsBean bean, UCFillSubmitParamsBean paramsBean) {
        HashMap<UCFillImgTypeEnum, UCFillImgBean> mapImg = bean.getMapImg();
        paramsBean.setVideoUrl(getImageUrl(mapImg, UCFillImgTypeEnum.VIDEO));
        paramsBean.setFrontUrl(getImageUrl(mapImg, UCFillImgTypeEnum.FRONT));
        paramsBean.setProfileUrl(getImageUrl(mapImg, UCFillImgTypeEnum.RIGHT_REAR));
        paramsBean.setBehindUrl(getImageUrl(mapImg, UCFillImgTypeEnum.BACK));
        paramsBean.setCarCodingUrl(getImageUrl(mapImg, UCFillImgTypeEnum.VIN));
        paramsBean.setMotorCodingURL(getImageUrl(mapImg, UCFillImgTypeEnum.MOTORNUM));
        paramsBean.setOtherUrl(getImageUrl(mapImg, UCFillImgTypeEnum.OTHER1));
        paramsBean.setOtherBUrl(getImageUrl(mapImg, UCFillImgTypeEnum.OTHER2));
    }
    public static c_2<AddPurchaseGroupOrderBean> addPurchaseGroupOrder(String productSkuId, String contact, String tel, String address, String memo, String storeId, String groupId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).addPurchaseGroupOrder(productSkuId, contact, tel, address, memo, storeId, groupId));
    }
    public static c_2 <CityBean> getCityList() {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getAllEbikeCityList());
    }
    public static void loadStoreWalletYue(BaseActivity activity, int requestId, int page, String type, String timeId, final BillListActivity.BillListLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit()
                .a(ApiService.class).getStoreWalletYue(activity.getApp().getToken(), String.valueOf(page), String.valueOf(10), type, timeId))
                .a(new ResultSubscriber<StoreWalletYueBean>(activity) {
                    @Override
                    protected void onSuccess(StoreWalletYueBean storeWalletYueBean) {
                        List<StoreWalletYueBean.DataBean.ListBean> dataList = storeWalletYueBean.getData().getList();
                        loader.onDataLoaded(requestId, dataList);
                        loader.showSummary(storeWalletYueBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                    @Override
                    public void onFailure(StoreWalletYueBean response) {
                        super.onFailure(response);
                        loader.onLoadError(requestId, new Exception(response.getCode()));
                    }

                });
    }
    public static void loadPurchaseGroupOrders(BaseActivity activity, int requestId, int page, String status, final OffsetLoader loader) {
        if (h.a(status)) {
            status = null;
        }

        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getPurchaseGroupOrderList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10), activity.getApp().getStoreId(), status))
                .a(new ResultSubscriber<PurchaseGroupOrderListBean>(activity) {
                    @Override
                    protected void onSuccess(PurchaseGroupOrderListBean bean) {
                        List<PurchaseGroupOrderListBean.DataBean> dataBeanList = bean.getData();
                        loader.onDataLoaded(requestId, dataBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                    @Override
                    public void onFailure(PurchaseGroupOrderListBean response) {
                        super.onFailure(response);
                        loader.onLoadError(requestId, new Exception(response.getCode()));
                    }
                });
    }
    public static c_2<BaseResponse> changeReleaseVehicleStatus(String storeId, String tradeNum, String saleStatus) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).changeReleaseVehicleStatus(storeId,tradeNum,saleStatus));
    }
    public static c_2<SweepCodeBean> sweepCodeRescue(String consultNo, long scanTime, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).sweepCodeRescue(consultNo, scanTime, storeId));
    }
    public static c_2<BaseResponse> addShippingAddress(String storeId, String name, String phone, String province, String city,
                                                       String area, String address, String postCode, String isDefault) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).addShippingAddress(storeId, name, phone, province, city, area, address, postCode, isDefault));
    }
    public static c_2<BaseResponse> updateShippingAddress(String storeId, String addressId, String name, String phone, String province,
                                                          String city, String area, String address, String postCode, String isDefault) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).updateShippingAddress(storeId, addressId, name, phone, province, city, area, address, postCode, isDefault));
    }
    public static void loadRescueRobbed(BaseActivity activity, String ebikeStoreId, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getRescueRobbed(ebikeStoreId, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<RescueBean>(activity) {
                    @Override
                    protected void onSuccess(RescueBean response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static c_2<BaseResponse> addMobileProductCollectRecord(String storeId, String productSkuId, String productSkuName, String recordType ){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).addMobileProductCollectRecord(storeId,productSkuId,productSkuName,recordType));
    }
    public static void loadDealerContent(BaseActivity activity, String storeId, String supplierId, String brandId, String keywords,
                                         String sortField, String sortOrder, int requestId, int page, final DealerActivity.DealerListLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class)
                .getDealerContent(storeId, supplierId, brandId, keywords, sortField, sortOrder, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<DealerContentBean>(activity) {
                    @Override
                    protected void onSuccess(DealerContentBean bean) {
                        loader.onDataLoaded(requestId, bean.getData().getSupplierProductList());
                        loader.onAdMessagesLoaded(bean.getData().getEbikeTAdMessageList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadCooperationList(BaseActivity activity, String token, String filter, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getCooperationList(token, filter, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<BrandManageBean>(activity) {
                    @Override
                    protected void onSuccess(BrandManageBean response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static c_2<BaseResponse> editProduct(String storeId,PManageEditParams params){
        Gson gson=new Gson();
        String org=gson.toJson(params);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).editProduct(storeId,org));
    }
    public static c_2<DrawInvoiceBean> drawInvoice(String toAlipay,String tradingTimesJson,String totalNumber,String totalAmount,String titleType){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).drawInvoice(toAlipay,tradingTimesJson,totalNumber,totalAmount,titleType));
    }
    public static void loadInvoiceList(BaseActivity activity, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getInvoiceList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10)))
                .a(new ResultSubscriber<GetInvoiceListBean>(activity) {
                    @Override
                    protected void onSuccess(GetInvoiceListBean bean) {
                        loader.onDataLoaded(requestId, bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadOrderFCusProList(BaseActivity activity, int requestId, int page, String xhbParamsIds, final OrderForGuestActivity.ProductListLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getOrderFCusProList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10), xhbParamsIds))
                .a(new ResultSubscriber<OrderFCusProListBean>(activity) {
                    @Override
                    protected void onSuccess(OrderFCusProListBean response) {
                        loader.onDataLoaded(requestId, response.getData().getXhbProductParamsList());
                        loader.onOrderDataLoaded(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadRegisterPlateList(BaseActivity activity, int requestId, int page, String type, String keywords, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class)
                .getRegisterPlateList(activity.getApp().getToken(), String.valueOf(page), String.valueOf(10), type, keywords))
                .a(new ResultSubscriber<GetRegisterPlateList>(activity) {
                    @Override
                    protected void onSuccess(GetRegisterPlateList response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadTradeList(BaseActivity activity, String storeId, String keywords, String flag,String tradingState, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getTradeList(storeId,keywords, flag,String.valueOf(page),String.valueOf(10),tradingState) )
                .a(new ResultSubscriber<UsedCarQueryList>(activity) {
                    @Override
                    protected void onSuccess(UsedCarQueryList response) {
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                    @Override
                    public void onFailure(UsedCarQueryList response) {
                        super.onFailure(response);
                        loader.onLoadError(requestId, new Exception(response.getCode()));
                    }
                });
    }
    public static void loadUcManageList(BaseActivity activity, String storeId, String tradingState, String keyword, int requestId, int page, final OffsetLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getReleaseVehicleList(storeId, tradingState, keyword, String.valueOf(page), String.valueOf(10)))
                .a(new ResultSubscriber<UcManageListBean>(activity) {
                    @Override
                    protected void onSuccess(UcManageListBean bean) {
                        loader.onDataLoaded(requestId, bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                    @Override
                    public void onFailure(UcManageListBean response) {
                        super.onFailure(response);
                        loader.onLoadError(requestId, new Exception(response.getCode()));
                    }
                });
    }
    public static c_2<UploadApplyImgBean> uploadApplyImg(BaseActivity activity, ApplyImgBean bean) {
        f_2.c("", "", "ApplyImgBean=" + bean);
        Map params = new HashMap<>();
        Map img = new HashMap<>();
        img.put("name", bean.getName());
        img.put("type", bean.getType());
        img.put("base64", bean.getBase64());
        img.put("", bean.getLsh());
        params.put("", bean.getLsh());
        params.put("city", bean.getCity());
        List imgList = new ArrayList<>();
        imgList.add(img);
        params.put("imgList", imgList);
        String json = new Gson().toJson(params);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).uploadApplyImg(activity.getApp().getToken(), json));
    }
    public static c_2<BaseResponse> submitRegister(BaseActivity activity, BaseRegisterParamsBean bean) {
        BaseApplication application = activity.getApp();
        String nonce = randomNonce();
        TreeMap param = new TreeMap<>();
        param.put("", bean.getLsh());
        param.put("address", bean.getAddress());
        param.put("appid", "app");
        param.put("area", application.getArea());
        param.put("city", application.getCity());
        param.put("color", bean.getColor());
        param.put("company", bean.getCompany());
        param.put("company_no", application.getCompanyNo());
        param.put("ebike_using", bean.getEbike_using());
        param.put("engine_no", bean.getEngine_no());
        param.put("factory_card", bean.getFactory_card());
        param.put("", bean.getId_3c());
        param.put("identification_no", bean.getIdentification_no());
        param.put("identification_type", bean.getIdentification_type());
        param.put("insurance", "0");
        param.put("invoice_no", "");
        param.put("", bean.getIs_lp());
        param.put("is_scan", bean.getIs_scan());
        param.put("issue_date", bean.getIssue_date());
        param.put("login_name", application.getLoginName());
        param.put("mailing_address", bean.getMailing_address());
        param.put("model", bean.getModel());
        param.put("nation", bean.getNation());
        param.put("nonce", nonce);
        param.put("operatorer", application.getLoginName());
        param.put("owner_name", bean.getOwner_name());
        param.put("province", application.getProvince());
        param.put("register_date", bean.getRegister_date());
        param.put("remarks", "");
        param.put("residental_address", bean.getResidental_address());
        param.put("source", bean.getSource());
        param.put("", bean.getTel());
        param.put("using_nature", bean.getUsing_nature());
        param.put("", bean.getVin());
        param.put("policy_no", "");
        param.put("registerFlag", bean.getRegisterFlag());
        param.put("orderItemId", bean.getOrderItemId());
        String json = new Gson().toJson(param);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).submitRegister(application.getToken(), json));
    }
    public static c_2<GetEbikeInfoByEbikeNoBean> getEbikeInfoByEbikeNo(BaseActivity activity, String type, String ebikeNo) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).getEbikeInfoByEbikeNo(activity.getApp().getToken(), "0", "", type, ebikeNo));
    }
    public static c_2<BaseResponse> bindBank(String contactPhone, String passWord, String accountName, String clientName, String bankCardNo, String bankMobilePhone) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).bindBank(contactPhone, passWord, accountName, clientName, bankCardNo, bankMobilePhone));
    }
    public static c_2<AlipayWalletOrderBean> getAlipayPurchaseOrder(String orderId,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).createAlipayPurchaseOrder(orderId,storeId));
    }
    public static c_2<SuNingPersonalInputBean> submitSuNingPersonalInput(ParamsOpenAccountBean paramsOpenAccountBean) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).submitSuNingPersonalInput(
                paramsOpenAccountBean.getToken()
                , paramsOpenAccountBean.getCopy()
                , paramsOpenAccountBean.getNational()
                , paramsOpenAccountBean.getIdCardNum()
                , paramsOpenAccountBean.getName()
                , paramsOpenAccountBean.getValid_time()
                , paramsOpenAccountBean.getBank_acct_no()
                , paramsOpenAccountBean.getSms_code()
                , paramsOpenAccountBean.getMobile_number()
                ,paramsOpenAccountBean.getFirstBank()
                ,paramsOpenAccountBean.getNextBank()));
    }
    public static c_2<ReleaseVehicleBean> releaseVehicle(String storeId, UCFillSubmitParamsBean paramsBean, UCFillParamsBean bean) {
        copyParamsToSubmit(bean,paramsBean);
        copyOwnerToSubmit(paramsBean,bean);
        copyImageUrls(bean,paramsBean);
        String json = new Gson().toJson(paramsBean);
        f_2.c("","---json="+json);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).releaseVehicle(storeId,json));
    }
    public static c_2<IDRecognizeBean> recognizeId(String storeId, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).uploadAndIdentify(storeId, file1));
    }
    public static c_2<BaseResponse> submitUcFill(String storeId, UCFillParamsBean bean) {
        UCFillSubmitParamsBean paramsBean=new UCFillSubmitParamsBean();
        copyParamsToSubmit(bean,paramsBean);
        copyOwnerToSubmit(paramsBean,bean);

        copyImageUrls(bean,paramsBean);
        String json = new Gson().toJson(paramsBean);
        f_2.c("","json="+json);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).submitUcFill(storeId,json));
    }
    public static c_2<BaseResponse> submitUcFillWithIds(String ids, String storeId, UCFillParamsBean paramsBean) {
        UCFillSubmitParamsBean submitParamsBean=new UCFillSubmitParamsBean();

        copyParamsToSubmit(paramsBean,submitParamsBean);
        copyOwnerToSubmit(submitParamsBean,paramsBean);
        copyImageUrls(paramsBean,submitParamsBean);

        String json = new Gson().toJson(submitParamsBean);
        f_2.c("","json="+json);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class).editReleaseVehicle(ids,storeId,json));
    }
    public static void copyParamsToSubmit(UCFillParamsBean bean, UCFillSubmitParamsBean paramsBean) {
        paramsBean.setNatStandard(bean.getCar_nation_standard());
        paramsBean.setCarPl(bean.getCarPl());
        paramsBean.setCarNo(bean.getCar_plate_no());
        paramsBean.setBrand(bean.getCar_brand());
        paramsBean.setModel(bean.getCar_type());
        paramsBean.setColor(bean.getCar_color());
        paramsBean.setBattery(bean.getCar_battery_type());
        paramsBean.setVoltage(bean.getCar_voltage());
        paramsBean.setRemark(bean.getCar_des());
        paramsBean.setPrice(bean.getCar_price());
    }

    public static void copyOwnerToSubmit(UCFillSubmitParamsBean paramsBean, UCFillParamsBean bean) {
        paramsBean.setCarOwnerName(bean.getOwner_name());
        paramsBean.setIdCard(bean.getOwner_cert_no());
        paramsBean.setCarOwnerAddress(bean.getOwner_addr_family());
    }

    private static String getImageUrl(HashMap<UCFillImgTypeEnum, UCFillImgBean> mapImg, UCFillImgTypeEnum imgType) {
        if (mapImg != null) {
            UCFillImgBean imgBean = mapImg.get(imgType);
            if (imgBean != null) {
                return imgBean.getImgUrl();
            }
        }
        return "";
    }

    public static c_2<GetRegisterRecordData> getRegisterRecords(BaseActivity activity, String search) {
        String timestamp = currentTimestamp();
        String nonce = randomNonce();

        TreeMap<String, String> param = new TreeMap<>();
        param.put("appid", "app");
        param.put("timestamp", timestamp);
        param.put("nonce", nonce);
        param.put("keywords", search);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().a(ApiService.class)
                .getRegisterRecordByUrl("http://registry.example/api/app_get_transfer_data_for_yier", buildSignString(param), param.get("appid"), param.get("timestamp"), param.get("nonce"), param.get("keywords")));
    }
}
