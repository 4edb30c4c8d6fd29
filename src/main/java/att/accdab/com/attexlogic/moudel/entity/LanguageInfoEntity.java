/*
 * Holds a reply with one string per locale, en_US and zh_CN, read from the JSON key data into
 * mRoots.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

public  class LanguageInfoEntity extends BaseMyServiceEntity{

    @SerializedName("data")
    public  Roots mRoots = new Roots();

    /**
     * An inner class, so it can only be created with an enclosing entity, as the initializer above
     * does.
     */
    public  class Roots {
        public String en_US;

        public String zh_CN;
    }
}
