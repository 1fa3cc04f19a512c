/*
 * Each request method builds an ApiService proxy from the shared Retrofit instance, adds the
 * session token where the endpoint takes one, and wraps the call with ApiClient.applySchedulers.
 * Most methods return the Observable unsubscribed, so nothing is sent until the caller subscribes.
 * The paged list methods subscribe at once with a ResultSubscriber and report each outcome to the
 * PageLoader under the caller's requestId, so one loader can serve several lists. Parameter
 * objects are sent as single JSON strings made by Gson. Files go out as multipart parts built by
 * filePart and textPart.
 */
package com.bribeno.ecarseller.net.api;

import android.content.Context;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.callback.ApiClient;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.model.AlipayWalletOrderBean;
import com.bribeno.ecarseller.model.BillContentListBean;
import com.bribeno.ecarseller.model.CityUploadCtrBean;
import com.bribeno.ecarseller.model.DrawInvoiceBean;
import com.bribeno.ecarseller.model.GetInvoiceListBean;
import com.bribeno.ecarseller.model.GetPListBean;
import com.bribeno.ecarseller.model.GetPnumsBean;
import com.bribeno.ecarseller.model.InvoiceDetailBean;
import com.bribeno.ecarseller.model.InvoiceRecordBean;
import com.bribeno.ecarseller.model.ParamsOpenAccountBean;
import com.bribeno.ecarseller.model.PictureUploadBean;
import com.bribeno.ecarseller.model.PictureVedioBean;
import com.bribeno.ecarseller.model.SelectArchivesListBean;
import com.bribeno.ecarseller.model.SuNingPersonalInputBean;
import com.bribeno.ecarseller.model.UploadDCImageBean;
import com.bribeno.ecarseller.model.UploadFile1Bean;
import com.bribeno.ecarseller.model.WxwalletorderBean;
import com.bribeno.ecarseller.model.apply.AddHgzInfoYeBean;
import com.bribeno.ecarseller.model.apply.AppCqcInfoBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterParamsBean;
import com.bribeno.ecarseller.model.erp.AddErpTlBean;
import com.bribeno.ecarseller.model.erp.CheckIsOpenTxBean;
import com.bribeno.ecarseller.model.erp.ErpGetHgzInfoYeBean;
import com.bribeno.ecarseller.model.erp.GetAllSetBean;
import com.bribeno.ecarseller.model.erp.GetBatteryImageListBean;
import com.bribeno.ecarseller.model.erp.GetBusinessLicenseBean;
import com.bribeno.ecarseller.model.erp.GetIdCardDetailBean;
import com.bribeno.ecarseller.model.erp.GetImageSxListBean;
import com.bribeno.ecarseller.model.erp.GetLshNewBean;
import com.bribeno.ecarseller.model.erp.GetPayStatusBean;
import com.bribeno.ecarseller.model.erp.GetPlateNoBean;
import com.bribeno.ecarseller.model.erp.GetQrCodeInfoBean;
import com.bribeno.ecarseller.model.erp.GetSinglePriceBean;
import com.bribeno.ecarseller.model.erp.GetUserSetStatusBean;
import com.bribeno.ecarseller.model.erp.QueryIsQuickBean;
import com.bribeno.ecarseller.model.erp.SelectCodeListBean;
import com.bribeno.ecarseller.model.erp.SelectMyVehicleListBean;
import com.bribeno.ecarseller.model.erp.SelectQrcodeBean;
import com.bribeno.ecarseller.model.erp.SubmitPayOrderBean;
import com.bribeno.ecarseller.model.erp.UploadImageTlBean;
import com.bribeno.ecarseller.model.erp.VerifShopCodeBean;
import com.bribeno.ecarseller.model.erp.YIdCardDetailBean;
import com.bribeno.ecarseller.model.params.ParamsBatteryBean;
import com.bribeno.ecarseller.model.params.ParamsERPInBean;
import com.bribeno.ecarseller.model.params.ParamsERPInTLBean;
import com.bribeno.ecarseller.model.sales.AddErpBatterieBean;
import com.bribeno.ecarseller.model.sales.CheckBatteryBean;
import com.bribeno.ecarseller.model.sales.SaveCodeBean;
import com.bribeno.ecarseller.network.api.ApiService;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * Server calls of the stock-keeping (ERP) screens, the plate and registration tools and the second
 * invoice flow. Every call goes through the shared Retrofit client and answers on the main thread;
 * the logged-in shop is sent as its token. Paged loaders request 10 rows and hand the rows to the
 * PageLoader.
 */
