/*
 * Hosts the app's eight pages in one ViewFlipper, gives each page its own fragment back stack, and
 * keeps a shared top navigation bar and a bottom tab bar. Startup binds views, sets up helper
 * tools and the push subscription, then asks for the phone-state permission; only a grant builds
 * the page stacks and logs the device in. At the same time a basic-data request stores floor-map
 * rows in SugarRecord, fills the zone and theme lists, posts a sticky map event, and then replays
 * the launch intent so a push that opened the app can open a news or brand page. Fragments drive
 * the nav bar through the chainable nav methods when they come to the top of a stack.
 */
package com.jalridex.exhibition;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.jalridex.exhibition.Dialog.MenuDialog;
import com.jalridex.exhibition.Event.InitMapEvent;
import com.jalridex.exhibition.Event.NavSearchTextEvent;
import com.jalridex.exhibition.Fragment.AccessTimeFragment;
import com.jalridex.exhibition.Fragment.AccessTimeSearchFragment;
import com.jalridex.exhibition.Fragment.CommentDetailFragment;
import com.jalridex.exhibition.Fragment.CommentFragment;
import com.jalridex.exhibition.Fragment.CommentSearchFragment;
import com.jalridex.exhibition.Fragment.HomeFragment;
import com.jalridex.exhibition.Fragment.InfoFragment;
import com.jalridex.exhibition.Fragment.MapFragment;
import com.jalridex.exhibition.Fragment.SettingFragment;
import com.jalridex.exhibition.Fragment.ShoppingDetailFragment;
import com.jalridex.exhibition.Fragment.ShoppingFragment;
import com.jalridex.exhibition.Fragment.ShoppingSearchFragment;
import com.jalridex.exhibition.Fragment.StarFragment;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Model.Info;
import com.jalridex.exhibition.Model.News;
import com.jalridex.exhibition.Model.Theme;
import com.jalridex.exhibition.ORM.Anchor;
import com.jalridex.exhibition.ORM.Location;
import com.jalridex.exhibition.ORM.Token;
import com.jalridex.exhibition.Olis.DialogTool;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.HttpTool;
import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.image_tool.ImageTool;
import tw.com.ixvovia.java_tool.Tool.FragmentTool;
import tw.com.ixvovia.java_tool.Tool.KeyboardTool;
import tw.com.ixvovia.jjlog.JJLog;
import tw.com.ixvovia.olis_number.OlisNumber;

public class MainActivity extends AppCompatActivity
{
    /**
     * Each page constant is at once a ViewFlipper child index, an index into fragmentStacks, and,
     * for the first five, an index into mTabList, so all three orders must stay aligned.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_ACCESSTIME = 1;
    public static final int PAGE_COMMENT = 2;
    public static final int PAGE_MAP = 3;
    public static final int PAGE_SHOPPING = 4;
    public static final int PAGE_SETTING = 5;
    public static final int PAGE_INFO = 6;
    public static final int PAGE_LIKE = 7;

    @BindView(R.id.Root)
    public View mRoot;
    @BindView(R.id.NavRightViewFlipper)
    public ViewFlipper mNavRightViewFlipper;
    @BindView(R.id.NavCheck)
    public View mNavCheck;
    @BindView(R.id.NavLeftViewFlipper)
    public ViewFlipper mNavLeftViewFlipper;
    @BindView(R.id.NavLayoutBG)
    public View mNavLayoutBG;
    @BindView(R.id.NavCenterViewFlipper)
    public ViewFlipper mNavCenterViewFlipper;
    @BindView(R.id.NavLayout)
    public View mNavLayout;
    @BindView(R.id.NavTitle)
    public TextView mNavTitle;
    @BindView(R.id.NavSearchEdit)
    public EditText mNavSearchEdit;
    @BindView(R.id.NavDateLayout)
    public View mNavDateLayout;
    @BindView(R.id.NavDate)
    public TextView mNavDate;
    @BindView(R.id.NavDateArrow)
    public View mNavDateArrow;
    @BindView(R.id.MainViewFlipper)
    public ViewFlipper mMainViewFlipper;
    @BindView(R.id.TabLayout)
    public View mTabLayout;
    @BindView(R.id.TabLayoutShadow)
    public View mTabLayoutShadow;

    /**
     * The views are listed in PAGE_HOME to PAGE_SHOPPING order, so mTabList.indexOf(tab) yields
     * that tab's page constant; the three later pages have no tab.
     */
    @BindViews({R.id.TabHome, R.id.TabAccessTime, R.id.TabComment, R.id.TabMap, R.id.TabShopping})
    public List<View> mTabList;

