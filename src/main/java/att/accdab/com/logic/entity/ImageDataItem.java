/*
 * Plain holder for an image name and its URL, with no JSON mapping annotations.
 */
package att.accdab.com.logic.entity;

public class ImageDataItem {
    public String image;
    public String imgUrl;
}
