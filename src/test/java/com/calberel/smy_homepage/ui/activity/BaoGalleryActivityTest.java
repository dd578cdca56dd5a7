/*
 * Tests BaoGalleryActivity, plus one PaintingGalleryActivity case, against a local backend that is
 * started and logged into before each test. Each test builds the activity and waits until the
 * first answer has filled the title or the list. It then taps views or posts an EventBus event,
 * and checks toasts, drawable resources and the activity's fields. The stored user info is cleared
 * after each test, so the login does not carry into the next one.
 */
package com.calberel.smy_homepage.ui.activity;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_homepage.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The daily treasure of a logged-in user: one tap on the star collects it (the click guard lets a
 * first tap through); of a tap and its repeat within 500 ms only the first is sent. A treasure
 * opened from the list stays when the days before it come in. A painting's 简介 opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BaoGalleryActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each activity below opens with a logged-in user behind it.
        startBackend();
        login("13800000001");
    }

    @After
    public void tearDown() {
        // Dropping the stored user keeps this class's login from reaching tests that expect to
        // start logged out.
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void aSingleTapCollectsAndARepeatTapIsIgnored() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first request has gone out.
        BaoGalleryActivity activity = Robolectric.buildActivity(BaoGalleryActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_bao);
        // The title is filled only after the day's treasure has arrived, so the star is tapped on
        // a loaded treasure.
        assertTrue(waitFor(() -> title.getText().length() > 0, 5000));
        ImageView star = activity.findViewById(R.id.imgSc);

        star.performClick();
        assertTrue(waitFor(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        // getCreatedFromResId names the mipmap the star's drawable was built from, so the check is
        // on the resource chosen, not on pixels.
        assertEquals(R.mipmap.icon_collected_bao, shadowOf(star.getDrawable()).getCreatedFromResId());

        // a tap and its repeat within 500 ms: the tap cancels, the repeat is not sent
        Thread.sleep(600);
        // Clearing earlier toasts makes the count below count only the two taps that follow.
        ShadowToast.reset();
        star.performClick();
        star.performClick();
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() > 0, 5000));
        // The condition never holds, so this runs the full 500 ms and gives a second, late toast
        // time to show.
        waitFor(() -> false, 500);
        // One toast for two taps shows the repeat was dropped. Had both been sent, the second
        // would have collected again.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_collect_bao, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTreasureOpenedFromTheListStaysWhenTheDaysBeforeItComeIn() throws Exception {
        BaoGalleryActivity latest = Robolectric.buildActivity(BaoGalleryActivity.class).setup().get();
        // More than one entry in initBeanList means the days before the latest have come in.
        assertTrue(waitFor(() -> latest.initBeanList.size() > 1, 5000));
        BaoBean chosen = latest.initBeanList.get(1);   // a treasure with a day before it, handed over as the list does
        // The intent holds the chosen treasure and a one-item list, so every earlier day has to be
        // loaded afterwards.
        Intent intent = new Intent().putExtra("bean", chosen).putExtra("beanList", new ArrayList<>(Arrays.asList(chosen)));
        BaoGalleryActivity activity = Robolectric.buildActivity(BaoGalleryActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> activity.initBeanList.size() > 1, 5000));

        // assertSame checks identity: after the older days are merged in, curBean is still the
        // very object handed over and has not moved to another entry.
        assertSame(chosen, activity.curBean);
    }

    @Test
    public void aPaintingsIntroOpens() throws Exception {
        PaintingGalleryActivity painting = Robolectric.buildActivity(PaintingGalleryActivity.class).setup().get();
        TextView title = painting.findViewById(R.id.tv_title_bao);
        assertTrue(waitFor(() -> title.getText().length() > 0, 5000));
        painting.findViewById(R.id.iv_intro_bao).performClick();
        // No toast means the tap was not refused.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, painting.findViewById(R.id.ll_intro).getVisibility());
    }

    @Test
    public void thePlayIconStopsWhenTheTreasuresAudioEnds() throws Exception {
        BaoGalleryActivity activity = Robolectric.buildActivity(BaoGalleryActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_bao);
        assertTrue(waitFor(() -> title.getText().length() > 0, 5000));
        // Starting playback swaps the icon for an animation, which the next line checks.
        activity.findViewById(R.id.layout_audio).performClick();
        ImageView icon = activity.findViewById(R.id.iv_audio);
        assertTrue(icon.getDrawable() instanceof AnimationDrawable);

        AudioEvent end = new AudioEvent();
        end.setCode(AudioEvent.PLAY_END);
        // Only the audio URL is filled, with the current treasure's own URL. That is what ties
        // this end event to the treasure on screen.
        end.setExplainAudioBean(new ExplainAudioBean("", "", "", activity.curBean.getAudio_url(), 0, 0, 0, 0));
        EventBus.getDefault().post(end);

        // Checked right after the post, so the activity must have handled the event by then.
        assertFalse(icon.getDrawable() instanceof AnimationDrawable);
    }
}
