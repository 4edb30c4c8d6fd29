/*
 * Abstract base that adds nothing to BaseAdapter.
 */
package att.accdab.com.adapter;

import android.widget.BaseAdapter;

public abstract class MyBaseAdapter extends BaseAdapter {
}
