/*
 * Wraps backend calls in static methods. Most of them build the ApiService proxy from
 * ApiClient.getRetrofit(), call one endpoint with the caller's arguments in order, and return the
 * Observable that ApiClient.applySchedulers gives back. The load* methods instead subscribe right
 * away through a ResultSubscriber tied to the calling activity, ask for one fixed-size page, and
 * pass the list (sometimes reshaped) or the error to a loader callback under the caller's
 * requestId. Some methods build the request body first: multipart file parts, JSON made by Gson
 * from beans or maps, or, for register records, a signature over sorted parameters plus a
 * timestamp and a random nonce. The static signKey is the only shared state, and the three
 * used-car copy helpers must all run before their target bean is serialized.
 */
package com.bribeno.ecarseller.net.api;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.r.a.a_2;
import cn.rallera.cplibrary.util.date.DateUtils;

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
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.network.api.ApiService;
import com.bribeno.ecarseller.ui.activity.person.BillListActivity;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.ui.activity.sale.OrderForGuestActivity;
import com.bribeno.ecarseller.ui.fragment.GBProductListFragment;
import com.bribeno.ecarseller.util.brand.model.BrandBean;
import com.google.gson.Gson;

import rx.Observable;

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

/**
 * Every member is static, so callers never create an instance. The class extends ApiClient, yet
 * each call still names ApiClient explicitly. Every request creates a fresh ApiService proxy with
 * Retrofit.create on the instance that ApiClient.getRetrofit() returns at that moment.
 */
public class ApiRequests extends ApiClient {
    /**
     * buildSignString hands this key, together with the joined parameter string, to a_2.a. It is
     * the only static state in the class, and every signature the class builds depends on it.
     */
    private static String signKey = "";

