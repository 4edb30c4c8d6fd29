/*
 * Drives the app's complaint and feedback screens under Robolectric and checks what lands in the
 * shared store's complaint and feedback lists. Some tests file a complaint directly through the
 * phone request in complained so the screens under test have data. Others fill the forms through
 * select and addPicture and read the result back with lastOf. The detail helper opens a list's
 * first complaint and is shared by the filing, revoking and answering tests. Several assertions
 * read the same map object the store holds, so status changes made by the app show up in a map
 * fetched earlier.
 */
package att.accdab.com;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import att.accdab.com.user.BeComplaintListActivity;
import att.accdab.com.user.ComplaintAddUserActivity;
import att.accdab.com.user.ComplaintInfoActivity;
import att.accdab.com.user.ComplaintListActivity;
import att.accdab.com.user.ComplaintNoteActivity;
import att.accdab.com.user.SendProblemActivity;
import att.accdab.com.user.SendProblemListActivity;
import att.accdab.com.user.ShopComplaintsSubmitActivity;
import att.accdab.com.user.UserExplainActivity;
import att.accdab.server.Store;

import static att.accdab.com.AppFixture.click;
import static att.accdab.com.AppFixture.follow;
import static att.accdab.com.AppFixture.fromTheMemberTab;
import static att.accdab.com.AppFixture.fromTheirPhone;
import static att.accdab.com.AppFixture.logIn;
import static att.accdab.com.AppFixture.member;
import static att.accdab.com.AppFixture.picture;
import static att.accdab.com.AppFixture.tap;
import static att.accdab.com.AppFixture.text;
import static att.accdab.com.AppFixture.toastSays;
import static att.accdab.com.AppFixture.type;
import static att.accdab.com.AppFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The complaint and feedback jobs H1-H6, between two members of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest extends JobTest {


    /** Adds a picture to a picture grid from the gallery, waiting until the grid shows it. */
    private static void addPicture(Activity screen, int gridId) throws Exception {
        // The grid's last adapter item is the add tile. Its index is taken before the pick, and
        // the wait ends when that index holds a picture, which means the add tile has moved on.
        GridView grid = screen.findViewById(gridId);
        int tile = grid.getAdapter().getCount() - 1;
        tap(grid.getChildAt(tile).findViewById(R.id.upload_more_image_item_img));
        // The picker is matched by the "UploadImageAdapter" label, and the bitmap comes from the
        // fixture's default picture.
        AppFixture.pickFromGallery(screen, "UploadImageAdapter", picture());
        waitUntil("the picture", () -> grid.getAdapter().getItem(tile) != null);
    }

    /** Picks the option with the label in a drop-down. */
    private static void select(Activity screen, int spinnerId, String label) {
        android.widget.Spinner spinner = screen.findViewById(spinnerId);
        // Options load asynchronously, so iterating before the adapter fills would find nothing
        // and throw.
        waitUntil(label, () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Each option's view is built and searched for the label text, so the match works
            // whatever the adapter's item objects are.
            if (AppFixture.find(spinner.getAdapter().getView(i, null, spinner), label) != null) {
                spinner.setSelection(i);
                // Idling the main looper runs the selection listener, which shows or hides the
                // form's reason-specific fields before the caller checks them.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no option shows the label.
        throw new AssertionError("no option " + label);
    }

    /** The last complaint the member filed. */
    private Map<String, Object> lastOf(Store.User author) {
        // Scans every complaint and keeps the last one by this author; it returns null when the
        // author has filed none.
        Map<String, Object> last = null;
        for (Map<String, Object> filed : store.complaints) {
            last = author.id.equals(filed.get("user_id")) ? filed : last;
        }
        return last;
    }

    /** The author files a user complaint about the target from their phone, with a picture. */
    private Map<String, Object> complained(Store.User author, Store.User target, String type) throws Exception {
        // The voucher is the uploaded picture's reference from the author's phone, Base64-encoded
        // over its UTF-8 bytes as the request expects.
        String voucher = java.util.Base64.getEncoder().encodeToString(AppFixture.uploadedFromTheirPhone(author).getBytes("UTF-8"));
        com.google.gson.JsonObject answer = fromTheirPhone(author, "complaint/complaint.json", "num", target.registerNumber, "phone", target.phone,
                "wtype", "1", "complaint_type", type, "content", "收款后不发货", "voucher", voucher, "btype", "14",
                "pay_pwd", att.accdab.com.attexlogic.moudel.util.Md5Tool.md5("123456"));
        // The reply is the assertion message so a refusal shows the server's text; the filed map
        // is then read back from the store rather than from the reply.
        assertEquals(answer.toString(), "01", answer.get("code").getAsString());
        return lastOf(author);
    }

    /** The first row of a complaint list opens the complaint's detail. */
    private static ComplaintInfoActivity detail(Activity list) {
        ListView rows = list.findViewById(R.id.activity_complaint_list);
        waitUntil("the complaint", () -> rows.getChildCount() > 0);
        // Tapping the info link starts the detail for a result, so the intent is taken from
        // getNextStartedActivityForResult.
        tap(rows.getChildAt(0).findViewById(R.id.activity_complaint_list_item_info));
        // The detail is built from that intent with setup(), which runs its lifecycle to resumed,
        // so its requests start.
        ComplaintInfoActivity detail = Robolectric.buildActivity(ComplaintInfoActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // A non-empty note shows the detail has loaded.
        waitUntil("the detail", () -> text(detail, R.id.activity_complaint_info_note).length() > 0);
        return detail;
    }

    /**
     * Filing through the form with reason 商家 and four pictures stores the target's id, the reason
     * and status 待处理. The detail then shows all four pictures, so none are dropped on upload or
     * display.
     */
    @Test
    public void complainAboutAUserWithFourPicturesAndSeeThemAllOnItsDetail() throws Exception {
        Store.User author = member("13400000001");
        Store.User target = member("13400000002");
        logIn(author);
        ComplaintAddUserActivity form = fromTheMemberTab(R.id.fragment_main_member_tou_su, ComplaintAddUserActivity.class);
        type(form, R.id.activity_complaint_user_member_number, target.registerNumber);
        type(form, R.id.activity_complaint_user_member_phone, target.phone);
        select(form, R.id.activity_complaint_user_spinner, "商家");
        type(form, R.id.activity_complaint_user_note, "收款后不发货");
        for (int n = 0; n < 4; n++) {
            addPicture(form, R.id.activity_upload_image_list);
        }
        click(form, R.id.activity_complaint_user_btn);
        waitUntil("the complaint", form::isFinishing);
        ComplaintInfoActivity detail = detail(follow(form, ComplaintListActivity.class));
        Map<String, Object> filed = lastOf(author);
        assertEquals(target.id, filed.get("be_user_id"));
        assertEquals("商家", filed.get("reason"));
        assertEquals("待处理", filed.get("status_str"));
        android.widget.GridView pictures = detail.findViewById(R.id.activity_upload_image_list);
        waitUntil("the four pictures", () -> pictures.getChildCount() == 4);
    }

    /**
     * Each reason asks for its own fields: 未发货 shows the order number group and is refused without
     * it, and 冒用身份 shows the ID group and is refused without an ID photo. A wrong pay password is
     * refused last. The filed complaint records type "4", the reason, the ID number and one ID
     * picture.
     */
    @Test
    public void aMemberComplaintAsksForWhatItsReasonNeeds() throws Exception {
        Store.User author = member("13400000003");
        Store.User target = member("13400000004");
        logIn(author);
        ShopComplaintsSubmitActivity form = fromTheMemberTab(R.id.fragment_main_member_tou_su_new, ShopComplaintsSubmitActivity.class);
        waitUntil("the notice", () -> text(form, R.id.activity_shop_complaints_submit_txt).length() > 0);
        type(form, R.id.activity_shop_complaints_submit_member, target.registerNumber);
        type(form, R.id.activity_shop_complaints_submit_phone, target.phone);
        type(form, R.id.activity_shop_complaints_submit_note, "冒用我的身份注册");
        type(form, R.id.activity_shop_complaints_submit_password, "123456");
        select(form, R.id.activity_complaint_user_spinner, "未发货");
        assertEquals(View.VISIBLE, form.findViewById(R.id.viewgroup_edit_order_no).getVisibility());
        click(form, R.id.activity_shop_complaints_submit_btn);
        waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("订单号不能为空"));
        select(form, R.id.activity_complaint_user_spinner, "冒用身份");
        assertEquals(View.VISIBLE, form.findViewById(R.id.viewgroup_people_id).getVisibility());
        // Typing the ID number alone is not enough; the next refusal asks for the photo.
        type(form, R.id.edit_people_id, "44030519900101123X");
        click(form, R.id.activity_shop_complaints_submit_btn);
        waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请上传身份证照片"));
        addPicture(form, R.id.activity_upload_image_list_people_id);
        type(form, R.id.activity_shop_complaints_submit_password, "654321");
        click(form, R.id.activity_shop_complaints_submit_btn);
        waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付密码错误"));
        type(form, R.id.activity_shop_complaints_submit_password, "123456");
        click(form, R.id.activity_shop_complaints_submit_btn);
        waitUntil("the complaint", form::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> filed = lastOf(author);
        assertEquals("4", filed.get("complaint_type"));
        assertEquals("冒用身份", filed.get("reason"));
        assertEquals("44030519900101123X", filed.get("idcard_no"));
        assertEquals(1, ((List<?>) filed.get("idcard_pic")).size());
    }

    /**
     * The author sees status 待处理, the target's number and no appeal button. The one picture opens
     * full size with the voucher's first entry, and revoking through the pay password dialog marks
     * the stored complaint 已撤销.
     */
    @Test
    public void followMyComplaintAndRevokeItWithThePayPassword() throws Exception {
        Store.User author = member("13400000005");
        Store.User target = member("13400000006");
        Map<String, Object> filed = complained(author, target, "1");
        logIn(author);
        ComplaintAddUserActivity form = fromTheMemberTab(R.id.fragment_main_member_tou_su, ComplaintAddUserActivity.class);
        click(form, R.id.activity_base_right_txt);
        ComplaintInfoActivity detail = detail(follow(form, ComplaintListActivity.class));
        assertEquals("待处理", text(detail, R.id.activity_complaint_info_status));
        assertEquals(target.registerNumber, text(detail, R.id.activity_complaint_info_member_id));
        // The appeal button is for the target only, so it stays hidden on the author's own
        // complaint.
        assertEquals(View.GONE, detail.findViewById(R.id.activity_complaint_info_sheng_shu_btn).getVisibility());
        android.widget.GridView pictures = detail.findViewById(R.id.activity_upload_image_list);
        waitUntil("the picture", () -> pictures.getChildCount() == 1);
        tap(pictures.getChildAt(0));
        assertEquals(((List<?>) filed.get("voucher")).get(0),
                follow(detail, att.accdab.com.user.BigImageLookActivity.class).getIntent().getStringExtra("image"));
        click(detail, R.id.activity_complaint_info_btn);
        // The pay password dialog is tagged with its class's simple name, so renaming the class
        // changes the tag.
        android.app.DialogFragment password = (android.app.DialogFragment) detail.getFragmentManager()
                .findFragmentByTag(att.accdab.com.dialog.PayPasswordDialog.class.getSimpleName());
        ((android.widget.EditText) password.getView().findViewById(R.id.pay_password)).setText("123456");
        tap(password.getView().findViewById(R.id.send));
        waitUntil("the revoking", detail::isFinishing);
        assertEquals("已撤销", filed.get("status_str"));
    }

    /**
     * The target sees the author's number and no revoke button, answers once with a note and
     * picture, and the stored complaint becomes 已申述 with that note. Opened again, the detail no
     * longer offers the appeal button.
     */
    @Test
    public void answerAComplaintAboutMeWithAPictureOnce() throws Exception {
        Store.User author = member("13400000007");
        Store.User target = member("13400000008");
        Map<String, Object> filed = complained(author, target, "4");
        logIn(target);
        BeComplaintListActivity aboutMe = fromTheMemberTab(R.id.fragment_main_member_tou_su_record_new, BeComplaintListActivity.class);
        ComplaintInfoActivity detail = detail(aboutMe);
        assertEquals(author.registerNumber, text(detail, R.id.activity_complaint_info_member_id));
        assertEquals(View.GONE, detail.findViewById(R.id.activity_complaint_info_btn).getVisibility());
        click(detail, R.id.activity_complaint_info_sheng_shu_btn);
        UserExplainActivity answer = follow(detail, UserExplainActivity.class);
        type(answer, R.id.activity_complaint_user_note, "已按约定发货");
        addPicture(answer, R.id.activity_upload_image_list);
        click(answer, R.id.activity_complaint_user_btn);
        waitUntil("the answer", answer::isFinishing);
        assertEquals("已申述", filed.get("status_str"));
        assertEquals("已按约定发货", filed.get("explain"));
        BeComplaintListActivity answered = follow(answer, BeComplaintListActivity.class);
        assertEquals(View.GONE, detail(answered).findViewById(R.id.activity_complaint_info_sheng_shu_btn).getVisibility());
    }

    /**
     * Two complaints name the target, and one is marked revoked by setting its status to "3"
     * directly in the store map. The warning row for the target must count only the one left.
     */
    @Test
    public void violationWarningsCountTheComplaintsNotRevoked() throws Exception {
        Store.User target = member("13400000009");
        // Each author is a fresh member, so lastOf in complained returns that author's own
        // complaint.
        complained(member("13400000010"), target, "1");
        Map<String, Object> revoked = complained(member("13400000011"), target, "1");
        revoked.put("status", "3");
        logIn(member("13400000012"));
        MainActivity main = AppFixture.startApp();
        View home = main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof att.accdab.com.fragment.MainFragment).findFirst().get().getView();
        waitUntil("the home tools", () -> AppFixture.find(home, "违规警示") != null);
        tap(AppFixture.find(home, "违规警示"));
        ComplaintNoteActivity warnings = follow(main, ComplaintNoteActivity.class);
        ListView list = warnings.findViewById(R.id.activity_complaint_list);
        waitUntil("the warned member", () -> AppFixture.find(list, target.registerNumber) != null);
        // The loop keeps the last row that shows the target's number, falling back to the first
        // row; the wait above guarantees at least one such row.
        View row = list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            row = AppFixture.find(list.getChildAt(i), target.registerNumber) != null ? list.getChildAt(i) : row;
        }
        assertEquals("1", AppFixture.rowText(row, R.id.txt_be_complaint_number));
        // The note text for this one complaint reads 推荐人1次.
        assertEquals("推荐人1次", AppFixture.rowText(row, R.id.txt_be_complaint_note));
    }

    /**
     * Choosing option 6 shows 客服问题 and stores the feedback with type "7". Sending before any
     * content is refused by toast. The sent feedback then appears once in the member's own list
     * with its one picture.
     */
    @Test
    public void sendStoreProblemFeedbackAndSeeItInMyList() throws Exception {
        Store.User user = member("13400000013");
        logIn(user);
        SendProblemActivity form = fromTheMemberTab(R.id.fragment_main_member_send_problem, SendProblemActivity.class);
        AppFixture.choose(form, R.id.activity_send_problem_member_class, 6);
        assertEquals("客服问题", text(form, R.id.activity_send_problem_member_class));
        type(form, R.id.activity_send_problem_member_line1_input, "QQ 12345");
        click(form, R.id.activity_send_problem_btn);
        // The contact line alone is not enough; the content field must be filled before the form
        // sends.
        toastSays("请先填写反馈的内容");
        type(form, R.id.activity_send_problem_msg, "客服一直不回复");
        addPicture(form, R.id.activity_upload_image_list);
        click(form, R.id.activity_send_problem_btn);
        waitUntil("the feedback", form::isFinishing);
        SendProblemActivity again = follow(form, SendProblemActivity.class);
        click(again, R.id.activity_base_right_txt);
        SendProblemListActivity mine = follow(again, SendProblemListActivity.class);
        ListView list = mine.findViewById(R.id.activity_send_problem_list);
        waitUntil("my feedback", () -> list.getChildCount() == 1);
        assertTrue(AppFixture.find(list, "客服一直不回复") != null);
        Map<String, Object> feedback = store.feedback.get(store.feedback.size() - 1);
        assertEquals("7", feedback.get("type"));
        assertEquals(1, ((List<?>) feedback.get("voucher")).size());
    }
}
