package com.bribeno.ecarseller.network.api;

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
import com.bribeno.ecarseller.model.sales.ucmanage.CarNationStandardTypeBean;
import com.bribeno.ecarseller.model.sales.ucmanage.GetPlateNewOrOldBean;
import com.bribeno.ecarseller.model.sales.ucmanage.GetReleaseDetailVehicleBean;
import com.bribeno.ecarseller.model.sales.ucmanage.TransferCostBean;
import com.bribeno.ecarseller.util.brand.model.BrandBean;
import com.bribeno.ecarseller.callback.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

import okhttp3.MultipartBody;

//配置接口
public interface ApiService {

    //获取我的支付密码
    @FormUrlEncoded
    @POST("app/custom/userCenter/myPayPwd")
    Observable<MyPayPwdSetBean> getMyPayPwd(@Field("token") String token);

    //获取我的款项详情
    @FormUrlEncoded
    @POST("app/custom/userCenter/myPriceDetail")
    Observable<MyPriceDetailBean> getMyPriceDetail(@Field("token") String token, @Field("id") String id);

    //创建支付宝订单
    @FormUrlEncoded
    @POST("app/custom/userCenter/alipayGetOrderStr")
    Observable<AlipayGetOrderStrBean> getAlipayOrderString(@Field("token") String token);

    //创建支付宝钱包充值订单
    @FormUrlEncoded
    @POST("app/custom/pay/alipay-walletOrder")
    Observable<AlipayWalletOrderBean> createAlipayWalletOrder(@Field("token") String token, @Field("total_amount") String amount);

    //创建微信钱包充值订单
    @FormUrlEncoded
    @POST("app/custom/pay/wx_walletorder")
    Observable<WxwalletorderBean> createWxWalletOrder(@Field("token") String token, @Field("total_amount") String amount);

    //获取钱包记录类型
    @FormUrlEncoded
    @POST("app/custom/userCenter/getTransactionTypeList")
    Observable<GetTransactionTypeListBean> getTransactionTypeList(@Field("token") String token);

    //获取我的钱包
    @FormUrlEncoded
    @POST("app/custom/userCenter/storeWallet")
    Observable<StoreWalletBean> getStoreWallet(@Field("token") String token);

