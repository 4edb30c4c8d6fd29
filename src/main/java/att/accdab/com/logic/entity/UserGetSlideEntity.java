/*
 * Pairs an int image value with a URL string for one slide, and carries no Gson key annotations.
 */
package att.accdab.com.logic.entity;

public class UserGetSlideEntity {
    public int resImage;
    public String url;
}
