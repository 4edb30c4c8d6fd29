/*
 * Turns a scanned URL into a ShouKuanMaEntity: the "scanpp" query parameter is Base64-decoded,
 * URL-decoded and then parsed as JSON with Gson.
 */
package att.accdab.com.util;

import att.accdab.com.attexlogic.moudel.util.Logger;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.net.URLDecoder;

public class DecodeTool {


    /**
     * 根据URL解码Json
     * @param Url
     * @return
     */
    private static String decodeUrlToJson(String Url){
        String ul = StringTool.getURLParamsByName(Url, "scanpp");
        if (ul == null) {
            return "";
        }
        // Any exception becomes "", including URLDecoder.decode throwing on the null that
        // decryptBASE64 returns for an empty parameter.
        try {
            String temp= Base64Utils.decryptBASE64(ul);
            String json =  URLDecoder.decode(temp);
            return json;
        } catch (Exception e) {
            return "";
        }
    }



    public static ShouKuanMaEntity urlToShouKuanMaObjcet(String url){
        String json=decodeUrlToJson(url);
        Logger.debug("DecodeTool",json);
        Gson gson=new Gson();
        // Gson returns null for an empty string, so a URL without a usable parameter gives null
        // instead of an entity; malformed JSON throws JsonSyntaxException.
        ShouKuanMaEntity shouKuanMaEntity=gson.fromJson(json,ShouKuanMaEntity.class);
        return shouKuanMaEntity;
    }


    public static class ShouKuanMaEntity implements Serializable {
        /**
         * The JSON key "no" fills hb_no; every other key has the same name as its field.
         */
        @SerializedName("no")
        public String hb_no;
        @SerializedName("name")
        public String name;
        @SerializedName("tel")
        public String tel;
        @SerializedName("num")
        public int num;
        @SerializedName("sn")
        public String sn;
        @SerializedName("type")
        public int type;
    }





}
