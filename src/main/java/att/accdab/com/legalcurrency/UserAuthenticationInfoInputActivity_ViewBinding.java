/*
 * Binds the form fields of UserAuthenticationInfoInputActivity to views found under a root view,
 * and clears them all on unbind. Free-text inputs are bound as EditText. Several rows are bound as
 * layout containers, and a separate TextView field is bound for their text, such as sex with
 * sexTxt or work with workTxt. No click handlers are wired here, so any listeners on these rows
 * must be set by the activity.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserAuthenticationInfoInputActivity_ViewBinding implements Unbinder {
  private UserAuthenticationInfoInputActivity target;

  @UiThread
  public UserAuthenticationInfoInputActivity_ViewBinding(UserAuthenticationInfoInputActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthenticationInfoInputActivity_ViewBinding(UserAuthenticationInfoInputActivity target, View source) {
    this.target = target;

    // Each field is looked up by id and cast to its declared type. A missing id or a mismatched
    // type makes the call throw, so the layout and the field types must change together.
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // sex is bound as a LinearLayout, not as a text view; its text is reached through sexTxt.
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", LinearLayout.class);
    target.addressContext = Utils.findRequiredViewAsType(source, R.id.address_context, "field 'addressContext'", RelativeLayout.class);
    target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", EditText.class);
    // peopleIdType, peopleIdStartDate, peopleIdEndDate and phoneType are all FrameLayout
    // containers, each paired with its own Txt field below.
    target.peopleIdType = Utils.findRequiredViewAsType(source, R.id.people_id_type, "field 'peopleIdType'", FrameLayout.class);
    // The id here has a trailing underscore (people_id_) while the field is peopleId; renaming
    // either side without the other breaks the lookup.
    target.peopleId = Utils.findRequiredViewAsType(source, R.id.people_id_, "field 'peopleId'", EditText.class);
    // birthday is a RelativeLayout row whose text is held by birthdayTxt.
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", RelativeLayout.class);
    target.peopleIdStartDate = Utils.findRequiredViewAsType(source, R.id.people_id_start_date, "field 'peopleIdStartDate'", FrameLayout.class);
    target.peopleIdEndDate = Utils.findRequiredViewAsType(source, R.id.people_id_end_date, "field 'peopleIdEndDate'", FrameLayout.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", RelativeLayout.class);
    target.phoneType = Utils.findRequiredViewAsType(source, R.id.phone_type, "field 'phoneType'", FrameLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
    target.sendSms = Utils.findRequiredViewAsType(source, R.id.send_sms, "field 'sendSms'", TextView.class);
    // The same next_btn id is also bound in the checking screen. This is allowed because each
    // binding searches only its own activity's view tree.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.peopleIdTypeTxt = Utils.findRequiredViewAsType(source, R.id.people_id_type_txt, "field 'peopleIdTypeTxt'", TextView.class);
    target.peopleIdStartDateTxt = Utils.findRequiredViewAsType(source, R.id.people_id_start_date_txt, "field 'peopleIdStartDateTxt'", TextView.class);
    target.peopleIdEndDateTxt = Utils.findRequiredViewAsType(source, R.id.people_id_end_date_txt, "field 'peopleIdEndDateTxt'", TextView.class);
    target.workTxt = Utils.findRequiredViewAsType(source, R.id.work_txt, "field 'workTxt'", TextView.class);
    target.phoneTypeTxt = Utils.findRequiredViewAsType(source, R.id.phone_type_txt, "field 'phoneTypeTxt'", TextView.class);
    target.countryTxt = Utils.findRequiredViewAsType(source, R.id.country_txt, "field 'countryTxt'", TextView.class);
    // country_viewgroup is a RelativeLayout row paired with countryTxt.
    target.countryViewgroup = Utils.findRequiredViewAsType(source, R.id.country_viewgroup, "field 'countryViewgroup'", RelativeLayout.class);
    target.birthdayTxt = Utils.findRequiredViewAsType(source, R.id.birthday_txt, "field 'birthdayTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthenticationInfoInputActivity target = this.target;
    // A second unbind throws, so the binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, one for one, which drops the activity's
    // references to the views; a field added to the constructor needs a matching line here.
    target.nickName = null;
    target.name = null;
    target.sex = null;
    target.addressContext = null;
    target.detailedAddress = null;
    target.peopleIdType = null;
    target.peopleId = null;
    target.birthday = null;
    target.peopleIdStartDate = null;
    target.peopleIdEndDate = null;
    target.work = null;
    target.phoneType = null;
    target.phone = null;
    target.smsCode = null;
    target.sendSms = null;
    target.nextBtn = null;
    target.sexTxt = null;
    target.peopleIdTypeTxt = null;
    target.peopleIdStartDateTxt = null;
    target.peopleIdEndDateTxt = null;
    target.workTxt = null;
    target.phoneTypeTxt = null;
    target.countryTxt = null;
    target.countryViewgroup = null;
    target.birthdayTxt = null;
  }
}
