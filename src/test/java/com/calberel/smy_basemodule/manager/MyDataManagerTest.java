package com.calberel.smy_basemodule.manager;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.Parcel;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A logged-in user who has bought nothing: asked whether a scenic area is paid for, the manager
 * answers unpaid, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDataManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        startBackend();
        // stored as the login answer is stored: the stand-in's user 13800000001
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("1");
        user.account = "13800000001";
        SharedPreference.setUserInfo(user);
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void checkHasPayScenicAnswersUnpaid() throws Exception {
        assertTrue(AppRouter.isLogin);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyDataManager manager = new MyDataManager(activity);
        List<Boolean> answers = new ArrayList<>();
        manager.setHasPayListener(answers::add);

        manager.checkHasPayScenic("101");
        long end = System.currentTimeMillis() + 10000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertEquals(Boolean.FALSE, answers.get(0));
    }

    /** Another account logs in in the same process: it sees none of the first user's audio likes. */
    @Test
    public void aNewLoginDoesNotSeeThePreviousUsersLikes() {
        MMKV.initialize(RuntimeEnvironment.getApplication());   // as the app's start does
        MyDataMMKV.get().saveObject(MyDataMMKV.fm_vote, new ArrayList<>(Collections.singletonList(new MyDataEntity.FmVote("1", "501"))));
        AccountInfoBean other = new AccountInfoBean();
        other.setUid("2");
        other.account = "13800000002";
        SharedPreference.setUserInfo(other);
        assertNull(MyDataMMKV.get().getObject(MyDataMMKV.fm_vote));
        MyDataMMKV.get().clearAll();
    }

    /** My data passed in a Parcel, as an Intent or Bundle passes it, keeps its scenic favorites and video likes. */
    @Test
    public void myDataKeepsItsFavoritesAndLikesThroughAParcel() {
        MyDataEntity data = new MyDataEntity();
        data.setScenic_favorite(new ArrayList<>(Collections.singletonList(new MyDataEntity.BaseFavorite("1", "101"))));
        data.setVod_vote(new ArrayList<>(Collections.singletonList(new MyDataEntity.VodVote("1", "701"))));
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MyDataEntity back = MyDataEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("101", back.getScenic_favorite().get(0).getFav_id());
        assertEquals("701", back.getVod_vote().get(0).getObj_id());
    }

    /** Hangzhou's topic detail opens first; the topic list loaded next still starts at its first page. */
    @Test
    public void topicListAfterTopicDetailStartsAtItsFirstPage() throws Exception {
        BaseApplicationOld.app = RuntimeEnvironment.getApplication();   // as the app's start does
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImpressionManager manager = new ImpressionManager(activity);
        List<Topic> answers = new ArrayList<>();
        manager.setManagerInterfaceTop(answers::add);
        manager.getTopic_detail("11");
        assertTrue(waitFor(() -> answers.size() == 1, 10000));
        manager.getTopicList("11");
        assertTrue(waitFor(() -> answers.size() == 2, 10000));
        assertEquals(1, answers.get(1).getResult().getItems().size());   // Hangzhou's one topic
    }
}
