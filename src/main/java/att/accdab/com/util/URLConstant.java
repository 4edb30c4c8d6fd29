/*
 * Builds web page addresses for the app's menu entries and hands each one back with a fresh token
 * attached. Every menu method fixes a path, usually under URL_base, and passes it to
 * combinationURL, combinationURL2 or combinationURL3. Each of these creates a new
 * GetTokenFlagLogic, registers a listener, then executes it, and on success calls the caller's
 * GetTokenFlagListener with the URL plus the token_flag value. On failure only a toast with the
 * message is shown, so the caller's listener is never called. The class holds no mutable state:
 * the fields are constants and the two getters return fixed addresses.
 */
package att.accdab.com.util;

import att.accdab.com.logic.net.ServerSetting;
import android.content.Context;

import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetTokenFlagLogic;
import att.accdab.com.attexlogic.moudel.util.Logger;

public class URLConstant {

    /**
     * Paths are appended right after this value with no leading slash, so the trailing slash
     * matters: URL_base + "store/map" gives ".../store/map". The literal goes through
     * ServerSetting.url first, so the final base is whatever that call returns.
     */
    public static final String URL_base = ServerSetting.url("https://m.portal.example/");
    /**
     * Built once at class load from URL_base and carries no token, because nothing is fetched for
     * it, unlike the menu methods.
     */
    public static final String URL_Register_dec = URL_base+"site/agreement";
    /**
     * Also resolved through ServerSetting.url. getUploadBarterPictureUrl resolves its own full
     * address separately rather than building on this field.
     */
    public static final String uploadImageUrl = ServerSetting.url("https://upload.portal.example/v1/");

