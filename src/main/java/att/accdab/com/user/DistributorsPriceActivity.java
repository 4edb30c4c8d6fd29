/*
 * Displays the static activity_distributors_price layout and adds no behaviour beyond the platform
 * Activity.
 */
package att.accdab.com.user;

import android.app.Activity;
import android.os.Bundle;

import att.accdab.com.R;

public class DistributorsPriceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributors_price);
    }
}