    /**
     * Passes storeId unchanged to ApiService.getStoreWallet. As with every Observable-returning
     * method here, the caller subscribes to the returned Observable to receive the
     * StoreWalletBean.
     */
    public static Observable<StoreWalletBean> getStoreWallet(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getStoreWallet(storeId));
    }
    /**
     * Calls ApiService.getSupplierList, not an endpoint named after titles. The two strings keep
     * their order, storeId first, then id.
     */
    public static Observable<DealerTitleBean> getDealerTitle(String storeId, String id){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getSupplierList(storeId,id));
    }
    /**
     * Calls getSupplierOrderDetail with orderId first, the reverse of most store-first methods
     * here. The two strings have the same type, so the compiler cannot catch them being swapped.
     */
    public static Observable<AllOrderDetailBean> getAllOrderDetail(String orderId,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getSupplierOrderDetail(orderId,storeId));
    }
    /**
     * Calls reverUnreadAll with only the store id. revertUnreadNotify targets a single notify id
     * through reverUnread instead.
     */
    public static Observable<BaseResponse> revertAllUnreadNotify(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).reverUnreadAll(storeId));
    }
    /**
     * Calls getMyPriceDetail, storeId then the record id. The result is parsed as
     * MyPriceDetailBean rather than BaseResponse.
     */
    public static Observable<MyPriceDetailBean> getMyPriceDetail(String storeId, String id) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getMyPriceDetail(storeId, id));
    }
    /**
     * Calls delNotify with the store id and the single notify id to delete. The outcome is only
     * the BaseResponse status.
     */
    public static Observable<BaseResponse> deleteNotify(String storeId,String notifyId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).delNotify(storeId,notifyId));
    }
    /**
     * Calls verificationPhone with the phone number alone; no store id or token goes with it.
     */
    public static Observable<VerificationPhoneBean> getVerificationPhone(String phoneNo){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).verificationPhone(phoneNo));
    }
    /**
     * Sends the logo value as a plain string to updateStoreByLogo. The string must already be in
     * whatever form that endpoint takes; no file is uploaded here.
     */
    public static Observable<BaseResponse> updateStoreByLogo(String storeId, String storeLogo){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).updateStoreByLogo(storeId,storeLogo));
    }
    /**
     * Passes ids as one string exactly as the caller built it. This method does no splitting or
     * joining.
     */
    public static Observable<BaseResponse> deleteShoppingCartProduct(String storeId, String ids){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteShoppingCartPro(storeId,ids));
    }
    /**
     * Calls selectProductBySku with the sku first and the store id second, the reverse of the
     * store-first cart methods nearby.
     */
    public static Observable<ClickQuerySkuBean> getClickQuerySku(String productSku,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).selectProductBySku(productSku,storeId));
    }
    /**
     * Forwards the authorization code and store id to wechatGetOpenId. Any result data must be
     * read from the plain BaseResponse.
     */
    public static Observable<BaseResponse> getWechatOpenId(String code,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).wechatGetOpenId(code,storeId));
    }
    /**
     * params is passed through as an already-built string to submitTrade; this method does no
     * serialization.
     */
    public static Observable<UserCarCommitBean> getUserCarCommit(String params,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).submitTrade(params,storeId));
    }
    /**
     * Calls createAlipayWalletOrder with the trade number first and toAlipay second.
     */
    public static Observable<AlipayWalletOrderBean> getAlipayWalletOrderByNo(String outTradeNo,String toAlipay){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).createAlipayWalletOrder(outTradeNo,toAlipay));
    }
    /**
     * Calls createWxWalletOrder; setMeal is forwarded unchanged as the second argument.
     */
    public static Observable<WxwalletorderBean> getWxWalletOrderByType(String storeId,String setMeal){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).createWxWalletOrder(storeId,setMeal));
    }
    /**
     * Calls toConfirmOrderFromCar with the cart ids as one string, and returns the confirm-order
     * data as ShopCarAddOrderBean.
     */
    public static Observable<ShopCarAddOrderBean> getShopCarAddOrder(String storeId, String ids){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).toConfirmOrderFromCar(storeId,ids));
    }
    /**
     * Calls toProductDetail, storeId first then productId.
     */
    public static Observable<PurchaseProductDetailBean> getPurchaseProductDetail(String storeId,String productId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).toProductDetail(storeId,productId));
    }
    /**
     * Like confirmReceive below, this puts ids before storeId, unlike the store-first delete and
     * cancel calls in this class.
     */
    public static Observable<BaseResponse> confirmOutOrder(String ids, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).confirmOutOrder(ids, storeId));
    }
    /**
     * Calls confirmReceive with the same ids-then-storeId order as confirmOutOrder.
     */
    public static Observable<BaseResponse> confirmReceive(String ids, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).confirmReceive(ids, storeId));
    }
    /**
     * Calls wxPayTrade. It has the same parameters as getWxWalletOrderByQuery but a different
     * endpoint, so the two can't stand in for each other.
     */
    public static Observable<WxwalletorderBean> getWxWalletOrderBySlot(String priceName, String openId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).wxPayTrade(priceName,openId));
    }
    /**
     * Calls wxpayCreateInvoiceOrder with priceName and openId, parsed as WxwalletorderBean.
     */
    public static Observable<WxwalletorderBean> getWxWalletOrderByQuery(String priceName, String openId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).wxpayCreateInvoiceOrder(priceName,openId));
    }
    /**
     * Calls alipayCreateInvoiceOrder with a token rather than a store id, followed by the invoice
     * id.
     */
    public static Observable<AlipayWalletOrderBean> getAlipayInvoiceOrder(String token, String invoiceId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).alipayCreateInvoiceOrder(token,invoiceId));
    }
    /**
     * Calls wxpayCreateOrder with orderId first and storeId second.
     */
    public static Observable<WxwalletorderBean> getWxPurchaseOrder(String orderId, String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).wxpayCreateOrder(orderId,storeId));
    }
    /**
     * Calls xiaohuoOrderDetail with storeId first, the reverse of cancelXiaohuoOrder, which takes
     * orderId first.
     */
    public static Observable<XiaohuoOrderDetailBean> getXiaohuoOrderByPair(String storeId,String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).xiaohuoOrderDetail(storeId,orderId));
    }

    /**
     * Joins the non-empty parameters as key=value pairs in key order and signs the result with the sign key.
     */
    private static String buildSignString(TreeMap<String, String> params) {
        // Pairs are joined by string concatenation in TreeMap key order, which for String keys is
        // their natural compareTo order. Callers can therefore put keys in any order and get the
        // same signed string.
        String str = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Any entry whose value StringUtils.isEmpty reports as empty is left out, key
            // included. For example, appid=app, keywords empty, nonce=0.5 and timestamp=12345
            // build appid=app&nonce=0.5&timestamp=12345& at this point.
            if (!StringUtils.isEmpty((String) entry.getValue()))
                str = str + (String) entry.getKey() + "=" + (String) entry.getValue() + "&";
        }
        // If every value was empty, an empty sign is returned without calling a_2.a.
        // getRegisterRecords then passes that empty sign on as is.
        if(StringUtils.isEmpty(str))
        {
            return "";
        }
        // Removes the one trailing separator that each appended pair leaves. In the example above,
        // the string signed is appid=app&nonce=0.5&timestamp=12345.
        if (str.endsWith("&")) {
            str = str.substring(0, str.length() - 1);
        }
        // The joined string and signKey go to a_2.a, and the result is upper-cased, so the sign
        // returned is always upper case. If a_2.a returned null, toUpperCase would throw a
        // NullPointerException here.
        String sign = a_2.a(str,signKey).toUpperCase();
        LogUtil.log("","",""+str+""+sign);
        return sign;
    }

    /**
     * Wraps the file as a multipart/form-data body in a part named file, with the file's own name
     * as the filename. OkHttp reads the file's bytes when the request body is written, not in this
     * method, so the file must still exist at that point.
     */
    public static Observable<UploadImgBean> uploadImage(File file){
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file1 =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).uploadImageSingle(file1));
    }
    /**
     * Calls cancleJinhuoOrder, storeId first then the supplier order id. This is the same argument
     * order as confirmSupplierOrder and deleteSupplierOrder.
     */
    public static Observable<BaseResponse> cancelSupplierOrder(String storeId, String supplierOrderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).cancleJinhuoOrder(storeId, supplierOrderId));
    }
    /**
     * Calls alipayCreateOrder with priceName and storeId. getAlipayPurchaseOrder calls the same
     * service method with an order id in the first position.
     */
    public static Observable<AlipayWalletOrderBean> getAlipayWalletOrder(String priceName,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).alipayCreateOrder(priceName,storeId));
    }
    /**
     * Forwards storeId, token and orderId in that order; both the store id and the token go with
     * the request.
     */
    public static Observable<GetPurchaseGroupByOrderIdBean> getPurchaseGroupByOrderId(String storeId, String token, String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getPurchaseGroupByOrderId(storeId,token,orderId));
    }

    /**
     * Returns whole seconds as a decimal string. Integer division drops the milliseconds, so a
     * DateUtils.currentTimeMillis value of 12345678 becomes "12345".
     */
    private static String currentTimestamp() {
        return String.valueOf(DateUtils.currentTimeMillis() / 1000L);
    }

    /**
     * Calls withdrawStoreWallet with four strings in order: toAlipay, amount, name, alipayNo. The
     * amount is text, and no conversion happens here.
     */
    public static Observable<StoreWalletTxBean> getStoreWalletTx(String toAlipay,String amount,String name,String alipayNo){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).withdrawStoreWallet(toAlipay,amount,name,alipayNo));
    }
    /**
     * Fetches the brands for one store through getBrandList. getAllBrands gets the full register
     * brand list without a store id.
     */
    public static Observable<BrandBean> getBrand(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getBrandList(storeId));
    }
    /**
     * dto goes out as an already-built string, followed by token and storeId.
     */
    public static Observable<BaseResponse> signCooperation(String dto, String token, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).signCooperation(dto, token, storeId));
    }
    /**
     * Calls ryUserLogin; registrationId is the third argument after the credentials. The login
     * response is parsed as LoginBean.
     */
    public static Observable<LoginBean> login(String userName, String passWord, String registrationId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).ryUserLogin(userName, passWord, registrationId));
    }
    /**
     * Calls payOrder with storeId, orderId and ids. The ids string passes through exactly as the
     * caller built it.
     */
    public static Observable<PayOrderBean> getPayOrder(String storeId, String orderId,String ids){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).payOrder(storeId,orderId,ids));
    }
    /**
     * Calls payPreMoney with storeId, toAlipay and orderId. payLeftMoney takes the same three plus
     * ids.
     */
    public static Observable<PayPreMoneyBean> getPayPreMoney(String storeId, String toAlipay, String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).payPreMoney(storeId,toAlipay,orderId));
    }
    /**
     * Calls deleteOldfornewService with the service id first and the store id second.
     */
    public static Observable<BaseResponse> deleteOldForNewService(String serviceId, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteOldfornewService(serviceId, storeId));
    }
    /**
     * Calls getStoreDetail with only the store id and returns StoreDetailBean.
     */
    public static Observable<StoreDetailBean> getStoreDetail(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getStoreDetail(storeId));
    }
    /**
     * Calls confirmJinhuoOrder, storeId first then the supplier order id.
     */
    public static Observable<BaseResponse> confirmSupplierOrder(String storeId, String supplierOrderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).confirmJinhuoOrder(storeId, supplierOrderId));
    }
    /**
     * Forwards the balance text and flag to suNingUseMoney. Their meaning is decided by that
     * endpoint, not here.
     */
    public static Observable<BaseResponse> useSuNingMoney(String storeId, String userBal, String flag) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).suNingUseMoney(storeId, userBal, flag));
    }
    /**
     * ebikeConsultIds is one string, passed as given with the flag to ignoreRescue.
     */
    public static Observable<BaseResponse> ignoreRescue(String storeId, String ebikeConsultIds, String flag) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).ignoreRescue(storeId, ebikeConsultIds, flag));
    }
    /**
     * Calls deleteJinhuoOrder with the same store-first order as the other supplier-order actions.
     */
    public static Observable<BaseResponse> deleteSupplierOrder(String storeId, String supplierOrderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteJinhuoOrder(storeId, supplierOrderId));
    }
    /**
     * Calls listNotifyType per store. getMessageCenterList also needs a token.
     */
    public static Observable<MessageTypeListBean> listNotifyTypes(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).listNotifyType(storeId));
    }
    /**
     * Calls getMainBrand and parses the result as PurchaseBean, the same type
     * getBrandListWithToken returns.
     */
    public static Observable<PurchaseBean> getMainBrand(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getMainBrand(storeId));
    }
    /**
     * Calls getMyPayPwd with the store id only.
     */
    public static Observable<MyPayPwdSetBean> getMyPayPwd(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getMyPayPwd(storeId));
    }
    /**
     * Calls mystore with the store id and returns MystoreBean.
     */
    public static Observable<MystoreBean> getMyStore(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).mystore(storeId));
    }
    /**
     * Calls getConditions with the store and supplier ids; the response is DealerKindAndModelBean.
     */
    public static Observable<DealerKindAndModelBean> getDealerKindAndModel(String storeId,String ebikeSupplierId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getConditions(storeId,ebikeSupplierId));
    }
    /**
     * Calls cancleCooperation, storeId then ebikeSupplierId. stopCooperation puts ids first
     * instead.
     */
    public static Observable<BaseResponse> cancelCooperation(String storeId,String ebikeSupplierId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).cancleCooperation(storeId,ebikeSupplierId));
    }
    /**
     * Calls getOrderDetailByOrderId with storeId first.
     */
    public static Observable<GetOrderDetailByOrderIdBean> getOrderDetailByOrderId(String storeId, String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getOrderDetailByOrderId(storeId,orderId));
    }
    /**
     * Calls toAddSupplierProduct with the store id only and returns just a BaseResponse.
     */
    public static Observable<BaseResponse> toAddSupplierProduct(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).toAddSupplierProduct(storeId));
    }
    /**
     * Calls payLeftMoney. It extends getPayPreMoney's arguments with ids and returns the same
     * PayPreMoneyBean type.
     */
    public static Observable<PayPreMoneyBean> payLeftMoney(String storeId, String toAlipay,String orderId,String ids){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).payLeftMoney(storeId,toAlipay,orderId,ids));
    }
    /**
     * Calls getRegisterPlateById with the token first, then lsh as the lookup key, forwarded
     * unchanged.
     */
    public static Observable<GetRegisterPlateByIdBean> getRegisterPlateById(String token,String lsh){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getRegisterPlateById(token,lsh));
    }
    /**
     * Calls suNingBookDetails, so the bill data comes from that endpoint under the MyBankBillBean
     * type.
     */
    public static Observable<MyBankBillBean> getMyBankBill(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).suNingBookDetails(storeId));
    }
    /**
     * Calls suNingMoneyDetails with the store id and returns BalanceDetailBean.
     */
    public static Observable<BalanceDetailBean> getSuNingMoneyDetails(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).suNingMoneyDetails(storeId));
    }
    /**
     * Calls listNotifyTypeInfo with storeId first, then the token.
     */
    public static Observable<MessageCenterListBean> getMessageCenterList(String storeId,String token){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).listNotifyTypeInfo(storeId,token));
    }
    /**
     * Calls getUsedCarQueryDetail with only the order id; no store id or token is passed.
     */
    public static Observable<UsedCarQueryDetailBean> getTradeDetail(String orderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getUsedCarQueryDetail(orderId));
    }
    /**
     * Calls transferCost keyed only by the transfer city string.
     */
    public static Observable<TransferCostBean> getTransferCost(String transCity){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).transferCost(transCity));
    }
    /**
     * Calls releaseVehicleOrderListDetail with the store id and the trade number.
     */
    public static Observable<UcOrderDetailBean> getUcOrderDetail(String storeId, String tradeNum){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).releaseVehicleOrderListDetail(storeId,tradeNum));
    }

    // Paged loaders request 10 rows per page
    public static void loadRescueDown(BaseActivity activity, String storeId, int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getRescueDown(storeId, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<RescueBean>(activity) {
                    @Override
                    protected void onSuccess(RescueBean response) {
                        // Passes response.getData() on unchanged, so a RescueBean with null data
                        // reaches the loader as a null list.
                        loader.onDataLoaded(requestId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only onError calls the loader here. This subscriber does not override
                        // onFailure, so a response that ResultSubscriber treats as a failure is
                        // handled by ResultSubscriber alone and no code in this class notifies the
                        // loader.
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    /**
     * Calls createOrder with recycleParamCode, toAlipay and shouldPay before storeId. The amount
     * goes as text.
     */
    public static Observable<CreateOrderBean> createOldForNewOrder(String recycleParamCode, String toAlipay, String shouldPay, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).createOrder(recycleParamCode, toAlipay, shouldPay, storeId));
    }
    /**
     * Calls addShoppingCart with four strings, storeId first. The quantity is text and is not
     * checked here.
     */
    public static Observable<BaseResponse> addShoppingCart(String storeId, String shoppingMode, String productSkuId, String productSkuNumber) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).addShoppingCart(storeId, shoppingMode, productSkuId, productSkuNumber));
    }
    /**
     * totalPrice and productFlag are passed as strings to getUserCouponList, after the store id.
     */
    public static Observable<UserCouponListBean> getUserCouponList(String storeId,String totalPrice,String productFlag){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getUserCouponList(storeId,totalPrice,productFlag));
    }
    /**
     * The activity argument here is a plain String sent to getXhbProductById, not an Android
     * activity.
     */
    public static Observable<GetXhbProductByIdBean> getXhbProductById(String storeId, String productId, String activity){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getXhbProductById(storeId,productId,activity));
    }
    /**
     * Calls toConfirmOrderFromPro with a token first, not a store id, followed by the mode, sku id
     * and quantity.
     */
    public static Observable<ProductDetailOrderBean> getProductDetailOrder(String token, String shoppingMode, String productSkuId, String productSkuNumber){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).toConfirmOrderFromPro(token,shoppingMode,productSkuId,productSkuNumber));
    }
    /**
     * Calls deleteRescueQiang with the ids as one string.
     */
    public static Observable<BaseResponse> deleteRescueQiang(String storeId, String ids) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteRescueQiang(storeId, ids));
    }
    /**
     * Calls deleteXhbProductById, storeId first then productId.
     */
    public static Observable<BaseResponse> deleteXhbProductById(String storeId, String productId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteXhbProductById(storeId, productId));
    }
    /**
     * Calls alipayGetUserId with the authorization code and the store id; the result is a
     * BaseResponse.
     */
    public static Observable<BaseResponse> getAlipayUserId(String code,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).alipayGetUserId(code,storeId));
    }
    /**
     * Sends imageUrl before storeId to updateEbikeStore. The order differs from the store-first
     * calls, and the compiler cannot catch a swap.
     */
    public static Observable<BaseResponse> updateEbikeStore(String imageUrl, String storeId, String cooperatePhone) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).updateEbikeStore(imageUrl, storeId, cooperatePhone));
    }
    /**
     * Calls stopCooperationCall with ids first and storeId second.
     */
    public static Observable<BaseResponse> stopCooperation(String ids,String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).stopCooperationCall(ids,storeId));
    }
    /**
     * Calls updatePayPassword with the phone and new password in text, after the store id.
     */
    public static Observable<BaseResponse> updatePayPassword(String storeId,String phone,String passWord){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).updatePayPassword(storeId,phone,passWord));
    }
    /**
     * Calls getTransactionTypeList with the store id only.
     */
    public static Observable<GetTransactionTypeListBean> getTransactionTypeList(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getTransactionTypeList(storeId));
    }
    /**
     * Calls resetPassword with the new password before the phone number, the reverse of
     * updatePayPassword's phone-then-password order.
     */
    public static Observable<BaseResponse> resetPassword(String newPassWord,String mobilePhone){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).resetPassword(newPassWord,mobilePhone));
    }
    /**
     * Calls purchaseBannerBeanCall with the store id.
     */
    public static Observable<PurchaseBannerBean> getIndexBanner(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).purchaseBannerBeanCall(storeId));
    }
    /**
     * Calls getCoupon with the store id and the rescue consult number.
     */
    public static Observable<BaseResponse> getRescueCoupon(String storeId, String consultNo) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getCoupon(storeId, consultNo));
    }
    /**
     * Uses the same reverUnread service method as revertUnreadNotify, but passes a token where
     * that method passes a store id.
     */
    public static Observable<BaseResponse> revertUnreadMessages(String token, String messageId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).reverUnread(token, messageId));
    }
    /**
     * Calls getAllShippingAddressList, token first then storeId.
     */
    public static Observable<MyAddressListBean> getAllShippingAddresses(String token, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getAllShippingAddressList(token,storeId));
    }
    /**
     * Calls getCertificate with the token and the scratch value entered by the user.
     */
    public static Observable<AppCqcInfoBean> getCertificate(String token, String scratchVal) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getCertificate(token, scratchVal));
    }
    /**
     * Calls orderForCustomer with the token only.
     */
    public static Observable<OrderForCustomerBean> getOrderForCustomer(String token) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).orderForCustomer(token));
    }
    /**
     * Calls deleteOldForNew keyed only by the record id. No store id or token is sent.
     */
    public static Observable<BaseResponse> deleteOldForNew(String id) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteOldForNew(id));
    }
    /**
     * Calls purchaseBeanCall with a token, and returns the same PurchaseBean type as getMainBrand.
     */
    public static Observable<PurchaseBean> getBrandListWithToken(String token){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).purchaseBeanCall(token));
    }
    /**
     * Calls getPurchaseGroupById, token first then the group id.
     */
    public static Observable<PurchaseGroupByIdBean> getPurchaseGroupById(String token, String id){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getPurchaseGroupById(token,id));
    }
    /**
     * Calls creartShare with the store id and returns ShareBean.
     */
    public static Observable<ShareBean> createShare(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).creartShare(storeId));
    }
    /**
     * Calls getRegisterBrandList with no arguments at all.
     */
    public static Observable<BrandBean> getAllBrands() {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getRegisterBrandList());
    }
    /**
     * Sends the status filter before the page and page size, and passes the AllOrderBean data list
     * to the loader unchanged.
     */
    public static void loadSupplierOrderList(BaseActivity activity, String storeId, String status, int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).jinhuoOrderList(storeId, status,String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<AllOrderBean>(activity) {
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
    /**
     * Follows the same subscribe-and-forward pattern as loadRescueDown, but against
     * getRescueMissed.
     */
    public static void loadRescueMissed(BaseActivity activity, String storeId, int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getRescueMissed(storeId, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<RescueBean>(activity) {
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
    /**
     * Uses the caller's token and message type string, not the app-held token the other loaders
     * read.
     */
    public static void loadNotifyMessages(BaseActivity activity, String tokenStr, String typeStr, int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit()
                .create(ApiService.class).message(tokenStr, typeStr, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<MessageDetailBean>(activity) {
                    @Override
                    protected void onSuccess(MessageDetailBean response) {
                        // Unwraps two levels to reach getRows(). A response with null data throws
                        // a NullPointerException inside onSuccess before the loader is called.
                        loader.onDataLoaded(requestId, response.getData().getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static Observable<GetAllEbikeConfigListBean> getAllEbikeConfigList(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getAllEbikeConfigList(storeId));
    }
    public static Observable<BaseResponse> cancelXiaohuoOrder(String orderId, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).cancleXiaohuoOrder(orderId, storeId));
    }
    public static Observable<BaseResponse> resetPaypwdSendsms(String token, String phone) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).resetPaypwdSendsms(token, phone));
    }
    public static Observable<GetLshBean> getLsh(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getLsh(storeId));
    }
    public static Observable<GetPlateNewOrOldBean> getPlateNewOrOld(String carPlateNo) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getPlateNewOrOld(carPlateNo));
    }
    public static Observable<GetQRcodeBean> getQrCode(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getQRcode(storeId));
    }
    public static Observable<QueryQRCodeBean> queryQrCode(String code){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getQrCode(code));
    }
    public static Observable<BaseResponse> singleRead(String token, String id,String type) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).singleRead(token, id,type));
    }
    public static Observable<SupportPayTypeBean> getSupplierPayTypeList(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getSupplierPayTypeList(storeId));
    }
    public static Observable<BaseResponse> buyAgain(String storeId, String ids) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).buyAgain(storeId, ids));
    }
    public static Observable<GetXhbProductCountByStatusBean> getXhbProductCountByStatus(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getXhbProductCountByStatus(storeId));
    }
    public static Observable<BaseResponse> deleteRescueDown(String storeId, String ids) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteRescueDown(storeId, ids));
    }
    /**
     * Identical in shape to the other rescue loaders; the id is named ebikeStoreId but is
     * forwarded the same way.
     */
    public static void loadRescueReceived(BaseActivity activity, String ebikeStoreId, int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getRescueReceived(ebikeStoreId, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<RescueBean>(activity) {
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
    public static void loadXiaohuoOrderList(BaseActivity activity, int requestId, int page, String processingFlg, String orderMode, final PageLoader loader) {
        // Reads the token from activity.getApp() at call time. processingFlg and orderMode follow
        // the page and page size in the service call.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).xiaohuoOrderList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10),processingFlg,orderMode))
                .subscribe(new ResultSubscriber<XiaohuoOrderList>(activity) {
                    @Override
                    protected void onSuccess(XiaohuoOrderList response) {
                        // OrderSalesSection.getStandardData reshapes the order list before the
                        // loader sees it, so the loader gets the sectioned form, not the raw
                        // response rows.
                        loader.onDataLoaded(requestId, OrderSalesSection.getStandardData(response.getData()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    /**
     * Calls changeShoppingCartNum, storeId then the cart row id, then the new count as text.
     */
    public static Observable<ChangeShoppingCartNumBean> changeShoppingCartNum(String storeId, String ebikeShoppingCartId, String productNum){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).changeShoppingCartNum(storeId,ebikeShoppingCartId,productNum));
    }
    /**
     * Calls the same reverUnread service method as revertUnreadMessages, with a store id in the
     * first position.
     */
    public static Observable<BaseResponse> revertUnreadNotify(String storeId,String notifyId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).reverUnread(storeId,notifyId));
    }
    /**
     * Calls deleteOrderById with the store id and group order id.
     */
    public static Observable<BaseResponse> deletePurchaseGroupOrder(String storeId, String groupOrderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteOrderById(storeId, groupOrderId));
    }
    /**
     * The store id comes last here, after the urgent count, fee and type strings.
     */
    public static Observable<BaseResponse> salesOrderUrgent(String urgentProductNum,String urgentFee,String urgentType, String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).salesOrderUrgent(urgentProductNum,urgentFee,urgentType,storeId));
    }
    /**
     * Calls getCarInsuranceImage and reuses GetQRcodeBean as its response type.
     */
    public static Observable<GetQRcodeBean> getCarInsuranceImage(String storeId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getCarInsuranceImage(storeId));
    }
    /**
     * status is not sent to the server. It only decides, inside onSuccess, how the fetched cart
     * rows are shaped.
     */
    public static void loadShoppingCart(BaseActivity activity,String token, String status, int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).toShoppingCart(token,String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<ShopCarBean>(activity) {
                    @Override
                    protected void onSuccess(ShopCarBean response) {
                        // The list is raw so it can hold either the rows initAgainBuyData returns
                        // or the response's own rows.
                        List dataList=new ArrayList<>();
                        // Only the exact text "1" takes the buy-again branch. A null or any other
                        // status falls to the plain rows, because "1".equals(null) is false.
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
    /**
     * type is used only on the client to choose between two views of the same response. The
     * service receives just storeId, page and size.
     */
    public static void loadOldForNewList(BaseActivity activity, String storeId, String type, int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getOldForNewListCall(storeId, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<OldForNewListBean>(activity) {
                    @Override
                    protected void onSuccess(OldForNewListBean response) {
                        OldForNewListBean.DataBean data = response.getData();
                        // A response without data yields a null list for the loader, and the
                        // method returns before reading type.
                        if (data == null) {
                            loader.onDataLoaded(requestId, (List) null);
                            return;
                        }
                        // For "0", the ongoing list goes out as is. For any other type, including
                        // null, OldForNewListBean.getListIngBeans derives the list from the whole
                        // data bean.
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
    /**
     * Calls carList with the token only, returning the product list as OrderFCusProListBean.
     */
    public static Observable<OrderFCusProListBean> getOrderForCustomerProducts(String token) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).carList(token));
    }
    /**
     * Calls deleteOldForNewUser keyed only by the id string.
     */
    public static Observable<BaseResponse> deleteOldForNewUser(String id) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteOldForNewUser(id));
    }
    /**
     * Calls getReleaseVehicle with the trade number first, then storeId and userType.
     */
    public static Observable<GetReleaseDetailVehicleBean> getReleaseVehicleDetail(String tradeNum, String storeId,String userType) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getReleaseVehicle(tradeNum,storeId,userType));
    }
    /**
     * Builds the same multipart part named file as uploadImage, but sends it to uploadFile1 and
     * parses UploadFile1Bean.
     */
    public static Observable<UploadFile1Bean> uploadFile1(File file){
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file1  =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).uploadFile1(file1));
    }
    /**
     * Calls creatOrder, passing all six strings in the same positions.
     */
    public static Observable<NewCreateOrderBean> createOrder(String productId,String sendAddress, String userName,  String mobile, String ebikeBuildId, String appType) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).creatOrder(productId,sendAddress,  userName,  mobile,  ebikeBuildId,  appType));
    }
    /**
     * Unlike the rescue loaders, this one also overrides onFailure, so the loader hears about
     * error responses as well as thrown errors.
     */
    public static void loadReleaseVehicleOrders(BaseActivity activity, String storeId, String tradingState, int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).releaseVehicleOrderList(storeId, tradingState,String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<UcOrderListBean>(activity) {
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
                        // super.onFailure runs ResultSubscriber's own handling first. The loader
                        // then gets an Exception whose message is the response's code.
                        loader.onLoadError(requestId, new Exception(response.getCode()));
                    }
                });
    }
    public static Observable<CarNationStandardTypeBean> getCarNationStandardType() {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getPlate());
    }
    public static Observable<MyBankListBean> getBankList(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).bankList(storeId));
    }
    public static Observable<ChangeSkuBean> changeShoppingCartSku(String storeId,String ebikeShoppingCartId,String sku,String oldSku){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).changeShoppingCartSku(storeId,ebikeShoppingCartId,sku,oldSku));
    }
    public static Observable<BaseResponse> cancelPurchaseGroupOrder(String storeId, String token, String purchaseGroupOrderId){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).cancelOrder(storeId, token, purchaseGroupOrderId));
    }
    /**
     * Flattens the bean and its nested open-account bean into 26 positional strings for
     * ryUserRegister. The order must match that service signature exactly, and
     * getParamsOpenAccountBean() must not return null or this throws a NullPointerException before
     * any request is built.
     */
    public static Observable<BaseResponse> registerStore(RegisterParameterBean bean) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).ryUserRegister(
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
    public static void loadXhbProductList(BaseActivity activity, int requestId, int page, String type, String keywords, final PageLoader loader) {
        // The token comes from activity.getApp() rather than a parameter. type and keywords follow
        // the page and page size.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class)
                .getXhbProductList(activity.getApp().getToken(), String.valueOf(page), String.valueOf(10), type, keywords))
                .subscribe(new ResultSubscriber<GetXhbProductList>(activity) {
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
    /**
     * Creates a new SecureRandom on each call and returns a double in [0, 1) as Double.toString
     * text, such as 0.5. A value below 0.001 comes out in exponent form, for example 1.0E-4.
     */
    private static String randomNonce() {
        return String.valueOf(new SecureRandom().nextDouble());
    }
    /**
     * Calls changeVehicleOrder with the two flags first, then storeId and id.
     */
    public static Observable<BaseResponse> changeVehicleOrder(String orderFlag, String orderStatus,String storeId,String id) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).changeVehicleOrder(orderFlag,orderStatus,storeId,id));
    }
    /**
     * Calls aliPayTrade with the price name and open id, returning AlipayWalletOrderBean.
     */
    public static Observable<AlipayWalletOrderBean>  aliPayTrade(String priceNames,String openIds){
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).aliPayTrade(priceNames,openIds));
    }
    /**
     * The param id comes before the token here, then the new count as text.
     */
    public static Observable<ChangeNumInListBean> changeNumInList( String xhbProductParamId,String token, String num) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).changeNumInList(xhbProductParamId ,token,num));
    }
    /**
     * Calls scanningXhb with five strings, storeId first and type last.
     */
    public static Observable<BaseResponse> submitInfo(String storeId, String name, String phone, String content, String type) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).scanningXhb(storeId, name, phone, content, type));
    }
    public static void loadRegisterPlateListZhuxiao(BaseActivity activity, int requestId, int page, final PageLoader loader){
        // Reads the token from the app object and passes the GetRegisterPlateListZhuxiaoBean data
        // list on as is.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getRegisterPlateListZhuxiao(activity.getApp().getToken(), String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<GetRegisterPlateListZhuxiaoBean>(activity) {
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
    /**
     * Sends the token plus 11 store fields taken from the bean, including opening and closing
     * times. Registration-only fields such as the password and business license are not read.
     */
    public static Observable<UpdateStoreBean> updateStore(String token, RegisterParameterBean registerParameterBean) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).updateStore(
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
    public static void loadUsedCarQueryList(BaseActivity activity, String store, String keywords, String flag, int requestId, int page, final PageLoader loader) {
        // Passes null as the last argument, the position where loadTradeList passes tradingState.
        // Both loaders otherwise call the same getUsedCarQueryList.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getUsedCarQueryList(store,keywords, flag,String.valueOf(page),String.valueOf(10),null) )
                .subscribe(new ResultSubscriber<UsedCarQueryList>(activity) {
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
    /**
     * Calls bindingBankList. getBankList has the same signature and response type but calls
     * bankList.
     */
    public static Observable<MyBankListBean> getBindingBankList(String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).bindingBankList(storeId));
    }
    /**
     * versionCode is already a String, so String.valueOf changes only a null, which becomes the
     * text null.
     */
    public static Observable<TAppversionListBean> getAppVersionList(String token, String versionCode, String appType) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getAllEbikeAppversionList(token, String.valueOf(versionCode), appType));
    }
    /**
     * fileName goes as its own argument to uploadVideo. The multipart part still carries the
     * file's own name as its filename.
     */
    public static Observable<UploadImgBean> uploadVideo(String fileName, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).uploadVideo(fileName, file1));
    }
    /**
     * Calls getAlipayOrderString with the order id alone.
     */
    public static Observable<AlipayGetOrderStrBean> getAlipayOrderStr(String orderId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getAlipayOrderString(orderId));
    }
    public static void loadPurchaseGroupList(BaseActivity activity, int requestId, int page, GBProductListFragment.FilterParams filter, final PageLoader loader) {
        // An empty brand filter is sent as null rather than as an empty string.
        String brandsStr = filter.getBrands();
        String brands = !StringUtils.isEmpty(brandsStr) && !"".equals(brandsStr) && !"".equals(brandsStr)
                && !"".equals(brandsStr) ? brandsStr : null;
        String sortField = filter.getSortField();
        // An empty sort field also becomes null, but getSortOrder() is forwarded as is, even when
        // no sort field is given.
        String orderMode = StringUtils.isEmpty(sortField) ? null : sortField;
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getPurchaseGroupList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10), orderMode, filter.getSortOrder(), brands))
                .subscribe(new ResultSubscriber<PurchaseGroupListBean>(activity) {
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
        // Fills eight URL fields of the submit bean from the image map keyed by UCFillImgTypeEnum.
        // Note the cross-naming: RIGHT_REAR fills profileUrl, VIN fills carCodingUrl, and MOTORNUM
        // fills motorCodingURL.
        HashMap<UCFillImgTypeEnum, UCFillImgBean> mapImg = bean.getMapImg();
        paramsBean.setVideoUrl(getImageUrl(mapImg, UCFillImgTypeEnum.VIDEO));
        paramsBean.setFrontUrl(getImageUrl(mapImg, UCFillImgTypeEnum.FRONT));
        paramsBean.setProfileUrl(getImageUrl(mapImg, UCFillImgTypeEnum.RIGHT_REAR));
        paramsBean.setBehindUrl(getImageUrl(mapImg, UCFillImgTypeEnum.BACK));
        paramsBean.setCarCodingUrl(getImageUrl(mapImg, UCFillImgTypeEnum.VIN));
        paramsBean.setMotorCodingURL(getImageUrl(mapImg, UCFillImgTypeEnum.MOTORNUM));
        // OTHER1 and OTHER2 map to otherUrl and otherBUrl. Any image type not in the map leaves
        // its field as an empty string via getImageUrl.
        paramsBean.setOtherUrl(getImageUrl(mapImg, UCFillImgTypeEnum.OTHER1));
        paramsBean.setOtherBUrl(getImageUrl(mapImg, UCFillImgTypeEnum.OTHER2));
    }
    /**
     * Calls addPurchaseGroupOrder with seven strings in the same positions; storeId and groupId
     * come last.
     */
    public static Observable<AddPurchaseGroupOrderBean> addPurchaseGroupOrder(String productSkuId, String contact, String tel, String address, String memo, String storeId, String groupId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).addPurchaseGroupOrder(productSkuId, contact, tel, address, memo, storeId, groupId));
    }
    /**
     * Calls getAllCity with no arguments.
     */
    public static Observable<CityBean> getCityList() {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getAllCity());
    }
    /**
     * Takes BillListActivity.BillListLoader instead of PageLoader, because besides the rows it
     * needs showSummary for the whole response.
     */
    public static void loadStoreWalletYue(BaseActivity activity, int requestId, int page, String type, String timeId, final BillListActivity.BillListLoader loader) {
        ApiClient.applySchedulers(ApiClient.getRetrofit()
                .create(ApiService.class).getStoreWalletYue(activity.getApp().getToken(), String.valueOf(page), String.valueOf(10), type, timeId))
                .subscribe(new ResultSubscriber<StoreWalletYueBean>(activity) {
                    @Override
                    protected void onSuccess(StoreWalletYueBean storeWalletYueBean) {
                        // The rows are read from getData().getList(). If data is null, a
                        // NullPointerException is thrown before either loader call.
                        List<StoreWalletYueBean.DataBean.ListBean> dataList = storeWalletYueBean.getData().getList();
                        loader.onDataLoaded(requestId, dataList);
                        // The summary is shown after the rows are delivered, using the same bean.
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
    public static void loadPurchaseGroupOrders(BaseActivity activity, int requestId, int page, String status, final PageLoader loader) {
        // An empty status becomes null. Reassigning the parameter is fine because the subscriber
        // below does not capture it.
        if (StringUtils.isEmpty(status)) {
            status = null;
        }

        // Both the token and the store id come from the app object; only status comes from the
        // caller.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getPurchaseGroupOrderList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10), activity.getApp().getStoreId(), status))
                .subscribe(new ResultSubscriber<PurchaseGroupOrderListBean>(activity) {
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
    /**
     * Calls changeReleaseVehicleStatus with the store id, trade number and new sale status, all as
     * text.
     */
    public static Observable<BaseResponse> changeReleaseVehicleStatus(String storeId, String tradeNum, String saleStatus) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).changeReleaseVehicleStatus(storeId,tradeNum,saleStatus));
    }
    /**
     * scanTime stays a long all the way to sweepCodeRescue, and storeId goes last.
     */
    public static Observable<SweepCodeBean> sweepCodeRescue(String consultNo, long scanTime, String storeId) {
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).sweepCodeRescue(consultNo, scanTime, storeId));
    }
    public static Observable<BaseResponse> addShippingAddress(String storeId, String name, String phone, String province, String city,
                                                       String area, String address, String postCode, String isDefault) {
        // Forwards nine address fields. isDefault is text, and its accepted values are decided by
        // the endpoint.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).addShippingAddress(storeId, name, phone, province, city, area, address, postCode, isDefault));
    }
    public static Observable<BaseResponse> updateShippingAddress(String storeId, String addressId, String name, String phone, String province,
                                                          String city, String area, String address, String postCode, String isDefault) {
        // Same fields as addShippingAddress, with addressId inserted second to pick the row to
        // update, and sent to updateshippingAddress.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).updateshippingAddress(storeId, addressId, name, phone, province, city, area, address, postCode, isDefault));
    }
    public static void loadRescueRobbed(BaseActivity activity, String ebikeStoreId, int requestId, int page, final PageLoader loader) {
        // Uses the same rescue loader pattern, against getRescueRobbed.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getRescueRobbed(ebikeStoreId, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<RescueBean>(activity) {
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
    public static Observable<BaseResponse> addMobileProductCollectRecord(String storeId, String productSkuId, String productSkuName, String recordType ){
        // Calls addMobileProductCollectRecord; recordType is the last argument.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).addMobileProductCollectRecord(storeId,productSkuId,productSkuName,recordType));
    }
    public static void loadDealerContent(BaseActivity activity, String storeId, String supplierId, String brandId, String keywords,
                                         String sortField, String sortOrder, int requestId, int page, final DealerActivity.PageLoader loader) {
        // Eight service arguments, with the sort pair before page and size, and the result goes to
        // DealerActivity.PageLoader.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class)
                .getSupplierProductList(storeId, supplierId, brandId, keywords, sortField, sortOrder, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<DealerContentBean>(activity) {
                    @Override
                    protected void onSuccess(DealerContentBean bean) {
                        // Delivers the supplier product list first, then the ad list from the same
                        // response. A null data object throws before either call.
                        loader.onDataLoaded(requestId, bean.getData().getSupplierProductList());
                        loader.showAds(bean.getData().getEbikeTAdMessageList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadCooperationList(BaseActivity activity, String token, String filter, int requestId, int page, final PageLoader loader) {
        // filter is sent between the token and the page.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).brandManageBeanCall(token, filter, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<BrandManageBean>(activity) {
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
    public static Observable<BaseResponse> editProduct(String storeId,PManageEditParams params){
        // Gson turns the whole PManageEditParams bean into one JSON string with default settings,
        // which editProduct sends as a single argument after storeId.
        Gson gson=new Gson();
        String org=gson.toJson(params);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).editProduct(storeId,org));
    }
    public static Observable<DrawInvoiceBean> drawInvoice(String toAlipay,String tradingTimesJson,String totalNumber,String totalAmount,String titleType){
        // tradingTimesJson must already be JSON text; it is passed on unchanged to DrawInvoice.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).DrawInvoice(toAlipay,tradingTimesJson,totalNumber,totalAmount,titleType));
    }
    public static void loadInvoiceList(BaseActivity activity, int requestId, int page, final PageLoader loader) {
        // Reads the token from the app object and delivers the invoice data list unchanged.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getInvoiceList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10)))
                .subscribe(new ResultSubscriber<GetInvoiceListBean>(activity) {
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
    public static void loadOrderFCusProList(BaseActivity activity, int requestId, int page, String xhbParamsIds, final OrderForGuestActivity.ListLoader loader) {
        // Takes OrderForGuestActivity.ListLoader, and sends the selected param ids after page and
        // size.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).orderFCusProList(activity.getApp().getToken(),String.valueOf(page),String.valueOf(10), xhbParamsIds))
                .subscribe(new ResultSubscriber<OrderFCusProListBean>(activity) {
                    @Override
                    protected void onSuccess(OrderFCusProListBean response) {
                        // The rows go to the loader first, then the totals in the same data object
                        // refresh. A null data object throws before both.
                        loader.onDataLoaded(requestId, response.getData().getXhbProductParamsList());
                        loader.updateTotals(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    public static void loadRegisterPlateList(BaseActivity activity, int requestId, int page, String type, String keywords, final PageLoader loader) {
        // Sends the token from the app object, then page and size, then type and keywords.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class)
                .getRegisterPlateList(activity.getApp().getToken(), String.valueOf(page), String.valueOf(10), type, keywords))
                .subscribe(new ResultSubscriber<GetRegisterPlateList>(activity) {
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
    public static void loadTradeList(BaseActivity activity, String storeId, String keywords, String flag,String tradingState, int requestId, int page, final PageLoader loader) {
        // Same endpoint as loadUsedCarQueryList, but tradingState fills the last argument instead
        // of null.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getUsedCarQueryList(storeId,keywords, flag,String.valueOf(page),String.valueOf(10),tradingState) )
                .subscribe(new ResultSubscriber<UsedCarQueryList>(activity) {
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
    public static void loadUcManageList(BaseActivity activity, String storeId, String tradingState, String keyword, int requestId, int page, final PageLoader loader) {
        // keyword comes after tradingState and before page in getReleaseVehicleList.
        ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getReleaseVehicleList(storeId, tradingState, keyword, String.valueOf(page), String.valueOf(10)))
                .subscribe(new ResultSubscriber<UcManageListBean>(activity) {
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
    public static Observable<UploadApplyImgBean> uploadApplyImg(BaseActivity activity, ApplyImgBean bean) {
        LogUtil.log("", "", "ApplyImgBean=" + bean);
        // Builds a JSON object with city and an imgList array. Each call sends exactly one image,
        // whose map holds name, type and base64.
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
        // Gson serializes the raw maps and list directly, so the JSON keys are the strings used in
        // put.
        String json = new Gson().toJson(params);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).imgWrite(activity.getApp().getToken(), json));
    }
    public static Observable<BaseResponse> submitRegister(BaseActivity activity, BaseRegisterParamsBean bean) {
        // The token, location fields, company number and login name come from the app object;
        // everything else comes from the bean.
        BaseApplication application = activity.getApp();
        // A fresh nonce is made for every submission and goes into the JSON body, but this map is
        // not signed.
        String nonce = randomNonce();
        // A TreeMap makes Gson write the JSON keys in sorted order, because Gson walks the map's
        // entries in iteration order.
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
        // operatorer and login_name both carry the same login name from the app object.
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
        // The whole sorted map becomes one JSON string, sent with the app's token to
        // addRegisterPlateInfo.
        String json = new Gson().toJson(param);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).addRegisterPlateInfo(application.getToken(), json));
    }
    public static Observable<GetEbikeInfoByEbikeNoBean> getEbikeInfoByEbikeNo(BaseActivity activity, String type, String ebikeNo) {
        // Calls getEbikeInfoByEbikeNo with the app token first and fixed values in the second and
        // third positions, then the caller's type and ebikeNo.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).getEbikeInfoByEbikeNo(activity.getApp().getToken(), "0", "", type, ebikeNo));
    }
    public static Observable<BaseResponse> bindBank(String contactPhone, String passWord, String accountName, String clientName, String bankCardNo, String bankMobilePhone) {
        // Calls bindingBank with six strings; the login phone and password come before the account
        // and card details.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).bindingBank(contactPhone, passWord, accountName, clientName, bankCardNo, bankMobilePhone));
    }
    public static Observable<AlipayWalletOrderBean> getAlipayPurchaseOrder(String orderId,String storeId){
        // Calls the same alipayCreateOrder service method as getAlipayWalletOrder, with an order
        // id in the first position instead of a price name.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).alipayCreateOrder(orderId,storeId));
    }
    public static Observable<SuNingPersonalInputBean> submitSuNingPersonalInput(ParamsOpenAccountBean paramsOpenAccountBean) {
        // Sends the token first, then the same ten open-account fields that registerStore reads
        // from its nested bean, in the same order.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).suNingPersonalInput(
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
    /**
     * Writes into the caller's paramsBean instead of a new one, so the caller's object keeps the
     * copied values after this call.
     */
    public static Observable<ReleaseVehicleBean> releaseVehicle(String storeId, UCFillSubmitParamsBean paramsBean, UCFillParamsBean bean) {
        // The three copies fill separate fields, and they all run before serialization so the JSON
        // includes every one of them.
        copyParamsToSubmit(bean,paramsBean);
        copyOwnerToSubmit(paramsBean,bean);
        copyImageUrls(bean,paramsBean);
        String json = new Gson().toJson(paramsBean);
        // The JSON is logged through LogUtil, then sent with storeId to releaseVehicle.
        LogUtil.log("","---json="+json);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).releaseVehicle(storeId,json));
    }
    public static Observable<IDRecognizeBean> recognizeId(String storeId, File file) {
        // Same multipart part as uploadImage, but sent to uploadAndIdentity together with the
        // store id.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).uploadAndIdentity(storeId, file1));
    }
    public static Observable<BaseResponse> submitUcFill(String storeId, UCFillParamsBean bean) {
        // Builds a new submit bean, so nothing the caller holds is changed. The result is sent to
        // checkPerson.
        UCFillSubmitParamsBean paramsBean=new UCFillSubmitParamsBean();
        copyParamsToSubmit(bean,paramsBean);
        copyOwnerToSubmit(paramsBean,bean);

        copyImageUrls(bean,paramsBean);
        String json = new Gson().toJson(paramsBean);
        LogUtil.log("","json="+json);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).checkPerson(storeId,json));
    }
    public static Observable<BaseResponse> submitUcFillWithIds(String ids, String storeId, UCFillParamsBean paramsBean) {
        // Builds a fresh submit bean like submitUcFill, but sends it to editReleaseVehicle with
        // ids first.
        UCFillSubmitParamsBean submitParamsBean=new UCFillSubmitParamsBean();

        copyParamsToSubmit(paramsBean,submitParamsBean);
        copyOwnerToSubmit(submitParamsBean,paramsBean);
        copyImageUrls(paramsBean,submitParamsBean);

        String json = new Gson().toJson(submitParamsBean);
        LogUtil.log("","json="+json);
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).editReleaseVehicle(ids,storeId,json));
    }
    /**
     * Copies ten vehicle fields onto the submit bean, renaming as it goes. For example,
     * car_nation_standard becomes natStandard, car_type becomes model, and car_des becomes remark.
     */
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

    /**
     * Takes its arguments in the opposite order to copyParamsToSubmit: the submit bean first, then
     * the source bean.
     */
    public static void copyOwnerToSubmit(UCFillSubmitParamsBean paramsBean, UCFillParamsBean bean) {
        paramsBean.setCarOwnerName(bean.getOwner_name());
        paramsBean.setIdCard(bean.getOwner_cert_no());
        paramsBean.setCarOwnerAddress(bean.getOwner_addr_family());
    }

    /**
     * Returns an empty string, never null, when the map itself is null or holds no entry for
     * imgType. If an entry exists with a null URL, null is returned.
     */
    private static String getImageUrl(HashMap<UCFillImgTypeEnum, UCFillImgBean> mapImg, UCFillImgTypeEnum imgType) {
        if (mapImg != null) {
            UCFillImgBean imgBean = mapImg.get(imgType);
            if (imgBean != null) {
                return imgBean.getImgUrl();
            }
        }
        return "";
    }

    public static Observable<GetRegisterRecordData> getRegisterRecords(BaseActivity activity, String search) {
        // Both values are made fresh for every query, so two calls with the same search still send
        // different nonces and signatures.
        String timestamp = currentTimestamp();
        String nonce = randomNonce();

        // Only these four keys are signed. In sorted order they are appid, keywords, nonce and
        // timestamp, and keywords drops out of the signed string when search is empty.
        TreeMap<String, String> param = new TreeMap<>();
        param.put("appid", "app");
        param.put("timestamp", timestamp);
        param.put("nonce", nonce);
        param.put("keywords", search);
        // The values sent are read back from the same map that was signed, so the request
        // parameters always match what the signature covers.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class)
                .getRegisterRecordData("api/app_get_transfer_data_for_yier", buildSignString(param), param.get("appid"), param.get("timestamp"), param.get("nonce"), param.get("keywords"))); // relative: the configured server (ServerConfig)
    }

    // Calls the screens make that had no method here; each forwards its arguments in order, like the methods above.
    public static Observable<BaseResponse> payByBalance(String token, String payPassword, String orderId, String userCouponId) {
        // Calls fianlPayByWallet; the pay password and coupon id travel as plain arguments after
        // the token.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).fianlPayByWallet(token, payPassword, orderId, userCouponId));
    }
    public static Observable<BaseResponse> submitWithdraw(String token, String amount, String bankNo, String passWord) {
        // Calls suNingOutMoney with token, amount, bank number and password, in that order.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).suNingOutMoney(token, amount, bankNo, passWord));
    }
    public static Observable<BaseResponse> getBaseResponseByFilter(String phoneNum, String code) {
        // Calls verificationCode with the phone number and the entered code.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).verificationCode(phoneNum, code));
    }
    public static Observable<BaseResponse> sendRequest(String mobile) {
        // Calls sendCode with only the mobile number.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).sendCode(mobile));
    }
    public static Observable<BaseResponse> submitRequest(String phoneNumber) {
        // Calls suNingSendMsg with only the phone number; the result is a plain BaseResponse.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).suNingSendMsg(phoneNumber));
    }
    public static Observable<BaseResponse> clearSelected(String token) {
        // Calls clearCar with the token alone.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).clearCar(token));
    }
    public static Observable<BaseResponse> deleteProductParams(String token, String xhbProductParamsId) {
        // Calls deleteXhbProductBySkuId, so the id given must be a product param id, not a product
        // id.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).deleteXhbProductBySkuId(token, xhbProductParamsId));
    }
    public static Observable<BaseResponse> grabRescueOrder(String token, String esoId) {
        // Calls receiptRescue with the token and the rescue order id.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).receiptRescue(token, esoId));
    }
    public static Observable<BaseResponse> updateShelfStatus(String token, String xhbProductId, String prodcutFlag) {
        // prodcutFlag is forwarded as text to productUpOrDown, which decides whether the product
        // goes on or off the shelf.
        return ApiClient.applySchedulers(ApiClient.getRetrofit().create(ApiService.class).productUpOrDown(token, xhbProductId, prodcutFlag));
    }
}
