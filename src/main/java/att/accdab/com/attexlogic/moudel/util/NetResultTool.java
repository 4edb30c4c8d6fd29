/*
 * Parses server replies given as JSON strings in three shapes: replies with an error field and a
 * result, pushed messages with a method and params, and replies with code, msg and data fields.
 * checkResultJsonFormat picks the shape from the keys present. The matching fromJson method then
 * fills a plain result object and, unless the data type code is "4", copies the payload out as a
 * string chosen by code "1", "2" or "3". Parse failures are printed and swallowed, so callers get
 * an object filled only up to the failing step.
 */
package att.accdab.com.attexlogic.moudel.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求结果处理工具类
 */
public class NetResultTool {

    /**
     * 结果的json格式分类
     */
    public static final String ResultJsonFormat_Def = "1";           //默认

    public static final String ResultJsonFormat_Subscribe = "2";     //订阅消息

    public static final String ResultJsonFormat_MyService = "3";


    /**
     * 解析出来后的实体分类
     */
    public static final String DataTypeString = "1";//字符串类型
    public static final String DataTypeObject = "2";//对象类型
    public static final String DataTypeArray = "3"; //数组类型
    public static final String DataTypeNoSure = "4";//不确定类型


    /**
     * "method" is checked before "encrypt", so a reply with both counts as a subscription; text
     * that is not a JSON object returns an empty string.
     */
    public static String checkResultJsonFormat(String jsonStr) {
        JSONObject jsonObject;
        String resultJsonFormat = "";
        try {
            jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("method")) {
                resultJsonFormat = ResultJsonFormat_Subscribe;
            } else {
                if (jsonObject.has("encrypt")) {
                    resultJsonFormat = ResultJsonFormat_MyService;
                }else{
                    resultJsonFormat = ResultJsonFormat_Def;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultJsonFormat;
    }


    static public class ServiceResultByDef {
        public int    id;               //请求时返回的值，客户端原始返回
        public String errorMsg;         //错误消息
        public String errorCode;        //错误代码
        public String resultEntityStr;  //服务器返回的数据实体String
    }

    static public class ServiceResultBySubscribe {
        public int id;
        public String method;
        public String params;
    }

    static public class ServiceResultByMyService {
        public String code;             //错误代码
        public String msg;              //错误消息
        public String encrypt  = "0";   //是否是对称加密传输
        public String totalPage= "0";
        public String resultEntityStr;  //服务器返回的数据实体String
    }


    public static ServiceResultByDef fromJsonByDefMode(String jsonStr, String entityDataReturnType) {
        JSONObject jsonObject;
        ServiceResultByDef serviceResult = new ServiceResultByDef();
        try {
            jsonObject = new JSONObject(jsonStr);

            // This is read before id, so a reply without an error key throws here and id stays 0.
            // The text "null" marks success, which is what getString returns for a JSON null on
            // Android's org.json.
            String error = jsonObject.getString("error");

            //请求时返回的值，客户端原始返回
            serviceResult.id = jsonObject.getInt("id");

            if (error.equals("null")) {     //请求成功  “error”:null
                serviceResult.errorMsg  = "";
                serviceResult.errorCode = "";
                // Code "4" skips extraction and leaves resultEntityStr null.
                if (!entityDataReturnType.equals("4")) {//已确定数据元
                    // A missing or mistyped result throws inside getEntityStr and is caught below,
                    // which also leaves resultEntityStr null.
                    serviceResult.resultEntityStr = getEntityStr(jsonStr, entityDataReturnType);
                }
            }
            else {                          //请求失败   “error”:{......}
                //错误消息
                String errorMsg = jsonObject.getJSONObject("error").getString("message");
                //错误代码
                String errorCode = jsonObject.getJSONObject("error").getString("code");

                serviceResult.errorMsg  = errorMsg;
                serviceResult.errorCode = errorCode;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return serviceResult;
    }

    public static ServiceResultBySubscribe fromJsonByBySubscribe(String jsonStr, String entityDataReturnType) {
        JSONObject jsonObject;
        ServiceResultBySubscribe serviceResult = new ServiceResultBySubscribe();
        try {
            jsonObject = new JSONObject(jsonStr);

            // id is read as text first so that a JSON null can be detected; in that case id keeps
            // its default of 0.
            String id = jsonObject.getString("id");

            if (!id.equals("null")) {
                serviceResult.id = jsonObject.getInt("id");
            }

            // A reply without an id key throws before this line, so method and params stay unset.
            serviceResult.method = jsonObject.getString("method");

            if (!entityDataReturnType.equals("4")) {//已确定数据元
                serviceResult.params = getEntityStrBySubscribe(jsonStr, entityDataReturnType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return serviceResult;
    }

    public static ServiceResultByMyService fromJsonByMyServiceMode(String jsonStr, String entityDataReturnType) {
        JSONObject jsonObject;
        ServiceResultByMyService serviceResult = new ServiceResultByMyService();
        try {
            jsonObject = new JSONObject(jsonStr);

            // Fields are read in this order, and a missing key stops the rest. Later fields keep
            // their defaults; for example, encrypt and totalPage stay "0".
            serviceResult.code = jsonObject.getString("code");
            serviceResult.msg  = jsonObject.getString("msg");

            serviceResult.encrypt    = jsonObject.getString("encrypt");
            serviceResult.totalPage  = jsonObject.getString("totalPage");

            if (!entityDataReturnType.equals("4")) {//已确定数据元
                serviceResult.resultEntityStr = getEntityStrByMyService(jsonStr, entityDataReturnType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return serviceResult;
    }

    /**
     * Parses the whole reply again and reads "result" as a string, object or array according to
     * the type code; any other code returns an empty string.
     */
    private static String getEntityStr(String jsonStr, String entityDataReturnType) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        String returnStr = "";

        if (entityDataReturnType.equals("1")) {
            returnStr = jsonObject.getString("result");
        }
        else if (entityDataReturnType.equals("2")) {
            returnStr = jsonObject.getJSONObject("result").toString();
        }
        else if (entityDataReturnType.equals("3")) {
            returnStr = jsonObject.getJSONArray("result").toString();
        }

        return returnStr;
    }

    /**
     * Works like getEntityStr but reads the "params" key of a pushed message.
     */
    private static String getEntityStrBySubscribe(String jsonStr, String entityDataReturnType) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        String returnStr = "";

        if (entityDataReturnType.equals("1")) {
            returnStr = jsonObject.getString("params");
        }
        else if (entityDataReturnType.equals("2")) {
            returnStr = jsonObject.getJSONObject("params").toString();
        }
        else if (entityDataReturnType.equals("3")) {
            returnStr = jsonObject.getJSONArray("params").toString();
        }

        return returnStr;
    }

    /**
     * Works like getEntityStr but reads the "data" key.
     */
    private static String getEntityStrByMyService(String jsonStr, String entityDataReturnType) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        String     returnStr  = "";

        if (entityDataReturnType.equals("1")) {
            returnStr = jsonObject.getString("data");
        }
        else if (entityDataReturnType.equals("2")) {
            returnStr = jsonObject.getJSONObject("data").toString();
        }
        else if (entityDataReturnType.equals("3")) {
            returnStr = jsonObject.getJSONArray("data").toString();
        }

        return returnStr;
    }

}
