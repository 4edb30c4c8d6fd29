/*
 * Tracks the current page for paged loading, which starts at 1, advances with nextPage, and
 * reports whether more pages remain.
 */
package att.accdab.com.util;

import java.io.Serializable;

//分页
public class PageTool implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Static, so setLimit on any instance changes the page size for every instance.
     */
    public static int mLimit = 30;

    public void setLimit(int limit) {
        mLimit = limit;
    }

    private int mPage = 1;
    private int mTotalPage = -1;

    public void initPage() {
        mPage = 1;
    }

    public int getPage() {
        return mPage;
    }

    public void nextPage() {
        mPage++;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setTotalPage(int totalPage) {
        mTotalPage = totalPage;
    }

    public boolean isHaveMoreData(){
        // -1 means the total is not known yet; with a total of 3, reaching page 4 returns false.
        if (mTotalPage == -1) {
            return true;
        } else {
            if (mTotalPage >= mPage) {
                return true;
            } else {
                return false;
            }
        }
    }
}