    /**
     * Holds one stack per page in page-constant order once initFragments runs; it stays empty
     * until the permission is granted, and several methods use that emptiness as a not-ready
     * signal.
     */
    public final List<Stack<OlisFragment>> fragmentStacks             = new ArrayList<>();
    public final Stack<OlisFragment>       homeStack                  = new Stack<>();
    public       Stack<OlisFragment>       accessTimeStack            = new Stack<>();
    public final Stack<OlisFragment>       commentStack               = new Stack<>();
    public final Stack<OlisFragment>       mapStack                   = new Stack<>();
    public final Stack<OlisFragment>       shoppingStack              = new Stack<>();
    public final Stack<OlisFragment>       settingStack               = new Stack<>();
    public final Stack<OlisFragment>       infoStack                  = new Stack<>();
    public final Stack<OlisFragment>       starStack                  = new Stack<>();
    /**
     * These three lists get a fixed first entry in onCreate before the server values are appended,
     * so server values start at index 1.
     */
    public final ArrayList<String>         fk_zoneList                = new ArrayList<>();
    public final ArrayList<String>         fk_events_zone_1           = new ArrayList<>();
    public final ArrayList<String>         fk_events_zone_3           = new ArrayList<>();
    public       ArrayList<Theme>          themeList                  = new ArrayList<>();
    public       Info                      info;

