package att.accdab.com;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Makes the host's spinners tell their listener of a new selection as a phone does: at the next layout, and
 * only when the selection changed. Robolectric's own shadow calls the listener at once on every setSelection,
 * which never settles for a listener that selects again (InternationalPhoneView's locked area code).
 */
@Implements(AbsSpinner.class)
public class DeviceLikeSpinner extends ShadowAbsSpinner {

    @RealObject
    private AbsSpinner realSpinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        reflector(AbsSpinnerReflector.class, realSpinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface AbsSpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
