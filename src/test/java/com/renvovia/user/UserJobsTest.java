/*
 * Drives the account screens end to end under Robolectric against the stub server. Each test
 * starts the program afresh in setUp, then logs a user in through ProgramHost or stays a guest. It
 * opens a screen by Router route, by link path or by explicit intent, acts on that screen's views,
 * and checks both the screen and the server's state. The server check calls the API with the same
 * token. The token field links these steps: whichever login ran last sets it, and the http helper
 * sends it. ProgramHost's waitFor, waitUntil, idle and settle run the looper until asynchronous
 * answers land, while started and nextStarted pick up what a route or tap has just started.
 */
package com.renvovia.user;

import static com.renvovia.ProgramHost.click;
import static com.renvovia.ProgramHost.idle;
import static com.renvovia.ProgramHost.nextStarted;
import static com.renvovia.ProgramHost.started;
import static com.renvovia.ProgramHost.waitFor;
import static com.renvovia.ProgramHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.renvovia.ProgramHost;
import com.renvovia.android.infrastructure.component.biz.scan.ScanActivity;
import com.renvovia.android.infrastructure.component.biz.country.SwitchCountryActivity;
import com.renvovia.home.view.NewBrandHomeActivity;
import com.renvovia.me.BrandMeFragment;
import com.renvovia.user.invite.InviteHistoryActivity;
import com.renvovia.user.invite.InviteMainActivity;
import com.renvovia.user.main.view.BrandSettingActivity;
import com.renvovia.user.main.view.CountryOrRegionActivity;
import com.renvovia.user.main.view.NotificationSettingActivity;
import com.renvovia.user.main.view.UserRewardsActivity;
import com.renvovia.user.address.view.AddressEditActivity;
import com.renvovia.user.address.view.AddressSelectActivity;
import com.renvovia.user.cpf.CpfChangeActivity;
import com.renvovia.user.feedback.FeedBackActivity;
import com.renvovia.user.feedback.FeedBackResultActivity;
import com.renvovia.user.otp.OtpBindPhoneActivity;
import com.renvovia.user.verify.VerifyEmailChangeActivity;
import com.renvovia.user.verify.VerifyEmailResultActivity;
import com.renvovia.user.verify.VerifyEmailSendActivity;
import com.renvovia.user.whatsapp.ConnectWhatsappActivity;
import com.xiaojinzi.component.impl.Router;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loginstore.LoginStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The account jobs (me tab, settings and logout, push settings, country, rewards, e-mail
 * verification and change, CPF, invite codes, WhatsApp connection and binding a phone by its code): each screen opened by its route (or, for
 * the screens no route reaches, its intent), logged in as the login screen logs in, the stand-in
 * server answering through the environment that the debug switch stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserJobsTest {
    /**
     * One server shared through ProgramHost for all tests. It also reports which requests it
     * served and the last one-time code it issued for each account.
     */
    private final StubServer server = ProgramHost.server();
    private Application app;
    /**
     * Set by each login and passed to every http call; it stays null while a test remains a guest.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Every test begins from a freshly started program, and the Application returned here is
        // what the Router calls and explicit intents below are built on.
        app = ProgramHost.startUp(ProgramHost.startForAnActivity());
    }

    @Test
    public void meTabShowsTheUserAndTheEntries() throws Exception {
        loginAsAsha();
        Activity home = open("/personal");
        assertEquals(NewBrandHomeActivity.class, home.getClass());
        // waitFor returns the texts it found; that list serves as the failure message if the
        // user's name is missing.
        List<String> texts = waitFor(home, "Asha", "Wishlist", "Orders");
        assertTrue(texts.toString(), texts.contains("Asha"));
    }

    @Test
    public void aGuestsMeLinkShowsTheMePage() throws Exception {
        // the guest token comes after the shell resumed; the Me tab that the link asked for still loads
        Activity home = open("/p");
        waitFor(home, home.getString(com.renvovia.user.R.string.me_login_entry), "Wishlist");
    }

    @Test
    public void settingsLogOut() throws Exception {
        loginAsAsha();
        BrandSettingActivity settings = (BrandSettingActivity) open("/account/setting");
        assertEquals(View.VISIBLE, settings.binding.btnLogOut.getVisibility());
        settings.binding.btnLogOut.performClick();
        // The button click opens a confirm dialog. tapLast then taps the dialog's button with the
        // same text, which comes after the page's button in the view tree.
        tapLast(settings, settings.getString(com.renvovia.android.infrastructure.i18n.R.string.me_logout_text_button_logout));
        waitUntil(() -> !LoginStore.isLoggedIn());
        // The server side confirms the logout: the old token no longer brings back a profile with
        // a userNo.
        assertTrue(!http("GET", "/n/api/buyer/mk/me/getMeInfo", null).contains("\"userNo\""));
    }

    /** The chosen channel is saved; a new phone, once it has its ten digits, is saved too and the channel stays. */
    @Test
    public void notificationSettingsSaveTheChosenChannelAndThePhone() throws Exception {
        loginAsAsha();
        Activity page = open("/notification");
        waitFor(page, "9876543210", "WhatsApp", "SMS", "Email");
        click(page, "SMS");
        // The save runs in the background, so the server's settings are polled until pushCodeId 2,
        // the channel just tapped, is the default.
        waitUntil(() -> http("GET", "/api/v1/shop/push/findPushSettingsByUserId", null).contains("\"pushCodeId\":2,\"isDefault\":true"));
        click(page, page.getString(com.renvovia.user.R.string.notification_phone_change));
        android.widget.EditText field = (android.widget.EditText) ProgramHost.find(page.getWindow().getDecorView(),
                v -> v.getId() == com.renvovia.basemodule.R.id.edit_text);
        // Five digits falls short of ten, so confirm shows the phone error instead of saving.
        field.setText("91234");
        click(page, page.getString(com.renvovia.user.R.string.common_text_confirm_button));
        waitFor(page, page.getString(com.renvovia.user.R.string.notification_phone_change_error));
        // Ten digits passes the check, so this phone is saved on the server and then shown on the
        // page.
        field.setText("9123456780");
        click(page, page.getString(com.renvovia.user.R.string.common_text_confirm_button));
        waitUntil(() -> http("GET", "/api/v1/shop/push/findPushSettingsByUserId", null).contains("\"phone\":\"9123456780\""));
        waitFor(page, "9123456780");
        // Changing the phone left the chosen channel as it was.
        assertTrue(http("GET", "/api/v1/shop/push/findPushSettingsByUserId", null).contains("\"pushCodeId\":2,\"isDefault\":true"));
    }

    @Test
    public void countryScreenConfirmsTheSiteAndSwitchingGoesHome() throws Exception {
        // The country list opens by host and path rather than by a link path, and started returns
        // the activity that the route asked for.
        Router.with(app).host("user").path("country_or_region_list").forward();
        CountryOrRegionActivity countries = (CountryOrRegionActivity) started();
        waitFor(countries, countries.getString(com.renvovia.android.infrastructure.i18n.R.string.me_siteChoose_text_title_page));
        countries.binding.btnConfirm.performClick();
        idle(10);
        // Confirming the current site just closes the list.
        assertTrue(countries.isFinishing());

        Activity switching = open("/switchCountryInternal");
        assertEquals(SwitchCountryActivity.class, switching.getClass());
        idle(20);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        // Switching the country ends by starting the home screen, which is seen as the
        // Application's next started activity.
        assertEquals(NewBrandHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rewardsShowTheBalance() throws Exception {
        loginAsAsha();
        Router.with(app).host("user").path("rewards_activity").forward();
        UserRewardsActivity rewards = (UserRewardsActivity) started();
        // Waits for the balance text to read 0, the amount the server gives this user.
        waitUntil(() -> "0".contentEquals(rewards.binding.tvPriceTotal.getText()));
        waitFor(rewards, rewards.getString(com.renvovia.user.R.string.user_main_toolbar_title_rewards));
    }

    @Test
    public void emailVerificationMailIsSentAndItsLinkConfirms() throws Exception {
        loginAsAsha();
        Router.with(app).host("user").path("verify_send_activity").putString("email_name", "asha@shop.test").forward();
        VerifyEmailSendActivity send = (VerifyEmailSendActivity) started();
        waitFor(send, "asha@shop.test");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // Send waits out its countdown
        // After sixty seconds of looper time the countdown has ended and Send is enabled again.
        assertTrue(send.binding.btnSend.isEnabled());
        // The label is kept so the test can tell when the countdown restarts: it changes only
        // after the send request has been served.
        String sendText = send.binding.btnSend.getText().toString();
        send.binding.btnSend.performClick();
        // sent: Send counts down again
        waitUntil(() -> server.served("GET /api/v2/shop/account/sendAccountAuth") && !sendText.contentEquals(send.binding.btnSend.getText()));
        assertTrue(!send.binding.btnSend.isEnabled());
        // the result page (by its route) confirms the mailed address
        Router.with(app).host("user").path("verify_result_activity").forward();
        VerifyEmailResultActivity result = (VerifyEmailResultActivity) started();
        waitFor(result, result.getString(com.renvovia.user.R.string.verify_email_result_success));
        assertEquals(com.renvovia.user.R.drawable.icon_apply_success,
                Shadows.shadowOf(result.binding.ivResultIcon.getDrawable()).getCreatedFromResId());
        // authStatus true on the server shows the address now counts as verified.
        assertTrue(http("GET", "/api/v1/shop/user/checkAccountAuth", null).contains("\"authStatus\":true"));
    }

    @Test
    public void emailIsChangedFromTheVerificationPage() throws Exception {
        // not Asha, whose e-mail the other tests log in with
        http("POST", "/n/api/buyer/basic/otp/sendCode", "{\"account\":\"meera@shop.test\"}");
        // A second user logs in by one-time code: the code is requested, read back from the server
        // by its account, and exchanged for a token and user id.
        String login = http("POST", "/n/api/buyer/basic/login/byOtp",
                "{\"account\":\"meera@shop.test\",\"otpContent\":\"" + server.lastCode("meera@shop.test") + "\"}");
        // The token returned by logIn replaces the field, so later http calls act as this user.
        token = ProgramHost.logIn(field(login, "token"), field(login, "userId"));
        Router.with(app).host("user").path("verify_send_activity").putString("email_name", "meera@shop.test").forward();
        VerifyEmailSendActivity send = (VerifyEmailSendActivity) started();
        send.binding.tvChangeNow.performClick();
        // The change screen is built from the intent the send screen started, which is how it
        // knows the current address.
        VerifyEmailChangeActivity change = Robolectric.buildActivity(VerifyEmailChangeActivity.class,
                Shadows.shadowOf(send).getNextStartedActivity()).setup().get();
        assertEquals("meera@shop.test", change.binding.etEmailOld.getText().toString());
        change.binding.etEmailNew.setText("meera.k@shop.test");
        change.binding.etEmailConfirm.setText("meera.k@shop.test");
        change.binding.btnSubmit.performClick();
        waitUntil(change::isFinishing);
        // The server's profile now holds the new address.
        assertTrue(http("GET", "/n/api/buyer/mk/me/getMeInfo", null).contains("\"email\":\"meera.k@shop.test\""));
    }

    @Test
    public void cpfScreenGivesBackTheNumber() throws Exception {
        loginAsAsha();
        Router.with(app).host("user").path("cpf_change_activity").forward();
        CpfChangeActivity cpf = (CpfChangeActivity) started();
        // The number goes back to the caller unchanged, dots and dash included, under the extra
        // cpf_number.
        cpf.binding.etCpf.setText("123.456.789-09");
        cpf.binding.btnSubmit.performClick();
        waitUntil(cpf::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cpf).getResultCode());
        assertEquals("123.456.789-09", Shadows.shadowOf(cpf).getResultIntent().getStringExtra("cpf_number"));
    }

    @Test
    public void inviteMakesACodeAndOpensTheHistory() throws Exception {
        loginAsAsha();
        InviteMainActivity invite = Robolectric.buildActivity(InviteMainActivity.class,
                new Intent(app, InviteMainActivity.class)).setup().get();
        // the screen's own list of codes lands first (it would redraw the rows after the create's answer)
        waitUntil(() -> invite.viewModel.createCodeListLiveData.getValue() != null);
        invite.binding.etCode.setText("asha2026");
        invite.binding.btnCreateCode.performClick();
        // The code was typed in lower case and is listed, and stored on the server, in upper case.
        waitFor(invite, "ASHA2026");
        assertTrue(http("GET", "/api/v1/referral/code/list", null).contains("\"ASHA2026\""));
        invite.binding.llInviteHistory.performClick();
        Intent next = Shadows.shadowOf(invite).getNextStartedActivity();
        assertEquals(InviteHistoryActivity.class.getName(), next.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(InviteHistoryActivity.class, next).setup().get();
        idle(20);
        // The history screen stays open after its load, and that is all the test checks of it.
        assertTrue(!history.isFinishing());
    }

    @Test
    public void whatsappConnectsTheUsersPhone() throws Exception {
        loginAsAsha();
        Router.with(app).host("user").path("connect_whatsapp").forward();
        ConnectWhatsappActivity connect = (ConnectWhatsappActivity) started();
        // The connect screen fills in the phone from the user's profile; the wait ends once the
        // number is there.
        waitUntil(() -> "9876543210".equals(connect.binding.edPhoneNumber.getText()));
        connect.binding.btnTwo.getPrimaryButton().performClick();
        waitUntil(connect::isFinishing);
        // The screen finishes and starts a view of the chat link, whose data is compared whole.
        Intent chat = Shadows.shadowOf(connect).getNextStartedActivity();
        assertEquals("whatsapp://send?text=hi", String.valueOf(chat.getData()));
        // The server now has this phone linked to the WhatsApp channel.
        assertTrue(http("POST", "/n/api/v1/shop/hop/auth/check", "{\"channel\":\"whatsapp\"}").contains("\"phoneNo\":\"9876543210\""));
    }

    @Test
    public void aPhoneIsBoundByItsCode() throws Exception {
        // a user who signed up by e-mail has no phone yet
        http("POST", "/n/api/buyer/basic/otp/sendCode", "{\"account\":\"ravi@shop.test\"}");
        String login = http("POST", "/n/api/buyer/basic/login/byOtp",
                "{\"account\":\"ravi@shop.test\",\"otpContent\":\"" + server.lastCode("ravi@shop.test") + "\"}");
        token = ProgramHost.logIn(field(login, "token"), field(login, "userId"));
        Router.with(app).host("user").path("connect_whatsapp").forward();
        ConnectWhatsappActivity connect = (ConnectWhatsappActivity) started();
        // Waits until the field is editable and the connect state is 1, which is the state this
        // user without a phone reaches.
        waitUntil(() -> connect.binding.edPhoneNumber.isEnabled() && connect.getConnectState() == 1);
        connect.binding.edPhoneNumber.setText("9123456780");
        connect.binding.btnTwo.getPrimaryButton().performClick();
        idle(10);
        Intent next = Shadows.shadowOf(connect).getNextStartedActivity();
        // A new phone needs a code, so the primary button starts the binding screen instead of
        // connecting.
        assertEquals(OtpBindPhoneActivity.class.getName(), next.getComponent().getClassName());
        OtpBindPhoneActivity otp = Robolectric.buildActivity(OtpBindPhoneActivity.class, next).setup().get();
        // The binding screen requests a code on its own, so the test waits for the server to have
        // one for the new phone.
        waitUntil(() -> server.lastCode("9123456780") != null);
        otp.binding.edInputOtp.setText(server.lastCode("9123456780"));
        otp.binding.btnConfirm.performClick();
        waitUntil(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(otp).getResultCode());
        assertTrue(http("GET", "/n/api/buyer/mk/me/getMeInfo", null).contains("\"phone\":\"9123456780\""));
    }

    @Test
    public void aGuestLogsInFromMeByPhoneAndOutFromTheSettings() throws Exception {
        // the home shell (as the launcher opens it), its Me tab as a guest: the scan entry and the login entry
        Router.with(app).host("home").path("new_home_activity").forward();
        // The home shell is built from the route's start request as a controller, so the test can
        // pause and resume it around the screens opened on top.
        ActivityController<NewBrandHomeActivity> shell = Robolectric.buildActivity(NewBrandHomeActivity.class, nextStarted()).setup();
        NewBrandHomeActivity home = shell.get();
        click(home, "Me");
        waitFor(home, home.getString(com.renvovia.user.R.string.me_login_entry));
        // Camera permission is granted first so that the scan icon starts the scan screen.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ((BrandMeFragment) home.getSupportFragmentManager().findFragmentByTag("brand_me_fragment")).getMBinding().toolBar.getLeftIcon().performClick();
        assertEquals(ScanActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home, home.getString(com.renvovia.user.R.string.me_login_entry));
        String phone = "9000011111";
        logInByPhone(shell, phone, true);
        // Me shows the user and the menus, and each menu opens its screen
        waitFor(home, phone, "Wishlist", "Orders", "My reviews", "Help centre");
        // Drains the starts queued so far, so each nextStarted below returns the start made by the
        // menu just tapped.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // the starts seen so far
        }
        String web = "com.renvovia.business.widget.webview.CommonWebContainerActivity";
        // Each pair is a menu label and the activity that menu must start; four of the six menus
        // open the shared web container.
        String[][] menus = {{"Wishlist", "com.renvovia.goods.list.view.AddWishListActivity"},
                {"Orders", "com.renvovia.order.loki.LokiOrderListActivity"}, {"My reviews", web}, {"Address book", web},
                {"Help centre", web}, {"Customer service", web}};
        for (String[] menu : menus) {
            click(home, menu[0]);
            // The label is the assertion message, naming the menu whose start was wrong.
            assertEquals(menu[0], menu[1], nextStarted().getComponent().getClassName());
        }
        // the user's card opens the settings: their rows, and Log out, which goes home
        click(home, phone);
        // The shell pauses before the settings screen takes over, as it would when another
        // activity comes to the front.
        shell.pause();
        BrandSettingActivity settings = (BrandSettingActivity) started();
        click(settings, settings.getString(com.renvovia.user.R.string.me_settings_row_address));
        assertEquals(web, nextStarted().getComponent().getClassName());
        click(settings, settings.getString(com.renvovia.android.infrastructure.i18n.R.string.me_settings_sectitle_notificationSettings));
        assertEquals(NotificationSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        String logOut = settings.getString(com.renvovia.android.infrastructure.i18n.R.string.me_logout_text_button_logout);
        // As before, the first tap opens the confirm dialog and tapLast taps its button.
        click(settings, logOut);
        tapLast(settings, logOut);
        waitUntil(() -> !LoginStore.isLoggedIn());
        Intent back = nextStarted();
        assertEquals(NewBrandHomeActivity.class.getName(), back.getComponent().getClassName());
        // Logout starts home again, so the shell receives that intent as a new intent and resumes.
        shell.newIntent(back).resume();
        // the login screen opens again with the remembered phone and logs back in
        click(home, home.getString(com.renvovia.user.R.string.me_login_entry));
        // false here: the phone is remembered, so it is only awaited on the screen and no wrong
        // code is tried.
        logInByPhone(shell, phone, false);
        waitFor(home, phone);
    }

    /**
     * Job 34: the address book's editor saves a second address (its city and state from its PIN
     * code) once an empty name is filled in; the book lists both right after the save and the one
     * chosen comes back.
     */
    @Test
    public void addressEditorSavesASecondAddressAndOneIsChosen() throws Exception {
        loginAsAsha();
        // Gives the user a first address, plus a cart line, so the book already lists one address.
        ProgramHost.addCartLineAndAddress(token);
        Router.with(app).host("user").path("address_select_activity").forward();
        AddressSelectActivity book = (AddressSelectActivity) started();
        waitFor(book, "12 MG Road");
        book.binding.btnAddAddress.performClick();
        Intent asked = nextStarted();
        AddressEditActivity editor = Robolectric.buildActivity(AddressEditActivity.class, asked).setup().get();
        editor.binding.etPhone.setText("9123456780");
        editor.binding.etEmail.setText("asha@shop.test");
        editor.binding.etAddress.setText("4 Park Lane");
        editor.binding.etCounty.setText("Salt Lake");
        editor.binding.etPincode.setText("700091");
        editor.binding.btnSaveAddress.performClick();
        // The name is left empty, so save shows the name error and the editor stays open.
        assertEquals(View.VISIBLE, editor.binding.tvErrorName.getVisibility());
        editor.binding.etName.setText("Asha Rao");
        editor.binding.btnSaveAddress.performClick();
        waitUntil(editor::isFinishing);
        // The city field was filled in from the PIN code rather than typed.
        assertEquals("Kolkata", editor.binding.tvCity.getText().toString());
        // receiveResult passes the editor's result code and intent to the book for the intent it
        // started, as the system would on return.
        Shadows.shadowOf(book).receiveResult(asked, Shadows.shadowOf(editor).getResultCode(), Shadows.shadowOf(editor).getResultIntent());
        waitFor(book, "12 MG Road", "4 Park Lane", "Kolkata");
        View row = ProgramHost.find(book.binding.recyclerView, "4 Park Lane");
        // Climbs from the matching text up to the view directly under the list, so the select icon
        // is looked up within this address's row only.
        while (row.getParent() != book.binding.recyclerView) {
            row = (View) row.getParent();
        }
        row.findViewById(com.renvovia.user.R.id.iv_select_close).performClick();
        // -1 is the default used when the extra is absent; in that case the server lookup below
        // does not find the new address.
        int chosen = Shadows.shadowOf(book).getResultIntent().getIntExtra("address_id", -1);
        assertTrue(http("GET", "/api/v1/shop/address/findAddressById?addressId=" + chosen, null).contains("4 Park Lane"));
    }

    /**
     * Job 35: the coupons received from the home pop are listed under their tab of my coupons; a
     * code of the shop's adds its coupon to them, and an unknown code is refused.
     */
    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough for the three coupons (a RecyclerView lays out only the rows in its window)
    public void myCouponsListTheCouponsReceivedFromThePopAndByACode() throws Exception {
        loginAsAsha();
        // The welcome pop's coupons are received straight on the server before the screen opens.
        http("POST", "/n/api/trade/intention/popResource/receive", "{\"popResourceId\":\"pop-welcome\"}");
        Router.with(app).host("user").path("coupon_manager_activity").forward();
        Activity coupons = started();
        waitFor(coupons, "Available", "\u20b9100 off", "\u20b9250 off");
        // FESTIVE15 is not one of the shop's codes, so it is refused with a toast.
        applyCode(coupons, "FESTIVE15");
        waitUntil(() -> "This coupon code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        // festive150 is accepted in lower case and adds its coupon to the list.
        applyCode(coupons, "festive150");
        waitFor(coupons, "\u20b9150 off", "Festive offer", "\u20b9100 off");
        // The coupon the code added is also on the server's list, with id 601.
        assertTrue(http("GET", "/api/v2/shop/coupon/myList?condition=0", null).contains("\"couponId\":601"));
    }

    /** Types the code in the available tab's field and taps Apply. */
    private static void applyCode(Activity coupons, String code) throws Exception {
        // Apply is found by its id, and the field is searched only under Apply's parent, so both
        // belong to the same tab.
        View apply = ProgramHost.find(coupons.getWindow().getDecorView(), v -> v.getId() == com.renvovia.user.R.id.btn_apply);
        android.widget.EditText field = (android.widget.EditText) ProgramHost.find((View) apply.getParent(), v -> v instanceof android.widget.EditText);
        field.setText(code);
        apply.performClick();
        idle(20);
    }

    /** Job 38: feedback with its text left empty shows the error and is not sent; written, it is sent. */
    @Test
    public void feedbackIsSentOnceWritten() throws Exception {
        loginAsAsha();
        Router.with(app).host("user").path("feed_back_activity").forward();
        FeedBackActivity form = (FeedBackActivity) started();
        form.binding.etName.setText("Asha");
        form.binding.etEmail.setText("asha@shop.test");
        form.binding.btnSubmit.performClick();
        // Empty content shows the error, and the submit request never reaches the server.
        assertEquals(View.VISIBLE, form.binding.tvContentError.getVisibility());
        assertTrue(!server.served("POST /api/v1/shop/onlineEmail/saveFeedback"));
        form.binding.etContent.setText("Please stock more sizes of the linen shirt");
        form.binding.btnSubmit.performClick();
        waitUntil(form::isFinishing);
        // A sent form finishes and starts the result screen.
        assertEquals(FeedBackResultActivity.class.getName(), ProgramHost.nextStarted().getComponent().getClassName());
    }

    /** Job 38: the FAQ lists its topics and a topic's questions, from the server's help data; a question opens its answer. */
    @Test
    public void faqShowsATopicsAnswers() throws Exception {
        Router.with(app).host("user").path("faqs_category_list").forward();
        Activity faq = started();
        // Tapping a topic starts its questions screen, which started then picks up.
        click(faq, "Payments");
        Activity answers = started();
        waitFor(answers, "Which ways can I pay?", "When will I get my refund?");
        click(answers, "Which ways can I pay?");
        waitFor(answers, "Cards, UPI, net banking and cash on delivery");
    }

    // ---- helpers ----

    /** On the login screen that Me opened (home paused meanwhile): the phone (or the one remembered), its code (a wrong one first), then home resumes. */
    private void logInByPhone(ActivityController<NewBrandHomeActivity> shell, String phone, boolean wrongCodeFirst) throws Exception {
        // Home is paused while the login screen is in front.
        shell.pause();
        com.renvovia.user.login.brand.activity.LoginBrandActivity login = (com.renvovia.user.login.brand.activity.LoginBrandActivity) started();
        com.renvovia.user.login.brand.fragment.LoginBrandIndiaPhoneFragment page = null;
        // Polls up to 50 times, settling one step each time, until a visible phone fragment turns
        // up. If none does, the assertion below fails.
        for (int i = 0; i < 50 && page == null; i++) {
            ProgramHost.settle(1);
            for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.renvovia.user.login.brand.fragment.LoginBrandIndiaPhoneFragment && f.isVisible()) {
                    page = (com.renvovia.user.login.brand.fragment.LoginBrandIndiaPhoneFragment) f;
                }
            }
        }
        assertTrue("the phone login page shows", page != null);
        com.renvovia.user.databinding.LoginBrandPhoneFragmentBinding b = page.getBinding();
        if (wrongCodeFirst) {
            b.edAccount.setEditContent(phone);
        } else {
            // On a later login the remembered phone is already filled in, so the test waits for it
            // instead of typing it.
            waitFor(login, phone);
        }
        click(login, login.getString(com.renvovia.android.infrastructure.i18n.R.string.send_code));
        waitUntil(() -> server.lastCode(phone) != null);
        android.widget.EditText code = b.brandOtpView.findViewById(com.renvovia.user.R.id.ed_otp);
        if (wrongCodeFirst) {
            // The wrong code is whichever of two fixed values differs from the issued code, so it
            // is wrong in every case.
            code.setText("000000".equals(server.lastCode(phone)) ? "111111" : "000000");
            b.confirmButton.performClick();
            ProgramHost.settle(20);
            assertEquals("The code is wrong or has expired", ShadowToast.getTextOfLatestToast());
            // A wrong code must leave the screen open and nobody logged in.
            assertTrue("a wrong code logged in", !login.isFinishing() && !LoginStore.isLoggedIn());
        }
        // The code the server issued is read again at this point and then entered.
        code.setText(server.lastCode(phone));
        b.confirmButton.performClick();
        waitUntil(login::isFinishing);
        assertTrue(LoginStore.isLoggedIn());
        shell.resume();
    }

    /** Taps the last view showing exactly the text (a dialog's, over the screen). */
    private static void tapLast(Activity activity, String text) throws Exception {
        // The one-element array lets the lambda store the view it found, for use after the wait.
        View[] last = {null};
        waitUntil(() -> (last[0] = lastWith(activity.getWindow().getDecorView(), text)) != null);
        View view = last[0];
        // The matching text view may not handle clicks itself, so the climb stops at the nearest
        // ancestor with a click listener, or at the root.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(20);
    }

    /**
     * Walks the tree in order and keeps the last visible TextView whose text equals the target, so
     * a later match, such as a dialog's button over the page, wins. Subtrees under views that are
     * not visible are skipped.
     */
    private static View lastWith(View view, String text) {
        View found = view.getVisibility() == View.VISIBLE && view instanceof android.widget.TextView
                && text.contentEquals(((android.widget.TextView) view).getText()) ? view : null;
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View inner = lastWith(((android.view.ViewGroup) view).getChildAt(i), text);
            found = inner != null ? inner : found;
        }
        return found;
    }


    private void loginAsAsha() {
        token = ProgramHost.logInAsAsha();
    }

    private Activity open(String path) throws Exception {
        return ProgramHost.open(app, path);
    }

    private static String field(String json, String name) {
        // Takes the first quoted string value of the key. A field with an unquoted value, such as
        // a number, does not match, and the assertion then fails showing the whole JSON.
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    private String http(String method, String path, String json) throws Exception {
        // Every call carries the current token, or null for a guest.
        return ProgramHost.http(method, path, json, token);
    }

    @Test
    public void aSiblingAppsLinkSignsIn() throws Exception {
        // the sibling brand's app, logged in as Asha, hands its login token over in a link
        String password = java.util.Base64.getEncoder().encodeToString("secret123".getBytes(StandardCharsets.UTF_8));
        String sibling = field(http("POST", "/n/api/buyer/basic/login/byPassword",
                "{\"account\":\"asha@shop.test\",\"password\":\"" + password + "\"}"), "token");
        androidx.fragment.app.FragmentActivity from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // The link carries the other app's token and its source as query parameters.
        String link = "https://www.renvovia.com/details/1001?_ub_token_=" + sibling + "&_token_source_=SAVANA_APP";
        // the home screen's opening of a page link
        assertTrue(com.paytm.pgsdk.UrlOpeningKt.X(com.paytm.pgsdk.SpUtil.INSTANCE, from, link, () -> kotlin.Unit.INSTANCE));
        waitFor(from, "asha@shop.test");
        // Confirming the account shown in the dialog completes the login.
        from.findViewById(com.renvovia.user.R.id.btn_confirm).performClick();
        waitUntil(LoginStore::isLoggedIn);
        idle(10);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals("com.renvovia.details.upgrade.activity.GoodsDetailActivity", next.getComponent().getClassName());
        // After the login, the goods id 1001 from the link's path reaches the goods page as an
        // extra.
        assertEquals("1001", next.getStringExtra("goods_id"));
    }

    @Test
    public void anUnknownAppsAuthLinkGetsNoCallback() throws Exception {
        // an app that is no sibling opens the login through the auth link, naming its own scheme
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("other://auth/access?from=other&random=r1"),
                app, com.renvovia.user.login.brand.activity.LoginBrandActivity.class);
        Activity login = Robolectric.buildActivity(com.renvovia.user.login.brand.activity.LoginBrandActivity.class, intent).setup().get();
        idle(10);
        // Finishing the screen lets any start made on the way out be queued too. The loop drains
        // every start and fails on any whose data uses the caller's scheme.
        login.finish();
        for (Intent next; (next = Shadows.shadowOf(login).getNextStartedActivity()) != null; ) {
            assertTrue(next.toString(), next.getData() == null || !"other".equals(next.getData().getScheme()));
        }
    }

    @Test
    public void aSiblingAppReadsTheLoginFromTheProvider() throws Exception {
        loginAsAsha();
        // a sibling brand's app (same signer) asks the app's provider, as the system hands its query on
        android.content.pm.PackageInfo sibling = new android.content.pm.PackageInfo();
        sibling.packageName = "com.savana.in";
        sibling.applicationInfo = new android.content.pm.ApplicationInfo();
        // The sibling package gets this process's uid, the same uid the query below is attributed
        // to.
        sibling.applicationInfo.uid = android.os.Process.myUid();
        Shadows.shadowOf(app.getPackageManager()).installPackage(sibling);
        String authority = "com.renvovia.provider.AppInfoContentProvider";
        // The query goes through the provider's binder interface by reflection, with an
        // AttributionSource naming the sibling package, the way a query from another app arrives.
        Object provider = android.content.ContentProvider.class.getMethod("getIContentProvider")
                .invoke(Robolectric.setupContentProvider(com.renvovia.provider.AppInfoContentProvider.class, authority));
        android.database.Cursor row = (android.database.Cursor) Class.forName("android.content.IContentProvider").getMethod("query",
                android.content.AttributionSource.class, android.net.Uri.class, String[].class, android.os.Bundle.class,
                Class.forName("android.os.ICancellationSignal")).invoke(provider,
                new android.content.AttributionSource.Builder(sibling.applicationInfo.uid).setPackageName(sibling.packageName).build(),
                android.net.Uri.parse("content://" + authority), new String[] {"user.isLogin", "user.token"}, null, null);
        assertTrue(row.moveToFirst());
        // Columns come back in the order requested: the login flag as the string true, then a
        // non-empty token.
        assertEquals("true", row.getString(0));
        assertTrue(row.getString(1).length() > 0);
    }

    @Test
    public void emailAndCodeLogIn() throws Exception {
        // as the cart/checkout opens the login screen, on its e-mail page (LoginBindType.EMAIL)
        Intent intent = new Intent(app, com.renvovia.user.login.brand.activity.LoginBrandActivity.class)
                .putExtra("login_page_type", 2)
                .putExtra("go_login_source_page", 5);
        Activity activity = Robolectric.buildActivity(com.renvovia.user.login.brand.activity.LoginBrandActivity.class, intent).setup().get();
        idle(10);
        // Unlike the polling in logInByPhone, the fragments are scanned once after idling.
        com.renvovia.user.login.brand.fragment.LoginBrandIndiaEmailFragment page = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.renvovia.user.login.brand.fragment.LoginBrandIndiaEmailFragment && f.isVisible()) {
                page = (com.renvovia.user.login.brand.fragment.LoginBrandIndiaEmailFragment) f;
            }
        }
        assertTrue("the e-mail login page shows", page != null);
        com.renvovia.user.databinding.LoginBrandEmailFragmentBinding b = page.getBinding();
        b.edAccount.setEditContent("asha@shop.test");
        // cd_otp requests the code, and the wait then polls the server until that code exists.
        b.brandOtpView.findViewById(com.renvovia.user.R.id.cd_otp).performClick();
        waitUntil(() -> server.lastCode("asha@shop.test") != null);
        ((android.widget.EditText) b.brandOtpView.findViewById(com.renvovia.user.R.id.ed_otp)).setText(server.lastCode("asha@shop.test"));
        b.confirmButton.performClick();
        waitUntil(activity::isFinishing);
        assertTrue(LoginStore.isLoggedIn());
        // After logging in, the screen returns RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
