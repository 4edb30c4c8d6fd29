/*
 * Holds an image verification reply: the pic and the pic_token that goes with it.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

public class ImageMessageCodeEntity extends BaseMyServiceEntity {

    /**
     * Reads the JSON key data into mRoot, which starts as an empty Root built through this
     * enclosing instance.
     */
    @SerializedName("data")
    public   Root mRoot = new Root();
    
    public  class Root {
        public String pic;

        public String pic_token;
    }
}
