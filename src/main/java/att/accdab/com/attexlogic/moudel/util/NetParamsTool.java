/*
 * Builds a JSON request body holding a method name, a numeric id and a params value that is
 * spliced in as raw JSON text.
 */
package att.accdab.com.attexlogic.moudel.util;

import com.google.gson.Gson;

/**
 * 接口请求参数工具类
 */
public class NetParamsTool {

    /**
     * 参数转Json，params原样替换占位符"%"
     *
     * @param method 服务器方法名
     * @param id
     * @param params 参数
     * @return
     */
    public static String paramsToJSON(String method, int id, String params) {

        ParamsEntity paramsEntity = new ParamsEntity();
        paramsEntity.method = method;
        paramsEntity.id = id;

        Gson gson = new Gson();
        String jsonStr = gson.toJson(paramsEntity);
        // Every quoted % token is swapped for params without quotes. For example, method "login",
        // id 1 and params "[1,2]" give {"method":"login","id":1,"params":[1,2]}, so params must
        // already be JSON.
        String j = jsonStr.replace("\"%\"", params);
        return j;
    }

    private static class ParamsEntity {
        String method;          //服务器方法名
        int id;
        String params = "%";    //占位符，序列化后替换为参数
    }
}
