/*
 * Holds a three-day weather record as a plain Serializable tree. The outer object keeps one entry
 * per day. Each entry stores the same ten private string readings, numbered in pairs, plus three
 * public icon strings. Nothing is parsed or checked on the way in, and values are returned exactly
 * as stored. Only the day0 entry adds logic: it turns its two temperature strings into integers to
 * report the higher and the lower one. Every nested type is static and Serializable, so the whole
 * tree serializes together with the outer object.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * The outer record keeps no other state. The three day fields are independent, and nothing
 * requires them to be set together or in any order.
 */
public class WeathersEntity implements Serializable {
    /**
     * The day fields are public and also have setters and getters, so an entry can be replaced
     * either way. Any of them may be null, and toString then prints null for that day.
     */
    public Day2Entity day2;
    public Day1Entity day1;
    public Day0Entity day0;

    public void setDay2(Day2Entity day2) {
        this.day2 = day2;
    }

    public void setDay1(Day1Entity day1) {
        this.day1 = day1;
    }

    public void setDay0(Day0Entity day0) {
        this.day0 = day0;
    }

    public Day2Entity getDay2() {
        return day2;
    }

    public Day1Entity getDay1() {
        return day1;
    }

    public Day0Entity getDay0() {
        return day0;
    }

    @Override
    public String toString() {
        // Builds its text from each day's own toString, so the output nests the three entry
        // descriptions in the order day2, day1, day0.
        return "WeathersEntity{" +
                "day2=" + day2 +
                ", day1=" + day1 +
                ", day0=" + day0 +
                '}';
    }

    /**
     * Entry for day2. It shares its field layout and accessors with Day1Entity and Day0Entity but
     * is a separate type, so a change to the field set has to be repeated in all three classes.
     */
    public static class Day2Entity implements Serializable {
        private String power1;
        private String power2;
        private String direction1;
        private String direction2;
        private String figure1;
        private String figure2;
        private String status1;
        private String status2;
        private String temperature2;
        private String temperature1;
        /**
         * Unlike the private readings above, the icon fields are public and can be written
         * directly as well as through their setters.
         */
        public String icon1;
        public String icon2;

        /**
         * icon3 has a getter and setter here but is left out of toString, so it does not appear in
         * the printed text.
         */
        public String icon3;

        public void setIcon1(String icon1) {
            this.icon1 = icon1;
        }

        public void setIcon2(String icon2) {
            this.icon2 = icon2;
        }

        public String getIcon3() {
            return icon3;
        }

        public void setIcon3(String icon3) {
            this.icon3 = icon3;
        }

        /**
         * Prints the readings in declaration order with each value in single quotes. A null field
         * prints as 'null', which looks the same as the literal string "null".
         */
        @Override
        public String toString() {
            return "Day2Entity{" +
                    "power1='" + power1 + '\'' +
                    ", power2='" + power2 + '\'' +
                    ", direction1='" + direction1 + '\'' +
                    ", direction2='" + direction2 + '\'' +
                    ", figure1='" + figure1 + '\'' +
                    ", figure2='" + figure2 + '\'' +
                    ", status1='" + status1 + '\'' +
                    ", status2='" + status2 + '\'' +
                    ", temperature2='" + temperature2 + '\'' +
                    ", temperature1='" + temperature1 + '\'' +
                    ", icon1='" + icon1 + '\'' +
                    ", icon2='" + icon2 + '\'' +
                    '}';
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        public void setPower1(String power1) {
            this.power1 = power1;
        }

        public void setPower2(String power2) {
            this.power2 = power2;
        }

        public void setDirection1(String direction1) {
            this.direction1 = direction1;
        }

        public void setDirection2(String direction2) {
            this.direction2 = direction2;
        }

        public void setFigure1(String figure1) {
            this.figure1 = figure1;
        }

        public void setFigure2(String figure2) {
            this.figure2 = figure2;
        }

        public void setStatus1(String status1) {
            this.status1 = status1;
        }

        public void setStatus2(String status2) {
            this.status2 = status2;
        }

        public void setTemperature2(String temperature2) {
            this.temperature2 = temperature2;
        }

        public void setTemperature1(String temperature1) {
            this.temperature1 = temperature1;
        }

        public String getPower1() {
            return power1;
        }

        public String getPower2() {
            return power2;
        }

        public String getDirection1() {
            return direction1;
        }

        public String getDirection2() {
            return direction2;
        }

        public String getFigure1() {
            return figure1;
        }

        public String getFigure2() {
            return figure2;
        }

        public String getStatus1() {
            return status1;
        }

        public String getStatus2() {
            return status2;
        }

        public String getTemperature2() {
            return temperature2;
        }

        public String getTemperature1() {
            return temperature1;
        }
    }

    /**
     * Entry for day1, with the same fields, accessors and toString layout as Day2Entity.
     */
    public static class Day1Entity implements Serializable {
        private String power1;
        private String power2;
        private String direction1;
        private String direction2;
        private String figure1;
        private String figure2;
        private String status1;
        private String status2;
        private String temperature2;
        private String temperature1;
        public String icon1;
        public String icon2;

        public String icon3;

        public void setIcon1(String icon1) {
            this.icon1 = icon1;
        }

        public void setIcon2(String icon2) {
            this.icon2 = icon2;
        }

        public String getIcon3() {
            return icon3;
        }

        public void setIcon3(String icon3) {
            this.icon3 = icon3;
        }