    /**
     * Paths with no query string, like this one, go to combinationURL, which joins the token with
     * '?', giving home/my-account?token=<token_flag>.
     */
    public static void UserCenterMenu1(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "home/my-account";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu1(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/registered-merchant";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu2(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/map";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu3(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/receipt-qrcode";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu4(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu5(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu6(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/deal";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu7(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu8(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/merchant-price";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    /**
     * This BusinessMenu15 takes no store number and opens store/relation. The overload with a
     * storeNo opens store/partner-become, so the argument list decides the page.
     */
    public static void BusinessMenu15(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/relation";
        combinationURL(mContext, url, getTokenFlagListener);
    }


    public static void BusinessMenu9(Context mContext,  final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/registered-distributor";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessShouKuangRecode(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/receipt-account";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    /**
     * The path already carries ?self=1, so combinationURL2 is used and the token is joined with
     * '&', giving receipt-account?self=1&token=<token_flag>. Passing such a path to combinationURL
     * would produce a second '?'.
     */
    public static void BusinessGeRenShouKuangRecode(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/receipt-account?self=1";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void BusinessOrderRecode(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/order-list?is_store=1";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void BusinessSendProblem(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/feedback";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void ShengQingRecode(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/registered-distributor-list";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void OperationZiChangQuan(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "home/pay-asset?id=5";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    /**
     * Arguments fill the format in order, so index becomes type, id becomes trade_type and
     * tradeCode becomes id. With "1", "2", "3" the result is
     * operation/deal?type=1&trade_type=2&id=3&token=<token_flag>. Values are inserted as given,
     * without URL encoding.
     */
    public static void OperationTrade(Context mContext, String index, String id, String tradeCode, final GetTokenFlagListener getTokenFlagListener){
        String tmp = String.format("operation/deal?type=%s&trade_type=%s&id=%s", index, id, tradeCode);
        String url = URL_base + tmp;
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    /**
     * Requests the same operation/deal page as BusinessMenu6.
     */
    public static void BusinessMenu10(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/deal";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu11(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu12(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/partner";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu13(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/registered-distributor-list";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void BusinessMenu14(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/registered-merchant-become";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    /**
     * storeNo is concatenated unencoded. With "S01" the result is
     * store/partner-become?store_no=S01&token=<token_flag>.
     */
    public static void BusinessMenu15(Context mContext, String storeNo, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "store/partner-become?store_no=" + storeNo;
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    /**
     * The operationMenu methods with a path differ only in the type value of operation/info. Since
     * each of those paths already has a query string, they go through combinationURL2.
     */
    public static void operationMenu1(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=GC";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu2(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=PR";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu3(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=TC";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu4(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=CP";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu5(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=FZ";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu6(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=CD";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu7(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=PF";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu8(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=ATT";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu9(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=WNW";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu10(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=ASC";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu11(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=MDZ";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu12(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=MDY";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu21(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=DDD";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu22(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "operation/info?type=TAX";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu13(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu14(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu15(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu16(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu17(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu18(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu19(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    public static void operationMenu20(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "";
        combinationURL2(mContext, url, getTokenFlagListener);
    }

    /**
     * An absolute address outside URL_base. combinationURL still fetches a token and appends
     * ?token= to it.
     */
    public static void FunctionDesmenu1(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = "https://www.intro.example/";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void FunctionDesmenu2(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        // The same applies to this PDF address: it ends up with ?token=<token_flag> after .pdf.
        String url = "https://docs.guide.example/web/doc/pdf/manual.pdf";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void Setting1(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "home/login-password";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    public static void Setting2(Context mContext, final GetTokenFlagListener getTokenFlagListener){
        String url = URL_base + "home/pay-password";
        combinationURL(mContext, url, getTokenFlagListener);
    }

    /**
     * Meant only for paths with no query string, since it always joins with '?'. A new
     * GetTokenFlagLogic is made per call, so separate calls fetch tokens independently. The
     * listener is set before execute so that the result has somewhere to go.
     */
    public static void combinationURL(Context mContext, final String url, final GetTokenFlagListener getTokenFlagListener){
        // Declared final so the anonymous listener can read mGetTokenFlagEntity from this same
        // instance once the request succeeds.
        final GetTokenFlagLogic getTokenFlagLogic = new GetTokenFlagLogic();
        getTokenFlagLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The URL is logged before the token is appended, so the token itself does not
                // appear in this log line.
                Logger.debug("URLConstant", url);
                // getTokenFlagSuccess is reached only from here, so the caller gets no callback at
                // all when the token request fails.
                getTokenFlagListener.getTokenFlagSuccess(url + "?token=" + getTokenFlagLogic.mGetTokenFlagEntity.token_flag);
            }

            @Override
            public void onFailed(String message, String code) {
                // The toast shows message rather than code.
                MessageShowMgr.showToastMessage(message);
            }
        });
        getTokenFlagLogic.execute(mContext);
    }

    /**
     * Counterpart of combinationURL for paths that already contain '?', joining the token with
     * '&'. With home/pay-asset?id=5 it yields home/pay-asset?id=5&token=<token_flag>.
     */
    public static void combinationURL2(Context mContext, final String url, final GetTokenFlagListener getTokenFlagListener){
        final GetTokenFlagLogic getTokenFlagLogic = new GetTokenFlagLogic();
        getTokenFlagLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                Logger.debug("URLConstant", url);
                getTokenFlagListener.getTokenFlagSuccess(url + "&token=" + getTokenFlagLogic.mGetTokenFlagEntity.token_flag);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getTokenFlagLogic.execute(mContext);
    }

    /**
     * Picks the separator at run time from the URL itself, so it handles either kind of path:
     * store/map gets ?token= and store/receipt-account?self=1 gets &token=. No menu method in this
     * class calls it.
     */
    public static void combinationURL3(Context mContext, final String url, final GetTokenFlagListener getTokenFlagListener){
        final GetTokenFlagLogic getTokenFlagLogic = new GetTokenFlagLogic();
        getTokenFlagLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // append the token with '&' if the url already has a query string
                if(url.indexOf("?") != -1){
                    Logger.debug("URLConstant", url);
                    getTokenFlagListener.getTokenFlagSuccess(url + "&token=" + getTokenFlagLogic.mGetTokenFlagEntity.token_flag);
                }else {
                    Logger.debug("URLConstant", url);
                    getTokenFlagListener.getTokenFlagSuccess(url + "?token=" + getTokenFlagLogic.mGetTokenFlagEntity.token_flag);

                }

            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getTokenFlagLogic.execute(mContext);
    }

    /**
     * Receives the finished address, path plus token, and the caller decides what to open with it.
     * There is no failure method, because failures end in a toast inside this class.
     */
    public interface GetTokenFlagListener{
        void getTokenFlagSuccess(String url);
    }

    /**
     * Returns a fixed absolute address with no token and no network call, unlike the menu methods.
     */
    public static String getATTSource(){
        return "https://mall.guide.example/web/sc_list.html";
    }


    /**
     * Read twice by UploadBarterPictureTool.uploadFile, once for the log and once for the POST, so
     * ServerSetting.url runs on each read.
     */
    public static String getUploadBarterPictureUrl(){
        return ServerSetting.url("https://upload.portal.example/v1/index/picture.json");

    }
}