    //获取钱包余额流水
    @GET("app/custom/userCenter/storeWalletYue")
    Observable<StoreWalletYueBean> getStoreWalletYue(@Query("token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize,
                                              @Query("createTime") String createTime, @Query("type") String type);

    //提现接口
    @FormUrlEncoded
    @POST("app/custom/userCenter/storeWalletTx")
    Observable<StoreWalletTxBean> withdrawStoreWallet(@Field("token") String token, @Field("total_amount") String amount,
                                               @Field("passwd") String passward, @Field("txType") String payType);

    //苏宁通道个人信息录入接口
    @FormUrlEncoded
    @POST("app/custom/suNing/suNingPersonalInput")
    Observable<SuNingPersonalInputBean> suNingPersonalInput(@Field("token") String token, @Field("copy") String copy,
                                                     @Field("national") String national, @Field("idCardNum") String idCardNum, @Field("name") String name,
                                                     @Field("valid_time") String valid_time, @Field("bank_acct_no") String bank_acct_no,
                                                     @Field("sms_code") String sms_code, @Field("mobile_number") String mobile_number,
                                                     @Field("firstBank") String firstBank, @Field("nextBank") String nextBank);

    //苏宁绑卡
    @FormUrlEncoded
    @POST("app/custom/suNing/bindingBank")
    Observable<BaseResponse> bindingBank(@Field("token") String token, @Field("bankAcctType") String bankAcctType,
                                  @Field("bankCode") String bankCode, @Field("name") String name,
                                  @Field("nextBank") String nextBank, @Field("bankAcctNo") String bankAcctNo);

    //苏宁用钱接口
    @FormUrlEncoded
    @POST("app/custom/suNing/suNingUseMoney")
    Observable<BaseResponse> suNingUseMoney(@Field("token") String token, @Field("orderNo") String orderNo, @Field("passWord") String passWord);

    //苏宁直接转出
    @FormUrlEncoded
    @POST("app/custom/suNing/suNingOUtMoney")
    Observable<BaseResponse> suNingOutMoney(@Field("token") String token, @Field("amount") String amount,
                                     @Field("bankNo") String bankNo, @Field("passWord") String passWord);

    //查苏宁账目列表
    @FormUrlEncoded
    @POST("app/custom/suNing/suNingMoneyDetails")
    Observable<BalanceDetailBean> suNingMoneyDetails(@Field("token") String token);

    //查苏宁账户列表
    @FormUrlEncoded
    @POST("app/custom/suNing/suNingBookDetails")
    Observable<MyBankBillBean> suNingBookDetails(@Field("token") String token);

    //获取我的银行卡列表
    @FormUrlEncoded
    @POST("app/custom/suNing/bankList")
    Observable<MyBankListBean> bankList(@Field("token") String token);

    //发送苏宁验证码
    @FormUrlEncoded
    @POST("app/custom/suNing/suNingSendMsg")
    Observable<BaseResponse> suNingSendMsg(@Field("phoneNumber") String phone);

    //我的绑定银行卡列表(苏宁)
    @FormUrlEncoded
    @POST("app/custom/suNing/bindingBankList")
    Observable<MyBankListBean> bindingBankList(@Field("token") String token);

    //获取二维码
    @FormUrlEncoded
    @POST("app/custom/pay/getQRcode")
    Observable<GetQRcodeBean> getQRcode(@Field("token") String token);

    //绑定支付宝获取支付宝用户id
    @FormUrlEncoded
    @POST("app/custom/userCenter/alipayGetUserId")
    Observable<BaseResponse> alipayGetUserId(@Field("token") String token, @Field("code") String code);

    //绑定微信获取微信用户的openId
    @FormUrlEncoded
    @POST("app/custom/userCenter/wechatGetOpenId")
    Observable<BaseResponse> wechatGetOpenId(@Field("token") String token, @Field("code") String code);

    /*
    * 版本
    * */
    @GET("app/custom/ebikeAppversion/getAllEbikeAppversionList")
    Observable<TAppversionListBean> getAllEbikeAppversionList(@Query("token") String token, @Query("build") String build, @Query("appType") String appType);

    /*
    * 请求上传图片
    * */
    @Multipart
    @POST("app/common/file/uploadFile1")
    Observable<UploadFile1Bean> uploadFile1(@Part MultipartBody.Part file);






    /**
     * 验证码能否注册等操作 接口
     */

    @FormUrlEncoded
    @POST("app/custom/ryUserLogin/verificationCode")
    Observable<BaseResponse> verificationCode(@Field("phoneNum") String phoneNumber, @Field("code") String code);


    /**
     * 修改密码接口
     */
    @FormUrlEncoded
    @POST("app/custom/ryUserLogin/resetPassword")
    Observable<BaseResponse> resetPassword(@Field("phoneNumber") String phoneNumber, @Field("passWord") String passWord);

    /**
     * 改或设置支付密码接口
     */
    @FormUrlEncoded
    @POST("app/custom/userCenter/updatePayPassword")
    Observable<BaseResponse> updatePayPassword(@Field("token") String token, @Field("phoneNumber") String phoneNumber, @Field("payPassWord") String payPassWord);

    //验证手机号
    @FormUrlEncoded
    @POST("app/custom/ryUserLogin/verificationPhone")
    Observable<VerificationPhoneBean> verificationPhone(@Field("phoneNum") String phoneNum);
    /**
     * 经销商二级接口
     */
    @FormUrlEncoded
    @POST("app/custom/supplier/getSupplierProductList")
    Observable<DealerContentBean> getSupplierProductList(@Field("token") String token, @Field("supplierId") String supplierId, @Field("brandName") String brandName,
                                                  @Field("model") String model, @Field("type") String type, @Field("sort") String sort,
                                                  @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);
    /*
    经销商产品详情界面
     */
    @FormUrlEncoded
    @POST("app/custom/supplier/toProductDetail")
    Observable<PurchaseProductDetailBean> toProductDetail(@Field("token") String token, @Field("supplierProductId") String supplierProductId);

    /**
     * 规格样式选择查询接口 接口
     */

    @FormUrlEncoded
    @POST("app/custom/supplier/selectProductBySku")
    Observable<ClickQuerySkuBean> selectProductBySku(@Field("supplierProductId") String supplierProductId, @Field("sku") String sku);


    /**
     * 经销商获取地址列表
     */

    @FormUrlEncoded
    @POST("app/custom/shippingAddress/getAllShippingAddressList")
    Observable<MyAddressListBean> getAllShippingAddressList(@Field("token") String token, @Field("isDefualt") String isDefualt);

    /**
     * 经销商立即购买页面展示数据的接口
     */

    @FormUrlEncoded
    @POST("app/custom/supplier/toConfirmOrderFromPro")
    Observable<ProductDetailOrderBean> toConfirmOrderFromPro(@Field("token") String token, @Field("supplierProductId") String supplierProductId, @Field("sku") String sku, @Field("num") String num);


    /**
     * 经销商 立即购买时创建订单的接口
     */

    @FormUrlEncoded
    @POST("app/custom/supplier/creatOrder")
    Observable<NewCreateOrderBean> creatOrder(@Field("token") String token, @Field("num") String num, @Field("supplierProductParamsId") String supplierProductParamsId, @Field("supplierId") String supplierId, @Field("addressId") String addressId, @Field("leaveMessage") String leaveMessage);

    /**
     * 支付经销商订单接口
     */
    @FormUrlEncoded
    @POST("app/custom/pay/payOrder")
    Observable<PayOrderBean> payOrder(@Field("token") String token, @Field("payType") String payType, @Field("total_amount") String total_amount);

    /**
     * 用户新增地址
     */
    @FormUrlEncoded
    @POST("app/custom/shippingAddress/insertShippingAddress")
    Observable<BaseResponse> addShippingAddress(@Field("token") String token, @Field("provice") String provice, @Field("city") String city, @Field("counties") String counties,
                                         @Field("adress") String adress, @Field("isDelete") String isDelete, @Field("mobile") String mobile,
                                         @Field("isDefualt") String isDefualt, @Field("consignee") String consignee);


    /**
     * 根据订单id查询订单详情
     */

    @FormUrlEncoded
    @POST("app/custom/supplier/jinhuoOrderDetail")
    Observable<AllOrderDetailBean> getSupplierOrderDetail(@Field("token") String token, @Field("orderId") String orderId);


    /**
     * 取消订单
     */

    @FormUrlEncoded
    @POST("app/custom/supplier/cancleJinhuoOrder")
    Observable<BaseResponse> cancleJinhuoOrder(@Field("token") String token, @Field("orderId") String orderId);

    /**
     * 取消采购订单
     */
    @FormUrlEncoded
    @POST("app/custom/purchaseGroupOrder/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Field("token") String token, @Field("orderNo") String orderNo, @Field("userCouponId") String userCouponId);

    /*
    删除订单
    * */
    @FormUrlEncoded
    @POST("app/custom/supplier/deleteJinhuoOrder")
    Observable<BaseResponse> deleteJinhuoOrder(@Field("token") String token, @Field("orderId") String orderId);

    //再次购买
    @FormUrlEncoded
    @POST("app/custom/supplier/buyAgain")
    Observable<BaseResponse> buyAgain(@Field("token") String token, @Field("orderId") String orderId);


    /*
    * 经销商确认收货
    * */
    @FormUrlEncoded
    @POST("app/custom/supplier/confirmJinhuoOrder")
    Observable<BaseResponse> confirmJinhuoOrder(@Field("token")String token,@Field("orderId")String orderId);

    /**
     *
     * 经销商筛选条件
     * */
    @FormUrlEncoded
    @POST("app/custom/supplier/getConditions")
    Observable<DealerKindAndModelBean> getConditions(@Field("type") String type, @Field("supplierId") String supplierId);

    /**
     * 经销商订单列表
     */
    @FormUrlEncoded
    @POST("app/custom/supplier/jinhuoOrderList")
    Observable<AllOrderBean> jinhuoOrderList(@Field("token") String token, @Field("status") String status, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //更新店铺设置
    @FormUrlEncoded
    @POST("app/custom/userCenter/updateEbikeStore")
    Observable<BaseResponse> updateEbikeStore(@Field("token") String token,@Field("payPassWord") String payPassWord,@Field("type") String type );

    /**
     * 经销商购物车创建订单页面
     */

    @FormUrlEncoded
    @POST("app/custom/supplier/toConfirmOrderFromCar")
    Observable<ShopCarAddOrderBean> toConfirmOrderFromCar(@Field("token") String token, @Field("supplierProductParamsId") String supplierProductParamsId);

    //获取用户优惠券列表
    @GET("app/custom/userconpon/getUserCouponList")
    Observable<UserCouponListBean> getUserCouponList(@Query("token") String token, @Query("usedStatus") String usedStatus, @Query("orderId") String orderId);

    //经销商选中购物车的商品提交页面接口
    @FormUrlEncoded
    @POST("app/custom/supplier/toShoppingCart")
    Observable<ShopCarBean> toShoppingCart(@Field("token") String token, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //加入购物车
    @FormUrlEncoded
    @POST("app/custom/supplier/addShoppingCart")
    Observable<BaseResponse> addShoppingCart(@Field("token") String token, @Field("supplierProductId") String supplierProductId,
                                      @Field("sku") String sku, @Field("num") String num);

    //编辑提交商品
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/editProduct")
    Observable<BaseResponse> editProduct(@Field("token") String token, @Field("productParam") String productParam);

    /**
     * 经销商修改购物车sku接口
     */
    @FormUrlEncoded
    @POST("app/custom/supplier/changeShoppingCartSku")
    Observable<ChangeSkuBean> changeShoppingCartSku(@Field("token") String token, @Field("supplierProductId") String supplierProductId, @Field("supplierProductParamsId") String supplierProductParamsId, @Field("sku") String sku);

    /**
     * 经销商购物车数量加减接口
     */
    @FormUrlEncoded
    @POST("app/custom/supplier/changeShoppingCartNum")
    Observable<ChangeShoppingCartNumBean> changeShoppingCartNum(@Field("token") String token, @Field("supplierProductParamsId") String supplierProductParamsId, @Field("type") String type);

    /**
     * 经销商删除购物车商品接口
     */
    @FormUrlEncoded
    @POST("app/custom/supplier/deleteShoppingCartPro")
    Observable<BaseResponse> deleteShoppingCartPro(@Field("token") String token, @Field("supplierProductParamsId") String supplierProductParamsId);

    //获取注册品牌列表
    @GET("app/custom/ryUserLogin/getBrand")
    Observable<BrandBean> getRegisterBrandList();

    //获取品牌列表
    @GET("app/custom/product/getBrandList")
    Observable<BrandBean> getBrandList(@Query("token") String token);

    /**
     * 经销商 获取主营品牌列表接口
     */
    @FormUrlEncoded
    @POST("app/custom/supplier/mainBrand")
    Observable<PurchaseBean> getMainBrand(@Field("token") String token);


    /**
     * 经销商列表
     */
    @FormUrlEncoded
    @POST("app/custom/supplier/getSupplierList")
    Observable<DealerTitleBean> getSupplierList(@Field("token") String token, @Field("brandName") String brandName);

    //发送验证码
    @GET("app/custom/ryUserLogin/sendCode")
    Observable<BaseResponse> sendCode(@Query("mobile") String mobile);

    //签约经销商
    @FormUrlEncoded
    @POST("app/custom/supplier/signCooperation")
    Observable<BaseResponse> signCooperation(@Field("token") String token, @Field("supplierId") String supplierId, @Field("brandName") String brandName);

    /**
     * 获取im消息的推送
     */
    @POST("app/custom/store_notify/message")
    @FormUrlEncoded
    Observable<MessageDetailBean> message(@Field("token") String token, @Field("classType") String classType, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //获取消息列表
    @FormUrlEncoded
    @POST("app/custom/store_notify/list_notify_type")
    Observable<MessageTypeListBean> listNotifyType(@Field("token") String userId);

    //查询各个分类的情况
    @FormUrlEncoded
    @POST("app/custom/store_notify/list_notify_type_info")
    Observable<MessageCenterListBean> listNotifyTypeInfo(@Field("token") String userId, @Field("classType") String classType);

    //删除消息列表
    @FormUrlEncoded
    @POST("app/custom/store_notify/del")
    Observable<BaseResponse> delNotify(@Field("token") String userId, @Field("classType") String classType);

    //设置已读
    @FormUrlEncoded
    @POST("app/custom/store_notify/reverUnread")
    Observable<BaseResponse> reverUnread(@Field("token") String userId, @Field("classType") String classType);

    //设置所有消息为已读
    @FormUrlEncoded
    @POST("app/custom/store_notify/reverUnreadAll")
    Observable<BaseResponse> reverUnreadAll(@Field("token") String userId);


    //经销商 获取采购品牌列表
    @GET("app/custom/ryUserLogin/getBrand")
    Observable<PurchaseBean> purchaseBeanCall(@Query("token") String token);


    //获取采购banner图
    @FormUrlEncoded
    @POST("app/custom/supplier/indexBanner")
    Observable<PurchaseBannerBean> purchaseBannerBeanCall(@Field("token") String token);

    //签约品牌店铺接口
    @FormUrlEncoded
    @POST("app/custom/supplier/cooperationList")
    Observable<BrandManageBean> brandManageBeanCall(@Field("token") String token, @Field("cooperationStatus") String cooperationStatus, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);


    //取消签约品牌接口
    @FormUrlEncoded
    @POST("app/custom/supplier/stopCooperation")
    Observable<BaseResponse> stopCooperationCall(@Field("token") String token, @Field("cooperationId") String cooperationId);

    //取消合作接口
    @FormUrlEncoded
    @POST("app/custom/supplier/cancleCooperation")
    Observable<BaseResponse> cancleCooperation(@Field("token") String token, @Field("cooperationId") String cooperationId);


    //注册接口
    @FormUrlEncoded
    @POST("app/custom/ryUserLogin/ryUserRegister")
    Observable<BaseResponse> ryUserRegister(@Field("contactPhone") String contactPhone, @Field("passWord") String passWord,
                                  @Field("contactPeople") String contactName, @Field("storeName") String storeName,
                                  @Field("salesBrand") String salesBrand, @Field("storeLon") String storeLon, @Field("storeLat") String storeLat,
                                  @Field("province") String province, @Field("city") String city, @Field("area") String area,
                                  @Field("businessLicense") String businessLicense, @Field("autograph") String autograph,
                                  @Field("storeLogo") String autographimg, @Field("storeAddress") String storeAddress,
                                  @Field("registrationId") String registrationId, @Field("code") String code, @Field("copy") String copy,
                                  @Field("national") String national, @Field("idCardNum") String idCardNum,
                                  @Field("name") String name, @Field("valid_time") String valid_time,
                                  @Field("bank_acct_no") String bank_acct_no, @Field("sms_code") String sms_code,
                                  @Field("mobile_number") String mobile_number, @Field("firstBank") String firstBank, @Field("nextBank") String nextBank);

    //获取店铺详情
    @FormUrlEncoded
    @POST("app/custom/ryUserLogin/getStoreDetail")
    Observable<StoreDetailBean> getStoreDetail(@Field("token") String token);

    //查询采购订单详情
    @GET("app/custom/purchaseGroupOrder/getOrderDetailByOrderId")
    Observable<GetOrderDetailByOrderIdBean> getOrderDetailByOrderId(@Query("token") String token, @Query("purchaseGroupOrderId") String purchaseGroupOrderId);


    //修改店铺信息
    @FormUrlEncoded
    @POST("app/custom/ryUserLogin/updateStore")
    Observable<UpdateStoreBean> updateStore(@Field("token") String token, @Field("storeName") String storeName,
                                     @Field("brand") String brand, @Field("storeLon") String storeLon, @Field("storeLat") String storeLat,
                                     @Field("province") String province, @Field("city") String city, @Field("area") String area,
                                     @Field("storeLogo") String storeLogo, @Field("address") String address,
                                     @Field("openTime") String openTime, @Field("closeTime") String closeTime);

    //获取分享信息
    @GET("share/creartShare")
    Observable<ShareBean> creartShare(@Query("view") String view);

    //用户登录
    @FormUrlEncoded
    @POST("app/custom/ryUserLogin/ryUserLogin")
    Observable<LoginBean> ryUserLogin(@Field("phoneNumber") String phoneNumber, @Field("passWord") String passWa, @Field("registrationId") String registrationId);

    //钱包支付采购尾款
    @FormUrlEncoded
    @POST("app/custom/notify/fianlPayByWallet")
    Observable<BaseResponse> fianlPayByWallet(@Field("token") String token, @Field("payPassword") String payPassword,
                                       @Field("PurchaseGroupOrderId") String PurchaseGroupOrderId, @Field("userCouponId") String userCouponId);

    //查询采购详情
    @GET("app/custom/purchaseGroup/getPurchaseGroupById")
    Observable<PurchaseGroupByIdBean> getPurchaseGroupById(@Query("token") String token, @Query("purchaseGroupId") String purchaseGroupId);

    //查询采购首页批次
    @GET("app/custom/purchaseGroup/getPurchaseGroupList")
    Observable<PurchaseGroupListBean> getPurchaseGroupList(@Query("token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("orderByColumn") String orderByColumn, @Query("isAsc") String isAsc, @Query("brandList") String brandList);


    //添加一个采购批次
    @FormUrlEncoded
    @POST("app/custom/purchaseGroupOrder/addPurchaseGroupOrder")
    Observable<AddPurchaseGroupOrderBean> addPurchaseGroupOrder(@Field("token") String token, @Field("PurchaseGroupId") String PurchaseGroupId,
                                                         @Field("productSkuId") String productSkuId, @Field("num") String num, @Field("payType") String payType,
                                                         @Field("addressId") String addressId, @Field("payPassword") String payPassword);


    //修改收货地址
    @FormUrlEncoded
    @POST("app/custom/shippingAddress/updateshippingAddress")
    Observable<BaseResponse> updateshippingAddress(@Field("token") String token, @Field("addressId") String addressId, @Field("provice") String provice, @Field("city") String city,
                                            @Field("counties") String counties, @Field("adress") String adress, @Field("isDelete") String isDelete, @Field("mobile") String mobile,
                                            @Field("isDefualt") String isDefualt, @Field("consignee") String consignee);

    //查询采购批次
    @GET("app/custom/purchaseGroupOrder/getPurchaseGroupByOrderId")
    Observable<GetPurchaseGroupByOrderIdBean> getPurchaseGroupByOrderId(@Query("token") String token, @Query("num") String num, @Query("productSkuId") String productSkuId);

    //查询采购订单列表
    @GET("app/custom/purchaseGroupOrder/getPurchaseGroupOrderList")
    Observable<PurchaseGroupOrderListBean> getPurchaseGroupOrderList(@Query("token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("storeId") String storeId, @Query("status") String status);

    //删除采购订单
    @FormUrlEncoded
    @POST("app/custom/purchaseGroupOrder/deleteOrderById")
    Observable<BaseResponse> deleteOrderById(@Field("token") String token, @Field("purchaseGroupOrderId") String purchaseGroupOrderId);

    //获取我的店铺
    @FormUrlEncoded
    @POST("app/custom/userCenter/mystore")
    Observable<MystoreBean> mystore(@Field("token") String token);

    //发送采购批次尾款
    @FormUrlEncoded
    @POST("app/custom/purchaseGroupOrder/payLeftMoney")
    Observable<PayPreMoneyBean> payLeftMoney(@Field("token") String token, @Field("purchaseGroupOrderId") String purchaseGroupOrderId,
                                      @Field("sourceType") String sourceType, @Field("userCouponId") String userCouponId);

    //发送采购批次定金
    @FormUrlEncoded
    @POST("app/custom/purchaseGroupOrder/payPreMoney")
    Observable<PayPreMoneyBean> payPreMoney(@Field("token") String token, @Field("purchaseGroupOrderId") String purchaseGroupOrderId, @Field("sourceType") String sourceType);

    //上传图片并识别
    @Multipart
    @POST("app/common/file/uploadAndIdentity")
    Observable<IDRecognizeBean> uploadAndIdentity(@Query("type") String type, @Part MultipartBody.Part file);

    //微信支付经销商订单
    @FormUrlEncoded
    @POST("app/custom/supplier/wxpayCreateOrder")
    Observable<WxwalletorderBean> wxpayCreateOrder(@Field("token") String token, @Field("orderNo") String orderNo);

    //支付宝支付经销商订单
    @FormUrlEncoded
    @POST("app/custom/supplier/alipayCreateOrder")
    Observable<AlipayWalletOrderBean> alipayCreateOrder(@Field("token") String token, @Field("orderNo") String orderNo);

    //采购订单确认收货
    @FormUrlEncoded
    @POST("app/custom/purchaseGroupOrder/confirmReceive")
    Observable<BaseResponse> confirmReceive(@Field("token") String token, @Field("purchaseGroupOrderId") String purchaseGroupOrderId);

    //*********************************************一键代办 +++++新车上牌++++++
    //获取全部车辆配置接口
    @GET("app/custom/ebikeConfig/getAllEbikeConfigList")
    Observable<GetAllEbikeConfigListBean> getAllEbikeConfigList(@Query("token") String token);

    //获取LSH接口
    @FormUrlEncoded
    @POST("app/custom/registerPlater/getLsh")
    Observable<GetLshBean> getLsh(@Field("token") String token);

    //保存或上传 上牌资料
    @FormUrlEncoded
    @POST("app/custom/registerPlater/addRegisterPlateInfo")
    Observable<BaseResponse> addRegisterPlateInfo(@Field("token") String token, @Field("registerJson") String json);

    //获取全部上牌信息接口
    @GET("app/custom/registerPlater/getRegisterPlateList")
    Observable<GetRegisterPlateList> getRegisterPlateList(@Query("token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("status") String status, @Query("keyword") String keyword);

    //获取注销上牌信息列表
    @GET("app/custom/registerPlater/getRegisterPlateListZhuxiao")
    Observable<GetRegisterPlateListZhuxiaoBean> getRegisterPlateListZhuxiao(@Query("token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);


    //根据id查询
    @GET("app/custom/registerPlater/getRegisterPlateById")
    Observable<GetRegisterPlateByIdBean> getRegisterPlateById(@Query("token") String token, @Query("orderItemId") String orderItemId);

    //按完整地址签名查询登记记录
    @FormUrlEncoded
    @POST
    Observable<GetRegisterRecordData> getRegisterRecordData(@Url String url, @Field("sign") String sign, @Field("appid") String appid,
                                                     @Field("timestamp") String timestamp, @Field("nonce") String nonce,
                                                     @Field("keywords") String keywords);

    //查询车牌类型
    @GET("app/custom/xhbTools/getPlate")
    Observable<CarNationStandardTypeBean> getPlate();

    //上传图片
    @FormUrlEncoded
    @POST("app/custom/registerPlater/imgWrite")
    Observable<UploadApplyImgBean> imgWrite(@Field("token") String token, @Field("registerJson") String json);

    //根据车架号获取合格证信息
    @GET("app/custom/registerPlater/getCertificate")
    Observable<AppCqcInfoBean> getCertificate(@Query("token") String token, @Query("vinCode") String vinCode);

    //查询串码是否可以
    @GET("app/custom/registerPlater/getEbikeInfoByEbikeNo")
    Observable<GetEbikeInfoByEbikeNoBean> getEbikeInfoByEbikeNo(@Query("token") String token, @Query("userType") String userType, @Query("flag") String flag
            , @Query("keywords") String keywords, @Query("is_lp") String is_lp);


    //*********************************************一键代办 +++++装上牌++++++
    //以旧换新创建订单
    @GET("app/custom/oldForNew/createOrder")
    Observable<CreateOrderBean> createOrder(@Query("token") String token, @Query("money") String money
            , @Query("flag") String flag, @Query("orderNo") String orderNo);

    //装上牌列表查询
    @FormUrlEncoded
    @POST("app/custom/oldForNew/getOldfornewServiceList")
    Observable<OldForNewListBean> getOldForNewListCall(@Field("token") String token, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //装上牌删除接口
    @GET("app/custom/oldForNew/deleteOldfornewService")
    Observable<BaseResponse> deleteOldfornewService(@Query("token") String token, @Query("oldfornewServiceId") String oldfornewServiceId);

    //获取全部城市接口
    @GET("app/custom/ebikeCity/getAllEbikeCityList")
    Observable<CityBean> getAllCity();

    //+++++++++++==================================================二手车相关接口
    //查询交易上牌信息
    @FormUrlEncoded
    @POST("app/custom/xhbTools/tradeList")
    Observable<UsedCarQueryList> getUsedCarQueryList(@Field("token") String token,
                                              @Field("sellerName") String sellerName,
                                              @Field("status") String status,
                                              @Field("pageNum") String pageNum,
                                              @Field("pageSize") String pageSize,
                                              @Field("flag") String flag);

    //查询交易上牌信息
    @FormUrlEncoded
    @POST("app/custom/xhbTools/tradeList")
    Observable<UsedCarQueryDetailBean> getUsedCarQueryDetail(@Field("tradeId") String tradeId);

    //查询是否转籍和是否有本市驾证
    @FormUrlEncoded
    @POST("app/custom/xhbTools/getPlateNewOrOld")
    Observable<GetPlateNewOrOldBean> getPlateNewOrOld(@Field("dictLabel") String dictLabel);

    //查询过户费--
    @FormUrlEncoded
    @POST("app/custom/xhbTools/transferCost")
    Observable<TransferCostBean> transferCost(@Field("token") String token);

    //验车二维码编码
    @FormUrlEncoded
    @POST("app/custom/xhbTools/getQrCode")
    Observable<QueryQRCodeBean> getQrCode(@Field("tradeNum") String tradeNum);

    //提交交易
    @FormUrlEncoded
    @POST("app/custom/xhbTools/submitTrade")
    Observable<UserCarCommitBean> submitTrade(@Field("token") String token,
                                       @Field("tradeJson") String tradeJson);

    //支付宝支付交易订单
    @FormUrlEncoded
    @POST("app/custom/xhbTools/aliPayTrade")
    Observable<AlipayWalletOrderBean> aliPayTrade(@Field("token") String token,
                                           @Field("tradeNum") String tradeNum);

    //微信支付xhb订单接口
    @FormUrlEncoded
    @POST("app/custom/xhbTools/wxPayTrade")
    Observable<WxwalletorderBean> wxPayTrade(@Field("token") String token,
                                      @Field("tradeNum") String tradeNum);

    //清空购物车
    @FormUrlEncoded
    @POST("app/custom/xhbTools/clearCar")
    Observable<BaseResponse> clearCar(@Field("token") String token);

    //获取购物车列表
    @FormUrlEncoded
    @POST("app/custom/xhbTools/carList")
    Observable<OrderFCusProListBean> carList(@Field("token") String token);

    //代客下单
    @FormUrlEncoded
    @POST("app/custom/xhbTools/orderForCustomer")
    Observable<OrderForCustomerBean> orderForCustomer(@Field("token") String token);

    //代客下单商品列表
    @FormUrlEncoded
    @POST("app/custom/xhbTools/orderFCusProList")
    Observable<OrderFCusProListBean> orderFCusProList(@Field("token") String token,
                                               @Field("pageNum") String pageNum,
                                               @Field("pageSize") String pageSize,
                                               @Field("keyWord") String keyWord);

    //修改列表中商品数量
    @FormUrlEncoded
    @POST("app/custom/xhbTools/changeNumInList")
    Observable<ChangeNumInListBean> changeNumInList(@Field("token") String token,
                                             @Field("xhbProductParamsId") String xhbProductParamsId,
                                             @Field("type") String type);

    //校验购买人信息
    @FormUrlEncoded
    @POST("app/custom/xhbTools/checkPerson")
    Observable<BaseResponse> checkPerson(@Field("token") String token,
                                  @Field("goodJson") String goodJson);

    //发布车辆
    @FormUrlEncoded
    @POST("app/custom/xhbTools/releaseVehicle")
    Observable<ReleaseVehicleBean> releaseVehicle(@Field("token") String token,
                                           @Field("goodJson") String goodJson
    );

    //发布车辆详情
    @FormUrlEncoded
    @POST("app/custom/xhbTools/getReleaseVehicle")
    Observable<GetReleaseDetailVehicleBean> getReleaseVehicle(@Field("token") String token,
                                                       @Field("id") String id,
                                                       @Field("shelvesStatus") String shelvesStatus
    );

    //发布车辆列表
    @FormUrlEncoded
    @POST("app/custom/xhbTools/getReleaseVehicle")
    Observable<UcManageListBean> getReleaseVehicleList(@Field("token") String token,
                                                @Field("id") String id,
                                                @Field("shelvesStatus") String shelvesStatus,
                                                @Field("pageNum") String pageNume,
                                                @Field("pageSize") String pageSize
    );

    //发布车辆订单列表
    @FormUrlEncoded
    @POST("app/custom/xhbTools/releaseVehicleOrderList")
    Observable<UcOrderListBean> releaseVehicleOrderList(@Field("token") String token,
                                                 @Field("status") String status,
                                                 @Field("pageNum") String pageNume,
                                                 @Field("pageSize") String pageSize
    );

    //编辑车辆
    @FormUrlEncoded
    @POST("app/custom/xhbTools/editReleaseVehicle")
    Observable<BaseResponse> editReleaseVehicle(@Field("token") String token,
                                         @Field("id") String id,
                                         @Field("goodJson") String goodJson
    );

    //发布车辆订单详情
    @FormUrlEncoded
    @POST("app/custom/xhbTools/releaseVehicleOrderList")
    Observable<UcOrderDetailBean> releaseVehicleOrderListDetail(@Field("token") String token,
                                                 @Field("id") String orderId
    );

    //修改车辆状态
    @FormUrlEncoded
    @POST("app/custom/xhbTools/changeReleaseVehicleStatus")
    Observable<BaseResponse> changeReleaseVehicleStatus(@Field("token") String token,
                                                 @Field("id") String orderId,
                                                 @Field("flag") String flag);

    //修改车辆订单
    @FormUrlEncoded
    @POST("app/custom/xhbTools/changeVehicleOrder")
    Observable<BaseResponse> changeVehicleOrder(@Field("token") String token,
                                         @Field("id") String orderId,
                                         @Field("flag") String flag,
                                         @Field("money") String money);

    //开具发票
    @FormUrlEncoded
    @POST("app/custom/xhbTools/drawInvoice")
    Observable<DrawInvoiceBean> DrawInvoice(@Field("token") String token,
                                     @Field("headUpType") String headUpType,
                                     @Field("invoiceTitle") String invoiceTitle,
                                     @Field("invoiceContent") String invoiceContent,
                                     @Field("mail") String mail);

    //获取开票记录
    @FormUrlEncoded
    @POST("app/custom/xhbTools/getInvoiceList")
    Observable<GetInvoiceListBean> getInvoiceList(@Field("token") String token,
                                           @Field("pageNum") String pageNum,
                                           @Field("pageSize") String pageSize);

    //微信支付发票订单
    @FormUrlEncoded
    @POST("app/custom/xhbTools/wxpayCreateOrder")
    Observable<WxwalletorderBean> wxpayCreateInvoiceOrder(@Field("token") String token,
                                                   @Field("invoiceId") String invoiceId);

    //支付宝支付发票订单
    @FormUrlEncoded
    @POST("app/custom/xhbTools/alipayCreateOrder")
    Observable<AlipayWalletOrderBean> alipayCreateInvoiceOrder(@Field("token") String token,
                                                        @Field("invoiceId") String invoiceId);

    //上传图片
    @Multipart
    @POST("app/common/file/upload")
    Observable<UploadImgBean> uploadImageSingle(@Part MultipartBody.Part file);

    //上传视频
    @Multipart
    @POST("app/common/file/uploadVideo")
    Observable<UploadImgBean> uploadVideo(@Query("token") String token, @Part MultipartBody.Part file);


    //+++++++++++==================================================小获商品上传相关接口
    //小获，经销商首页接口
    @GET("app/custom/xhbProduct/getXhbProductList")
    Observable<GetXhbProductList> getXhbProductList(@Query("token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("status") String status, @Query("keyWords") String keyWords);

    //按状态统计商品数量
    @GET("app/custom/xhbProduct/getXhbProductCountByStatus")
    Observable<GetXhbProductCountByStatusBean> getXhbProductCountByStatus(@Query("token") String token);

    /**
     * 小获经销商上下架商品
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/productUpOrDown")
    Observable<BaseResponse> productUpOrDown(@Field("token") String token,@Field("xhbProductId") String xhbProductId,@Field("prodcutFlag") String prodcutFlag);

    /**
     * 小获经销商删除商品
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/deleteXhbProductById")
    Observable<BaseResponse> deleteXhbProductById(@Field("token") String token, @Field("xhbProductId") String xhbProductId);

    /**
     * 小获经销商按规格删除商品
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/deleteXhbProductBySkuId")
    Observable<BaseResponse> deleteXhbProductBySkuId(@Field("token") String token, @Field("xhbProductParamsId") String xhbProductParamsId);

    /**
     * 小获商品详情
     */
    @GET("app/custom/xhbProduct/getXhbProductById")
    Observable<GetXhbProductByIdBean> getXhbProductById(@Query("token") String token, @Query("xhbProductId") String id, @Query("status") String status);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/xiaohuoOrderList")
    Observable<XiaohuoOrderList> xiaohuoOrderList(@Field("token") String token, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                           @Field("status") String status, @Field("keyWord") String keyWord);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/xiaohuoOrderDetail")
    Observable<XiaohuoOrderDetailBean> xiaohuoOrderDetail(@Field("token") String token, @Field("orderId") String orderId);

    /**
     * 取消订单
     */


    @FormUrlEncoded
    @POST("app/custom/xhbProduct/cancleXiaohuoOrder")
    Observable<BaseResponse> cancleXiaohuoOrder(@Field("token") String token, @Field("orderId") String orderId);

    /**
     * 获取经销商支持的支付方式
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/getSupplierPayTypeList")
    Observable<SupportPayTypeBean> getSupplierPayTypeList(@Field("orderNo") String orderNo);

    /**
     * 经销商确认出车
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/confirmOutOrder")
    Observable<BaseResponse> confirmOutOrder(@Field("token") String token, @Field("orderId") String orderId);

    /**
     * 车辆扫描二维码扫描
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/scanningXhb")
    Observable<BaseResponse> scanningXhb(@Field("token") String token, @Field("orderItemId") String orderItemId, @Field("vin") String vin,
                                  @Field("engine_no") String engine_no, @Field("scan_content") String scan_content);

    /**
     * 获取车辆保险图片
     */
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/getCarInsuranceImage")
    Observable<GetQRcodeBean> getCarInsuranceImage(@Field("token") String token);


    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("app/custom/rescue/getCoupon")
    Observable<BaseResponse> getCoupon(@Field("token") String token, @Field("couponId") String id);



    //救援接单接口
    @FormUrlEncoded
    @POST("app/custom/rescue/receiptRescue")
    Observable<BaseResponse> receiptRescue(@Field("token") String token, @Field("esoId") String id);

    //忽略救援订单接口
    @FormUrlEncoded
    @POST("app/custom/rescue/ignoreRescue")
    Observable<BaseResponse> ignoreRescue(@Field("token") String token, @Field("esoId") String id, @Field("ignoreReason") String code);

    //删除抢单订单信息
    @FormUrlEncoded
    @POST("app/custom/rescue/deleteRescueQiang")
    Observable<BaseResponse> deleteRescueQiang(@Field("token") String token, @Field("esoId") String id);

    //删除下架订单信息
    @FormUrlEncoded
    @POST("app/custom/rescue/deleteRescueDown")
    Observable<BaseResponse> deleteRescueDown(@Field("token") String token, @Field("esoId") String id);


    //扫码救援
    @FormUrlEncoded
    @POST("app/custom/rescue/sweepCodeRescue")
    Observable<SweepCodeBean> sweepCodeRescue(@Field("token") String token,
                                       @Field("storeEsoId") long storeEsoId,
                                       @Field("userEsoId") String userEsoId);



    /**
     * 获取正在进行的救援信息
     */


    @GET("app/custom/rescue/getRescueReceived")
    Observable<RescueBean> getRescueReceived(@Query("token") String token, @Query("pageNum") String pageNum,
                                      @Query("pageSize") String pageSize);

    /**
     * 获取正在下架的信息
     */
    @GET("app/custom/rescue/getRescueDown")
    Observable<RescueBean> getRescueDown(@Query("token") String token,
                                  @Query("pageNum") String pageNum,
                                  @Query("pageSize") String pageSize);

    /**
     * 获取正在抢单的信息
     */
    @GET("app/custom/rescue/getRescueRobbed")
    Observable<RescueBean> getRescueRobbed(@Query("token") String token,
                                    @Query("pageNum") String pageNum,
                                    @Query("pageSize") String pageSize);

    /**
     * 获取错过的救援信息
     */
    @GET("app/custom/rescue/getRescueMissed")
    Observable<RescueBean> getRescueMissed(@Query("token") String token,
                                    @Query("pageNum") String pageNum,
                                    @Query("pageSize") String pageSize);

    // Endpoints below are called by ApiRequests but were missing here; paths follow their neighbours.

    //update the store logo only
    @FormUrlEncoded
    @POST("app/custom/ryUserLogin/updateStore")
    Observable<BaseResponse> updateStoreByLogo(@Field("token") String token, @Field("storeLogo") String storeLogo);

    //open the dealer's add-product page data
    @FormUrlEncoded
    @POST("app/custom/supplier/toAddSupplierProduct")
    Observable<BaseResponse> toAddSupplierProduct(@Field("token") String token);

    //record a product view or collect
    @FormUrlEncoded
    @POST("app/custom/supplier/addMobileProductCollectRecord")
    Observable<BaseResponse> addMobileProductCollectRecord(@Field("token") String token, @Field("productSkuId") String productSkuId,
                                                         @Field("productSkuName") String productSkuName, @Field("recordType") String recordType);

    //delete a trade-in record
    @GET("app/custom/oldForNew/deleteOldfornew")
    Observable<BaseResponse> deleteOldForNew(@Query("oldfornewId") String oldfornewId);

    //delete a trade-in user
    @GET("app/custom/oldForNew/deleteOldfornewUser")
    Observable<BaseResponse> deleteOldForNewUser(@Query("oldfornewUserId") String oldfornewUserId);

    //send the sms code for resetting the pay password
    @FormUrlEncoded
    @POST("app/custom/userCenter/resetPaypwdSendsms")
    Observable<BaseResponse> resetPaypwdSendsms(@Field("token") String token, @Field("phoneNumber") String phoneNumber);

    //mark one message read
    @FormUrlEncoded
    @POST("app/custom/store_notify/singleRead")
    Observable<BaseResponse> singleRead(@Field("token") String token, @Field("id") String id, @Field("classType") String classType);

    //urgent fee for a sales order
    @FormUrlEncoded
    @POST("app/custom/xhbProduct/salesOrderUrgent")
    Observable<BaseResponse> salesOrderUrgent(@Field("urgentProductNum") String urgentProductNum, @Field("urgentFee") String urgentFee,
                                              @Field("urgentType") String urgentType, @Field("token") String token);

    // ================= ERP (stock keeping), plate and registration tools, second invoice flow =================

    //ERP service status of the shop
    @FormUrlEncoded
    @POST("app/custom/erp/getUserSetStatus")
    Observable<com.bribeno.ecarseller.model.erp.GetUserSetStatusBean> erpGetUserSetStatus(@Field("token") String token);

    //whether ERP is enabled for the shop
    @FormUrlEncoded
    @POST("app/custom/erp/getPayStatus")
    Observable<com.bribeno.ecarseller.model.erp.GetPayStatusBean> erpGetPayStatus(@Field("token") String token);

    //purchasable ERP service sets
    @FormUrlEncoded
    @POST("app/custom/erp/getAllSet")
    Observable<com.bribeno.ecarseller.model.erp.GetAllSetBean> erpGetAllSet(@Field("token") String token);

    //price of a single vehicle code
    @FormUrlEncoded
    @POST("app/custom/erp/getSinglePrice")
    Observable<com.bribeno.ecarseller.model.erp.GetSinglePriceBean> erpGetSinglePrice(@Field("token") String token);

    //WeChat order for a service set or a vehicle code
    @FormUrlEncoded
    @POST("app/custom/erp/createWxOrder")
    Observable<WxwalletorderBean> erpCreateWxOrder(@Field("token") String token, @Field("setId") String setId,
                                                   @Field("buyType") String buyType, @Field("vin") String vin);

    //Alipay order for a service set or a vehicle code
    @FormUrlEncoded
    @POST("app/custom/erp/createAlipayOrder")
    Observable<AlipayWalletOrderBean> erpCreateAlipayOrder(@Field("token") String token, @Field("setId") String setId,
                                                           @Field("buyType") String buyType, @Field("vin") String vin);

    //certificate data by VIN
    @FormUrlEncoded
    @POST("app/custom/erp/getHgzInfo")
    Observable<com.bribeno.ecarseller.model.erp.ErpGetHgzInfoYeBean> erpGetHgzInfo(@Field("token") String token, @Field("vin") String vin);

    //whether quick stock-in is on
    @FormUrlEncoded
    @POST("app/custom/erp/queryIsQuick")
    Observable<com.bribeno.ecarseller.model.erp.QueryIsQuickBean> erpQueryIsQuick(@Field("token") String token);

    //switch quick stock-in on or off
    @FormUrlEncoded
    @POST("app/custom/erp/setQuickStockInState")
    Observable<BaseResponse> erpSetQuickStockInState(@Field("token") String token, @Field("state") String state);

    //put a vehicle into stock
    @FormUrlEncoded
    @POST("app/custom/erp/inStorage")
    Observable<BaseResponse> erpInStorage(@Field("token") String token, @Field("vin") String vin, @Field("color") String color,
                                          @Field("model") String model, @Field("companyName") String companyName,
                                          @Field("factoryName") String factoryName, @Field("motorNo") String motorNo);

    //battery rules of the shop's city
    @FormUrlEncoded
    @POST("app/custom/erp/checkBattery")
    Observable<com.bribeno.ecarseller.model.sales.CheckBatteryBean> erpCheckBattery(@Field("token") String token);

    //whether the extra photo upload is on
    @FormUrlEncoded
    @POST("app/custom/erp/checkIsOpenTx")
    Observable<com.bribeno.ecarseller.model.erp.CheckIsOpenTxBean> erpCheckIsOpenTx(@Field("token") String token);

    //number of battery photos the city asks for
    @FormUrlEncoded
    @POST("app/custom/erp/getCityUploadCtrl")
    Observable<com.bribeno.ecarseller.model.CityUploadCtrBean> erpGetCityUploadCtrl(@Field("token") String token);

    //battery photos known for a battery code
    @FormUrlEncoded
    @POST("app/custom/erp/getBatteryImageList")
    Observable<com.bribeno.ecarseller.model.erp.GetBatteryImageListBean> erpGetBatteryImageList(@Field("token") String token,
                                                                                               @Field("code") String code,
                                                                                               @Field("batteryType") String batteryType);

    //check a battery code against the shop
    @FormUrlEncoded
    @POST("app/custom/erp/verifShopCode")
    Observable<com.bribeno.ecarseller.model.erp.VerifShopCodeBean> erpVerifShopCode(@Field("token") String token, @Field("battery") String batteryJson);

    //stock-in with battery data
    @FormUrlEncoded
    @POST("app/custom/erp/addErpBattery")
    Observable<com.bribeno.ecarseller.model.sales.AddErpBatterieBean> erpAddErpBattery(@Field("token") String token,
                                                                                       @Field("battery") String batteryJson,
                                                                                       @Field("vehicle") String vehicleJson);

    //battery data of a stocked vehicle
    @FormUrlEncoded
    @POST("app/custom/erp/addBatteryInfo")
    Observable<BaseResponse> erpAddBatteryInfo(@Field("token") String token, @Field("batteryName") String batteryName,
                                               @Field("factoryName") String factoryName, @Field("code") String code,
                                               @Field("imgUrl") String imgUrl, @Field("vin") String vin);

    //battery codes and photos of a stocked vehicle
    @FormUrlEncoded
    @POST("app/custom/erp/saveBatteryCode")
    Observable<com.bribeno.ecarseller.model.sales.SaveCodeBean> erpSaveBatteryCode(@Field("token") String token, @Field("factory") String factory,
                                                                                   @Field("type") String type, @Field("batteryInfo") String batteryInfo,
                                                                                   @Field("picture") String picture, @Field("remark") String remark,
                                                                                   @Field("picture2") String picture2, @Field("recharge") String recharge,
                                                                                   @Field("discharge") String discharge);

    //upload an intake photo
    @Multipart
    @POST("app/custom/erp/uploadPicture")
    Observable<com.bribeno.ecarseller.model.PictureUploadBean> erpUploadPicture(@Part MultipartBody.Part file);

    //upload a battery photo
    @Multipart
    @POST("app/custom/erp/uploadBatteryImage")
    Observable<com.bribeno.ecarseller.model.UploadDCImageBean> erpUploadBatteryImage(@Part MultipartBody.Part file);

    //photo and video types to capture
    @FormUrlEncoded
    @POST("app/custom/erp/getImageTypeList")
    Observable<com.bribeno.ecarseller.model.erp.GetImageSxListBean> erpGetImageTypeList(@Field("token") String token);

    //upload a captured photo
    @Multipart
    @POST("app/custom/erp/uploadErpImage")
    Observable<com.bribeno.ecarseller.model.UploadDCImageBean> erpUploadImage(@Part MultipartBody.Part file);

    //upload a captured video
    @Multipart
    @POST("app/custom/erp/uploadErpVideo")
    Observable<com.bribeno.ecarseller.model.PictureVedioBean> erpUploadVideo(@Part("vin") okhttp3.RequestBody vin, @Part MultipartBody.Part file);

    //vehicle archive grouped by the given filters
    @FormUrlEncoded
    @POST("app/custom/erp/selectArchivesList")
    Observable<com.bribeno.ecarseller.model.SelectArchivesListBean> erpSelectArchivesList(@Field("token") String token, @Field("useStatus") String useStatus,
                                                                                          @Field("brand") String brand, @Field("model") String model,
                                                                                          @Field("color") String color, @Field("page") String page,
                                                                                          @Field("limit") String limit);

    //vehicle codes of the shop
    @FormUrlEncoded
    @POST("app/custom/erp/selectCodeList")
    Observable<com.bribeno.ecarseller.model.erp.SelectCodeListBean> erpSelectCodeList(@Field("token") String token, @Field("keyword") String keyword,
                                                                                      @Field("page") String page, @Field("limit") String limit);

    //QR code of a vehicle code
    @FormUrlEncoded
    @POST("app/custom/erp/selectQrcode")
    Observable<com.bribeno.ecarseller.model.erp.SelectQrcodeBean> erpSelectQrcode(@Field("token") String token, @Field("id") String id);

    //new serial number for a Tongling-code intake
    @FormUrlEncoded
    @POST("app/custom/erp/getLshNew")
    Observable<com.bribeno.ecarseller.model.erp.GetLshNewBean> erpGetLshNew(@Field("token") String token);

    //read an ID card photo
    @Multipart
    @POST("app/custom/erp/recognizeIdCard")
    Observable<com.bribeno.ecarseller.model.erp.GetIdCardDetailBean> erpRecognizeIdCard(@Part("token") okhttp3.RequestBody token,
                                                                                        @Part("index") okhttp3.RequestBody index,
                                                                                        @Part MultipartBody.Part file);

    //read a business licence photo
    @Multipart
    @POST("app/custom/erp/recognizeBusinessLicense")
    Observable<com.bribeno.ecarseller.model.erp.GetBusinessLicenseBean> erpRecognizeBusinessLicense(@Part("token") okhttp3.RequestBody token,
                                                                                                    @Part MultipartBody.Part file);

    //upload a Tongling-code intake photo
    @Multipart
    @POST("app/custom/erp/uploadImageTl")
    Observable<com.bribeno.ecarseller.model.erp.UploadImageTlBean> erpUploadImageTl(@Part("token") okhttp3.RequestBody token,
                                                                                    @Part("lsh") okhttp3.RequestBody lsh,
                                                                                    @Part("type") okhttp3.RequestBody type,
                                                                                    @Part("name") okhttp3.RequestBody name,
                                                                                    @Part MultipartBody.Part file);

    //submit a Tongling-code intake
    @FormUrlEncoded
    @POST("app/custom/erp/addErpTl")
    Observable<com.bribeno.ecarseller.model.erp.AddErpTlBean> erpAddErpTl(@Field("token") String token, @Field("json") String json);

    //registration data behind a scanned code
    @FormUrlEncoded
    @POST("app/custom/erp/getQrCodeInfo")
    Observable<com.bribeno.ecarseller.model.erp.GetQrCodeInfoBean> erpGetQrCodeInfo(@Field("token") String token, @Field("code") String code);

    //pay order of a registration
    @FormUrlEncoded
    @POST("app/custom/erp/submitPayOrder")
    Observable<com.bribeno.ecarseller.model.erp.SubmitPayOrderBean> erpSubmitPayOrder(@Field("token") String token, @Field("usingCode") String usingCode,
                                                                                      @Field("propertyCode") String propertyCode,
                                                                                      @Field("yeCodeId") String yeCodeId, @Field("payType") String payType);

    //plate number given to a paid registration
    @FormUrlEncoded
    @POST("app/custom/erp/getPlateNo")
    Observable<com.bribeno.ecarseller.model.erp.GetPlateNoBean> erpGetPlateNo(@Field("token") String token, @Field("yeCodeId") String yeCodeId);

    //registrations of the shop
    @FormUrlEncoded
    @POST("app/custom/erp/selectMyVehicleList")
    Observable<com.bribeno.ecarseller.model.erp.SelectMyVehicleListBean> erpSelectMyVehicleList(@Field("token") String token, @Field("page") String page,
                                                                                                @Field("limit") String limit);

    //plates the shop may still request
    @FormUrlEncoded
    @POST("app/custom/erp/getRemainCount")
    Observable<com.bribeno.ecarseller.model.GetPnumsBean> erpGetRemainCount(@Field("token") String token);

    //request plates
    @FormUrlEncoded
    @POST("app/custom/erp/applyPlateNo")
    Observable<BaseResponse> erpApplyPlateNo(@Field("token") String token, @Field("amount") String amount, @Field("reason") String reason);

    //plate requests of the shop
    @FormUrlEncoded
    @POST("app/custom/erp/getPlateNoRecords")
    Observable<com.bribeno.ecarseller.model.GetPListBean> erpGetPlateNoRecords(@Field("token") String token, @Field("page") String page,
                                                                               @Field("limit") String limit);

    //sms code for the real-name verification
    @FormUrlEncoded
    @POST("app/custom/erp/sendSmsCode")
    Observable<BaseResponse> erpSendSmsCode(@Field("token") String token, @Field("phone") String phone);

    //real-name verification and account opening
    @FormUrlEncoded
    @POST("app/custom/erp/openAccount")
    Observable<SuNingPersonalInputBean> erpOpenAccount(@Field("token") String token, @Field("json") String json);

    //read one side of an ID card
    @Multipart
    @POST("app/custom/erp/idCardDetail")
    Observable<com.bribeno.ecarseller.model.erp.YIdCardDetailBean> erpIdCardDetail(@Part("token") okhttp3.RequestBody token,
                                                                                   @Part("side") okhttp3.RequestBody side,
                                                                                   @Part("storeId") okhttp3.RequestBody storeId,
                                                                                   @Part MultipartBody.Part file);

    //pre-record a vehicle from its certificate
    @FormUrlEncoded
    @POST("app/custom/erp/addHgzInfo")
    Observable<com.bribeno.ecarseller.model.apply.AddHgzInfoYeBean> erpAddHgzInfo(@Field("token") String token, @Field("json") String json);

    //apply for an invoice
    @FormUrlEncoded
    @POST("app/custom/erp/applyInvoice")
    Observable<BaseResponse> erpApplyInvoice(@Field("token") String token, @Field("applyType") String applyType,
                                             @Field("billRise") String billRise, @Field("billGrName") String personalName,
                                             @Field("collectMaill") String email, @Field("collectContent") String content,
                                             @Field("billMoney") String money, @Field("billQyName") String companyName,
                                             @Field("billQyCode") String companyCode, @Field("billQyBank") String bank,
                                             @Field("billQyBankAccount") String bankAccount, @Field("billQyAddress") String address,
                                             @Field("billQyTel") String phone);

    //invoice data of a bill
    @FormUrlEncoded
    @POST("app/custom/erp/getBillDetail")
    Observable<com.bribeno.ecarseller.model.InvoiceDetailBean> erpGetBillDetail(@Field("token") String token, @Field("billId") String billId);

    //invoice content choices
    @FormUrlEncoded
    @POST("app/custom/erp/getBillContentList")
    Observable<com.bribeno.ecarseller.model.BillContentListBean> erpGetBillContentList(@Field("token") String token);

    //invoice applications of the shop
    @FormUrlEncoded
    @POST("app/custom/erp/getInvoiceRecords")
    Observable<com.bribeno.ecarseller.model.InvoiceRecordBean> erpGetInvoiceRecords(@Field("token") String token, @Field("page") String page,
                                                                                    @Field("limit") String limit);

}
