/*
 * A plain holder pairing an image string with an image URL.
 */
package att.accdab.com.attexlogic.moudel.entity;

public class ImageDataItem {
    public String image;
    public String imgUrl;

}