        @Override
        public String toString() {
            return "Day1Entity{" +
                    "power1='" + power1 + '\'' +
                    ", power2='" + power2 + '\'' +
                    ", direction1='" + direction1 + '\'' +
                    ", direction2='" + direction2 + '\'' +
                    ", figure1='" + figure1 + '\'' +
                    ", figure2='" + figure2 + '\'' +
                    ", status1='" + status1 + '\'' +
                    ", status2='" + status2 + '\'' +
                    ", temperature2='" + temperature2 + '\'' +
                    ", temperature1='" + temperature1 + '\'' +
                    ", icon1='" + icon1 + '\'' +
                    ", icon2='" + icon2 + '\'' +
                    '}';
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        public void setPower1(String power1) {
            this.power1 = power1;
        }

        public void setPower2(String power2) {
            this.power2 = power2;
        }

        public void setDirection1(String direction1) {
            this.direction1 = direction1;
        }

        public void setDirection2(String direction2) {
            this.direction2 = direction2;
        }

        public void setFigure1(String figure1) {
            this.figure1 = figure1;
        }

        public void setFigure2(String figure2) {
            this.figure2 = figure2;
        }

        public void setStatus1(String status1) {
            this.status1 = status1;
        }

        public void setStatus2(String status2) {
            this.status2 = status2;
        }

        public void setTemperature2(String temperature2) {
            this.temperature2 = temperature2;
        }

        public void setTemperature1(String temperature1) {
            this.temperature1 = temperature1;
        }

        public String getPower1() {
            return power1;
        }

        public String getPower2() {
            return power2;
        }

        public String getDirection1() {
            return direction1;
        }

        public String getDirection2() {
            return direction2;
        }

        public String getFigure1() {
            return figure1;
        }

        public String getFigure2() {
            return figure2;
        }

        public String getStatus1() {
            return status1;
        }

        public String getStatus2() {
            return status2;
        }

        public String getTemperature2() {
            return temperature2;
        }

        public String getTemperature1() {
            return temperature1;
        }
    }

    /**
     * Entry for day0. Unlike the other two entries, it has no icon setters and no icon3 accessors,
     * so code writes those through the public fields. It is the only entry that derives integer
     * high and low temperatures.
     */
    public static class Day0Entity implements Serializable {
        private String power1;
        private String power2;
        private String direction1;
        private String direction2;
        private String figure1;
        private String figure2;
        private String status1;
        private String status2;
        private String temperature2;
        private String temperature1;
        public String icon1;
        public String icon2;

        public String icon3;

        @Override
        public String toString() {
            return "Day0Entity{" +
                    "power1='" + power1 + '\'' +
                    ", power2='" + power2 + '\'' +
                    ", direction1='" + direction1 + '\'' +
                    ", direction2='" + direction2 + '\'' +
                    ", figure1='" + figure1 + '\'' +
                    ", figure2='" + figure2 + '\'' +
                    ", status1='" + status1 + '\'' +
                    ", status2='" + status2 + '\'' +
                    ", temperature2='" + temperature2 + '\'' +
                    ", temperature1='" + temperature1 + '\'' +
                    ", icon1='" + icon1 + '\'' +
                    ", icon2='" + icon2 + '\'' +
                    '}';
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        public void setPower1(String power1) {
            this.power1 = power1;
        }

        public void setPower2(String power2) {
            this.power2 = power2;
        }

        public void setDirection1(String direction1) {
            this.direction1 = direction1;
        }

        public void setDirection2(String direction2) {
            this.direction2 = direction2;
        }

        public void setFigure1(String figure1) {
            this.figure1 = figure1;
        }

        public void setFigure2(String figure2) {
            this.figure2 = figure2;
        }

        public void setStatus1(String status1) {
            this.status1 = status1;
        }

        public void setStatus2(String status2) {
            this.status2 = status2;
        }

        public void setTemperature2(String temperature2) {
            this.temperature2 = temperature2;
        }

        public void setTemperature1(String temperature1) {
            this.temperature1 = temperature1;
        }

        public String getPower1() {
            return power1;
        }

        public String getPower2() {
            return power2;
        }

        public String getDirection1() {
            return direction1;
        }

        public String getDirection2() {
            return direction2;
        }

        public String getFigure1() {
            return figure1;
        }

        public String getFigure2() {
            return figure2;
        }

        public String getStatus1() {
            return status1;
        }

        public String getStatus2() {
            return status2;
        }

        public String getTemperature2() {
            return temperature2;
        }

        public String getTemperature1() {
            return temperature1;
        }

        /**
         * Returns the larger of the two temperatures as an int, parsing only when both strings are
         * non-null. Otherwise the result is 0, which a caller cannot tell apart from a real
         * reading of 0. Example: temperature1 "18" and temperature2 "25" give 25.
         */
        public int getHighT() {
            if (temperature1 != null && temperature2 != null) {
                // Integer.parseInt accepts only an optional sign and decimal digits. A value such
                // as "25.5", " 25" or an empty string therefore throws NumberFormatException out
                // of this method instead of returning 0.
                int t1 = Integer.parseInt(temperature1);
                int t2 = Integer.parseInt(temperature2);
                // With equal values the >= picks t1, which is the same number either way; "-3" and
                // "-3" give -3.
                return t1 >= t2 ? t1 : t2;
            }
            return 0;
        }

        /**
         * Mirrors getHighT, with the same null rule and the same parsing, but returns the smaller
         * value. With temperature1 "18" and temperature2 "25" it returns 18; with "-5" and "2" it
         * returns -5.
         */
        public int getLowT() {
            if (temperature1 != null && temperature2 != null) {
                int t1 = Integer.parseInt(temperature1);
                int t2 = Integer.parseInt(temperature2);
                return t1 >= t2 ? t2 : t1;
            }
            // Reached when either string is null, so getHighT and getLowT both return 0 together
            // for a missing reading.
            return 0;
        }
    }
}