public class ErpApi extends ApiClient {

    /**
     * Sent as a string next to the page number. The page number is passed through unchanged, so
     * whether paging starts at 0 or 1 is up to the caller and the server.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Creates a fresh proxy on every call; nothing is cached here, so a change to the shared
     * Retrofit instance applies to the next request.
     */
    private static ApiService service() {
        return ApiClient.getRetrofit().create(ApiService.class);
    }

    /**
     * Read anew for each request, so after a new login the following calls carry the new token.
     */
    private static String token() {
        return UserSession.getToken();
    }

    /**
     * The part is always named "file" and carries the file's own name. OkHttp reads the file's
     * bytes when the request is written, so the file must still exist when the caller subscribes.
     */
    private static MultipartBody.Part filePart(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * A null value is sent as an empty text part. For example, a null vin in uploadErpVideo still
     * yields a part with an empty body.
     */
    private static RequestBody textPart(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    // ---------------- ERP service status ----------------

    public static Observable<GetUserSetStatusBean> getUserSetStatus() {
        return ApiClient.applySchedulers(service().erpGetUserSetStatus(token()));
    }

    public static Observable<GetPayStatusBean> getPayStatus() {
        return ApiClient.applySchedulers(service().erpGetPayStatus(token()));
    }

    public static Observable<GetAllSetBean> getAllSet() {
        return ApiClient.applySchedulers(service().erpGetAllSet(token()));
    }

    public static Observable<GetSinglePriceBean> getSinglePrice() {
        return ApiClient.applySchedulers(service().erpGetSinglePrice(token()));
    }

    /**
     * Both payment-order calls take the same three values in the same order after the token; only
     * the service method differs.
     */
    public static Observable<WxwalletorderBean> createWxOrder(String setId, String buyType, String vin) {
        return ApiClient.applySchedulers(service().erpCreateWxOrder(token(), setId, buyType, vin));
    }

    public static Observable<AlipayWalletOrderBean> createAlipayOrder(String setId, String buyType, String vin) {
        return ApiClient.applySchedulers(service().erpCreateAlipayOrder(token(), setId, buyType, vin));
    }

    // ---------------- Stock intake ----------------

    /**
     * Certificate data of a vehicle by its VIN or scanned certificate code.
     */
    public static Observable<ErpGetHgzInfoYeBean> getHgzInfo(String token, String vin) {
        // Unlike the other calls here, the token sent is the argument the caller passes, not the
        // one read from UserSession.
        return ApiClient.applySchedulers(service().erpGetHgzInfo(token, vin));
    }

    public static Observable<QueryIsQuickBean> queryIsQuick() {
        return ApiClient.applySchedulers(service().erpQueryIsQuick(token()));
    }

    public static Observable<BaseResponse> setQuickStockInState(String state) {
        return ApiClient.applySchedulers(service().erpSetQuickStockInState(token(), state));
    }

    public static Observable<BaseResponse> inStorage(String vin, String color, String model, String companyName,
                                                     String factoryName, String motorNo) {
        // The values are forwarded after the token in this exact order; swapping two String
        // arguments would still compile but send the wrong fields.
        return ApiClient.applySchedulers(service().erpInStorage(token(), vin, color, model, companyName, factoryName, motorNo));
    }

    public static Observable<CheckBatteryBean> checkBattery(BaseActivity activity) {
        // Only the session token is sent; the server decides the battery check from the shop
        // alone.
        return ApiClient.applySchedulers(service().erpCheckBattery(token()));
    }

    public static Observable<CheckIsOpenTxBean> checkIsOpenTx() {
        return ApiClient.applySchedulers(service().erpCheckIsOpenTx(token()));
    }

    public static Observable<CityUploadCtrBean> getCityUploadCtrl() {
        return ApiClient.applySchedulers(service().erpGetCityUploadCtrl(token()));
    }

    public static Observable<GetBatteryImageListBean> getBatteryImageList(String code, String batteryType) {
        return ApiClient.applySchedulers(service().erpGetBatteryImageList(token(), code, batteryType));
    }

    public static Observable<VerifShopCodeBean> verifShopCode(ParamsBatteryBean battery) {
        // The whole battery object is sent as one JSON string, so every field Gson serialises goes
        // to the server.
        return ApiClient.applySchedulers(service().erpVerifShopCode(token(), new Gson().toJson(battery)));
    }

    /**
     * Puts the vehicle into stock together with its battery data.
     */
    public static Observable<AddErpBatterieBean> addErpBattery(BaseActivity activity, ParamsBatteryBean battery, ParamsERPInBean vehicle) {
        Gson gson = new Gson();
        // The battery JSON goes before the vehicle JSON, matching the order of the service
        // method's parameters.
        return ApiClient.applySchedulers(service().erpAddErpBattery(token(), gson.toJson(battery), gson.toJson(vehicle)));
    }

    public static Observable<BaseResponse> addBatteryInfo(BaseActivity activity, String batteryName, String factoryName,
                                                          String code, String imgUrl, String vin) {
        return ApiClient.applySchedulers(service().erpAddBatteryInfo(token(), batteryName, factoryName, code, imgUrl, vin));
    }

    public static Observable<SaveCodeBean> saveBatteryCode(BaseActivity activity, String factory, String type, String batteryInfo,
                                                           String picture, String remark, String picture2,
                                                           String recharge, String discharge) {
        return ApiClient.applySchedulers(service().erpSaveBatteryCode(token(), factory, type, batteryInfo, picture, remark,
                picture2, recharge, discharge));
    }

    public static Observable<PictureUploadBean> uploadPicture(File file) {
        // The upload endpoints get only the file part, with no token.
        return ApiClient.applySchedulers(service().erpUploadPicture(filePart(file)));
    }

    public static Observable<UploadDCImageBean> uploadBatteryImage(File file) {
        return ApiClient.applySchedulers(service().erpUploadBatteryImage(filePart(file)));
    }

    public static Observable<GetImageSxListBean> getImageTypeList() {
        return ApiClient.applySchedulers(service().erpGetImageTypeList(token()));
    }

    public static Observable<UploadDCImageBean> uploadErpImage(File file) {
        return ApiClient.applySchedulers(service().erpUploadImage(filePart(file)));
    }

    public static Observable<PictureVedioBean> uploadErpVideo(String vin, File file) {
        // The VIN text part is sent ahead of the file part.
        return ApiClient.applySchedulers(service().erpUploadVideo(textPart(vin), filePart(file)));
    }

    // ---------------- Archive and vehicle codes ----------------

    /**
     * Archive rows grouped by the filters given: empty brand lists brands, a brand lists its
     * models, and so on down to single vehicles.
     */
    public static void selectArchivesList(BaseActivity activity, String useStatus, String brand, String model, String color,
                                          final int requestId, int page, final PageLoader loader) {
        // Page and page size are sent as strings. The subscription is made here, so the caller
        // gets no Observable and learns the outcome only through the loader.
        ApiClient.applySchedulers(service().erpSelectArchivesList(token(), useStatus, brand, model, color,
                String.valueOf(page), String.valueOf(PAGE_SIZE)))
                .subscribe(new ResultSubscriber<SelectArchivesListBean>(activity) {
                    @Override
                    protected void onSuccess(SelectArchivesListBean bean) {
                        // The rows are handed over as returned, which may be null when the answer
                        // has none; the loader must accept that.
                        loader.onDataLoaded(requestId, bean.getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super, so in the failure case only the loader is told of
                        // the error.
                        loader.onLoadError(requestId, e);
                    }

                    @Override
                    public void onFailure(SelectArchivesListBean bean) {
                        super.onFailure(bean);
                        // super.onFailure runs the base handling of a non-success answer first;
                        // then the loader gets an Exception carrying the server's message, so its
                        // load ends with an error.
                        loader.onLoadError(requestId, new Exception(bean.getMsg()));
                    }
                });
    }

    public static void selectCodeList(BaseActivity activity, String keyword, final int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(service().erpSelectCodeList(token(), keyword, String.valueOf(page), String.valueOf(PAGE_SIZE)))
                .subscribe(new ResultSubscriber<SelectCodeListBean>(activity) {
                    @Override
                    protected void onSuccess(SelectCodeListBean bean) {
                        // Rows are passed on as returned, possibly null.
                        loader.onDataLoaded(requestId, bean.getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }

                    @Override
                    public void onFailure(SelectCodeListBean bean) {
                        super.onFailure(bean);
                        loader.onLoadError(requestId, new Exception(bean.getMsg()));
                    }
                });
    }

    public static Observable<SelectQrcodeBean> selectQrcode(String id) {
        return ApiClient.applySchedulers(service().erpSelectQrcode(token(), id));
    }

    // ---------------- Tongling-code intake ----------------

    public static Observable<GetLshNewBean> getLshNew() {
        return ApiClient.applySchedulers(service().erpGetLshNew(token()));
    }

    public static Observable<GetIdCardDetailBean> recognizeIdCard(int index, File file) {
        // The token, the side index turned into text, and the photo are sent as three multipart
        // parts.
        return ApiClient.applySchedulers(service().erpRecognizeIdCard(textPart(token()), textPart(String.valueOf(index)), filePart(file)));
    }

    public static Observable<GetBusinessLicenseBean> recognizeBusinessLicense(File file) {
        return ApiClient.applySchedulers(service().erpRecognizeBusinessLicense(textPart(token()), filePart(file)));
    }

    /**
     * Uploads one intake photo under the serial number (lsh) that the type entry carries.
     */
    public static Observable<UploadImageTlBean> uploadImageTl(File file, GetImageSxListBean.DataBean type) {
        // The serial number, type and name all come from the type entry, so a null entry fails
        // here before any request is made.
        return ApiClient.applySchedulers(service().erpUploadImageTl(textPart(token()), textPart(type.getLsh()),
                textPart(type.getType()), textPart(type.getName()), filePart(file)));
    }

    public static Observable<AddErpTlBean> addErpTl(BaseActivity activity, ParamsERPInTLBean params) {
        // The whole intake form is sent as one JSON string.
        return ApiClient.applySchedulers(service().erpAddErpTl(token(), new Gson().toJson(params)));
    }

    // ---------------- Registration entry ----------------

    public static Observable<GetQrCodeInfoBean> getQrCodeInfo(String code) {
        return ApiClient.applySchedulers(service().erpGetQrCodeInfo(token(), code));
    }

    public static Observable<SubmitPayOrderBean> submitPayOrder(String usingCode, String propertyCode, String yeCodeId, String payType) {
        return ApiClient.applySchedulers(service().erpSubmitPayOrder(token(), usingCode, propertyCode, yeCodeId, payType));
    }

    public static Observable<GetPlateNoBean> getPlateNo(String yeCodeId) {
        return ApiClient.applySchedulers(service().erpGetPlateNo(token(), yeCodeId));
    }

    public static void selectMyVehicleList(BaseActivity activity, final int requestId, int page, final PageLoader loader) {
        // Pages the shop's vehicles in steps of PAGE_SIZE, with the same success and error routing
        // as the other paged lists.
        ApiClient.applySchedulers(service().erpSelectMyVehicleList(token(), String.valueOf(page), String.valueOf(PAGE_SIZE)))
                .subscribe(new ResultSubscriber<SelectMyVehicleListBean>(activity) {
                    @Override
                    protected void onSuccess(SelectMyVehicleListBean bean) {
                        loader.onDataLoaded(requestId, bean.getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }

                    @Override
                    public void onFailure(SelectMyVehicleListBean bean) {
                        super.onFailure(bean);
                        loader.onLoadError(requestId, new Exception(bean.getMsg()));
                    }
                });
    }

    // ---------------- Plate allocation ----------------

    public static Observable<GetPnumsBean> getRemainCount() {
        return ApiClient.applySchedulers(service().erpGetRemainCount(token()));
    }

    public static Observable<BaseResponse> applyPlateNo(String amount, String reason) {
        return ApiClient.applySchedulers(service().erpApplyPlateNo(token(), amount, reason));
    }

    public static void getPlateNoRecords(BaseActivity activity, final int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(service().erpGetPlateNoRecords(token(), String.valueOf(page), String.valueOf(PAGE_SIZE)))
                .subscribe(new ResultSubscriber<GetPListBean>(activity) {
                    @Override
                    protected void onSuccess(GetPListBean bean) {
                        // These rows sit one level deeper, at getData().getModelLst(). A null data
                        // object sends null to the loader instead of throwing.
                        loader.onDataLoaded(requestId, bean.getData() == null ? null : bean.getData().getModelLst());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }

                    @Override
                    public void onFailure(GetPListBean bean) {
                        super.onFailure(bean);
                        // The server's message becomes the loader's error after the base failure
                        // handling has run.
                        loader.onLoadError(requestId, new Exception(bean.getMsg()));
                    }
                });
    }

    // ---------------- Real-name verification ----------------

    public static Observable<BaseResponse> sendSmsCode(String phone) {
        return ApiClient.applySchedulers(service().erpSendSmsCode(token(), phone));
    }

    public static Observable<SuNingPersonalInputBean> openAccount(ParamsOpenAccountBean params) {
        // The account form is sent as one JSON string.
        return ApiClient.applySchedulers(service().erpOpenAccount(token(), new Gson().toJson(params)));
    }

    public static Observable<UploadFile1Bean> uploadFile(File file) {
        return ApiClient.applySchedulers(service().uploadFile1(filePart(file)));
    }

    /**
     * Reads one side of an ID card: side "0" is the front, "1" the back.
     */
    public static Observable<YIdCardDetailBean> getIdCardDetail(File file, String side, String storeId) {
        // The token, side, store id and photo are sent as four multipart parts in this order.
        return ApiClient.applySchedulers(service().erpIdCardDetail(textPart(token()), textPart(side), textPart(storeId), filePart(file)));
    }

    // ---------------- Pre-recording from a certificate ----------------

    public static Observable<AppCqcInfoBean> queryCqcInfo(Context context, String code) {
        // The certificate code is sent with the session token.
        return ApiClient.applySchedulers(service().getCertificate(token(), code));
    }

    public static Observable<AddHgzInfoYeBean> addHgzInfo(BaseActivity activity, BaseRegisterParamsBean params) {
        // The registration parameters are sent as one JSON string.
        return ApiClient.applySchedulers(service().erpAddHgzInfo(token(), new Gson().toJson(params)));
    }

    // ---------------- Invoices (second flow) ----------------

    public static Observable<BaseResponse> applyInvoice(String userId, String applyType, String billRise, String personalName,
                                                        String email, String content, String money, String companyName,
                                                        String companyCode, String bank, String bankAccount,
                                                        String address, String phone) {
        // The invoice fields follow the token in the service method's order; applyType and
        // billRise come first.
        return ApiClient.applySchedulers(service().erpApplyInvoice(token(), applyType, billRise, personalName, email, content, money,
                companyName, companyCode, bank, bankAccount, address, phone));
    }

    public static Observable<InvoiceDetailBean> getBillDetail(String billId) {
        return ApiClient.applySchedulers(service().erpGetBillDetail(token(), billId));
    }

    public static Observable<BillContentListBean> getBillContentList() {
        return ApiClient.applySchedulers(service().erpGetBillContentList(token()));
    }

    public static void getInvoiceRecords(BaseActivity activity, final int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(service().erpGetInvoiceRecords(token(), String.valueOf(page), String.valueOf(PAGE_SIZE)))
                .subscribe(new ResultSubscriber<InvoiceRecordBean>(activity) {
                    @Override
                    protected void onSuccess(InvoiceRecordBean bean) {
                        // Rows are handed over as returned, possibly null.
                        loader.onDataLoaded(requestId, bean.getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }

                    @Override
                    public void onFailure(InvoiceRecordBean bean) {
                        super.onFailure(bean);
                        loader.onLoadError(requestId, new Exception(bean.getMsg()));
                    }
                });
    }

    public static void getInvoiceList(BaseActivity activity, final int requestId, int page, final PageLoader loader) {
        ApiClient.applySchedulers(service().getInvoiceList(token(), String.valueOf(page), String.valueOf(PAGE_SIZE)))
                .subscribe(new ResultSubscriber<GetInvoiceListBean>(activity) {
                    @Override
                    protected void onSuccess(GetInvoiceListBean bean) {
                        // Unlike the other paged answers, data is itself the row list.
                        loader.onDataLoaded(requestId, bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }

                    @Override
                    public void onFailure(GetInvoiceListBean bean) {
                        super.onFailure(bean);
                        loader.onLoadError(requestId, new Exception(bean.getMsg()));
                    }
                });
    }

    public static Observable<DrawInvoiceBean> drawInvoice(Context context, String headUpType, String title, String content, String mail) {
        // Heading type, title, content and mail are sent after the token in that order.
        return ApiClient.applySchedulers(service().DrawInvoice(token(), headUpType, title, content, mail));
    }

    /**
     * Pays an invoice fee by WeChat; the shop is known from its token.
     */
    public static Observable<WxwalletorderBean> createWxWalletOrder(String userId, String invoiceId) {
        return ApiClient.applySchedulers(service().wxpayCreateInvoiceOrder(token(), invoiceId));
    }

    /**
     * Pays an invoice fee by Alipay; the shop is known from its token.
     */
    public static Observable<AlipayWalletOrderBean> createAlipayWalletOrder(String userId, String invoiceId) {
        return ApiClient.applySchedulers(service().alipayCreateInvoiceOrder(token(), invoiceId));
    }
}