    /**
     * Time in milliseconds of the last root-level back press; it starts at 0, so the first press
     * only shows the toast.
     */
    public long lastBackPressTime;
    /**
     * Kept apart from homeStack so stopHomeTour can reach it from any page; it stays null until
     * the permission is granted.
     */
    public HomeFragment homeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before initTools, setupSearchEdit and the tab handlers run, since
        // all of them touch bound fields.
        ButterKnife.bind(this);
        initTools();
        updatePushSubscription();
        setupSearchEdit();
        // The permission result arrives later through the listener, so the stack-building code
        // runs after the rest of onCreate, including the getBasic request, has started.
        TedPermission.with(this)
                .setPermissions(Manifest.permission.READ_PHONE_STATE)
                .setPermissionListener(new PermissionListener()
                {
                    @Override
                    public void onPermissionGranted()
                    {
                        // Building the stacks here means a denial finishes the activity without
                        // any page fragment ever being created.
                        API.postLoginDevice(MainActivity.this);
                        initFragments();
                        // Marks the home tab directly rather than through TabClick, because the
                        // flipper already shows child 0.
                        mTabList.get(PAGE_HOME).setSelected(true);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions)
                    {
                        finish();
                    }
                })
                .setRationaleTitle("提醒")
                .setRationaleMessage("授權「電話」權限，以獲取裝置識別碼！")
                .setRationaleConfirmText("確認")
                .setDeniedMessage("未授權「電話」權限，將無法獲取裝置識別碼，並關閉 APP！")
                .setDeniedCloseButtonText("關閉")
                .setGotoSettingButtonText("前往設定")
                .check();
        // The fixed first entries are added before getBasic returns, so server values always
        // follow them.
        fk_zoneList     .add("不限展區");
        fk_events_zone_1.add("不限活動地點");
        fk_events_zone_3.add("不限活動地點");
        API.getBasic(this, new HttpListenerAdapter()
        {
            @Override
            public void onSuccess(JSONObject responseObject, String message)
            {
                super.onSuccess(responseObject, message);
                if (responseObject.has("locations"))
                {
                    JSONObject locationsJSONObject = responseObject.optJSONObject("locations");
                    if (locationsJSONObject != null)
                    {
                        // All three tables are cleared whenever a locations object is present,
                        // even if it has neither floor key, in which case they stay empty.
                        SugarRecord.deleteAll(Token.class);
                        SugarRecord.deleteAll(Location.class);
                        SugarRecord.deleteAll(Anchor.class);

                        ArrayList<Token>    tokens    = new ArrayList<>();
                        ArrayList<Location> locations = new ArrayList<>();
                        ArrayList<Anchor>   anchors   = new ArrayList<>();
                        String              token;

                        // Each element of a floor array yields one Token and one Anchor keyed by
                        // its token, plus one Location per rectangle, all tagged with the floor
                        // key; for example, two entries with three rectangles each give 2 tokens,
                        // 2 anchors and 6 locations.
                        if (locationsJSONObject.has("一樓"))
                        {
                            JSONObject jsonObject;
                            JSONArray jsonArray = locationsJSONObject.optJSONArray("一樓");
                            if (jsonArray != null)
                            {
                                for (int i = 0, length = jsonArray.length(); i < length; i++)
                                {
                                    jsonObject        = jsonArray.optJSONObject(i);
                                    token             = jsonObject      .optString("token");
                                    tokens            .add(new Token(token, "一樓"));
                                    jsonObject        = jsonObject      .optJSONObject("anchor");
                                    anchors           .add(new Anchor(token, jsonObject.optDouble("anchorX"), jsonObject.optDouble("anchorY")));
                                    JSONArray locationArray = jsonArray.optJSONObject(i).optJSONArray("locations");
                                    for (int j = 0; j < locationArray.length(); j++)
                                    {
                                        jsonObject    = locationArray.optJSONObject(j);
                                        locations     .add(new Location(token, jsonObject.optDouble("northEastX"), jsonObject.optDouble("northEastY"), jsonObject.optDouble("southWestX"), jsonObject.optDouble("southWestY"), "一樓"));
                                    }
                                }
                            }
                        }
                        // This repeats the first-floor parsing for the "二樓" key; rows from both
                        // floors are gathered into the same three lists.
                        if (locationsJSONObject.has("二樓"))
                        {
                            JSONObject jsonObject;
                            JSONArray jsonArray = locationsJSONObject.optJSONArray("二樓");
                            if (jsonArray != null)
                            {
                                for (int i = 0, length = jsonArray.length(); i < length; i++)
                                {
                                    jsonObject        = jsonArray.optJSONObject(i);
                                    token             = jsonObject      .optString("token");
                                    tokens            .add(new Token(token, "二樓"));
                                    jsonObject        = jsonObject      .optJSONObject("anchor");
                                    anchors           .add(new Anchor(token, jsonObject.optDouble("anchorX"), jsonObject.optDouble("anchorY")));
                                    JSONArray locationArray = jsonArray.optJSONObject(i).optJSONArray("locations");
                                    for (int j = 0; j < locationArray.length(); j++)
                                    {
                                        jsonObject    = locationArray.optJSONObject(j);
                                        locations     .add(new Location(token, jsonObject.optDouble("northEastX"), jsonObject.optDouble("northEastY"), jsonObject.optDouble("southWestX"), jsonObject.optDouble("southWestY"), "二樓"));
                                    }
                                }
                            }
                        }
                        // Rows are saved only after both floors are parsed, each table in one
                        // transaction, so a partly built list is never written.
                        SugarRecord.saveInTx(tokens);
                        SugarRecord.saveInTx(locations);
                        SugarRecord.saveInTx(anchors);
                    }
                }
                // The zone lists, info, themes, the map event and the update record are handled
                // only when the response has "fk_zone"; without it none of them change.
                if (responseObject.has("fk_zone"))
                {
                    JSONArray jsonArray = responseObject.optJSONArray("fk_zone");
                    if (jsonArray != null)
                    {
                        for (int i = 0; i < jsonArray.length(); i++)
                            fk_zoneList.add(jsonArray.optString(i));
                    }
                    JSONObject jsonObject = responseObject.optJSONObject("fk_events_zone");
                    if (jsonObject != null)
                    {
                        // The "一樓" array goes into fk_events_zone_1 and the "二樓" array into
                        // fk_events_zone_3.
                        jsonArray = jsonObject.optJSONArray("一樓");
                        if (jsonArray != null)
                        {
                            for (int i = 0; i < jsonArray.length(); i++)
                                fk_events_zone_1.add(jsonArray.optString(i));
                        }
                        jsonArray = jsonObject.optJSONArray("二樓");
                        if (jsonArray != null)
                        {
                            for (int i = 0; i < jsonArray.length(); i++)
                                fk_events_zone_3.add(jsonArray.optString(i));
                        }
                    }
                    Gson gson = new Gson();
                    info = gson.fromJson(String.valueOf(responseObject.optJSONObject("info")), Info.class);
                    jsonArray = responseObject.optJSONArray("themes");
                    // The old themes are cleared only when a new array arrives; if the key is
                    // absent, the previous list is kept.
                    if (jsonArray != null)
                    {
                        themeList.clear();
                        for (int i = 0; i < jsonArray.length(); i++)
                            themeList.add(gson.fromJson(String.valueOf(jsonArray.optJSONObject(i)), Theme.class));
                    }
                    // A sticky post lets a map subscriber that registers after this point still
                    // receive the event; onDestroy removes it again.
                    EventBus.getDefault().postSticky(new InitMapEvent());

                    RecordTool.setBasicUpdate(MainActivity.this);
                }
                // Replaying the launch intent here routes a push tap after the basic data has
                // loaded; the routing only acts once the permission grant has built the stacks.
                onNewIntent(getIntent());
            }
        });
        // Runs right away, in parallel with the permission check and the getBasic request.
        API.patchLoginDevice_PushToken(this);
    }

    @Override
    public void onDestroy()
    {
        // Clears every sticky event, including InitMapEvent, so a later instance of this activity
        // does not get one left from this run.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Extras must hold both "type" and "_target_token"; other type values are ignored. Nothing
        // is routed before the permission grant has built the page stacks.
        if (intent != null && intent.getExtras() != null && !fragmentStacks.isEmpty())
        {
            Bundle extras = intent.getExtras();
            if (extras.containsKey("type") && extras.containsKey("_target_token"))
            {
                String type  = extras.getString("type");
                String token = extras.getString("_target_token");
                if (type != null && token != null)
                {
                    switch (type)
                    {
                        case "news":
                        {
                            // The tab click goes through TabClick and switches the flipper to the
                            // comment page, so the following addFragment lands on the comment
                            // stack.
                            mTabList.get(PAGE_COMMENT).performClick();
                            // An existing detail fragment, found by its class-name tag, is
                            // refreshed with the new token instead of pushing a second copy onto
                            // the stack.
                            if (FragmentTool.isFragmentExistByTag(getSupportFragmentManager(), CommentDetailFragment.class.getName()))
                            {
                                Fragment fragment = getSupportFragmentManager().findFragmentByTag(CommentDetailFragment.class.getName());
                                if (fragment instanceof CommentDetailFragment)
                                    ((CommentDetailFragment) fragment).updateNews(new News(token));
                            }
                            else
                                addFragment(CommentDetailFragment.newInstance(new News(token)), CommentDetailFragment.class.getName());
                            break;
                        }
                        case "brand":
                        {
                            // The same reuse rule as the news case applies.
                            mTabList.get(PAGE_SHOPPING).performClick();
                            if (FragmentTool.isFragmentExistByTag(getSupportFragmentManager(), ShoppingDetailFragment.class.getName()))
                            {
                                Fragment fragment = getSupportFragmentManager().findFragmentByTag(ShoppingDetailFragment.class.getName());
                                if (fragment instanceof ShoppingDetailFragment)
                                    ((ShoppingDetailFragment) fragment).updateBrand(new Brand(token));
                            }
                            else
                                addFragment(ShoppingDetailFragment.newInstance(new Brand(token)), ShoppingDetailFragment.class.getName());
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The home tour is stopped whenever the activity leaves the foreground, as well as on tab
        // changes and menu opens.
        stopHomeTour();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        GoogleTool.easyStart(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        GoogleTool.easyStop(this);
    }

    @Override
    public void onBackPressed()
    {
        if (fragmentStacks != null)
        {
            Stack<OlisFragment> fragmentStack = fragmentStacks.get(mMainViewFlipper.getDisplayedChild());
            // onBack returning true means the top fragment did not consume the press and the
            // activity should pop or exit; false leaves everything as it is.
            if (fragmentStack != null && fragmentStack.peek().onBack())
            {
                // Above the root fragment, the top is removed and the one below is shown, with
                // slide animations that reverse those in addFragment; then setNav lets it restore
                // its nav-bar layout.
                if (fragmentStack.size() > 1)
                {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.animator.slide_left_in, R.animator.slide_right_out)
                            .remove(fragmentStack.pop())
                            .show(fragmentStack.peek())
                            .commitAllowingStateLoss();
                    fragmentStack.peek().setNav();
                }
                else
                    handleBackExit();
            }
        }
    }

    @OnClick({R.id.TabHome, R.id.TabAccessTime, R.id.TabComment, R.id.TabMap, R.id.TabShopping})
    public void TabClick(View view)
    {
        stopHomeTour();
        // A tab not in mTabList would give -1, which TabClick(int) handles through its default
        // branch.
        TabClick(mTabList.indexOf(view));
    }

    public final void initTools()
    {
        OlisNumber.init(this);
        ImageTool.init(this);
        // Logging is turned off for the helper logger.
        JJLog.setIsLog(false);
        GoogleTool.InitGATool(this);
        GoogleTool.sendView("首頁");
        OlisNumber.initViewGroupFromXML(mRoot);
        // Installs one failure handler shared by all HttpTool requests: a 400 reply whose JSON
        // body has "msg" shows that message in a dialog, and other status codes or bodies show
        // nothing.
        HttpTool.setStaticHttpListenerAdapter(new HttpListenerAdapter()
        {
            @Override
            public void onFailure(int statusCode, String responseString, String content)
            {
                super.onFailure(statusCode, responseString, content);
                if (statusCode == 400)
                {
                    JSONObject errorJSONObject;
                    try
                    {
                        errorJSONObject = new JSONObject(responseString);
                        if (errorJSONObject.has("msg"))
                        {
                            String title = "提醒";
                            // Requests whose content contains API.Vote get a dialog title of their
                            // own instead of the generic one.
                            if (content.contains(API.Vote))
                                title = "最佳展位設計獎";
                            DialogTool.initAndShowDialog(new AlertDialog.Builder(MainActivity.this)
                                    .setTitle(title)
                                    .setMessage(errorJSONObject.optString("msg"))
                                    .setPositiveButton("確定", null)
                                    .create());
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(String responseString, String message)
            {
                super.onSuccess(responseString, message);
            }
        });
    }

    public final void initFragments()
    {
        // The add order must match the page constants, because stacks are looked up by the
        // flipper's displayed child.
        fragmentStacks.add(homeStack);
        fragmentStacks.add(accessTimeStack);
        fragmentStacks.add(commentStack);
        fragmentStacks.add(mapStack);
        fragmentStacks.add(shoppingStack);
        fragmentStacks.add(settingStack);
        fragmentStacks.add(infoStack);
        fragmentStacks.add(starStack);
        // Each stack is seeded with its root fragment, so peek() never finds an empty stack and
        // back handling never pops below index 0.
        homeFragment = new HomeFragment();
        homeStack.push(homeFragment);
        accessTimeStack.push(new AccessTimeFragment());
        commentStack.push(new CommentFragment());
        mapStack.push(new MapFragment());
        shoppingStack.push(new ShoppingFragment());
        settingStack.push(new SettingFragment());
        infoStack.push(new InfoFragment());
        starStack.push(new StarFragment());
        // Each root fragment goes into its own page container, tagged with its class name so it
        // can be found by tag later; committing with state loss allowed avoids an exception if
        // state has already been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.HomeContent, homeStack.get(0), HomeFragment.class.getName())
                .replace(R.id.AccessTimeContent, accessTimeStack.get(0), AccessTimeFragment.class.getName())
                .replace(R.id.CommentContent, commentStack.get(0), CommentFragment.class.getName())
                .replace(R.id.MapContent, mapStack.get(0), MapFragment.class.getName())
                .replace(R.id.ShoppingContent, shoppingStack.get(0), ShoppingFragment.class.getName())
                .replace(R.id.SettingContent, settingStack.get(0), SettingFragment.class.getName())
                .replace(R.id.InfoContent, infoStack.get(0), InfoFragment.class.getName())
                .replace(R.id.StarContent, starStack.get(0), StarFragment.class.getName())
                .commitAllowingStateLoss();
    }

    public void TabClick(int index)
    {
        // All tabs are cleared first, so for the setting, info and like pages no tab stays
        // selected and only the tab bar is hidden.
        for (View view : mTabList)
            view.setSelected(false);
        switch (index)
        {
            // Any unknown index, including -1, takes the home branch for tab selection and
            // tracking.
            default:
            case PAGE_HOME:
                mTabList.get(PAGE_HOME).setSelected(true);
                showTabLayout();
                GoogleTool.sendView("首頁");
                break;
            case PAGE_ACCESSTIME:
                mTabList.get(PAGE_ACCESSTIME).setSelected(true);
                showTabLayout();
                GoogleTool.sendView("活動行程");
                break;
            case PAGE_COMMENT:
                mTabList.get(PAGE_COMMENT).setSelected(true);
                showTabLayout();
                GoogleTool.sendView("最新消息");
                break;
            case PAGE_MAP:
                mTabList.get(PAGE_MAP).setSelected(true);
                showTabLayout();
                GoogleTool.sendView("展館導覽");
                break;
            case PAGE_SHOPPING:
                mTabList.get(PAGE_SHOPPING).setSelected(true);
                showTabLayout();
                GoogleTool.sendView("購書指引");
                break;
            case PAGE_SETTING:
                hideTabLayout();
                GoogleTool.sendView("設定");
                break;
            case PAGE_INFO:
                hideTabLayout();
                GoogleTool.sendView("展覽資訊");
                break;
            case PAGE_LIKE:
                hideTabLayout();
                GoogleTool.sendView("我的收藏");
                break;
        }
        // The flipper switch and the setNav call happen only when the page changes, so tapping the
        // current tab does not rebuild the nav bar.
        if (mMainViewFlipper != null && mMainViewFlipper.getDisplayedChild() != index)
        {
            mMainViewFlipper.setDisplayedChild(index);
            // Before the permission grant builds the stacks, only the flipper changes and no
            // fragment is asked to set the nav bar.
            if (fragmentStacks != null && !fragmentStacks.isEmpty())
            {
                Stack<OlisFragment> fragmentStack = fragmentStacks.get(index);
                if (fragmentStack != null)
                    fragmentStack.peek().setNav();
            }
        }
    }

    /**
     * Returns PAGE_HOME when the flipper is not bound.
     */
    public int getCurrentPage()
    {
        if (mMainViewFlipper != null)
            return mMainViewFlipper.getDisplayedChild();
        else
            return PAGE_HOME;
    }

    /**
     * Forwards with the setting flag set to true.
     */
    public void addFragment(OlisFragment fragment, String tag)
    {
        addFragment(fragment, tag, true);
    }

    public void addFragment(OlisFragment fragment, String tag, boolean setting)
    {
        Stack<OlisFragment> fragmentStack = getCurrentFragmentStack();
        // The current top is passed as the fragment being covered, and the new fragment is pushed
        // only if FragmentTool reports that it was added, which keeps the stack in step with the
        // fragment manager.
        if (fragmentStack != null && FragmentTool.addFragment(FragmentTool.Method.ADD, getSupportFragmentManager(), getCurrentContentId(), fragment, tag, fragmentStack.peek(), R.animator.slide_right_in, R.animator.slide_left_out, R.animator.slide_left_in, R.animator.slide_right_out, setting, false))
            fragmentStack.push(fragment);
    }

    public final Stack<OlisFragment> getCurrentFragmentStack()
    {
        // The stack is indexed by flipper child, so it is valid only after initFragments has
        // filled all eight stacks.
        return fragmentStacks.get(mMainViewFlipper.getDisplayedChild());
    }

    /**
     * Maps the displayed page to the container that holds its fragments, so a fragment added on
     * the map page, for example, goes into MapContent.
     */
    public final int getCurrentContentId()
    {
        final int displayedChild = mMainViewFlipper.getDisplayedChild();
        int contentId;
        switch (displayedChild)
        {
            default:
            case PAGE_HOME:
                contentId = R.id.HomeContent;
                break;
            case PAGE_ACCESSTIME:
                contentId = R.id.AccessTimeContent;
                break;
            case PAGE_COMMENT:
                contentId = R.id.CommentContent;
                break;
            case PAGE_MAP:
                contentId = R.id.MapContent;
                break;
            case PAGE_SHOPPING:
                contentId = R.id.ShoppingContent;
                break;
            case PAGE_LIKE:
                contentId = R.id.StarContent;
                break;
        }
        return contentId;
    }

    /**
     * Turns the displayed page into the number passed to MenuDialog.showInstance; for example,
     * PAGE_MAP (3) gives 2 and PAGE_INFO (6) gives 1.
     */
    public final int getCurrentMenuId()
    {
        final int displayedChild = mMainViewFlipper.getDisplayedChild();
        int menuId;
        switch (displayedChild)
        {
            default:
            case PAGE_HOME:
                menuId = 0;
                break;
            case PAGE_ACCESSTIME:
                menuId = 3;
                break;
            case PAGE_COMMENT:
                menuId = 4;
                break;
            case PAGE_MAP:
                menuId = 2;
                break;
            case PAGE_SHOPPING:
                menuId = 5;
                break;
            case PAGE_SETTING:
                menuId = 7;
                break;
            case PAGE_INFO:
                menuId = 1;
                break;
            case PAGE_LIKE:
                menuId = 6;
                break;
        }
        return menuId;
    }

    /**
     * Null-tolerant helper that changes the child only when it differs from the one shown.
     */
    public static void setViewFlipperDisplayedChild(ViewFlipper viewFlipper, int index)
    {
        if (viewFlipper != null && viewFlipper.getDisplayedChild() != index)
            viewFlipper.setDisplayedChild(index);
    }

    /**
     * The nav methods return the activity so a fragment can chain them; left child 1 is the back
     * control and 0 is the setting control.
     */
    public MainActivity navLeftBack()
    {
        setViewFlipperDisplayedChild(mNavLeftViewFlipper, 1);
        return this;
    }

    public MainActivity navLeftSetting()
    {
        setViewFlipperDisplayedChild(mNavLeftViewFlipper, 0);
        return this;
    }

    /**
     * Center child 0 is the title, 1 the date picker and 2 the search field.
     */
    public MainActivity navTitle(String title)
    {
        setViewFlipperDisplayedChild(mNavCenterViewFlipper, 0);
        if (mNavTitle != null)
            mNavTitle.setText(title);
        return this;
    }

    /**
     * Each call replaces the check button's listener. The button acts only while selected, which
     * setupSearchEdit sets when the text is non-empty; it then hides the keyboard and calls the
     * listener with a null view.
     */
    public MainActivity navSearch(String defaultSearchText, View.OnClickListener onClickListener)
    {
        setViewFlipperDisplayedChild(mNavCenterViewFlipper, 2);
        if (mNavSearchEdit != null)
            mNavSearchEdit.setText(defaultSearchText);
        if (mNavCheck != null)
            mNavCheck.setOnClickListener(view -> {
                if (mNavCheck.isSelected())
                {
                    KeyboardTool.hideKeyboard(MainActivity.this, mNavSearchEdit);
                    if (onClickListener != null)
                        onClickListener.onClick(null);
                }
            });
        return this;
    }

    /**
     * The click listener is set on the date layout only when the date text view is bound.
     */
    public MainActivity navDate(String date, View.OnClickListener onClickListener)
    {
        setViewFlipperDisplayedChild(mNavCenterViewFlipper, 1);
        if (mNavDate != null)
        {
            mNavDate.setText(date);
            mNavDateLayout.setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * Right child 0 shows nothing, 1 the search button and 2 the check button.
     */
    public MainActivity navRightNone()
    {
        setViewFlipperDisplayedChild(mNavRightViewFlipper, 0);
        return this;
    }

    public MainActivity navRightSearch()
    {
        setViewFlipperDisplayedChild(mNavRightViewFlipper, 1);
        return this;
    }

    public MainActivity navRightCheck()
    {
        setViewFlipperDisplayedChild(mNavRightViewFlipper, 2);
        return this;
    }

    /**
     * Hides the bar and its shadow together so no shadow is left showing without the bar.
     */
    public void hideTabLayout()
    {
        mTabLayout.setVisibility(View.GONE);
        mTabLayoutShadow.setVisibility(View.GONE);
    }

    public void showTabLayout()
    {
        mTabLayout.setVisibility(View.VISIBLE);
        mTabLayoutShadow.setVisibility(View.VISIBLE);
    }

    public final void setupSearchEdit()
    {
        mNavSearchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Reads the field rather than s; on every edit the check button is enabled only
                // for non-empty text, and the event carries the current page so subscribers can
                // ignore other pages' searches.
                String searchText = String.valueOf(mNavSearchEdit.getText());
                mNavCheck.setSelected(!"".equals(searchText));
                if (mMainViewFlipper != null)
                    EventBus.getDefault().post(new NavSearchTextEvent(mMainViewFlipper.getDisplayedChild(), searchText));
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        // The keyboard's search action clicks the check button, so with empty text it does
        // nothing, yet it is still consumed by returning true.
        mNavSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                if (mNavCheck != null)
                    mNavCheck.performClick();
                return true;
            }
            else
                return false;
        });
    }

    @OnClick(R.id.NavBack)
    public void NavBack()
    {
        // Routes the nav-bar back button through the same stack pop and double-press exit as the
        // system back key.
        onBackPressed();
    }

    @OnClick(R.id.NavSearch)
    public void NavSearch()
    {
        if (mMainViewFlipper != null)
        {
            final int currentPage = mMainViewFlipper.getDisplayedChild();
            // Only the comment, shopping and access-time pages push a search fragment; the
            // access-time case falls through to default, which adds nothing more.
            switch (currentPage)
            {
                case PAGE_COMMENT:
                    addFragment(new CommentSearchFragment(), CommentSearchFragment.class.getName());
                    break;
                case PAGE_SHOPPING:
                    addFragment(new ShoppingSearchFragment(), ShoppingSearchFragment.class.getName());
                    break;
                case PAGE_ACCESSTIME:
                    addFragment(new AccessTimeSearchFragment(),AccessTimeSearchFragment.class.getName());
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.NavSetting)
    public void NavSetting()
    {
        // Stops the tour before the menu dialog opens over the page.
        stopHomeTour();
        MenuDialog.showInstance(this, getCurrentMenuId());
    }

    public final void handleBackExit()
    {
        // Exits only if the previous root-level press was under 2000 ms ago; for example, a first
        // press at 10000 shows the toast and records 10000, and a second at 11500 passes 12000 >
        // 11500 and exits.
        if (lastBackPressTime + 2000 > System.currentTimeMillis())
            super.onBackPressed();
        else
            Toast.makeText(MainActivity.this, "再按一次離開", Toast.LENGTH_SHORT).show();
        // The timestamp is updated on every press, so a third press within the window after a
        // toast also exits.
        lastBackPressTime = System.currentTimeMillis();
    }

    public final void stopHomeTour()
    {
        if (homeFragment != null)
            homeFragment.stopTour();
    }

    public final void updatePushSubscription()
    {
        // Unsubscribing from both topics first leaves at most one subscription; with push enabled
        // and API.isTest true, only the test topic remains.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("android_all");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("android_all_test");
        if (RecordTool.isPUSH(this))
            FirebaseMessaging.getInstance().subscribeToTopic(API.isTest ? "android_all_test" : "android_all");
    }
}
