/*
 * Formats times for display. formatTime turns a timestamp into a relative label using localized
 * strings, or into a short date once it is over a week old. There are also helpers between
 * yyyy-MM-dd strings and milliseconds, and an age calculator built on them.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;

import com.bratetra.basecomponet.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FormatTimeUtil {
	private Context context;
	private String[] time = null;

	public FormatTimeUtil(Context cont) {
		context = cont;
		// Index order matters: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 just now; formatTime
		// reads them by position.
		String[] timtime = { cont.getString(R.string.before_year),
				context.getString(R.string.before_month),
				context.getString(R.string.before_day),
				context.getString(R.string.before_hour),
				context.getString(R.string.before_minite),
				context.getString(R.string.just_now) };
		time = timtime;
	}

	public String formatTime(String timedo) {

		if (timedo == null || timedo.length() < 1) {
			return "";
		}

		String timeR;
		try {

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			Date now_ = new Date();
			String now = df.format(now_);

			// Spaces and colons become hyphens, so "yyyy-MM-dd HH:mm:ss" splits into six parts,
			// and a date-only input into three.
			String timedo_format = timedo.replace(" ", "-").replace(":", "-").trim();
			String[] timedoFormectArray = timedo_format.split("-");
			String now_Array[] = now.split("-");
			Date joinTime;
			if (timedoFormectArray.length == 3) {
				SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
				joinTime = dfs.parse(timedo_format);
			} else {
				joinTime = df.parse(timedo_format);
			}

			// Now is formatted and reparsed so it has the same second precision as the parsed
			// input.
			Date nowTime = df.parse(now);
			long joinMillis = joinTime.getTime();
			long diffMillis = nowTime.getTime() - joinMillis;
			long seconds = diffMillis / 1000;
			int mins = (int) (seconds / 60);

			// A future time gives a negative mins and also lands here as just now.
			if (mins <= 10) {
				timeR = time[5];
				return timeR;
			}

			if (mins <= 60) {
				timeR = mins + time[4];
				return timeR;
			}

			// Example: 90 minutes gives hours 1, shown as "1" plus the hour label with "(s)"
			// removed.
			int hours = mins / 60;
			if (hours < 24) {
				if (hours <= 1) {
					timeR = hours + time[3].replace("(s)", "");
				} else {
					timeR = hours + time[3].replace("(s)", "s");
				}

				return timeR;
			}

			int days = hours / 24;

			if (days <= 7) {
				if (days <= 1) {
					timeR = days + time[2].replace("(s)", "");
				} else {
					timeR = days + time[2].replace("(s)", "s");
				}

				return timeR;
			}
			// Past a week, the year is dropped when it matches the current year, and the label is
			// built from the input's own parts.
			if (Integer.parseInt(now_Array[0]) == Integer.parseInt(timedoFormectArray[0])) {
				return timedoFormectArray[1] + "-" + timedoFormectArray[2];
			} else {
				return timedoFormectArray[0] + "-" + timedoFormectArray[1] + "-" + timedoFormectArray[2];
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * 毫秒转日期
	 * 
	 * @param milliSeconds
	 * @return
	 */
	public String millisToDate(long milliSeconds) {
		// Formats in the device's default time zone and also prints the result to standard output.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		System.out.println(milliSeconds + " = "
				+ formatter.format(calendar.getTime()));
		return formatter.format(calendar.getTime());
	}

	/**
	 * 日期转毫秒
	 * 
	 * @param time
	 * @return
	 */
	public long dateToMillis(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		// Stays 0 when parsing fails, so callers cannot tell a failure from that instant.
		long millistart = 0L;
		try {
			millistart = sdf.parse(time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return millistart;
	}

	public String getAge(long birthDay) throws Exception {
		// The date is rebuilt as yyyy/MM/dd and parsed by the Date(String) constructor, giving
		// local midnight of the birth day.
		String str = millisToDate(birthDay).replace('-', '/');
		Date birthDate = new Date(str);
		Calendar cal = Calendar.getInstance();

		if (cal.getTime().before(birthDate)) {
			throw new IllegalArgumentException(
					"The birthDay is before Now.It's unbelievable!");
		}

		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
		cal.setTime(birthDate);

		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

		int age = yearNow - yearBirth;

		// Subtracts one when this year's birthday has not come yet; for example birth month 6 day
		// 15 and today month 6 day 10 lowers the year difference by one.
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if (dayOfMonthNow < dayOfMonthBirth) {
					age--;
				}
			} else {
				age--;
			}
		}
		return age + "";
	}
}
