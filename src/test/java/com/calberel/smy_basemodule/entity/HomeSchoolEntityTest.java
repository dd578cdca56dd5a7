/*
 * Builds a HomeSchoolEntity from JSON with Gson, writes it to a Parcel, and reads it back through
 * CREATOR. It then checks that one text field from each of the seven lists survived the round
 * trip.
 */
package com.calberel.smy_basemodule.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The school tab's sections, as the home school answer gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeSchoolEntityTest {

    /** Passed in a Parcel, as an Intent or Bundle passes it, the school page keeps its courses, menus and rankings. */
    @Test
    public void theSchoolPageKeepsItsCoursesMenusAndRankingsThroughAParcel() {
        // Each list holds one element with a text no other list uses, so lists swapped or shifted
        // in the parcel's write and read order show up as a wrong value.
        HomeSchoolEntity school = new Gson().fromJson("{"
                + "\"ad_info\":[{\"id\":\"1\",\"title\":\"Spring courses\"}],"
                + "\"course_cate\":[{\"id\":\"1\",\"title\":\"History\"}],"
                + "\"hot_course\":[{\"id\":\"301\",\"title\":\"Reading a Museum in Five Lessons\"}],"
                + "\"super_guider\":[{\"uid\":\"7\",\"nickname\":\"Lin\"}],"
                + "\"hot_list\":[{\"type\":1,\"name\":\"Most heard courses\"}],"
                + "\"today_free\":[{\"id\":\"9\",\"title\":\"The first lesson\"}],"
                + "\"menu_list\":[{\"id\":\"super_guider\",\"name\":\"Guides\"}]}", HomeSchoolEntity.class);
        // The write and the read must stay in this order on the one parcel.
        Parcel parcel = Parcel.obtain();
        school.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind
        // createFromParcel would read from the end.
        parcel.setDataPosition(0);
        HomeSchoolEntity back = HomeSchoolEntity.CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has finished reading.
        parcel.recycle();

        // Only the first element's title or name is compared; ids and other fields are not
        // checked.
        assertEquals("Spring courses", back.getAd_info().get(0).getTitle());
        assertEquals("History", back.getCourse_cate().get(0).getTitle());
        assertEquals("Reading a Museum in Five Lessons", back.getHot_course().get(0).getTitle());
        assertEquals("Lin", back.getSuper_guider().get(0).getNickname());
        assertEquals("Most heard courses", back.getHot_list().get(0).getName());
        assertEquals("The first lesson", back.getToday_free().get(0).getTitle());
        assertEquals("Guides", back.getMenu_list().get(0).getName());
    }
}
