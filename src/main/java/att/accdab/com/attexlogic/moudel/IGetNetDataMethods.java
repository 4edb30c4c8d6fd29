/*
 * Declares the exchange app's HTTP API for Retrofit, which builds the implementation at runtime
 * and turns each abstract method into one POST request whose relative path is the shared version
 * prefix plus an endpoint name. Callers get an RxJava Observable that emits the response body
 * parsed into the named entity type; with Retrofit's RxJava adapter, no request is sent until that
 * Observable is subscribed. Most methods send their arguments as a form-encoded body; the names on
 * the wire come from each @Field annotation, not from the Java parameter names, and several
 * methods use different Java names for the same field. The request shape is carried only by the
 * annotations, so a new endpoint must follow the same pattern. Some paths, such as
 * /trade/padv.json, /trade/be-trader.json, /user/pay-password.json and /user/deposit-list.json,
 * are declared by more than one method, each with its own set of fields or its own response type.
 */
package att.accdab.com.attexlogic.moudel;

import att.accdab.com.logic.net.ServerSetting;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.ADVApprenticeConfigInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.ADVApprenticeNeedAssetEntity;
import att.accdab.com.attexlogic.moudel.entity.ADVListGetEntity;
import att.accdab.com.attexlogic.moudel.entity.ADVUserListGetEntity;
import att.accdab.com.attexlogic.moudel.entity.AddressListEntity;
import att.accdab.com.attexlogic.moudel.entity.AdvBasicConfigEntity;
import att.accdab.com.attexlogic.moudel.entity.AdvRecordNumEntity;
import att.accdab.com.attexlogic.moudel.entity.AgreementGetEntity;
import att.accdab.com.attexlogic.moudel.entity.AppVersionEntity;
import att.accdab.com.attexlogic.moudel.entity.ApprenticeApplyListEntity;
import att.accdab.com.attexlogic.moudel.entity.ApprenticeUnitPriceEntity;
import att.accdab.com.attexlogic.moudel.entity.AssetRateEntity;
import att.accdab.com.attexlogic.moudel.entity.AssetsOutConfigEntity;
import att.accdab.com.attexlogic.moudel.entity.AttOrderBudgetEntity;
import att.accdab.com.attexlogic.moudel.entity.BalancHistoryEntity;
import att.accdab.com.attexlogic.moudel.entity.BalancHistoryTypeEntity;
import att.accdab.com.attexlogic.moudel.entity.BindRecommendInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.BirthdayByCardEntity;
import att.accdab.com.attexlogic.moudel.entity.BondDetailEntity;
import att.accdab.com.attexlogic.moudel.entity.BondGetConfigEntity;
import att.accdab.com.attexlogic.moudel.entity.BondListEntity;
import att.accdab.com.attexlogic.moudel.entity.CoinAddWithdrawAddressEntity;
import att.accdab.com.attexlogic.moudel.entity.CoinAddressEntity;
import att.accdab.com.attexlogic.moudel.entity.CoinDepositListEntity;
import att.accdab.com.attexlogic.moudel.entity.CoinDepositListsEntity;
import att.accdab.com.attexlogic.moudel.entity.CoinRemarkEntity;
import att.accdab.com.attexlogic.moudel.entity.CoinWithdrawAddressListsEntity;
import att.accdab.com.attexlogic.moudel.entity.CoinWithdrawListsEntity;
import att.accdab.com.attexlogic.moudel.entity.CollectionAssetsEntity;
import att.accdab.com.attexlogic.moudel.entity.DayReceiptEntity;
import att.accdab.com.attexlogic.moudel.entity.ExchangeConfigEntity;
import att.accdab.com.attexlogic.moudel.entity.FbListEntity;
import att.accdab.com.attexlogic.moudel.entity.FeedbackListEntity;
import att.accdab.com.attexlogic.moudel.entity.FeedbackTypeEntity;
import att.accdab.com.attexlogic.moudel.entity.FinishedOrderListEntity;
import att.accdab.com.attexlogic.moudel.entity.FrozenSummaryEntity;
import att.accdab.com.attexlogic.moudel.entity.GoogleCreateSecretEntity;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.moudel.entity.IdentifyTypeEntity;
import att.accdab.com.attexlogic.moudel.entity.ImageMessageCodeEntity;
import att.accdab.com.attexlogic.moudel.entity.IsBindPhoneEntity;
import att.accdab.com.attexlogic.moudel.entity.LanguageInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADInfoEditEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADListEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADMyListEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderAppealReasonEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderListEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.MarketAssetsEntity;
import att.accdab.com.attexlogic.moudel.entity.MarketGetAveragePriceEntity;
import att.accdab.com.attexlogic.moudel.entity.MarketInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.MasterLimitListEntity;
import att.accdab.com.attexlogic.moudel.entity.MessageNoticeEntity;
import att.accdab.com.attexlogic.moudel.entity.NewsInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.NewsListEntity;
import att.accdab.com.attexlogic.moudel.entity.NewsTypeEntity;
import att.accdab.com.attexlogic.moudel.entity.NoticeDecEntity;
import att.accdab.com.attexlogic.moudel.entity.NoticeEntity;
import att.accdab.com.attexlogic.moudel.entity.OrderDetailEntity;
import att.accdab.com.attexlogic.moudel.entity.OrderPendingEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeListEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeUserPayModeEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeUserPayModeInfo;
import att.accdab.com.attexlogic.moudel.entity.ProfessionalEntity;
import att.accdab.com.attexlogic.moudel.entity.ReferUserEntity;
import att.accdab.com.attexlogic.moudel.entity.RegionPhoneEntity;
import att.accdab.com.attexlogic.moudel.entity.RoadExchangeVolumeEntity;
import att.accdab.com.attexlogic.moudel.entity.SendEmailEntity;
import att.accdab.com.attexlogic.moudel.entity.SexEntity;
import att.accdab.com.attexlogic.moudel.entity.TradeAdvRateConfigEntity;
import att.accdab.com.attexlogic.moudel.entity.UploadResultEntity;
import att.accdab.com.attexlogic.moudel.entity.UserAssetBalanceEntity;
import att.accdab.com.attexlogic.moudel.entity.UserInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.UserLevelEntity;
import att.accdab.com.attexlogic.moudel.entity.UserLogEntity;
import att.accdab.com.attexlogic.moudel.entity.UserRankingListEntity;
import att.accdab.com.attexlogic.moudel.entity.UserRealnameDetail;
import att.accdab.com.attexlogic.moudel.entity.UserTradeLimitEntity;
import att.accdab.com.attexlogic.moudel.entity.UserTradeLimitListEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface IGetNetDataMethods {
    /**
     * Plain HTTP scheme prefix, kept as a constant so that callers can build absolute addresses by
     * concatenation, for example HTTPTOP + host.
     */
    String HTTPTOP = "http://";
    /**
     * Secure HTTPS scheme prefix, the counterpart of HTTPTOP, for building absolute addresses by
     * concatenation.
     */
    String HTTPsTOP = "https://";
    String HTTPsws = "ws://";
    String Base_URL = ServerSetting.url("https://app.exchange.example/");
    String version = "/v1";

    //获取币种列表
    @POST(version +"/message/currency.json")
    Observable<FbListEntity> getFbList();
    /**
     * Sends email, email_type, timestamp and sign as an application/x-www-form-urlencoded body and
     * parses the reply into SendEmailEntity. The caller has to compute the timestamp and sign
     * values itself, because nothing in this interface derives them. As with the other form
     * methods, Retrofit leaves a field out of the body when its argument is null.
     */
    @FormUrlEncoded
    @POST(version +"/index/get-email.json")
    Observable<SendEmailEntity> sendEmail(@Field("email") String email,@Field("email_type") String email_type,
                                          @Field("timestamp") String timestamp,@Field("sign") String sign);

    //发送短信验证码
    @FormUrlEncoded
    @POST(version +"/index/get-sms.json")
    Observable<BaseMyServiceEntity> sendSms(@Field("phone") String phone,@Field("icode") String icode,
                                            @Field("timestamp") String timestamp,@Field("sign") String sign,
                                            @Field("sms_type") String sms_type);

    //获取图片验证码
    @POST(version +"/message/code-msg.json")
    Observable<ImageMessageCodeEntity> ImageMessageCode();


    /**
     * 获取地区列表
     * @param scode
     * @param type
     * @param region
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/index/area.json")
    Observable<AddressListEntity> getAddressSelectList(@Field("scode") String scode, @Field("type") String type,
                                                       @Field("region") String region);

    //获取版本号信息
    @POST(version +"/app/version.json")
    Observable<AppVersionEntity> getAppVersion();
    //上传错误信息
    @FormUrlEncoded
    @POST(version +"/app/write-error.json")
    Observable<BaseMyServiceEntity> uploadErrorMessage(@Field("user_id") String user_id, @Field("url") String url,
                                                       @Field("text") String text);
    //获取语言信息
    @POST(version +"/message/lang.json")
    Observable<LanguageInfoEntity> getLanguageInfo();
    //登录
    @FormUrlEncoded
    @POST(version +"/user/sign-in.json")
    Observable<UserInfoEntity> login(@Field("account") String account, @Field("login_password") String login_password);
    //快捷注册
    @FormUrlEncoded
    @POST(version +"/user/simple-sign-in.json")
    Observable<UserInfoEntity> registerFast(@Field("email") String email, @Field("login_password") String login_password,
                                        @Field("pic_token") String pic_token,@Field("code") String code,
                                        @Field("sign") String sign, @Field("refer_code") String refer_code);
    //邮箱注册
    @FormUrlEncoded
    @POST(version +"/user/email-sign-in.json")
    Observable<UserInfoEntity> register(@Field("email") String email, @Field("validate_code") String validate_code,
                                        @Field("sequence") String sequence, @Field("login_password") String login_password,
                                        @Field("refer_code") String refer_code);
    //获取用户信息
    @POST(version +"/user/get-user-info.json")
    Observable<UserInfoEntity> getUserInfo();
    //获取用户层级
    @POST(version +"/message/user-level.json")
    Observable<UserLevelEntity> getUserLevel();
    //绑定手机号
    @FormUrlEncoded
    @POST(version +"/app/bind.json")
    Observable<BaseMyServiceEntity> bindPhone(@Field("pay_pwd") String pay_pwd);
    //判断是否绑定手机号
    @POST(version +"/app/is-bind.json")
    Observable<IsBindPhoneEntity> isBindPhone();
    //绑定用户手机号
    @FormUrlEncoded
    @POST(version +"/user/bind-mobile.json")
    Observable<BaseMyServiceEntity> userBindMobile(@Field("type") String type, @Field("country_code") String country_code,
                                                   @Field("mobile") String mobile, @Field("validate_code") String validate_code,
                                                   @Field("sequence") String sequence);
    //获取国家编码
    @POST(version +"/message/region.json")
    Observable<RegionPhoneEntity> getRegionPhone();
    //获取性别列表
    @POST(version +"/message/sex.json")
    Observable<SexEntity> getCommonSex();
    //获取提示信息
    @FormUrlEncoded
    @POST(version +"/message/get-tips-message.json")
    Observable<HintMessageEntity> getHintmessage(@Field("type") String type);
    //获取用户资产
    @FormUrlEncoded
    @POST(version +"/user/asset-balance.json")
    Observable<UserAssetBalanceEntity> getUserAssetBalance(@Field("asset") String asset, @Field("fb") String fb);
    //获取冻结资产汇总
    @POST(version +"/user/frozen-summary.json")
    Observable<FrozenSummaryEntity> frozenSummary();
    //获取资产汇率
    @FormUrlEncoded
    @POST(version +"/trade/get-asset-rate.json")
    Observable<AssetRateEntity> getAssetRate(@Field("fb") String fb);
    //修改登录密码
    @FormUrlEncoded
    @POST(version +"/user/edit-pwd.json")
    Observable<BaseMyServiceEntity> setLoginPwd(@Field("old_password") String old_password,
                                                @Field("login_password") String login_password,
                                                @Field("confirm_password") String confirm_password);
    //邮箱修改登录密码
    @FormUrlEncoded
    @POST(version +"/user/reset-pwd-email.json")
    Observable<BaseMyServiceEntity> forgetPwdEmail(@Field("email") String email,
                                                @Field("email_code") String email_code,
                                                @Field("login_password") String login_password,
                                                @Field("confirm_password") String confirm_password,
                                                @Field("sequence") String sequence);

    //设置支付密码
    @FormUrlEncoded
    @POST(version +"/user/pay-password.json")
    Observable<BaseMyServiceEntity> setPayPassword(@Field("email_code") String email_code,
                                                   @Field("pay_pwd") String pay_pwd,
                                                   @Field("confirm_pay_pwd") String confirm_pay_pwd,
                                                   @Field("sequence") String sequence);
    //修改地原有密码设置支付密码
    @FormUrlEncoded
    @POST(version +"/user/pay-password.json")
    Observable<BaseMyServiceEntity> userSetPayPassword(@Field("pay_pwd") String pay_pwd,
                                                   @Field("confirm_pay_pwd") String confirm_pay_pwd);

    //修改昵称
    @FormUrlEncoded
    @POST(version +"/user/edit-nickname.json")
    Observable<BaseMyServiceEntity> editNickname(@Field("new_nickname") String new_nickname,
                                                 @Field("pay_pwd") String pay_pwd);

    //设置其他联系方式
    @FormUrlEncoded
    @POST(version +"/user/other-contact.json")
    Observable<BaseMyServiceEntity> otherChatSet(@Field("wechat_num") String wechat_num, @Field("qq_num") String qq_num,
                                                 @Field("other_way") String other_way, @Field("pay_pwd") String pay_pwd);

    //解绑手机号
    @FormUrlEncoded
    @POST(version +"/app/un-bind.json")
    Observable<BaseMyServiceEntity> unBindPhone(@Field("email") String email,@Field("email_code") String email_code,
                                                @Field("login_pwd") String login_pwd,@Field("pay_pwd") String pay_pwd);
    //获取谷歌认证私钥
    @POST(version +"/user/create-ga-secret.json")
    Observable<GoogleCreateSecretEntity> googleCreateSecret();

    //绑定谷歌认证
    @FormUrlEncoded
    @POST(version +"/user/bind-ga-secret.json")
    Observable<BaseMyServiceEntity> googleBind(@Field("ga_code") String ga_code);

    //开启/关闭谷歌认证
    @FormUrlEncoded
    @POST(version +"/user/change-open-ga.json")
    Observable<BaseMyServiceEntity> googleOpenClose(@Field("ga_code") String ga_code);

    //校验谷歌验证码
    @FormUrlEncoded
    @POST(version +"/user/verify-ga-code.json")
    Observable<BaseMyServiceEntity> googleVerify(@Field("ga_code") String ga_code);

    //退出登录
    @POST(version +"/user/sign-out.json")
    Observable<BaseMyServiceEntity> quitLogin();
    //上传文件
    @Multipart
    @POST(version +"/index/picture.json")
    Observable<UploadResultEntity> uploadOne(@QueryMap Map<String,String> map,
                                             @Part MultipartBody.Part file);

    /**
     * 第三方平台实名认证接口
     * @param master_uid
     * @param master_login_pwd
     * @param master_pay_pwd
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/borrow-master-realname.json")
    Observable<BaseMyServiceEntity> accountBandAuthentication(@Field("master_uid") String master_uid, @Field("master_login_pwd") String master_login_pwd, @Field("master_pay_pwd") String master_pay_pwd);

    /**
     * 实名认证
     * @param nick_name
     * @param name
     * @param sex
     * @param nation
     * @param country_code
     * @param province_code
     * @param city_code
     * @param detail_address
     * @param detail
     * @param identify_type
     * @param identify_num
     * @param birth_date
     * @param identify_start_time
     * @param identify_end_time
     * @param professional
     * @param area
     * @param phone
     * @param sms_code
     * @param positive_img
     * @param back_img
     * @param hold_img
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/auth-realname.json")
    Observable<BaseMyServiceEntity> userAuthRealname(@Field("nick_name") String nick_name, @Field("name") String name,
                                                     @Field("sex") String sex, @Field("nation") String nation,
                                                     @Field("province") String country_code,
                                                     @Field("city") String province_code,
                                                     @Field("country") String city_code,
                                                     @Field("town") String detail_address,
                                                     @Field("detail") String detail,
                                                     @Field("identify_type") String identify_type,
                                                     @Field("identify_num") String identify_num, @Field("birthday") String birth_date,
                                                     @Field("identify_start_time") String identify_start_time,
                                                     @Field("identify_end_time") String identify_end_time,
                                                     @Field("professional") String professional,
                                                     @Field("country_code") String area, @Field("telphone") String phone,
                                                     @Field("validate_code") String sms_code,
                                                     @Field("card_front") String positive_img,
                                                     @Field("card_back") String back_img,
                                                     @Field("hold_card_front") String hold_img);

    //实名认证结果详情
    @POST(version +"/user/realname-detail.json")
    Observable<UserRealnameDetail> getUserRealnameDetail();

    /**
     * 获取证件类型
     * @return
     */
    @POST(version +"/message/identify-type.json")
    Observable<IdentifyTypeEntity> getIdentifyType();

    //获取专业
    @POST(version +"/message/professional.json")
    Observable<ProfessionalEntity> getProfessional();

    /**
     * 根据身份证号码获取生日
     * @param identify_num
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/birthday-by-card.json")
    Observable<BirthdayByCardEntity> getBirthdayByCard(@Field("identify_num") String identify_num);

    //用户日志
    @FormUrlEncoded
    @POST(version +"/user/log.json")
    Observable<UserLogEntity> userLog(@Field("target") String target, @Field("start_time") String start_time,
                                      @Field("end_time") String end_time, @Field("page") String page,
                                      @Field("limit") String limit);



    //获取公告列表
    @FormUrlEncoded
    @POST(version +"/news/news-notice.json")
    Observable<NoticeEntity> noticeList(@Field("page") String page, @Field("limit") String limit);
    //获取公告详情
    @FormUrlEncoded
    @POST(version +"/news/notice-detail.json")
    Observable<NoticeDecEntity> noticeInfo(@Field("id") String id);

    //获取新闻类型列表
    @POST(version +"/news/news-type-list.json")
    Observable<NewsTypeEntity> getNewsType();

    //获取新闻列表
    @FormUrlEncoded
    @POST(version +"/news/news-list.json")
    Observable<NewsListEntity> getNewsList(@Field("type_id") String type_id, @Field("keywords") String keywords);

    //获取新闻详情
    @FormUrlEncoded
    @POST(version +"/news/news-detail.json")
    Observable<NewsInfoEntity> getNewsInfo(@Field("id") String id);

    //获取协议
    @FormUrlEncoded
    @POST(version +"/news/agreement.json")
    Observable<AgreementGetEntity> agreementGet(@Field("type") String type);

    //消息列表数据
    @FormUrlEncoded
    @POST(version +"/message/notice.json")
    Observable<MessageNoticeEntity> messageNotice(@Field("type") String type);

    //获取用户资产余额历史记录数据
    @FormUrlEncoded
    @POST(version +"/account/balance-history.json")
    Observable<BalancHistoryEntity> balancHistory(@Field("assets") String assets,
                                                  @Field("business") String business,
                                                  @Field("start_time") String start_time,
                                                  @Field("end_time") String end_time,
                                                  @Field("page") String page,
                                                  @Field("limit") String limit);

    //获取资产余额历史记录业务类型
    @POST(version +"/account/business-type.json")
    Observable<BalancHistoryTypeEntity> getBalancHistoryType();

    /**
     * 订单权限判断
     * @param asset 交易对
     * @param num   自己的订单限数
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/adv-record-num.json")
    Observable<AdvRecordNumEntity> advRecordNum(@Field("type") String type,
                                                @Field("asset") String asset,
                                                @Field("num") String num);

    /**
     * 获取币别
     * @return
     */
    @POST(version +"/trade/get-market-assets.json")
    Observable<MarketAssetsEntity> getMarketAssets();

    /**
     * 获取当前币别交易数据信息
     * @return
     */
    @POST(version +"/trade/get-market.json")
    Observable<MarketInfoEntity> getMarketInfo();

    /**
     * 币币交易-不自能会立即成交的价格
     * @param market
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/get-average-price.json")
    Observable<MarketGetAveragePriceEntity> marketGetAveragePrice(@Field("market") String market);

    /**
     * 币币交易-币币交换-预算折合
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/att-order-budget.json")
    Observable<AttOrderBudgetEntity> attOrderBudget(@Field("amount") String amount, @Field("price") String price,
                                                    @Field("sell_or_buy") String sell_or_buy, @Field("market") String market);

    /**
     * 币币交易-币币交换-限价交易
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/att-limit.json")
    Observable<BaseMyServiceEntity> attTradeOrderLimit(@Field("amount") String amount, @Field("price") String price,
                                                     @Field("type") String type, @Field("market") String market);

    /**
     * 币币交易-币币交换-市价交易
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/att-market.json")
    Observable<BaseMyServiceEntity> attTradeOrderMarket(@Field("amount") String amount,
                                                        @Field("type") String type,
                                                        @Field("market") String market);

    /**
     * 币币交易-买入/卖出(限价)
     * @param amount
     * @param price
     * @param type
     * @param market
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/limit.json")
    Observable<BaseMyServiceEntity> tradeOrderLimit(@Field("amount") String amount, @Field("price") String price,
                                                     @Field("type") String type, @Field("market") String market);

    /**
     * 币币交易-买入/卖出(市价)
     * @param amount
     * @param type
     * @param market
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/market.json")
    Observable<BaseMyServiceEntity> tradeOrderMarket(@Field("amount") String amount, @Field("type") String type,
                                                     @Field("market") String market);

    /**
     * 币币交易-币币订单-批量已完成委托单
     * @param type  方向 1买入，2卖出
     * @param market   市场交易对
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/finished.json")
    Observable<FinishedOrderListEntity> getFinishedOrderList(@Field("type") String type, @Field("market") String market,
                                                             @Field("page") String page, @Field("limit") String limit,
                                                             @Field("start_time") String start_time,@Field("end_time") String end_time);

    /**
     * 币币交易-币币订单-批量未成交委托单
     * @param type  方向 1买入，2卖出
     * @param market   市场交易对
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/pending.json")
    Observable<OrderPendingEntity> getOrderPending(@Field("type") String type, @Field("market") String market,
                                                   @Field("page") String page, @Field("limit") String limit);


    /**
     * 币币交易-币币订单-未成交委托单详情
     * @param order_id  订单编号
     * @param market   市场交易对
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/detail.json")
    Observable<OrderDetailEntity> getOrderDetail(@Field("order_id") String order_id, @Field("market") String market,
                                                 @Field("page") String page, @Field("limit") String limit);

    /**
     * 币币交易-币币订单-删除单个未完成订单
     * @param order_id  订单编号
     * @param market   币种id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/delete-single-pending.json")
    Observable<BaseMyServiceEntity> deleteSingleOrder(@Field("order_id") String order_id, @Field("market") String market);

    /**
     * 币币交易-币币订单-删除全部未完成订单
     * @param market   币种id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/order/delete-all-pending.json")
    Observable<BaseMyServiceEntity> deleteAllPending(@Field("market") String market);

    /**
     * 法币交易大厅数据
     * @param buy_or_sell 买卖方向  1买入，2卖出 必传
     * @param asset 资产类型  必传
     * @param amount 资产数量  不是必传
     * @param pay_type 支付方式    不是必传
     * @param user_id
     * @param page
     * @param limit
     * @param search_num//按交易数量范围搜索  [浮点1,浮点2] 注：后端处理，请求传该参数时请不要自定义结构
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/glist.json")
    Observable<LegalCurrencyADListEntity> LegalCurrencyADList(@Field("sell_or_buy") String buy_or_sell, @Field("asset") String asset, @Field("amount") String amount,
                                                              @Field("pay_type") String pay_type, @Field("user_id") String user_id,
                                                              @Field("page") String page, @Field("limit") String limit,@Field("adv_amount") String search_num);

    /**
     * 法币-校验广告是否可购买
     * @param adv_id 广告id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/ajax-check-adv.json")
    Observable<BaseMyServiceEntity> LegalCurrencyCheckCanBuyAd(@Field("adv_id") String adv_id,
                                                               @Field("left_amount") String left_amount,
                                                               @Field("price") String price,
                                                               @Field("limit_min") String limit_min,
                                                               @Field("limit_max") String limit_max);

    /**
     * 法币-广告管理-我的广告列表
     * @param state  状态 -1下架，1上架，2已删除，3个人实名不通过，4公司实名不通过 ,默认全部
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/user-adv-list.json")
    Observable<LegalCurrencyADMyListEntity> legalCurrencyADMyList(@Field("state") String state, @Field("id") String id,
                                                                  @Field("asset") String asset, @Field("fb") String fb,
                                                                  @Field("sell_or_buy") String sell_or_buy,
                                                                  @Field("page") String page, @Field("limit") String limit);


    /**
     * 法币交易首页-广告主认证
     * @param pay_pwd 支付密码
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/be-trader.json")
    Observable<BaseMyServiceEntity> legalCurrencyADBeTrader(@Field("pay_pwd") String pay_pwd);

    /**
     * /v1/trade/change-status.json
     * 法币-广告管理-改变广告状态
     * @param id ⼴广告id 如有id，必传,如无id，必不传
     * @param type ⻚页⾯面类型 1.列表上下架、 2编辑广告详情状态修改 必传
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/change-status.json")
    Observable<BaseMyServiceEntity> legalCurrencyADChangeStatus(@Field("id") String id, @Field("type") String type);


    /**
     * 法币-广告管理- 广告详情编辑
     * @param id 广告id 有id为编辑，无id为新增
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/adv-detail-edit.json")
    Observable<LegalCurrencyADInfoEditEntity> legalCurrencyADInfoEdit(@Field("id") String id);

    /**
     *  /v1/trade/padv.json
     * @param id ⼴告id，有id为编辑，无id为新增
     * @param pay_pwd ⽀付密码 （必传，需要验证）
     * @param amount 上架交易数量
     * @param asset 资产类型
     * @param price 单价
 * @param fb 商家法币类型 如cny、hkd等
     * @param limit_min 单笔最低数量
     * @param limit_max 单笔最高数量
     * @param region 交易区域 -1不限，有对应区域id为指定区域
     * @param sell_or_buy 买卖方向 1买入，2卖出
 * @param pay_type 支付⽅方式 1微信，2⽀付宝, 3银⾏行行卡, 多种⽀支持以逗号分割
     * @param max_pay_time 最⼤支付时间 可选【15、30、45、60】
     * @param kyc_level_need 指定交易用户认证条件 -1不限制，1个人、2企业认证通过
     * @param remark 广告注释
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/padv.json")
    Observable<BaseMyServiceEntity> legalCurrencyADSet(@Field("id") String id,
                                                       @Field("pay_pwd") String pay_pwd,
                                                       @Field("amount") String amount,
                                                       @Field("asset") String asset,
                                                       @Field("price") String price,
                                                       @Field("fb") String fb,
                                                       @Field("limit_min") String limit_min,
                                                       @Field("limit_max") String limit_max,
                                                       @Field("region") String region,
                                                       @Field("sell_or_buy") String sell_or_buy,
                                                       @Field("pay_type") String pay_type,
                                                       @Field("max_pay_time") String max_pay_time,
                                                       @Field("kyc_level_need") String kyc_level_need,
                                                       @Field("remark") String remark);

    /**
     * 获取用户交易权限
     * @return
     */
    @POST(version +"/trade/user-trade-limit.json")
    Observable<UserTradeLimitEntity> userTradeLimit();

    /**
     * 交易额度调整-交易额度调整记录
     * @param type
     * @param end_time
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/ed-limit-list.json")
    Observable<UserTradeLimitListEntity> userTradeLimitList(@Field("type") String type, @Field("end_time") String end_time,
                                                            @Field("page") String page, @Field("limit") String limit);

    /**
     * 法币-平台-法币订单
     * @param sell_or_buy 订单方向 1买入 2卖出 必传
     * @param status 广告状态 1未付款、2待放币、3放币中、4申诉中
     * @param order_id 订单号
     * @param asset 资产币找
     * @param fb 法币类型
     * @param start_time 开始时间
     * @param end_time 结束时间
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/order-list.json")
    Observable<LegalCurrencyOrderListEntity> LegalCurrencyOrderList(@Field("status") String status,
                                                                    @Field("order_id") String order_id,
                                                                    @Field("asset") String asset,
                                                                    @Field("fb") String fb,
                                                                    @Field("sell_or_buy") String sell_or_buy,
                                                                    @Field("start_time") String start_time,
                                                                    @Field("end_time") String end_time,
                                                                    @Field("page") String page,
                                                                    @Field("limit") String limit,
                                                                    @Field("search_user_id") String search_user_id);


    /**
     * 法币-平台-法币订单详情
     * @param oid 订单id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/order-detail.json")
    Observable<LegalCurrencyOrderInfoEntity> legalCurrencyOrderInfo(@Field("oid") String oid);

    /**
     * 法币-信用
     * @param fb 法币类型
     * @param input_number 输入数量（CNY或者资产数量）
     * @param input_type 输入类型 输入数量类型，有 数量、法币
     * @param sell_or_buy
     * @param asset 资产类型
     * @param pay_type 支付方式
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/fast-info.json")
    Observable<LegalFastOrderInfoEntity> legalFastOrderInfo(@Field("fb") String fb,
                                                            @Field("input_number") String input_number,
                                                            @Field("input_type") String input_type,
                                                            @Field("sell_or_buy") String sell_or_buy,
                                                            @Field("asset") String asset,
                                                            @Field("pay_type") String pay_type);

    /**
     * 取消交易订单
     * @param oid 订单id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/cancel-order.json")
    Observable<BaseMyServiceEntity> LegalCurrencyOrderCanel(@Field("oid") String oid);

    /**
     * 快速买入卖出时-自动生成订单
     * @param pay_pwd 生成订单时 支付密码
     * @param amount 资产数量
     * @param adv_id 广告id
     * @param sell_or_buy 交易方向 1买入 2卖出
     * @param paytype_id 支付账号id
     * @param way 交易规则 使用名称进行展示
     * @param is_fast 1正常交易添加参数 2信用/快速交易之前的接口  不传信用测的参数按照正常交易处理
     * @param order_remark 订单备注
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/order.json")
    Observable<BaseMyServiceEntity> LegalCurrencyCreateOrder(@Field("pay_pwd") String pay_pwd,
                                                             @Field("amount") String amount,
                                                             @Field("adv_id") String adv_id,
                                                             @Field("sell_or_buy") String sell_or_buy,
                                                             @Field("paytype_id") String paytype_id,
                                                             @Field("way") String way,
                                                             @Field("is_fast") String is_fast,
                                                             @Field("order_remark") String order_remark);

    /**
     * 获取法币订单申诉原因
     * @return
     */
    @POST(version +"/trade/appeal-reason.json")
    Observable<LegalCurrencyOrderAppealReasonEntity> LegalCurrencyOrderAppealReason();


    /**
     * 申诉方申请取消申诉
     * @param oid 订单id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/cancel-appeal.json")
    Observable<BaseMyServiceEntity> LegalCurrencyOrderAppealCanel(@Field("oid") String oid);
    /**
     * 申诉方发起申诉
     * @param oid 订单的id
     * @param appeal_reason 申诉原因的type
     * @param detail 用户补充的信息
     * @param pic 上传的图片json数组
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/appeal.json")
    Observable<BaseMyServiceEntity> LegalCurrencyOrderAppeal(@Field("oid") String oid,
                                                             @Field("appeal_reason") String appeal_reason,
                                                             @Field("detail") String detail,
                                                             @Field("pic") String pic);

    /**
     * 买方-点击确认付款
     * @param oid 订单的id
     * @param pay_type 支付方式type(1支付宝 2微信 3银联)
     * @param pay_type_id 支付方式id，选择的是哪种支付方式id
     * @param pay_pwd 支付密码
     * @param pic 付款凭证截图id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/pay.json")
    Observable<BaseMyServiceEntity> LegalCurrencySurePay(@Field("oid") String oid,
                                                         @Field("pay_type") String pay_type,
                                                         @Field("pay_type_id") String pay_type_id,
                                                         @Field("pay_pwd") String pay_pwd,
                                                         @Field("pic") String pic);


    /**
     * 卖方-放行资产
     * @param oid 订单的id
     * @param pay_pwd 支付密码
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/release.json")
    Observable<BaseMyServiceEntity> LegalCurrencyOrderRelease(@Field("oid") String oid,
                                                              @Field("pay_pwd") String pay_pwd);


    /**
     * 法币-颁发信用成为广告商
     * @param status 状态 1待审核，2已通过，-1已拒绝，默认待审核
     * @param order_id 订单号
     * @param asset 资产币找
     * @param fb 法币类型
     * @param sell_or_buy 订单方向 1买入 2卖出 必传
     * @param start_time 开始时间
     * @param end_time 结束时间
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/padv.json")
    Observable<BaseMyServiceEntity> LegalCurrencyBeComeADShop(@Field("status") String status,
                                                              @Field("order_id") String order_id,
                                                              @Field("asset") String asset,
                                                              @Field("fb") String fb,
                                                              @Field("sell_or_buy") String sell_or_buy,
                                                              @Field("start_time") String start_time,
                                                              @Field("end_time") String end_time,
                                                              @Field("page") String page,
                                                              @Field("limit") String limit);
    /**
     * 法币-平台-解决异议
     * @param oid
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/agree-system-release.json")
    Observable<BaseMyServiceEntity> agreeSystemRelease(@Field("oid") String oid);

    /**
     * 法币-获取法币配置
     * @param type
     * @param asset
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/adv-basic-config.json")
    Observable<AdvBasicConfigEntity> advBasicConfig(@Field("type") String type, @Field("asset") String asset);

    /**
     * 法币-获取手续费汇率
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/adv-rate-config.json")
    Observable<TradeAdvRateConfigEntity> tradeAdvRateConfig(@Field("num") String num, @Field("asset") String asset, @Field("price") String price);

    /**
     * 法币颁发信用-
     * @param pay_pwd  支付密码
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/trade/be-trader.json")
    Observable<BaseMyServiceEntity> LegalCurrencyBeComeADShop(@Field("pay_pwd") String pay_pwd);

    /**
     * 提币
     * @param coin_type
     * @param address
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/withdraw.json")
    Observable<BaseMyServiceEntity> coinWithdraw(@Field("coin_type") String coin_type, @Field("chain_name") String chain_name, @Field("address") String address, @Field("amount") String amount, @Field("pay_pwd") String pay_pwd);

    /**
     * 提币记录接口
     * @param coin_type  币别
     * @param start_time  开始时间
     * @param end_time   结束时间
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/withdraw-list.json")
    Observable<CoinWithdrawListsEntity> coinWithdrawLists(@Field("coin_type") String coin_type, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("page") String page, @Field("limit") String limit);
    /**
     * 充币记录接口
     * @param coin_type  币别
     * @param start_time  开始时间
     * @param end_time   结束时间
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/deposit-list.json")
    Observable<CoinDepositListsEntity> coinDepositLists(@Field("coin_type") String coin_type, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("page") String page, @Field("limit") String limit);
    /**
     * 充币记录接口
     * @param coin_type  币别
     * @param start_time  开始时间
     * @param end_time   结束时间
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/deposit-list.json")
    Observable<CoinDepositListEntity> coinDepositList(@Field("coin_type") String coin_type, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("page") String page, @Field("limit") String limit);



    /**
     * 转出配置
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/ex/assets-out-config.json")
    Observable<AssetsOutConfigEntity> assetsOutConfig(@Field("key") String key);

    /**
     * 平台转转盘
     * @param key
     * @param amount
     * @param pay_pwd
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/ex/assets-out.json")
    Observable<BaseMyServiceEntity> assetsOut(@Field("key") String key, @Field("amount") String amount, @Field("pay_pwd") String pay_pwd);


    /**
     * 观沧海兑换配置
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/ex/ex-config.json")
    Observable<ExchangeConfigEntity> ExchangeConfigGet(@Field("key") String key);


    /**
     * 观沧海兑换
     * @param key
     * @param amount
     * @param pay_pwd
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/ex/order.json")
    Observable<BaseMyServiceEntity> ExchangeOrder(@Field("key") String key, @Field("amount") String amount, @Field("pay_pwd") String pay_pwd);

    /**
     * 获取用户转入币种地址
     * @param coin_type
     * @param chain_name
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/get-coin-address.json")
    Observable<CoinAddressEntity> getCoinAddress(@Field("coin_type") String coin_type, @Field("chain_name") String chain_name);

    /**
     * 添加提币地址
     * @param coin_type   币种
     * @param chain_name  链名称
     * @param address  地址
     * @param remark   备注
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/add-withdraw-address.json")
    Observable<CoinAddWithdrawAddressEntity> coinAddWithdrawAddress(@Field("coin_type") String coin_type, @Field("chain_name") String chain_name, @Field("address") String address, @Field("remark") String remark);

    /**
     * 删除已保存地址
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/delete-withdraw-address.json")
    Observable<BaseMyServiceEntity> coinDeleteWithdrawAddress( @Field("id") String id);

    /**
     * 获取提币地址列表
     * @param coin_type
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/withdraw-address-list.json")
    Observable<CoinWithdrawAddressListsEntity> coinWithdrawAddressLists(@Field("coin_type") String coin_type, @Field("page") String page, @Field("limit") String limit);


    /**
     * 获取币种提现提示
     * @param coin_type
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/coin-remark.json")
    Observable<CoinRemarkEntity> coinRemarkHint( @Field("coin_type") String coin_type, @Field("chain_name") String chain_name);

    /**
     * 获取收藏资产列表
     * @param coin_base
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/get-collection-assets.json")
    Observable<CollectionAssetsEntity> collectionAssetsList(@Field("coin_base") String coin_base);

    /**
     * 收藏/取消收藏资产
     * @param asset
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/collection-change.json")
    Observable<BaseMyServiceEntity> collectionChange(@Field("asset") String asset);

    /**
     * 邀请用户列表
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/refer-user.json")
    Observable<ReferUserEntity> referUser(@Field("page") String page, @Field("limit") String limit);

    /**
     * 获取排名信息
     * @param page
     * @param limit
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/main-road-sort.json")
    Observable<UserRankingListEntity> getmainRoadRanking(@Field("page") String page, @Field("limit") String limit,
                                                         @Field("user_id") String user_id);

    /**
     * 获取问题类型
     * @return
     */
    @POST(version +"/feedback/feedback-type.json")
    Observable<FeedbackTypeEntity> feedbackType();

    /**
     * 获取问题分页列表
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/feedback/feedback-list.json")
    Observable<FeedbackListEntity> feedbackList(@Field("page") String page, @Field("limit") String limit);

    /**
     * 新建义务
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/feedback/feedback.json")
    Observable<BaseMyServiceEntity> feedbackSubmit(@Field("type") String type, @Field("voucher") String voucher, @Field("note") String note);

    /**
     * 重置邮箱
     * @param old_email
     * @param password
     * @param new_email
     * @param new_validate_code
     * @param new_sequence
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/edit-email.json")
    Observable<BaseMyServiceEntity> editEmail(@Field("old_email") String old_email, @Field("login_password") String password,
                                              @Field("new_email") String new_email, @Field("email_code") String new_validate_code,
                                              @Field("sequence") String new_sequence);

    /**
     * 绑定平台账号
     * @param login_name
     * @param login_pwd
     * @param register_number
     * @param icode
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/bind-attpcb.json")
    Observable<BaseMyServiceEntity> bindPcb(@Field("login_name") String login_name, @Field("login_pwd") String login_pwd,
                                            @Field("register_number") String register_number, @Field("icode") String icode);


    /**
     * 银行列表
     * @return
     */
    @POST(version +"/message/payment-type.json")
    Observable<PaymentTypeListEntity> getPaymentType();

    /**
     * 获取支付方式
     * @return
     */
    @POST(version +"/user/get-payment.json")
    Observable<PaymentTypePayModeEntity> getPaymentTypePayModeList();

    /**
     * 绑定支付方式
     * @return
     */
    @POST(version +"/user/payment-list.json")
    Observable<PaymentTypeUserPayModeEntity> getPaymentTypeUserPayModeList();

    /**
     * 删除支付方式
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/payment-delete.json")
    Observable<BaseMyServiceEntity> PaymentTypeDelete(@Field("payment_id") String payment_id);

    /**
     * 设置默认支付方式
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/default-payment.json")
    Observable<BaseMyServiceEntity> getPaymentTypeSetDefaultPayMode(@Field("payment_id") String payment_id);

    /**
     * 获取详情信息
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/payment-detail.json")
    Observable<PaymentTypeUserPayModeInfo> getPaymentTypeUserPayModeInfoList(@Field("payment_id") String payment_id);

    /**
     * 添加支付方式
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/user/add-payment.json")
    Observable<BaseMyServiceEntity> userAddPayment(@Field("payment_type") String payment_type, @Field("option_param") String option_param, @Field("pay_pwd") String pay_pwd);

    /**
     * 绘制每日收款柱状数据
     * @return
     */
    @FormUrlEncoded
    @POST(version +"/store-pay/day-receipt.json")
    Observable<DayReceiptEntity> getDayReceipt(@Field("start_time") String start_time, @Field("end_time") String end_time);

    //担保交易-发起
    @FormUrlEncoded
    @POST(version +"/bond/commit.json")
    Observable<BaseMyServiceEntity> bondCommit(@Field("to_user_id") String to_user_id,
                                               @Field("to_user_phone") String to_user_phone,
                                               @Field("amount") String amount,
                                               @Field("asset") String asset,
                                               @Field("pay_pwd") String pay_pwd,
                                               @Field("note") String note);

    //担保交易-确认
    @FormUrlEncoded
    @POST(version +"/bond/confirm.json")
    Observable<BaseMyServiceEntity> bondConfirm(@Field("trade_no") String trade_no,
                                                @Field("pay_pwd") String pay_pwd);

    //担保交易-详情
    @FormUrlEncoded
    @POST(version +"/bond/detail.json")
    Observable<BondDetailEntity> bondDetail(@Field("trade_no") String trade_no);

    //担保交易-获取配置
    @FormUrlEncoded
    @POST(version +"/bond/get-config.json")
    Observable<BondGetConfigEntity> bondGetConfigEntity(@Field("asset") String asset,
                                                        @Field("to_user_id") String to_user_id,
                                                        @Field("to_user_phone") String to_user_phone);

    //担保交易-列表
    @FormUrlEncoded
    @POST(version +"/bond/list.json")
    Observable<BondListEntity> bondList(@Field("page") String page,
                                        @Field("limit") String limit,
                                        @Field("status") String status,
                                        @Field("asset") String asset);

    //担保交易-撤销
    @FormUrlEncoded
    @POST(version +"/bond/revoke.json")
    Observable<BaseMyServiceEntity> bondRevoke(@Field("trade_no") String trade_no, @Field("pay_pwd") String pay_pwd);


    //验证绑定码
    @FormUrlEncoded
    @POST(version +"/user/bind-recommend-user.json")
    Observable<BaseMyServiceEntity> bindRecommend(@Field("recommend_user_id") String recommend_user_id,
                                                  @Field("recommend_phone") String recommend_phone,
                                                  @Field("login_password") String login_password);

    //申请销售员
    @FormUrlEncoded
    @POST(version +"/user/road-apply.json")
    Observable<BaseMyServiceEntity> roadApply(@Field("price") String price,@Field("business_license") String business_license,@Field("pay_pwd") String pay_pwd);

    //兑换记录
    @POST(version +"/user/exchange-volume.json")
    Observable<RoadExchangeVolumeEntity> roadExchangeVolume();


    //获取推广消息
    @POST(version +"/user/bind-recommend-info.json")
    Observable<BindRecommendInfoEntity> bindRecommendInfo();

    //输入绑定码绑定
    @FormUrlEncoded
    @POST(version +"/user/bind-recommend-user-apply.json")
    Observable<BaseMyServiceEntity> bindRecommendNoLimit(@Field("recommend_user_id") String recommend_user_id,
                                                  @Field("recommend_phone") String recommend_phone,
                                                  @Field("login_password") String login_password);

    //契约待确认列表
    @FormUrlEncoded
    @POST(version +"/user/bind-recommend-list.json")
    Observable<ApprenticeApplyListEntity> ApprenticeApplyList(@Field("page") String page,
                                                              @Field("limit") String limit,
                                                              @Field("status") String status);

    //确认探索者绑定
    @FormUrlEncoded
    @POST(version +"/user/bind-recommend-confirm.json")
    Observable<BaseMyServiceEntity> ApprenticeApplySure(@Field("child_user_id") String child_user_id,
                                                              @Field("pay_pwd") String pay_pwd);

    //退出探索者绑定
    @FormUrlEncoded
    @POST(version +"/user/bind-recommend-revoke.json")
    Observable<BaseMyServiceEntity> ApprenticeApplyQuit(@Field("child_user_id") String child_user_id,
                                                              @Field("pay_pwd") String pay_pwd);

    //获取探索者需要资产和手续费
    @FormUrlEncoded
    @POST(version +"/apprentice/adv-need-asset.json")
    Observable<ADVApprenticeNeedAssetEntity> ADVApprenticeNeedAsset(@Field("apprentice_num") String apprentice_num,
                                                                    @Field("asset_require") String asset_require,
                                                                    @Field("fee_rate") String fee_rate,
                                                                    @Field("gift_rate") String gift_rate);



    //获取发帖参数设置
    @POST(version +"/apprentice/adv-publish-config.json")
    Observable<ADVApprenticeConfigInfoEntity> ADVApprenticeConfigInfo();

    //组长-成员管理
        //获取员工挂卖单值
        @POST(version +"/user/master-unit.json")
        Observable<ApprenticeUnitPriceEntity> apprenticeUnitPrice();
        //修改单笔配置
        @FormUrlEncoded
        @POST(version +"/user/set-master-limit.json")
        Observable<BaseMyServiceEntity> apprenticeAdd(@Field("asset_limit") String asset_limit);
        //删除资产
        @FormUrlEncoded
        @POST(version +"/user/del-master-limit.json")
        Observable<BaseMyServiceEntity> apprenticeDelete(@Field("asset") String asset);
        //获取探索员账户自由超过设置的记录
        @POST(version +"/user/master-limit-list.json")
        Observable<MasterLimitListEntity> apprenticeLimitList();
        //卖单
        @FormUrlEncoded
        @POST(version +"/user/master-exchange.json")
        Observable<BaseMyServiceEntity> apprenticeExchange(@Field("num") String num,
                                                           @Field("pay_pwd") String pay_pwd);


    //获取探索者广告列表
    @FormUrlEncoded
    @POST(version +"/apprentice/apprentice-adv-list.json")
    Observable<ADVListGetEntity> ADVApprentinceListGet(@Field("page") String page,
                                                        @Field("limit") String limit);
    //获取我的探索者广告列表
    @FormUrlEncoded
    @POST(version +"/apprentice/user-adv-list.json")
    Observable<ADVUserListGetEntity> ADVApprentinceUserListGet(@Field("status") String status,
                                                              @Field("page") String page,
                                                              @Field("limit") String limit);

    //快速发布探索者广告
    @FormUrlEncoded
    @POST(version +"/apprentice/adv-apprentice.json")
    Observable<BaseMyServiceEntity> ADVApprentinceSend(@Field("apprentice_num") String apprentice_num,
                                                                  @Field("asset_require") String asset,
                                                                  @Field("need_apprentice_require") String need_apprentice_require,
                                                                  @Field("fee_rate") String fee_rate,
                                                                  @Field("remark") String remark,
                                                                  @Field("pay_pwd") String pay_pwd,
                                                                  @Field("gift_rate") String gift_rate);
    //购买广告
    @FormUrlEncoded
    @POST(version +"/apprentice/buy-apprentice.json")
    Observable<BaseMyServiceEntity> ADVApprenticeBuy(@Field("adv_id") String apprentice_num,
                                                    @Field("pay_pwd") String pay_pwd);
    //取消募集
    @FormUrlEncoded
    @POST(version +"/apprentice/revoke-apprentice.json")
    Observable<BaseMyServiceEntity> ADVApprenticeBuyCancel(@Field("adv_id") String adv_id);

    //获取探索者成交信息
    @FormUrlEncoded
    @POST(version +"/apprentice/can-buy-apprentice.json")
    Observable<BaseMyServiceEntity> ADVApprenticeIsCanBuy(@Field("adv_id") String adv_id);

}
